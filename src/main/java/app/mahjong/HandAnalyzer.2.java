package app.mahjong;

import java.util.ArrayList;

import n1.Action;

// Records grouped hands and their scoring actions.
public class HandAnalyzer {
    final int handCapacity;
    public int[] meldTiles;     // tiles of the called melds, in the order of meldTypes
    public int[] calledTiles;   // up to 8 tiles, zero marks a free slot
    public byte[] meldTypes;    // 0 ends the list; 1 and 2 take three tiles, 3 and 4 take four
    public int[] discardTurns;  // distinct tiles, zero marks the end
    public ArrayList<Backup> flags;
    public long fanTotal;
    public int count;
    public long pointTotal;
    public byte flags2;
    public byte kind;
    public byte state;
    public int pointsLeft;      // number of entries in discardTurns
    public boolean yaku;
    public int doraCount;
    public int sequenceCount;
    public int bonusCount;
    protected boolean checkedWin;
    protected boolean bonusFlag;
    protected boolean hasDora;
    protected boolean hasKan;
    protected boolean allPungs;
    protected int countTriplets;
    public boolean dropEmpty;   // remove actions marked as cancelled

    public class Backup {
        public int dora;
        public int[] t = new int[25];
        public ArrayList<Action> pid = new ArrayList<>();
    }

    /**
     * Groups the hand into a key and stores it in flags unless an equal key is already there; when
     * rebuild is set, a new entry is scored on an untouched copy of the input.
     */
    public void recordHand(int[] tiles, boolean doisKey, boolean rebuild) {
        int[] dorKey = new int[25];
        int[] temp = new int[25];
        // temp keeps the original tiles, because the grouping below zeroes and shifts entries of
        // the caller's array in place.
        for (int i = 0; i < 25; i++, i = (byte) i) {
            dorKey[i] = 0;
            temp[i] = tiles[i];
        }
        boolean found = true;
        // With doisKey the input is already a key and is copied as is; otherwise hand slots 1 to
        // 19 are broken into groups.
        if (!doisKey) {
            // each row: group type (1 kan, 2 triplet, 3 sequence, 4 pair), then its tiles
            int[][] tiles3 = new int[5][5];
            for (int i = 0; i < 5; i++, i = (byte) i) {
                for (int j = 0; j < 5; j++, j = (byte) j) {
                    tiles3[i][j] = 0;
                }
            }
            int q;
            // tiles[0] names the pair tile; take two of it out of the hand
            if (tiles[0] != 0) {
                // Scans down from slot 19 for two adjacent copies of the pair tile; slot 1 is
                // never checked, and if no copy is found no pair is recorded.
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
                // The pair marker is cleared either way, so slot 0 of the tiles never takes part
                // in the grouping.
                tiles[0] = 0;
            } else {
                q = 0;
            }
            int[] kanTiles = {0, 0, 0, 0};
            int kanCount = 0;
            int offset = 1;
            // Walks the called melds to collect the tile of each kan; offset skips three tiles for
            // types 1 and 2 and four for types 3 and 4, so the order of meldTiles must match
            // meldTypes.
            for (int m = 0; m < 4; m++) {
                if (meldTypes[m] == 0) {
                    break;
                }
                if (meldTypes[m] == 1 || meldTypes[m] == 2) {
                    offset += 3;
                }
                if (meldTypes[m] == 3 || meldTypes[m] == 4) {
                    kanTiles[kanCount] = meldTiles[offset];
                    offset += 4;
                    kanCount++;
                }
            }
            // Only a run of four equal tiles whose tile was called as a kan becomes a kan group;
            // any other four of a kind is left for the triplet scan.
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
                                // At most five groups fit; a sixth ends the call without recording
                                // anything and without resetting the check flags.
                                if (q >= 5) {
                                    return;
                                }
                                tiles3[q][0] = 1;
                                tiles3[q][1] = tiles[pos];
                                tiles3[q][2] = tiles[pos];
                                tiles3[q][3] = tiles[pos];
                                tiles3[q][4] = tiles[pos];
                                // Shifts the rest of the hand left by four over the removed kan,
                                // then scanning restarts at slot 1.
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
            scan:
            while (true) {
                // After each triplet is removed the whole scan starts over, so triplets are always
                // taken before any sequence.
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
                    // Tiles of 40 and above never form sequences; for the rest the tens digit must
                    // match, for example 12, 13 and 14.
                    if ((tiles[pos] != tiles[second] || tiles[pos] != tiles[pos + 2]) && tiles[pos] < 40 && tiles[second] < 40) {
                        int third = pos + 2;
                        if (tiles[third] < 40 && tiles[second] / 10 == tiles[pos] / 10 && tiles[third] / 10 == tiles[pos] / 10) {
                            // which order the three tiles of a sequence are in
                            int shape;
                            // Three orders are accepted and all are stored ascending: 12,13,14 as
                            // it is; 13,12,14 and 12,14,13 both become 12,13,14.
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
                                // Closes the gap left by the three removed tiles, then the scan
                                // restarts at slot 1.
                                for (; pos < 17; pos++) {
                                    int from = pos + 3;
                                    tiles[pos] = tiles[from];
                                    tiles[from] = 0;
                                }
                                q++;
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
                    // Rows after the first n keep their zero tile and group 0.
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
                        dorKey[outPos] = tiles3[g][1];
                        dorKey[outPos + 1] = tiles3[g][2];
                        if (type == 1) {
                            dorKey[outPos + 2] = tiles3[g][3];
                            dorKey[outPos + 3] = tiles3[g][4];
                            outPos += 4;
                            setCount++;
                        } else if (type == 2 || type == 3) {
                            dorKey[outPos + 2] = tiles3[g][3];
                            outPos += 3;
                            setCount++;
                        } else if (type == 4) {
                            outPos += 2;
                            setCount++;
                        }
                        // Clears the group's tiles, which only the key writing below reads.
                        tiles3[g][1] = 0;
                        tiles3[g][2] = 0;
                        tiles3[g][3] = 0;
                        tiles3[g][4] = 0;
                    }
                }
                // Tiles that fit no group are sorted and appended after the groups, so equal
                // leftovers give equal keys.
                sortTiles(tiles, 1, 19);
                int rest = 1;
                while (rest < 20 && tiles[rest] != 0) {
                    // A key longer than 19 entries is not recorded.
                    if (outPos >= 20) {
                        return;
                    }
                    dorKey[outPos] = tiles[rest];
                    rest++;
                    outPos++;
                }
                // Only a hand that splits into exactly five groups is recorded; the loop around
                // this always runs at most once.
                if (setCount != 5) {
                    return;
                }
                break;
            }
        } else {
            for (int i = 0; i < 20; i++) {
                dorKey[i] = temp[i];
            }
        }
        // Linear search on the first 20 entries of each stored key; found stays true only when one
        // matches in full.
        int size = flags.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                found = false;
                break;
            }
            Backup g = flags.get(index);
            int j;
            for (j = 0; j < 20 && g.t[j] == dorKey[j]; j++) {}
            if (j >= 20) {
                break;
            }
            index++;
        }
        if (!found) {
            Backup g = new Backup();
            for (int i = 0; i < 20; i++) {
                g.t[i] = dorKey[i];
            }
            if (rebuild) {
                g.dora = scoreHand(temp, g.pid);
            }
            flags.add(g);
        }
        // Reached only when the hand was recorded or already present; the early returns leave
        // these flags as they were.
        checkedWin = false;
        bonusFlag = false;
        hasDora = false;
        hasKan = false;
        allPungs = false;
        countTriplets = 0;
    }

    /**
     * Takes the first free slot of eight; when all are used the tile is dropped.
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
     * entry, since there is no bound check, and pointsLeft becomes the new entry count.
     */
    protected void addTile(int tile) {
        int i = 0;
        while (true) {
            if (discardTurns[i] == tile) {
                return;
            }
            if (discardTurns[i] == 0) {
                discardTurns[i] = tile;
                i++;
                pointsLeft = i;
                return;
            }
            i++;
        }
    }

    // Entries pack the id in the upper bits and the cost in the low byte; a cost of 255 marks a cancelled entry.
    // A negative level cancels the entry, 65535 takes the cost from the table.
    protected long addCost(int id, ArrayList<Action> seq, int level) {
        // Ids of 156 and above are ignored and score nothing.
        if (id >= 156) {
            return 0L;
        }
        Action act = new Action();
        int size = seq.size();
        int i = 0;
        // Cancelling returns the negated old cost so the caller can take it off its total; for
        // example an entry worth 3 gives -3.
        if (level < 0) {
            for (; i < size; i++) {
                act = seq.get(i);
                int code = act.code;
                if (code >> 8 == id) {
                    int cost = code & 0xff;
                    act.code = id << 8 | 0xff;
                    seq.set(i, act);
                    if (cost > 0) {
                        return -cost;
                    }
                    return 0L;
                }
            }
            // With no entry yet, a cancelled marker is added, so any later add of that id returns
            // 0 because the id is already present.
            act = new Action();
            act.code = id << 8 | 0xff;
            seq.add(act);
            return 0L;
        }
        // Each id is counted once; a repeat add returns 0 and leaves the list unchanged.
        for (; i < size; i++) {
            if (seq.get(i).code >> 8 == id) {
                return 0L;
            }
        }
        // 65535 means the table value, and nothing is added when the table disables the id.
        if (level == 65535) {
            if (!YakuTable.doraCheck[id].enabled) {
                return 0L;
            }
            Action added = new Action();
            added.code = id << 8 | YakuTable.doraCheck[id].value;
            seq.add(added);
            return YakuTable.doraCheck[id].value;
        }
        Action added = new Action();
        // The level is stored in the low byte, for example id 3 with level 2 gives code 770.
        added.code = id << 8 | level;
        seq.add(added);
        return level;
    }

    protected int finishCost(int total, ArrayList<Action> actions) {
        if (yaku) {
            if (bonusCount > 0) {
                if (bonusCount > 1) {
                    // The cost grows with each extra bonus; with a table value of 1 and bonusCount
                    // 3 the level is 1*4+1 = 5.
                    total = (int) (total + addCost(154, actions, YakuTable.doraCheck[154].value * ((bonusCount - 1) * 2) + 1));
                } else {
                    total = (int) (total + addCost(152, actions, 65535));
                }
            } else if (doraCount > 0) {
                if (doraCount > 1) {
                    // The result is not added to total, so this entry appears in the list without
                    // changing the returned total.
                    addCost(155, actions, YakuTable.doraCheck[155].value * ((doraCount - 1) * 2) + 1);
                } else {
                    addCost(153, actions, 65535);
                }
            }
        }
        // A hand that scored nothing still gets entry 1 from the table.
        if (total == 0) {
            total = (int) (total + addCost(1, actions, 65535));
        }
        if (dropEmpty) {
            new Action();
            int size = actions.size();
            int last = 0;
            // After removing a cancelled entry the loop resumes at the last kept index, so entries
            // shifted into the gap are checked too.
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
}
