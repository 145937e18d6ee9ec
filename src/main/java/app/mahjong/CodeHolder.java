package app.mahjong;

/**
 * The round's state that scoring reads.
 */
public class CodeHolder {

    /** The round wind: its rank (1 to 4) in the tens digit. */
    public static int roundWind;
    /**
     * These fields are static, so they are shared by every reader in the process.
     */
    public static int tilesLeft;
    public static int tilesDrawn;
    public static int minTilesLeft;
    public static int turnCount;
    public static boolean isDealer;
    public static boolean hasFlowers;
    /** When set, the tile after seatValue scores for a hand that wins on it. */
    public static boolean hasSeat;
    public static int seatValue;

    /**
     * The copies of tile seen on the table by the player at seat: the tiles in the called groups
     * and in the discard piles of all four hands, its own included.
     */
    public static int countTiles(int seat, int tile) {
        // Every hand is counted, the asking seat's own included.
        int seen = 0;
        for (int i = 0; i < HandState.hands.length; i++)
            seen += HandState.hands[i].countTile(tile);
        return seen;
    }
}
