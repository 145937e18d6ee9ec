package app.mahjong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class HandAnalyzer2Test {

    /** Deals the tiles to h as the game does: reset (startIndex 1), each tile added, then sorted. */
    private static HandAnalyzer deal(HandAnalyzer h, int... tiles) {
        h.reset();
        for (int tile : tiles)
            h.addTile(tile);
        h.sortHand(-1);
        return h;
    }

    private static HandAnalyzer hand(int... tiles) {
        return deal(new HandAnalyzer(), tiles);
    }

    /**
     * Only the free region startIndex..handEnd is searched. The tiles of called melds lie before
     * startIndex.
     */
    private static int discard(HandAnalyzer h, HandAnalyzer2 ai) {
        return ai.findBestDiscard(h.startIndex, h.handEnd, h.hand, h.meldTypes);
    }

    /**
     * HandState.discards and HandState.hands are static and shared by every test. countTile and
     * isOtherSeatsWait read all seats, so each test must leave them cleared.
     */
    @After
    public void clearTheTable() {
        Arrays.fill(HandState.discards, 0);
        for (HandAnalyzer seat : HandState.hands)
            seat.reset();
    }

    @Test
    public void findBestDiscardKeepsTheGroupsAndGivesTheTileThatFitsNone() {
        HandAnalyzer2 ai = new HandAnalyzer2();
        HandAnalyzer h = hand(11, 12, 13, 17, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52);
        assertEquals(52, discard(h, ai));
        // bestHand[0] counts the groups kept. Here 11-13, 22-24, 35×3 and 41×3 make four, leaving
        // 17 and 52 loose.
        assertEquals(4, ai.bestHand[0]);
        // Three groups and a pair: the lone 17 goes, not a tile of the pair 52 that ends the table.
        assertEquals(17, discard(hand(11, 12, 13, 17, 22, 23, 24, 35, 35, 35, 41, 41, 52, 52), ai));
        // Two tiles in range: the last one, unsearched.
        assertEquals(h.hand[6], ai.findBestDiscard(5, 6, h.hand, h.meldTypes));

        // A called pon counts as a group: three more are found in the eleven free tiles.
        h = hand(11, 12, 13, 17, 22, 23, 24, 35, 35, 35, 41, 41, 52);
        h.addKnownMeld(41);
        assertEquals(52, discard(h, ai));
        assertEquals(4, ai.bestHand[0]);
        // With two pons called, the concealed 35 35 35 stays a triplet: a loose 27 or 28 goes.
        h = hand(11, 12, 13, 27, 28, 35, 35, 35, 41, 41, 52, 52);
        h.addKnownMeld(41);
        h.addKnownMeld(52);
        assertTrue(Arrays.asList(27, 28).contains(discard(h, ai)));
        // The only pair ends the leftovers: it is tried as the head and kept.
        assertEquals(23, discard(hand(12, 13, 18, 19, 22, 23, 33, 34, 35, 36, 37, 38, 52, 52), ai));
    }

    @Test
    public void findDiscardIndexAvoidsTilesOnACopyAndMapsTheTileBack() {
        HandAnalyzer2 ai = new HandAnalyzer2();
        HandAnalyzer h = hand(11, 12, 13, 17, 22, 23, 24, 35, 35, 35, 41, 41, 41, 52);
        int[] tiles = h.hand.clone();
        // The result is an index into h.hand, which starts at 1: 14 is the 52, 4 is the 17 and 1
        // is the 11.
        assertEquals(14, ai.findDiscardIndex(h, 0, 0));
        assertEquals(4, ai.findDiscardIndex(h, 52, 0));
        // With both loose tiles avoided a tile of a group goes.
        assertEquals(1, ai.findDiscardIndex(h, 52, 17));
        // Avoiding tiles works on a copy, so the tiles and both bounds of h stay as dealt.
        assertArrayEquals(Arrays.copyOfRange(tiles, 1, 25), Arrays.copyOfRange(h.hand, 1, 25));
        assertEquals(1, h.startIndex);
        assertEquals(14, h.handEnd);
        // Nothing left to give: startIndex.
        assertEquals(1, ai.findDiscardIndex(hand(17, 52), 52, 17));
    }

    @Test
    public void countTileTakesOffTheDiscardsAndTheCalledTiles() {
        HandState.discards[0] = 13;
        HandState.discards[1] = 13;
        HandState.discards[3] = 15;
        HandAnalyzer chi = deal(HandState.hands[3], 12, 14, 19);
        assertTrue(chi.tryChi(13, new int[3]));
        deal(HandState.hands[1], 13, 15, 19);
        HandAnalyzer2 ai = new HandAnalyzer2();
        // Four copies of 13, less the two in discards[0..1] and the one in seat 3's chi, leave 1.
        // The chi's 12 leaves 3 copies of 12.
        assertEquals(1, ai.countTile(13));
        assertEquals(3, ai.countTile(12));
        // Tiles in the free part of a hand and discards after the first 0 are not seen.
        assertEquals(4, ai.countTile(19));
        assertEquals(4, ai.countTile(15));
    }

    @Test
    public void isOtherSeatsWaitFindsATileThatAnotherSeatWaitsOn() {
        // Seat 2 holds 11 12 with everything else complete, so it waits on 13 alone. findWaits
        // stores that wait in the seat's own waits.
        deal(HandState.hands[2], 11, 12, 22, 23, 24, 33, 34, 35, 41, 41, 41, 52, 52).findWaits(new int[25], false);
        HandAnalyzer2 ai = new HandAnalyzer2();
        assertTrue(ai.isOtherSeatsWait(13));
        assertFalse(ai.isOtherSeatsWait(14));
        // The seat being asked about is skipped, so its own wait does not count.
        ai.seat = 2;
        assertFalse(ai.isOtherSeatsWait(13));
    }
}
