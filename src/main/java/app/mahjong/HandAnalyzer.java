package app.mahjong;

import java.util.ArrayList;

import actions.Action;

/**
 * Works on a hand held as an int array of tile codes, where melds already fixed sit at the front.
 * startIndex marks the first free tile, handEnd marks the last tile, and the slot at handEnd+1
 * holds a drawn tile when that slot holds a playable code.
 */
public class HandAnalyzer{

    /**
     * Snapshot of a score, a tile array and an action list, kept in candidates.
     */
    public class Backup{
        public int score;
        public int[] tiles = new int[25];
        public ArrayList<Action> actions = new ArrayList<Action>();
    }

    protected boolean hasPending;
    final int handCapacity = 25;

    public int[] hand = new int[handCapacity];
    public int[] calledTiles = new int[10];
    public byte[] meldTypes = new byte[5];
    public int[] discardPile = new int[40];

    public int[] discardTurns = new int[40];
    public int[] scratch = new int[handCapacity];

    public ArrayList<Action> actionList = new ArrayList<Action>();

    public ArrayList<Backup> candidates = new ArrayList<Backup>();

    protected int[] handCopy = new int[handCapacity];
    protected int[] backupHand = new int[handCapacity];

    public int dealerSeat=0;
    public int scoreB=0;

    public int dealCount;
    public int drawCount;

    protected int flags = 0;

    public long baseScore = 0;

    public int count = 0;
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

    public int pointsLeft= 0;
    public int lastTile=0;
    public byte lastDiscard =0;
    public boolean hasDraw = false;
    public int startIndex=0;
    public int handEnd=0;
    public boolean calledRon = false;
    public boolean calledTsumo = false;
    public int groupCount = 0;
    public int chiCount =0;
    public int ponCount =0;
    public int chowCount =0;
    public int depth = 0;
    public int kanTile=0;
    public int drawnTile=0;
    public int sequenceCount=0;
    public int furiten=0;
    public byte bonusA =0;
    public byte bonusB =0;
    public int doraCount=0;
    public int pendingCount=0;
    public byte lastDrawKind=0;
    public byte lastDiscardKind=1;
    public boolean dirty = false;
    public int extra = 0;

    protected boolean checkedWin;
    protected boolean bonusFlag;
    protected boolean hasDora;
    protected boolean hasKan;
    protected boolean allPungs;
    protected boolean allowAll;
    protected boolean handLocked;
    protected int countTriplets;
    public boolean showHand;

    public HandAnalyzer(){

        for(int idx=0; idx<25;idx++){
            hand[idx] = 0;
            scratch[idx] = 0;
            handCopy[idx]= 0;
        }

        for(int idx=0; idx<40;idx++){
            discardTurns[idx] = 0;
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

        pointsLeft= 0;
        lastTile=0;
        lastDiscard =0;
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
        kanTile=0;
        drawnTile=0;
        sequenceCount=0;
        furiten=0;
        bonusA =0;
        bonusB =0;
        doraCount=0;
        pendingCount=0;
        lastDrawKind=0;
        lastDiscardKind=1;
        dirty = false;
        extra = 0;

        checkedWin = false;
        bonusFlag = false;
        hasDora = false;
        hasKan = false;
        allPungs = false;
        allowAll = true;
        handLocked = false;
        countTriplets = 0;
        showHand = true;
    }

    /**
     * Clears the hand and per-round state. startIndex is set to 1 here, so slot 0 is left outside
     * the sorted and searched range. The constructor starts startIndex at 0.
     */
    public void reset(){

        for(int idx=0; idx<25;idx++) {
            hand[idx] = 0;
            discardTurns[idx] = 0;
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

        pointsLeft= 0;
        lastTile=0;
        chiCount =0;
        startIndex=1;
        handEnd=0;
        depth = 0;
        kanTile=0;
        furiten=0;
        lastDiscardKind=0;
        lastDrawKind=0;
        hasDraw = false;

        doraCount2 = 0;
        groupCount = 0;

        lastDiscard =0;
        pendingCount=0;
        dirty = false;

        calledRon = false;
        extra = 0;
        actionList.clear();
        allowAll = true;
        hasPending = true;
        drawnTile=0;
    }

    /**
     * Playable codes are 11-19, 21-29 and 31-39, then 41-44, 51-53 and 61-68. Multiples of ten and
     * the gaps 45-50 and 54-59 are rejected, so 0 (an empty slot) and 100 (the sort filler) are
     * never playable.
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
     * Accepts codes 61 to 68 inclusive.
     */
    public boolean isDragonTile(int tile){
        if (tile>60 && tile<69)
            return true;
        else
            return false;
    }

    /**
     * With setToSelf, this clears the first 20 copied slots and sets calledRon. Otherwise it
     * copies hand[0..19] into handCopy.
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
     * Only codes below 40 can form a run, and all three tiles must share the tens digit. For
     * example 23, 24, 25 qualifies, but 29, 30, 31 does not.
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
     * Expects a sorted array, so equal tiles are adjacent. Reads x+2, so x must be at most
     * endIndex-2. On a match the triplet is swapped into index..index+2.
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
     * Fixes a called triplet of tile: it needs a pair of tile among the loose tiles.
     */
    public boolean addKnownMeld(int tile){

        int i;

        // Reads hand[i+1], so the loop stops one short of handEnd.
        for (i=startIndex; i<=handEnd-1; i++){
            if (tile == hand[i] && tile == hand[i+1]){
                int j;

                // Moves the pair to startIndex and startIndex+1.
                for(j=0; j<2;j++){
                    int tmp=hand[i+j];
                    hand[i+j]=hand[j+startIndex];
                    hand[j+startIndex]=tmp;
                }
                // The tile that was displaced from startIndex+2 goes to handEnd+1, and the called
                // tile takes its place. The meld is then closed by advancing startIndex by 3.
                hand[handEnd+1]=hand[startIndex+2];
                hand[startIndex+2]=tile;
                startIndex = startIndex + 3;

                // Records type 2 in the first empty slot of the first four meld types. Nothing is
                // recorded if all four are used.
                for(j=0; j<4;j++){
                    if(meldTypes[j]==0){
                        meldTypes[j]=2;
                        break;
                    }
                }
                sortHand(-1);
                // The hand grew by the called tile, so handEnd moves on by one after the sort.
                handEnd++;
                hasPending = false;
                dirty = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Shifts later tiles left by one, including the drawn slot at handEnd+1 when it holds a
     * playable tile. The last shifted slot is zeroed.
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
        kanTile = 0;
        drawnTile = 0;
        hasPending = false;
        dirty = false;
        return removed;
    }

    /**
     * Appends to the first empty slot of discardPile. Only slots 0-23 are written, so a 25th
     * discard is not stored, but it is still returned.
     */
    public int recordTile(int tile){

        int idx = 0;
        // The scan relies on a zero slot existing before the end of the 40-slot array.
        while (discardPile[idx]!=0)
            idx++;
        if (idx<24)
            discardPile[idx] = tile;

        return tile;
    }

    /**
     * Depth-first split of tiles[startIndex..endIndex] into four melds plus a pair. index counts
     * the melds taken so far. Flag bit (4 - index) selects a triplet for that meld, and a clear
     * bit selects a run. For example, meld 0 uses bit 16 and meld 3 uses bit 2.
     */
    protected void searchSequenceMelds(int startIndex, int endIndex, int index, int[] tiles){

        if (startIndex <= 19 && endIndex <=19) {

            int idx;
            int maskValue = 1 << (4 - index);

            // One scratch array per call. Each loop pass recopies tiles into it, so a failed or
            // explored branch never disturbs the next one.
            int[] newTiles = new int[25];

            if (index< 4){
                if ((maskValue & flags) >0) {
                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        int i;
                        // Only slots 0-19 are copied. Indexes must therefore stay within 19, which
                        // the guard above checks.
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        if (tryTakeTriplet(startIndex, idx, newTiles)) {
                            int newIndex = startIndex + 3;
                            sortRange(newTiles, newIndex, endIndex);
                            searchSequenceMelds(newIndex, endIndex, index + 1, newTiles);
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
                            searchSequenceMelds(newIndex, endIndex, index + 1, newTiles);
                        }
                    }
                }
            } else {
                // After four melds, the two tiles left must be equal to form the pair.
                if (tiles[startIndex] == tiles[startIndex+1]){
                    int[] valueB = new int[25];
                    int i;
                    for (i = 0; i < 20; i++)
                        valueB[i] = tiles[i];
                    // Slot 0 of the copy is overwritten with the pair tile before recording.
                    valueB[0]= tiles[startIndex];
                    recordHand(valueB,false, true);
                }
            }
        }
    }

    /**
     * Searches the hand for melds and records the tiles that would complete it.
     */
    protected void searchMeldsWithFan(int startIndex, int endIndex, int index, int[] tiles){

        // The same meld search, but it stops after three melds and then works out waits from the
        // tiles left. Each wait is passed to recordVisible.
        if (startIndex <= 19 && endIndex <=19) {

            int idx;

            int[] newTiles = new int[25];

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
                            searchMeldsWithFan(newIndex, endIndex, index + 1, newTiles);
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
                            searchMeldsWithFan(newIndex, endIndex, index + 1, newTiles);
                        }

                    }
                }
            } else {
                int i, j, k;
                for (i = 0; i < 20; i++)
                    newTiles[i] = tiles[i];

                // If every remaining tile is identical, no wait is recorded for this branch.
                if (index==3) {
                    int valueA = newTiles[startIndex];
                    for (j = startIndex + 1; j <= endIndex; j++) {
                        if (newTiles[j] != valueA)
                            break;
                    }
                    if (j > endIndex)
                        return;
                }

                j = startIndex;

                // Bit 2 chooses a triplet or a run as the fourth meld. If one is found, the single
                // tile after it is the wait. Setting index to 4 then skips the pair-based waits.
                if ((flags&2)>0)
                {
                    for (idx = startIndex; idx <= endIndex - 2; idx++)
                    {
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        //search triplets
                        if (tryTakeTriplet(startIndex, idx, newTiles)) {
                            j = startIndex + 3;
                            recordVisible( newTiles[j]);
                            calledTsumo = false;
                            index = 4;
                        }
                    }
                }else {

                    for (idx = startIndex; idx <= endIndex - 2; idx++) {
                        for (i = 0; i < 20; i++)
                            newTiles[i] = tiles[i];
                        if (tryTakeSequence(startIndex, idx, endIndex, newTiles)){
                            j = startIndex + 3;
                            recordVisible(newTiles[j]);
                            calledTsumo = false;
                            index = 4;
                        }
                    }
                }

                if (index!=4) {

                    // Otherwise each adjacent equal pair is tried as the pair. The two tiles after
                    // it then decide the wait.
                    for (i = j; i <= endIndex - 1; i++) {

                        for (k = 0; k < 20; k++)
                            newTiles[k] = tiles[k];

                        if (newTiles[i] == newTiles[i + 1]){

                            int valueTmp = newTiles[i];

                            int tmp = newTiles[j];
                            newTiles[j] = newTiles[i];
                            newTiles[i] = tmp;
                            int tmp2 = newTiles[j + 1];
                            newTiles[j + 1] = newTiles[i + 1];
                            newTiles[i + 1] = tmp2;
                            j = j + 2;
                            sortRange(newTiles, j, endIndex);

                            // Two equal tiles give a two-pair wait on both values.
                            if (newTiles[j] == newTiles[j + 1]) {
                                recordVisible(valueTmp);
                                recordVisible(newTiles[j]);
                                calledTsumo = false;
                            }else if (newTiles[j+1]-newTiles[j]==1 && newTiles[j] < 40 &&  newTiles[j + 1] / 10 == newTiles[j] / 10) {
                                if(newTiles[j]%10 ==1){
                                    recordVisible(newTiles[j + 1] + 1);
                                }else if(newTiles[j]%10 ==8){
                                    recordVisible(newTiles[j] - 1);
                                }else {
                                    recordVisible(newTiles[j] - 1);
                                    recordVisible(newTiles[j + 1] + 1);
                                    calledTsumo = false;
                                }
                            }else if (newTiles[j+1]-newTiles[j]==2 && newTiles[j] < 40 &&  newTiles[j + 1] / 10 == newTiles[j] / 10) {
                                recordVisible(newTiles[j + 1] - 1);
                                calledTsumo = false;
                            }

                            // Restores j so the next pair candidate swaps into the same slots.
                            j = j - 2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops all stored candidates and the per-analysis win flags.
     */
    public void clearCandidates(){
        checkedWin = false;
        bonusFlag = false;
        hasDora = false;
        hasKan = false;
        allPungs = false;
        countTriplets = 0;
        candidates.clear();
    }

    /**
     * -1 means sort from startIndex, so fixed melds stay in place. A playable drawn tile at
     * handEnd+1 is included in the sort.
     */
    public void sortHand(int startIndex2){

        int endIndex2 = handEnd;
        if(isPlayableTile(hand[handEnd+1]))
            endIndex2 = handEnd+1;
        if(startIndex2 == -1){
            startIndex2 = startIndex;
        }
        int i,j;
        for (i=startIndex2; i<=endIndex2;i++)
            for(j=startIndex2; j<=(endIndex2);j++){
                if(hand[i]<hand[j]){
                        // A zero at position i is never swapped in.
                        if (hand[i]!=0) {
                            int tmp = hand[i];
                            hand[i] = hand[j];
                            hand[j] = tmp;
                        }
                }
            }
    }

    /**
     * Sorts tiles[i..end] in ascending order in place. Every index in that range must exist in the
     * array.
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

        for(int x=i; x<=end; x++){
            if(tiles[x]==100)
                tiles[x]=0;
        }
    }
}
