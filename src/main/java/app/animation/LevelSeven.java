/*
 * Supplies one SoundBank subclass with fixed data for bank 7: a pack file name, eight group slots
 * and an ordered id-to-clip table. Only the constructor has code, and it builds fresh arrays on
 * each call. Groups 1 to 7 hold 2, 2, 1, 1, 2, 4 and 1 clips, 13 in all, and each count equals its
 * number of non-null names. Groups 3, 4 and 7 have one clip each and are named r7_3, r7_4 and
 * r7_7, without the _<n> suffix that multi-clip groups such as r7_6_1 to r7_6_4 carry.
 */
package app.animation;

/**
 * It has no fields or methods of its own and only sets SoundBank's inherited fields.
 */
class LevelSeven extends SoundBank {
    /**
     * SoundBank's no-argument constructor runs before these lines, so the values set here are what
     * a built instance holds.
     */
    public LevelSeven() {
        // The "r7" prefix on all clip names and the pack file follows this index.
        bankIndex = 7;
        // The pack file keeps the r<index>.mp3 naming.
        packFile = "r7.mp3";
        // slot 0 is empty; each group gives its clip count and up to four clip names
        groups = new SoundGroup[] {
            new SoundGroup(0, null),
            new SoundGroup(2, new String[] {"r7_1_1", "r7_1_2", null, null}),
            new SoundGroup(2, new String[] {"r7_2_1", "r7_2_2", null, null}),
            new SoundGroup(1, new String[] {"r7_3", null, null, null}),
            new SoundGroup(1, new String[] {"r7_4", null, null, null}),
            new SoundGroup(2, new String[] {"r7_5_1", "r7_5_2", null, null}),
            new SoundGroup(4, new String[] {"r7_6_1", "r7_6_2", "r7_6_3", "r7_6_4"}),
            new SoundGroup(1, new String[] {"r7_7", null, null, null})
        };
        // The 49 real ids rise in blocks 1001–1015, 1111–1119, 1121–1129, 1131–1139, 1141–1144 and
        // 1151–1153, each named r7_ plus the id, so 1136 maps to r7_1136. The array ends with an
        // id-0 entry whose name is null, making its length 50, since the comma after that entry
        // adds no slot.
        entries = new SoundEntry[] {
            new SoundEntry(1001, "r7_1001"),
            new SoundEntry(1002, "r7_1002"),
            new SoundEntry(1003, "r7_1003"),
            new SoundEntry(1004, "r7_1004"),
            new SoundEntry(1005, "r7_1005"),
            new SoundEntry(1006, "r7_1006"),
            new SoundEntry(1007, "r7_1007"),
            new SoundEntry(1008, "r7_1008"),
            new SoundEntry(1009, "r7_1009"),
            new SoundEntry(1010, "r7_1010"),
            new SoundEntry(1011, "r7_1011"),
            new SoundEntry(1012, "r7_1012"),
            new SoundEntry(1013, "r7_1013"),
            new SoundEntry(1014, "r7_1014"),
            new SoundEntry(1015, "r7_1015"),

            new SoundEntry(1111, "r7_1111"),
            new SoundEntry(1112, "r7_1112"),
            new SoundEntry(1113, "r7_1113"),
            new SoundEntry(1114, "r7_1114"),
            new SoundEntry(1115, "r7_1115"),
            new SoundEntry(1116, "r7_1116"),
            new SoundEntry(1117, "r7_1117"),
            new SoundEntry(1118, "r7_1118"),
            new SoundEntry(1119, "r7_1119"),

            new SoundEntry(1121, "r7_1121"),
            new SoundEntry(1122, "r7_1122"),
            new SoundEntry(1123, "r7_1123"),
            new SoundEntry(1124, "r7_1124"),
            new SoundEntry(1125, "r7_1125"),
            new SoundEntry(1126, "r7_1126"),
            new SoundEntry(1127, "r7_1127"),
            new SoundEntry(1128, "r7_1128"),
            new SoundEntry(1129, "r7_1129"),

            new SoundEntry(1131, "r7_1131"),
            new SoundEntry(1132, "r7_1132"),
            new SoundEntry(1133, "r7_1133"),
            new SoundEntry(1134, "r7_1134"),
            new SoundEntry(1135, "r7_1135"),
            new SoundEntry(1136, "r7_1136"),
            new SoundEntry(1137, "r7_1137"),
            new SoundEntry(1138, "r7_1138"),
            new SoundEntry(1139, "r7_1139"),

            new SoundEntry(1141, "r7_1141"),
            new SoundEntry(1142, "r7_1142"),
            new SoundEntry(1143, "r7_1143"),
            new SoundEntry(1144, "r7_1144"),

            new SoundEntry(1151, "r7_1151"),
            new SoundEntry(1152, "r7_1152"),
            new SoundEntry(1153, "r7_1153"),
            new SoundEntry(0, null),
        };
    }
}
