package app.mahjong;

public class HandAnalyzer {
    final int handCapacity;
    public int[] hand;
    public int count;
    public int startIndex;
    public int handEnd;
    public byte kanCount;
    public byte lastDiscard;
    public byte[] meldTypes;
    public byte flags2;
    public int furiten;
    public int bonus;
    public int fuCount;
    public long bitMask;
    public String label;
    protected int countTriplets;
    protected boolean allPungs;
    protected boolean hasDora;
    protected boolean hasKan;

    public int getTile(int index) {
        if (index > 0 && index < 20)
            return hand[index];
        else
            return 0;
    }

    public boolean checkAllPungs(boolean countFuOnly) {
        int i;
        int m, t;
        // Honour tile codes 41-44 and 51-53, each with a running count; the check rejects a hand
        // holding any honour twice.
        int[][] apa0 = {{41, 0}, {42, 0}, {43, 0}, {44, 0}, {51, 0}, {52, 0}, {53, 0}};
        allPungs = false;
        if (!HandState.fans[61].enabled) return false;
        // Only a fully concealed hand qualifies; any meld in slot 0 ends the check.
        if (meldTypes[0] != 0) return false;
        // Working copy sized 25 so the scans may read past index 19 and still find zeros.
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
                    // Zeroing a counted honour leaves only suit tiles nonzero, so after the later
                    // sort they sit ahead of the zeros.
                    a0[i] = 0;
                    apa0[m2][1]++;
                    break;
                }
            }
        }
        pair_found = 0;
        for (m = 0; m < 7; m++) {
            if (apa0[m][1] == 1) pair_found++;
            else if (apa0[m][1] > 1) return false;
        }

        // A complete hand needs five distinct honours; when only counting waits, four is enough,
        // since the missing one may be the wait.
        if ((!countFuOnly && pair_found < 5) || pair_found < 4)
            return false;
        // Re-sorts descending past handEnd so the zeroed honours gather at the end; the scans
        // below stop at the first zero.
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
        if (countFuOnly) {
            m = 1;
            t = 13 - pair_found;
            ko_found = 0;
            // t counts down the suit tiles still needed; for 13 tiles with 4 honours it starts at
            // 9 and must reach 0.
            while (m <= handEnd - pair_found) {
                if (a0[m] == 0) {
                    break;
                }
                if (ko_found == 0) {
                    ko_found = a0[m];
                } else if ((a0[m] / 10) == (ko_found / 10)) {//同花色
                    // Two tiles of one suit within 2 of each other could join a sequence, which
                    // this hand forbids.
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

            int[] t0 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            // For each suit 1 to 3, marks held tiles as -100 and raises their neighbours within
            // two places; any rank left at 0 is a tile that could still be added and is reported
            // as a wait.
            for (ko_found = 1; ko_found <= 3; ko_found++) {//for 3 樣花色各餘牌
                for (int i9 = m + 1; i9 < 9; i9++) {
                    t0[i9] = 0;
                }

                for (int i9 = 1; i9 <= handEnd - pair_found; i9++) {//找對同花色順位
                    if (a0[i9] == 0) {
                        break;
                    }
                    if ((a0[i9] / 10) == ko_found) {//同花色
                        // Index is rank-1, so rank 1 maps to 0 and rank 9 to 8.
                        t0[a0[i9] % 10 - 1] = -100;
                    }
                }//for 找對同花色順位
                for (int i9 = 0; i9 < 9; i9++) {
                    if (t0[i9] < 0) {
                        // The i9 > 1 and i9 < 7 guards keep the i9-2 and i9+2 writes inside the
                        // 10-slot array, so ranks near either end skip both neighbours on that
                        // side.
                        if (i9 > 1) {
                            t0[i9 - 1] += 2;
                            t0[i9 - 2] += 1;
                        }
                        if (i9 < 7) {
                            t0[i9 + 1] += 2;
                            t0[i9 + 2] += 1;
                        }
                    }
                }
                for (m = 0; m < 9; m++) {
                    if (t0[m] == 0) {
                        // Rebuilds the tile code from rank and suit, e.g. m=4 and suit 2 give 25.
                        recordVisible((m + 1) + ko_found * 10);
                    }
                }
            }
            return true;

        }

        // the suit tiles must not be able to form sequences
        ko_found = 0;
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

        allPungs = true;
        for (i = 0; i < 20; i++) {
            a0[i] = hand[i];
        }
        // Slot 0 is cleared before recording; the recorded tiles start at index 1.
        a0[0] = 0;
        recordHand(a0, true, true);

        return true;
    }


    public boolean checkSevenPairs(boolean countFuOnly) {
        int i, i7;
        int c;

        // The thirteen terminal and honour codes; each may appear at most twice and any other tile
        // rejects the hand.
        int[][] apa0 = {{11, 0}, {19, 0}, {21, 0}, {29, 0}, {31, 0}, {39, 0}, {41, 0}, {42, 0}, {43, 0}, {44, 0},
                {51, 0}, {52, 0}, {53, 0}};
        hasKan = false;

        if (!HandState.fans[60].enabled) return false;

        int[] a0 = new int[25];

        for (i = 0; i < 20; i++) {
            a0[i] = hand[i];
        }

        for (int i2 = 1; i2 <= handEnd; i2++) {
            for (c = 0; c < 13; c++) {
                if (apa0[c][0] == a0[i2]) {
                    apa0[c][1]++;
                    if (apa0[c][1] > 2) return false;
                    break;
                }
            }
            // c reaching 13 means the tile matched no entry, so the hand holds a simple tile.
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
        // With exactly one pair, only the unheld codes are waits; with no pair, any of the
        // thirteen completes the hand.
        if (head_found == 1) {
            if (countFuOnly) {
                for (int i2 = 0; i2 < 13; i2++) {
                    if (apa0[i2][1] == 0) {
                        recordVisible(apa0[i2][0]);
                    }
                }
            }
        } else {
            if (countFuOnly) {
                for (int i2 = 0; i2 < 13; i2++) {
                    recordVisible(apa0[i2][0]);
                }
            }
        }

        //save hand
        hasKan = false;
        for (i7 = 0; i7 < 20; i7++) {
            a0[i7] = hand[i7];
        }
        a0[0] = 0;
        recordHand(a0, true, true);
        return true;
    }


    public boolean checkPureStraight(boolean countFuOnly) {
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
        countTriplets = 0;
        // Allows no meld, or exactly one meld of type 4 in slot 0 with slot 1 empty.
        if (meldTypes[0] != 0 && (meldTypes[0] != (byte) 4 || meldTypes[1] != 0))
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
        // Walks the sorted copy taking adjacent equal tiles as pairs; both are zeroed and i skips
        // past the second so a triple yields one pair, not two.
        while (i <= handEnd - 1) {
            if (ha[i] == 0) {
                break;
            }
            if (ha[i] == ha[i + 1]) {
                i_min = (ha[i] % 10);

                a0[pairSlot + 1] = ha[i];//record the pair
                a0[pairSlot] = ha[i];
                // pstraight stays 1 only while every pair has rank 2, 5 or 8.
                if (!(i_min == 2 || i_min == 5 || i_min == 8))
                    pstraight = 0;

                // Suit index from the tens digit: codes 11-19 give 0, 51-53 give 4; cha counts
                // pairs per suit.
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

        if (pairsFound == 7) {// seven pairs found
            sortRange(ha, 1, 19);

            // The order picks the most specific fan first; i0 is an index into HandState.fans and
            // is kept in countTriplets when enabled.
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
            if (HandState.fans[i0].enabled) countTriplets = i0;
            else {
                countTriplets = 0;
                return false;
            }

            // Records the pairs collected in a0, not the sorted working copy, whose tiles are now
            // zeroed.
            for (i = 0; i < 20; i++) {
                ha[i] = a0[i];
            }
            ha[0] = 0;
            recordHand(ha, true, true);
            return true;

        }


        // With six pairs the first nonzero tile left in the sorted copy is the single one, and it
        // is the wait.
        if (pairsFound == 6 && countFuOnly) {// one pair short: report the single tile left

            for (i1 = 1; i1 < 20; i1++) {
                if (ha[i1] != 0) {
                    recordVisible(ha[i1]);
                    break;
                }
            }
            return true;
        }
        return false;
    }

    public boolean checkKnittedStraight(boolean countFuOnly) {
        int i_min, i;
        int i0;
        int i1;
        int kou_found;

        hasDora = false;
        if (!HandState.fans[62].enabled) return false;
        if (meldTypes[0] != 0) return false;

        int[][] apa0 = {{41, 0}, {42, 0}, {43, 0}, {44, 0}, {51, 0}, {52, 0}, {53, 0}};
        // Three rank groups 1-4-7, 2-5-8 and 3-6-9; a suit is added to each group's values once a
        // tile of that rank appears.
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
            // Counted honours get 100 added so the final scan can tell every tile was used.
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
                        // First tile of a group fixes its suit for all three ranks, e.g. tile 25
                        // turns 2,5,8 into 22,25,28.
                        for (i_min = (i0 / 3) * 3; i_min < (i0 / 3) * 3 + 3; i_min++) {
                            ko_suit456[i_min][0] += a0[i] / 10 * 10;
                        }
                        for (int m = 0; m < 3; m++) {
                            if (ko_suit456[m * 3][0] < 10) continue;
                            for (int m9 = m + 1; m9 < 3; m9++) {
                                if (ko_suit456[m9 * 3][0] < 10) continue;

                                // Two groups may not share a suit.
                                if ((ko_suit456[m * 3][0] / 10) == (ko_suit456[m9 * 3][0] / 10)) return false;
                            }
                        }

                    } else {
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

        // Leaves i at the lowest suit 1-3 that no group uses; that suit goes to the group still
        // unassigned.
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
            if (ko_suit456[i_min * 3][0] < 10) {
                ko_suit456[i_min * 3][0] += i * 10;
                ko_suit456[i_min * 3 + 1][0] += i * 10;
                ko_suit456[i_min * 3 + 2][0] += i * 10;
                break;
            }
        }//for
        for (i = startIndex; i <= handEnd; i++) {
            if (a0[i] == 0)
                break;
            // Any tile without the +100 mark fit neither an honour nor its group, so the hand
            // fails.
            if (a0[i] < 100) {
                return false;
            }
        }


        if (countFuOnly) {
            kou_found = 0;
            for (i = 0; i < 7; i++) {
                if (apa0[i][1] == 1) {
                    continue;
                }
                // While counting waits, at most one honour may be missing; it then becomes the
                // only wait if seven group tiles are held.
                if (apa0[i][1] == 0 && kou_found == 0) {
                    kou_found = apa0[i][0];
                } else return false;
            }
            if (kou_found == 0) {
                for (i = 0; i < 9; i++) {
                    if (ko_suit456[i][1] == 0) {
                        recordVisible(ko_suit456[i][0]);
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
                    recordVisible(kou_found);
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

            if (i1 == 7) {
                for (i = 0; i < 20; i++) {
                    a0[i] = hand[i];
                }
                hasDora = true;
                a0[0] = 0;
                recordHand(a0, true, true);
                return true;
            }
            return false;
        }
    }

    public boolean checkTerminalsAndHonors() {
        int i, i0;
        int wiDora[] = new int[14];
        int pairs = 0;


        // Runs once per hand: lastDiscard set to 1 blocks later calls, and only hands starting at
        // index 1 qualify.
        if ((lastDiscard > 0) || startIndex > 1) return false;
        lastDiscard = 1;
        for (i0 = 0; i0 < 14; i0++) {
            wiDora[i0] = 0;

        }

        // collect terminals that have no neighbour in their suit and honours;
        // a repeated tile removes its earlier copy
        for (i = 1; i <= 14; i++) {

            // Keeps only terminals (rank 1 or 9 below 40) and honours 41-53.
            if (!(((hand[i] < 40) && ((hand[i] % 10 == 1) || (hand[i] % 10 == 9))) || (hand[i] >= 41 && hand[i] <= 53)))
                continue;

            for (i0 = 0; i0 < pairs; i0++) {
                if (wiDora[i0] == hand[i])
                    break;
            }

            // A second copy removes the first by shifting the list left, so a pair counts as
            // nothing.
            if (i0 < pairs) {
                for (; i0 < pairs; i0++) {
                    wiDora[i0] = wiDora[i0 + 1];
                }
                wiDora[pairs - 1] = 0;
                pairs--;
                continue;
            }

            if (hand[i] < 40) {
                if (hand[i] % 10 == 1) {
                    for (i0 = 1; i0 <= 14; i0++) {
                        // A rank 1 with a rank 2 of its suit present is skipped; rank 9 checks for
                        // rank 8 likewise.
                        if (hand[i0] / 10 == (hand[i] / 10) && (hand[i0] % 10) == 2) {
                            break;
                        }
                    }
                    if (i0 > 14) {
                        wiDora[pairs] = hand[i];
                        pairs++;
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
                        wiDora[pairs] = hand[i];
                        pairs++;
                        continue;
                    } else
                        continue;
                } else continue;
            }

            wiDora[pairs] = hand[i];
            pairs++;
        }
        // Nine or more distinct isolated terminals and honours make the hand qualify.
        if (pairs >= 9) return true;
        else
            return false;
    }


}
