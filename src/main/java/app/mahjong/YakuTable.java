package app.mahjong;

/**
 * The fan table, indexed by fan id (0 to 155): whether each fan is scored and what it is worth.
 * A stand-in in its plainest form: the game's own values are not part of this code, so every fan
 * is enabled and worth 1.
 */
public class YakuTable {

    public static class Fan {
        public boolean enabled = true;
        public int value = 1;
    }

    /**
     * Index is the fan id, so 156 entries cover ids 0 to 155; none is null after class load.
     */
    public static final Fan[] fans = new Fan[156];

    static {
        for (int id = 0; id < fans.length; id++)
            fans[id] = new Fan();
    }
}
