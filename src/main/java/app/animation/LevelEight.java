/*
 * Sets up one SoundBank subclass with fixed data: a bank number, a pack file name, group slots and
 * an ordered id-to-clip table. The constructor is the only code, and it fills the inherited fields
 * with newly built arrays each time it runs. Groups 1 to 7 hold 1, 3, 4, 1, 1, 1 and 3 clips, 14
 * in all. In each group the count equals the number of non-null names, and nulls pad the four-slot
 * array at its end. Single-clip groups are named r8_<group>, while larger groups add _<n>, as in
 * r8_2_1 to r8_2_3.
 */
package app.animation;

/**
 * Sound bank for bank index 8, with pack file, eight group slots and an id table.
 */
class LevelEight extends SoundBank {
    /**
     * Java runs SoundBank's no-argument constructor before this body, so these four assignments
     * are what an instance holds once built, and no two instances share arrays.
     */
    public LevelEight() {
        // The r8 prefix on every clip name below matches this value, so changing the index means
        // renaming all of them too.
        bankIndex = 8;
        // The pack file is named r<index>.mp3 like the others.
        packFile = "r8.mp3";
        // slot 0 is empty; each group gives its clip count and up to four clip names
        groups = new SoundGroup[] {
            new SoundGroup(0, null),
            new SoundGroup(1, new String[] {"r8_1", null, null, null}),
            new SoundGroup(3, new String[] {"r8_2_1", "r8_2_2", "r8_2_3", null}),
            new SoundGroup(4, new String[] {"r8_3_1", "r8_3_2", "r8_3_3", "r8_3_4"}),
            new SoundGroup(1, new String[] {"r8_4", null, null, null}),
            new SoundGroup(1, new String[] {"r8_5", null, null, null}),
            new SoundGroup(1, new String[] {"r8_6", null, null, null}),
            new SoundGroup(3, new String[] {"r8_7_1", "r8_7_2", "r8_7_3", null})
        };
        // Ids rise in blocks: 1001 to 1015, then 1111 to 1119, 1121 to 1129, 1131 to 1139, 1141 to
        // 1144 and 1151 to 1153, 49 entries in all. Each is named r8_ plus its id, so 1125 maps to
        // r8_1125. An id-0, null-name element ends the array, and the comma after it adds no slot,
        // so the length is 50.
        entries = new SoundEntry[] {
            new SoundEntry(1001, "r8_1001"),
            new SoundEntry(1002, "r8_1002"),
            new SoundEntry(1003, "r8_1003"),
            new SoundEntry(1004, "r8_1004"),
            new SoundEntry(1005, "r8_1005"),
            new SoundEntry(1006, "r8_1006"),
            new SoundEntry(1007, "r8_1007"),
            new SoundEntry(1008, "r8_1008"),
            new SoundEntry(1009, "r8_1009"),
            new SoundEntry(1010, "r8_1010"),
            new SoundEntry(1011, "r8_1011"),
            new SoundEntry(1012, "r8_1012"),
            new SoundEntry(1013, "r8_1013"),
            new SoundEntry(1014, "r8_1014"),
            new SoundEntry(1015, "r8_1015"),

            new SoundEntry(1111, "r8_1111"),
            new SoundEntry(1112, "r8_1112"),
            new SoundEntry(1113, "r8_1113"),
            new SoundEntry(1114, "r8_1114"),
            new SoundEntry(1115, "r8_1115"),
            new SoundEntry(1116, "r8_1116"),
            new SoundEntry(1117, "r8_1117"),
            new SoundEntry(1118, "r8_1118"),
            new SoundEntry(1119, "r8_1119"),

            new SoundEntry(1121, "r8_1121"),
            new SoundEntry(1122, "r8_1122"),
            new SoundEntry(1123, "r8_1123"),
            new SoundEntry(1124, "r8_1124"),
            new SoundEntry(1125, "r8_1125"),
            new SoundEntry(1126, "r8_1126"),
            new SoundEntry(1127, "r8_1127"),
            new SoundEntry(1128, "r8_1128"),
            new SoundEntry(1129, "r8_1129"),

            new SoundEntry(1131, "r8_1131"),
            new SoundEntry(1132, "r8_1132"),
            new SoundEntry(1133, "r8_1133"),
            new SoundEntry(1134, "r8_1134"),
            new SoundEntry(1135, "r8_1135"),
            new SoundEntry(1136, "r8_1136"),
            new SoundEntry(1137, "r8_1137"),
            new SoundEntry(1138, "r8_1138"),
            new SoundEntry(1139, "r8_1139"),

            new SoundEntry(1141, "r8_1141"),
            new SoundEntry(1142, "r8_1142"),
            new SoundEntry(1143, "r8_1143"),
            new SoundEntry(1144, "r8_1144"),

            new SoundEntry(1151, "r8_1151"),
            new SoundEntry(1152, "r8_1152"),
            new SoundEntry(1153, "r8_1153"),
            new SoundEntry(0, null),
        };
    }
}
