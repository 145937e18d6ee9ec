package app.mahjong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import model.Action;
import org.junit.After;
import org.junit.Test;

// Every fan of the table is on and worth 1, so a score is the count of the fans listed.
public class HandAnalyzerTest {

    /** A hand as the game deals it: reset (startIndex 1), each tile added, then sorted. */
    private static HandAnalyzer hand(int... tiles) {
        HandAnalyzer h = new HandAnalyzer();
        h.reset();
        for (int tile : tiles)
            h.addTile(tile);
        h.sortHand(-1);
        return h;
    }

    /** The fan ids of the list, cancelled entries left out. */
    private static int[] fans(HandAnalyzer h) {
        // A code holds the fan id above the low byte and its value in the low byte, with 255
        // marking a cancelled entry. For example, 21 << 8 | 3 is fan 21 worth 3.
        return h.actionList.stream().filter(a -> (a.code & 0xff) != 255).mapToInt(a -> a.code >> 8).toArray();
    }

    private static boolean lists(HandAnalyzer h, int fan) {
        return Arrays.stream(fans(h)).anyMatch(id -> id == fan);
    }

    /**
     * out is filled too, but the test reads the seat's own waits and waitCount.
     */
    private static int[] waits(HandAnalyzer h) {
        int[] out = new int[25];
        h.findWaits(out, false);
        return Arrays.copyOf(h.waits, h.waitCount);
    }

    /**
     * Both ends are included, so range(t, 0, 15) gives sixteen entries.
     */
    private static int[] range(int[] tiles, int from, int to) {
        return Arrays.copyOfRange(tiles, from, to + 1);
    }

    @After
    public void restoreTheTable() {
        // Tests switch fans off, change values and deal into the shared seats. All of this is
        // static, so it is put back for the next test.
        for (YakuTable.Fan fan : YakuTable.fans) {
            fan.enabled = true;
            fan.value = 1;
        }
        for (HandAnalyzer seat : HandState.hands)
            seat.reset();
    }

    @Test
    public void evaluateHandScoresACompleteHandAndRefusesAnIncompleteOne() {
        HandAnalyzer h = hand(11, 12, 13, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52, 52);
        // Five fans worth 1 each make the score 5.
        assertEquals(5, h.evaluateHand(true, -1));
        // The best split starts at index 1 in groups of three, with the 41 and 35 pungs before the
        // chows and the pair at 13..14. Indexes 0 and 15 stay 0.
        assertArrayEquals(new int[] {0, 41, 41, 41, 35, 35, 35, 22, 23, 24, 11, 12, 13, 52, 52, 0},
                range(h.bestTiles, 0, 15));
        // self-drawn and concealed, seat wind, first turn, all five kinds, two concealed pungs
        assertArrayEquals(new int[] {2, 7, 42, 127, 100}, fans(h));

        // Won on a discard: the tile is added for the evaluation only.
        h = hand(11, 12, 13, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52);
        // This scores one fan fewer than the self-drawn win of the same tiles.
        assertEquals(4, h.evaluateHand(false, 52));
        assertArrayEquals(new int[] {3, 7, 127, 100}, fans(h));
        // The hand keeps its 13 tiles and its handEnd, with a 0 after the last tile.
        assertEquals(13, h.handEnd);
        assertArrayEquals(new int[] {0, 11, 12, 13, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52, 0},
                range(h.hand, 0, 14));

        h = hand(11, 12, 14, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52, 52);
        // 11 12 14 completes no set, so -1 is returned and bestTiles holds no split.
        assertEquals(-1, h.evaluateHand(true, -1));
        assertEquals(0, h.bestTiles[1]);
    }

    @Test
    public void lastTileCountsTheCopiesSeenOnTheTable() {
        // Seat 1 has discarded a 13 and seat 3 holds one in a chi; the winner draws a 13.
        HandState.hands[1].recordTile(13);
        // addTile is used here without reset or sort; the seats are reset after the test.
        HandState.hands[3].addTile(12);
        HandState.hands[3].addTile(14);
        HandState.hands[3].tryChi(13, new int[3]);
        HandAnalyzer h = hand(11, 12, 13, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52, 52);
        // winningTile names the drawn tile whose copies are counted.
        h.winningTile = 13;
        h.evaluateHand(true, -1);
        // Seen so far are the winner's own 13, seat 1's discard and seat 3's chi tile, which is
        // three of four copies.
        assertFalse(lists(h, 146));
        // With the third copy discarded, the drawn 13 is the last one.
        HandState.hands[2].recordTile(13);
        // With four of four copies seen the fan is listed, one more than the five fans of the
        // first test.
        assertEquals(6, h.evaluateHand(true, -1));
        assertTrue(lists(h, 146));
    }

    @Test
    public void specialHandsAreFoundUnlessTheirEntryIsOff() {
        // Each row is a fan id followed by the fourteen tiles that must list it.
        int[][] hands = {
            {60, 11, 19, 21, 29, 31, 39, 41, 42, 43, 44, 51, 52, 53, 53},    // thirteen orphans
            {141, 11, 11, 15, 15, 23, 23, 27, 27, 32, 32, 41, 41, 53, 53},   // seven pairs
            {61, 11, 14, 17, 22, 25, 29, 38, 41, 42, 43, 44, 51, 52, 53},    // honours, spaced tiles
            {62, 11, 14, 17, 22, 25, 28, 36, 41, 42, 43, 44, 51, 52, 53},    // seven honours, knitted
            {64, 11, 14, 17, 22, 25, 28, 33, 36, 39, 41, 42, 43, 44, 51},    // honours and knitted
            {74, 11, 14, 17, 22, 25, 28, 33, 36, 39, 41, 41, 41, 52, 52},    // knitted straight
        };
        for (int[] c : hands) {
            HandAnalyzer h = hand(Arrays.copyOfRange(c, 1, 15));
            assertTrue("fan " + c[0], h.evaluateHand(true, -1) > 0);
            assertTrue("fan " + c[0], lists(h, c[0]));
            // The entry is turned back on at once, so the next row is scored with the full table.
            YakuTable.fans[c[0]].enabled = false;
            h = hand(Arrays.copyOfRange(c, 1, 15));
            h.evaluateHand(true, -1);
            assertFalse("fan " + c[0], lists(h, c[0]));
            YakuTable.fans[c[0]].enabled = true;
        }
        // A knitted straight whose other five tiles make no set and pair is no win.
        assertEquals(-1, hand(11, 11, 14, 14, 17, 22, 25, 28, 33, 36, 39, 41, 52, 52).evaluateHand(true, -1));
        // With a called pon of tiles above the free ones it is still a knitted straight.
        HandAnalyzer called = hand(11, 14, 17, 22, 25, 28, 33, 36, 39, 41, 41, 52, 52);
        // The pon of 41 moves ahead of the free tiles, leaving nine knitted tiles and a 52 pair
        // free.
        called.addKnownMeld(41);
        assertTrue(called.evaluateHand(true, -1) > 0);
        assertTrue(lists(called, 74));
    }

    @Test
    public void groupFansReadTheRanksSuitsAndWindsOfTheSets() {
        // Pungs of ranks 2, 4, 5, 6: 14 35 26 are three shifted pungs in three suits.
        HandAnalyzer h = hand(12, 12, 12, 14, 14, 14, 35, 35, 35, 26, 26, 26, 41, 41);
        h.evaluateHand(true, -1);
        assertTrue(lists(h, 107));
        assertFalse(lists(h, 109));
        // An east pair is an honour, not a terminal: with a chow this is no all-terminals-and-honours.
        h = hand(11, 11, 11, 19, 19, 19, 29, 29, 29, 32, 33, 34, 41, 41);
        h.evaluateHand(true, -1);
        assertFalse(lists(h, 133));
        // Three wind pungs, the east one of the east round, for the north seat.
        CodeHolder.roundWind = 10;
        h = hand(41, 41, 41, 42, 42, 42, 43, 43, 43, 11, 12, 13, 52, 52);
        h.seatWind = 3;
        h.evaluateHand(true, -1);
        CodeHolder.roundWind = 0;
        assertTrue(lists(h, 58));
        assertFalse(lists(h, 59));
    }

    @Test
    public void findWaitsGivesTheTilesThatCompleteTheHand() {
        int[] out = new int[25];
        HandAnalyzer edge = hand(11, 12, 22, 23, 24, 33, 34, 35, 41, 41, 41, 52, 52);
        // The return is the number of waits, and out ends with a 0 after the last one.
        assertEquals(1, edge.findWaits(out, false));
        assertArrayEquals(new int[] {13, 0}, range(out, 0, 1));
        assertArrayEquals(new int[] {13}, waits(edge));
        // 13 14 waits on both ends, 13 15 waits on the middle, two pairs wait on either pair tile,
        // and a lone 52 waits on its pair.
        assertArrayEquals(new int[] {12, 15}, waits(hand(13, 14, 22, 23, 24, 33, 34, 35, 41, 41, 41, 52, 52)));
        assertArrayEquals(new int[] {14}, waits(hand(13, 15, 22, 23, 24, 33, 34, 35, 41, 41, 41, 52, 52)));
        assertArrayEquals(new int[] {11, 52}, waits(hand(11, 11, 22, 23, 24, 33, 34, 35, 41, 41, 41, 52, 52)));
        assertArrayEquals(new int[] {52}, waits(hand(11, 12, 13, 22, 23, 24, 33, 34, 35, 41, 41, 41, 52)));
        // Thirteen orphans missing 52 wait on 52. Six pairs and a single 53 wait on 53.
        assertArrayEquals(new int[] {52}, waits(hand(11, 19, 21, 29, 31, 39, 41, 42, 43, 44, 51, 53, 53)));
        assertArrayEquals(new int[] {53}, waits(hand(11, 11, 15, 15, 23, 23, 27, 27, 32, 32, 41, 41, 53)));
        // A knitted straight and a run wait on the single tile, found by the pattern check (128).
        HandAnalyzer knitted = hand(11, 14, 17, 22, 25, 28, 33, 36, 39, 31, 34, 35, 36);
        // Bit 128 of the return flags a wait found by the pattern check, so the return is not a
        // plain count here.
        assertEquals(128, knitted.findWaits(out, false) & 128);
        assertArrayEquals(new int[] {31}, waits(knitted));

        // The only wait, 13, is a tile the hand holds four of.
        HandAnalyzer four = hand(13, 13, 13, 13, 22, 23, 24, 33, 34, 35, 41, 41, 41);
        // A wait on a tile already held four times is dropped, giving count 0 with waits[0]
        // cleared.
        assertEquals(0, four.findWaits(out, false));
        assertEquals(0, four.waitCount);
        assertEquals(0, four.waits[0]);
    }

    @Test
    public void honoursAndSpacedTilesWaitOnTilesNoHeldTileIsNear() {
        // Suit 1 and 2 are full, suit 3 holds 38; the missing honour 53 completes it too.
        assertArrayEquals(new int[] {31, 32, 33, 34, 35, 53},
                waits(hand(11, 14, 17, 22, 25, 29, 38, 41, 42, 43, 44, 51, 52)));
        // 11 and 19 sit next to 12 and 18, 21 and 29 next to 22 and 28.
        assertArrayEquals(new int[] {31, 32, 33, 34, 35, 36, 37, 38, 39},
                waits(hand(12, 15, 18, 22, 25, 28, 41, 42, 43, 44, 51, 52, 53)));
    }

    @Test
    public void findClaimOptionsOffersTheCallsTheTilesAllow() {
        int[] out = new int[25];
        HandAnalyzer h = hand(12, 13, 15, 16, 16, 22, 22, 22, 33, 34, 35, 41, 41);
        // Mask 2 with a 14 gives three runs, written as three tiles each: 12-13-14, 13-14-15 and
        // 14-15-16. A 19 fits no run, and a 41 gives none.
        assertEquals(3, h.findClaimOptions(2, 14, out, false));
        assertArrayEquals(new int[] {12, 13, 14, 13, 14, 15, 14, 15, 16}, range(out, 0, 8));
        assertEquals(0, h.findClaimOptions(2, 19, out, false));
        assertEquals(0, h.findClaimOptions(2, 41, out, false));
        // Mask 4 with a pair of 16 held offers one option, the tile itself.
        assertEquals(1, h.findClaimOptions(4, 16, out, false));
        assertEquals(16, out[0]);
        assertEquals(0, h.findClaimOptions(4, 15, out, false));
        // Mask 8 with three 22 held gives the tile and then 2.
        assertEquals(1, h.findClaimOptions(8, 22, out, false));
        assertArrayEquals(new int[] {22, 2}, range(out, 0, 1));
        assertEquals(0, h.findClaimOptions(8, 16, out, false));
        h.lastDiscardedTile = 16;
        // With 16 as lastDiscardedTile, the same mask-4 call gives nothing.
        assertEquals(0, h.findClaimOptions(4, 16, out, false));

        h.addTile(22);
        h.sortHand(-1);
        // Holding four 22 with tile 0, the option is 122, which is the tile plus 100, followed by
        // 3.
        assertEquals(1, h.findClaimOptions(8, 0, out, false));
        assertArrayEquals(new int[] {122, 3}, range(out, 0, 1));

        // A called pon with the fourth tile drawn can become a kan.
        h = hand(12, 13, 15, 16, 16, 22, 23, 24, 33, 34, 35, 41, 41);
        h.addKnownMeld(41);
        h.addTile(41);
        // Mask 64 on the called pon of 41, with the fourth 41 drawn, gives 41 and then 1.
        assertEquals(1, h.findClaimOptions(64, 0, out, false));
        assertArrayEquals(new int[] {41, 1}, range(out, 0, 1));

        // A hand that has declared takes no tile.
        h = hand(12, 13, 15, 16, 16, 22, 22, 22, 33, 34, 35, 41, 41);
        // After saveHand(true), neither the chi nor the pon offered above is found.
        h.saveHand(true);
        assertEquals(0, h.findClaimOptions(2, 14, out, false));
        assertEquals(0, h.findClaimOptions(4, 16, out, false));
    }

    @Test
    public void checkFlowerWinWithSevenAndEightFlowers() {
        HandAnalyzer h = hand(11, 12, 13);
        for (int flower = 61; flower <= 67; flower++)
            h.addCalledTile(flower);
        Action ron = new Action();
        Action source = new Action();
        // Seven flowers give nothing.
        assertEquals(0, h.checkFlowerWin(ron, source));

        HandState.hands[2].addCalledTile(68);
        // Another seat holding the eighth flower gives 29. ron.value takes that seat, source.value
        // takes its flower 68, and calledTileOwner takes the seat.
        assertEquals(29, h.checkFlowerWin(ron, source));
        assertEquals(2, ron.value);
        assertEquals(68, source.value);
        assertEquals(2, h.calledTileOwner);
        assertArrayEquals(new int[] {29}, fans(h));

        h.seat = 1;
        h.addCalledTile(68);
        // Holding all eight flowers itself gives 28, with ron.value set to its own seat 1 and no
        // source tile.
        assertEquals(28, h.checkFlowerWin(ron, source));
        assertEquals(1, ron.value);
        assertEquals(0, source.value);
        assertArrayEquals(new int[] {28}, fans(h));
    }

    @Test
    public void callsAndMovesShiftTilesAndCounters() {
        HandAnalyzer h = hand(12, 13, 15, 16, 16, 22, 23, 24, 33, 34, 35, 41, 41);
        // No 52 is held, so no pon of 52 is made and the hand is unchanged.
        assertFalse(h.addKnownMeld(52));
        assertTrue(h.addKnownMeld(41));
        // startIndex moves past the three called tiles to 4, and handEnd counts the added tile: 13
        // + 1 = 14.
        assertArrayEquals(new int[] {0, 41, 41, 41, 12, 13, 15, 16, 16, 22, 23, 24, 33, 34, 35, 0},
                range(h.hand, 0, 15));
        assertEquals(4, h.startIndex);
        assertEquals(14, h.handEnd);
        assertEquals(2, h.meldTypes[0]);

        // Pon to kan with the drawn fourth tile: the free region starts one later.
        h.addTile(41);
        assertEquals(41, h.tryMeld(1, false, 41));
        assertArrayEquals(new int[] {41, 41, 41, 41, 12}, range(h.hand, 1, 5));
        assertEquals(5, h.startIndex);
        assertEquals(15, h.handEnd);
        assertEquals(3, h.meldTypes[0]);
        assertEquals(1, h.kongKind);

        // removeTile shifts the later tiles left; the copy is a state of its own.
        HandAnalyzer copy = new HandAnalyzer();
        copy.copyFrom(h);
        // Index 7 holds the 15, after 12 at 5 and 13 at 6. Removing it also clears kongKind, while
        // the copy keeps every field.
        assertEquals(15, h.removeTile(7));
        assertEquals(14, h.handEnd);
        assertArrayEquals(new int[] {12, 13, 16, 16, 22, 23, 24, 33, 34, 35, 0}, range(h.hand, 5, 15));
        assertEquals(0, h.kongKind);
        assertEquals(15, copy.hand[7]);
        assertEquals(15, copy.handEnd);
        assertEquals(5, copy.startIndex);
        assertEquals(3, copy.meldTypes[0]);

        // Chi of the lower, middle and upper run; the run leads the free region.
        int[] calls = new int[3];
        h = hand(12, 13, 15, 16, 16, 22, 23, 24, 33, 34, 35, 41, 41);
        assertTrue(h.tryChi(17, calls));
        // The called tile sits in the middle with the two held tiles around it, so 17 with 15 and
        // 16 gives 15 17 16.
        assertArrayEquals(new int[] {15, 17, 16}, calls);
        assertArrayEquals(new int[] {15, 17, 16, 12, 13, 16}, range(h.hand, 1, 6));
        assertEquals(4, h.startIndex);
        assertEquals(14, h.handEnd);
        assertEquals(1, h.meldTypes[0]);
        // Each chi advances startIndex by three, first to 4 and then to 7.
        assertTrue(h.tryChi(14, calls));
        assertArrayEquals(new int[] {12, 14, 13}, calls);
        assertArrayEquals(new int[] {12, 14, 13}, range(h.hand, 4, 6));
        assertEquals(7, h.startIndex);
        // A 37 needs 35 36, 36 38 or 38 39, and the hand holds none of these pairs.
        assertFalse(h.tryChi(37, calls));
        h = hand(12, 13, 15, 16, 16, 22, 23, 24, 33, 34, 35, 41, 41);
        // An 11 can only be the low end of a run. With 12 and 13 held, this gives 12 11 13.
        assertTrue(h.tryChi(11, calls));
        assertArrayEquals(new int[] {12, 11, 13}, calls);

        // Concealed kan, marked +100 when called live and by kind 3.
        h = hand(12, 13, 15, 16, 16, 22, 22, 22, 22, 33, 34, 35, 41);
        assertEquals(22, h.tryMeld(2, false, 22));
        assertArrayEquals(new int[] {22, 22, 22, 22, 12}, range(h.hand, 1, 5));
        assertEquals(3, h.meldTypes[0]);
        assertEquals(2, h.kongKind);
        h = hand(12, 13, 15, 16, 16, 22, 22, 22, 22, 33, 34, 35, 41);
        // Kind 3 stores the kan tiles as 122, the tile plus 100, and sets meldTypes[0] to 4.
        assertEquals(122, h.tryMeld(3, false, 22));
        assertArrayEquals(new int[] {122, 122, 122, 122, 12}, range(h.hand, 1, 5));
        assertEquals(4, h.meldTypes[0]);
        assertEquals(5, h.startIndex);
        // Only two 16s are held, so a kan of 16 returns 0.
        assertEquals(0, h.tryMeld(2, true, 16));

        // recordTile keeps 24 discards and hands each tile back.
        for (int n = 0; n < 25; n++)
            assertEquals(11 + n % 9, h.recordTile(11 + n % 9));
        // The n-th tile is 11 + n % 9, so slot 23 gets 11 + 23 % 9 = 16. The 25th call is not
        // stored.
        assertEquals(16, h.discardPile[23]);
        assertEquals(0, h.discardPile[24]);
    }

    @Test
    public void theFanListCountsEachIdOnceAtItsLevel() {
        HandAnalyzer h = new HandAnalyzer();
        ArrayList<Action> list = new ArrayList<>();
        YakuTable.fans[20].enabled = false;
        // A disabled fan adds nothing and scores 0.
        assertEquals(0, h.addCost(20, list, 65535));
        assertTrue(list.isEmpty());

        YakuTable.fans[21].value = 3;
        assertEquals(3, h.addCost(21, list, 65535));
        assertEquals(21 << 8 | 3, list.get(0).code);
        // 65535 takes the table's value, while 2 is used as given.
        assertEquals(2, h.addCost(5, list, 2));
        assertEquals(5 << 8 | 2, list.get(1).code);
        // An id already listed is not added again and scores 0.
        assertEquals(0, h.addCost(21, list, 65535));
        assertEquals(2, list.size());

        // A value of -1 cancels the entry: its low byte becomes 255 and its 3 is taken back.
        assertEquals(-3, h.addCost(21, list, -1));
        assertEquals(21 << 8 | 255, list.get(0).code);
        assertEquals(0, h.addCost(21, list, -1));
        assertEquals(0, h.addCost(21, list, 65535));
        // Cancelling an id that is not listed adds it as cancelled, so a later 4 for it scores 0.
        assertEquals(0, h.addCost(9, list, -1));
        assertEquals(0, h.addCost(9, list, 4));
        assertEquals(9 << 8 | 255, list.get(2).code);
        // Id 156 adds no entry and scores 0.
        assertEquals(0, h.addCost(156, list, 5));
        assertEquals(3, list.size());
    }
}
