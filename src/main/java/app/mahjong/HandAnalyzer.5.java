package app.mahjong;

import java.util.ArrayList;
import engine.Action;

public class HandAnalyzer {

    final int id;
    public int[] hand;
    public int[] calledTiles;
    public byte[] meldTypes;
    public int[] discardPile;
    public int[] waits;
    public int[] bestTiles;
    public ArrayList<Action> actions;
    public ArrayList<Backup> candidates;
    protected int[] cachedHand;
    protected int[] previousHand;
    protected int searchMask;
    public long yakuBits;
    public int seat;
    public long extraYakuBits;
    public long winFlags;
    public byte yakuCount;
    public int score;
    public int fan;
    public String description;
    public byte roundWind;
    public int points;
    public int payment;
    public long stateBits;
    public byte seatWind;
    public int waitCount;
    public int startIndex;
    public int handEnd;
    public boolean handLocked;
    public boolean specialWait;
    public int lastDiscardedTile;
    public int drawnTile;
    public int turn;
    public int pendingTile;
    public int tileCount;
    public int calledTileOwner;
    protected boolean knittedWin;
    protected boolean checkDiscards;
    protected boolean onlyCurrentHand;

    // One evaluated arrangement of the hand with its score and actions.
    public class Backup {
        public int score;
        public int[] tiles = new int[25];
        public ArrayList<Action> actions = new ArrayList<>();
    }

    public int findClaimOptions(int kind, int tile, int[] outTiles, boolean checkQuad) {
        int outCount = 0;
        if (handLocked) {
            return 0;
        }
        // The byte cast keeps i in 0..19; outTiles must hold at least 20 entries, and every branch
        // returns a count while leaving tiles and kind codes in outTiles.
        for (int i = 0; i < 20; i = (byte) (i + 1)) {
            outTiles[i] = 0;
        }
        if (kind != 2) {
            if (kind != 4) {
                if (kind != 8) {
                    if (kind == 64) {
                        // hand index 0 is not a tile slot; called melds occupy the front of hand,
                        // four slots for meld types 3 and 4 and three for types 1 and 2, so
                        // handIndex walks to each meld's first tile.
                        int handIndex = 1;
                        for (int meldIndex = 0; meldIndex < 4; meldIndex++) {
                            byte mt = meldTypes[meldIndex];
                            if (mt == 0) {
                                break;
                            }
                            if (mt == 3 || mt == 4) {
                                handIndex += 4;
                            } else if (mt == 1 || mt == 2) {
                                // Only meld type 2 can be upgraded: a matching concealed tile in
                                // startIndex..handEnd is reported with kind code 1, and the search
                                // stops at the first match.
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
                    // The hand is expected sorted so a held triple of the claimed tile sits in
                    // three adjacent slots; this is reported alone as kind code 2.
                    for (int j = startIndex; j <= handEnd - 2; j++) {
                        if (tile == hand[j] && tile == hand[j + 1] && tile == hand[j + 2]) {
                            outTiles[0] = hand[j];
                            outTiles[1] = 2;
                            return 1;
                        }
                    }
                    if (checkQuad) {
                        int skip = 1;
                        int[] skipTiles = {0, 0, 0, 0, 0};
                        int skipCount = 0;
                        // The same meld-walk as the kind 64 branch, collecting the first tile of
                        // each type-2 meld so it can be matched against concealed tiles below.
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
                        // samePrevious stays 1 only if every concealed slot equals the snapshot in
                        // previousHand; the loop below also refreshes that snapshot as it scans.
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
                                // Tiles above 39 always qualify; tiles of 40 or less qualify only
                                // when the concealed hand changed since the last snapshot, and 40
                                // itself passes either way.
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
                    // With no claimed tile, each run of four equal sorted tiles is reported with
                    // 100 added to the tile and kind code 3. A run of five or more equal tiles
                    // would be reported more than once.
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
                for (int j4 = startIndex; j4 <= handEnd - 1; j4++) {
                    if (tile == hand[j4] && tile == hand[j4 + 1]) {
                        outTiles[0] = tile;
                        return 1;
                    }
                }
            }
        } else {
            // Sequences are built only from tiles of 40 or less; the tens digit is the suit and
            // the units digit the rank.
            if (isPlayableTile(tile) && tile <= 40) {
                if (isPlayableTile(pendingTile)) {
                    return 0;
                }
                byte[] sequence = {0, 0, 0, 0};
                byte[] sequenceCount = {0, 0, 0, 0};
                // Neighbours that would leave the rank range stay 0, so for tile 13 the slots
                // become 11, 12, 14, 15 and for tile 11 they become 0, 0, 12, 13.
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
                int melds = 0;
                // Up to three sequences are written in triples into outTiles: low (t-2, t-1, t),
                // middle (t-1, t, t+1) and high (t, t+1, t+2); the return value is how many were
                // written.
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
                if (melds > 0) {
                    for (int outIndex = 0; outIndex < melds * 3; outIndex++) {
                        // Any zero tile in a written triple voids every option, and the method
                        // returns 0.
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

    public int evaluateHand(boolean onlyCurrentHand, int forcedTile) {
        this.onlyCurrentHand = onlyCurrentHand;
        // The first 20 slots of hand are restored at the end, so the evaluation leaves no change
        // in hand or handEnd even when forcedTile is added.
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
        // Sorting is done after the forced tile is added, because the pattern checks and the meld
        // search rely on equal tiles being adjacent.
        sortTiles(hand, startIndex, handEnd);
        for (int i2 = 0; i2 < 20; i2++) {
            bestTiles[i2] = 0;
        }
        clearCandidates();
        // Passing false makes each pattern check try to record a complete hand rather than collect
        // waits; the results arrive as entries in candidates.
        checkKnittedStraight(false);
        checkSpecialWait(false);
        checkAllPungs(false);
        checkSevenPairs(false);
        checkPureStraight(false);
        checkWinHand(false);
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
        // 1 << 4 = 16 passes, and searchMask steers each pass.
        int searchCount = 1 << ((4 - existingMelds) + 1);
        for (int i4 = 0; i4 < searchCount; i4++) {
            searchMask = i4;
            searchSequenceMelds(startIndex, handEnd, existingMelds, hand);
        }
        int candidatesSize = candidates.size();
        for (int backupIndex = 0; backupIndex < candidatesSize; backupIndex++) {
            Backup backup = this.candidates.get(backupIndex);
            int score = backup.score;
            // Strict comparison keeps the earliest candidate among equal scores; bestScore starts
            // at -1 so a score of 0 is still taken.
            if (bestScore < score) {
                for (int i5 = 0; i5 < 20; i5++) {
                    bestTiles[i5] = backup.tiles[i5];
                }
                this.actions.clear();
                int actionCount = backup.actions.size();
                for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) {
                    this.actions.add(backup.actions.get(actionIndex));
                }
                bestScore = score;
            }
        }
        for (int i6 = 0; i6 < 20; i6++) {
            hand[i6] = originalHand[i6];
        }
        handEnd = oldHandEnd;
        return bestScore;
    }

    public int checkFlowerWin(Action ronAction2, Action specialOtherSource) {
        int flowerCount = 0;
        // Counting stops at the first slot outside 61..68, so only a run of these values at the
        // front of calledTiles is counted.
        for (int index = 0; index < 8 && calledTiles[index] > 60 && calledTiles[index] < 69; index++) {
            flowerCount++;
        }
        Action ronAction = ronAction2;
        specialOtherSource.value = 0;
        this.calledTileOwner = 0;
        // With seven such tiles, the first other seat whose calledTiles[0] is in 61..68 supplies
        // the eighth; its seat goes to ronAction.value and calledTileOwner, and the result is 29.
        if (flowerCount == 7) {
            for (int i = 0; i < 4; i++) {
                if (HandState.hands[i].seat != this.seat && HandState.hands[i].calledTiles[0] > 60 && HandState.hands[i].calledTiles[0] < 69) {
                    specialOtherSource.value = HandState.hands[i].calledTiles[0];
                    ronAction.value = HandState.hands[i].seat;
                    this.calledTileOwner = HandState.hands[i].seat;
                    this.actions.clear();
                    // Both outcomes replace actions with a single cost entry; 65535 is passed
                    // through as given.
                    addCost(29, this.actions, 65535);
                    return 29;
                }
            }
        } else if (flowerCount == 8) {
            // With all eight held, the win counts as this seat's own, giving 28.
            ronAction.value = this.calledTileOwner = this.seat;
            this.actions.clear();
            addCost(28, this.actions, 65535);
            return 28;
        }
        return 0;
    }

    public int findWaits(int[] outWaits, boolean forcedWait) {
        outWaits[0] = 0;
        if (!forcedWait) {
            // Unless forcedWait is set, waits are computed only when every meld slot is empty or
            // of type 4.
            for (int i = 0; i < 4; i++) {
                if (meldTypes[i] != 0 && meldTypes[i] != 4) {
                    return 0;
                }
            }
        }
        // While a cached hand exists, an unchanged hand (slots 1..19 all equal) returns 0 at once;
        // a changed one clears the cache and recomputes below.
        if (cachedHand[1] != 0 && !forcedWait) {
            if (handLocked) {
                return 0;
            }
            int j = 1;
            while (true) {
                if (j >= 20) {
                    break;
                } else if (cachedHand[j] == hand[j]) {
                    j++;
                } else {
                    break;
                }
            }
            if (j >= 20) {
                return 0;
            }
            for (int i2 = 0; i2 < 20; i2++) {
                cachedHand[i2] = 0;
            }
            if (isPlayableTile(pendingTile)) {
                return 0;
            }
        }
        this.waitCount = 0;
        for (int i3 = 0; i3 < 20; i3++) {
            this.waits[i3] = 0;
        }
        this.specialWait = false;
        // When one concealed tile is left it is the only wait, a pair wait; it is dropped when the
        // hand already shows all four copies.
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
                recordVisible(this.waits[0]);
                outWaits[1] = 0;
                return 1;
            }
        } else {
            // A waiting hand has 3n+1 concealed tiles, for example 13, 10, 7, 4 or 1.
            if (((handEnd - startIndex) + 1) % 3 != 1) {
                return 0;
            }
            clearCandidates();
            int winFan = 0;
            // Each bit records which pattern found waits: 32 knitted, 64 special, 16 all pungs, 4
            // seven pairs, 2 pure straight and 128 win hand; bit 1 is added below when waits from
            // the meld search remain.
            if (checkKnittedStraight(true)) {
                winFan = 0 | 32;
            }
            if (checkSpecialWait(true)) {
                winFan |= 64;
            }
            if (checkAllPungs(true)) {
                winFan |= 16;
            }
            if (checkSevenPairs(true)) {
                winFan |= 4;
            }
            if (checkPureStraight(true)) {
                winFan |= 2;
            }
            if (checkWinHand(true)) {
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
            if (existingMelds != 4) {
                int searchCount = 1 << ((4 - existingMelds) + 1);
                for (int i6 = 0; i6 < searchCount; i6++) {
                    searchMask = i6;
                    searchMeldsWithFan(startIndex, handEnd, existingMelds, hand);
                }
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
                    return 0;
                }
                return winFan;
            } else {
                // With four melds already declared, the last concealed tile is treated like a
                // single-tile pair wait.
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
                    recordVisible(this.waits[0]);
                    outWaits[1] = 0;
                    return 1;
                }
            }
        }
        this.waitCount = 0;
        return 0;
    }

    public boolean isAllTerminalDiscards() {
        if (!this.checkDiscards) {
            return false;
        }
        if (meldTypes[0] != 0) {
            return false;
        }
        int i;
        // Only the first 24 discard slots are scanned; any entry above 100, or a suited tile below
        // 40 whose rank is not 1 or 9, ends the scan early so the method returns false. Empty
        // slots and tiles of 40 and above are passed over.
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
    public boolean checkSpecialWait(boolean collectWaits) {
        this.knittedWin = false;
        if (!HandState.tileInfo[64].enabled) {
            return false;
        }
        if (meldTypes[0] != 0) {
            return false;
        }
        int[][] honorWaits = {new int[]{41, 0}, new int[]{42, 0}, new int[]{43, 0}, new int[]{44, 0}, new int[]{51, 0}, new int[]{52, 0}, new int[]{53, 0}};
        int[][] suitPairs = {new int[]{1, 0}, new int[]{4, 0}, new int[]{7, 0}, new int[]{2, 0}, new int[]{5, 0}, new int[]{8, 0}, new int[]{3, 0}, new int[]{6, 0}, new int[]{9, 0}};
        int[] scratch = new int[25];
        for (int i = 0; i < 20; i++) {
            scratch[i] = hand[i];
        }
        // Sorting a copy lets each matched tile be marked by adding 100 while hand itself stays
        // unchanged.
        sortTiles(scratch, 1, handEnd);
        for (int i2 = startIndex; i2 <= handEnd && scratch[i2] != 0; i2++) {
            if (scratch[i2] >= 40) {
                for (int j = 0; j < 7; j++) {
                    if (scratch[i2] == honorWaits[j][0]) {
                        honorWaits[j][1]++;
                        scratch[i2] += 100;
                        // A second copy of any honor rules out the pattern.
                        if (honorWaits[j][1] >= 2) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        for (int i5 = startIndex; i5 <= handEnd && scratch[i5] != 0; i5++) {
            if (scratch[i5] <= 40) {
                for (int j2 = 0; j2 < 9; j2++) {
                    if (scratch[i5] % 10 == suitPairs[j2][0] % 10) {
                        // The first tile seen of a rank row assigns a suit to its whole group of
                        // three ranks, e.g. a 25 turns 2, 5, 8 into 22, 25, 28; two groups that
                        // share one suit fail the pattern.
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
        // suitOrder becomes the lowest suit from 1 to 3 not yet used by a group, ready for the
        // group that has none.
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
        for (int i8 = startIndex; i8 <= handEnd && scratch[i8] != 0; i8++) {
            // Any tile left unmarked (below 100) lies outside the pattern.
            if (scratch[i8] < 100) {
                return false;
            }
        }
        int j3 = 0;
        if (collectWaits) {
            // In wait mode every honor or knitted tile not yet held is recorded as a wait, and the
            // pattern counts as found.
            while (j3 < 7) {
                if (honorWaits[j3][1] == 0) {
                    recordVisible(honorWaits[j3][0]);
                }
                j3++;
            }
            for (int k2 = 0; k2 < 9; k2++) {
                if (suitPairs[k2][1] == 0) {
                    recordVisible(suitPairs[k2][0]);
                }
            }
            return true;
        }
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
        // A complete hand needs 14 distinct pattern tiles taken from the 16 possible, each held
        // once.
        if (doubleCount != 14) {
            return false;
        }
        this.knittedWin = true;
        for (int i9 = 0; i9 < 20; i9++) {
            scratch[i9] = hand[i9];
        }
        // scratch is refilled with the unsorted hand, and slot 0 is cleared before the hand is
        // recorded as a knitted win.
        scratch[0] = 0;
        recordHand(scratch, true, true);
        return true;
    }
}
