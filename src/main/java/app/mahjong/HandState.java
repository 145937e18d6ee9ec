package app.mahjong;

/**
 * The table's shared state: the four hands, one per seat, the discards of the round and the pile.
 */
public class HandState {

    /** One analyzer per seat; each hand holds its seat. */
    public static final HandAnalyzer[] hands = new HandAnalyzer[4];

    /** Every tile discarded this round, ended by 0. */
    public static int[] discards = new int[140];

    /** The pile of tiles, with pileLength its last index and recentTiles the entries seen last. */
    public static int[] pile = new int[144];
    public static int pileLength;
    public static int recentTiles;

    static {
        // After class load, hands[i] is never null and its seat equals i.
        for (int seat = 0; seat < hands.length; seat++) {
            hands[seat] = new HandAnalyzer();
            hands[seat].seat = seat;
        }
    }
}
