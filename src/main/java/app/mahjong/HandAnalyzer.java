/*
 * Analyzes one player's mahjong hand kept in an int array: called groups fill the slots from 1,
 * the free tiles run from startIndex to handEnd, and the call methods move tiles forward, advance
 * startIndex and note the group type in meldTypes. evaluateHand runs the special-shape checks and
 * then a recursive group search once per triplet-or-sequence mask. Every complete grouping goes
 * through recordHand, which turns it into a key, drops duplicates in candidates and scores it with
 * scoreHand. scoreHand adds items through addCost, where a negative level cancels an item that a
 * larger one already includes, and finishCost closes the total. findWaits drives the same checks
 * with collectWaits set, plus a search that stops one group short, and gathers completing tiles in
 * waits through addWait. Each special check sets its flag just before calling recordHand, which
 * clears all those flags after scoring; fields such as flags, selfDrawn and winningTile are read
 * during that scoring.
 */
package app.mahjong;

import java.util.ArrayList;

import model.Action;

/**
 * Works on a hand held as an int array of tile codes, where melds already fixed sit at the front.
 * startIndex marks the first free tile, handEnd marks the last tile, and the slot at handEnd+1
 * holds a drawn tile when that slot holds a playable code.
 *
 * Scores one hand from the tile array and the public state fields. Tiles are coded as suit times
 * ten plus rank: 11-19, 21-29 and 31-39 are the three suits, 41-44 winds, 51-53 dragons and 61-68
 * flowers. So tile / 10 gives the suit and tile % 10 gives the rank throughout.
 *
 * Hand state of one player: the tiles in hand (called groups first, then the
 * free region from startIndex to handEnd), the group types and the discards,
 * with helpers for calls and for special hand checks.
 */
public class HandAnalyzer{

    /**
     * Snapshot of one grouping found by recordHand. tiles holds the normalized key, compared slot
     * by slot over the first 20 entries. score is what scoreHand returned for it, left at 0 when
     * rebuild is false. actions holds the scoring items that scoreHand produced.
     */
    public class Backup{
        public int score;
        public int[] tiles = new int[25];
        public ArrayList<Action> actions = new ArrayList<Action>();
    }

    /**
     * True from reset until any call, tile removal or kong; scoreHand adds items 41 to 43 only
     * while it is set and no group has been called.
     */
    protected boolean firstTurn;
    /**
     * Size of every tile array here, though the loops only touch slots 0 to 19. Slot 0 carries the
     * pair tile in search copies and is zero in keys, and the slot after handEnd can hold a drawn
     * tile.
     */
    final int handCapacity = 25;

    /** Called groups occupy the front; free tiles run from startIndex to handEnd; 0 = empty slot. */
    public int[] hand = new int[handCapacity];
    /**
     * Bonus tiles taken by the player, filled from slot 0 by addCalledTile; scoreHand and
     * checkFlowerWin read only the first eight entries and treat codes 61 to 68 as flowers.
     */
    public int[] calledTiles = new int[10];
    /** Type of each group slot: 0=empty, 1=chi, 2=pon, 3=kan, 4=kan with its tiles marked +100 */
    public byte[] meldTypes = new byte[5];
    /** Discarded tiles, terminated by 0; a claimed discard gets +100. */
    public int[] discardPile = new int[40];

    /** The wait list: distinct tiles, ended by 0; waitCount counts them. */
    public int[] waits = new int[40];
    /**
     * Key of the highest-scoring candidate from the last evaluateHand call, in the group order
     * recordHand writes; evaluateHand clears it at the start of each evaluation.
     */
    public int[] bestTiles = new int[handCapacity];

    /**
     * Scoring items of the chosen hand: evaluateHand copies the best candidate's list here, and
     * checkFlowerWin replaces it with its single item.
     */
    public ArrayList<Action> actionList = new ArrayList<Action>();

    /**
     * Distinct groupings found since the last clearCandidates, each stored once by recordHand;
     * evaluateHand scans it for the highest score.
     */
    public ArrayList<Backup> candidates = new ArrayList<Backup>();

    /**
     * Snapshot written by saveHand. While slot 1 is non-zero and the hand still matches it in all
     * 20 slots, findWaits returns 0 without searching; once the hand differs, findWaits clears it.
     */
    protected int[] handCopy = new int[handCapacity];
    /**
     * Free region as it stood at the last kong check in findClaimOptions; a numbered tile is
     * offered for an added kong only when the region has changed since then.
     */
    protected int[] previousHand = new int[handCapacity];

    public int dealerSeat=0;
    public int scoreB=0;

    public int dealCount;
    public int drawCount;

    /**
     * Search mask read by searchWinningHands and searchWaits. When the bit value 1 << (4 - depth)
     * is set, a triplet is taken at that depth; when it is clear, a sequence is taken. Bit value 2
     * also picks the shape of the last group in searchWaits.
     */
    protected int flags = 0;

    public long baseScore = 0;

    /**
     * Seat number passed to CodeHolder.countTiles and compared with the other hands' seats in
     * checkFlowerWin.
     */
    public int seat = 0;
    public long fanTotal = 0;
    public byte kind = 0;
    public byte fuBase = 0;
    public byte kanCount = 0;
    public long bitMask = 0;
    public byte flags2 = 1;
    public int fuCount = 0;
    public int bonus = 0;
    public String label = "";
    public String description = "";
    public byte kindCode = 0;
    public int doraCount2;
    public int pairCount = 0;
    public long elapsed;
    public byte lastKind = 0x7F;

    public int waitCount= 0;
    /**
     * Read by scoreHand: chow wait shapes are checked only when it is 1, and a pair wait needs it
     * at 1 or below.
     */
    public int lastTile=0;
    public byte terminalsChecked =0;
    public boolean hasDraw = false;
    public int startIndex=0;
    public int handEnd=0;
    /**
     * Set by saveHand(true). While set, claim options and the unchanged-hand path of the wait
     * search return 0, and scoreHand adds item 5.
     */
    public boolean calledRon = false;
    /**
     * scoreHand adds item 39 only while this is set; findWaits clears it before searching, and
     * searchWaits clears it on most of the wait shapes it finds.
     */
    public boolean calledTsumo = false;
    public int groupCount = 0;
    public int chiCount =0;
    public int ponCount =0;
    public int chowCount =0;
    public int depth = 0;
    /** The last move's kong: 1 a pon raised to a kong, 2 a kong of four held tiles, 0 none. */
    public int kongKind=0;
    public int drawnTile=0;
    public int sequenceCount=0;
    public int furiten=0;
    /**
     * Seat wind as 0 to 3. scoreHand compares it with wind pung ranks minus one and uses it to
     * choose which flowers count as the player's own.
     */
    public byte seatWind =0;
    public byte bonusB =0;
    /**
     * Read by finishCost and by the first-turn items in scoreHand, where a zero count and a
     * positive count lead to different items.
     */
    public int doraCount=0;
    public int pendingCount=0;
    public byte lastDrawKind=0;
    public byte lastDiscardKind=1;
    /**
     * Cleared by every call and removal. While set, scoreHand adds item 38 and cancels item 146.
     */
    public boolean dirty = false;
    /**
     * Tile that completes the hand. scoreHand uses it for wait shapes, the concealed pung kind,
     * the seat tile and several single-tile items.
     */
    public int winningTile = 0;

    /**
     * Special-hand flags. Each check sets its own flag just before handing the hand to recordHand,
     * and recordHand clears all of them after scoring, so ordinary groupings found later are
     * scored as normal hands.
     */
    protected boolean knittedStraight;
    protected boolean honorsAndKnitted;
    protected boolean sevenHonorsKnitted;
    protected boolean thirteenOrphans;
    protected boolean honorsAndSpacedTiles;
    /**
     * Needed by isAllTerminalDiscards; markDiscardTaken clears it, and reset and the constructor
     * set it again.
     */
    protected boolean allowAll;
    /**
     * Set by evaluateHand from its argument; it decides the concealed pung kind and several items
     * in scoreHand.
     */
    protected boolean selfDrawn;
    /**
     * Item index from 136 to 142 chosen by checkSevenPairs, or 0; a non-zero value sends scoreHand
     * into its seven pairs branch.
     */
    protected int sevenPairsFan;
    public boolean showHand;

    public long pointTotal;
    public byte state;
    /**
     * finishCost adds its bonus or dora items only while this is set.
     */
    public boolean yaku;
    public int bonusCount;
    public boolean dropEmpty;   // remove actions marked as cancelled
    public int lastDiscardedTile;
    public int turn;
    /**
     * While this holds a playable code, chi and pung offers are refused, and findWaits returns 0
     * before searching on a changed hand.
     */
    public int pendingTile;
    public int tileCount;
    /**
     * Seat whose flower completes the flower win, set by checkFlowerWin.
     */
    public int calledTileOwner;

    /**
     * Clears the arrays and the state. startIndex is left at 0 here, while reset puts it at 1, the
     * first hand slot.
     */
    public HandAnalyzer(){

        for(int idx=0; idx<25;idx++){
            hand[idx] = 0;
            bestTiles[idx] = 0;
            handCopy[idx]= 0;
        }

        for(int idx=0; idx<40;idx++){
            waits[idx] = 0;
        }

        for(int idx=0; idx<8;idx++){
            calledTiles[idx] = 0;
        }

        for(int idx=0; idx<4;idx++){
            meldTypes[idx] = 0;
        }

        for(int idx=0; idx<40;idx++){
            discardPile[idx] = 0;
        }

        waitCount= 0;
        lastTile=0;
        terminalsChecked =0;
        hasDraw = false;
        startIndex=0;
        handEnd=0;
        calledRon = false;
        calledTsumo = false;
        groupCount = 0;
        chiCount =0;
        ponCount =0;
        chowCount =0;
        depth = 0;
        kongKind=0;
        drawnTile=0;
        sequenceCount=0;
        furiten=0;
        seatWind =0;
        bonusB =0;
        doraCount=0;
        pendingCount=0;
        lastDrawKind=0;
        lastDiscardKind=1;
        dirty = false;
        winningTile = 0;

        knittedStraight = false;
        honorsAndKnitted = false;
        sevenHonorsKnitted = false;
        thirteenOrphans = false;
        honorsAndSpacedTiles = false;
        allowAll = true;
        selfDrawn = false;
        sevenPairsFan = 0;
        showHand = true;
    }

    /**
     * Prepares for a new hand: the free region starts at slot 1 with handEnd at 0, so it stays
     * empty until addTile writes slots 1 and up. candidates and the special-hand flags are left as
     * they are.
     */
    public void reset(){

        // waits is cleared only over the 25 hand slots here.
        for(int idx=0; idx<25;idx++) {
            hand[idx] = 0;
            waits[idx] = 0;
        }

        for(int idx=0; idx<10;idx++){
            calledTiles[idx] = 0;
        }

        for(int idx=0; idx<5;idx++){
            meldTypes[idx] = 0;
        }

        for(int idx=0; idx<40;idx++){
            discardPile[idx] = 0;
        }

        waitCount= 0;
        lastTile=0;
        chiCount =0;
        // Slot 0 never holds a hand tile; called groups and free tiles start at slot 1.
        startIndex=1;
        handEnd=0;
        depth = 0;
        kongKind=0;
        furiten=0;
        lastDiscardKind=0;
        lastDrawKind=0;
        hasDraw = false;

        doraCount2 = 0;
        groupCount = 0;

        terminalsChecked =0;
        pendingCount=0;
        dirty = false;

        calledRon = false;
        winningTile = 0;
        actionList.clear();
        allowAll = true;
        // Scoring counts as first turn until a call or a removal clears this.
        firstTurn = true;
        drawnTile=0;
    }

    /**
     * Accepts six code ranges: 11-19, 21-29 and 31-39, winds 41-44, dragons 51-53 and flowers
     * 61-68. For example, 40 fails on the tens test, 47 falls in the gap after the winds, and 0
     * fails the outer bounds. Other methods use this test to tell whether the slot after handEnd
     * holds a drawn tile.
     */
    public boolean isPlayableTile(int tile){

        if(tile > 10 && tile < 69){
            if (tile%10==0) {
                return false;
            } else if (tile > 44 && tile < 51) {
                return false;
            } else if (tile > 53 && tile < 60) {
                return false;
            } else if(tile >68){
                return false;
            } else
                return true;
        }

        return false;
    }

    /**
     * Only codes 61 to 68 count; a flower also passes isPlayableTile.
     */
    public boolean isFlowerTile(int tile){
        if (tile>60 && tile<69)
            return true;
        else
            return false;
    }

    /**
     * With setToSelf, the player is marked as having called ron and the snapshot is emptied, which
     * turns off findWaits' unchanged-hand check. Otherwise the first 20 slots are copied so that
     * findWaits can tell whether the hand has changed since.
     */
    public void saveHand(boolean setToSelf){

        if(setToSelf){
            calledRon = true;
            for(int idx=0; idx<20; idx++)
                handCopy[idx]=0;

        }else
            for(int idx=0; idx<20; idx++)
                handCopy[idx] = hand[idx];
    }

    /**
     * In a sorted range, looks after position x for tile+1 and then for tile+2 of the same suit,
     * and swaps the three into slots index to index+2. Honours never start a sequence. For
     * example, 12 at x with 13 and 14 later moves 12,13,14 to the front. The swaps keep every tile
     * and only change their order; a false result leaves the array untouched.
     */
    protected boolean tryTakeSequence(int index, int x, int endIndex, int[] tiles){

        if (tiles[x]<40) {
            int suitA = tiles[x] / 10;
            for (int idx = x + 1; idx <= endIndex; idx++) {
                if (tiles[idx] - tiles[x] == 1 && tiles[idx] / 10 == suitA) {
                    for (int j = idx + 1; j <= endIndex; j++) {
                        if (tiles[j] - tiles[idx] == 1 && tiles[j] / 10 == suitA) {
                            int tmp = tiles[index];
                            tiles[index] = tiles[x];
                            tiles[x] = tmp;
                            int tmp2 = tiles[index + 1];
                            tiles[index + 1] = tiles[idx];
                            tiles[idx] = tmp2;
                            int tmp3 = tiles[index + 2];
                            tiles[index + 2] = tiles[j];
                            tiles[j] = tmp3;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Works only on sorted data, where equal tiles sit next to each other. The three slots from x
     * must hold one code, and they are swapped into index to index+2. Callers keep x at most
     * endIndex-2 so that x+2 stays inside the range.
     */
    protected boolean tryTakeTriplet(int index, int x, int[] tiles){
        if (tiles[x]==tiles[x+1] && tiles[x]==tiles[x+2]){
            int tmp = tiles[index];
            tiles[index] = tiles[x];
            tiles[x] = tmp;
            int tmp2 = tiles[index+1];
            tiles[index+1] = tiles[x+1];
            tiles[x+1] = tmp2;
            int tmp3 = tiles[index+2];
            tiles[index+2] = tiles[x+2];
            tiles[x+2] = tmp3;
            return true;
        }
        return false;
    }

    /**
     * Forms a pung with a claimed tile. Two adjacent copies in the free region go to startIndex
     * and startIndex+1, the tile displaced from startIndex+2 goes to the slot after handEnd, and
     * the claimed tile fills startIndex+2. Returns false, with nothing changed, when no two copies
     * are adjacent.
     */
    public boolean addKnownMeld(int tile){

        int i;

        for (i=startIndex; i<=handEnd-1; i++){
            if (tile == hand[i] && tile == hand[i+1]){
                int j;

                // Two swaps bring the held copies to the front of the free region; the sorted
                // order put them at i and i+1.
                for(j=0; j<2;j++){
                    int tmp=hand[i+j];
                    hand[i+j]=hand[j+startIndex];
                    hand[j+startIndex]=tmp;
                }
                // Parks the displaced tile after handEnd, where sortHand still sees it because the
                // slot now holds a playable code.
                hand[handEnd+1]=hand[startIndex+2];
                hand[startIndex+2]=tile;
                // The three pung tiles now belong to the called area, so the free region starts
                // after them.
                startIndex = startIndex + 3;

                // Records type 2 in the first empty group slot.
                for(j=0; j<4;j++){
                    if(meldTypes[j]==0){
                        meldTypes[j]=2;
                        break;
                    }
                }
                // Sorts from the new startIndex through handEnd+1, then handEnd grows to take in
                // the parked tile. The hand ends one tile longer than before the claim, because
                // the claimed tile was added.
                sortHand(-1);
                handEnd++;
                firstTurn = false;
                dirty = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the tile at index by shifting the later tiles left, and returns its code. When the
     * slot after handEnd holds a drawn tile, the shift includes it. For example, with handEnd 13,
     * a drawn tile at 14 and index 5, slots 6 to 14 move down, slot 14 is cleared and handEnd
     * becomes 12, so the drawn tile again sits just after handEnd, at 13.
     */
    public int removeTile(int index){

        int removed = hand[index];
        int end = handEnd;
        if(isPlayableTile(hand[handEnd+1]))
            end = handEnd+1;
        while(index<end ){
            hand[index] = hand[index+1];
            index++;
        }
        hand[index] = 0;
        handEnd--;
        // A removal ends the kong and first-turn state that scoreHand reads, so both are reset
        // here along with the drawn tile.
        kongKind = 0;
        drawnTile = 0;
        firstTurn = false;
        dirty = false;
        return removed;
    }

    /**
     * Appends to the first empty slot of the discard pile and returns the tile unchanged. The
     * write happens only below slot 24, so the pile holds at most 24 entries and later tiles are
     * dropped; the zero after the last entry ends every scan of the pile.
     */
    public int recordTile(int tile){

        int idx = 0;
        while (discardPile[idx]!=0)
            idx++;
        if (idx<24)
            discardPile[idx] = tile;

        return tile;
    }

    /**
     * Recursively splits the tiles from startIndex into groups, where index counts the groups
     * already fixed. Each level tries every position for a triplet or a sequence, as the flags bit
     * for that depth says, moves the group to startIndex and recurses on the rest. At depth 4 the
     * two leading tiles must form a pair. For example, with no called groups, flags 0b10100 gives
     * triplet, sequence, triplet, sequence.
     */
    protected void searchWinningHands(int startIndex, int endIndex, int index, int[] tiles){

        // Stops when the indexes run past slot 19, the last slot these copies carry.
        if (startIndex <= 19 && endIndex <=19) {

            int idx;
            int maskValue = 1 << (4 - index);

            // One buffer per call is refilled from tiles before each try, so every starting
            // position begins from the same arrangement.
            int[] newTiles = new int[25];

            if (index< 4){
                if ((maskValue & flags) >0) {
                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        int i;
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        if (tryTakeTriplet(startIndex, idx, newTiles)) {
                            int newIndex = startIndex + 3;
                            // Re-sorts the tiles after the taken group, since the swaps left them
                            // out of order, so the next level's adjacency tests still hold.
                            sortRange(newTiles, newIndex, endIndex);
                            searchWinningHands(newIndex, endIndex, index + 1, newTiles);
                        }
                    }
                }else {

                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        int i;
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        if (tryTakeSequence(startIndex, idx, endIndex, newTiles)) {
                            int newIndex = startIndex + 3;
                            sortRange(newTiles, newIndex, endIndex);
                            searchWinningHands(newIndex, endIndex, index + 1, newTiles);
                        }
                    }
                }
            } else {
                // Only the pair is checked here; recordHand rejects groupings that do not come to
                // five groups with the pair included.
                if (tiles[startIndex] == tiles[startIndex+1]){
                    int[] valueB = new int[25];
                    int i;
                    for (i = 0; i < 20; i++)
                        valueB[i] = tiles[i];
                    // Slot 0 tells recordHand which tile to take out as the pair.
                    valueB[0]= tiles[startIndex];
                    recordHand(valueB,false, true);
                }
            }
        }
    }

    /**
     * Searches the hand for melds and records the tiles that would complete it.
     */
    protected void searchWaits(int startIndex, int endIndex, int index, int[] tiles){

        // The same meld search, but it stops after three melds and then works out waits from the
        // tiles left. Each wait is passed to addWait.
        if (startIndex <= 19 && endIndex <=19) {

            int idx;

            int[] newTiles = new int[25];

            // Below depth 3 this matches the full search; the fourth group is handled further
            // down, together with the wait shapes.
            if (index<3) {
                int maskValue = 1 << (4 - index);
                if ((maskValue & flags) >0) {
                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        int i;
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];

                        if (tryTakeTriplet(startIndex, idx, newTiles)) {
                            int newIndex = startIndex + 3;
                            sortRange(newTiles, newIndex, endIndex);
                            searchWaits(newIndex, endIndex, index + 1, newTiles);
                        }

                    }
                }else {

                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        int i;
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        if (tryTakeSequence(startIndex, idx, endIndex, newTiles)) {
                            int newIndex = startIndex + 3;
                            sortRange(newTiles, newIndex, endIndex);
                            searchWaits(newIndex, endIndex, index + 1, newTiles);
                        }

                    }
                }
            } else {
                int i, j, k;
                for (i = 0; i < 20; i++)
                    newTiles[i] = tiles[i];

                // When every tile left is the same code, the branch ends without a wait.
                if (index==3) {
                    int valueA = newTiles[startIndex];
                    for (j = startIndex + 1; j <= endIndex; j++) {
                        if (newTiles[j] != valueA)
                            break;
                    }
                    if (j > endIndex)
                        return;
                }

                // j marks where the tiles not yet grouped begin.
                j = startIndex;

                // Tries the fourth group as a triplet or a sequence, chosen by flags bit value 2.
                // If one forms, the single tile left at startIndex+3 is itself the wait, since a
                // second copy would complete a pair; for example, 21,22,23,37 leaves 37.
                if ((flags&2)>0)
                {
                    for (idx = startIndex; idx <= endIndex - 2; idx++)
                    {
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        //search triplets
                        if (tryTakeTriplet(startIndex, idx, newTiles)) {
                            j = startIndex + 3;
                            addWait( newTiles[j]);
                            calledTsumo = false;
                            // Marks that a fourth group was found, so the pair-based shapes below
                            // are skipped; index serves only as a local flag at this point.
                            index = 4;
                        }
                    }
                }else {

                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        if (tryTakeSequence(startIndex, idx, endIndex, newTiles)){
                            j = startIndex + 3;
                            addWait(newTiles[j]);
                            calledTsumo = false;
                            index = 4;
                        }
                    }
                }

                // Otherwise, each adjacent equal pair is tried as the pair: it is moved to j and
                // j+1, and the wait is read from the two tiles after it. For example, 22,22,25,26
                // uses 22 as the pair and waits on 24 and 27.
                if (index!=4) {

                    for (i = j; i <= endIndex - 1; i++) {

                        for (k = 0; k < 20; k++)
                            newTiles[k] = tiles[k];

                        if (newTiles[i] == newTiles[i + 1]){

                            int valueTmp = newTiles[i];

                            // Swaps the pair to the front of the ungrouped tiles and sorts what
                            // follows, so that once j moves past the pair, the other two tiles sit
                            // at j and j+1.
                            int tmp = newTiles[j];
                            newTiles[j] = newTiles[i];
                            newTiles[i] = tmp;
                            int tmp2 = newTiles[j + 1];
                            newTiles[j + 1] = newTiles[i + 1];
                            newTiles[i + 1] = tmp2;
                            j = j + 2;
                            sortRange(newTiles, j, endIndex);

                            // Two equal tiles: either pair can become a triplet, so both codes are
                            // waits; for example, 22,22,35,35 waits on 22 and 35.
                            if (newTiles[j] == newTiles[j + 1]) {
                                addWait(valueTmp);
                                addWait(newTiles[j]);
                                calledTsumo = false;
                            }else if (newTiles[j+1]-newTiles[j]==1 && newTiles[j] < 40 &&  newTiles[j + 1] / 10 == newTiles[j] / 10) {
                                if(newTiles[j]%10 ==1){
                                    addWait(newTiles[j + 1] + 1);
                                }else if(newTiles[j]%10 ==8){
                                    addWait(newTiles[j] - 1);
                                }else {
                                    addWait(newTiles[j] - 1);
                                    addWait(newTiles[j + 1] + 1);
                                    calledTsumo = false;
                                }
                            }else if (newTiles[j+1]-newTiles[j]==2 && newTiles[j] < 40 &&  newTiles[j + 1] / 10 == newTiles[j] / 10) {
                                addWait(newTiles[j + 1] - 1);
                                calledTsumo = false;
                            }

                            // Restores j so that the next pair candidate is moved to the same
                            // place.
                            j = j - 2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the special-hand flags and the candidate list. evaluateHand and findWaits call this
     * before their special checks, so old groupings and flags do not carry over.
     */
    public void clearCandidates(){
        knittedStraight = false;
        honorsAndKnitted = false;
        sevenHonorsKnitted = false;
        thirteenOrphans = false;
        honorsAndSpacedTiles = false;
        sevenPairsFan = 0;
        candidates.clear();
    }

    /**
     * Sorts the hand ascending from startIndex2 (or from startIndex when it is -1) up to handEnd,
     * or up to handEnd+1 when that slot holds a playable code. Empty slots are never swapped, so a
     * zero stays at its position.
     */
    public void sortHand(int startIndex2){

        int endIndex2 = handEnd;
        if(isPlayableTile(hand[handEnd+1]))
            endIndex2 = handEnd+1;
        if(startIndex2 == -1){
            startIndex2 = startIndex;
        }
        int i,j;
        // Comparing every i with every j and swapping when hand[i] < hand[j] leaves the range
        // ascending; for example, 15,12 becomes 12,15.
        for (i=startIndex2; i<=endIndex2;i++)
            for(j=startIndex2; j<=(endIndex2);j++){
                if(hand[i]<hand[j]){
                        if (hand[i]!=0) {
                            int tmp = hand[i];
                            hand[i] = hand[j];
                            hand[j] = tmp;
                        }
                }
            }
    }

    /**
     * Sorts tiles[i..end] ascending with the same exchange loop as sortHand; for example, 0,13,12
     * becomes 12,13,0.
     */
    public void sortRange(int[] tiles, int i, int end){

        int j;

        // empty slots are moved behind the tiles while sorting
        for(int x=i; x<=end; x++){
            if(tiles[x]==0)
                tiles[x]=100;
        }

        for (int x=i; x<=end;x++){
            for(j=i;j<=end;j++){
                if(tiles[x]<tiles[j]){
                            int tmp = tiles[x];
                            tiles[x] = tiles[j];
                            tiles[j] = tmp;
                    }
            }
        }

        // Turns each placeholder back into an empty slot.
        for(int x=i; x<=end; x++){
            if(tiles[x]==100)
                tiles[x]=0;
        }
    }

    // Records grouped hands and their scoring actions.
    /**
     * Groups the hand into a key and stores it in candidates unless an equal key is there; when
     * rebuild is set, a new entry is scored on an untouched copy of the input.
     */
    public void recordHand(int[] tiles, boolean isKey, boolean rebuild) {
        // key will hold the normalized grouping. temp keeps the input as it was passed, since the
        // grouping below empties slots of the caller's tiles array and scoreHand needs the hand
        // layout.
        int[] key = new int[25];
        int[] temp = new int[25];
        for (int i = 0; i < 25; i++) {
            key[i] = 0;
            temp[i] = tiles[i];
        }
        // Stays true only when an equal key is already stored.
        boolean found = true;
        // With isKey the input is already a key and is copied as is; otherwise hand slots 1 to
        // 19 are broken into groups.
        if (!isKey) {
            // each row: group type (1 kan, 2 triplet, 3 sequence, 4 pair), then its tiles
            int[][] tiles3 = new int[5][5];
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < 5; j++) {
                    tiles3[i][j] = 0;
                }
            }
            int q;
            // tiles[0] names the pair tile; take two of it out of the hand
            if (tiles[0] != 0) {
                // Scanning down from slot 19, the first slot equal to the pair tile whose left
                // neighbour also matches gives the pair. Both slots are zeroed in place, and q
                // counts the groups written to tiles3.
                int pos = 19;
                while (true) {
                    if (pos <= 1) {
                        q = 0;
                        break;
                    }
                    if (tiles[pos] == tiles[0]) {
                        int prev = pos - 1;
                        if (tiles[prev] == tiles[0]) {
                            tiles3[0][0] = 4;
                            tiles3[0][1] = tiles[0];
                            tiles3[0][2] = tiles[0];
                            tiles[pos] = 0;
                            tiles[prev] = 0;
                            q = 1;
                            break;
                        }
                    }
                    pos--;
                }
                // Slot 0 is cleared so it is never read as a hand tile.
                tiles[0] = 0;
            } else {
                q = 0;
            }
            // Reads the called kong tiles from this hand's own array by walking the group types:
            // chi and pung take three slots from slot 1, kongs take four. A +100 marked kong keeps
            // its marker, so it matches the same marked tiles in the copy.
            int[] kanTiles = {0, 0, 0, 0};
            int kanCount = 0;
            int offset = 1;
            for (int m = 0; m < 4; m++) {
                if (meldTypes[m] == 0) {
                    break;
                }
                if (meldTypes[m] == 1 || meldTypes[m] == 2) {
                    offset += 3;
                }
                if (meldTypes[m] == 3 || meldTypes[m] == 4) {
                    kanTiles[kanCount] = hand[offset];
                    offset += 4;
                    kanCount++;
                }
            }
            // Pulls each run of four equal tiles that matches a called kong into a type-1 row,
            // shifts the tiles after it left by four and restarts the scan at slot 1. The scans
            // stop at the first empty slot.
            if (kanCount > 0) {
                int pos = 1;
                while (pos < 20 && tiles[pos] != 0) {
                    int next = pos + 1;
                    if (tiles[pos] == tiles[next]) {
                        int third = pos + 2;
                        if (tiles[next] == tiles[third] && tiles[third] == tiles[pos + 3]) {
                            int k;
                            for (k = 0; k < 4 && kanTiles[k] != tiles[pos]; k++) {}
                            if (k < 4) {
                                // More than five groups cannot form a hand, so the key is
                                // abandoned.
                                if (q >= 5) {
                                    return;
                                }
                                tiles3[q][0] = 1;
                                tiles3[q][1] = tiles[pos];
                                tiles3[q][2] = tiles[pos];
                                tiles3[q][3] = tiles[pos];
                                tiles3[q][4] = tiles[pos];
                                for (; pos < 16; pos++) {
                                    int from = pos + 4;
                                    tiles[pos] = tiles[from];
                                    tiles[from] = 0;
                                }
                                q++;
                                pos = 1;
                                continue;
                            }
                        }
                    }
                    pos = next;
                }
            }
            // Triplets are taken before sequences. Each removal shifts the later tiles left by
            // three and restarts the scan from slot 1.
            scan:
            while (true) {
                for (int pos = 1; pos < 20 && tiles[pos] != 0; pos++) {
                    int next = pos + 1;
                    if (tiles[pos] == tiles[next] && tiles[next] == tiles[pos + 2]) {
                        if (q >= 5) {
                            return;
                        }
                        tiles3[q][0] = 2;
                        tiles3[q][1] = tiles[pos];
                        tiles3[q][2] = tiles[pos];
                        tiles3[q][3] = tiles[pos];
                        for (; pos < 17; pos++) {
                            int from = pos + 3;
                            tiles[pos] = tiles[from];
                            tiles[from] = 0;
                        }
                        q++;
                        continue scan;
                    }
                }
                int pos = 1;
                while (pos < 20 && tiles[pos] != 0) {
                    int second = pos + 1;
                    boolean matched;
                    // A sequence is looked for only where the three slots are not one triplet and
                    // all are numbered tiles of one suit. Shapes 2 and 3 accept the two orders
                    // that the left shifts can leave, such as 13,12,14 and 12,14,13, and store
                    // them sorted.
                    if ((tiles[pos] != tiles[second] || tiles[pos] != tiles[pos + 2]) && tiles[pos] < 40 && tiles[second] < 40) {
                        int third = pos + 2;
                        if (tiles[third] < 40 && tiles[second] / 10 == tiles[pos] / 10 && tiles[third] / 10 == tiles[pos] / 10) {
                            // which order the three tiles of a sequence are in
                            int shape;
                            if (tiles[second] - tiles[pos] == 1 && tiles[third] - tiles[second] == 1) {
                                shape = 1;
                            } else if (tiles[second] - tiles[pos] == -1 && tiles[third] - tiles[second] == 2) {
                                shape = 2;
                            } else if (tiles[second] - tiles[pos] == 2 && tiles[third] - tiles[second] == -1) {
                                shape = 3;
                            } else {
                                shape = 0;
                            }
                            if (shape > 0) {
                                if (q >= 5) {
                                    return;
                                }
                                tiles3[q][0] = 3;
                                if (shape == 1) {
                                    tiles3[q][1] = tiles[pos];
                                    tiles3[q][2] = tiles[second];
                                    tiles3[q][3] = tiles[third];
                                } else if (shape == 2) {
                                    tiles3[q][1] = tiles[second];
                                    tiles3[q][2] = tiles[pos];
                                    tiles3[q][3] = tiles[third];
                                } else if (shape == 3) {
                                    tiles3[q][1] = tiles[pos];
                                    tiles3[q][2] = tiles[third];
                                    tiles3[q][3] = tiles[second];
                                }
                                for (; pos < 17; pos++) {
                                    int from = pos + 3;
                                    tiles[pos] = tiles[from];
                                    tiles[from] = 0;
                                }
                                q++;
                                // After a sequence the scan restarts from slot 1; when nothing
                                // matches, pos advances, and the loop ends at the first empty
                                // slot.
                                pos = 1;
                                matched = true;
                            } else {
                                matched = false;
                            }
                        } else {
                            matched = false;
                        }
                    } else {
                        matched = false;
                    }
                    if (!matched) {
                        pos++;
                    }
                }
                // write the groups out by type, each type sorted by its first tile
                int[][] order = new int[5][2];
                int outPos = 1;
                int setCount = 0;
                for (int type = 1; type <= 4; type++) {
                    for (int i = 0; i < 5; i++) {
                        for (int j = 0; j < 2; j++) {
                            order[i][j] = 0;
                        }
                    }
                    int n = 0;
                    for (int g = 0; g < 5; g++) {
                        if (tiles3[g][0] == type) {
                            order[n][0] = tiles3[g][1];
                            order[n][1] = g;
                            n++;
                        }
                    }
                    if (n > 1) {
                        for (int i = 0; i < 5; i++) {
                            for (int j = 0; j < 5; j++) {
                                if (order[i][0] > order[j][0]) {
                                    int tile = order[i][0];
                                    order[i][0] = order[j][0];
                                    order[j][0] = tile;
                                    int group = order[i][1];
                                    order[i][1] = order[j][1];
                                    order[j][1] = group;
                                }
                            }
                        }
                    }
                    for (int r = 0; r < n; r++) {
                        int g = order[r][1];
                        key[outPos] = tiles3[g][1];
                        key[outPos + 1] = tiles3[g][2];
                        if (type == 1) {
                            key[outPos + 2] = tiles3[g][3];
                            key[outPos + 3] = tiles3[g][4];
                            outPos += 4;
                            setCount++;
                        } else if (type == 2 || type == 3) {
                            key[outPos + 2] = tiles3[g][3];
                            outPos += 3;
                            setCount++;
                        } else if (type == 4) {
                            // The pair row counts as a group but takes only two slots.
                            outPos += 2;
                            setCount++;
                        }
                        tiles3[g][1] = 0;
                        tiles3[g][2] = 0;
                        tiles3[g][3] = 0;
                        tiles3[g][4] = 0;
                    }
                }
                // Leftover tiles are appended after the groups; a key too long for 20 slots is
                // dropped.
                sortRange(tiles, 1, 19);
                int rest = 1;
                while (rest < 20 && tiles[rest] != 0) {
                    if (outPos >= 20) {
                        return;
                    }
                    key[outPos] = tiles[rest];
                    rest++;
                    outPos++;
                }
                // Only groupings of exactly five groups, pair included, are stored; anything else
                // returns without touching candidates.
                if (setCount != 5) {
                    return;
                }
                break;
            }
        } else {
            // Special hands arrive already in key form, with slot 0 zero.
            for (int i = 0; i < 20; i++) {
                key[i] = temp[i];
            }
        }
        // Linear search for an equal key over the first 20 slots. A duplicate is neither stored
        // nor scored again, so each grouping is scored once per clearCandidates.
        int size = candidates.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                found = false;
                break;
            }
            Backup g = candidates.get(index);
            int j;
            for (j = 0; j < 20 && g.tiles[j] == key[j]; j++) {}
            if (j >= 20) {
                break;
            }
            index++;
        }
        if (!found) {
            Backup g = new Backup();
            for (int i = 0; i < 20; i++) {
                g.tiles[i] = key[i];
            }
            // Scores temp, which still has the layout scoreHand reads, not the key; without
            // rebuild the stored score stays 0.
            if (rebuild) {
                g.score = scoreHand(temp, g.actions);
            }
            candidates.add(g);
        }
        // Clearing the special flags here limits each flag to the recordHand call that its own
        // check made.
        knittedStraight = false;
        honorsAndKnitted = false;
        sevenHonorsKnitted = false;
        thirteenOrphans = false;
        honorsAndSpacedTiles = false;
        sevenPairsFan = 0;
    }

    /**
     * Puts the tile in the first empty slot among the first eight; when those eight are full, the
     * tile is dropped.
     */
    public void addCalledTile(int tile) {
        for (int i = 0; i < 8; i++) {
            if (calledTiles[i] == 0) {
                calledTiles[i] = tile;
                break;
            }
        }
    }

    /**
     * Adds the tile only if it is not already listed; the array must keep a zero after the last
     * entry, since there is no bound check, and waitCount becomes the new entry count.
     */
    protected void addWait(int tile) {
        int i = 0;
        while (true) {
            // For example, with 22 and 25 listed, adding 25 changes nothing, while adding 28
            // writes slot 2 and sets waitCount to 3.
            if (waits[i] == tile) {
                return;
            }
            if (waits[i] == 0) {
                waits[i] = tile;
                i++;
                waitCount = i;
                return;
            }
            i++;
        }
    }

    // Entries pack the id in the upper bits and the cost in the low byte; a cost of 255 marks a cancelled entry.
    // A negative level cancels the entry, 65535 takes the cost from the table.
    protected long addCost(int id, ArrayList<Action> seq, int level) {
        // Ids from 156 up add nothing and are not recorded.
        if (id >= 156) {
            return 0L;
        }
        Action act = new Action();
        int size = seq.size();
        int i = 0;
        // Cancel path: an existing entry for this id is overwritten with the 255 marker, and its
        // earlier cost comes back negative so the caller's running total drops by it. For example,
        // item 3 added at 2 and then cancelled returns -2.
        if (level < 0) {
            for (; i < size; i++) {
                act = seq.get(i);
                int code = act.code;
                if (code >> 8 == id) {
                    int cost = code & 0xff;
                    act.code = id << 8 | 0xff;
                    seq.set(i, act);
                    if (cost > 0 && cost != 0xff) {
                        return -cost;
                    }
                    return 0L;
                }
            }
            // With no entry yet, a marker is stored anyway, so a later positive request for this
            // id meets the duplicate check below and adds nothing. Whichever of the add and the
            // cancel comes first, the item ends up marked 255 with no net cost.
            act = new Action();
            act.code = id << 8 | 0xff;
            seq.add(act);
            return 0L;
        }
        // Each id counts at most once: any existing entry, cancelled or not, blocks a second add.
        for (; i < size; i++) {
            if (seq.get(i).code >> 8 == id) {
                return 0L;
            }
        }
        // 65535 asks for the table value; a disabled table entry adds nothing.
        if (level == 65535) {
            if (!YakuTable.fans[id].enabled) {
                return 0L;
            }
            Action added = new Action();
            added.code = id << 8 | YakuTable.fans[id].value;
            seq.add(added);
            return YakuTable.fans[id].value;
        }
        // Any other level is stored as given, in the low byte of the code.
        Action added = new Action();
        added.code = id << 8 | level;
        seq.add(added);
        return level;
    }

    /**
     * Adds the closing items and returns the final total.
     */
    protected int finishCost(int total, ArrayList<Action> actions) {
        if (yaku) {
            // The bonus count takes precedence over the dora count. With more than one bonus, item
            // 154 is stored at an explicit level: for bonusCount 3 and a table value of 1 that is
            // 1 * ((3 - 1) * 2) + 1 = 5. With exactly one bonus, the table value of item 152
            // applies.
            if (bonusCount > 0) {
                if (bonusCount > 1) {
                    total = (int) (total + addCost(154, actions, YakuTable.fans[154].value * ((bonusCount - 1) * 2) + 1));
                } else {
                    total = (int) (total + addCost(152, actions, 65535));
                }
            } else if (doraCount > 0) {
                // The same scheme for dora, with items 155 and 153; it is reached only when
                // bonusCount is not above zero.
                if (doraCount > 1) {
                    addCost(155, actions, YakuTable.fans[155].value * ((doraCount - 1) * 2) + 1);
                } else {
                    addCost(153, actions, 65535);
                }
            }
        }
        // A hand that collected no points still gets item 1.
        if (total == 0) {
            total = (int) (total + addCost(1, actions, 65535));
        }
        // Removes the entries whose cost byte is 255. After a removal, i is set to the last kept
        // index minus one, so the loop resumes right after the kept entries and sees the entry
        // that slid into place. For example, costs 2,255,255,3 end as 2,3.
        if (dropEmpty) {
            int size = actions.size();
            int last = 0;
            for (int i = 0; i < size; i++) {
                if ((actions.get(i).code & 0xff) == 255) {
                    actions.remove(i);
                    size = actions.size();
                    i = last - 1;
                } else {
                    last = i;
                }
            }
        }
        return total;
    }

	/**
	 * Scores a grouped hand laid out like recordHand's temp copy: called groups from slot 1, then
	 * the free region from startIndex in steps of three, with the pair in the last two slots.
	 * Returns 0 when the layout does not form a hand; otherwise returns the sum of the items added
	 * to list through addCost, closed by finishCost.
	 */
	public int scoreHand(int[] tiles, ArrayList<Action> list) {
		// Group positions come from this analyzer, so tiles must follow its startIndex and
		// handEnd.
		int start = this.startIndex;
		int end = this.handEnd;
		// Up to five rows each: pungs holds pungs and kongs by their first three tiles, and chows
		// holds runs in ascending order.
		int[][] pungs = {new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}};
		int[][] chows = {new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}};
		int[] pair = {0, 0, 0, 0};
		// group counts per suit, indexed by group kind: 1-2 kong, 3-4 pung, 5-6 chow, 7 pair
		int[] suit1Counts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] suit2Counts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] suit3Counts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] windCounts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] dragonCounts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		// scratch is reused by many checks below, each resetting the slots it needs before use.
		int[] scratch = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		list.clear();
		int meldIndex = 0;
		int chowCount = 0;
		int pungCount = 0;
		// pos walks the called area from slot 1, following the group types in order.
		int pos = 1;
		// called melds come first in the tile array
		while (meldIndex < 4 && this.meldTypes[meldIndex] != 0) {
			int groupKind;
			switch (this.meldTypes[meldIndex]) {
				// A called chi: its three tiles are sorted ascending and must be consecutive
				// codes, or the hand is rejected.
				case 1:
					chows[chowCount][0] = tiles[pos];
					chows[chowCount][1] = tiles[pos + 1];
					chows[chowCount][2] = tiles[pos + 2];
					for (int a = 0; a < 3; a++) {
						for (int b = 0; b < 3; b++) {
							if (chows[chowCount][a] < chows[chowCount][b]) {
								int tmp = chows[chowCount][a];
								chows[chowCount][a] = chows[chowCount][b];
								chows[chowCount][b] = tmp;
							}
						}
					}
					if (chows[chowCount][0] + 1 != chows[chowCount][1] || chows[chowCount][1] + 1 != chows[chowCount][2]) {
						return 0;
					}
					chowCount++;
					groupKind = 5;
					break;
				case 2:
					pungs[pungCount][0] = tiles[pos];
					pungs[pungCount][1] = tiles[pos + 1];
					pungs[pungCount][2] = tiles[pos + 2];
					if (pungs[pungCount][0] != pungs[pungCount][1] || pungs[pungCount][1] != pungs[pungCount][2]) {
						return 0;
					}
					pungCount++;
					groupKind = 3;
					break;
				// Kongs: tiles marked +100 are also stripped in the caller's array, so later scans
				// of tiles see plain codes, and the group counts as kind 2; an unmarked kong
				// counts as kind 1.
				case 3:
				case 4:
					if (tiles[pos] > 100) {
						pungs[pungCount][0] = tiles[pos] - 100;
						pungs[pungCount][1] = tiles[pos + 1] - 100;
						pungs[pungCount][2] = tiles[pos + 2] - 100;
						tiles[pos] = tiles[pos] - 100;
						tiles[pos + 1] = tiles[pos + 1] - 100;
						tiles[pos + 2] = tiles[pos + 2] - 100;
						tiles[pos + 3] = tiles[pos + 3] - 100;
						groupKind = 2;
					} else {
						pungs[pungCount][0] = tiles[pos];
						pungs[pungCount][1] = tiles[pos + 1];
						pungs[pungCount][2] = tiles[pos + 2];
						groupKind = 1;
					}
					if (pungs[pungCount][0] != pungs[pungCount][1] || pungs[pungCount][1] != pungs[pungCount][2]) {
						return 0;
					}
					pungCount++;
					break;
				default:
					groupKind = 0;
					break;
			}
			// Counts the group in the table for its suit or honour kind, at the index groupKind.
			if (tiles[pos] >= 11 && tiles[pos] <= 19) {
				suit1Counts[groupKind]++;
			} else if (tiles[pos] >= 21 && tiles[pos] <= 29) {
				suit2Counts[groupKind]++;
			} else if (tiles[pos] >= 31 && tiles[pos] <= 39) {
				suit3Counts[groupKind]++;
			} else if (tiles[pos] >= 41 && tiles[pos] <= 44) {
				windCounts[groupKind]++;
			} else if (tiles[pos] >= 51 && tiles[pos] <= 53) {
				dragonCounts[groupKind]++;
			}
			// Kongs use four slots; everything else uses three.
			if (groupKind <= 2) {
				pos += 4;
			} else {
				pos += 3;
			}
			meldIndex++;
		}
		boolean middleWait = false;
		boolean edgeWait = false;
		// Reads the free region as consecutive groups of three; the first slot that starts neither
		// a triplet nor a run ends the loop, leaving the pair at end-1 and end. For example,
		// 12,12,12,23,24,25,44,44 gives one pung, one chow and the pair 44.
		for (int idx = start; idx <= end - 2; idx += 3) {
			int groupKind;
			// Free triplets are concealed pungs, kind 4, and free runs are kind 6.
			if (tiles[idx] == tiles[idx + 1] && tiles[idx] == tiles[idx + 2]) {
				pungs[pungCount][0] = tiles[idx];
				pungs[pungCount][1] = tiles[idx + 1];
				pungs[pungCount][2] = tiles[idx + 2];
				pungCount++;
				groupKind = 4;
			} else if (tiles[idx] <= 39 && tiles[idx + 1] - tiles[idx] == 1 && tiles[idx + 2] - tiles[idx + 1] == 1) {
				chows[chowCount][0] = tiles[idx];
				chows[chowCount][1] = tiles[idx + 1];
				chows[chowCount][2] = tiles[idx + 2];
				chowCount++;
				groupKind = 6;
			} else {
				break;
			}
			// A concealed pung of the winning tile, when selfDrawn is false, is counted as kind
			// 3, the same as a called pung.
			if (groupKind == 4 && tiles[idx] == this.winningTile && !this.selfDrawn) {
				groupKind = 3;
			}
			if (tiles[idx] >= 11 && tiles[idx] <= 19) {
				suit1Counts[groupKind]++;
			} else if (tiles[idx] >= 21 && tiles[idx] <= 29) {
				suit2Counts[groupKind]++;
			} else if (tiles[idx] >= 31 && tiles[idx] <= 39) {
				suit3Counts[groupKind]++;
			} else if (tiles[idx] >= 41 && tiles[idx] <= 44) {
				windCounts[groupKind]++;
			} else if (tiles[idx] >= 51 && tiles[idx] <= 53) {
				dragonCounts[groupKind]++;
			}
			if (groupKind == 6 && this.lastTile == 1) {
				int last = chowCount - 1;
				// An edge wait is the 3 of a 1-2-3 or the 7 of a 7-8-9. For example, a winning 23 as
				// the top of 21,22,23 counts. Only checked when lastTile is 1.
				if ((chows[last][2] == this.winningTile && this.winningTile % 10 == 3) || (chows[last][0] == this.winningTile && this.winningTile % 10 == 7)) {
					edgeWait = true;
				} else if (chows[last][1] == this.winningTile) {
					// A winning tile in the middle of the chow, such as 22 in 21,22,23, is a
					// closed wait.
					middleWait = true;
				}
			}
		}
		// The last two free slots must hold the pair; pairWait needs the winning tile to be that
		// pair, with lastTile at most 1.
		int pairIndex = end - 1;
		boolean pairWait;
		if (tiles[end] == tiles[pairIndex] && tiles[end] != 0) {
			pair[0] = tiles[end];
			pair[1] = tiles[pairIndex];
			if (tiles[end] >= 11 && tiles[end] <= 19) {
				suit1Counts[7]++;
			} else if (tiles[end] >= 21 && tiles[end] <= 29) {
				suit2Counts[7]++;
			} else if (tiles[end] >= 31 && tiles[end] <= 39) {
				suit3Counts[7]++;
			} else if (tiles[end] >= 41 && tiles[end] <= 44) {
				windCounts[7]++;
			} else if (tiles[end] >= 51 && tiles[end] <= 53) {
				dragonCounts[7]++;
			}
			pairWait = this.winningTile == tiles[end] && this.lastTile <= 1;
		} else {
			// Without a pair, only the five special shapes may go on; seven pairs are laid out in
			// pairs and pass the test above.
			if (!this.honorsAndSpacedTiles && !this.thirteenOrphans && !this.sevenHonorsKnitted && !this.honorsAndKnitted && !this.knittedStraight) {
				return 0;
			}
			pairWait = false;
		}
		// A normal hand must have exactly four groups besides the pair.
		if (!this.thirteenOrphans && this.sevenPairsFan == 0 && !this.honorsAndSpacedTiles && !this.sevenHonorsKnitted && !this.honorsAndKnitted && !this.knittedStraight && chowCount + pungCount != 4) {
			return 0;
		}
		int[] flowers = {0, 0, 0, 0, 0, 0, 0, 0};
		int flowerCount = 0;
		// Flowers come from calledTiles only when CodeHolder.hasFlowers is set; otherwise
		// flowerCount stays 0 and the flower items are skipped.
		if (CodeHolder.hasFlowers) {
			for (int k = 0; k < 8; k++) {
				flowers[k] = this.calledTiles[k];
				if (flowers[k] > 60 && flowers[k] < 69) {
					flowerCount++;
				}
			}
			// moves the lowest of the first flowerCount entries to the front
			for (int k = 0; k < flowerCount; k++) {
				if (flowers[k] < flowers[0]) {
					int tmp = flowers[k];
					flowers[k] = flowers[0];
					flowers[0] = tmp;
				}
			}
		}
		// Chows and pungs are sorted by first tile, so identical groups sit next to each other for
		// the checks below that compare neighbours.
		for (int a = 0; a < chowCount; a++) {
			for (int b = 0; b < chowCount; b++) {
				if (chows[a][0] < chows[b][0]) {
					int swap0 = chows[a][0];
					chows[a][0] = chows[b][0];
					chows[b][0] = swap0;
					int swap1 = chows[a][1];
					chows[a][1] = chows[b][1];
					chows[b][1] = swap1;
					int swap2 = chows[a][2];
					chows[a][2] = chows[b][2];
					chows[b][2] = swap2;
				}
			}
		}
		for (int a = 0; a < pungCount; a++) {
			for (int b = 0; b < pungCount; b++) {
				if (pungs[a][0] < pungs[b][0]) {
					int swap0 = pungs[a][0];
					pungs[a][0] = pungs[b][0];
					pungs[b][0] = swap0;
					int swap1 = pungs[a][1];
					pungs[a][1] = pungs[b][1];
					pungs[b][1] = swap1;
					int swap2 = pungs[a][2];
					pungs[a][2] = pungs[b][2];
					pungs[b][2] = swap2;
				}
			}
		}
		// only meld types above 3 keep the hand concealed
		boolean concealed = true;
		for (int m = 0; m < 4 && this.meldTypes[m] != 0; m++) {
			if (this.meldTypes[m] == 1 || this.meldTypes[m] == 2 || this.meldTypes[m] == 3) {
				concealed = false;
				break;
			}
		}
		int score;
		// When selfDrawn and concealed are both true, one combined item (2) replaces the two
		// separate items 3 and 4.
		if (this.selfDrawn && concealed) {
			// Items 3 and 4 are requested separately only when one of the two conditions is
			// missing.
			score = (int) (0 + addCost(2, list, 65535));
		} else {
			score = 0;
			if (concealed) {
				score = (int) (0 + addCost(3, list, 65535));
			}
			if (this.selfDrawn) {
				score = (int) (score + addCost(4, list, 65535));
			}
		}
		if (this.calledRon) {
			score = (int) (score + addCost(5, list, 65535));
		}
		// Item 146 is cancelled here, before its own check further down, so that check can no
		// longer add it.
		if (this.dirty) {
			score = (int) ((int) (score + addCost(38, list, 65535)) + addCost(146, list, -1));
		}
		if (CodeHolder.hasSeat) {
			// Takes the tile after CodeHolder.seatValue, wrapping inside its suit or honour group:
			// 19 becomes 11, 44 becomes 41 and 53 becomes 51. Item 36 applies when the winning
			// tile is that tile.
			int seatTile = CodeHolder.seatValue + 1;
			if (seatTile == 20) {
				seatTile = 11;
			} else if (seatTile == 30) {
				seatTile = 21;
			} else if (seatTile == 40) {
				seatTile = 31;
			} else if (seatTile == 45) {
				seatTile = 41;
			} else if (seatTile == 54) {
				seatTile = 51;
			}
			if (seatTile == this.winningTile) {
				score = (int) (score + addCost(36, list, 65535));
			}
		}
		// Each special hand adds its own item and cancels the items its shape already includes;
		// for example, thirteen orphans adds 60 and cancels 127, 3 and 35.
		if (this.sevenHonorsKnitted) {
			score = (int) ((int) ((int) ((int) ((int) (score + addCost(62, list, 65535)) + addCost(127, list, -1)) + addCost(3, list, -1)) + addCost(35, list, -1)) + addCost(61, list, -1));
		} else if (this.honorsAndKnitted) {
			score = (int) ((int) ((int) ((int) ((int) (score + addCost(64, list, 65535)) + addCost(127, list, -1)) + addCost(3, list, -1)) + addCost(35, list, -1)) + addCost(61, list, -1));
		} else if (this.knittedStraight) {
			score = (int) (score + addCost(74, list, 65535));
		} else if (this.thirteenOrphans) {
			score = (int) ((int) ((int) ((int) (score + addCost(60, list, 65535)) + addCost(127, list, -1)) + addCost(3, list, -1)) + addCost(35, list, -1));
		} else if (this.honorsAndSpacedTiles) {
			score = (int) (score + addCost(61, list, 65535));
		} else if (this.sevenPairsFan > 0) {
			// Each seven pairs kind from 136 to 142 adds its own item, and items 3 and 35 are then
			// cancelled for all of them.
			switch (this.sevenPairsFan) {
				case 136:
				case 137:
				case 138:
				case 139:
				case 140:
				case 141:
				case 142:
					score = (int) (score + addCost(this.sevenPairsFan, list, 65535));
					break;
				default:
					break;
			}
			int base = (int) ((int) (score + addCost(3, list, -1)) + addCost(35, list, -1));
			switch (this.sevenPairsFan) {
				case 136: {
					// Kind 136 also cancels 113 and 85, and adds 132 when no tile has rank 1 or 9.
					score = (int) ((int) (base + addCost(113, list, -1)) + addCost(85, list, -1));
					boolean hasTerminal = false;
					for (int p = 1; p <= end; p++) {
						if (tiles[p] % 10 == 1 || tiles[p] % 10 == 9) {
							hasTerminal = true;
							break;
						}
					}
					if (!hasTerminal) {
						score = (int) (score + addCost(132, list, 65535));
					}
					break;
				}
				case 138:
					// scratch: 0 terminals, 1 other honors, 2-4 tiles of each suit
					scratch[1] = 0;
					scratch[0] = 0;
					scratch[4] = 0;
					scratch[3] = 0;
					scratch[2] = 0;
					// Counts the tiles from slot 1 through end, so a called type 4 kong is counted
					// too.
					for (int p = 1; p <= end; p++) {
						if (tiles[p] % 10 != 1 && tiles[p] % 10 != 9) {
							if (tiles[p] >= 40) {
								scratch[1]++;
							}
						} else {
							scratch[0]++;
						}
						int suit = tiles[p] / 10;
						if (suit == 1) {
							scratch[2]++;
						} else if (suit == 2) {
							scratch[3]++;
						} else if (suit == 3) {
							scratch[4]++;
						}
					}
					// No terminal or honour gives item 132; fourteen of them give item 135.
					if (scratch[0] + scratch[1] == 0) {
						score = (int) (base + addCost(132, list, 65535));
					} else if (scratch[1] + scratch[0] == 14) {
						score = (int) (base + addCost(135, list, 65535));
					} else {
						score = base;
					}
					// All 14 tiles in one suit give item 49; otherwise, two of the three suits
					// being absent gives item 48.
					if (scratch[2] != 14 && scratch[3] != 14 && scratch[4] != 14) {
						if ((scratch[2] == 0 && scratch[3] == 0) || (scratch[2] == 0 && scratch[4] == 0) || (scratch[3] == 0 && scratch[4] == 0)) {
							score = (int) (score + addCost(48, list, 65535));
						}
					} else {
						score = (int) (score + addCost(49, list, 65535));
					}
					break;
				// Kinds 139, 140 and 141 each cancel one more item; kinds 137 and 142 keep the
				// base total.
				case 139:
					score = (int) (base + addCost(149, list, -1));
					break;
				case 140:
					score = (int) (base + addCost(49, list, -1));
					break;
				case 141:
					score = (int) (base + addCost(127, list, -1));
					break;
				default:
					score = base;
					break;
			}
		}
		// Example for the wind checks below: roundWind 21 gives rank 2, so a pung of 42 held at
		// seatWind 1 adds item 8, and the same pung at seatWind 0 adds item 9.
		for (int k = 0; k < pungCount; k++) {
			switch (pungs[k][0]) {
				case 41:
					// roundWind / 10 gives the round wind's rank (1 to 4), and seatWind 0 to 3 gives
					// the seat. A pung of the wind that matches both scores the higher item;
					// matching either one scores the lower item.
					if (CodeHolder.roundWind / 10 == 1 && this.seatWind == 0) {
						score = (int) (score + addCost(6, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 1 || this.seatWind == 0) {
						score = (int) (score + addCost(7, list, 65535));
					}
					break;
				case 42:
					if (CodeHolder.roundWind / 10 == 2 && this.seatWind == 1) {
						score = (int) (score + addCost(8, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 2 || this.seatWind == 1) {
						score = (int) (score + addCost(9, list, 65535));
					}
					break;
				case 43:
					if (CodeHolder.roundWind / 10 == 3 && this.seatWind == 2) {
						score = (int) (score + addCost(10, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 3 || this.seatWind == 2) {
						score = (int) (score + addCost(11, list, 65535));
					}
					break;
				case 44:
					if (CodeHolder.roundWind / 10 == 4 && this.seatWind == 3) {
						score = (int) (score + addCost(12, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 4 || this.seatWind == 3) {
						score = (int) (score + addCost(13, list, 65535));
					}
					break;
				default:
					break;
			}
		}
		// Items 14 and 15 need all four flowers of one set: 61 to 64, or 65 to 68.
		if (flowerCount > 0) {
			int firstSetCount = 0;
			for (int a = 0; a < 4; a++) {
				for (int b = 0; b < flowerCount; b++) {
					if (flowers[b] == a + 61) {
						firstSetCount++;
					}
				}
			}
			if (firstSetCount == 4) {
				score = (int) (score + addCost(14, list, 65535));
			}
			int secondSetCount = 0;
			for (int a = 0; a < 4; a++) {
				for (int b = 0; b < flowerCount; b++) {
					if (flowers[b] == a + 65) {
						secondSetCount++;
					}
				}
			}
			if (secondSetCount == 4) {
				score = (int) (score + addCost(15, list, 65535));
			}
			// ownFlowers is indexed by flower rank. Ranks 1 and 5, 2 and 6, 3 and 7, and 4 and 8
			// pair up, and holding both ranks of a pair gives one combined item in place of the
			// two single ones. For example, seatWind 0 with 61 and 65 adds item 16.
			int[] ownFlowers = {0, 0, 0, 0, 0, 0, 0, 0, 0};
			for (int k = 0; k < flowerCount; k++) {
				// A flower counts as the player's own when its rank matches seatWind, with one
				// flower of that rank in each set. The index flowers % 10 is 1 to 8.
				if ((flowers[k] == 61 || flowers[k] == 65) && this.seatWind == 0) {
					ownFlowers[flowers[k] % 10] = 1;
				}
				if ((flowers[k] == 62 || flowers[k] == 66) && this.seatWind == 1) {
					ownFlowers[flowers[k] % 10] = 1;
				}
				if ((flowers[k] == 63 || flowers[k] == 67) && this.seatWind == 2) {
					ownFlowers[flowers[k] % 10] = 1;
				}
				if ((flowers[k] == 64 || flowers[k] == 68) && this.seatWind == 3) {
					ownFlowers[flowers[k] % 10] = 1;
				}
			}
			if (ownFlowers[1] == 1 && ownFlowers[5] == 1) {
				score = (int) (score + addCost(16, list, 65535));
			} else if (ownFlowers[1] == 1) {
				score = (int) (score + addCost(17, list, 65535));
			} else if (ownFlowers[5] == 1) {
				score = (int) (score + addCost(18, list, 65535));
			}
			if (ownFlowers[2] == 1 && ownFlowers[6] == 1) {
				score = (int) (score + addCost(19, list, 65535));
			} else if (ownFlowers[2] == 1) {
				score = (int) (score + addCost(20, list, 65535));
			} else if (ownFlowers[6] == 1) {
				score = (int) (score + addCost(21, list, 65535));
			}
			if (ownFlowers[3] == 1 && ownFlowers[7] == 1) {
				score = (int) (score + addCost(22, list, 65535));
			} else if (ownFlowers[3] == 1) {
				score = (int) (score + addCost(23, list, 65535));
			} else if (ownFlowers[7] == 1) {
				score = (int) (score + addCost(24, list, 65535));
			}
			if (ownFlowers[4] == 1 && ownFlowers[8] == 1) {
				score = (int) (score + addCost(25, list, 65535));
			} else if (ownFlowers[4] == 1) {
				score = (int) (score + addCost(26, list, 65535));
			} else if (ownFlowers[8] == 1) {
				score = (int) (score + addCost(27, list, 65535));
			}
		}
		// Set by tryMeld and reset by removeTile, so it reflects a kong made on the last move.
		if (this.kongKind == 1 || this.kongKind == 2) {
			score = (int) (score + addCost(45, list, 65535));
		}
		// Fires when the wall has fewer tiles left than minTilesLeft. The selfDrawn branch adds
		// item 46 together with item 4 in place of item 47.
		if (CodeHolder.tilesLeft - CodeHolder.tilesDrawn < CodeHolder.minTilesLeft) {
			score = (int) (this.selfDrawn ? (int) (score + addCost(46, list, 65535)) + addCost(4, list, -1) : score + addCost(47, list, 65535));
		}
		// Applies only before any call or removal and with no called group. Item 41 also needs
		// CodeHolder.turnCount at 0 and a positive doraCount; items 42 and 43 need a doraCount of
		// 0.
		if (this.firstTurn && this.meldTypes[0] == 0) {
			if (CodeHolder.turnCount == 0 && this.doraCount > 0) {
				score = (int) (score + addCost(41, list, 65535));
			}
			if (this.doraCount == 0) {
				if (this.selfDrawn) {
					score = (int) (score + addCost(42, list, 65535));
				} else if (CodeHolder.isDealer && !this.selfDrawn) {
					score = (int) (score + addCost(43, list, 65535));
				}
			}
		}
		// Only one wait item is given, chosen in the order middle, edge, pair.
		if (middleWait) {
			score = (int) (score + addCost(33, list, 65535));
		} else if (edgeWait) {
			score = (int) (score + addCost(34, list, 65535));
		} else if (pairWait) {
			score = (int) (score + addCost(35, list, 65535));
		}
		// Each dragon pung adds its own item; the dragon sets further down cancel these.
		for (int k = 0; k < pungCount; k++) {
			switch (pungs[k][0]) {
				case 51:
					score = (int) (score + addCost(30, list, 65535));
					break;
				case 52:
					score = (int) (score + addCost(31, list, 65535));
					break;
				case 53:
					score = (int) (score + addCost(32, list, 65535));
					break;
				default:
					break;
			}
		}
		// The checks in this block run only for a normal four-group hand, when no special hand
		// flag or sevenPairsFan value is set.
		if (!this.thirteenOrphans && this.sevenPairsFan <= 0 && !this.honorsAndSpacedTiles && !this.sevenHonorsKnitted && !this.honorsAndKnitted && !this.knittedStraight) {
			// Four called groups of kind 1, 3 or 5, a win not self-drawn, and a free region that
			// holds only the pair give item 44 and cancel item 35.
			if (suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1] + suit1Counts[3] + suit2Counts[3] + suit3Counts[3] + windCounts[3] + dragonCounts[3] + suit1Counts[5] + suit2Counts[5] + suit3Counts[5] == 4 && !this.selfDrawn && start == pairIndex) {
				score = (int) ((int) (score + addCost(44, list, 65535)) + addCost(35, list, -1));
			}
			// With three or more pungs, and rank 8 pungs in all three suits, the pair's wind picks
			// an item from 66 to 69.
			if (pungCount >= 3) {
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				for (int k = 0; k < pungCount; k++) {
					if (pungs[k][0] <= 40 && pungs[k][0] % 10 == 8) {
						scratch[pungs[k][0] / 10 - 1] = 1;
					}
				}
				if (scratch[0] == 1 && scratch[1] == 1 && scratch[2] == 1) {
					switch (pair[0]) {
						case 41:
							score = (int) (score + addCost(66, list, 65535));
							break;
						case 42:
							score = (int) (score + addCost(67, list, 65535));
							break;
						case 43:
							score = (int) (score + addCost(68, list, 65535));
							break;
						case 44:
							score = (int) (score + addCost(69, list, 65535));
							break;
						default:
							break;
					}
				}
			}
			// Pungs of 21, 41 and 42 are ticked off in scratch. All three give item 115, and two
			// of them with the third as the pair give item 116; for example, pungs of 21 and 41
			// with a pair of 42 leave nothing unticked and add 116.
			if (pungCount >= 2) {
				scratch[0] = 21;
				scratch[1] = 41;
				scratch[2] = 42;
				for (int k = 0; k < pungCount; k++) {
					for (int m = 0; m < 3; m++) {
						if (pungs[k][0] == scratch[m]) {
							scratch[m] = 0;
							break;
						}
					}
				}
				int leftInPungs;
				for (leftInPungs = 0; leftInPungs < 3 && scratch[leftInPungs] == 0; leftInPungs++) {
				}
				if (leftInPungs < 3) {
					for (int m = 0; m < 3; m++) {
						if (pair[0] == scratch[m]) {
							scratch[m] = 0;
							break;
						}
					}
					int leftWithPair;
					for (leftWithPair = 0; leftWithPair < 3 && scratch[leftWithPair] == 0; leftWithPair++) {
					}
					if (leftWithPair >= 3) {
						score = (int) (score + addCost(116, list, 65535));
					}
				} else {
					score = (int) (score + addCost(115, list, 65535));
				}
			}
			// edgePungs counts the pungs of 21 and 29, and a pung outside suit 2 sets it to 100.
			// With exactly two, every chow tile and the pair must also be in suit 2 for item 117.
			scratch[0] = 21;
			scratch[1] = 29;
			int edgePungs = 0;
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] != scratch[0] && pungs[k][0] != scratch[1]) {
					if (pungs[k][0] / 10 != 2) {
						edgePungs = 100;
						break;
					}
				} else {
					edgePungs++;
				}
			}
			if (edgePungs == 2) {
				for (int k = 0; k < chowCount; k++) {
					for (int m = 0; m < 3; m++) {
						if (chows[k][m] / 10 != 2) {
							edgePungs = 100;
							break;
						}
					}
				}
				if (pair[0] / 10 == 2 && edgePungs == 2) {
					score = (int) (score + addCost(117, list, 65535));
				}
			}
			// Counts the pungs of 43, 44 and 53; all three give item 118.
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			for (int k = 0; k < pungCount; k++) {
				switch (pungs[k][0]) {
					case 43:
						scratch[0]++;
						break;
					case 44:
						scratch[1]++;
						break;
					case 53:
						scratch[2]++;
						break;
					default:
						break;
				}
			}
			if (scratch[0] + scratch[1] + scratch[2] == 3) {
				score = (int) (score + addCost(118, list, 65535));
			} else if (scratch[0] + scratch[1] + scratch[2] == 2 && ((scratch[0] == 0 && pair[0] == 42) || (scratch[1] == 0 && pair[0] == 44) || (scratch[2] == 0 && pair[0] == 53))) {
				// With two of them, the pair must be the tile the code pairs with the absent
				// counter for item 119: 42 for the 43 counter, 44 for the 44 counter, 53 for the
				// 53 counter.
				score = (int) (score + addCost(119, list, 65535));
			}
			// One pung each of 31, 35, a wind and 53 gives item 120.
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			scratch[3] = 0;
			for (int k = 0; k < pungCount; k++) {
				switch (pungs[k][0]) {
					case 31:
						scratch[0]++;
						break;
					case 35:
						scratch[1]++;
						break;
					case 41:
					case 42:
					case 43:
					case 44:
						scratch[3]++;
						break;
					case 53:
						scratch[2]++;
						break;
					default:
						break;
				}
			}
			if (scratch[0] == 1 && scratch[1] == 1 && scratch[2] == 1 && scratch[3] == 1) {
				score = (int) (score + addCost(120, list, 65535));
			}
			// Any honour, or any tile of rank 1 or 9, anywhere from slot 1 blocks item 132.
			boolean hasTerminalOrHonor = false;
			for (int p = 1; p <= end; p++) {
				if (tiles[p] % 100 > 40 || tiles[p] % 10 == 1 || tiles[p] % 10 == 9) {
					hasTerminalOrHonor = true;
					break;
				}
			}
			if (!hasTerminalOrHonor) {
				score = (int) (score + addCost(132, list, 65535));
			}
			// Item 39 needs four chows, no flowers and calledTsumo set. A numbered pair qualifies;
			// a wind pair qualifies only when its rank matches neither digit of
			// CodeHolder.roundWind.
			if (suit1Counts[5] + suit2Counts[5] + suit3Counts[5] + suit1Counts[6] + suit2Counts[6] + suit3Counts[6] == 4 && flowerCount == 0 && this.calledTsumo) {
				if (pair[1] <= 39) {
					score = (int) (score + addCost(39, list, 65535));
				} else if (pair[1] >= 41 && pair[1] <= 44 && CodeHolder.roundWind % 10 != pair[1] % 10 && CodeHolder.roundWind / 10 != pair[1] % 10) {
					score = (int) (score + addCost(39, list, 65535));
				}
			}
			// When there is no honour group of any kind, item 149 is added and the rank-band
			// checks follow.
			if (windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[5] + windCounts[6] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[5] + dragonCounts[6] + dragonCounts[7] == 0) {
				int subtotal = (int) (score + addCost(149, list, 65535));
				// scratch: groups in ranks 1-3, 4-6 and 7-9
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				// Each chow must fit inside one band of ranks, 1-3, 4-6 or 7-9; a chow that
				// crosses bands sets every counter to -100, so no band item is added.
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 < 4 && chows[k][1] % 10 < 4 && chows[k][2] % 10 < 4) {
						scratch[0]++;
					} else if (chows[k][0] % 10 > 3 && chows[k][0] % 10 < 7 && chows[k][1] % 10 > 3 && chows[k][1] % 10 < 7 && chows[k][2] % 10 > 3 && chows[k][2] % 10 < 7) {
						scratch[1]++;
					} else if (chows[k][0] % 10 > 6 && chows[k][1] % 10 > 6 && chows[k][2] % 10 > 6) {
						scratch[2]++;
					} else {
						scratch[2] = -100;
						scratch[1] = -100;
						scratch[0] = -100;
						break;
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0 && scratch[2] >= 0) {
					// Pungs go to the band of their rank, and ranks 7 to 9 reach the last else.
					for (int k = 0; k < pungCount; k++) {
						if (pungs[k][0] % 10 < 4) {
							scratch[0]++;
						} else if (pungs[k][0] % 10 > 3 && pungs[k][0] % 10 < 7) {
							scratch[1]++;
						} else if (pungs[k][0] % 10 <= 6) {
							scratch[2] = -100;
							scratch[1] = -100;
							scratch[0] = -100;
							break;
						} else {
							scratch[2]++;
						}
					}
				}
				// A numbered pair joins its band; five in one band means every group lies inside
				// it.
				if (scratch[0] >= 0 && scratch[1] >= 0 && scratch[2] >= 0 && pair[0] / 10 < 4) {
					if (pair[0] % 10 > 0 && pair[0] % 10 < 4) {
						scratch[0]++;
					} else if (pair[0] % 10 > 3 && pair[0] % 10 < 7) {
						scratch[1]++;
					} else if (pair[0] % 10 > 6) {
						scratch[2]++;
					} else {
						scratch[2] = -100;
						scratch[1] = -100;
						scratch[0] = -100;
					}
				}
				// The low band adds item 123, the middle band 122 (also cancelling 132) and the
				// high band 121; each cancels item 149.
				if (scratch[0] == 5) {
					subtotal = (int) ((int) (subtotal + addCost(123, list, 65535)) + addCost(149, list, -1));
				} else if (scratch[1] == 5) {
					subtotal = (int) ((int) ((int) (subtotal + addCost(122, list, 65535)) + addCost(149, list, -1)) + addCost(132, list, -1));
				} else if (scratch[2] == 5) {
					subtotal = (int) ((int) (subtotal + addCost(121, list, 65535)) + addCost(149, list, -1));
				}
				// terminalChows counts the chows starting at rank 1 or ending at rank 9.
				int terminalChows = 0;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 == 1 || chows[k][2] % 10 == 9) {
						terminalChows++;
					}
				}
				boolean terminalPung = false;
				for (int k = 0; k < pungCount; k++) {
					if (pungs[k][0] % 10 == 1 || pungs[k][0] % 10 == 9) {
						terminalPung = true;
						break;
					}
				}
				// A pair of rank 9 enters this branch regardless of terminalPung, and a rank 1
				// pair enters only without a terminal pung. With no terminal chow it adds item
				// 130; the branch then sets terminalPung, which blocks the two items below.
				if ((!terminalPung && pair[0] % 10 == 1) || pair[0] % 10 == 9) {
					if (terminalChows == 0) {
						subtotal = (int) (subtotal + addCost(130, list, 65535));
					}
					terminalPung = true;
				}
				// Without any terminal pung or pair, one terminal chow adds item 129, and four
				// terminal chows with a pair outside ranks 1 and 9 add item 131.
				if (!terminalPung) {
					if (terminalChows == 1) {
						subtotal = (int) (subtotal + addCost(129, list, 65535));
					} else if (terminalChows == 4 && pair[0] % 10 != 1 && pair[0] % 10 != 9) {
						subtotal = (int) (subtotal + addCost(131, list, 65535));
					}
				}
				score = subtotal;
				// scratch: groups below 5 and above 5
				scratch[0] = 0;
				scratch[1] = 0;
				// The same band idea, split at 5: each group must lie wholly below 5 or wholly
				// above it, and any group touching 5 sets -100. Five groups above add item 124 and
				// five below add item 125, each cancelling 149.
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 < 5 && chows[k][1] % 10 < 5 && chows[k][2] % 10 < 5) {
						scratch[0]++;
					} else if (chows[k][0] % 10 <= 5 || chows[k][1] % 10 <= 5 || chows[k][2] % 10 <= 5) {
						scratch[1] = -100;
						scratch[0] = -100;
						break;
					} else {
						scratch[1]++;
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0) {
					for (int k = 0; k < pungCount; k++) {
						if (pungs[k][0] % 10 < 5) {
							scratch[0]++;
						} else if (pungs[k][0] % 10 <= 5) {
							scratch[1] = -100;
							scratch[0] = -100;
							break;
						} else {
							scratch[1]++;
						}
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0 && pair[0] / 10 < 4) {
					if (pair[0] % 10 < 5) {
						scratch[0]++;
					} else if (pair[0] % 10 > 5) {
						scratch[1]++;
					} else {
						scratch[1] = -100;
						scratch[0] = -100;
					}
				}
				if (scratch[1] == 5) {
					score = (int) ((int) (score + addCost(124, list, 65535)) + addCost(149, list, -1));
				} else if (scratch[0] == 5) {
					score = (int) ((int) (score + addCost(125, list, 65535)) + addCost(149, list, -1));
				}
			}
			// Counts the groups holding a rank 5 tile, plus the pair; all five give item 126 and
			// cancel 132.
			int fiveGroups = 0;
			for (int k = 0; k < chowCount; k++) {
				if (chows[k][0] % 10 == 5 || chows[k][1] % 10 == 5 || chows[k][2] % 10 == 5) {
					fiveGroups++;
				}
			}
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] % 10 == 5) {
					fiveGroups++;
				}
			}
			if ((pair[0] % 10 == 5 ? fiveGroups + 1 : fiveGroups) == 5) {
				score = (int) ((int) (score + addCost(126, list, 65535)) + addCost(132, list, -1));
			}
			// Groups per kind, in the order suit 1, suit 2, suit 3, winds, dragons. One of each
			// gives item 127; exactly one kind absent gives item 144.
			scratch[0] = suit1Counts[1] + suit1Counts[2] + suit1Counts[3] + suit1Counts[4] + suit1Counts[5] + suit1Counts[6] + suit1Counts[7];
			scratch[1] = suit2Counts[1] + suit2Counts[2] + suit2Counts[3] + suit2Counts[4] + suit2Counts[5] + suit2Counts[6] + suit2Counts[7];
			scratch[2] = suit3Counts[1] + suit3Counts[2] + suit3Counts[3] + suit3Counts[4] + suit3Counts[5] + suit3Counts[6] + suit3Counts[7];
			scratch[3] = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[5] + windCounts[6] + windCounts[7];
			scratch[4] = dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[5] + dragonCounts[6] + dragonCounts[7];
			if (scratch[0] == 1 && scratch[1] == 1 && scratch[2] == 1 && scratch[3] == 1 && scratch[4] == 1) {
				score = (int) (score + addCost(127, list, 65535));
			} else {
				int emptyKinds = 0;
				for (int k = 0; k < 5; k++) {
					if (scratch[k] == 0) {
						emptyKinds++;
					}
				}
				if (emptyKinds == 1) {
					score = (int) (score + addCost(144, list, 65535));
				}
			}
			// A rank 5 winning tile in the middle of a chow, held only once in the whole hand,
			// gives item 128.
			if (this.winningTile < 40 && this.winningTile % 10 == 5) {
				boolean inChowMiddle = false;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][1] == this.winningTile) {
						inChowMiddle = true;
						break;
					}
				}
				if (inChowMiddle) {
					int copies = 0;
					for (int p = 1; p <= end; p++) {
						if (tiles[p] == this.winningTile) {
							copies++;
						}
					}
					if (copies == 1) {
						score = (int) (score + addCost(128, list, 65535));
					}
				}
			}
			// Any pung of rank 1 or 9 adds item 148, once.
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] <= 40 && (pungs[k][0] % 10 == 1 || pungs[k][0] % 10 == 9)) {
					score = (int) (score + addCost(148, list, 65535));
					break;
				}
			}
			int[] tilesCopy = new int[25];
			for (int k = 0; k < 20; k++) {
				tilesCopy[k] = tiles[k];
			}
			// Every tile must be one of 21, 25, 27, 29 and 52 for item 151.
			scratch[0] = 21;
			scratch[1] = 25;
			scratch[2] = 27;
			scratch[3] = 29;
			scratch[4] = 52;
			boolean outsideFirstSet = false;
			for (int p = 1; p <= end; p++) {
				int m;
				for (m = 0; m < 5 && tiles[p] != scratch[m]; m++) {
				}
				if (m >= 5) {
					outsideFirstSet = true;
					break;
				}
			}
			if (!outsideFirstSet) {
				score = (int) (score + addCost(151, list, 65535));
			}
			// Every tile taken from this list gives item 145 and cancels 144.
			int[] secondSet = {22, 24, 25, 26, 28, 31, 32, 33, 34, 35, 38, 39, 53};
			boolean outsideSecondSet = false;
			for (int p = 1; p <= end; p++) {
				int m;
				for (m = 0; m < 13 && tiles[p] != secondSet[m]; m++) {
				}
				if (m >= 13) {
					outsideSecondSet = true;
					break;
				}
			}
			if (!outsideSecondSet) {
				score = (int) ((int) (score + addCost(145, list, 65535)) + addCost(144, list, -1));
			}
			// All four copies of the winning tile in the hand add item 147.
			int extraCopies = 0;
			for (int p = 1; p <= end; p++) {
				if (tiles[p] == this.winningTile) {
					extraCopies++;
				}
			}
			if (extraCopies == 4) {
				score = (int) (score + addCost(147, list, 65535));
			}
			if (pair[0] != this.winningTile) {
				// Skipped when the winning tile is the pair. The required count drops from 4 to 3
				// when selfDrawn is set.
				int tileCount = CodeHolder.countTiles(this.seat, this.winningTile);
				if (this.selfDrawn ? tileCount == 3 : tileCount == 4) {
					score = (int) (score + addCost(146, list, 65535));
				}
			}
			// Concealed single-suit pattern. scratch starts as the required count per rank,
			// 3,1,1,1,1,1,1,1,3, plus one for the winning tile's rank, and each tile of the first
			// tile's suit takes one off; all nine at zero adds item 63 and cancels 49, 3 and 148.
			// For example, 11,11,11, then 12 to 18 once each, then 19,19,19 with a winning 15
			// brings every entry to zero.
			if (concealed && this.meldTypes[0] == 0) {
				// required count of each rank, 1 to 9
				scratch[0] = 3;
				scratch[1] = 1;
				scratch[2] = 1;
				scratch[3] = 1;
				scratch[4] = 1;
				scratch[5] = 1;
				scratch[6] = 1;
				scratch[7] = 1;
				scratch[8] = 3;
				if (this.winningTile < 40) {
					int winningRank = this.winningTile % 10 - 1;
					if (winningRank > -1 && winningRank < 9) {
						scratch[winningRank]++;
					}
				}
				int handSuit = 0;
				// The scan stops at the first tile of another suit, leaving the remaining counts
				// above zero.
				for (int p = 1; p <= end; p++) {
					if (handSuit == 0) {
						handSuit = tiles[p] / 10;
						int tileRank = tiles[p] % 10 - 1;
						if (tileRank >= 0 && tileRank < 9) {
							scratch[tileRank]--;
						}
					} else {
						if (tiles[p] / 10 != handSuit) {
							break;
						}
						int tileRank = tiles[p] % 10 - 1;
						if (tileRank >= 0 && tileRank < 9) {
							scratch[tileRank]--;
						}
					}
				}
				int unmatched;
				for (unmatched = 0; unmatched < 9 && scratch[unmatched] == 0; unmatched++) {
				}
				if (unmatched >= 9) {
					score = (int) ((int) ((int) ((int) (score + addCost(63, list, 65535)) + addCost(49, list, -1)) + addCost(3, list, -1)) + addCost(148, list, -1));
				}
			}
			// Collects the chow starts at rank 1, at most two of them, and then those at rank 7
			// into scratch slots 0 to 3.
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			scratch[3] = 0;
			int starts = 0;
			for (int k = 0; k < chowCount; k++) {
				if (chows[k][0] % 10 == 1) {
					scratch[starts] = chows[k][0];
					starts++;
				}
				if (starts == 2) {
					break;
				}
			}
			for (int k = 0; k < chowCount; k++) {
				if (chows[k][0] % 10 == 7) {
					scratch[starts] = chows[k][0];
					starts++;
				}
			}
			int[] savedStarts = new int[9];
			for (int k = 0; k < 9; k++) {
				savedStarts[k] = scratch[k];
			}
			// linked counts the pairs of a 1-start and a 7-start chow in the suit of the first
			// rank-1 chow. Two such links with a rank 5 pair in that suit give item 75 and cancel
			// 37, 39 and 49; for example, chows starting at 11, 11, 17 and 17 with a pair of 15.
			int linked = 0;
			int firstSuit = -1;
			for (int a = 0; a < 4; a++) {
				if (scratch[a] % 10 == 1) {
					if (firstSuit == -1) {
						firstSuit = scratch[a] / 10;
					}
					for (int b = a + 1; b < 4; b++) {
						if (scratch[b] % 10 == 7 && firstSuit == scratch[b] / 10) {
							linked++;
							scratch[b] = 0;
							scratch[a] = 0;
							break;
						}
					}
				}
			}
			if (linked == 2 && pair[0] / 10 == firstSuit && pair[0] % 10 == 5) {
				score = (int) ((int) ((int) ((int) (score + addCost(75, list, 65535)) + addCost(37, list, -1)) + addCost(39, list, -1)) + addCost(49, list, -1));
			} else {
				// Otherwise the links are counted per suit from the saved starts, and one or two
				// links add item 37.
				for (int k = 0; k < 9; k++) {
					scratch[k] = savedStarts[k];
				}
				int[] linkedSuits = {0, 0, 0, 0};
				int linkCount = 0;
				for (int a = 0; a < 4; a++) {
					if (scratch[a] % 10 == 1) {
						int suit = scratch[a] / 10;
						for (int b = a + 1; b < 4; b++) {
							if (scratch[b] % 10 == 7 && suit == scratch[b] / 10) {
								linkedSuits[linkCount] = suit;
								scratch[b] = 0;
								scratch[a] = 0;
								linkCount++;
								break;
							}
						}
					}
				}
				if (linkCount == 1) {
					score = (int) (score + addCost(37, list, 65535));
				} else if (linkCount == 2) {
					score = (int) (score + addCost(37, list, 65535));
					// With two links, a pair of 22 or 24 adds item 80 when the pair's rank is
					// neither 1 nor 5.
					if (pair[0] % 10 != 1 && pair[0] % 10 != 5) {
						if (pair[0] == 22 || pair[0] == 24) {
							score = (int) (score + addCost(80, list, 65535));
						}
					} else {
						// thirdSuit is the suit not used by the two links, kept only when the pair
						// lies in it. A rank 1 pair picks item 79, 77 or 78 by that suit; a rank 5
						// pair adds item 76 and cancels 37, 114, 149 and 39.
						int thirdSuit;
						if (((linkedSuits[0] == 1 && linkedSuits[1] == 2) || (linkedSuits[0] == 2 && linkedSuits[1] == 1)) && pair[0] / 10 == 3) {
							thirdSuit = 3;
						} else if (((linkedSuits[0] == 1 && linkedSuits[1] == 3) || (linkedSuits[0] == 3 && linkedSuits[1] == 1)) && pair[0] / 10 == 2) {
							thirdSuit = 2;
						} else if (((linkedSuits[0] == 2 && linkedSuits[1] == 3) || (linkedSuits[0] == 3 && linkedSuits[1] == 2)) && pair[0] / 10 == 1) {
							thirdSuit = 1;
						} else {
							thirdSuit = 0;
						}
						if (pair[0] % 10 == 1) {
							switch (thirdSuit) {
								case 1:
									score = (int) (score + addCost(79, list, 65535));
									break;
								case 2:
									score = (int) (score + addCost(77, list, 65535));
									break;
								case 3:
									score = (int) (score + addCost(78, list, 65535));
									break;
								default:
									break;
							}
						} else if (thirdSuit > 0) {
							score = (int) ((int) ((int) ((int) ((int) (score + addCost(76, list, 65535)) + addCost(37, list, -1)) + addCost(114, list, -1)) + addCost(149, list, -1)) + addCost(39, list, -1));
						}
					}
				}
			}
			// Sorted chows make identical ones adjacent. Four equal starts add item 101 and cancel
			// 105, 113, 112, 147 and 48; three equal starts among the first three add item 104 and
			// cancel 105.
			if (chowCount == 4) {
				if (chows[0][0] == chows[1][0] && chows[0][0] == chows[2][0] && chows[0][0] == chows[3][0]) {
					score = (int) ((int) ((int) ((int) ((int) ((int) (score + addCost(101, list, 65535)) + addCost(105, list, -1)) + addCost(113, list, -1)) + addCost(112, list, -1)) + addCost(147, list, -1)) + addCost(48, list, -1));
				}
			} else if (chowCount == 3 && chows[0][0] == chows[1][0] && chows[0][0] == chows[2][0]) {
				score = (int) ((int) (score + addCost(104, list, 65535)) + addCost(105, list, -1));
			}
			// Looks for three chows with the same start rank where each neighbour in the chain
			// differs in suit from the one before, adding item 111.
			if (chowCount >= 3) {
				boolean sameNumberThreeSuits = false;
				search:
				for (int a = 0; a < chowCount; a++) {
					for (int b = a + 1; b < chowCount; b++) {
						if (chows[a][0] % 10 == chows[b][0] % 10 && chows[a][0] / 10 != chows[b][0] / 10) {
							for (int c = b + 1; c < chowCount; c++) {
								if (chows[b][0] % 10 == chows[c][0] % 10 && chows[b][0] / 10 != chows[c][0] / 10) {
									sameNumberThreeSuits = true;
									break search;
								}
							}
						}
					}
				}
				if (sameNumberThreeSuits) {
					score = (int) (score + addCost(111, list, 65535));
				}
			}
			// With three or more pungs, their numbered tiles and ranks are sorted by rank. Honour
			// pungs come last in the sorted pungs, so their zero slots sit at the end, where the
			// run count stops.
			if (pungCount > 2) {
				// scratch 0-3: pung tiles, 4-7: their ranks
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				scratch[3] = 0;
				scratch[4] = 0;
				scratch[5] = 0;
				scratch[6] = 0;
				scratch[7] = 0;
				for (int k = 0; k < pungCount; k++) {
					if (pungs[k][0] <= 40) {
						scratch[k] = pungs[k][0];
						scratch[k + 4] = pungs[k][0] % 10;
					}
				}
				for (int a = 0; a < 4; a++) {
					if (scratch[a + 4] != 0) {
						for (int b = 0; b < 4; b++) {
							if (scratch[b + 4] != 0 && scratch[a + 4] < scratch[b + 4]) {
								int swapTile = scratch[a];
								scratch[a] = scratch[b];
								scratch[b] = swapTile;
								int swapRank = scratch[a + 4];
								scratch[a + 4] = scratch[b + 4];
								scratch[b + 4] = swapRank;
							}
						}
					}
				}
				int lastRank = 0;
				int run = 0;
				int first = 0;
				// Counts consecutive pung ranks in sorted order. For example, ranks 2,3,4,5 give
				// run 4; a gap while run is below 2 starts the count again at that rank, and first
				// is the index the run starts at.
				for (int k = 0; k < 4; k++) {
					int rank = scratch[k + 4];
					if (rank == 0) {
						break;
					}
					if (lastRank == 0) {
						lastRank = rank;
					} else {
						if (lastRank != rank - 1) {
							if (run < 2) {
								lastRank = rank;
								run = 1;
								first = k;
							}
							continue;
						}
						lastRank = rank;
					}
					run++;
				}
				// Four consecutive ranks: one suit adds item 102 (cancelling 101 and 104), three
				// in one suit adds 105, three different suits adds 107, anything else adds 109.
				if (run == 4) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10 && scratch[0] / 10 == scratch[3] / 10) {
						score = (int) ((int) ((int) (score + addCost(102, list, 65535)) + addCost(101, list, -1)) + addCost(104, list, -1));
					} else if ((scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) || (scratch[1] / 10 == scratch[2] / 10 && scratch[2] / 10 == scratch[3] / 10)) {
						score = (int) ((int) (score + addCost(105, list, 65535)) + addCost(104, list, -1));
					} else if ((scratch[0] / 10 != scratch[1] / 10 && scratch[0] / 10 != scratch[2] / 10 && scratch[1] / 10 != scratch[2] / 10) || (scratch[1] / 10 != scratch[2] / 10 && scratch[1] / 10 != scratch[3] / 10 && scratch[2] / 10 != scratch[3] / 10)) {
						score = (int) (score + addCost(107, list, 65535));
					} else {
						score = (int) (score + addCost(109, list, 65535));
					}
				} else if (run == 3) {
					// Three consecutive ranks starting at index first, judged the same way.
					if (scratch[first] / 10 == scratch[first + 1] / 10 && scratch[first] / 10 == scratch[first + 2] / 10) {
						score = (int) ((int) (score + addCost(105, list, 65535)) + addCost(104, list, -1));
					} else if (scratch[first] / 10 != scratch[first + 1] / 10 && scratch[first] / 10 != scratch[first + 2] / 10 && scratch[first + 1] / 10 != scratch[first + 2] / 10) {
						score = (int) (score + addCost(107, list, 65535));
					} else {
						score = (int) (score + addCost(109, list, 65535));
					}
				}
			}
			// Chow starts and ranks are sorted the same way, and a run of consecutive start ranks
			// is counted; below three, the count is redone with steps of two, as in starts 1, 3,
			// 5.
			if (chowCount > 2) {
				// scratch 0-3: chow starts, 4-7: their ranks
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				scratch[3] = 0;
				scratch[4] = 0;
				scratch[5] = 0;
				scratch[6] = 0;
				scratch[7] = 0;
				for (int k = 0; k < chowCount; k++) {
					scratch[k] = chows[k][0];
					scratch[k + 4] = chows[k][0] % 10;
				}
				for (int a = 0; a < 4; a++) {
					if (scratch[a + 4] != 0) {
						for (int b = 0; b < 4; b++) {
							if (scratch[b + 4] != 0 && scratch[a + 4] < scratch[b + 4]) {
								int swapTile = scratch[a];
								scratch[a] = scratch[b];
								scratch[b] = swapTile;
								int swapRank = scratch[a + 4];
								scratch[a + 4] = scratch[b + 4];
								scratch[b + 4] = swapRank;
							}
						}
					}
				}
				int run = 0;
				int lastRank = 0;
				for (int k = 0; k < 4; k++) {
					int rank = scratch[k + 4];
					if (rank != 0) {
						if (lastRank == 0) {
							lastRank = rank;
						} else {
							if (lastRank != rank - 1) {
								if (run < 2) {
									lastRank = rank;
									run = 1;
								}
								continue;
							}
							lastRank = rank;
						}
						run++;
					}
				}
				if (run < 3) {
					run = 0;
					int lastSteppedRank = 0;
					for (int k = 0; k < 4; k++) {
						int rank = scratch[k + 4];
						if (rank != 0) {
							if (lastSteppedRank == 0) {
								lastSteppedRank = rank;
							} else {
								if (lastSteppedRank != rank - 2) {
									if (run < 2) {
										lastSteppedRank = rank;
										run = 1;
									}
									continue;
								}
								lastSteppedRank = rank;
							}
							run++;
						}
					}
				}
				// A run of four: one suit adds item 103, three in one suit 106, a shared suit in
				// both halves 110, otherwise 108. A run of three chooses among 106, 110 and 108
				// the same way.
				if (run == 4) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10 && scratch[0] / 10 == scratch[3] / 10) {
						score = (int) (score + addCost(103, list, 65535));
					} else if ((scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) || (scratch[1] / 10 == scratch[2] / 10 && scratch[2] / 10 == scratch[3] / 10)) {
						score = (int) (score + addCost(106, list, 65535));
					} else if ((scratch[0] / 10 == scratch[1] / 10 || scratch[0] / 10 == scratch[2] / 10 || scratch[1] / 10 == scratch[2] / 10) && (scratch[1] / 10 == scratch[2] / 10 || scratch[1] / 10 == scratch[3] / 10 || scratch[2] / 10 == scratch[3] / 10)) {
						score = (int) (score + addCost(110, list, 65535));
					} else {
						score = (int) (score + addCost(108, list, 65535));
					}
				} else if (run == 3) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) {
						score = (int) (score + addCost(106, list, 65535));
					} else if (scratch[0] / 10 == scratch[1] / 10 || scratch[0] / 10 == scratch[2] / 10 || scratch[1] / 10 == scratch[2] / 10) {
						score = (int) (score + addCost(110, list, 65535));
					} else {
						score = (int) (score + addCost(108, list, 65535));
					}
				}
			}
			// Counts the ranks covered by suit 1 groups and the pair. Pungs are sorted, so suit 1
			// pungs come first, and the pung loop stops at the first pung outside suit 1.
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			scratch[3] = 0;
			scratch[4] = 0;
			scratch[5] = 0;
			scratch[6] = 0;
			scratch[7] = 0;
			scratch[8] = 0;
			for (int k = 0; k < chowCount; k++) {
				for (int m = 0; m < 3 && chows[k][m] > 10 && chows[k][m] < 20; m++) {
					scratch[chows[k][m] % 10 - 1]++;
				}
			}
			for (int k = 0; k < pungCount && pungs[k][0] > 10 && pungs[k][0] < 20; k++) {
				scratch[pungs[k][0] % 10 - 1]++;
			}
			if (pair[0] > 10 && pair[0] < 20) {
				scratch[pair[0] % 10 - 1]++;
			}
			int missingRank;
			for (missingRank = 0; missingRank < 9 && scratch[missingRank] != 0; missingRank++) {
			}
			// All nine ranks present, with a suit 1 winning tile whose rank was counted once,
			// gives item 143.
			if (missingRank >= 9 && this.winningTile / 10 == 1) {
				int winningRank = this.winningTile % 10 - 1;
				if (winningRank >= 0 && winningRank < 9 && scratch[winningRank] == 1) {
					score = (int) (score + addCost(143, list, 65535));
				}
			}
			// Two chows with the same start rank, in any suits, add item 114.
			boolean repeatedNumber = false;
			if (chowCount > 1) {
				for (int a = 0; a < chowCount; a++) {
					for (int b = a + 1; b < chowCount; b++) {
						if (chows[a][0] % 10 == chows[b][0] % 10) {
							repeatedNumber = true;
							break;
						}
					}
					if (repeatedNumber) {
						break;
					}
				}
			}
			if (repeatedNumber) {
				score = (int) (score + addCost(114, list, 65535));
			}
			// terminalGroups counts the pungs and pair of rank 1 or 9, and honorGroups counts
			// honour pungs, kongs and pairs. Five terminal groups give item 134, cancelling 87,
			// 98, 99 and 149; a mix of both kinds making five gives item 133 and cancels 87.
			int terminalGroups = 0;
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] < 40 && (pungs[k][0] % 10 == 1 || pungs[k][0] % 10 == 9)) {
					terminalGroups++;
				}
			}
			if (pair[0] < 40 && (pair[0] % 10 == 1 || pair[0] % 10 == 9)) {
				terminalGroups++;
			}
			int honorGroups = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[7];
			if (honorGroups == 0 && terminalGroups == 5) {
				score = (int) ((int) ((int) ((int) ((int) (score + addCost(134, list, 65535)) + addCost(87, list, -1)) + addCost(98, list, -1)) + addCost(99, list, -1)) + addCost(149, list, -1));
			} else if (honorGroups > 0 && terminalGroups > 0 && honorGroups + terminalGroups == 5) {
				score = (int) ((int) (score + addCost(133, list, 65535)) + addCost(87, list, -1));
			}
			// Honour groups plus chows with a terminal end, making five in all, give item 135.
			if (terminalGroups < 5) {
				int terminalChows = 0;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 == 1 || chows[k][2] % 10 == 9) {
						terminalChows++;
					}
				}
				if (honorGroups > 0 && terminalChows > 0 && honorGroups + terminalChows == 5) {
					score = (int) (score + addCost(135, list, 65535));
				}
			}
			// For concealed hands only, equal neighbouring chow starts are paired off: one
			// identical pair adds item 113, and two add item 112 and cancel 113.
			if (concealed) {
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				scratch[3] = 0;
				for (int k = 0; k < chowCount; k++) {
					scratch[k] = chows[k][0];
				}
				int identicalPairs = 0;
				for (int k = 0; k < chowCount - 1; k++) {
					if (scratch[k] != 0 && scratch[k] == scratch[k + 1]) {
						scratch[k + 1] = 0;
						scratch[k] = 0;
						identicalPairs++;
					}
				}
				if (identicalPairs == 1) {
					score = (int) (score + addCost(113, list, 65535));
				} else if (identicalPairs == 2) {
					score = (int) ((int) (score + addCost(112, list, 65535)) + addCost(113, list, -1));
				}
			}
			// missingEnds clears 3, 6 and 9 as those chow top ranks are seen; for example, chows
			// 11-13, 14-16 and 17-19 clear all three.
			if (chowCount >= 2) {
				int[] chowsPerSuit = {0, 0, 0};
				int[] missingEnds = {3, 6, 9};
				for (int k = 0; k < chowCount; k++) {
					int suit = chows[k][2] / 10;
					if (suit > 0 && suit < 4) {
						suit--;
						chowsPerSuit[suit]++;
					}
					int topRank = chows[k][2] % 10;
					for (int m = 0; m < 3; m++) {
						if (missingEnds[m] == topRank) {
							missingEnds[m] = 0;
							break;
						}
					}
				}
				scratch[8] = 0;
				if (missingEnds[0] + missingEnds[1] + missingEnds[2] == 0 && chowsPerSuit[0] + chowsPerSuit[1] + chowsPerSuit[2] >= 3) {
					// No suit holds three chows: one chow per suit gives item 72, otherwise item
					// 73.
					if (chowsPerSuit[0] != 3 && chowsPerSuit[1] != 3 && chowsPerSuit[2] != 3) {
						if (chowsPerSuit[0] == 1 && chowsPerSuit[1] == 1 && chowsPerSuit[2] == 1) {
							score = (int) (score + addCost(72, list, 65535));
						} else if (chowsPerSuit[0] + chowsPerSuit[1] + chowsPerSuit[2] >= 3) {
							score = (int) (score + addCost(73, list, 65535));
						}
					} else {
						// Three chows in one suit give item 70 when every tile from slot 1 is in
						// that suit, else item 71, and cancel 85. A winning tile of rank 5, 1 or 9
						// in that suit adds item 84, 82 or 83.
						int straightSuit = chowsPerSuit[0] == 3 ? 1 : chowsPerSuit[1] == 3 ? 2 : chowsPerSuit[2] == 3 ? 3 : 0;
						int p;
						for (p = 1; p <= end && tiles[p] / 10 == straightSuit; p++) {
						}
						int subtotal = (int) ((int) (score + addCost(p > end ? 70 : 71, list, 65535)) + addCost(85, list, -1));
						if (this.winningTile % 10 == 5 && this.winningTile / 10 == straightSuit) {
							subtotal = (int) (subtotal + addCost(84, list, 65535));
						} else if (this.winningTile % 10 == 1 && this.winningTile / 10 == straightSuit) {
							subtotal = (int) (subtotal + addCost(82, list, 65535));
						} else if (this.winningTile % 10 == 9 && this.winningTile / 10 == straightSuit) {
							subtotal = (int) (subtotal + addCost(83, list, 65535));
						}
						// Setting scratch[8] to 1 skips the spaced-chow check below.
						scratch[8] = 1;
						score = subtotal;
					}
				}
				if (scratch[8] == 0) {
					scratch[0] = 0;
					scratch[1] = 0;
					scratch[2] = 0;
					scratch[3] = 0;
					for (int k = 0; k < chowCount; k++) {
						scratch[k] = chows[k][0];
					}
					// suits of chow pairs three ranks apart go to scratch[4] and scratch[5]
					scratch[4] = 9;
					// The start values 9 and 8 differ, so a single found pair is never read as two
					// pairs in the same suit.
					scratch[5] = 8;
					int spacedPairs = 0;
					// Pairs off chows of one suit whose starts differ by exactly 3, such as 12 and
					// 15; each match records its suit.
					for (int a = 0; a < chowCount; a++) {
						if (scratch[a] != 0 && scratch[a] % 10 < 5) {
							int suit = scratch[a] / 10;
							for (int b = 0; b < chowCount; b++) {
								if (b != a && scratch[b] != 0 && scratch[b] / 10 == suit && scratch[a] + 3 == scratch[b]) {
									scratch[spacedPairs + 4] = scratch[a] / 10;
									scratch[b] = 0;
									scratch[a] = 0;
									spacedPairs++;
									break;
								}
							}
						}
					}
					// Two pairs in different suits add item 85. Two pairs in the same suit add
					// item 86 and cancel 85, or add item 81 when the pair is 21. One pair adds
					// item 85.
					if (spacedPairs == 2) {
						if (scratch[4] != scratch[5]) {
							score = (int) (score + addCost(85, list, 65535));
						} else if (pair[0] != 21) {
							score = (int) ((int) (score + addCost(86, list, 65535)) + addCost(85, list, -1));
						} else {
							score = (int) (score + addCost(81, list, 65535));
						}
					} else if (spacedPairs == 1) {
						score = (int) (score + addCost(85, list, 65535));
					}
				}
			}
			// Kongs are kinds 1 and 2: three add item 91 and four add item 90, and with more than
			// two the smaller kong and concealed-set items are cancelled.
			int kongCount = suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1] + suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2];
			if (kongCount == 3) {
				score = (int) (score + addCost(91, list, 65535));
			} else if (kongCount == 4) {
				score = (int) (score + addCost(90, list, 65535));
			}
			if (kongCount > 2) {
				score = (int) ((int) ((int) ((int) ((int) (score + addCost(100, list, -1)) + addCost(92, list, -1)) + addCost(93, list, -1)) + addCost(94, list, -1)) + addCost(95, list, -1));
			} else {
				// Concealed pungs and kongs, kinds 2 and 4: two add item 100, three add item 89,
				// four add item 88.
				int concealedSets = suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2] + suit1Counts[4] + suit2Counts[4] + suit3Counts[4] + windCounts[4] + dragonCounts[4];
				if (concealedSets == 2) {
					score = (int) (score + addCost(100, list, 65535));
				} else if (concealedSets == 3) {
					score = (int) (score + addCost(89, list, 65535));
				} else if (concealedSets == 4) {
					score = (int) (score + addCost(88, list, 65535));
				}
			}
			// Concealed kongs: one adds item 94, two add item 92 and cancel 100 and 94. Exposed
			// kongs: one adds item 95, two add item 93 and cancel 95.
			int concealedKongs = suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2];
			if (concealedKongs == 1) {
				score = (int) (score + addCost(94, list, 65535));
			} else if (concealedKongs == 2) {
				score = (int) ((int) ((int) (score + addCost(92, list, 65535)) + addCost(100, list, -1)) + addCost(94, list, -1));
			}
			int exposedKongs = suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1];
			if (exposedKongs == 1) {
				score = (int) (score + addCost(95, list, 65535));
			} else if (exposedKongs == 2) {
				score = (int) ((int) (score + addCost(93, list, 65535)) + addCost(95, list, -1));
			}
			// With four pung or kong groups, an even code means an even rank, since the suit adds
			// a multiple of ten. Four even pungs with an even pair add item 96 and cancel 132,
			// four odd pungs with an odd pair add item 97, and item 87 is added in either case.
			if (suit1Counts[3] + suit2Counts[3] + suit3Counts[3] + windCounts[3] + dragonCounts[3] + suit1Counts[4] + suit2Counts[4] + suit3Counts[4] + windCounts[4] + dragonCounts[4] + suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1] + suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2] == 4) {
				scratch[0] = 0;
				scratch[1] = 0;
				for (int k = 0; k < pungCount; k++) {
					if (pungs[k][0] <= 40) {
						scratch[pungs[k][0] % 2]++;
					}
				}
				if (scratch[0] == 4 && pair[0] % 2 == 0) {
					score = (int) ((int) (score + addCost(96, list, 65535)) + addCost(132, list, -1));
				} else if (scratch[1] == 4 && pair[0] % 2 == 1) {
					score = (int) (score + addCost(97, list, 65535));
				}
				score = (int) (score + addCost(87, list, 65535));
			}
			// Counts the numbered pungs per rank across the suits.
			for (int k = 0; k < 9; k++) {
				scratch[k] = 0;
			}
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] <= 40) {
					int pungRank = pungs[k][0] % 10 - 1;
					if (pungRank >= 0 && pungRank < 9) {
						scratch[pungRank]++;
					}
				}
			}
			// only the first rank held by two or three pungs scores
			for (int rank = 0; rank < 9; rank++) {
				if (scratch[rank] == 2) {
					score = (int) (score + addCost(99, list, 65535));
					break;
				}
				if (scratch[rank] == 3) {
					score = (int) ((int) (score + addCost(98, list, 65535)) + addCost(99, list, -1));
					break;
				}
			}
			// One suit plus honours, checked for each suit in turn, adds item 48.
			int honorTotal = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[7];
			int suit1Total = suit1Counts[1] + suit1Counts[2] + suit1Counts[3] + suit1Counts[4] + suit1Counts[5] + suit1Counts[6] + suit1Counts[7];
			if (honorTotal > 0 && suit1Total > 0 && suit1Total + honorTotal == 5) {
				score = (int) (score + addCost(48, list, 65535));
			}
			int suit2Total = suit2Counts[1] + suit2Counts[2] + suit2Counts[3] + suit2Counts[4] + suit2Counts[5] + suit2Counts[6] + suit2Counts[7];
			if (honorTotal > 0 && suit2Total > 0 && suit2Total + honorTotal == 5) {
				score = (int) (score + addCost(48, list, 65535));
			}
			int suit3Total = suit3Counts[1] + suit3Counts[2] + suit3Counts[3] + suit3Counts[4] + suit3Counts[5] + suit3Counts[6] + suit3Counts[7];
			if (honorTotal > 0 && suit3Total > 0 && honorTotal + suit3Total == 5) {
				score = (int) (score + addCost(48, list, 65535));
			}
			// Three dragon pungs or kongs add item 52; two add item 53 with a dragon pair or item
			// 54 without one. Each of these cancels the single dragon items.
			int dragonPungs = dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4];
			if (dragonPungs == 3) {
				score = (int) ((int) ((int) ((int) (score + addCost(52, list, 65535)) + addCost(30, list, -1)) + addCost(31, list, -1)) + addCost(32, list, -1));
			} else if (dragonPungs == 2 && dragonCounts[7] == 1) {
				score = (int) ((int) ((int) ((int) (score + addCost(53, list, 65535)) + addCost(30, list, -1)) + addCost(31, list, -1)) + addCost(32, list, -1));
			} else if (dragonPungs == 2 && dragonCounts[7] != 1) {
				score = (int) ((int) ((int) ((int) (score + addCost(54, list, 65535)) + addCost(30, list, -1)) + addCost(31, list, -1)) + addCost(32, list, -1));
			}
			// All five groups in suit 1 add item 49 and cancel 149; a rank sum of 100 or more over
			// all suit 1 tiles also adds item 150.
			if (suit1Counts[1] + suit1Counts[2] + suit1Counts[3] + suit1Counts[4] + suit1Counts[5] + suit1Counts[6] + suit1Counts[7] == 5) {
				score = (int) ((int) (score + addCost(49, list, 65535)) + addCost(149, list, -1));
				int rankSum = 0;
				for (int p = 1; p <= end; p++) {
					if (tiles[p] <= 19) {
						rankSum += tiles[p] % 10;
					}
				}
				if (rankSum >= 100) {
					score = (int) (score + addCost(150, list, 65535));
				}
			}
			// Suits 2 and 3 get the same item 49 when all five groups lie in them.
			if (suit2Counts[1] + suit2Counts[2] + suit2Counts[3] + suit2Counts[4] + suit2Counts[5] + suit2Counts[6] + suit2Counts[7] == 5) {
				score = (int) ((int) (score + addCost(49, list, 65535)) + addCost(149, list, -1));
			}
			if (suit3Counts[1] + suit3Counts[2] + suit3Counts[3] + suit3Counts[4] + suit3Counts[5] + suit3Counts[6] + suit3Counts[7] == 5) {
				score = (int) ((int) (score + addCost(49, list, 65535)) + addCost(149, list, -1));
			}
			// Five honour groups add item 51.
			if (windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[7] == 5) {
				score = (int) (score + addCost(51, list, 65535));
			}
			// scratch[6] marks whether tile 51 is in the hand
			scratch[6] = 0;
			scratch[0] = 22;
			scratch[1] = 23;
			scratch[2] = 24;
			scratch[3] = 26;
			scratch[4] = 28;
			scratch[5] = 51;
			// Every tile must be 22, 23, 24, 26, 28 or 51. This adds item 50 and cancels 48, and
			// when 51 is absent it also adds items 49 and 132.
			boolean foreignTile = false;
			for (int p = 1; p <= end; p++) {
				int m;
				for (m = 0; m < 6; m++) {
					if (tiles[p] == 51) {
						scratch[6] = 1;
					}
					if (tiles[p] == scratch[m]) {
						break;
					}
				}
				if (m >= 6) {
					foreignTile = true;
					break;
				}
			}
			if (!foreignTile) {
				int subtotal = (int) ((int) (score + addCost(50, list, 65535)) + addCost(48, list, -1));
				if (scratch[6] != 1) {
					score = (int) ((int) (subtotal + addCost(49, list, 65535)) + addCost(132, list, 65535));
				} else {
					score = subtotal;
				}
			}
			// Three wind pungs with a wind pair add item 57 and cancel 58.
			if (windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] == 3 && windCounts[7] == 1) {
				score = (int) ((int) (score + addCost(57, list, 65535)) + addCost(58, list, -1));
			}
			int windPungs = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4];
			// Four wind pungs add item 55 with a pair of 51, or item 56 otherwise, and cancel the
			// wind items 6 to 13, 58 and 87.
			if (windPungs == 4) {
				if (pair[0] == 51) {
					score = (int) (score + addCost(55, list, 65535));
				} else {
					score = (int) (score + addCost(56, list, 65535));
				}
				score = (int) ((int) ((int) ((int) ((int) ((int) ((int) ((int) ((int) ((int) (score + addCost(6, list, -1)) + addCost(7, list, -1)) + addCost(8, list, -1)) + addCost(9, list, -1)) + addCost(10, list, -1)) + addCost(11, list, -1)) + addCost(12, list, -1)) + addCost(13, list, -1)) + addCost(58, list, -1)) + addCost(87, list, -1));
			} else if (windPungs == 3) {
				boolean ownWindPung = false;
				for (int k = 0; k < pungCount; k++) {
					// A wind pung matches when its rank equals the round wind's rank or its rank
					// minus one equals seatWind.
					if (pungs[k][0] >= 40 && (pungs[k][0] % 10 == CodeHolder.roundWind / 10 || this.seatWind == pungs[k][0] % 10 - 1)) {
						ownWindPung = true;
						break;
					}
				}
				if (ownWindPung) {
					score = (int) (score + addCost(58, list, 65535));
				} else {
					score = (int) (score + addCost(59, list, 65535));
				}
			}
		}
		// finishCost adds the bonus items and the floor item and, when dropEmpty is set, removes
		// the cancelled entries.
		return finishCost(score, list);
	}

    /**
     * Returns the tile in slots 1 to 19, or 0 for any index outside them.
     */
    public int getTile(int index) {
        if (index > 0 && index < 20)
            return hand[index];
        else
            return 0;
    }

    /**
     * Checks for distinct honours plus numbered tiles that cannot form sequences. Any honour held
     * twice fails. A complete hand needs at least five distinct honours, a wait search at least
     * four. The numbered tiles must all differ and, within a suit, lie more than two ranks apart.
     * With collectWaits it lists the waits and returns true; otherwise it sets
     * honorsAndSpacedTiles and records the hand.
     */
    public boolean checkHonorsAndSpacedTiles(boolean collectWaits) {
        int i;
        int m, t;
        int[][] apa0 = {{41, 0}, {42, 0}, {43, 0}, {44, 0}, {51, 0}, {52, 0}, {53, 0}};
        honorsAndSpacedTiles = false;
        // A disabled table item or any called group fails at once.
        if (!YakuTable.fans[61].enabled) return false;
        if (meldTypes[0] != 0) return false;
        int[] a0 = new int[25];
        for (i = 0; i < 20; i++) {
            a0[i] = hand[i];
        }
        sortRange(a0, 1, handEnd);

        int pair_found;
        int ko_found = 0;

        // take the honour tiles out of the hand and count them
        for (i = 1; i <= handEnd; i++) {
            for (int m2 = 0; m2 < 7; m2++) {
                if (apa0[m2][0] == a0[i]) {
                    a0[i] = 0;
                    apa0[m2][1]++;
                    break;
                }
            }
        }
        // pair_found counts the honours held once; an honour held more than once fails.
        pair_found = 0;
        for (m = 0; m < 7; m++) {
            if (apa0[m][1] == 1) pair_found++;
            else if (apa0[m][1] > 1) return false;
        }

        if ((!collectWaits && pair_found < 5) || pair_found < 4)
            return false;
        sortRange(a0, 1, 19);
        // every remaining suit tile must be different
        for (int m2 = 1; m2 <= 19; m2++) {
            if (a0[m2] == 0) break;
            for (int t2 = m2 + 1; t2 <= 19; t2++) {
                if (a0[t2] == 0)
                    break;
                if (a0[m2] == a0[t2])
                    return false;
            }
        }
        if (collectWaits) {
            m = 1;
            // t starts at 13 minus the honours and drops by one per numbered tile, so the honours
            // and numbered tiles must add up to 13.
            t = 13 - pair_found;
            ko_found = 0;
            while (m <= handEnd - pair_found) {
                if (a0[m] == 0) {
                    break;
                }
                if (ko_found == 0) {
                    ko_found = a0[m];
                } else if ((a0[m] / 10) == (ko_found / 10)) {//同花色
                    if (a0[m] - ko_found <= 2) {//可做顺子
                        return false;
                    } else {
                        ko_found = a0[m];
                    }
                } else
                    ko_found = a0[m];
                m++;
                t--;
            }

            if (t != 0) {
                return false;
            }

            // For each suit, held ranks are set to -100, ranks one away get 2 and ranks two away
            // get 1, so a rank still at 0 is at least three ranks from every held one and is a
            // wait. For example, 11 and 14 in suit 1 leave ranks 7, 8 and 9 at zero, so 17, 18 and
            // 19 are waits.
            int[] t0 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            for (ko_found = 1; ko_found <= 3; ko_found++) {//for 3 樣花色各餘牌
                for (int i9 = 0; i9 < 9; i9++) {
                    t0[i9] = 0;
                }

                for (int i9 = 1; i9 <= handEnd - pair_found; i9++) {//找對同花色順位
                    if (a0[i9] == 0) {
                        break;
                    }
                    if ((a0[i9] / 10) == ko_found) {//同花色
                        t0[a0[i9] % 10 - 1] = -100;
                    }
                }//for 找對同花色順位
                for (int i9 = 0; i9 < 9; i9++) {
                    if (t0[i9] < 0) {
                        // The guards keep the writes inside the 10-slot array; slot 9 is no rank.
                        if (i9 > 0) {
                            t0[i9 - 1] += 2;
                            if (i9 > 1) t0[i9 - 2] += 1;
                        }
                        if (i9 < 8) {
                            t0[i9 + 1] += 2;
                            t0[i9 + 2] += 1;
                        }
                    }
                }
                for (m = 0; m < 9; m++) {
                    if (t0[m] == 0) {
                        addWait((m + 1) + ko_found * 10);
                    }
                }
            }
            // An honour the hand lacks completes it too.
            for (m = 0; m < 7; m++) {
                if (apa0[m][1] == 0) addWait(apa0[m][0]);
            }
            return true;

        }

        // the suit tiles must not be able to form sequences
        ko_found = 0;
        // Complete hand: the same spacing test is run over the numbered tiles.
        int m9 = 1;
        while (m9 <= handEnd - pair_found) {
            if (a0[m9] == 0) break;

            if (ko_found == 0) {
                ko_found = a0[m9];
            } else {
                if ((a0[m9] / 10) == (ko_found / 10)) {//同花色
                    if ((a0[m9] - ko_found) <= 2) {//可做顺子
                        return false;
                    } else {
                        ko_found = a0[m9];
                    }
                } else
                    ko_found = a0[m9];
            }
            m9++;
        }

        honorsAndSpacedTiles = true;
        for (i = 0; i < 20; i++) {
            a0[i] = hand[i];
        }
        // Slot 0 is zeroed so the hand copy can serve as a key.
        a0[0] = 0;
        recordHand(a0, true, true);

        return true;
    }


    /**
     * Every tile must be one of the thirteen listed terminals and honours, with no kind held more
     * than twice and at most one kind held twice. With a pair, the waits are the kinds not held;
     * without one, all thirteen kinds are waits. In either case the flag is set and the hand is
     * recorded.
     */
    public boolean checkThirteenOrphans(boolean collectWaits) {
        int i, i7;
        int c;

        int[][] apa0 = {{11, 0}, {19, 0}, {21, 0}, {29, 0}, {31, 0}, {39, 0}, {41, 0}, {42, 0}, {43, 0}, {44, 0},
                {51, 0}, {52, 0}, {53, 0}};
        thirteenOrphans = false;

        if (!YakuTable.fans[60].enabled) return false;

        int[] a0 = new int[25];

        for (i = 0; i < 20; i++) {
            a0[i] = hand[i];
        }

        // Counts each tile from slot 1, so any tile outside the list fails.
        for (int i2 = 1; i2 <= handEnd; i2++) {
            for (c = 0; c < 13; c++) {
                if (apa0[c][0] == a0[i2]) {
                    apa0[c][1]++;
                    if (apa0[c][1] > 2) return false;
                    break;
                }
            }
            if (c >= 13) return false;
        }

        int head_found = 0;
        for (int i2 = 0; i2 < 13; i2++) {
            if (apa0[i2][1] == 2) {
                if (head_found < 1) head_found++;
                else
                    return false;
            }
        }
        if (head_found == 1) {
            if (collectWaits) {
                for (int i2 = 0; i2 < 13; i2++) {
                    if (apa0[i2][1] == 0) {
                        addWait(apa0[i2][0]);
                    }
                }
            }
        } else {
            if (collectWaits) {
                for (int i2 = 0; i2 < 13; i2++) {
                    addWait(apa0[i2][0]);
                }
            }
        }

        //save hand
        thirteenOrphans = true;
        for (i7 = 0; i7 < 20; i7++) {
            a0[i7] = hand[i7];
        }
        a0[0] = 0;
        recordHand(a0, true, true);
        return true;
    }


    /**
     * Looks for seven pairs in the sorted free region, allowing either no called group or a single
     * group of type 4. Each pair found goes into a0 from slot 1 and is removed from ha. Three
     * flags track whether every pair rank is 2, 5 or 8, whether all pairs share a suit, and
     * whether they also climb by one. Seven pairs choose sevenPairsFan and record the hand; six
     * pairs while collecting waits make the single leftover tile the wait.
     */
    public boolean checkSevenPairs(boolean collectWaits) {
        int i_min;
        int i, i0, i1;
        int whichSuit = -1;
        int pairsFound, pairSlot, i_suit;

        int pstraight = 1;
        int pstraight2 = 1;
        int isflush = 1;
        int lastcard;
        int[] ha = new int[25];

        int[] a0 = new int[25];
        sevenPairsFan = 0;
        // Allowed: no called group at all, or exactly one group and that group of type 4.
        if (meldTypes[0] != 0 && (meldTypes[0] != 4 || meldTypes[1] != 0))
            return false;

        for (i = 0; i < 20; i++) {// copy and sort the hand
            ha[i] = hand[i];
        }
        sortRange(ha, 1, handEnd);


        for (i = 0; i < 20; i++) {// clear the pair buffer
            a0[i] = 0;
        }
        int[] cha = {0, 0, 0, 0, 0};

        i = startIndex;
        lastcard = 0;
        pairSlot = 1;
        pairsFound = 0;
        while (i <= handEnd - 1) {
            if (ha[i] == 0) {
                break;
            }
            // Adjacent equal tiles form a pair and both are skipped; a third copy is then compared
            // with the next tile, so four copies make two pairs.
            if (ha[i] == ha[i + 1]) {
                i_min = (ha[i] % 10);

                a0[pairSlot + 1] = ha[i];//record the pair
                a0[pairSlot] = ha[i];
                if (!(i_min == 2 || i_min == 5 || i_min == 8))
                    pstraight = 0;

                // cha counts the pairs per suit or honour kind, at index 0 to 4.
                i_suit = ha[i] / 10 - 1;
                if (i_suit > -1 && i_suit < 5)
                    cha[i_suit]++;   //record stats

                if (whichSuit == -1) {
                    whichSuit = (ha[i] / 10);
                } else if (whichSuit != (ha[i] / 10)) {//not same suit
                    pstraight2 = 0;
                    isflush = 0;
                } else if (lastcard > 0 && (ha[i] - lastcard) != 1) {//same suit, not consecutive
                    isflush = 0;
                }
                lastcard = ha[i];
                ha[i + 1] = 0;//remove card
                ha[i] = 0;
                pairSlot += 2;
                pairsFound++;
                i++;
            }
            i++;
        }

        // For example, pairs 11 to 17 keep both isflush and pstraight2 and give 136. When no
        // earlier case applies, no honour pairs give 139 and all five kinds present give 141.
        if (pairsFound == 7) {// seven pairs found
            sortRange(ha, 1, 19);

            // The order picks the most specific fan first; i0 is an index into YakuTable.fans and
            // is kept in sevenPairsFan when enabled.
            if (isflush > 0 && pstraight2 > 0)
                i0 = 136;
            else if (pstraight2 > 0)
                i0 = 140;
            else if (pstraight > 0)
                i0 = 137;
            else if ((cha[3] + cha[4]) == 0)
                i0 = 139;
            else if (cha[0] > 0 && cha[1] > 0 && cha[2] > 0 && cha[3] > 0 && cha[4] > 0)
                i0 = 141;
            else
                i0 = 138;
            // A disabled item makes the check fail rather than fall back to another kind.
            if (YakuTable.fans[i0].enabled) sevenPairsFan = i0;
            else {
                sevenPairsFan = 0;
                return false;
            }

            for (i = 0; i < 20; i++) {
                ha[i] = a0[i];
            }
            ha[0] = 0;
            recordHand(ha, true, true);
            return true;

        }


        if (pairsFound == 6 && collectWaits) {// one pair short: report the single tile left

            // The first tile left in ha is the single one, and it is the wait.
            for (i1 = 1; i1 < 20; i1++) {
                if (ha[i1] != 0) {
                    addWait(ha[i1]);
                    break;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Checks for all seven honours plus knitted numbered tiles taken one each from the 1-4-7,
     * 2-5-8 and 3-6-9 lines, with each line in its own suit. Every counted tile is marked +100,
     * and any unmarked tile left fails. When collecting waits, either all honours are held and the
     * missing line tiles are waits, or one honour is missing with seven line tiles held and that
     * honour is the wait. The complete form needs every honour and exactly seven line tiles.
     */
    public boolean checkSevenHonorsKnitted(boolean collectWaits) {
        int i_min, i;
        int i0;
        int i1;
        int kou_found;

        sevenHonorsKnitted = false;
        if (!YakuTable.fans[62].enabled) return false;
        if (meldTypes[0] != 0) return false;

        int[][] apa0 = {{41, 0}, {42, 0}, {43, 0}, {44, 0}, {51, 0}, {52, 0}, {53, 0}};
        // Rows 0-2, 3-5 and 6-8 are the three lines, by rank. The first tile of a line adds its
        // suit times ten to all three rows; for example, 12 turns 2, 5, 8 into 12, 15, 18.
        int ko_suit456[][] = {{1, 0}, {4, 0}, {7, 0}, {2, 0}, {5, 0}, {8, 0}, {3, 0}, {6, 0}, {9, 0}};

        int a0[] = new int[25];

        for (i = 0; i < 20; i++) {
            a0[i] = hand[i];
        }
        sortRange(a0, 1, handEnd);

        for (i = startIndex; i <= handEnd; i++) {
            if (a0[i] == 0) {
                break;
            }
            if (a0[i] >= 40) {
                for (i0 = 0; i0 < 7; i0++) {
                    if (a0[i] == apa0[i0][0]) {
                        apa0[i0][1]++;
                        a0[i] += 100;
                        if (apa0[i0][1] >= 2) return false;
                        break;
                    }
                }
            }
        }
        for (i = startIndex; i <= handEnd; i++) {
            if (a0[i] == 0) {
                break;
            }
            if (a0[i] > 40) {
                continue;
            }
            for (i0 = 0; i0 < 9; i0++) {
                if ((a0[i] % 10) == (ko_suit456[i0][0] % 10)) //同数宇
                {
                    if (ko_suit456[i0][0] < 10) {
                        for (i_min = (i0 / 3) * 3; i_min < (i0 / 3) * 3 + 3; i_min++) {
                            ko_suit456[i_min][0] += a0[i] / 10 * 10;
                        }
                        // Two lines that took the same suit fail.
                        for (int m = 0; m < 3; m++) {
                            if (ko_suit456[m * 3][0] < 10) continue;
                            for (int m9 = m + 1; m9 < 3; m9++) {
                                if (ko_suit456[m9 * 3][0] < 10) continue;

                                if ((ko_suit456[m * 3][0] / 10) == (ko_suit456[m9 * 3][0] / 10)) return false;
                            }
                        }

                    } else {
                        // A later tile of a line must be in the suit the line already took.
                        if ((ko_suit456[i0][0] / 10) != (a0[i] / 10)) {
                            return false;
                        }
                    }
                    ko_suit456[i0][1]++;
                    a0[i] += 100;
                    if (ko_suit456[i0][1] >= 2) return false;
                    break;
                }
            }
        }


        int[] ko_role = {0, 0, 0};
        for (i = 0; i < 3; i++) {
            if (ko_suit456[i * 3][0] > 10)
                ko_role[i] = (ko_suit456[i * 3][0] / 10);
        }//for ko_role

        // i ends at the lowest suit that no line has taken.
        for (i = 1; i <= 3; i++) {// first suit not yet used by a group
            for (i_min = 0; i_min < 3; i_min++) {
                if (ko_role[i_min] == i) {
                    break;
                }
            }
            if (i_min >= 3) {
                break;
            }

        }
        // the group without a suit gets the unused one
        for (i_min = 0; i_min < 3; i_min++) {
            // Only the first line without a suit gets the free suit, so at most one line stays
            // bare.
            if (ko_suit456[i_min * 3][0] < 10) {
                ko_suit456[i_min * 3][0] += i * 10;
                ko_suit456[i_min * 3 + 1][0] += i * 10;
                ko_suit456[i_min * 3 + 2][0] += i * 10;
                break;
            }
        }//for
        // Every tile must have been marked, either as an honour or as a line tile.
        for (i = startIndex; i <= handEnd; i++) {
            if (a0[i] == 0)
                break;
            if (a0[i] < 100) {
                return false;
            }
        }


        if (collectWaits) {
            kou_found = 0;
            for (i = 0; i < 7; i++) {
                if (apa0[i][1] == 1) {
                    continue;
                }
                // Only one honour may be missing; a second missing honour fails.
                if (apa0[i][1] == 0 && kou_found == 0) {
                    kou_found = apa0[i][0];
                } else return false;
            }
            if (kou_found == 0) {
                for (i = 0; i < 9; i++) {
                    if (ko_suit456[i][1] == 0) {
                        addWait(ko_suit456[i][0]);
                    }
                }
            } else {
                i1 = 0;
                for (i = 0; i < 9; i++) {
                    if (ko_suit456[i][1] == 1) {
                        i1++;
                    }
                }
                if (i1 == 7) {
                    addWait(kou_found);
                } else
                    return false;
            }
            return true;
        } else
        {
            for (i = 0; i < 7; i++) {
                if (apa0[i][1] == 1)
                    continue;
                else return false;
            }
            i1 = 0;
            for (i = 0; i < 9; i++) {
                if (ko_suit456[i][1] == 1)
                    i1++;
            }

            // Exactly seven line tiles, each held once, complete the shape.
            if (i1 == 7) {
                for (i = 0; i < 20; i++) {
                    a0[i] = hand[i];
                }
                sevenHonorsKnitted = true;
                a0[0] = 0;
                recordHand(a0, true, true);
                return true;
            }
            return false;
        }
    }

    /**
     * Over slots 1 to 14, counts the terminals that have no neighbour rank in their suit, plus the
     * honours, with a repeated tile cancelling its earlier entry; returns true at nine or more.
     * For example, 11 with no 12 in the hand counts, 11 with a 12 does not, and a second 41
     * removes the first.
     */
    public boolean checkTerminalsAndHonors() {
        int i, i0;
        int isolated[] = new int[14];
        int isolatedCount = 0;


        // Runs once per hand: terminalsChecked set to 1 blocks later calls, and only hands
        // starting at index 1 qualify.
        if ((terminalsChecked > 0) || startIndex > 1) return false;
        terminalsChecked = 1;
        for (i0 = 0; i0 < 14; i0++) {
            isolated[i0] = 0;

        }

        // collect terminals that have no neighbour in their suit and honours;
        // a repeated tile removes its earlier copy
        for (i = 1; i <= 14; i++) {

            if (!(((hand[i] < 40) && ((hand[i] % 10 == 1) || (hand[i] % 10 == 9))) || (hand[i] >= 41 && hand[i] <= 53)))
                continue;

            for (i0 = 0; i0 < isolatedCount; i0++) {
                if (isolated[i0] == hand[i])
                    break;
            }

            if (i0 < isolatedCount) {
                for (; i0 < isolatedCount; i0++) {
                    isolated[i0] = isolated[i0 + 1];
                }
                isolated[isolatedCount - 1] = 0;
                isolatedCount--;
                continue;
            }

            // A rank 1 counts only when there is no rank 2 of its suit anywhere in slots 1 to 14,
            // and a rank 9 only when there is no rank 8.
            if (hand[i] < 40) {
                if (hand[i] % 10 == 1) {
                    for (i0 = 1; i0 <= 14; i0++) {
                        if (hand[i0] / 10 == (hand[i] / 10) && (hand[i0] % 10) == 2) {
                            break;
                        }
                    }
                    if (i0 > 14) {
                        isolated[isolatedCount] = hand[i];
                        isolatedCount++;
                        continue;
                    } else
                        continue;
                } else if (hand[i] % 10 == 9) {
                    for (i0 = 1; i0 <= 14; i0++) {
                        if (hand[i0] / 10 == (hand[i] / 10) && (hand[i0] % 10) == 8) {
                            break;
                        }
                    }
                    if (i0 > 14) {
                        isolated[isolatedCount] = hand[i];
                        isolatedCount++;
                        continue;
                    } else
                        continue;
                } else continue;
            }

            isolated[isolatedCount] = hand[i];
            isolatedCount++;
        }
        if (isolatedCount >= 9) return true;
        else
            return false;
    }

    /**
     * Lists what the player can do with a tile. Kind 2 gives chi shapes and kind 4 a pung. Kind 8
     * gives a kong on a playable tile, or lists the concealed kongs in the free region when the
     * tile is unplayable. Kind 64 adds free tiles to called pungs; other kinds return 0. Results
     * go to outTiles as tiles, or as tiles followed by a code, and the return value is the count.
     */
    public int findClaimOptions(int kind, int tile, int[] outTiles, boolean checkQuad) {
        int outCount = 0;
        // No options are offered once calledRon is set.
        if (calledRon) {
            return 0;
        }
        // outTiles must hold at least 20 entries, and every branch
        // returns a count while leaving tiles and kind codes in outTiles.
        for (int i = 0; i < 20; i++) {
            outTiles[i] = 0;
        }
        if (kind != 2) {
            if (kind != 4) {
                if (kind != 8) {
                    if (kind == 64) {
                        // For each called pung, the first free tile equal to it is written,
                        // followed by code 1.
                        int handIndex = 1;
                        for (int meldIndex = 0; meldIndex < 4; meldIndex++) {
                            byte mt = meldTypes[meldIndex];
                            if (mt == 0) {
                                break;
                            }
                            if (mt == 3 || mt == 4) {
                                handIndex += 4;
                            } else if (mt == 1 || mt == 2) {
                                if (mt == 2) {
                                    for (int j = startIndex; j <= handEnd; j++) {
                                        if (hand[j] == hand[handIndex]) {
                                            outTiles[outCount] = hand[j];
                                            outCount++;
                                            outTiles[outCount] = 1;
                                            break;
                                        }
                                    }
                                }
                                handIndex += 3;
                            }
                        }
                        return outCount;
                    }
                } else if (isPlayableTile(tile)) {
                    // Three free copies of the tile make a kong, reported as the tile with code 2.
                    for (int j = startIndex; j <= handEnd - 2; j++) {
                        if (tile == hand[j] && tile == hand[j + 1] && tile == hand[j + 2]) {
                            outTiles[0] = hand[j];
                            outTiles[1] = 2;
                            return 1;
                        }
                    }
                    // A called pung of this tile is reported with code 1. Otherwise every free
                    // tile matching a called pung is listed: honours always, numbered tiles only
                    // when the free region differs from previousHand, which is refreshed during
                    // the scan.
                    if (checkQuad) {
                        int skip = 1;
                        int[] skipTiles = {0, 0, 0, 0, 0};
                        int skipCount = 0;
                        for (int meldIndexx = 0; meldIndexx < 4; meldIndexx++) {
                            byte mtx = meldTypes[meldIndexx];
                            if (mtx != 0) {
                                if (mtx != 1) {
                                    if (mtx != 2) {
                                        if (mtx == 3 || mtx == 4) {
                                            skip += 4;
                                        }
                                    } else {
                                        skipTiles[skipCount] = hand[skip];
                                        skipCount++;
                                        if (hand[skip] == tile) {
                                            outTiles[0] = hand[skip];
                                            outTiles[1] = 1;
                                            return 1;
                                        }
                                        skip += 3;
                                    }
                                } else {
                                    skip += 3;
                                }
                            } else {
                                break;
                            }
                        }
                        int samePrevious = 1;
                        int j = startIndex;
                        while (true) {
                            if (j > handEnd) {
                                break;
                            }
                            if (previousHand[j] != hand[j]) {
                                samePrevious = 0;
                                break;
                            }
                            j++;
                        }
                        for (int skipValue = 0; skipValue < skipCount; skipValue++) {
                            for (int j2 = startIndex; j2 <= handEnd; j2++) {
                                previousHand[j2] = hand[j2];
                                if (hand[j2] == skipTiles[skipValue] && ((hand[j2] < 41 && samePrevious == 0) || hand[j2] > 39)) {
                                    outTiles[outCount] = hand[j2];
                                    outCount++;
                                    outTiles[outCount] = 1;
                                }
                            }
                        }
                        return outCount;
                    }
                } else {
                    // Unplayable tile: every run of four equal free tiles is listed with 100 added
                    // and code 3.
                    for (int j3 = startIndex; j3 <= handEnd - 3; j3++) {
                        if (hand[j3] == hand[j3 + 1] && hand[j3] == hand[j3 + 2] && hand[j3] == hand[j3 + 3]) {
                            outTiles[outCount] = hand[j3] + 100;
                            outCount++;
                            outTiles[outCount] = 3;
                        }
                    }
                    return outCount;
                }
            } else if (isPlayableTile(tile) && !isPlayableTile(pendingTile) && tile != lastDiscardedTile) {
                // A pung offer needs a playable tile, no pending playable tile and a tile other
                // than lastDiscardedTile; two adjacent free copies are enough.
                for (int j4 = startIndex; j4 <= handEnd - 1; j4++) {
                    if (tile == hand[j4] && tile == hand[j4 + 1]) {
                        outTiles[0] = tile;
                        return 1;
                    }
                }
            }
        } else {
            // Chi takes numbered tiles only, and nothing is offered while a playable tile is
            // pending.
            if (isPlayableTile(tile) && tile <= 40) {
                if (isPlayableTile(pendingTile)) {
                    return 0;
                }
                byte[] sequence = {0, 0, 0, 0};
                byte[] sequenceCount = {0, 0, 0, 0};
                // sequence holds tile-2, tile-1, tile+1 and tile+2, each only where the rank
                // allows; for example, tile 22 has no tile-2 entry and 28 has no tile+2.
                int tileNumber = tile % 10;
                if (tileNumber >= 3) {
                    sequence[0] = (byte) (tile - 2);
                }
                if (tileNumber >= 2) {
                    sequence[1] = (byte) (tile - 1);
                }
                if (tileNumber <= 8) {
                    sequence[2] = (byte) (tile + 1);
                }
                if (tileNumber <= 7) {
                    sequence[3] = (byte) (tile + 2);
                }
                for (int j6 = startIndex; j6 <= handEnd; j6++) {
                    if (hand[j6] / 10 == tile / 10 && hand[j6] <= 40) {
                        for (int sequenceIndex = 0; sequenceIndex < 4; sequenceIndex++) {
                            if (hand[j6] == sequence[sequenceIndex]) {
                                sequenceCount[sequenceIndex]++;
                            }
                        }
                    }
                }
                // Each shape with both partners present is written as three tiles, lowest first.
                // For example, 23 with 21, 22 and 24 held gives 21,22,23 and 22,23,24 and returns
                // 2.
                int melds = 0;
                if (sequenceCount[0] >= 1 && sequenceCount[1] >= 1) {
                    outTiles[0] = sequence[0];
                    outTiles[1] = sequence[1];
                    outTiles[2] = tile;
                    melds = 0 + 1;
                }
                if (sequenceCount[1] >= 1 && sequenceCount[2] >= 1) {
                    outTiles[melds * 3] = sequence[1];
                    outTiles[(melds * 3) + 1] = tile;
                    outTiles[(melds * 3) + 2] = sequence[2];
                    melds++;
                }
                if (sequenceCount[2] >= 1 && sequenceCount[3] >= 1) {
                    outTiles[melds * 3] = tile;
                    outTiles[(melds * 3) + 1] = sequence[2];
                    outTiles[(melds * 3) + 2] = sequence[3];
                    melds++;
                }
                // Any zero in the written shapes sets the count to 0.
                if (melds > 0) {
                    for (int outIndex = 0; outIndex < melds * 3; outIndex++) {
                        if (outTiles[outIndex] == 0) {
                            melds = 0;
                        }
                    }
                }
                return melds;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Finds the best-scoring grouping of the hand, with forcedTile appended after handEnd unless
     * it is -1. The special checks record their own candidates first, then searchWinningHands runs
     * once per search mask. The highest score wins, the first one on ties, and its key and items
     * go to bestTiles and actionList. The hand and handEnd are restored before returning, and -1
     * means no grouping was found.
     */
    public int evaluateHand(boolean selfDrawn, int forcedTile) {
        this.selfDrawn = selfDrawn;
        int[] originalHand = new int[25];
        for (int i = 0; i < 20; i++) {
            originalHand[i] = hand[i];
        }
        int oldHandEnd = handEnd;
        int bestScore = -1;
        if (forcedTile != -1) {
            handEnd++;
            hand[handEnd] = forcedTile;
        }
        int totalTiles = handEnd - startIndex;
        int remainder = totalTiles % 3;
        // The search needs the free region sorted; the original order is put back at the end.
        sortRange(hand, startIndex, handEnd);
        for (int i2 = 0; i2 < 20; i2++) {
            bestTiles[i2] = 0;
        }
        clearCandidates();
        checkSevenHonorsKnitted(false);
        checkHonorsAndKnitted(false);
        checkHonorsAndSpacedTiles(false);
        checkThirteenOrphans(false);
        checkSevenPairs(false);
        checkKnittedStraight(false);
        int existingMelds = 0;
        int i3 = 0;
        while (true) {
            if (i3 >= 4 || meldTypes[i3] == 0) {
                break;
            }
            existingMelds++;
            i3++;
        }
        // One search pass runs per bit pattern; with one existing meld there are 3 open melds and
        // 1 << 4 = 16 passes, and the search mask in flags steers each pass.
        int searchCount = 1 << ((4 - existingMelds) + 1);
        // Each value of i4 is a different triplet-or-sequence choice per depth; recordHand filters
        // out the groupings that repeat.
        for (int i4 = 0; i4 < searchCount; i4++) {
            flags = i4;
            searchWinningHands(startIndex, handEnd, existingMelds, hand);
        }
        int candidatesSize = candidates.size();
        for (int backupIndex = 0; backupIndex < candidatesSize; backupIndex++) {
            Backup backup = this.candidates.get(backupIndex);
            int score = backup.score;
            // Strictly greater keeps the earliest of equal scores.
            if (bestScore < score) {
                for (int i5 = 0; i5 < 20; i5++) {
                    bestTiles[i5] = backup.tiles[i5];
                }
                this.actionList.clear();
                int actionCount = backup.actions.size();
                for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) {
                    this.actionList.add(backup.actions.get(actionIndex));
                }
                bestScore = score;
            }
        }
        // Restores the caller's hand, undoing the sort and the forced tile.
        for (int i6 = 0; i6 < 20; i6++) {
            hand[i6] = originalHand[i6];
        }
        handEnd = oldHandEnd;
        return bestScore;
    }

    /**
     * Counts the flowers held in a row from calledTiles[0]. Seven flowers plus another seat whose
     * first called tile is a flower give item 29, with that flower and that seat reported through
     * the two Action values. Eight flowers give item 28 with this seat. Otherwise it returns 0.
     */
    public int checkFlowerWin(Action ronAction, Action specialOtherSource) {
        int flowerCount = 0;
        for (int index = 0; index < 8 && calledTiles[index] > 60 && calledTiles[index] < 69; index++) {
            flowerCount++;
        }
        specialOtherSource.value = 0;
        this.calledTileOwner = 0;
        if (flowerCount == 7) {
            for (int i = 0; i < 4; i++) {
                // HandState.hands is scanned over four entries, and the first other seat found
                // wins.
                if (HandState.hands[i].seat != this.seat && HandState.hands[i].calledTiles[0] > 60 && HandState.hands[i].calledTiles[0] < 69) {
                    specialOtherSource.value = HandState.hands[i].calledTiles[0];
                    ronAction.value = HandState.hands[i].seat;
                    this.calledTileOwner = HandState.hands[i].seat;
                    this.actionList.clear();
                    addCost(29, this.actionList, 65535);
                    return 29;
                }
            }
        } else if (flowerCount == 8) {
            ronAction.value = this.calledTileOwner = this.seat;
            this.actionList.clear();
            addCost(28, this.actionList, 65535);
            return 28;
        }
        return 0;
    }

    /**
     * Fills outWaits with the tiles that complete the hand and returns a bit set naming the
     * patterns that found them, or 0. Without forcedWait, any called group other than type 4 ends
     * the search, and a hand unchanged since saveHand returns 0.
     */
    public int findWaits(int[] outWaits, boolean forcedWait) {
        outWaits[0] = 0;
        if (!forcedWait) {
            for (int i = 0; i < 4; i++) {
                if (meldTypes[i] != 0 && meldTypes[i] != 4) {
                    return 0;
                }
            }
        }
        // handCopy equal to the hand in all 20 slots means nothing changed since saveHand, so no
        // new search is made; otherwise the snapshot is cleared.
        if (handCopy[1] != 0 && !forcedWait) {
            if (calledRon) {
                return 0;
            }
            int j = 1;
            while (true) {
                if (j >= 20) {
                    break;
                } else if (handCopy[j] == hand[j]) {
                    j++;
                } else {
                    break;
                }
            }
            if (j >= 20) {
                return 0;
            }
            for (int i2 = 0; i2 < 20; i2++) {
                handCopy[i2] = 0;
            }
            if (isPlayableTile(pendingTile)) {
                return 0;
            }
        }
        this.waitCount = 0;
        for (int i3 = 0; i3 < 20; i3++) {
            this.waits[i3] = 0;
        }
        this.calledTsumo = false;
        // A single free tile waits on itself, unless all four copies are already in the hand.
        if (handEnd == startIndex) {
            outWaits[0] = hand[handEnd];
            this.waits[0] = outWaits[0];
            this.waitCount = 1;
            int count = 0;
            for (int i4 = 1; i4 <= handEnd; i4++) {
                if (hand[i4] == this.waits[0]) {
                    count++;
                }
            }
            if (count == 4) {
                outWaits[0] = 0;
                this.waits[0] = 0;
            } else {
                addWait(this.waits[0]);
                outWaits[1] = 0;
                return 1;
            }
        } else {
            // The free region must hold one tile more than a multiple of three, such as 13 or 10.
            if (((handEnd - startIndex) + 1) % 3 != 1) {
                return 0;
            }
            clearCandidates();
            int winFan = 0;
            // Each bit records which pattern found waits: 32 seven honors knitted, 64 honors and
            // knitted, 16 honors and spaced tiles, 4 thirteen orphans, 2 seven pairs and 128 knitted
            // straight; bit 1 is added below when waits from the meld search remain.
            if (checkSevenHonorsKnitted(true)) {
                winFan = 0 | 32;
            }
            if (checkHonorsAndKnitted(true)) {
                winFan |= 64;
            }
            if (checkHonorsAndSpacedTiles(true)) {
                winFan |= 16;
            }
            if (checkThirteenOrphans(true)) {
                winFan |= 4;
            }
            if (checkSevenPairs(true)) {
                winFan |= 2;
            }
            if (checkKnittedStraight(true)) {
                winFan |= 128;
            }
            int existingMelds = 0;
            int i5 = 0;
            while (true) {
                if (i5 >= 4 || meldTypes[i5] == 0) {
                    break;
                }
                existingMelds++;
                i5++;
            }
            // With fewer than four called groups, the meld search runs once per mask, as in
            // evaluateHand.
            if (existingMelds != 4) {
                int searchCount = 1 << ((4 - existingMelds) + 1);
                for (int i6 = 0; i6 < searchCount; i6++) {
                    flags = i6;
                    searchWaits(startIndex, handEnd, existingMelds, hand);
                }
                // The special checks write into the same waits list, so once any wait exists this
                // filtering runs, and the result carries bit 1.
                if (this.waits[0] != 0) {
                    // Drop waits on tiles the hand already holds all four of.
                    int[] keptWaits = new int[25];
                    for (int i7 = 0; i7 < 20; i7++) {
                        keptWaits[i7] = 0;
                    }
                    int keptCount = 0;
                    for (int waitIndex = 0; waitIndex < this.waitCount; waitIndex++) {
                        int count2 = 0;
                        for (int j4 = 1; j4 <= handEnd; j4++) {
                            if (hand[j4] == this.waits[waitIndex]) {
                                count2++;
                            }
                        }
                        if (count2 < 4) {
                            keptWaits[keptCount] = this.waits[waitIndex];
                            keptCount++;
                        }
                    }
                    for (int i8 = 0; i8 < 20; i8++) {
                        this.waits[i8] = keptWaits[i8];
                    }
                    this.waitCount = keptCount;
                    if (this.waits[0] != 0) {
                        for (int i9 = 0; i9 < 20; i9++) {
                            outWaits[i9] = this.waits[i9];
                        }
                        return winFan | 1;
                    }
                    // Every wait is held four times already: 0 is returned even when special bits
                    // were set.
                    return 0;
                }
                return winFan;
            } else {
                // With four called groups, the single free tile is the wait, as in the one-tile
                // case above.
                outWaits[0] = hand[handEnd];
                this.waits[0] = outWaits[0];
                this.waitCount = 1;
                int count3 = 0;
                for (int i10 = 1; i10 <= handEnd; i10++) {
                    if (hand[i10] == this.waits[0]) {
                        count3++;
                    }
                }
                if (count3 == 4) {
                    outWaits[0] = 0;
                    this.waits[0] = 0;
                } else {
                    addWait(this.waits[0]);
                    outWaits[1] = 0;
                    return 1;
                }
            }
        }
        this.waitCount = 0;
        return 0;
    }

    /**
     * True only when allowAll is set, there is no called group, and all 24 discard slots pass.
     * Empty slots and honours pass; a claimed tile (over 100) or a numbered tile of rank 2 to 8
     * stops the scan. For example, discards 11, 41 and 29 followed by empty slots pass.
     */
    public boolean isAllTerminalDiscards() {
        if (!this.allowAll) {
            return false;
        }
        if (meldTypes[0] != 0) {
            return false;
        }
        int i;
        for (i = 0; i < 3 * 8; i++) {
            if (discardPile[i] != 0) {
                if (discardPile[i] > 100) {
                    break;
                }
                if (discardPile[i] < 40) {
                    int currentTile = discardPile[i] % 10;
                    if (currentTile != 1 && currentTile != 9) {
                        break;
                    }
                }
            }
        }
        return i >= 3 * 8;
    }

    // Honors and knitted suit tiles (1-4-7, 2-5-8, 3-6-9), each tile at most once.
    public boolean checkHonorsAndKnitted(boolean collectWaits) {
        // With collectWaits, every honour and line tile not held is a wait, and the check returns
        // true once the held tiles fit. Otherwise the hand needs fourteen different honour and
        // line tiles, and a match sets honorsAndKnitted and records the hand.
        this.honorsAndKnitted = false;
        if (!YakuTable.fans[64].enabled) {
            return false;
        }
        if (meldTypes[0] != 0) {
            return false;
        }
        // Counts each honour; a second copy fails.
        int[][] honorWaits = {new int[]{41, 0}, new int[]{42, 0}, new int[]{43, 0}, new int[]{44, 0}, new int[]{51, 0}, new int[]{52, 0}, new int[]{53, 0}};
        // Holds the three knitted lines. The first tile of a line adds its suit times ten to all
        // three rows, so 14 makes 1, 4, 7 into 11, 14, 17; two lines may not share a suit.
        int[][] suitPairs = {new int[]{1, 0}, new int[]{4, 0}, new int[]{7, 0}, new int[]{2, 0}, new int[]{5, 0}, new int[]{8, 0}, new int[]{3, 0}, new int[]{6, 0}, new int[]{9, 0}};
        int[] scratch = new int[25];
        for (int i = 0; i < 20; i++) {
            scratch[i] = hand[i];
        }
        sortRange(scratch, 1, handEnd);
        for (int i2 = startIndex; i2 <= handEnd && scratch[i2] != 0; i2++) {
            if (scratch[i2] >= 40) {
                for (int j = 0; j < 7; j++) {
                    if (scratch[i2] == honorWaits[j][0]) {
                        honorWaits[j][1]++;
                        scratch[i2] += 100;
                        if (honorWaits[j][1] >= 2) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        // Numbered tiles up to 40 are matched to lines by rank; each must fit its line's suit and
        // appear only once.
        for (int i5 = startIndex; i5 <= handEnd && scratch[i5] != 0; i5++) {
            if (scratch[i5] <= 40) {
                for (int j2 = 0; j2 < 9; j2++) {
                    if (scratch[i5] % 10 == suitPairs[j2][0] % 10) {
                        if (suitPairs[j2][0] < 10) {
                            int firstRow = (j2 / 3) * 3;
                            for (int row = firstRow; row < firstRow + 3; row++) {
                                suitPairs[row][0] = suitPairs[row][0] + ((scratch[i5] / 10) * 10);
                            }
                            for (int row2 = 0; row2 < 3; row2++) {
                                if (suitPairs[row2 * 3][0] >= 10) {
                                    for (int k = row2 + 1; k < 3; k++) {
                                        if (suitPairs[k * 3][0] >= 10 && suitPairs[row2 * 3][0] / 10 == suitPairs[k * 3][0] / 10) {
                                            return false;
                                        }
                                    }
                                }
                            }
                        } else if (suitPairs[j2][0] / 10 != scratch[i5] / 10) {
                            return false;
                        }
                        suitPairs[j2][1] = suitPairs[j2][1] + 1;
                        scratch[i5] = scratch[i5] + 100;
                        if (suitPairs[j2][1] >= 2) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        int suitIndex = 3;
        int[] threeSuits = {0, 0, 0};
        for (int suit = 0; suit < 3; suit++) {
            if (suitPairs[suit * 3][0] > 10) {
                threeSuits[suit] = suitPairs[suit * 3][0] / 10;
            }
        }
        // suitOrder ends at the lowest suit that no line took.
        int suitOrder = 1;
        while (true) {
            if (suitOrder > 3) {
                break;
            }
            int orderIndex = 0;
            while (orderIndex < suitIndex && threeSuits[orderIndex] != suitOrder) {
                orderIndex++;
            }
            if (orderIndex >= suitIndex) {
                break;
            } else {
                suitOrder++;
            }
        }
        // The first group without a suit yet takes the unused suit.
        for (int suit2 = 0; suit2 < 3; suit2++) {
            if (suitPairs[suit2 * 3][0] < 10) {
                for (int offset = 0; offset < 3; offset++) {
                    suitPairs[(suit2 * 3) + offset][0] = suitPairs[(suit2 * 3) + offset][0] + (suitOrder * 10);
                }
                break;
            }
        }
        // Any tile not marked +100 fails the hand.
        for (int i8 = startIndex; i8 <= handEnd && scratch[i8] != 0; i8++) {
            if (scratch[i8] < 100) {
                return false;
            }
        }
        int j3 = 0;
        if (collectWaits) {
            while (j3 < 7) {
                if (honorWaits[j3][1] == 0) {
                    addWait(honorWaits[j3][0]);
                }
                j3++;
            }
            for (int k2 = 0; k2 < 9; k2++) {
                if (suitPairs[k2][1] == 0) {
                    addWait(suitPairs[k2][0]);
                }
            }
            return true;
        }
        // A complete hand needs fourteen different honours and line tiles, each held once.
        int doubleCount = 0;
        while (j3 < 7) {
            if (honorWaits[j3][1] == 1) {
                doubleCount++;
            }
            j3++;
        }
        for (int k3 = 0; k3 < 9; k3++) {
            if (suitPairs[k3][1] == 1) {
                doubleCount++;
            }
        }
        if (doubleCount != 14) {
            return false;
        }
        this.honorsAndKnitted = true;
        for (int i9 = 0; i9 < 20; i9++) {
            scratch[i9] = hand[i9];
        }
        scratch[0] = 0;
        recordHand(scratch, true, true);
        return true;
    }

  /**
   * Checks the hand for the 1-4-7 / 2-5-8 / 3-6-9 pattern spread over three different suits.
   * When collectWaits is false all nine pattern tiles must be present; a match sets knittedStraight
   * and records the hand. When collectWaits is true one of them may be missing and the matching
   * tiles are passed to addWait.
   */
  public boolean checkKnittedStraight(boolean collectWaits) {
    knittedStraight = false;
    if (!YakuTable.fans[74].enabled) return false;
    if (meldTypes[1] != 0) return false; // at most one called group

    int[][] sets = {{1,0},{4,0},{7,0},{2,0},{5,0},{8,0},{3,0},{6,0},{9,0}};
    int[] cpy = new int[25];
    for (int i = 0; i < 20; i++) cpy[i] = hand[i];

    sortRange(cpy, startIndex, handEnd);
    // Numbered tiles are matched to the lines by rank. A second copy of a line tile stays in cpy,
    // and matched tiles are zeroed.
    for (int i = startIndex; i <= handEnd && cpy[i] != 0; i++) {
      if (cpy[i] > 40) continue;
      for (int u = 0; u < 9; u++) {
        if (cpy[i] % 10 == sets[u][0] % 10) {
          if (sets[u][1] != 0) break;
          if (sets[u][0] < 10) {
            int base = u / 3 * 3;
            for (int b = base; b < base + 3; b++)
              sets[b][0] += cpy[i] / 10 * 10;
            for (int a = 0; a < 3; a++) {
              if (sets[a * 3][0] < 10) continue;
              for (int b = a + 1; b < 3; b++)
                if (sets[b * 3][0] >= 10 && sets[a * 3][0] / 10 == sets[b * 3][0] / 10)
                  return false;
            }
          } else {
            if (sets[u][0] / 10 != cpy[i] / 10)
              return false;
          }
          sets[u][1]++;
          cpy[i] = 0;
          break;
        }
      }
    }

    int[] suitMap = {0, 0, 0};
    for (int s = 0; s < 3; s++)
      if (sets[s * 3][0] > 10)
        suitMap[s] = sets[s * 3][0] / 10;

    int suit;
    for (suit = 1; suit <= 3; suit++) {
      int next;
      for (next = 0; next < 3; next++)
        if (suitMap[next] == suit) break;
      if (next >= 3) break;
    }
    // Only the first line still without a suit gets the free suit, so a hand missing one
    // tile can still name it.
    for (int s = 0; s < 3; s++) {
      if (sets[s * 3][0] >= 10) continue;
      for (int g = 0; g < 3; g++)
        sets[s * 3 + g][0] += suit * 10;
      break;
    }

    // triplets counts the line tiles held.
    int triplets = 0;
    for (int u = 0; u < 9; u++)
      if (sets[u][1] == 1) triplets++;

    // A complete hand needs all nine pattern tiles; collecting waits accepts eight or nine.
    if (!collectWaits && triplets != 9) return false;
    if (triplets < 8) return false;

    // The zeroed slots move to the end, leaving from slot 1 the tiles the lines did not use, the
    // called group included.
    sortRange(cpy, 1, 19);
    int cpyEnd = 1;
    while (cpyEnd < 19 && cpy[cpyEnd] != 0) cpyEnd++;

    if (collectWaits) {
      int[] tmp = new int[25];
      int n = cpyEnd - 2;
      int pos = 0;
      int ok = 0;
      // With all nine line tiles, the leftovers must be one group plus a single tile, and that
      // single tile, now in slot 4, is the wait; for example, leftovers 41,41,41,52 give 52.
      if (triplets == 9) {
        while (pos < n) {
          for (int c = 0; c < 20; c++) tmp[c] = cpy[c];
          pos++;
          if (tryTakeSequence(1, pos, cpyEnd, tmp)) {
            addWait(tmp[4]);
            ok++;
          }
        }
        int next = 0;
        while (next < n) {
          for (int c = 0; c < 20; c++) tmp[c] = cpy[c];
          next++;
          if (tryTakeTriplet(1, next, tmp)) {
            addWait(tmp[4]);
            ok++;
          }
        }
        return ok > 0;
      } else {
        // With eight line tiles, the leftovers must be a group plus a pair in slots 4 and 5, and
        // the missing line tile is the wait.
        while (pos < n) {
          for (int c = 0; c < 20; c++) tmp[c] = cpy[c];
          pos++;
          if (tryTakeSequence(1, pos, cpyEnd, tmp) && tmp[4] == tmp[5]) {
            for (ok = 0; ok < 9; ok++)
              if (sets[ok][1] == 0) {
                addWait(sets[ok][0]);
                ok++;
                break;
              }
          }
        }
        int next = 0;
        while (next < n) {
          for (int c = 0; c < 20; c++) tmp[c] = cpy[c];
          next++;
          if (tryTakeTriplet(1, next, tmp) && tmp[4] == tmp[5]) {
            for (ok = 0; ok < 9; ok++)
              if (sets[ok][1] == 0) {
                addWait(sets[ok][0]);
                ok++;
                break;
              }
          }
        }
        return ok > 0;
      }
    } else {
      // Complete hand: nine line tiles plus a group and a pair among the leftovers.
      int[] tmp = new int[25];
      int n = cpyEnd - 2;
      boolean ok = false;
      int pos = 0;
      while (pos < n) {
        for (int c = 0; c < 20; c++) tmp[c] = cpy[c];
        pos++;
        if (tryTakeSequence(1, pos, cpyEnd, tmp) && tmp[4] == tmp[5]) {
          ok = true;
          break;
        }
      }
      if (!ok) {
        int next = 0;
        while (next < n) {
          for (int c = 0; c < 20; c++) tmp[c] = cpy[c];
          next++;
          if (tryTakeTriplet(1, next, tmp) && tmp[4] == tmp[5]) {
            ok = true;
            break;
          }
        }
      }
      if (!ok) return false;
      knittedStraight = true;
      for (int i = 0; i < 20; i++) cpy[i] = hand[i];
      cpy[0] = 0;
      recordHand(cpy, true, true);
      return true;
    }
  }

  /** Copies the whole state of another analyzer into this one. */
  public void copyFrom(HandAnalyzer other) {
    dealerSeat = other.dealerSeat; scoreB = other.scoreB; dealCount = other.dealCount;
    drawCount = other.drawCount; flags = other.flags; baseScore = other.baseScore;
    seat = other.seat; fanTotal = other.fanTotal; doraCount2 = other.doraCount2;
    kind = other.kind; fuBase = other.fuBase; kindCode = other.kindCode;
    kanCount = other.kanCount; bitMask = other.bitMask; flags2 = other.flags2;
    fuCount = other.fuCount; bonus = other.bonus; label = other.label;
    description = other.description; pairCount = other.pairCount; elapsed = other.elapsed;
    for (int c = 0; c < 20; c++) hand[c] = other.hand[c];
    for (int c = 0; c < 8; c++) calledTiles[c] = other.calledTiles[c];
    for (int c = 0; c < 4; c++) meldTypes[c] = other.meldTypes[c];
    for (int c = 0; c < 40; c++) discardPile[c] = other.discardPile[c];
    for (int c = 0; c < 40; c++) waits[c] = other.waits[c];
    waitCount = other.waitCount; lastTile = other.lastTile; lastKind = other.lastKind; terminalsChecked = other.terminalsChecked;
    startIndex = other.startIndex; handEnd = other.handEnd;
    calledRon = other.calledRon; calledTsumo = other.calledTsumo;
    groupCount = other.groupCount; chiCount = other.chiCount;
    ponCount = other.ponCount; chowCount = other.chowCount;
    depth = other.depth; kongKind = other.kongKind;
    drawnTile = other.drawnTile; sequenceCount = other.sequenceCount;
    furiten = other.furiten; hasDraw = other.hasDraw;
    seatWind = other.seatWind; bonusB = other.bonusB; doraCount = other.doraCount;
    pendingCount = other.pendingCount; lastDrawKind = other.lastDrawKind;
    lastDiscardKind = other.lastDiscardKind;
    // The Action objects are shared, not duplicated, so a change to an entry's code shows in both
    // analyzers.
    actionList.clear();
    for (int c = 0; c < other.actionList.size(); c++)
      actionList.add(other.actionList.get(c));
    for (int c = 0; c < 20; c++) bestTiles[c] = other.bestTiles[c];
    flags = other.flags;
    for (int c = 0; c < 20; c++) handCopy[c] = other.handCopy[c];

    knittedStraight = other.knittedStraight; honorsAndKnitted = other.honorsAndKnitted;
    sevenHonorsKnitted = other.sevenHonorsKnitted; thirteenOrphans = other.thirteenOrphans;
    honorsAndSpacedTiles = other.honorsAndSpacedTiles; sevenPairsFan = other.sevenPairsFan;
    selfDrawn = other.selfDrawn; allowAll = other.allowAll;
    firstTurn = other.firstTurn; dirty = other.dirty;
  }

  /** Counts the copies of a tile in the called groups and in the discard pile. */
  public int countTile(int tile) {
    int cnt = 0;
    int i = 1;
    for (int m = 0; m < 4; m++) {
      byte mt = meldTypes[m];
      if (mt == 0) break;
      // A chi holds at most one copy, a pung three and a type 3 kong four, while a type 4 kong is
      // skipped. Free tiles are not counted, and claimed discards, marked +100, never match.
      if (mt == 1) {
        for (int t = i; t < i + 3; t++)
          if (hand[t] == tile) { cnt++; break; }
        i += 3;
      } else if (mt == 2) {
        if (hand[i] == tile) cnt += 3;
        i += 3;
      } else if (mt == 3) {
        if (hand[i] == tile) cnt += 4;
        i += 4;
      } else if (mt == 4) {
        i += 4;
      }
    }
    for (int c = 0; discardPile[c] != 0; c++)
      if (discardPile[c] == tile) cnt++;
    return cnt;
  }

  /**
   * Try to establish a chi group from hand tiles.
   * If calledTile is one of calls[], the other two entries are the tiles to use;
   * otherwise a run is searched in the free region.
   * Returns true if a run was formed; the tiles are moved to the front of the free region
   * and calls[] receives the run in its stored order.
   */
  public boolean tryChi(int calledTile, int[] calls) {
    int[] pair = new int[2];
    boolean found = false;
    if (calledTile == calls[0])
      { pair[0] = calls[1]; pair[1] = calls[2]; found = true; }
    else if (calledTile == calls[1])
      { pair[0] = calls[0]; pair[1] = calls[2]; found = true; }
    else if (calledTile == calls[2])
      { pair[0] = calls[0]; pair[1] = calls[1]; found = true; }
    else {
      // Search order: the called tile in the middle, then at the top, then at the bottom; rank 1
      // can only start a run and rank 9 can only end one. For example, a called 25 with 24 and 26
      // held takes the middle form.
      int v = calledTile % 10;
      boolean f1 = false, f2 = false;
      if (v > 1 && v < 9) {
        for (int k = startIndex; k <= handEnd; k++) {
          if (hand[k] == calledTile - 1) f1 = true;
          if (hand[k] == calledTile + 1) f2 = true;
        }
        if (f1 && f2) {
          pair[0] = calledTile - 1; pair[1] = calledTile + 1; found = true;
        } else {
          f1 = false; f2 = false;
          if (v > 2) {
            for (int k = startIndex; k <= handEnd; k++) {
              if (hand[k] == calledTile - 1) f1 = true;
              if (hand[k] == calledTile - 2) f2 = true;
            }
            if (f1 && f2) {
              pair[0] = calledTile - 2; pair[1] = calledTile - 1; found = true;
            } else {
              f1 = false; f2 = false;
              if (v < 8) {
                for (int k = startIndex; k <= handEnd; k++) {
                  if (hand[k] == calledTile + 1) f1 = true;
                  if (hand[k] == calledTile + 2) f2 = true;
                }
                if (f1 && f2) {
                  pair[0] = calledTile + 1; pair[1] = calledTile + 2; found = true;
                }
              }
            }
          } else if (v < 8) {
            // v == 2 here
            for (int k = startIndex; k <= handEnd; k++) {
              if (hand[k] == calledTile + 1) f1 = true;
              if (hand[k] == calledTile + 2) f2 = true;
            }
            if (f1 && f2) {
              pair[0] = calledTile + 1; pair[1] = calledTile + 2; found = true;
            } else {
              f1 = false; f2 = false;
              if (v > 2) {
                for (int k = startIndex; k <= handEnd; k++) {
                  if (hand[k] == calledTile - 1) f1 = true;
                  if (hand[k] == calledTile - 2) f2 = true;
                }
                if (f1 && f2) {
                  pair[0] = calledTile - 2; pair[1] = calledTile - 1; found = true;
                }
              }
            }
          }
        }
      } else if (v == 1) {
        for (int k = startIndex; k <= handEnd; k++) {
          if (hand[k] == calledTile + 1) f1 = true;
          if (hand[k] == calledTile + 2) f2 = true;
        }
        if (f1 && f2) {
          pair[0] = calledTile + 1; pair[1] = calledTile + 2; found = true;
        }
      } else if (v == 9) {
        for (int k = startIndex; k <= handEnd; k++) {
          if (hand[k] == calledTile - 1) f1 = true;
          if (hand[k] == calledTile - 2) f2 = true;
        }
        if (f1 && f2) {
          pair[0] = calledTile - 2; pair[1] = calledTile - 1; found = true;
        }
      }
    }
    if (!found) return false;

    // Scan hand for pair[0] then pair[1], move into meld
    int pos1 = -1, pos2 = -1;
    // pair[1] is looked for only after pair[0] is found, which in a sorted region finds the higher
    // tile after the lower one.
    for (int k = startIndex; k <= handEnd; k++) {
      if (hand[k] == pair[0] && pos1 < 0) { pos1 = k; continue; }
      if (hand[k] == pair[1] && pos1 >= 0) { pos2 = k; break; }
    }
    if (pos1 < 0 || pos2 < 0) return false;
    // The called tile is parked after handEnd so the swaps can move it into the run.
    hand[handEnd + 1] = calledTile;
    int tmp;
    // Place the run at the front of the free region: pair[0], called tile, pair[1]
    if (pos1 == startIndex && pos2 == startIndex + 1) {
      // When both tiles already sit at startIndex and startIndex+1, the higher one goes out to the
      // parked slot and comes back at startIndex+2, and the tile that was there moves to the
      // parked slot.
      tmp = hand[startIndex]; hand[startIndex] = hand[pos1]; hand[pos1] = tmp;
      tmp = hand[startIndex + 1]; hand[startIndex + 1] = hand[handEnd + 1]; hand[handEnd + 1] = tmp;
      tmp = hand[startIndex + 2]; hand[startIndex + 2] = hand[handEnd + 1]; hand[handEnd + 1] = tmp;
    } else {
      tmp = hand[startIndex]; hand[startIndex] = hand[pos1]; hand[pos1] = tmp;
      tmp = hand[startIndex + 1]; hand[startIndex + 1] = hand[handEnd + 1]; hand[handEnd + 1] = tmp;
      tmp = hand[startIndex + 2]; hand[startIndex + 2] = hand[pos2]; hand[pos2] = tmp;
    }
    // The run joins the called area as type 1, the free region is sorted including the parked
    // tile, and handEnd grows by one for the claimed tile.
    startIndex += 3;
    for (int m = 0; m < 4; m++)
      if (meldTypes[m] == 0) { meldTypes[m] = 1; break; }
    sortHand(-1);
    handEnd++;
    firstTurn = false;
    dirty = false;
    calls[0] = pair[0];
    calls[1] = calledTile;
    calls[2] = pair[1];
    return true;
  }

  /*
   * Attempt to create or upgrade a kan with the given tile.
   * kind: 1=pon→kan with the matching free tile, 2=four free tiles→kan
   * (marked +100 when calledLive), 3=four free tiles→marked kan.
   * Returns the melded tile value, or 0 on failure.
   */
  public int tryMeld(int kind, boolean calledLive, int tile) {
    switch (kind) {
      // Raising a called pung: walks the group slots from slot 1 to find the pung of this tile,
      // which becomes type 3.
      case 1: {
        int pos = 1;
        for (int m = 0; m < 4; m++) {
          byte mdt = meldTypes[m];
          if (mdt == 0) break;
          if (mdt == 3 || mdt == 4) {
            pos += 4;
            continue;
          }
          if (mdt == 2 && hand[pos] == tile) {
            meldTypes[m] = 3;
            // Remove the free copy and shift it behind the pon
            int k = startIndex;
            // Shifts the slots from pos+3 up to the free copy one place right, copying the pung
            // tile into pos+3 and overwriting the free copy. For example, a pung of 42 at slots 1
            // to 3 with free 12,42 at slots 4 and 5 gives 42 at slots 1 to 4 and 12 at slot 5;
            // startIndex then moves on by one and handEnd stays.
            while (k <= handEnd) {
              if (hand[k] != tile) {
                k++;
                continue;
              }
              for (; k >= pos + 3; k--)
                hand[k] = hand[k - 1];
              break;
            }
            startIndex++;
            sortHand(-1);
            kongKind = 1;
            firstTurn = false;
            dirty = false;
            return tile;
          }
          if (mdt == 1 || mdt == 2) pos += 3;
        }
        return 0;
      }
      case 2:
        // Four free copies are swapped to the front of the free region, marked +100 when
        // calledLive, and the region shrinks by four. The group type is 4 when marked and 3
        // otherwise, and the returned value is the last moved code, marker included.
        for (int i = startIndex; i <= handEnd - 3; i++) {
          if (tile == hand[i] && tile == hand[i+1]
                && tile == hand[i+2] && tile == hand[i+3]) {
            int saved = 0;
            for (int t = 0; t < 4; t++) {
              saved = hand[i + t];
              if (calledLive) saved += 100;
              hand[i + t] = hand[startIndex + t];
              hand[startIndex + t] = saved;
            }
            startIndex += 4;
            sortHand(-1);
            kongKind = 2;
            firstTurn = false;
            dirty = false;
            for (int m = 0; m < 4; m++) {
              if (meldTypes[m] != 0) continue;
              if (calledLive) meldTypes[m] = 4;
              else meldTypes[m] = 3;
              break;
            }
            return saved;
          }
        }
        return 0;
      case 3:
        // As in case 2, but the tiles are always marked +100 and the group is always stored as
        // type 4.
        for (int i = startIndex; i <= handEnd - 3; i++) {
          if (tile == hand[i] && tile == hand[i+1]
                && tile == hand[i+2] && tile == hand[i+3]) {
            int saved = 0;
            for (int t = 0; t < 4; t++) {
              saved = hand[i + t] + 100;
              hand[i + t] = hand[startIndex + t];
              hand[startIndex + t] = saved;
            }
            startIndex += 4;
            sortHand(-1);
            kongKind = 2;
            firstTurn = false;
            dirty = false;
            for (int m = 0; m < 4; m++)
              if (meldTypes[m] == 0) { meldTypes[m] = 4; break; }
            return saved;
          }
        }
        return 0;
    }
    return 0;
  }

  /** Append a tile to the non-called hand region. */
  public void addTile(int tile) {
    // Slot 19 is the last slot the arrays use; a tile past it is dropped.
    if (handEnd < 19)
      hand[++handEnd] = tile;
  }

  /** Mark the last-discarded tile in discard pile as claimed (taken by a meld). */
  public void markDiscardTaken(int tile) {
    // Finds the end of the discard pile, so the tile compared is the last one discarded.
    int pos = 0;
    while (discardPile[pos] != 0) pos++;
    // Any claim clears allowAll, even when the last discard is not this tile. A matching discard
    // gets +100, which stops isAllTerminalDiscards' scan there and keeps countTile from counting
    // it.
    allowAll = false;
    if (pos > 0 && pos <= 24)
      if (discardPile[pos - 1] == tile)
        discardPile[pos - 1] += 100;
  }

  /**
   * Returns the index of the first tile valued 61..68 in the hand, or 0 if none.
   * The slot after handEnd is included when isPlayableTile accepts its tile.
   */
  public int findFlowerTile() {
    // The scan starts at slot 1, so flowers in the called area are found too.
    int scanEnd = isPlayableTile(hand[handEnd + 1]) ? handEnd + 1 : handEnd;
    for (int i = 1; i <= scanEnd; i++)
      if (hand[i] > 60 && hand[i] < 69)
        return i;
    return 0;
  }
}
