package app.mahjong;

import java.util.Random;

/**
 * Discard selection for a computer player.
 *
 * Splits a hand into runs and triplets, scores the tiles that are left
 * over and picks the weakest of them as the discard.
 */
public class HandAnalyzer2 {

    protected int mask;
    protected int bestTile;
    protected int bestScore;
    protected int bestDepth;
    public int[]  bestHand  = new int[25];
    private boolean riichi  = false;
    protected Random random = new Random();
    private final int limit = 5;
    public boolean declared = false;
    public int     seat     = 0;

    public HandAnalyzer2() {
    }

    /**
     * Keep the hand as the best one if it holds more groups than the best
     * so far, or as many groups and better leftover tiles.
     * On a tie, pairs of equal tiles are tried as the head.
     *
     * hand[0]          = number of groups found
     * hand[start..end] = tiles not yet arranged into groups
     *
     * @param hand  candidate hand array
     * @param start first unprocessed tile index
     * @param end   last unprocessed tile index
     */
    protected void updateBest(int[] hand, int start, int end) {

        int[] copy = new int[20];
        for (int i = 0; i < 20; i++) {
            copy[i] = hand[i];
        }

        // The best leftovers are kept only when evaluateHand also reports them as better; more
        // groups alone do not replace the best.
        if (hand[0] > bestHand[0]) {

            // More groups than the best so far: promote it if its leftovers evaluate better.
            if (evaluateHand(copy, start)) {
                for (int i = 0; i < 20; i++) {
                    bestHand[i] = copy[i];
                }
            }

        } else if (hand[0] == bestHand[0]) {

            // Same number of groups, so try pairs of equal tiles as the head.
            int head1     = start;
            boolean found = false;

            while (head1 < end) {
                int head2 = head1 + 1;

                while (head2 <= end) {

                    // Copy hand so we never accidentally edit the original.
                    for (int i = 0; i < 20; i++) {
                        // The original order is restored on every try, because the swaps below
                        // scramble copy.
                        copy[i] = hand[i];
                    }

                    if (copy[head1] == copy[head2]) {

                        // Move the pair to hand[start] and hand[start+1].
                        int tmp;
                        tmp          = copy[start];
                        copy[start]  = copy[head1];
                        copy[head1]  = tmp;
                        tmp          = copy[start + 1];
                        copy[start + 1] = copy[head2];
                        copy[head2]  = tmp;

                        // Sort the remainder so groups are easier to find.
                        sortAscending(copy, start + 2, 19);

                        // Keep this arrangement if its leftovers evaluate better.
                        if (evaluateHand(copy, start + 2)) {
                            for (int i = 0; i < 20; i++) {
                                bestHand[i] = copy[i];
                            }
                        }

                        found = true;
                        // Leaves only the inner loop; head1 moves on, and later pairs are still
                        // tried against the hand as restored.
                        break;  // only the first partner of head1 is tried
                    }

                    head2++;
                }

                head1++;
            }

            // No pair found to use as head: evaluate as-is and promote.
            if (!found) {
                // copy still holds the plain hand here, because the pair loop either restored it
                // from hand or did not run.
                if (evaluateHand(copy, start)) {
                    for (int i = 0; i < 20; i++) {
                        bestHand[i] = copy[i];
                    }
                }
            }
        }

        return;
    }

    /**
     * Count how many copies of a tile have not been seen.
     *
     * Copies in the discard list and in each hand below its startIndex are
     * subtracted. With riichi and declared both set, four times in five the
     * recent pile tiles and all tiles of the four hands are subtracted
     * instead of only those below startIndex.
     *
     * @param tile  tile code to count
     * @return number of copies not seen
     */
    protected int countTile(int tile) {

        // A local flag read only here; it widens the count to the recent pile tiles and to every
        // tile held in the four hands.
        int intel = 0;  // 1 = also look at the pile and at all hand tiles

        // Holds four times in five when riichi and declared are both set.
        if (riichi && declared && random.nextInt(5) != 0) {
            intel = 1;
        }

        // Every tile code starts with four copies; the result can go below zero when more copies
        // are seen than that.
        int count = 4;

        for (int i = 0; i < 70 * 2; i++) {
            // The discard list ends at the first 0, and the scan covers at most 140 entries.
            if (HandState.discards[i] == 0) break;
            if (HandState.discards[i] == tile) {
                count--;
            }
        }

        if (intel > 0) {
            int j = HandState.pileLength;
            // Walks down from pileLength through recentTiles + 1 entries and includes
            // pile[pileLength] itself.
            for (int i = j; i >= j - HandState.recentTiles; i--) {
                if (HandState.pile[i] == tile) {
                    count--;
                }
            }
        }

        if (intel > 0) {
            for (int i = 0; i < 4; i++) {
                // Slot 0 holds the group count, so tiles start at index 1; the intel branch reads
                // every slot up to 19.
                for (int j = 1; j < 20; j++) {
                    if (HandState.hands[i].hand[j] == tile) {
                        count--;
                    }
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                int j = 1;
                // Only tiles below each hand's startIndex are counted here.
                while (j < HandState.hands[i].startIndex) {
                    if (HandState.hands[i].hand[j] == tile) {
                        count--;
                    }
                    j++;
                }
            }
        }

        return count;
    }

    /**
     * Find the tile to discard from hand[start..end].
     *
     * Every choice of run or triplet for each open group slot is searched;
     * the leftover tiles of the best arrangement decide the discard.
     *
     * @param start first tile index to consider
     * @param end   last tile index to consider
     * @param hand  hand array (modified in place during search)
     * @param calledSets called sets; each nonzero entry before the first zero fills one group slot
     * @return tile code to discard
     */
    public int findBestDiscard(int start, int end, int[] hand, byte[] calledSets) {

        // With exactly two tiles in range the last one is returned without searching.
        if (end - start == 1) return hand[end];

        int i = 0;  // loop counter

        // Called sets count as groups already found.
        int calledSetCount = 0;
        // Only the leading run of nonzero entries is counted, so a set after the first zero is
        // ignored.
        for (int j = 0; j < 4; j++) {
            if (calledSets[j] != 0) {
                calledSetCount++;
            } else {
                break;
            }
        }

        // Reset search state. Slot 0 holds the number of groups found.
        bestTile  = 0;
        // Any real arrangement scores above -65535, and a depth of 20 is larger than any n, so the
        // first arrangement evaluated always becomes the best.
        bestScore = -65535;
        bestDepth = 20;
        for (i = 0; i < 20; i++) {
            bestHand[i] = 0;
        }
        // -1 sits below every depth, so the first leaf the search reaches always records its
        // depth.
        hand[0]     = -1;
        bestHand[0] = -1;

        // One bit per open group slot: set = triplet, clear = run.
        int combinations = 1 << (4 - calledSetCount);

        for (i = 0; i < combinations; i++) {
            // search reads this field at every depth to decide between a triplet and a run.
            mask = i << calledSetCount;
            search(start, end, calledSetCount, hand);
        }

        return bestTile;
    }

    /**
     * Return the hand array index to discard, given two "avoid" tiles.
     * Tiles matching tile1 or tile2 are moved in front of startIndex in a copy
     * so the search skips them. If both are 0, the hand is searched as it is.
     *
     * @param analyzer hand to choose a discard from
     * @param tile1 first tile to skip
     * @param tile2 second tile to skip
     * @return index in analyzer.hand to discard, or analyzer.startIndex if the tile is not found
     */
    public int findDiscardIndex(HandAnalyzer analyzer, int tile1, int tile2) {

        int best  = 0;
        int index = 0;

        if (tile1 == 0 && tile2 == 0) {
            best = findBestDiscard(analyzer.startIndex, analyzer.handEnd,
                                   analyzer.hand, analyzer.meldTypes);
        } else {
            HandAnalyzer analyzerCopy = new HandAnalyzer();
            // Working on the copy keeps the caller's hand and startIndex unchanged.
            analyzerCopy.copyFrom(analyzer);

            // Move every copy of tile1 in front of startIndex.
            if (tile1 != 0) {
                // Each match is swapped down to startIndex and startIndex moves up, so the search
                // that follows never sees that tile.
                int i = analyzerCopy.startIndex;
                while (i <= analyzerCopy.handEnd) {
                    if (tile1 == analyzerCopy.hand[i]) {
                        best = analyzerCopy.hand[analyzerCopy.startIndex];
                        analyzerCopy.hand[analyzerCopy.startIndex] = analyzerCopy.hand[i];
                        analyzerCopy.hand[i] = best;
                        analyzerCopy.startIndex++;
                    }
                    i++;
                }
            }

            // Same for tile2.
            if (tile2 != 0) {
                int i = analyzerCopy.startIndex;
                while (i <= analyzerCopy.handEnd) {
                    if (tile2 == analyzerCopy.hand[i]) {
                        best = analyzerCopy.hand[analyzerCopy.startIndex];
                        analyzerCopy.hand[analyzerCopy.startIndex] = analyzerCopy.hand[i];
                        analyzerCopy.hand[i] = best;
                        analyzerCopy.startIndex++;
                    }
                    i++;
                }
            }

            best = findBestDiscard(analyzerCopy.startIndex, analyzerCopy.handEnd,
                                   analyzerCopy.hand, analyzerCopy.meldTypes);
        }

        // Map the returned tile back to an index in the original array.
        int i = analyzer.startIndex;
        // Scans for the first slot holding the returned tile code; that tile's own copies of tile1
        // and tile2 stay in place in the original.
        while (i <= analyzer.handEnd && analyzer.hand[i] != best) {
            i++;
        }

        // If the tile is not found, startIndex is returned as the fallback.
        index = (i > analyzer.handEnd) ? analyzer.startIndex : i;

        return index;
    }

    /**
     * Returns true if the tile is in the wait list of any player whose
     * seat differs from this one.
     *
     * @param tile tile code to check
     * @return true if another player's wait list holds this tile
     */
    protected boolean isOtherSeatsWait(int tile) {

        for (int i = 0; i < 4; i++) {
            // Compares seat with each hand's seat field, not with the hand's index.
            if (seat != HandState.hands[i].seat) {
                // waitCount is used as the number of entries in waits to scan.
                for (int j = 0; j < HandState.hands[i].waitCount; j++) {
                    if (HandState.hands[i].waits[j] == tile) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Try to form a run whose lowest tile is hand[head].
     *
     * On success, tiles are rearranged so the run sits in hand[start],
     * hand[start+1], hand[start+2] and returns true.
     * On failure, hand is left unchanged and returns false.
     *
     * @param start first slot for the run
     * @param head  index of the tile to try as the run's lowest
     * @param end   last unprocessed tile index (inclusive)
     * @param hand  hand array (modified in place on success)
     * @return true if a run was formed
     */
    protected boolean takeRun(int start, int head, int end, int[] hand) {

        int tile1 = 0;
        int tile2 = 0;
        boolean found = false;

        // Runs use codes up to 39, all three tiles within the same ten.
        if (hand[head] <= 39) {
            for (int i = head; i <= end; i++) {
                // The scan starts at head, so in sorted input only tiles at or after head can join
                // the run.
                if (hand[i] / 10 == hand[head] / 10 &&
                    hand[i] - hand[head] == 1) {

                    // Only the first tile one above is tried; if no tile then follows it, the run
                    // fails without trying any other match.
                    tile1 = i;

                    for (int j = tile1 + 1; j <= end; j++) {
                        if (hand[tile1] / 10 == hand[j] / 10 &&
                            hand[j] - hand[tile1] == 1) {
                            tile2 = j;
                            found = true;
                            break;
                        }
                    }
                    break;
                }
            }
        }

        if (found) {
            // Move the three run tiles into their reserved positions.
            int tmp      = hand[start];
            hand[start]  = hand[head];
            hand[head]   = tmp;

            tmp          = hand[start + 1];
            hand[start + 1] = hand[tile1];
            hand[tile1]  = tmp;

            tmp          = hand[start + 2];
            hand[start + 2] = hand[tile2];
            hand[tile2]  = tmp;
        }

        return found;
    }

    /**
     * Try to form a triplet from hand[head], hand[head+1] and hand[head+2].
     *
     * On success, tiles are rearranged so the triplet sits in
     * hand[start], hand[start+1], hand[start+2] and returns true.
     * On failure, hand is left unchanged and returns false.
     *
     * @param start first slot for the triplet
     * @param head  index of the first tile of the triplet
     * @param hand  hand array (modified in place on success)
     * @return true if a triplet was formed
     */
    protected boolean takeTriplet(int start, int head, int[] hand) {

        int tile1 = 0;
        int tile2 = 0;

        // Only works on sorted input, where equal tiles sit side by side.
        if (hand[head] != hand[head + 1] || hand[head] != hand[head + 2]) {
            return false;
        }

        tile1 = head + 1;
        tile2 = head + 2;

        int tmp      = hand[start];
        hand[start]  = hand[head];
        hand[head]   = tmp;

        tmp          = hand[start + 1];
        hand[start + 1] = hand[tile1];
        hand[tile1]  = tmp;

        tmp          = hand[start + 2];
        hand[start + 2] = hand[tile2];
        hand[tile2]  = tmp;

        return true;
    }

    /**
     * Recursively search all ways to arrange hand into valid groups.
     *
     * @param start first unprocessed tile index
     * @param end   last unprocessed tile index
     * @param depth how many groups already found
     * @param hand  hand array (modified in place)
     */
    protected void search(int start, int end, int depth, int[] hand) {

        int i = 0;

        int[] copy = new int[20];

        // Up to four groups are taken; called sets come in as depth already counted.
        if (depth < 4) {

            // Choose triplet vs run based on the bit at position 'depth' in mask.
            // mask bit set => try triplet; bit clear => try run.
            if ((1 << depth & mask) > 0) {

                // Try each tile as the first of a triplet.
                i = start;
                // The last start point leaves room for three tiles.
                while (i <= end - 2) {

                    // Start each attempt from a clean copy of the original hand.
                    for (int j = 0; j < 20; j++) {
                        copy[j] = hand[j];
                    }

                    if (takeTriplet(start, i, copy)) {
                        // Triplet found; sort remainder and search deeper.
                        sortAscending(copy, start + 3, end);
                        // Each recursion works on its own copy, so the caller's hand stays as it
                        // was for the next try.
                        search(start + 3, end, depth + 1, copy);
                    } else {
                        // No triplet possible at this position; this is a leaf.
                        if (hand[0] < depth) {
                            hand[0] = depth;
                            updateBest(hand, start, end);
                        }
                    }

                    i++;
                }

            } else {

                // Try each tile as the lowest tile of a run.
                i = start;
                while (i <= end - 2) {

                    for (int j = 0; j < 20; j++) {
                        copy[j] = hand[j];
                    }

                    if (takeRun(start, i, end, copy)) {
                        // Run found; sort remainder and search deeper.
                        sortAscending(copy, start + 3, end);
                        search(start + 3, end, depth + 1, copy);
                    } else {
                        // No run possible at this position; this is a leaf.
                        if (hand[0] < depth) {
                            hand[0] = depth;
                            updateBest(hand, start, end);
                        }
                    }

                    i++;
                }
            }

        } else {
            // All four groups found; evaluate this completed hand.
            hand[0] = depth;
            // Every open slot is filled here, so the tiles left over are the leftovers of a
            // complete arrangement.
            updateBest(hand, start, end);
        }

        return;
    }

    /**
     * Score the tiles left over after grouping and pick the discard.
     *
     * Builds a two-row table from hand[start..], up to the first empty slot:
     *   row 0 = tile codes
     *   row 1 = scores (higher = more worth keeping)
     *
     * Tiles start at -1; pairs, close neighbours and tiles that still have
     * copies left gain, isolated tiles lose. The lowest-scoring tile is the
     * candidate discard.
     *
     * @param hand  hand array with unprocessed tiles from index start
     * @param start first tile index to evaluate
     * @return true if this arrangement is better than the current best
     */
    protected boolean evaluateHand(int[] hand, int start) {

        int i = 0;
        int limit = start;  // current tile index
        int n = 0;          // last table index
        int scoreSum = 0;   // sum of all scores
        int strGood = 0;    // scratch value, later the lowest score
        int highScore = 0;  // sum of all scores except the lowest

        // Build a two-row score table:
        //   row 0 = tile codes
        //   row 1 = scores
        int[][] scoreTable = new int[2][25];
        i = 0;

        while (i < 2) {
            int j = 0;
            while (j < 25) {
                scoreTable[i][j] = 0;
                j++;
            }
            i++;
        }

        // Fill scoreTable from hand[start..].
        while (limit < 20 && hand[limit] != 0) {
            scoreTable[0][limit - start] = hand[limit];
            scoreTable[1][limit - start] = -1;
            limit++;
        }
        // n is the index of the last filled table entry, so five leftovers give n = 4; with no
        // leftovers n is -1 and every later loop is skipped.
        n = limit - (start + 1);

        // Equal tiles and same-suit tiles up to two apart lose their -1;
        // same-suit tiles farther apart that are both still at -1 get
        // minus five times their distance.
        limit = 0;
        while (limit < n) {
            int j = limit + 1;

            while (j <= n) {

                if (scoreTable[0][limit] == scoreTable[0][j]) {

                    scoreTable[1][limit] = 0;
                    scoreTable[1][j]     = 0;

                } else if (scoreTable[0][limit] < 40 && scoreTable[0][j] < 40 &&
                           scoreTable[0][limit] / 10 == scoreTable[0][j] / 10) {

                    strGood = scoreTable[0][j] - scoreTable[0][limit];

                    // Example: 13 and 15 give a difference of 2 and both go to 0; 12 and 17 give
                    // 5, and if both were still -1 they become -25.
                    if (strGood > -3 && strGood < 3 && strGood != 0) {
                        scoreTable[1][limit] = 0;
                        scoreTable[1][j]     = 0;
                    } else {
                        strGood = strGood * 5;

                        if (scoreTable[1][limit] == -1 && scoreTable[1][j] == -1) {
                            // The magnitude is always taken, so the penalty is -5 times the
                            // distance whichever tile of the two is larger.
                            scoreTable[1][limit] = strGood > 0 ? -strGood : strGood;
                            scoreTable[1][j]     = strGood > 0 ? -strGood : strGood;
                        }
                    }
                }

                j++;
            }

            limit++;
        }

        // Tiles still at -1 get a base penalty.
        int tmp;
        limit = 0;

        while (limit <= n) {
            if (scoreTable[1][limit] == -1) {
                tmp = scoreTable[0][limit] % 10;

                // Codes above 40 are penalised hardest; code 40 itself falls through to the last
                // digit test.
                if (scoreTable[0][limit] > 40) {
                    scoreTable[1][limit] -= 30;

                } else if (tmp == 1 || tmp == 9) {
                    // Ends of a suit.
                    scoreTable[1][limit] -= 15;

                } else {
                    scoreTable[1][limit] -= 10;
                }
            }

            limit++;
        }

        // Each pair gives both tiles +20.
        int pairs = 0;
        limit = 0;
        while (limit <= n) {

            tmp = scoreTable[0][limit];
            int j = limit + 1;
            int dubs = 0;  // 1 once the first tile got its bonus

            while (j <= n) {

                // Three equal tiles give the first tile one +20 and each later copy +20 for every
                // earlier copy, so the third copy receives +40.
                if (tmp == scoreTable[0][j]) {

                    scoreTable[1][j] = scoreTable[1][j] + 20;
                    pairs++;

                    if (dubs == 0) {
                        dubs++;
                        scoreTable[1][limit] = scoreTable[1][limit] + 20;
                    }
                }

                j++;
            }

            limit++;
        }

        // With more than one pair, pairs gain the number of copies left,
        // or lose 20 if none are left.
        if (pairs > 1) {
            limit = 0;
            while (limit <= n) {

                tmp = scoreTable[0][limit];
                int remaining = countTile(tmp);
                int j = limit + 1;
                int dubs = 0;

                while (j <= n) {

                    if (tmp == scoreTable[0][j]) {
                        if (remaining < 1) {
                            scoreTable[1][j] = scoreTable[1][j] - 20;
                            if (dubs == 0) {
                                dubs++;
                                scoreTable[1][limit] = scoreTable[1][limit] - 20;
                            }
                        } else {
                            scoreTable[1][j] = scoreTable[1][j] + remaining;
                            if (dubs == 0) {
                                dubs++;
                                scoreTable[1][limit] = scoreTable[1][limit] + remaining;
                            }
                        }
                    }

                    j++;
                }

                limit++;
            }
        }

        // Neighbouring tiles one apart, scored by the copies left of the tiles that complete them.
        limit = 0;
        while (limit <= n) {
            // Codes above 40 never take part in neighbour scoring, but 40 does.
            if (scoreTable[0][limit] <= 40) {
                int j = limit + 1;
                while (j <= n) {
                    if (scoreTable[0][j] <= 40) {

                        // scoreTable[0][limit] is one above scoreTable[0][j].
                        if (scoreTable[0][j] % 10 < 9 &&
                            scoreTable[0][limit] - scoreTable[0][j] == 1) {

                            // For an 8 and 9 only the tile below the 8 can complete a run, so the
                            // bonus is smaller and a dead wait costs more.
                            if (scoreTable[0][limit] % 10 == 9) {
                                // 8 and 9: only the tile below completes them.
                                strGood = countTile(scoreTable[0][j] - 1);
                                if (strGood < 1) {
                                    scoreTable[1][limit] -= 14;
                                    scoreTable[1][j]     -= 10;
                                } else {
                                    scoreTable[1][limit] += 5 + strGood;
                                    scoreTable[1][j]     = scoreTable[1][j] + 7 + strGood;
                                }
                            } else {
                                // Open on both sides: +21 each, then check both outer tiles.
                                scoreTable[1][limit] += 21;
                                scoreTable[1][j]     += 21;

                                // Both outer tiles are looked up; each one with no copies left
                                // costs both tiles 7, and each one with copies left adds that
                                // count.
                                strGood = countTile(scoreTable[0][limit] + 1);
                                if (strGood < 1) {
                                    scoreTable[1][limit] -= 7;
                                    scoreTable[1][j]     -= 7;
                                } else {
                                    scoreTable[1][limit] += strGood;
                                    scoreTable[1][j]     += strGood;
                                }

                                strGood = countTile(scoreTable[0][j] - 1);
                                if (strGood < 1) {
                                    scoreTable[1][limit] -= 7;
                                    scoreTable[1][j]     -= 7;
                                } else {
                                    scoreTable[1][limit] += strGood;
                                    scoreTable[1][j]     += strGood;
                                }

                                // A tile that also belongs to a pair costs its partner one point.
                                boolean pairCheck1 = false;
                                boolean pairCheck2 = false;

                                int k = 0;
                                while (k <= n) {
                                    if (scoreTable[0][k] == scoreTable[0][limit] && k != limit) {
                                        pairCheck1 = true;
                                    }
                                    if (scoreTable[0][k] == scoreTable[0][j] && k != j) {
                                        pairCheck2 = true;
                                    }
                                    k++;
                                }

                                if (pairCheck1) {
                                    scoreTable[1][j]--;
                                }
                                if (pairCheck2) {
                                    scoreTable[1][limit]--;
                                }
                            }
                        }

                        // scoreTable[0][j] is one above scoreTable[0][limit].
                        if (scoreTable[0][j] % 10 > 1 &&
                            scoreTable[0][j] - scoreTable[0][limit] == 1) {

                            if (scoreTable[0][limit] % 10 == 1) {
                                // 1 and 2: only the tile above completes them.
                                strGood = countTile(1 + scoreTable[0][j]);
                                if (strGood < 1) {
                                    scoreTable[1][limit] -= 14;
                                    scoreTable[1][j]     -= 10;
                                } else {
                                    scoreTable[1][limit] += 5 + strGood;
                                    scoreTable[1][j]     = scoreTable[1][j] + 7 + strGood;
                                }
                            } else {
                                // Open on both sides: +21 each, then check both outer tiles.
                                scoreTable[1][limit] += 21;
                                scoreTable[1][j]     += 21;

                                strGood = countTile(scoreTable[0][limit] - 1);
                                if (strGood < 1) {
                                    scoreTable[1][limit] -= 7;
                                    scoreTable[1][j]     -= 7;
                                } else {
                                    scoreTable[1][limit] += strGood;
                                    scoreTable[1][j]     += strGood;
                                }

                                strGood = countTile(scoreTable[0][j] + 1);
                                if (strGood < 1) {
                                    scoreTable[1][limit] -= 7;
                                    scoreTable[1][j]     -= 7;
                                } else {
                                    scoreTable[1][limit] += strGood;
                                    scoreTable[1][j]     += strGood;
                                }

                                boolean pairCheck1 = false;
                                boolean pairCheck2 = false;
                                int k = 0;
                                while (k <= n) {
                                    if (scoreTable[0][k] == scoreTable[0][limit] && k != limit) {
                                        pairCheck1 = true;
                                    }
                                    if (scoreTable[0][k] == scoreTable[0][j] && k != j) {
                                        pairCheck2 = true;
                                    }
                                    k++;
                                }

                                if (pairCheck1) {
                                    scoreTable[1][j] = scoreTable[1][j] - 1;
                                }
                                if (pairCheck2) {
                                    scoreTable[1][limit] = scoreTable[1][limit] - 1;
                                }
                            }
                        }
                    }

                    j++;
                }
            }

            limit++;
        }

        // Tiles two apart, scored by the copies left of the tile between them.
        limit = 0;
        while (limit <= n) {
            if (scoreTable[0][limit] <= 40) {
                int j = limit + 1;
                while (j <= n) {
                    if (scoreTable[0][j] <= 40) {

                        // This block and the next cover the two orders in which tiles two apart
                        // can be stored; the middle tile is limit - 1 in the first and j - 1 in
                        // the second.
                        if (scoreTable[0][j] % 10 < 8 &&
                            scoreTable[0][limit] - scoreTable[0][j] == 2) {

                            strGood = countTile(scoreTable[0][limit] - 1);
                            if (strGood < 1) {
                                scoreTable[1][limit] -= 6;
                                scoreTable[1][j]     -= 6;
                            } else {
                                scoreTable[1][limit] += strGood;
                                scoreTable[1][j]     += strGood;
                            }
                        }

                        if (scoreTable[0][j] % 10 > 2 &&
                            scoreTable[0][j] - scoreTable[0][limit] == 2) {

                            strGood = countTile(scoreTable[0][j] - 1);
                            if (strGood < 1) {
                                scoreTable[1][limit] -= 6;
                                scoreTable[1][j]     -= 6;
                            } else {
                                scoreTable[1][limit] += strGood;
                                scoreTable[1][j]     += strGood;
                            }
                        }
                    }

                    j++;
                }
            }

            limit++;
        }

        // Non-negative scores gain the copies left of their tile.
        limit = 0;
        while (limit <= n) {
            // Scores of zero or more gain the copies left, so a tile whose copies are all gone
            // gains nothing.
            if (scoreTable[1][limit] >= 0) {
                strGood = countTile(scoreTable[0][limit]);
                scoreTable[1][limit] += strGood;
            }

            limit++;
        }

        // Negative scores lose more the fewer copies are left.
        limit = 0;
        while (limit <= n) {
            if (scoreTable[1][limit] <= -1) {
                strGood = countTile(scoreTable[0][limit]);
                // Example: a score of -11 with one copy left becomes -14; with four copies left it
                // stays at -11.
                scoreTable[1][limit] -= 4 - strGood;
            }

            limit++;
        }

        // With riichi, declared and a seat of at least 65280, four times in
        // five tiles found by isOtherSeatsWait are not chosen.
        int avoidOtherWaits = 0;

        // The seat must be at least 65280 on top of riichi and declared; nextInt(5) != 0 holds
        // four times in five.
        if (riichi && declared && seat >= 65280 &&
            random.nextInt(5) != 0) {
            avoidOtherWaits = 1;
        }

        // Pick the lowest-scoring tile and sum all scores.
        strGood = 255;

        i = 0;
        // Scanning from the last entry down with a strict "<" means that on equal lowest scores
        // the entry nearer the front of the table wins.
        for (limit = n; limit >= 0; limit--) {

            scoreSum += scoreTable[1][limit];

            if (scoreTable[1][limit] < strGood &&
                (avoidOtherWaits <= 0 || !isOtherSeatsWait(scoreTable[0][limit]))) {

                strGood = scoreTable[1][limit];
                i = limit;
            }
        }

        // The arrangement's value: all scores except the discard's.
        strGood   = scoreSum - strGood;
        highScore = strGood;

        // An arrangement replaces the best only with a higher score or more leftover tiles than
        // the best; equal score with equal or fewer leftovers keeps the current best.
        if (bestScore >= highScore && bestDepth <= n) {
            return false;  // not better; keep current best
        } else {
            // New best: record depth, score, and discard tile.
            bestScore = strGood;
            bestDepth = n;
            bestTile  = scoreTable[0][i];
            return true;
        }
    }

    /**
     * Sort a subarray of hand in ascending order.
     *
     * Empty slots (0) are temporarily replaced with 100 so they sort to the
     * end, then are restored to 0 after sorting.
     *
     * @param hand  hand array (modified in place)
     * @param start first index to sort
     * @param end   last index to sort (inclusive)
     */
    protected void sortAscending(int[] hand, int start, int end) {

        // Temporarily replace 0s (empty slots) with 100 so they sort to the end.
        for (int i = start; i <= end; i++) {
            // Zero marks an empty slot; raising it to 100, above every tile code, keeps empties
            // after real tiles so the scans that stop at the first 0 still see every tile.
            if (hand[i] == 0) {
                hand[i] = 100;
            }
        }

        // Exchange sort over every (i, j) pair, including j below i, so it ends ascending; with at
        // most 20 slots the quadratic cost is small.
        for (int i = start; i <= end; i++) {
            for (int j = start; j <= end; j++) {
                if (hand[i] < hand[j]) {
                    int tmp = hand[i];
                    hand[i] = hand[j];
                    hand[j] = tmp;
                }
            }
        }

        // Restore 100s back to 0.
        for (int i = start; i <= end; i++) {
            // Any tile that really held 100 would also come back as 0, so codes must stay below
            // 100.
            if (hand[i] == 100) {
                hand[i] = 0;
            }
        }

        return;
    }
}
