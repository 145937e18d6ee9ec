/*
 * Selects and decrypts one entry from each of sixty-two nested table classes, each pairing an
 * encrypted lookup key, an int divisor and ten encrypted texts. decryptAll builds every table once
 * and calls its decrypt method, and each call builds its own common.StringDecryptor from the
 * static cipherKey and cipherSalt in game.GameSettings, so those values must be set before
 * decryptAll runs. Inside decrypt the key is decrypted and parsed as a decimal int, integer
 * division by the divisor picks an array slot, and that slot's text is decrypted into the result.
 * Exceptions raised inside each try block are printed only while common.AppContext.debug is true.
 */
package app.strings;

/**
 * <p>
 * Decrypts every string table below once, from the last table to the first.
 * </p>
 * <p>
 * Each table decrypts its lookup key into a number; that number divided by the
 * table's divisor selects the entry that is decrypted and returned. Any failure
 * yields an empty string.
 * </p>
 */
public final class EncryptedStringWarmup {

    /**
     * The tables are independent: none reads another's result, and each decrypt return value is
     * dropped here. A failure caught inside a table's try block lets the sequence continue, but
     * anything thrown while building the StringDecryptor escapes decrypt and stops every call
     * below it. A new table added here keeps the existing pattern only if its line goes in the
     * same descending position.
     */
    public static void decryptAll() {
        // CipherTable62 goes first, so if building its decryptor throws, none of the other
        // sixty-one tables is reached.
        new CipherTable62().decrypt();
        new CipherTable61().decrypt();
        new CipherTable60().decrypt();
        new CipherTable59().decrypt();
        new CipherTable58().decrypt();
        new CipherTable57().decrypt();
        new CipherTable56().decrypt();
        new CipherTable55().decrypt();
        new CipherTable54().decrypt();
        new CipherTable53().decrypt();
        new CipherTable52().decrypt();
        new CipherTable51().decrypt();
        new CipherTable50().decrypt();
        new CipherTable49().decrypt();
        new CipherTable48().decrypt();
        new CipherTable47().decrypt();
        new CipherTable46().decrypt();
        new CipherTable45().decrypt();
        new CipherTable44().decrypt();
        new CipherTable43().decrypt();
        new CipherTable42().decrypt();
        new CipherTable41().decrypt();
        new CipherTable40().decrypt();
        new CipherTable39().decrypt();
        new CipherTable38().decrypt();
        new CipherTable37().decrypt();
        new CipherTable36().decrypt();
        new CipherTable35().decrypt();
        new CipherTable34().decrypt();
        new CipherTable33().decrypt();
        new CipherTable32().decrypt();
        new CipherTable31().decrypt();
        new CipherTable30().decrypt();
        new CipherTable29().decrypt();
        new CipherTable28().decrypt();
        new CipherTable27().decrypt();
        new CipherTable26().decrypt();
        new CipherTable25().decrypt();
        new CipherTable24().decrypt();
        new CipherTable23().decrypt();
        new CipherTable22().decrypt();
        new CipherTable21().decrypt();
        new CipherTable20().decrypt();
        new CipherTable19().decrypt();
        new CipherTable18().decrypt();
        new CipherTable17().decrypt();
        new CipherTable16().decrypt();
        new CipherTable15().decrypt();
        new CipherTable14().decrypt();
        new CipherTable13().decrypt();
        new CipherTable12().decrypt();
        new CipherTable11().decrypt();
        new CipherTable10().decrypt();
        new CipherTable09().decrypt();
        new CipherTable08().decrypt();
        new CipherTable07().decrypt();
        new CipherTable06().decrypt();
        new CipherTable05().decrypt();
        new CipherTable04().decrypt();
        new CipherTable03().decrypt();
        new CipherTable02().decrypt();
        // CipherTable01 runs last and is reached only when no earlier decrypt call threw past its
        // own catch block.
        new CipherTable01().decrypt();
    }

    /**
     * Holds one encrypted key-and-entries set. Every instance carries identical constant fields,
     * so building a fresh object per call, as decryptAll does, costs only the field
     * initialisation.
     */
    public static final class CipherTable01 {
        /**
         * Encrypted form of the decimal text that becomes idx. Whatever decryptBytes returns for
         * it must decode to digits, optionally with a leading sign, or parseInt throws and the
         * table returns empty.
         */
        private final String lookupKey = "158c23460a8361ac87b72e6857237245";

        /**
         * With 65958, slot k is chosen for idx from k*65958 to k*65958+65957. For example idx
         * 200000 gives 200000/65958 = 3, so entry 3 is decrypted, and any idx of 659580 or more
         * reaches slot 10 and fails.
         */
        private final int divisor = 65958;

        /**
         * Exactly ten entries, so only quotients 0 through 9 are usable; the trailing comma after
         * index 9 is legal Java and adds no element.
         */
        private final String[] cipherTexts = new String[] {
            "39729506929241620a51c904deff872e2fdafa8bbc36073d3a68a5fc8bb645643dd3c40310d6783cff9fb19a95591c31a2f7fde81d6fa9df479f54a06", // index 0
            "6318a54e32d8443584566cb9be48bc2d5bdffa9eed3d6723181984e74b06592c211fa9a44c99db25b81f772f1337d7c124f8b187696b2edbe9c993d0cf", // index 1
            "3a5555e5098c795e40ed883ed340314c52d5eef75f27053101b48ad015f8205446b47693a8b796215ece5601c28c65eea45a0ec18fbc41500d47230fd9f", // index 2
            "f72be568b2c8c3a788d34c62124316fa36871cc8b508497e0b10409578e17de0ae389c0441ceb9d059ed68e03e1d8b917c46e42e7bd6058aae0f7", // index 3
            "fba599a3cdcafddc03d7a2483a893368800de786f718507d9ff85de55f7eb84b468bfbd42653dc97eefd23740759ebb60bca4080f73a61bdd1e67", // index 4
            "14ab01b16a544bb1a55c9467f7e0d98b342a60437ee3f1af9088283ac22c1a48e85f880d39a160f5a632ce3bbfa7de42a97d72796c7a41ace6ba2c656a0", // index 5
            "39cd515a6810de006e435d3a027bbd1485971c00ccd48ed3b5a023b0ae93ddc264a9b8e9e9c5a511d1209db492ddc597f809728ea67b8b5bfd838524bece7fe4", // index 6
            "ac2700ba134092c98ab287a5de04b982197733ddfef94d011470aef663d04e7e4e1adf1e89eccf82b043b638a24b6862f87487d96aaf0f75b29a54ff8438", // index 7
            "a26a72728a7398cab7f4500cf03407cc365ec79a8ff7bf687c1e3cab66cdd69e0c26ea6979fcd2a0b0ed3e3af8b05821de99c73a3bf0d559fa81d6b33", // index 8
            "a882fb6db54284bbf1be218d02dcefca39bfb338c88fe98fde048bfb883b99576367337a8f5bf856136ad9c9b433f93d2b570d0143b478622d52c603", // index 9
        };

        /**
         * Empty constructor; all state comes from the final field initialisers, so every instance
         * of this class behaves the same.
         */
        public CipherTable01() {
        }

        /**
         * Returns the decrypted entry, or an empty string for any Exception raised inside the try
         * block. Callers cannot tell a failed lookup from an entry whose decryption is itself
         * empty. Only Exception subclasses are caught, so an Error such as OutOfMemoryError still
         * propagates.
         */
        public final String decrypt() {
            // Built before the try, so a failure here propagates to decryptAll instead of
            // producing an empty string. A new decryptor is made on every call from the current
            // static settings.
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // new String(byte[]) decodes with the platform default charset, so the digits
                // parseInt sees depend on that charset matching the bytes decryptBytes returns.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                // parseInt does not trim: surrounding spaces, an empty result, or a number beyond
                // the int range such as 2147483648 throw NumberFormatException, which the catch
                // below turns into an empty string.
                final int idx = Integer.parseInt(indexChars);
                // Java division truncates toward zero, so a negative idx from -65957 to -1 still
                // yields slot 0, while -65958 yields -1 and throws ArrayIndexOutOfBoundsException.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                // Stack traces print only while the static debug flag is true; otherwise the
                // failure leaves no output and only the empty return shows it.
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // The empty string is the single failure value here; a bad key, an out-of-range
                // quotient and a failed entry decryption all return it.
                return "";
            }
        }
    }

    public static final class CipherTable02 {
        private final String lookupKey = "7f6397c791a67e38354b9cb323a1f01e";

        /**
         * Slots are 89344 wide: idx 178688 through 268031 give quotient 2, and the highest usable
         * idx is 893439, since 893440/89344 is 10.
         */
        private final int divisor = 89344;

        private final String[] cipherTexts = new String[] {
            "b1f1705cc0f38d1899c28c569ef776251458b0f40db176f5631a7cd9be037d4c29a769cb226482463718cd94220a88c3ed078b0db64da6d0fbab3c26e", // index 0
            "37b0a5e23b279448168a8356a4e78c9c77898f46c7a6f7d24d386c4b3decf0cd03132092087a5abec8a11c322fd1a9ab2af296c813de9735f56ed9d1", // index 1
            "3a12615de70fdbfa74e18ec791234dfcf1f70e2e70aa09ae3b0015479cdc812bfee81db7777e3d8572b24d782fce3bde9ed01ec9d7e521e612fb", // index 2
            "6d2a849f7cb590dd568aa5b697271369e4d2583a99a7c3efd40c844c1ae9c8e835b1fd292a4ccb0592fee82da0009ca2725817c8b0ac3de93886db53ca1", // index 3
            "9492c7b2e13f6950ce867a809ac96648e51af4f389a8b03348fd63e4a790cfa27bde10e3676465fdc4d506b040275fac1fa74f67727c123b38d01d", // index 4
            "595f37a1112187ad685008866b7cc04029bb3a4196e70f496f846a635566f3dd92523018fd82e12c660729b28b96685522c88c463a6a3e8580ff8a0", // index 5
            "97cb22d7294a983cf63ec1bdeec7c8f56340025787267962b1f5858e92fef24023a10f8a1f5821b3b0bfff7c13c632c3a0d9e494aa5c8998602d886b82", // index 6
            "8e6c4d3c736062ef387afefdb4953867bbf6279449e6482a0000965f3d7f9e1af242ad9cdd77bbb51c4cad0cf056d4ba27a230f5764ffbe09e40", // index 7
            "b39718322cd9a743f8dd05dfd6b0b44612061431a8854155be7ca001c69487daf6d0b5705cfe9b7a07d51199c1e8d7e59ba6568138bcb68ed57aa7ab320377e1", // index 8
            "159a9817e0b128c5b450bb09bf4fe945a3e21ec01df675eaac548e446bc4be2daa60372fe0fa201a156976c8099ea1ce155b454e590fcbef400591bb16", // index 9
        };

        public CipherTable02() {
        }

        /**
         * Works the same way as every other table's decrypt; only the three fields differ, so a
         * change to the lookup logic has to be repeated in all sixty-two classes to keep them
         * consistent.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The entry is decrypted only once the slot is known, so one call runs
                // decryptBytes twice: once for the key and once for one of the ten texts.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // Also reached when decryptBytes throws for a text it cannot process, not only for
                // bad index values.
                return "";
            }
        }
    }

    public static final class CipherTable03 {
        private final String lookupKey = "06684c4b9c82ff465fc1bdcb3e6c4d2c";

        /**
         * With divisor 54403, idx 0 to 54402 picks entry 0 and idx 489627 to 544029 picks entry 9,
         * because 9 × 54403 = 489627.
         */
        private final int divisor = 54403;

        /**
         * These ten texts are shorter than those in the first two tables, but length plays no part
         * in selection; only the quotient idx / 54403 matters.
         */
        private final String[] cipherTexts = new String[] {
            "015c4fe335e78bbbcff71b9125d64d6f73c58e35f98e843fc5caea6bbc12", // index 0
            "ee6a316de3bef5bfc67a33ecee5dcb881c7c2305f79d9d3fdc9742cb2d826906", // index 1
            "7841343ecd60b55990f4663900dadf49774bcab16c7ef9efe31c93cc8", // index 2
            "faddca9b2f8f58aad278798703c2dc56b758aa883aa20b7423f56c54732", // index 3
            "378712ecc8e2a5da4848a32c551145c95278434332e7be9bcb3c7001c72f283", // index 4
            "ad094e3ec3cad283e068e065e0b2d0e8cb1e29e05daec276f9c18bb2a19ad", // index 5
            "334e2caadb94eb13ca374b9b595941e4eef2764c27b81574575933f8a", // index 6
            "c119d1a34ad1e80cba4c01d4b9fe3974186452c8c20957f80673828d792", // index 7
            "17f4c2ec1d20365a5ff0e941aef557c330914f8d27b5b811c5ac21ba1c", // index 8
            "18adfe32280c47a68cdd1e8ae72f8664dd714849623020564730452ad", // index 9
        };

        public CipherTable03() {
        }

        /**
         * Every Exception type thrown inside the try is handled alike, so a NumberFormatException
         * from parsing and an ArrayIndexOutOfBoundsException from the array read both give the
         * empty result.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // The key is decrypted again on each call; no field keeps the parsed index between
                // calls.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable04 {
        private final String lookupKey = "a9c75642702b28c4f4dc04be9ba26915";

        /**
         * 65933 differs from CipherTable01's 65958 by 25, so a value near a slot edge can land
         * differently: idx 659330 gives slot 10 and fails here, while in CipherTable01 it gives
         * 659330/65958 = 9.
         */
        private final int divisor = 65933;

        /**
         * Entry 1 is the same text as entry 6 of CipherTable07; the two tables reach it through
         * different keys and divisors.
         */
        private final String[] cipherTexts = new String[] {
            "4712425c9db65f44e230abc96e7986ad9a7e21d8a7b5203189148d7cab", // index 0
            "43a8db74a2efc24831406dd231c91c073482c658f10385f5442aef7a1433bb0f", // index 1
            "4a45b043336803118b3ea2b4d6c4b1fd81e37a9f6a4c2a8619e9d953f36c6", // index 2
            "1d5719499f2365d86d0795d26a11fe84a1b3e6ca71c2b8d1bd78852b552de", // index 3
            "4de747888823e280b328f882f622242c565cd1e24c4dd6f89bbd8a2f98975cd", // index 4
            "3f00c470dd7df94816f470bbb8349da3fdd9d8627216f305f5c640fd127", // index 5
            "ed27839f187a02a92942667501d6625be164e823cb7f7ec8f3dd7a2332db7", // index 6
            "7f97f95ac5db123b006ce7ce0d89ae4898950fe94b89a656f7901420403", // index 7
            "b202a35334ce9aaf1df005e3bfcd308f002050ea313e0f213fdeb79ad0bf12c", // index 8
            "c71e7306f88051387fbeaae959b929a92977c33a1b835a95314c6e27cb9", // index 9
        };

        public CipherTable04() {
        }

        /**
         * The method reads only its own final fields and the static settings, so its outcome is
         * fixed by those three fields and the GameSettings values at call time.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // Both decryptBytes calls use the one decryptor built above, first for the key and
                // then for the chosen entry.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable05 {
        private final String lookupKey = "5303c62ab392b183854ed156c644abe7";

        /**
         * 15389 gives this table a usable idx span of only 0 to 153889; entry 3, for instance,
         * covers idx 46167 to 61555.
         */
        private final int divisor = 15389;

        /**
         * The index numbers in the trailing comments match array positions, which is what the
         * quotient addresses.
         */
        private final String[] cipherTexts = new String[] {
            "2e64b00c7462738b379a7d4758dffed5b88cd978d26f97c5d646db3058", // index 0
            "77e1bfa6644df8933446f24bf82b01f47ecb6829c166848df3e4282cf9eb", // index 1
            "c183014a57e35881013cde95448d45c2fe0de2d7d1cccbef758953d29f6e67", // index 2
            "f4efd6d405b7ce6a4cc87435f8744b760d023724d412db914a183f7ad06d8858", // index 3
            "0156d0b39e0ab54fd42f3c630645a48e00dd95e6c55001f099b29c189d32", // index 4
            "8b6bc686a54be01e40777a90f73817903994319561bca5cab51cf229319f2", // index 5
            "9151f8c4f09e87684b18de0057f5b16a4cf2c0c0669ef66491369ec666fe25c", // index 6
            "792eb3addcf8353410f3f0e7931c8653ae6fd6dd6c2feee5a4d35a7013f61", // index 7
            "0ddb2f1ad9943cdf243fcc1cdd61253749888604f3784e56da066bf4d80b", // index 8
            "92dbd5abeba3443b37423007bb39640f1332c2db5b25aebe1d570f9c522e", // index 9
        };

        public CipherTable05() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // The String constructor throws NullPointerException for a null byte array; that
                // happens inside the try, so it too yields the empty result.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                // parseInt accepts a leading plus sign, so "+46167" and "46167" choose the same
                // entry.
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable06 {
        /**
         * The same key string appears in CipherTable24, 28, 30, 45, 50 and 52; each of those
         * divides by its own divisor, so one parsed number can point at different slots in each.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * Largest divisor in the class: for idx 100000 this table picks 100000/99721 = 1, whereas
         * CipherTable50 with 25498 picks 3.
         */
        private final int divisor = 99721;

        /**
         * Entry 0 is selected for every idx from 0 to 99720, and for small negatives down to
         * -99720.
         */
        private final String[] cipherTexts = new String[] {
            "ee6a316de3bef5bfc67a33ecee5dcb8829c7a844b61dd4f7dc5936f0c51a4f06", // index 0
            "7a9637de0119bb02a9f7e7625b284778b51dff9c069baff8eb9c2c6eae8a", // index 1
            "1fad6feebc2ca9438baea6f6857b7d555d730173c3ee65dc6a7a77d73c321", // index 2
            "1dab6760c139ed061f20e24a06a5783bef23ae857af02008d781a3146aae", // index 3
            "ca383981f4e16419cdff0383578ba93ad20aadcc95662265bc369404b023ca9", // index 4
            "f3851bc16dc6cf1d9b041537fe7034c9d3d8bc227c4f147c933250c407507ce", // index 5
            "ad4c3e78d079551a4f7eea1876460f17d83ed3604f33af0e43f12f701dbb", // index 6
            "81d19eca2ca7ebb521323d614c9acdb7b8cad1157612869f5582a8643042d7ad", // index 7
            "4a0da5a32e423c4e57735775d1993a85a42f3cf6aadf7b01e2eb88d105", // index 8
            "c48469a756b516f95531eda5071fd9b19a6e07c2f1c51c323e55ce831a1", // index 9
        };

        public CipherTable06() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The array read happens before the second decryptBytes call, so an out-of-range
                // quotient fails without decrypting any entry.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable07 {
        private final String lookupKey = "1f7b74ac17212546c3b01d27b076dfad";

        /**
         * Slot width 80122: idx 480732 through 560853 choose entry 6, the text that also appears
         * as CipherTable04's entry 1.
         */
        private final int divisor = 80122;

        /**
         * Entries are strings of differing length; each is passed to decryptBytes unchanged.
         */
        private final String[] cipherTexts = new String[] {
            "71693e4229ea5f9f91cdc134932db07126035c28ebb625a6cecea92a63dd", // index 0
            "452375bc36f832782df59aa9f2b47cecebc3f4de8cf248c3a4e17d900", // index 1
            "e29a0b7a0707a5e97d5450f4334c49e2a7f39682799e1f788210fbdec699ea", // index 2
            "806e47b9b35376b4be1d7cff55912a6133175c64fdbd87641638a0be5", // index 3
            "b497b034694e6c1571e2566b7af5c1b0056dd693dcfa142991818ba1b44", // index 4
            "8fac5ab5457bbcac64fba4ca9caae2dc5172a8e3953b1d9b5faa21f759eb7", // index 5
            "43a8db74a2efc24831406dd231c91c073482c658f10385f5442aef7a1433bb0f", // index 6
            "9f5df6b77265ad54f28ef4aacc9c5470266261a5d4adb836f3deabc2d08", // index 7
            "eef402b6628a2a55f8129d95dd71ae0a3389ffb059403430fe29484bb89", // index 8
            "596a8ef6c687d0b592c7154d4431daf0087affde76a0da0ce0945a25a01", // index 9
        };

        public CipherTable07() {
        }

        /**
         * Every call allocates a new decryptor and new strings, and decrypt writes to no field, so
         * repeated calls on one instance do not affect each other through its fields.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                // The caught exception is used only for printing; no detail of it reaches the
                // caller.
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable08 {
        private final String lookupKey = "6820b030a8a64e534ff464bb05900982";

        /**
         * 55528 × 10 = 555280 is the first idx that fails; idx 555279 still gives 9.
         */
        private final int divisor = 55528;

        /**
         * An entry whose decryption throws makes the whole call return empty even though its slot
         * was valid.
         */
        private final String[] cipherTexts = new String[] {
            "e14f4277e375e808fba8b828348105f19c4e406377157b74c03c5cf5c6a6", // index 0
            "31bd85468795858f7a3ed39984e4230ec8f425d6a7e48ce1e3ed5c09a683", // index 1
            "e354a8df593a72a4927d721de077271119228943ab3a06918d3d927cc05fb6", // index 2
            "6ed200903b2f52b172b873c72da970e20958d9827ae23cf3742eb5add16f206a", // index 3
            "ab9a00e58d0032638e2027deeb13c1cf6dd98baf3eee1a6434464b0b8b", // index 4
            "516a1889a8c583f279ecb4ca4b1419e1491d97b48d681e44d1d38689a2af9d", // index 5
            "c08da0da34edc9aeb34543c85574a5cb407cdcfe5aaf784cb6b246b26890", // index 6
            "20fb3684d3d1954594c0e96534f7eebc22d8aea2cad95e392d22143d8", // index 7
            "02ce8528f740846563aa6cc77666ec8f73d65767e2d10d8ec8d3865fcebe5b8f", // index 8
            "45f15ad4fa95986a138bc212300d0d6841656ad4463390fd973560f35ca6a", // index 9
        };

        public CipherTable08() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // The decrypted key must be plain decimal: a hex form or a fraction such as "1.5"
                // makes parseInt throw.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // printStackTrace writes to standard error, so debug output never mixes into
                    // the returned string.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable09 {
        private final String lookupKey = "7058e46e55ffa3d22c7c409e8dfc9ad2";

        /**
         * idx 297057 falls exactly on the start of entry 3, since 3 × 99019 = 297057; one less,
         * 297056, gives entry 2.
         */
        private final int divisor = 99019;

        /**
         * Ten elements, addressed 0 to 9; the array is built afresh by the field initialiser for
         * each instance.
         */
        private final String[] cipherTexts = new String[] {
            "b2bc9deaf692f19772b94f3be5f3dc08942b545ffb7b1196e1bbc", // index 0
            "3904c7c99c7cbf6de66d1e91b60a78ac33994da50f226d289cb78b064", // index 1
            "6102f07a79a6774f7308902aef5fcb11ca53a0eb491eca4d610f95e644e5", // index 2
            "027a611bc0caf1d0007789929cf62512ff94b992c22842a1f5d2e3bbb4e19", // index 3
            "531d21ddca3c81f2d5608b9030a1594a16c285836003be081c1b63f2698bab08", // index 4
            "9f0859efa21720f465e45ee29b5b25460efe8d75d5f3707f68f6e8bdb3a61", // index 5
            "ad9df92e6c2c40419468d1a0b5229c35df48f857dae1eda5da6f18e8388edd0", // index 6
            "44913b90b1dea6a16e07cae59b63f4a2b529d700a7d7b6c4be75fc25c44", // index 7
            "0193c3c55e049fa33d8a473b481868262e0ec84066379262ef18c1078b2431f", // index 8
            "a80876d2cae3de593cd854d6fd8fac9f86eeaa36bd2452230edb2d5076492", // index 9
        };

        public CipherTable09() {
        }

        /**
         * Takes no argument; which entry comes back is fixed by the constant key, the divisor and
         * the decryptor settings at call time.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The chosen entry's bytes become a String with the default charset, the same
                // conversion used for the key.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable10 {
        private final String lookupKey = "c5c0e9ad2924c76db62e02db92664fa4";

        /**
         * With 41267, entry 5 spans idx 206335 to 247601, and any idx of 412670 or more fails.
         */
        private final int divisor = 41267;

        /**
         * Entries are identified only by position; reordering them changes which string each idx
         * band returns.
         */
        private final String[] cipherTexts = new String[] {
            "6bee4d715310ff05c6a2043d8bfd71c3b87af0045f78eb87df2ed72d3840", // index 0
            "17293c34bc561eace6649eb9f9c5ff7abf7aa8a43ed34e681bb2f700d34f1", // index 1
            "0631cb46c5fa5e8a86200569310fb88a456520790e1d7ec253b2f3bb759f", // index 2
            "1c1357ec54d2bc5f47e80e9e806d79d36f5a7c605f33a77b188f76b67b65e", // index 3
            "3ec7c42c7e54d31ba0030b7e17bdbbfae6b467a44de84a74f102d913b7d19205", // index 4
            "70013cccc28e0dbe6df33b3ac6b27a98efb91e1a07e49b1a252230915312", // index 5
            "9ed0ae870eae55a42836fda2fd7bf07c8d6902d5aaf3d4e954127f4cd77", // index 6
            "c2be3d93c06d9f8402cbcd5a22ebadee97e0e831a848c2d5ff101d6788ef", // index 7
            "73aaaeb38824197ef7334061c7f0253412e0a65386733691dd30f816ca3", // index 8
            "6b8313e2114b45aa1139057d8bbba3c8b3b5d1ed614e327e8150217d612fe", // index 9
        };

        public CipherTable10() {
        }

        /**
         * Parses, then divides, with no bounds check of its own; it relies on the array access to
         * throw for quotients outside 0 to 9.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                // Integer.parseInt accepts other Unicode decimal digits as well as ASCII ones, and
                // the default-charset decoding above decides which characters it receives.
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable11 {
        private final String lookupKey = "61b031af98d1ba9141b55c48c2cd3920";

        /**
         * idx 436275 divided by 87255 is exactly 5, so entry 5 is chosen; idx 436274 gives 4.
         */
        private final int divisor = 87255;

        /**
         * All ten positions are reachable when idx runs from 0 to 872549.
         */
        private final String[] cipherTexts = new String[] {
            "b4841420d62244acaf81cad6991e0134dd69e1c729a2b446bf1c7d5f35", // index 0
            "6592fcfb25347334bae10ad4945de9f499da991c1ae913a1be11840bb0cd5a", // index 1
            "3dcad6ec513d57ed6713d96329b858278c2f8900bfac5533c02dc807ed52", // index 2
            "26710dba3e8a64d782791fb21092ddd943bd31f3a78ac0f63b83b06602c0fba5", // index 3
            "ad55a13b608e3fe0a3397e1d9f75c38b815170d20c2bce3734a4cdf6f91718c", // index 4
            "21bf0b3359f6367861b67889f4839e319534aa8fa1b22c796ddf7a1744c6a3", // index 5
            "3dd5c66bc0333fe7890db71d08d60d49d2228b868caa8fbdc88e60149", // index 6
            "0060b703db863ca9786cbee3c2e3ca44dc631bd722ee3c7c596e1d8cbecdf", // index 7
            "0b6fb085e9f29c12fe5720fc0dc054f55d846221b8914746994252145d811", // index 8
            "0c10109d7990418982d94d35babd059802efd0d3f7ac90e9a552c8eb0f268", // index 9
        };

        public CipherTable11() {
        }

        /**
         * Returns a new String object on each call, so two results can be compared only with
         * equals, not by reference.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Only this printing depends on the debug flag; the return value is the same
                    // whether or not the trace appears.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable12 {
        private final String lookupKey = "34c0b56f7a7537b442cf69ae303e62e5";

        /**
         * Divisor 36549: idx 73098 to 109646 choose entry 2, because 2 × 36549 = 73098 and 3 ×
         * 36549 = 109647.
         */
        private final int divisor = 36549;

        /**
         * Entry 9 is reached for idx 328941 up to 365489; 365490 and above fail.
         */
        private final String[] cipherTexts = new String[] {
            "2c6f55d2947df69faeedeaf419308c8f656240910892b676e365b37d48d5", // index 0
            "6aef1b378b52fd278621cf88b00fabb20ac390a974f35f16536b861f2ff151", // index 1
            "9c97327f00d9f9a6a23b2359e036986b680094b5416f0114828fc25f901207", // index 2
            "7cfc52c843b20100aa3a9d9c0b8879e5d1dabf944f1ffb9ac91844be98c", // index 3
            "26faffe3b08708492872c21070bb8d76c3bfde194bf6d4c22f9e7ad99aeb5", // index 4
            "6f95c774a40b03ae19febf02a2be8f205586502482d704c64359ca844fe", // index 5
            "0691fba341348077ea93bb276f46d9fe95b36a9772643feda75c93da30", // index 6
            "6de995444c16383f189f37340823e7dd07175c18555dbfda6b5d2c5af93", // index 7
            "26710dba3e8a64d782791fb21092ddd915a040f922ae462bfa53f5721e37c471", // index 8
            "f3d4732e3300fb6eca6cfe9304666b583485ceb504f6e4b4466714c883a9dd", // index 9
        };

        public CipherTable12() {
        }

        /**
         * A key that decrypts to "0" selects entry 0, as does any idx from 0 to 36548.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // printStackTrace also prints any chained causes, so a wrapped failure from
                    // decryptBytes shows its origin.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable13 {
        private final String lookupKey = "eaeb9b5f613d3640af2df2911864d921";

        /**
         * With 99616, idx 0 to 996159 map to a valid entry; idx 996160 gives slot 10 and fails.
         */
        private final int divisor = 99616;

        /**
         * Entry 4 is chosen for idx 398464 to 498079, the band between 4 × 99616 and 5 × 99616.
         */
        private final String[] cipherTexts = new String[] {
            "fbe54bfa9a96a05f45697bd4b68db96e199dcb4b6670915b9a7eec6202", // index 0
            "f7d4abe4f5e04faf37795125ba57b8021a00fdaa9194bfd86321ad0a34b89", // index 1
            "0343a6e89f5472016ffad1d0bc5ae2acd66dd98f9547375e1c86c054", // index 2
            "08189b4de91ac174a2d0ee21da0919dc968e2f8ba74fc9f08d67b5098a210e", // index 3
            "26710dba3e8a64d782791fb21092ddd94b29faa234ac2b6767ef1b1c9e167cd7", // index 4
            "2eaef23f6a235d5973b97fe3b1178a4d1a0dc4cad2a2aba53a91e906e149aa6", // index 5
            "3baca282ee5f2ad47bda8007913240e81e83e1a034cee610c8503b6718c36f", // index 6
            "9513f4ab20de988cd1f2e4da24d2d498b60c54b7cf8d64e6833c7053ad47", // index 7
            "aa596e68c8492c290ec674625b74c60605fe3f725fbd490657936977b06", // index 8
            "4a9ac3a0703021483aa93173a7ac0c6767dc0d6ce1a198f57a7efc4add8a", // index 9
        };

        public CipherTable13() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // The key ciphertext is a constant String, so decryptBytes receives the same input
                // on every call to this table.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The nested calls run inside out: array read, then decryptBytes, then the String
                // constructor; the first to throw ends the try.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable14 {
        private final String lookupKey = "a93a183b9d9196e6a02586a24dbcd527";

        /**
         * Width 19105 gives a narrow usable range, 0 to 191049; idx 95525 gives 95525/19105 = 5
         * exactly.
         */
        private final int divisor = 19105;

        /**
         * No entry is decrypted unless its slot is computed, so nine of the ten texts are
         * untouched by any one call.
         */
        private final String[] cipherTexts = new String[] {
            "1aa24f455b96445e2265cecaa6f659ba9a5ced8e62919dfd8487c08c69f", // index 0
            "68d8074054c51844469f07823df3b58b8273064609cc1b6033ee8ee00ae2", // index 1
            "3771efa8462c6b8efc57c1f105c24babd0235ab0a1f806f54fb73a1acf62c91e", // index 2
            "042bc593ed28a9496858101230b138231bfbb0745434bd88d2538331", // index 3
            "62188057fa15c377e4945ca44e418953ac938ad94cc08883d107bc29c79c0e", // index 4
            "70a265e85a90bef0c1d2688bddaf85c8f19e3fdbb3fff746d0586e28e8041", // index 5
            "1dbde648988dd9a89ede436afa3354969db991b1a6159cbedfc960cc5bfb386f", // index 6
            "e99792109904d4f3d581aaceeb22174cf2b702b96ae2b41da0796556fde5", // index 7
            "489bed6db2998982b5f93687fd7f595dc2ef760421e0f0d194e65006ed", // index 8
            "95ed1ac09837613cc71e2851b100a64f2567200968bc2a63e93632936e40c0c", // index 9
        };

        public CipherTable14() {
        }

        /**
         * A quotient of 10 or more, for example from idx 191050, throws
         * ArrayIndexOutOfBoundsException and the call returns empty.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // The trace is printed before the return, so it appears even though the caller
                    // sees only an empty string.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable15 {
        private final String lookupKey = "82f588440d880ce1fd704d710b624822";

        /**
         * 39875 × 7 = 279125 and 39875 × 8 = 319000, so idx 279125 to 318999 pick entry 7.
         */
        private final int divisor = 39875;

        /**
         * Each text is decrypted with the same decryptor as the key, so both depend on the same
         * cipherKey and cipherSalt.
         */
        private final String[] cipherTexts = new String[] {
            "177f529b3343b8c7737cb521ddddec158016ecb1616e2acc3006ba57e9ec9dd", // index 0
            "f6137075e896c1be8acdf36293835e16ed02d87e897b229ecf762cf09dc01", // index 1
            "04e4ca3fb1b470ed5bdf67e2bde7c4742f9c22f8e99db54cf17c28a8d3a9", // index 2
            "f5b3d57998c20ea935ae843f14b4d6c1662b314feda3f8cd0e9df57c0ffd95", // index 3
            "d883923efa7b6c1f95cbdf1e1423a336dfd96c9d715885b7a0807a6bf9e9f53c", // index 4
            "c7110384f839b4fdb8f4dc6badfdb2f1f011a1bc52746fe2b080144a4", // index 5
            "933a026d3d456457d714364f039157a0f490dacea65689a6fe45a58f1f1abc8", // index 6
            "d06c9488425b10b01750c657c4e9c0215f7ad1999b52c57b507b5c8d4fe37e", // index 7
            "282517e026f9f7f66583649a00608c9d15862caac61b13f5eebddc1afd4860", // index 8
            "bfd81c2d1a6233bfc56265c834d565732725376cd5a1fdbc676771992677b", // index 9
        };

        public CipherTable15() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // Decryption output is turned into characters before any numeric check, so parsing
                // sees decoded text, not raw bytes.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The quotient is already an int, so no rounding step exists: idx 318999 gives 7
                // and idx 319000 gives 8.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable16 {
        private final String lookupKey = "f4da6f1c07b008322a197abd7d37e484";

        /**
         * With 76360, entry 0 covers idx 0 to 76359 and entry 1 starts at 76360.
         */
        private final int divisor = 76360;

        /**
         * Slots are 76360 idx values wide; entry 9 begins at 687240 and ends at 763599.
         */
        private final String[] cipherTexts = new String[] {
            "eb8ebb4080b295fd7ae81f7bbec8daa9de524005d437a0492d26c4c526", // index 0
            "5ed5b65be29039236baff0fcab468b06e117fdec2cd73ae67b52bfb8a54b", // index 1
            "47b4824e488095dfbcfd8d0478e798388f93364da30774ac78fe98c199b0d", // index 2
            "0235b17f7e6ee8aceb3f16f93c334f690200575ccb64879cc1ae0141c59", // index 3
            "98e25e69f71acc3d3fdf89128059c95fa87a5499aa210a3ed69c3e1287bceb92", // index 4
            "508a57810e338107610dde1c723be95be32be3807eb77be78ee39ee1870", // index 5
            "9b9db123e051870cb7d7cf0fc24937a5d2a2d6ba3c2da2f03da83dbb4226e182", // index 6
            "892e13cff6c10c4fd27bb8d44ac427fa356d0eb4c610c78b487d75fe8b3", // index 7
            "2a534fd12f8e5f916562ad79b7ba939124c53ef56217fc5445cefafe6f36f", // index 8
            "90cc075ef9e155c7298cc9e7460bd45fb43791c55284056edd352d602", // index 9
        };

        public CipherTable16() {
        }

        /**
         * Only the constant fields distinguish this class from the other tables, so its output
         * changes only when they or the GameSettings values change.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // A negative idx of -76360 or lower gives a negative quotient, which the array
                // access rejects.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable17 {
        private final String lookupKey = "914b3a8f3a600f70e3bc5ec18bfbae01";

        /**
         * 91966 × 5 = 459830, so idx 459830 picks entry 5 and idx 459829 picks entry 4.
         */
        private final int divisor = 91966;

        /**
         * Reached only through idx / 91966, so an entry added beyond index 9 would need a larger
         * idx than the other slots.
         */
        private final String[] cipherTexts = new String[] {
            "196b6461c8e35037b3442f43edfbb704b94f72c14314b690b0b40747520a5", // index 0
            "c38b9e07498b810b5ec21252f30d4e0d5911686cb1ca116acaba5c9b73", // index 1
            "0d8c154dfc59adab74ef624d12578ec175f431aa3bf6569008825908e204", // index 2
            "37255fddd28101b8470819e848c9c075d4fb3549cdaece296a85478b24f18", // index 3
            "0f95cac84a284812dc0779020861418fc58fd0b61c9216cbd2a21be56d8f1311", // index 4
            "d6650160bcff6154520e2429f7e7dfe91df12595b3e92aa7870ea0a384659", // index 5
            "f658088597c7e1c3bdbcb7a3836ae9f354ae5bd939dd9310c55715e3f9221", // index 6
            "6174e420d07f94d538437425346d32d8b62cdb78a986d0f30ac18e161c", // index 7
            "79e7d44b5d39540ab9220ae0b1b0dd0a96967349488e667e08faaf77268bf", // index 8
            "8293d56ef1ec8778bd4d18ea4df8e7afd41dd63adfdded4ffa3c26506e00b0a", // index 9
        };

        public CipherTable17() {
        }

        /**
         * Reads no mutable field and writes none, so calling it twice on one instance gives the
         * same outcome as calling it on two fresh instances, given unchanged settings.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Integer division ignores the remainder, so every idx inside one band selects the
                // same entry.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable18 {
        private final String lookupKey = "35743eb299fdb3737d0ce2e02b6723a6";

        /**
         * Divisor 56829: idx 170487 through 227315 give entry 3.
         */
        private final int divisor = 56829;

        /**
         * Entries are decrypted one at a time, so a text that fails to decrypt affects only the
         * idx band that selects it.
         */
        private final String[] cipherTexts = new String[] {
            "4ce3d449961c482da737535c9c06b86d41d857b8e821f15b22b5f49892e", // index 0
            "7cfc72b904306f749cc4b746bad793b001904eb506b052a64b0627cffcd893a2", // index 1
            "72a93a48fcb8121a7b401ba19b96634d726dc338feb51288ca3f2214f62184", // index 2
            "8d2beb2ebb9f052a8f499112747e8aef62dd3a624b80ae9e8f11ea3450c", // index 3
            "22162ea6763d29bb5f5ee60c748d514379371bea0cf6e2ada31b201665f48ac", // index 4
            "7ede01b73141b4a34bfc4d9d4c1564b5979d3d0dd65c1084b2446e3ca488", // index 5
            "9023768d6dfb9f6cd90aa91a1d7c60cbb8129c0e6b630ed21609a81bac560", // index 6
            "f8e1169aa4958f28e54f10c82d46c2fad6d7eb2929c584db9d6d42d004a1", // index 7
            "a12fb83e433a58085012fde5056cd67143782526fd36b2764c03d957577ed", // index 8
            "fa5f56fb1ee44f4885e6eee1f8f4048931364d05f714714af8fc6791e3bc24", // index 9
        };

        public CipherTable18() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // A decrypted key that is only a minus sign, or that contains letters, makes
                // parseInt throw.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // The same empty result for every failure path inside the try.
                return "";
            }
        }
    }

    public static final class CipherTable19 {
        private final String lookupKey = "79841778614a382b8c35949746c229c8";

        /**
         * 45663 × 10 = 456630; any idx from that value up reaches a slot the array lacks.
         */
        private final int divisor = 45663;

        /**
         * Entry 8 covers idx 365304 to 410966.
         */
        private final String[] cipherTexts = new String[] {
            "f3b4675732c5a33ecf15bf7043f86a0d2e049ced9d74599d07799f176a70", // index 0
            "7cb003f82da2b502ea2dd3e25c21964f6896fca2e9e869347d07c2061eac756a", // index 1
            "b4cd9486800b19b5459706f6b182c4cc808f2a048ef855d89c8f6e4990998e", // index 2
            "5d75e828563a8c371989ea049ca6beba29f6a9dc6fffb29a0bda4ee5d41b7b", // index 3
            "acbc9995edc811e488fd4af5196286507579c99468b07b936a52566d05e7f0", // index 4
            "455a1fb060fcb2caae76e2637b679c7c659720d2d54f7b5f77bad813cea", // index 5
            "1ac9f2723b0e5cab30092b18ebd076ad6050555ffffdbd7080a1c75d3eefd2", // index 6
            "8dfce7ceacb1842542a62c54fd79cf96185a008aa411ba1fad31eb97b4daf", // index 7
            "dfef18d0c8d8ab1f211831e9869d6b1e40dd9c8670996be73a13a8719a4f8", // index 8
            "37838d89bb67eb3f09ab1b159351951389e638264c86039903518b8db2b022d", // index 9
        };

        public CipherTable19() {
        }

        /**
         * Calls share no cache, so both decryptBytes calls run every time this method is invoked.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                // The debug flag is a static field read at catch time, so turning it on later
                // affects only failures after that point.
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable20 {
        private final String lookupKey = "60c622a06e8e9f925fe1deed0f1fce32";

        /**
         * idx 50000 gives 50000/22062 = 2, so entry 2 is decrypted; that slot spans 44124 to
         * 66185.
         */
        private final int divisor = 22062;

        /**
         * With a width of 22062 the whole table answers only idx values from 0 to 220619.
         */
        private final String[] cipherTexts = new String[] {
            "448d95808625119078f8a5793e692e39edbc97a8627f6094a649f416ed9ee", // index 0
            "bf1d57893f9ed4ec19c901837c4c749369d62e60390c3ada1150b94007ec", // index 1
            "6d493102eb373adf6d67c0a77267002aa743cec54e11ef8fd8ff90926a", // index 2
            "1f2553efc9f7b299d385f2ce67c96af1af7913f1b8998be8b292870cd22ac", // index 3
            "3d79643c0cb5a73fd9c66df0bbbd8e13a7af51bc77aac5e50580195f032387", // index 4
            "ab9a016c0951482c921264fd18089607e80e595b3f6f86c9244e209", // index 5
            "84357c09fc39b694747593da080bc16b3f2774b0b07c920829c0492a42ad", // index 6
            "84b3e98a78e385daf6b596c9b561551ca9c5eeded2ee1f61a787fd0c97934422", // index 7
            "8e58a307e5074b6654b90ad70255d040d5e1d5606e21c5cbd27495956", // index 8
            "8050d82e8aadab1a360fb103a74a3b46c3775f7aadc974dc97fb19d8b46d", // index 9
        };

        public CipherTable20() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // If the key fails to decrypt, the parse and the entry lookup are skipped, because
                // the exception jumps straight to the catch.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // idx lives only in this local, so no later call can reuse it.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable21 {
        private final String lookupKey = "4d1f11cfd025f730b44790a9915d8383";

        /**
         * idx 98759 to 197517 pick entry 1; idx 987590 is the first to fail.
         */
        private final int divisor = 98759;

        /**
         * Order matters: moving an entry moves it into a different idx band.
         */
        private final String[] cipherTexts = new String[] {
            "a8689364d856d813595c05cf84f300f99d149d9c1367303d4388f9647d9", // index 0
            "40fc957a2b7ed64d219d4276ef70a5fd7f9f487402dea9aba4b355fde93", // index 1
            "41d7c5d83146c3382563eae419a46f6e01c2d115855357105ecc4564", // index 2
            "2234561705df31f83e93218b1b35ae4b348c99fc549a6d394cd4c2f5c223c", // index 3
            "bea5544a4482b3d4e21bc08a656b7d4022cac1e6a492ec6e8a746df4a27e3", // index 4
            "8ec9393e8131f035920fc8ca31261597096e631c8d3911615dfb2a84d766a8e", // index 5
            "c8822b7cf2589ca3b07f4e1a17145cdaa3079500865a312917e06c16231d9f92", // index 6
            "4dbaa3a3551471973a831d96355a32defce707d3302ae586fee593804f", // index 7
            "3e9d96fd06fac258f21264efdc8011396d8defde61e9d71ba1f3a38a1e0766a7", // index 8
            "c35a21907544b223f37bfd3e4c0017d3698172100f6253db76307e771ff51", // index 9
        };

        public CipherTable21() {
        }

        /**
         * The outcome is either a decrypted entry or empty; this method never returns null.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // A quotient of 9 is the last valid selection, reached for idx up to 987589.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable22 {
        private final String lookupKey = "f143d9213457a4e6d51f6e218fd96ba7";

        /**
         * 47021 and CipherTable23's 47064 differ by 43, so idx 470250 fails here with quotient 10
         * but gives 9 in CipherTable23.
         */
        private final int divisor = 47021;

        /**
         * Entry 5 covers idx 235105 through 282125.
         */
        private final String[] cipherTexts = new String[] {
            "ec219bf19d346395b68b66bbffb42774828eb48be80354ae2213a17af1d14", // index 0
            "711aa44e9cf2472ddcf4921c10e364b891000b03c16728c4517382e2b04d0", // index 1
            "65e60ebd93601e721180cc1cb374716faf81ff8cff1103a9c3c548175f93ff", // index 2
            "b2af47a506c89107cb9007c5ac52abaca94af8da3dd50ff73ce1fc759a", // index 3
            "be2d3a9b752ef9bf93ef291107e8e294d67e1f3ece00723d11110008bab7", // index 4
            "0b0ca17c843683c6a7e00f7438566fd054709a5e00979fac5321dd2e30bc69ee", // index 5
            "d6c4b45e7aff9585e630a6a54300c5bb9b830dabe51d418674f848978085e", // index 6
            "3a7f7032c6cf99050fc544edffbb691a7ce55563d15b8ff06d4969a67f393084", // index 7
            "8bc16ca3f9a03440475fc9d37d8e331a9e88f44fa50fe21b6a269ffd243c", // index 8
            "201727ed02940158dff6d7251160e3d9d6379f4a15eb249f3f0afd3be00bf42f", // index 9
        };

        public CipherTable22() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // Decrypting the key does not depend on which entry is chosen later.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // A trace prints once per failed call, so each run of decryptAll prints again
                    // for the same failure.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable23 {
        private final String lookupKey = "e4e53870d051b09d4df788e241a32065";

        /**
         * With 47064, entry 4 spans idx 188256 to 235319.
         */
        private final int divisor = 47064;

        /**
         * Ten texts; their lengths have no bearing on which one is picked.
         */
        private final String[] cipherTexts = new String[] {
            "468ba8bc8719c72d4f70b86851731fbfd1d0c0af762a1a051fd6750047cded", // index 0
            "20de7b551d2ed98592c2d2c3487e6bd3748d2cd8757bd1ad0c87222c941", // index 1
            "084c63717ea75214e994dea2ffd911257bc948d68119b2398c26bc4859b0", // index 2
            "a0ce2049ce67d618c2dae983c4532ac57acc27b9a10140751dcebc2b96e", // index 3
            "60769d4cc81076f69e0b47d685a5e3354d7c8d3bba1b2ece77a556f477dca96", // index 4
            "6b3e8fef77a2ac97c435cf5f71b32ee924044d0d64f2b1f426d614e06cf73224", // index 5
            "85f1064ebdbb5de39d646800ca1ec27b8ee44c9565a63b1ad08474962bc1", // index 6
            "a5bf6ab958dfbb7f94f76b8d1cdbeeff874db5b2c3a16ecd53eb38562611", // index 7
            "326dc0c10556173174e3cb16a81924d375edd924bdd0049098a9f5c1c5fc", // index 8
            "64727cc2bcfdf99fee7b0adad643f7b73d9813f50db1fd4967586a0c6d85", // index 9
        };

        public CipherTable23() {
        }

        /**
         * The try block returns on success and the catch supplies the only other return.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The array read throws before any entry decryption if the quotient is outside 0
                // to 9.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable24 {
        /**
         * Same key string as CipherTable06; with divisor 48124 here, idx 100000 selects entry 2
         * rather than entry 1.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * Entry 9 is reached for idx 433116 to 481239.
         */
        private final int divisor = 48124;

        /**
         * Each of the ten entries covers exactly 48124 consecutive non-negative idx values.
         */
        private final String[] cipherTexts = new String[] {
            "5fad234ce44289a0304a0107a0f0bf506856250d554935378c51fa3874b14529", // index 0
            "22fcaeae758ba6caa6e3cc080732fc45a6218b682a729324bb282f8ab", // index 1
            "894e079b55465fb558a2e118e06a098861726d96eddffa5c0b021bbc72f2b72", // index 2
            "77abac96001288bbe629b4722a7e4accb1bd401d6927125752d623e9041d9309", // index 3
            "96f7a3f6c7b155093fb88e89dd694853d396eb6f7290c0f634c9f63c5b94f", // index 4
            "94ef3a13f86377f6c7a29818279c00be2345b63e331341086cd99c9dd6", // index 5
            "25dcabbfe8f5c30ce639b538f57cf48bf4634b0b84f098df7a59b7ea518a", // index 6
            "0ad6dd044fa1aac49aed57ce34e58e68f883fb591741a85cc8e3d687e088b", // index 7
            "aad903d56275e433c67906ab74656c4903713361b535fa4aeaf5363d8b", // index 8
            "c68f854aef9e139eb54d6ca92ed71c66707dba96ed0cb40b365f7dc2b5581d2", // index 9
        };

        public CipherTable24() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Same expression shape as in the other tables; only the divisor above decides the
                // slot.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable25 {
        private final String lookupKey = "5fa104e5639233fe5d78534c969dd1bb";

        /**
         * 29408 × 3 = 88224 and 29408 × 4 = 117632, so idx 88224 to 117631 pick entry 3.
         */
        private final int divisor = 29408;

        /**
         * Entries are constant literals and nothing in this class writes to the array after
         * construction.
         */
        private final String[] cipherTexts = new String[] {
            "ad2ce352a32d9debc4432bf33f43ba441af1a644bdee97ca96dabf5079b45", // index 0
            "1fbcf4cd26c7c03419f913abe114214582a62b60ae1443335b9d590da62", // index 1
            "0823cc62a333cc350097675038af869ef9fa1bbe014b6fb13af900883cbe", // index 2
            "944049d95bd808d896c1916d7853ac0567f714928da3c617bd28d83a9860e", // index 3
            "55ab191e1064595e4d7c20dfafc4d2da063fd030056b14d4f41c30407eb65", // index 4
            "649881abfa972e0c86b7d8419345d699f7faf822647089a347b3145f7580dca5", // index 5
            "24c7fdf242497f4c8a2fbbe7cba33ded873c9b9c1f4f20e09906c70abb1459", // index 6
            "472296ac9e71ff53d7dc072716b2c675e17dd13d167b4d001d6d70184c0b5ab", // index 7
            "abe1b2eedd05d1e9a12e45b6ce14c8bf9da1d04f62889d05f12e8c76f93f4d", // index 8
            "c34743750ea1fdd4f200b1ac98220f50db4803f0e554b03c259242e2fadd2", // index 9
        };

        public CipherTable25() {
        }

        /**
         * Differs from CipherTable26 only in its fields; even the small gap between 29408 and
         * 29597 moves every slot edge.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Trace output goes to System.err; the method's own return is unaffected.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable26 {
        private final String lookupKey = "ebfafec80a73bdf6defd71780f5ef46f";

        /**
         * idx 295970 gives 10 and fails, while 295969 gives 9; with CipherTable25's 29408 the same
         * 295969 would already give 10.
         */
        private final int divisor = 29597;

        /**
         * Entry 2 spans idx 59194 to 88790.
         */
        private final String[] cipherTexts = new String[] {
            "e34c2162636aeceb88661d4c67a065511add80cdb0b0ab434674251bd41e", // index 0
            "05caa93c9b181d1062cd79dad635b1318442436d4418894b127b7417c2640", // index 1
            "4315d2b29b793faf0e2bc96a35e53eb96fc9e32c91a7c5b87ba97f8ac7cc5448", // index 2
            "97bd0cd440747fa1b086f03a38de7ed45ae969f0a61db959f5113a3becfe2", // index 3
            "6e075ae8e458c54499b19f1b9f0ce757b3427652217fe988f8e727f1", // index 4
            "9f6ccf9d0eb5a4fcc8e1df8877677356c4a76f0f7a4dec3b37b3762ab8e8", // index 5
            "7f2abd0d1e148b5f6ec88c2b7b611be89d53d91c7beaf16705651ed37a95bc", // index 6
            "261cd5fbbd51fb575bc9e9d2cd5c300556cf199a8607f156305724c7f2077", // index 7
            "97d0e0a103025dbf79991cee544636c8717dc0becb8254dc4f6785aec6d84", // index 8
            "7a63f29383f9645f6be0fed9bb2e4e6e119d986688fcd633880bf3aba5cf", // index 9
        };

        public CipherTable26() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // The decryptor built above serves both decryption steps of this call and is not
                // kept afterwards.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // Returning here ends the call; no retry is attempted.
                return "";
            }
        }
    }

    public static final class CipherTable27 {
        private final String lookupKey = "be00486be7a52ef69f5c12b71a6717d0";

        /**
         * With 16063, idx 64252 to 80314 choose entry 4.
         */
        private final int divisor = 16063;

        /**
         * All ten entries fit in idx 0 to 160629.
         */
        private final String[] cipherTexts = new String[] {
            "21943f003d86540d17352e3d72f89c1157bfb65695d0f7d549ac82d1fde6", // index 0
            "44eaa48c773007ada0c48b3c4f677dd135912681ff6d85975bdc88f184aad", // index 1
            "d8cd0ceb5eb2733aa565acd43a9bbae25817cba4350d1ed55145ed4f8ddc", // index 2
            "b0d8c60860293a57ce85269188afe00ffe75f69471c760cdd35d91de7e27501e", // index 3
            "84b767275401e833d8d35b6378bf259d89e115feb8bc2c47838b077dfba71bc", // index 4
            "8541713bd6741fbf67647463333d9e4bf823c194c69a2b5006f1694cd7628", // index 5
            "6fda8c3dc0dcb34c59028f9996d58d21e92a0daad8badeb23785621a8e8ecc", // index 6
            "7a2a292030c4e7920fada70f853d7b2e8d37315f53fbc611627a2f9b887381", // index 7
            "c00e23b37ba48c56685aee6d4cfd923e471e9bda864c4cec0293ecc569244", // index 8
            "eb1e5eb053803ebf41792fd6c405ca17752e95f00f24f03cf4d4113f1bc46", // index 9
        };

        public CipherTable27() {
        }

        /**
         * A negative parsed number from -16062 to -1 still returns entry 0, because division
         * truncates toward zero.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Only one entry is decrypted per call, however many the array holds.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable28 {
        /**
         * Shares its key string with CipherTable06, 24, 30, 45, 50 and 52.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * idx 100000 gives 100000/41567 = 2 here, the same slot as CipherTable24 but not
         * CipherTable30.
         */
        private final int divisor = 41567;

        /**
         * Entry 0 is the same text as entry 4 of CipherTable29 and entry 0 of CipherTable30.
         */
        private final String[] cipherTexts = new String[] {
            "39cd515a6810de006e435d3a027bbd1406b52ec04d85eb2640deb096570c31f0", // index 0
            "a5755fa445be3ac963516c14fcd4d08eab7656a7c73dbdceb040102105c3", // index 1
            "e6dc2d1e895fd51628ccd165a464e326482590f791d9158ec58a3a9", // index 2
            "b9a5386ee53e849480f5fd535df33cc63afde138044d02a59343d29470ad0c", // index 3
            "5d66b08bc93181b7b752d7a58db8344c33e6a3b5502745fb431a2b86c1f0", // index 4
            "4eff2c11982d967fe8c62f362269dbd0851971e8d389b21f3f7cb7cf612", // index 5
            "11ba2027ec7c65b771fd65939a980af1a76b8e169d016374a3b0d2025b5", // index 6
            "ac54b0e0854652cd694d7d532de81a4fa97cae550ae3e80e07f3d278d1c", // index 7
            "8a39829f16428d564618e7c85e9df2ad47fe5017d3b92383404500fe96c0fd", // index 8
            "2822f634c375579543b1a1978f46f2f318a11f852cb34145085d239bb", // index 9
        };

        public CipherTable28() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The slot comes from the parsed idx alone; the key string is not consulted again.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable29 {
        private final String lookupKey = "242b6c678fe096803863b3036151051e";

        /**
         * Entry 4, the text also held by CipherTable28 and CipherTable30, is chosen here for idx
         * 347648 to 434559.
         */
        private final int divisor = 86912;

        /**
         * Ten entries spanning idx 0 to 869119.
         */
        private final String[] cipherTexts = new String[] {
            "eebc8d830ebda72c50ae58102f5a45bc76649d5b590ee5e2c31f146946", // index 0
            "1a4448fb2bee9cabf8ffb7d437b4b40af91ae64d54efc22e32237d9737b22e", // index 1
            "c05c3f03c89ec0e1840e3aa34d9ca858223d53112384cc30b27d0eb0118cf52", // index 2
            "cc43944bd2cfda88f91ccfb4aea2a6c903494404265c4be46ed3eebd6fa", // index 3
            "39cd515a6810de006e435d3a027bbd1406b52ec04d85eb2640deb096570c31f0", // index 4
            "1b6966558783d690fd5f7fe6fa16931a49c1bf4996fe37828b43cc07da40b", // index 5
            "35865882c26e980043f3d0e1454a1473413e3c0b6e7f7a5c8159f94fc437f", // index 6
            "c5c4d8b1b6872ef8f78d5ca33f52e42016a1aaa774a4f96bf65effde38e2", // index 7
            "263838c1d31999b01ef8cd4d629aac95da2f09789323db4d92e1433171cea515", // index 8
            "76f2e5eee11ab524dcf596fab959eeaee709d02a2f96baf8792b58f9102bf", // index 9
        };

        public CipherTable29() {
        }

        /**
         * A call finishes after at most two decryptBytes calls.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Reached only when the debug field is true at that moment.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable30 {
        /**
         * The shared key string again; with divisor 99408, idx 100000 gives entry 1.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * idx 994080 and above fail; 994079 gives 9.
         */
        private final int divisor = 99408;

        /**
         * Entry 0 holds the same text as CipherTable28's entry 0 and CipherTable29's entry 4.
         */
        private final String[] cipherTexts = new String[] {
            "39cd515a6810de006e435d3a027bbd1406b52ec04d85eb2640deb096570c31f0", // index 0
            "99b491a1064f4c89092c0a064029f13651d220d3c9b144cb36ac6fcbebd", // index 1
            "009e2c43112376f9febce4e0eb0b8c541c1159ac72d7379a03346a8d1a33", // index 2
            "e4935209e1ed89eca0493462e77230e9a2d5a7051974109a333496bb1feea", // index 3
            "844d5508876225b32eafcf02a08ce3e5289e39f6887151b8e59aa382e02", // index 4
            "cf8849ccc677d271f851225b630898696d3e4c3826a79342a19d68b393ac", // index 5
            "64c7fa10566b2babaeeb7df98e4953c2023c7afd83eae9e1a25db94388f9", // index 6
            "16a3038a79b1e91436a9d47d1e9c25e32dbd1e5a6665e5e9d376f1a73cf", // index 7
            "86d45a64c6e6d7bae0903c2758210ba229688c201f1dbe8416f9b769d8", // index 8
            "21f4d2b5b1cb71412243edd0b0835f9ff9d2573e3fb24df888e75275b71", // index 9
        };

        public CipherTable30() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // For idx 0 through 99407 the array read picks entry 0.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable31 {
        private final String lookupKey = "e702311188a59bfc0ac7f52133c96ea4";

        /**
         * 36304 × 6 = 217824, so idx 217824 to 254127 pick entry 6.
         */
        private final int divisor = 36304;

        /**
         * One call decrypts at most one of these ten texts.
         */
        private final String[] cipherTexts = new String[] {
            "741d008f937846204d5963ca2a86144c6991ad8315809b3648b9c1e99b50", // index 0
            "dd9a4e90952065c2148d40bf34a7d8280bdf41df015a92b85b5419e4a7660931", // index 1
            "9abcbef68849768fc7dfb4a0a2b8d48c1227eea075c6aa69d447795ff", // index 2
            "5863be5ecf0a04c2c8447c905e3ff1244b8932e1a42f45872a8b55a0ee", // index 3
            "affc422117f5bc7074dade4a92cd44941d39e075567d867f19f6e8c4f8c", // index 4
            "0ee04607153264e500f15bd686a770a8ea89cec0e8f56d4cdd2d0971e90d0da", // index 5
            "ae50f724e10f523c68ed80e74da6e0a22dd6af2e26e9a49b14f47ac79", // index 6
            "86541b25ba2f69b448fb4bebf2594906837c3e266cd7ae926e2573cca0d5", // index 7
            "7f4e5b46ec915b55f76cd0575e5a1f1b05bfdec6e47fa1b4fae25f9fda187acf", // index 8
            "f8f99c8153c035e72c3c3893ebafd7638c8f27fde04f73f38e603826612bb", // index 9
        };

        public CipherTable31() {
        }

        /**
         * Every table exposes this same no-argument decrypt, so decryptAll calls each one
         * identically.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // idx and divisor are both int and the quotient of a positive int by a positive
                // divisor never exceeds idx, so the division cannot overflow.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable32 {
        private final String lookupKey = "319bde11547192e9fdc4278c3dedf78f";

        /**
         * idx 46773 through 93545 select entry 1.
         */
        private final int divisor = 46773;

        /**
         * These entries are much shorter than those of earlier tables; length has no effect on the
         * lookup.
         */
        private final String[] cipherTexts = new String[] {
            "2f179844ba5aab5ef0621f670e3c1", // index 0
            "0139757e4be84579a058732608f2d8e", // index 1
            "035462257892bd0160bbb5dba3d377", // index 2
            "dd55d1f88494c53f163e375c95f7db6", // index 3
            "12f950b960128ba59c5575a9e1ea85", // index 4
            "f27851c85e2b092cc804e6edcc1576d", // index 5
            "0f8327b898cb2b2d115ed218a239d5b8", // index 6
            "86f1153c0454df1ba4dceaf877a56a46", // index 7
            "777d4a8ab7f0633bcd0e7837ef1bd4", // index 8
            "ea410ec6a2aba25226fdd6d79235f65", // index 9
        };

        public CipherTable32() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // An empty decrypted key makes parseInt throw NumberFormatException.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // The empty string also covers a failure while decrypting the chosen entry.
                return "";
            }
        }
    }

    public static final class CipherTable33 {
        private final String lookupKey = "cd7b349a3a5f7183e27d18d8b67c4164";

        /**
         * With 99296, idx 496480 to 595775 pick entry 5.
         */
        private final int divisor = 99296;

        /**
         * Ten short texts; the last usable idx is 992959.
         */
        private final String[] cipherTexts = new String[] {
            "ef55bf4567c5ceb118f1f6a4931ab", // index 0
            "256f3f348f5b39022e16d5b7b0cd6bf6", // index 1
            "decfe58c412bf4af54ec037dca97e48", // index 2
            "5ca4d6093d4bc30c3c47c5a8e02dce", // index 3
            "2d6bcdc7288e0f21a0ef1d1bdd73b3", // index 4
            "8205e84ed4ffdb3404957e87e75e323", // index 5
            "f02451d61e2e285129c04871d3060594", // index 6
            "da30609aa6487c069ba78378124637", // index 7
            "3e1c2bd342f570c315357ea02e352bc", // index 8
            "2e638ac6171e8c9397c2c1fc7b7d5d", // index 9
        };

        public CipherTable33() {
        }

        /**
         * Exceptions inside the try are returned as empty, and are also printed in debug mode.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // A quotient of -1, from idx -99296, throws ArrayIndexOutOfBoundsException.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable34 {
        private final String lookupKey = "51a56181b2be99ab754685afbb0a51ef";

        /**
         * 29946 × 8 = 239568, so idx 239568 to 269513 pick entry 8.
         */
        private final int divisor = 29946;

        /**
         * Entries vary in length even within this table; decryptBytes receives each as given.
         */
        private final String[] cipherTexts = new String[] {
            "338c95e8147b87620251286b8bc3de", // index 0
            "213290b73379b18731f7a38c8c0a121", // index 1
            "a354c243a2ca313ce7a73b0263d8c5bf", // index 2
            "01bc98ec0e3d7a5d4a33e1b3afdfcd", // index 3
            "98bc7e7ed4ef71931a6000862d9dabe", // index 4
            "c4fc52783f3098da738b3b6cdcd9", // index 5
            "eb2d8d7d1b900d313d6b178bb7c", // index 6
            "fb8c2d9764930c039765b5a9e7025", // index 7
            "1cf3e99895f47f54cbfd09c75424a9", // index 8
            "52819eec5ad921b093f0746c0471", // index 9
        };

        public CipherTable34() {
        }

        /**
         * Follows the same key, parse, divide and decrypt sequence as every other table.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // The trace names the exception type, which tells a parse failure from an
                    // index failure.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable35 {
        private final String lookupKey = "c905c85c4901e75bf8e5665155329afa";

        /**
         * 71993 × 3 = 215979, so idx 215979 to 287971 pick entry 3.
         */
        private final int divisor = 71993;

        /**
         * Any idx from 0 to 719929 maps inside this array.
         */
        private final String[] cipherTexts = new String[] {
            "f719aaf393c6bc28def4a1fb0305b721f6b91c5d73cc5b0063230192d8f", // index 0
            "a1e4b53da032d289f9fe1013e1df666587073a604e4f9bfb041c56226e12", // index 1
            "872956c097c72ba0498a30e0c5032898281318c2d8fd782addb6669318280e", // index 2
            "5f0fe4f1aa118bed5be01f738e4d23e3e38a0fd01e4c329f00eed1cb3fce8", // index 3
            "e5ae01af5f20b0a8f17f692f1f1e2e62ba8f99e068c878e58e059667018306", // index 4
            "5b7fedf66b7cb801d9b6a09998a2712059a59724701207a6096c53d7b9ada273", // index 5
            "9a4150ff5b9e1413ee7a365cce33769e162b554d5ad524f2b371916cdc", // index 6
            "30a7a336bd4cf75a675f8461f1df8b5df77702b29f0b257937ffeba696c6", // index 7
            "8a3782cc7dfecb6ff3a2e5ded33b76b1ea68794d5eb2b746b8a97d3dfd89332b", // index 8
            "eaea1ba8b6732828377df3dad5f18a8dfd883bf1a04673301e0f3918a1dd5750", // index 9
        };

        public CipherTable35() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // Decoding uses the default charset, so the same bytes can give different text on
                // systems whose default differs.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // A parsed value such as "99999999999" exceeds int and throws before any division.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable36 {
        private final String lookupKey = "81395711ad7d34d411219fe852973369";

        /**
         * Divisor 39360: idx 157440 to 196799 choose entry 4.
         */
        private final int divisor = 39360;

        /**
         * Entry 9 begins at idx 354240 and ends at 393599.
         */
        private final String[] cipherTexts = new String[] {
            "ac607b755a586d81fad82bde7a4025e", // index 0
            "43f317dc58e4b9459df137582da84a5a", // index 1
            "b92ec8215b063afaa991ce1f0b04fd3", // index 2
            "5a3d412a3000c9c580868875b5bf6c", // index 3
            "dd7bf3c7d18d9807564ae2a0c367a5f3", // index 4
            "ccf7fa3de748199e1755dcf3fa98f", // index 5
            "a8585f46d90200ba2deca21f656fde", // index 6
            "8e477b31966a73c7c0595d518578fa", // index 7
            "6c1cda3832cbfc86a6f6aff5595e6580", // index 8
            "92178d94319572aa25e4abc53901f8", // index 9
        };

        public CipherTable36() {
        }

        /**
         * Every Exception raised in the try yields the same empty return.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The chosen text is decrypted with the same settings as the key.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable37 {
        private final String lookupKey = "f424b150aba74699dd787bfde5f195dc";

        /**
         * 37264 × 10 = 372640 is the first failing idx; 372639 gives 9.
         */
        private final int divisor = 37264;

        /**
         * Entry 2 covers idx 74528 to 111791.
         */
        private final String[] cipherTexts = new String[] {
            "bbedcdd0b984e2db88dfdba4c6b", // index 0
            "9fccda3df4e4d2b5349bceecaa926", // index 1
            "8655aac5ce8bddce069398cacc4a02", // index 2
            "f1fc6dfa86ee62350067679d040e1", // index 3
            "2c9a0f8a4d04d5735e0d0e63b4bddd", // index 4
            "51183ef2a94bb8a9c3ede75624fcbd", // index 5
            "88fc3a312be47f2bbca4ceb6064e52", // index 6
            "efdb34afaec528249027d2512ca1bc", // index 7
            "f7e98a0d41481a4974d88f4af81706", // index 8
            "5f39c6aa600072ae4f95bc93d97b8458", // index 9
        };

        public CipherTable37() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // The key is the only input to selection; no entry is read unless it parses.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Printing does not rethrow; control falls through to the empty return.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable38 {
        private final String lookupKey = "34f2a478f0647fc02c2a7aa0e3406a9b";

        /**
         * With 42162, idx 126486 to 168647 choose entry 3.
         */
        private final int divisor = 42162;

        /**
         * Ten entries, each reached by its own 42162-wide idx band.
         */
        private final String[] cipherTexts = new String[] {
            "678095b66c494ccbd7aadae6d91f221", // index 0
            "4ae9f7f0357585fe3a6b705b099e37e", // index 1
            "38c562cfd236407d720c466e9b74a", // index 2
            "5d714f2ed77430852653d5c0f394", // index 3
            "a15406a84d059321cea65e9dc12f4f4", // index 4
            "5ede64b06468486c35ff8a214467aed", // index 5
            "0862e9cd14d8d9f04f5b0687ff745576", // index 6
            "18f129111e63802d1fb40c097613", // index 7
            "e563cc63966a91bb84ebcb597f44525", // index 8
            "4d15dcc99a207e3b0a958bcdae0767cb", // index 9
        };

        public CipherTable38() {
        }

        /**
         * The returned string is built from decrypted bytes with the default charset.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Selection truncates: idx 168647 still gives 3, and 168648 gives 4.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable39 {
        private final String lookupKey = "60457832fa585d0f240646474b7705de";

        /**
         * With 28767, entry 7 spans idx 201369 to 230135.
         */
        private final int divisor = 28767;

        /**
         * Only the array position identifies an entry; the trailing comments state the same
         * positions.
         */
        private final String[] cipherTexts = new String[] {
            "30ecdaf2d9ba088364d5483349a127", // index 0
            "974b9f45fa0a3ec9eb5170dcd50863c", // index 1
            "d0cd5366fa76deb08edf952e7d3ab81d", // index 2
            "2a834018960653454f6e9d2ace9c2", // index 3
            "1c08b1551d6d250cea9ae7b9cab3e51a", // index 4
            "164912952ea61095d8f93f85c26080", // index 5
            "b81f1fc7ecb6dd08dfdd0592164d96e", // index 6
            "ed4104d2f385a719849187ad291df6f", // index 7
            "d4db0f956ef72dccf841ac0c99c975", // index 8
            "663b1f61c7cae6546ed917ed7fd285a", // index 9
        };

        public CipherTable39() {
        }

        /**
         * The two decryptBytes calls happen in a fixed order; the entry cannot be chosen before
         * the key is parsed.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Output from this call appears only with the debug flag on.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable40 {
        private final String lookupKey = "ee8aea5763b5e9c4e536d53ba4caff05";

        /**
         * idx 386760 to 464111 pick entry 5 here.
         */
        private final int divisor = 77352;

        /**
         * The array ends at index 9, so idx 773520 and above fail.
         */
        private final String[] cipherTexts = new String[] {
            "db74e347b8a9b3633c90a77282e73c", // index 0
            "4fadfaad47f43c47be2ad4e1850d324", // index 1
            "58f503e516b7c90290d6b5c2ed8e5a", // index 2
            "eaf7f3a1fd479da13092a9a213c09", // index 3
            "2c019463d77e009594b75852510ceb39", // index 4
            "7ff9e1193b81aaeec670f566227", // index 5
            "5c81d7b16d751c1efb0c45cc2740", // index 6
            "74873159e41a7071688b03e3cfeded", // index 7
            "03619de7dc8a33b9e6fc9ae2b8b0", // index 8
            "1f93f63654a7de49d3321dd9f93727a", // index 9
        };

        public CipherTable40() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // parseInt accepts leading zeros, so "000042" parses as 42 and selects entry 0.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // Returned for every failure inside the try, including an entry that fails to
                // decrypt.
                return "";
            }
        }
    }

    public static final class CipherTable41 {
        private final String lookupKey = "7501a463c34bc5556e4d2d91b0dcb80b";

        /**
         * 21372 gives a short range, idx 0 to 213719; idx 100000 gives 100000/21372 = 4.
         */
        private final int divisor = 21372;

        /**
         * Entry 4 covers idx 85488 to 106859.
         */
        private final String[] cipherTexts = new String[] {
            "499c9f026f0ce5f2aea982cd4d2a3f2d", // index 0
            "cde9e524a0d00f62500ebc940eba4", // index 1
            "afa84ffd5da1134fbbb6ccb8c45d000", // index 2
            "9900058004680c5e52b349980de86e", // index 3
            "a8b0c56968e12bcaad2769fcc8fd", // index 4
            "95cad236d11c8c874d88ed85a357560f", // index 5
            "c00e12a7fcffe1437b16a0fcb8f20", // index 6
            "de6151cd4ffc5c51581dcb20d383c2df", // index 7
            "7d950748cfbc0e923b5246f784665", // index 8
            "e0dba2f20242ffc3268ba2d8aa2c139", // index 9
        };

        public CipherTable41() {
        }

        /**
         * Callers receive the decrypted entry or empty; nothing thrown inside the try block
         * reaches them.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The result string is created only after the entry decrypts without error.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable42 {
        private final String lookupKey = "5b5304ad905d153c12b3ddc4622f5f25";

        /**
         * With 83153, idx 166306 to 249458 choose entry 2.
         */
        private final int divisor = 83153;

        /**
         * These entries are far longer than in most tables, but selection and decryption work the
         * same way.
         */
        private final String[] cipherTexts = new String[] {
            "c2b63c74521fbccab05fe5a742e9688916ba4ed2c4fd8f4e38d7b1ecbc4eb373529f97b1f80b749b011512446e2ac7cd8aaff156ee27501586861c536cdc759e54053b29ebdc819784a1e9bd7767471afcdcab116d7b800b5a2d0389c1420f8d906e437b783f9ae77e0a9851307c18cf73084e79013233677", // index 0
            "698a88bb374573ecd1004590c9fbf3509e0901f7b54a6914b5c87175f0164ae08c9c4d71599c1e55a048b83bc3b71a05577476b00895a4c578bd051fb8b9cf2bec97aade27cb31c8fb8cf27bfa3f2617662baa339b6c06c41bc354873bcbfb19c614cd2ce9f19d89c31de6c62c928e4964a8174b6a77cb3a6", // index 1
            "17e326680f22d417eb9d90b9ebb731c67b6381616cfcb0d82dd241ba45b4c94d2adc8ca3dd0e6146832d8a7f101618906d92470d95ba09ff01b08e19b8757d8cbed26db51780bb20ba9c75d226ed89fbb70a30f347e90faa2663d9dcaec779e1989e5c7d4a6167ac84d3f3812ca50c7bbb3f868abaca3dac4f9b4648", // index 2
            "104ea1fcabda04c6241e9def91e65768e1d46b2d78c90fb6326e46dff3e6754bb91fab813ff3b8029d4b3b99bbd5de252e1f036f6fb1db4ae7d5ce35e55ccc51264007724722029a725461641bdbaac820fa15a44e83325ab50cdf40ee677db424cf73cb3dbae11e2f53a6e0946cf8f2090747e37795d9e5243e2", // index 3
            "c92f63e00db505eec81ce1a10779935abc09b171b108cb277746cda7740f7efce49138abb33e02c1bbfc5ab91ca08bcf36498eb17b773e7789fd3b51e1ae36c15ffcda4b1bd8f4f1d5e37d51fe432712279a77db8e8d0b3a31d2f59c3f7a16a6fef551ca5f34a2d1c66287cb24608ea41e25aa0857e9a69c05466736b3b130db", // index 4
            "40dcb69fd0d3167b31795fc0b91b8db073e4914b39dc27aa1b1d13f481e50370d99389df0ac6d3f26883a8e5c50a3f49e3cc3a7a0c1791080981148aa23698e51edf30eb0afcf521c1e405a3d6eddfb8b5246fdb941e73b07f3cb22b9c66ab5af9d342989b9d494b58111de57bbac89e92a8b23f10b639d66c78", // index 5
            "532835591225c0c2de7ee3924fc66b68b14ad72b989c697fc111b5435a5682c366153ccb63c726fa1b943d4ff5cf0c83f58c8a03b29489adf5be158042fc3e5d53d5fd477bcb6a3449a858267e4a6129e6b5fb51f4bb94b429387e806b8f4e33afc55dff083dd569b511d4300aff59770690837f983b5862ea", // index 6
            "cbc6498e5cc7bc88f8b0f1401ecc483114cb77fe6022b512b970db68b1212be1ba4ea95ff9e616eb0ac319829569dec9146b7b457b762985fe3c7b23bcf5dbf99b76c718cca0e23e7b5656c7baa40d0e41920c0b25812f8c0c294c15bef4e3429398a3cfb0679d9f7f836e6a07bde02176dd04eee56290", // index 7
            "a9d73806b06d7fb68e6329fcbc5f7abceb52712fbbd5f7cc33be1a39a6a41980824e45da26bd81f8925ab62e6b096c0d27152d33d7057c3e086f672b29c1d2872b16a37820bdc93561aaa932ba480f607b76db8940ab61242bfa30d9303502f7bb97ec153fdd7a64ceb4b50c2f3298c93f1c28ffb9d8dcd8f0", // index 8
            "d45d25b65a09521c773c9298372831dfd7de8270362a27b98e4b4ff60cf96461d2a451561eb27e45fc4adff94ae5e3600682d3318a9c6c34535f533963c7c15c2595e92bc2736b498bb27929e44993072dc24a978d9b48fbf7cee654c46cfca36c21ac98d3d57e3bf9a1618b30e1d6f26e84dedcac8b135e", // index 9
        };

        public CipherTable42() {
        }

        /**
         * A longer entry means more decryption work for whichever one is chosen; the key step is
         * unchanged.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Only the selected text is passed to decryptBytes; the other nine are never
                // touched.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable43 {
        private final String lookupKey = "dc94d5f5557cee8c8dbe326dd8de7b89";

        /**
         * 76958 × 9 = 692622, so idx 692622 to 769579 choose entry 9.
         */
        private final int divisor = 76958;

        /**
         * Each long entry is a single String literal passed whole to decryptBytes.
         */
        private final String[] cipherTexts = new String[] {
            "59de9bc6d7ef1826a5e1ed2fe7d7618ad61734085eee5dabf2a007a0044ebaf8e276de97ffdd12eea31b1b1d44f9b0e22917773e225ce3f85f9ff97b73ec7dea2bc7e7e1ea2383e9d8b8245ac701bcc909884cb98ac8aea151ac305d08722dd6c781bad185ba18dc7d678f46e4d7933289ad8e81defa87df8e23707d46c8baa7c8a1a94e703", // index 0
            "f40e75192ee2306d903c55c9063641b9d3c99477482a58b891ea76341adf9a6442285d3bc8001a33ff83548514562c0a36b16c4f582c4da26ed48bec2c439ac3d062a3fe64e1d6668da2c093ab3c2bc6c81a4fad7c1bbbdf5b6ab9cd01876bc481a6b65ab58de97e512a590c926f3ed3574e2abcf5f5106c4cd140d0ca97ad1c50a9cb9448bb00", // index 1
            "07e7186124df02df63eb82984ed34a42b2bb120ad01f078e97757c26d2165450941a90851a3a07d1826506d32afb4033fbadd0dc88d69cb6da26638acbd179d5ec016fa80db04899fcb1a448cb28a417c8cbde1b977ae2ba5febb2ab66e9b91656bd0c58eef7dea6966a4afc1d5439d550b343c0ed5c550b077e54ca76cc6992c2cadebae8c2615e03", // index 2
            "a3e32ccedfc70b031f163de53d8bffcb472242c6e7d3ba35c2b311968fa3b84c961a0c90a1d61dcafea819baeb0bd5612e7e29c0b60877ed98722677599c7233e129b599777825031cbe0209861d870ab8aada78721aa793eb1f37d14688321c58fef9691187fcd865b5d677f92743043b5483287cf1167d46bc901a34989e58330630151db488fb756", // index 3
            "4e746e125dd1c52241a9394501ca3545e19865f72bdce440a8adfa136c2496facc00b42b5f6a7cad7f9614300db754b93c21070310776690c9875c5e4431522fd1ab7f8f6abe257fd9ed53c28896f5487a310f06d3d755a33bee8c04989eaefe8a50d3336b98b5361642d7737af4c3868e56e123e905ae399dcc1dc4f495ab705ecf9db58", // index 4
            "541ce60cf3c29eb6923bee118155b68edec287a4e8b750257f0b08485d363e9f24ac6999fb55834539330c6b53ad7034cdf1b65e4a3ce5cc1b52eb43b2c75f49e09f183244d7ff01c8d58537960e6e2d5d8643c1bb5424ec0da2ab3725a5459e10a13247db6adb5f03557237d031322ab7789deda951bf33178876411a26a58f757befe865f61", // index 5
            "4d1b6980df28f2c45e02044fca19befc7bd8c9f2950830d61134870ec32b2c797e327cfa99ffe9a2de5d64798e40b570801495a0d06816ef6da5b80359a0cf09f09b86ae83030b48435a73b9dbb7f0d8eeb9f96001a66a380178de791986e7650567c170e0af3815e76ec4ac990a0536eda460c33f1122568d6a2a4a8a782acc63b208e99778fcd17a", // index 6
            "06cd5516e83b3ee9c3452cdb614fc4eb30f3d0624888715e19da52a1bd1a3c4e9168d5d6dea8e3664b7a24f7f6e4c89c27ef12b58f1f033631e359334593d3f6e2d056a677b65bd98f05fd6749850addc4a18ec3d04959ccd686b5261703d8a4216c8f8a0fa2fc3893ba52a8d7ce2f755dbcfb60547b6ceaeb11b51d68e247b7849a3041856e704466dc5b50f72cd748", // index 7
            "382842c509b283a76c66095d9030e87520d69ab7c8e3a4f71d4a669e5b3d6cad60d6cbe6cc009e6c3b0fa6cd2202a6a0edac2c92e29573c9adf8844b4c187bd8be833efcd8b609cca170aa8d0209c08da2cf2683e047f5c8eeea7f106dbcd7116caaedbc2eb425166afe37c76b25ac754b28fbbaf026551d1283497773edbba66781dc3cf31b9281", // index 8
            "ec03883c2b8be2600a69fdb8e31a8e47e47bed63c1771b6fa39a1fbebb2e12b745d60fd1842bacaf6e73e73d204209702b483ebd965156d63b0b5999f3b2873bffda993cfa8b69cb74a40b6d348b183d9a178a8019458262fe11836007f58f8c05283b057726cf1fd20d4ebd8d82918145e94e4f4f5e1ed26939b18c5264a27b7831920898a582c", // index 9
        };

        public CipherTable43() {
        }

        /**
         * Same flow as CipherTable42, with its own key and divisor.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Stack traces go to standard error only while debug is set.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable44 {
        private final String lookupKey = "e20f1668ccaced0cfb76104b7256adab";

        /**
         * 27505 × 4 = 110020 and 27505 × 5 = 137525, so idx 110020 to 137524 select entry 4.
         */
        private final int divisor = 27505;

        /**
         * The longest entries in the class still follow the ten-slot layout.
         */
        private final String[] cipherTexts = new String[] {
            "31d888a315333869ed30213260a84fcbf55abf4d1a620ac737f56a1fc7ccc09c9cbc8cc069c833cdc01ed76c6d34fe84ca81ddcf0b265820da76c4ee4eeaf793a9bed1aa8c2278ed2e3c7c19ee3d21fe3a8cbe70a88f100c3be3efd53df99af237b387cbaeedb366fcd34de6bacd25670aee7773f1adc56642c4a5ecca4c7e125d60f9fb30edf73e4512fa", // index 0
            "50ac5a77ee0177d63f2995cb476927189ee3866e4dd7d963d77204be728961c29891c0b3a564aa36064761a9d154134d9a26cea4722d2f6f1c44389e239950fd7dad934669ae999bc4aae2bbac5c04c24b18672faba339eb22e55574aa5f58e926dd90f1b51b9028cd8f4f299c6b45fb3978546eb149ccf77be656c2a9e63fcfb51a9df948915cc11", // index 1
            "762e7cb5e24bb3323facd70d7177d4d28635d137aace7fa0a9eaee01a14d43b0e5a3a76e54bfdcea8246265bb9e1af874da1c09b1d53128e4e7abe2f65cbe5ec83c68a759a752df18a82a47e7b991dddecea3061622206d013ac66600d8636403b2601367e686ef6cba11a329c17ec5865b56660c70ab56577daad5aee73cafe0c7b0d013eaca89", // index 2
            "a46daf811cca5e4cb90707fb9320333d9bfa1ccf7e6219986282d29409e5e6b56465adcb13fc24e512f2beff08020c90ccaf5d8496b3d00e2163e735833ef78112def1ce4b18cf7724fcba5064da47e81807c85d49d9237df9d68dbf4d21e1326c699f0605e95f31da17447d29460f928f3e0c31c2daa4ba9377177c63e9fceb317148a5151d00", // index 3
            "602d03a54c7a4a2c26d18e8e4b679a13a1a7a32aeacb8128ecf93b09e6ef438eb71dd9364cfc455cc8b64c004820d9d7da89e9313bfe09e3464b6f83cb91c1b50a97da4f74d3ace726e03cceb2c89ad619773a3341098be0e6384deae5ab14024df30087aca3e5c13cc679ec8620d602d50ebc9c8e1c7cffe8d95fb215b82c9cc51d3fb9e6b565", // index 4
            "944dc235f8514e03be91afe13d1e87ed367c7d729265200053840e6426452953c502d7deb15d372c50786bf25c104aaff6c2b32628e16791b7bfd8a62f216fe7f0fc87bb0402941383f1558dbc4f8b0792a83763aad3b508cd96173cf911b4f9c3ea8a49f9245d1f06e52b6d5260c0382f05030d2a040c2879c80404def17ff0d3b74d43b2d43", // index 5
            "a9e77beeaf279680eee076764f20d4c71d33cee27cdb17bbfa4819dfb6a4495990c1d53e8175f1ab3047c0a8d7f8a6c020cb8fc559406027300f52cefd5c2ff1e3651e33787f5962e58c00a62f71a3abb6301348221784c001d5d50fd6c1224b9b98fa72f38748a634a0d627c8294f2a4d352e082d6c0623a8618da61a7bf222193104a8188d6cc29fd", // index 6
            "95cc0a1a902fb247e7ff37fd59caa9a1014670ece3a309d37d2c0cd33d6ec82378901dc3e2319b5009a2bcfc2245676478af938c679547a2dde800cccfc315e469e3cf911d21caa7b4e5d658c3f6773f549992e002d17d2f739f943b3348d119ea4fbdd3231677c4b470e35d11a7fbb55d475b2ab2ff5b8a2d5d2c0d24ee294d9ca08aa56", // index 7
            "6e8d06d059da5a4677e73f31a8d4d562ac5fcc981760f6e356bb7213de684f474d63f7129c9f55904727658471898eac79fa15b8ab1af48e3b7833e81c36fa664e2023bd01fef6d6246bda541d434dd48fc94f4ba1ad0ca6216191742cfb4686e82b77691b454534b2a086144c0e2cd331169cd404e7a6d0488d95066dd4fe8993c3e1fbd90902834798df2fe5656296", // index 8
            "6a1bdef029b1ee724dac58b9a0ca9380bdb713ae18683b0bfc99b0d53bc48c00fb3a4436fd2527c92000820d5961bc5480e391995575a2aa5c8721b82cb4154706ae0b29947700d3511a124c37024ef5ea98a08e8eab3cac73ecdd20d71ea8b394a50b94409706a8a6fbc421f155ce8b0e8a63ec01d3b7d0a672011cbeecd6aa6a0de1e0", // index 9
        };

        public CipherTable44() {
        }

        /**
         * An exception from decrypting a long entry is handled the same as one from a short entry.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The array is indexed with a plain int; only 0 to 9 are valid.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable45 {
        /**
         * Shares its key string with CipherTable06 and five other tables.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * idx 100000 gives 2 here; entry 2 covers 77296 to 115943.
         */
        private final int divisor = 38648;

        /**
         * Entry 0 is selected for idx 0 to 38647.
         */
        private final String[] cipherTexts = new String[] {
            "725fef05a2f4dea05c2c99533e66ec25cde61b933609018f14c24617d4b87c0b", // index 0
            "233959e35970dedfe97dd0b72d281ae23ea665179d904a0c0bd0fb6caf8fd6", // index 1
            "abc38b2b7d1420176feb4db2b13706abcd3de0cb0829fd7902007a153", // index 2
            "b93e75d71605e0b2859016cfbb1b8a90dc710a89157fd33405973426817", // index 3
            "76906555d8ea9964ac96aafd645da016c5d73eae38357854f7a33ae98d26b2e", // index 4
            "740725b13b939fde3df4b933ffe33a4193b1a3c95abfc3aeb3444fb7ce3", // index 5
            "e5b58ed0023be41bff180ea4fceb9b6c1d1b7a543dc09db35f3146ce507f6", // index 6
            "b11ce6133bd148484b8d2777a99dce114a3368a5945c9f2e77ae5c643ea", // index 7
            "975c2413adc5251c9d9698f4abac6650d7f99089489ac95b8cca71cbec4b4a", // index 8
            "afdb6320c03f6f5d12e34ccc0eb5cf19041a17c496799ba9a6ef8c77", // index 9
        };

        public CipherTable45() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The quotient alone decides which of the ten texts is decrypted.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable46 {
        private final String lookupKey = "abf076c68748ab92fd2f497cd963bed9";

        /**
         * Smallest divisor in the class, giving a usable idx range of only 0 to 126769; idx 50708
         * gives 50708/12677 = 4.
         */
        private final int divisor = 12677;

        /**
         * Every entry is reachable within that narrow range, each by 12677 idx values.
         */
        private final String[] cipherTexts = new String[] {
            "9b14c25bfa2fe1854c50e6930fb7e62d81d764561afdb93b5b09b48ae0e98", // index 0
            "c76ea25ae5e8967e0c6815c2eb0dd3c3efa09cbf2970609b13ce26f2bfa", // index 1
            "7c004e98247fb8da761d5d3537464d371147893a3a732a45a488fc9dd6", // index 2
            "a4896e13358f9e75a25a06096a48faab5275dbbb766d457c4b5ab5def098", // index 3
            "e4af5bfe6fedff8f4cc79a5668fa03b332d129ce21d67faa89de694c96919c", // index 4
            "fe4828c1f4b11e37bb4589f47b81c7a13027949d5603c1318ad480e7325", // index 5
            "c0288e50604b1f993a683661af990453c6b3cfe4cc820ed6336b15fcd902f94", // index 6
            "0214d6b6d4a447d63f9d519f06c835fd5b5ff439a9e3f00a318869114027f831", // index 7
            "767220ec537a22edc62b07919a6f02a0818c542c547f9817b9688501a3ee6", // index 8
            "6e6742914169e24aaa131bd0c040e6b7d6272639979d792c270058a639102", // index 9
        };

        public CipherTable46() {
        }

        /**
         * An idx of 126770, which lands inside the array of most other tables, fails here.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // Printing occurs only in debug mode; otherwise failures are silent.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable47 {
        private final String lookupKey = "86bc052f0410b2deebce07ad339085ea";

        /**
         * 25164 × 6 = 150984, so idx 150984 to 176147 choose entry 6.
         */
        private final int divisor = 25164;

        /**
         * Entries 0 to 9 fill idx 0 to 251639.
         */
        private final String[] cipherTexts = new String[] {
            "341df19067c254c71aa21e47dc0727b15ab848754cc2a8689ed9ec9044", // index 0
            "f931206e64ea3e400b503f445813edfd6b5ee43249140a588043ee671", // index 1
            "b0246c71a1cfef46ad9817c35ac1ed817286ee3d5f90a70f82586e238c", // index 2
            "a2ec584f8b7667d1bcecaf149d9a06d193ba74abe37faf2cc8e4c8b361a1a", // index 3
            "211fa320556cc8b1a69a56a579da6682a217cf5ced6351c33043e1c3562c8", // index 4
            "a9e2006a73ad587201419710e98eb57c5a37d0e920f31b32737fd6fc32554b4", // index 5
            "97b3cd1a823e4b39ebd20a4267ac2402b8d3ece73ea1c2da65ee96e3093bfaf8", // index 6
            "f8f5b0fb667306f6ad14a9264fb83617a4c4893afccfc8028ed28ca42", // index 7
            "fc70961367e0e546452c034802487f9ff69d0eaed431ac1e34f1341f96d79", // index 8
            "336ee1a0749f0cc00642a38a312de06acf0dcf39153905d65dfc8d0a80e03", // index 9
        };

        public CipherTable47() {
        }

        /**
         * The decryptor is recreated per call from the current static settings.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // idx 251640 would make the quotient 10 and fail.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable48 {
        private final String lookupKey = "9df9b82c9083e036ce20e6cae41fc4b7";

        /**
         * With 14247, idx 42741 to 56987 choose entry 3.
         */
        private final int divisor = 14247;

        /**
         * Usable idx is only 0 to 142469.
         */
        private final String[] cipherTexts = new String[] {
            "f75fba4eed321daccc825017f6d9212831840eca2edb4b047d84346f10fd6", // index 0
            "ef1f41612b15e87a215ea55737d5c0ed0c23eee072cb2c0ba8fdecb8a5", // index 1
            "eb62c0a8a0a035d59ddc41cce49d30db4a509a84913f82ad7ef7ab384468a", // index 2
            "70b379324d0962b4b702ef896b66bed913ee66fe0727d4291133a54c21071", // index 3
            "680c6057f83233e086977a33d2997d815e5dc8aa14db8238b4b0fbaa82", // index 4
            "0eefcde1dade80b9324d93c1d13bfd5f7cdfeb0e62d14fac011d097cfb11a2", // index 5
            "fb990cc6581fdae53319a19099addebc4e0f7ac22c128d080f4af7ff793f", // index 6
            "b2d22e0b39dcfe26745e71411b4b1046202d142450905be4b37007c1b3b9192b", // index 7
            "ea348d6246fc1ad564345ba9d5a9ada12b305ca0d184a99ac203eb3a288a0", // index 8
            "dde0d5c4370aec8054a309dad185c89f7471ad208404e18cd9f0ec1858c68", // index 9
        };

        public CipherTable48() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                // parseInt receives the full decrypted text, so any trailing character causes a
                // parse failure.
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                // Empty is returned rather than null.
                return "";
            }
        }
    }

    public static final class CipherTable49 {
        private final String lookupKey = "7e5b580df0c912419bf518235b705707";

        /**
         * 33613 × 2 = 67226, so idx 67226 to 100838 pick entry 2.
         */
        private final int divisor = 33613;

        /**
         * Entry 9 begins at idx 302517.
         */
        private final String[] cipherTexts = new String[] {
            "a9c6250b8b0608fd830794a11ee016a9ab6d00bf86bf5851ab457811dc70f6", // index 0
            "09d80ea06495ec4d06cf6e8bba82eda1b9d523b1dfd708898331899ac23a52b3", // index 1
            "b3af87d467d9b53c3d595bc76fdaaeb9ca600a34f361d464e89eab55ec208", // index 2
            "97effa0a2e43887fd66c3a03ae7ab0e199b06ac5ad916de40368779dc0dfa9fb", // index 3
            "f74c2119e3e78c235420fa565667b59a390f2ae849b7dce35e6f1af3102f96c", // index 4
            "b052cc7b114c45479f03e7b4494152872870c422d485d74de5d82a4fc8d36", // index 5
            "add3b18bc3143cde0d0ee0d2b6b55041773f2e95228ff9845135389b8c50", // index 6
            "67f939716e596650b45e2d65170487c019a82d3e1bd765a281556758229", // index 7
            "6ce9ecf390c254fd12a5e95460c10805fde7ed198d9d64aed9d12f073f5", // index 8
            "c2f8a9b3b21494a22c9c6072515261d9346bf1ea8de12598b5544fd907", // index 9
        };

        public CipherTable49() {
        }

        /**
         * No state survives between calls.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Entry decryption runs only once the slot is known to be inside the array.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable50 {
        /**
         * Shares its key string with CipherTable06 and others; here idx 100000 gives 3.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * Entry 3 spans idx 76494 to 101991.
         */
        private final int divisor = 25498;

        /**
         * idx 254980 and above fail.
         */
        private final String[] cipherTexts = new String[] {
            "c808ceabcee58214a08ef92a251b45f598e72f55fe15688845f12e85d59e38fe", // index 0
            "c9636d1e95c892a47ad59d05037a1d1e2ef2ccd69fb8b03bc53a5c46b0c", // index 1
            "d4c6a4a7f59d971b9b5fc9ac94cf6eb270affd821d11ffd09af73c99be87", // index 2
            "c5df1815dac3283d94820f00cac8f9e7edf3f76ae4ccd4d4fbb6e4df4fb", // index 3
            "8feec980dc475a2f008ca56ad320851998e43e886ec3f234c1f9596b191", // index 4
            "842c375daa60d8c49b88a373cfa2b7eeb128b5bb32048f9258b1860b58", // index 5
            "60ec71db18d7357c38f8e86fab1cc6758e6a989eb8f2c662bc751b29fd2f", // index 6
            "cf90e3aae877e636da3948f22f8fc980a9974e18c4aac26bca8431f873f", // index 7
            "58411a29ca41f0c1526857f66c2fa775f822163c569e5417f9bf9a18363", // index 8
            "809cb9504de3deae2b8e194a84e9e510decf1f98be9476bdc53827de5b", // index 9
        };

        public CipherTable50() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Same expression as in the other tables, with 25498 as the divisor.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable51 {
        private final String lookupKey = "7094d740e4ed146506e3342bc502bce2";

        /**
         * With 81614, idx 408070 to 489683 choose entry 5.
         */
        private final int divisor = 81614;

        /**
         * Entries occupy idx 0 to 816139.
         */
        private final String[] cipherTexts = new String[] {
            "9b7d18b5617002cc515d04d366c0a7891675e28a2688e2d48d62b319", // index 0
            "fa4c605c59415ece00a90694a09e46216b6cff24b954409035d574a1c1e", // index 1
            "9db83382cf6043daa943781601938a225ee7fcbc86ce8a60fe93a162511", // index 2
            "114793526c528dd78e3a9180d21d46cb7478c5e7ed84cafe2e919dadbb827", // index 3
            "09bcddb2a425f5b8684b84907529e45f4cee1f06843b27d7f05b2fd80", // index 4
            "c0be43ad8bafdd08b092311f6c00caedfd2ff500f691439078944c2d7eed", // index 5
            "4778c88e386787ecc1e4ef03c903360af43a70f2cb6004f9b9b973b0640dd093", // index 6
            "f70740c42cd9d2c467c1a8cf0ffb6f11a64f67b29868f4fedcc55b20dd9229", // index 7
            "ca18dd2c652e9a03019160ec7a17c04b2eaf18784e609ed5244de952540a84", // index 8
            "56437b8e9155738cb0dec8180410c299a5446fb05e4c4709414cc4a4488c3", // index 9
        };

        public CipherTable51() {
        }

        /**
         * The result depends on the GameSettings values at call time.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    // The trace is printed only in debug mode.
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable52 {
        /**
         * Shared key string; idx 100000 gives 1 with this table's divisor.
         */
        private final String lookupKey = "398436c54f21d9568e36337fb6190be2";

        /**
         * 81855 × 10 = 818550 is the first failing idx.
         */
        private final int divisor = 81855;

        /**
         * Entry 1 covers idx 81855 to 163709.
         */
        private final String[] cipherTexts = new String[] {
            "d74dceeddbc187fef643e6446c30b77c3dda2d5b90b292ce6292d46eeceab2f5", // index 0
            "746d3d20b411088822ac53de8473403b7c0697371d3bbc9a3eaf001b904", // index 1
            "a90be013dd2107d35593454f344dfa034764114f57251c959216fb59dbd", // index 2
            "e59c349f0f7abe51887c85491ac6fea437d9c88e3c339d44b504e4eec816", // index 3
            "02a957de7976a5047ce212ed506bd8de5028566aa1f731a7cedbf24d7a769f", // index 4
            "84ab152e1ea73b33652091d7d7eb713f33548745002943917e8da3884b05f", // index 5
            "ea98d653293384d6ed616eb87f1e95e760893d1478de5a0e433bafce8e24e", // index 6
            "54b698c1e6ac746b5673c01845588ac131396f9ef345b9263792e0ecee7", // index 7
            "751fa05af2d4c30da8211e0e26b23f4937cdae94adec4d3883f86f38b873", // index 8
            "aec4b1853a4733116cc61fb5cb97ad4759e7d0b3bd2bdae60d9e35e84c9d5", // index 9
        };

        public CipherTable52() {
        }

        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Division truncates, so idx 163709 still gives 1.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable53 {
        private final String lookupKey = "5f6fa67ffe80026d6846d549dcb22c08";

        /**
         * With 86871, idx 521226 to 608096 choose entry 6.
         */
        private final int divisor = 86871;

        /**
         * Usable idx runs from 0 to 868709.
         */
        private final String[] cipherTexts = new String[] {
            "5a880d0f7d1856d0929fc10bb7a51497548f93c15afea485b61848d111f", // index 0
            "0301863124fbfd6abeb833ba717768e55e19695ddcf5f834b8ccdf1f41a2", // index 1
            "abf88dbc81546536abeb10537d62d866c8b24805090c55ba00d156663e5", // index 2
            "63697def2d9d35281f00d21bad285e27cadab231babba3bebeb150a72980b", // index 3
            "5d65f84527e6b5c6b540a5bc63b4c9f3a3bc89e6a0055d845a982c9bc2a", // index 4
            "3e9661fd3a9a2c26bb63aae56abb64e4cf8be52add754308dcb0b3caf1ea72c", // index 5
            "98d68951a99dd0b0245951f446d051a6c478c594cc6131e5fc3e665f11", // index 6
            "552a3f62d2ea8e10e1ec73bf6c2610eece5c7b992a876d8c38303f337126b8f0", // index 7
            "ff5d2c3ea46574f23b41e4299e3a382c3a2e17a5bf591f570940db1bdb0af3c", // index 8
            "e941ad5de7965686ad023cdc50751ed4157f1da5a4d7d1a0409e39bbfe292", // index 9
        };

        public CipherTable53() {
        }

        /**
         * Both decryption steps sit inside the try, unlike the decryptor's construction.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // A negative quotient fails at the array read.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable54 {
        private final String lookupKey = "4e886e3ee2c7b1ccd7cc28e304a31884";

        /**
         * 45638 × 7 = 319466, so idx 319466 to 365103 choose entry 7.
         */
        private final int divisor = 45638;

        /**
         * The ten entries cover idx 0 to 456379.
         */
        private final String[] cipherTexts = new String[] {
            "69c4af9840fa820936903dfd42bd035b868b07a4b96ccd96b79df60819a2", // index 0
            "d09f5d0b5a9ab133b3250a7db94ef4823e9f68733be10b1e0099cd8e0e7b4e7", // index 1
            "da1d51f69d52e036c855800673cf91c18e94421519ea7cfdca7347de4b56", // index 2
            "833608c975e9d0a519c958b8d5048d2b0ffdab92db45da0425471744b20f0c9", // index 3
            "6f52a4e9e4fe4a634a3f3c22f39bab2a8bd2b0583bf43845a3f4ae9ea7d99db", // index 4
            "ccb8a1857fd69be0d56ff670342ef9811682d22873ec8bc98e3b9477d7451680", // index 5
            "e941ddaec8f309722285862c0afafefecf23a9e061e0dd1c6cf6013df5", // index 6
            "e96740206b8ef004ebb03d33b50a4fac0c4e312fc1be818c7cc472ed44e928", // index 7
            "49065eac38a918f28583024216738f7bb927929d62cf9692a683596dee19b62", // index 8
            "b384644771b88a1e49d3b5c91c60b7a5e2d7e46cb5ac962578b1dc96782ef9", // index 9
        };

        public CipherTable54() {
        }

        /**
         * The same three-step flow as the other tables, decided by this table's fields.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Only entry decryption remains after the slot is found.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable55 {
        private final String lookupKey = "6fe57959b7d002c95fb6431a247d57b9";

        /**
         * With 80052, idx 160104 to 240155 choose entry 2.
         */
        private final int divisor = 80052;

        /**
         * Any idx from 800520 up fails.
         */
        private final String[] cipherTexts = new String[] {
            "372f1e3208e66f194ff1007ee76907d1168485689a04bd31306cf7241ff3", // index 0
            "4edea8d33d790fdacc054826d009a71281617f4e7f7c09d68c540f255a924b2d", // index 1
            "3dcedacf5c55a35a83459821f4f503589749f1500b91388b8f03f724408", // index 2
            "848a6c3e5edf46b5186c325d195736f27044f77cf92f1d103314f4ede3386", // index 3
            "8673d40587682855e5f859e46024a7fab49b3790f8737b30f5e4a22eeac98", // index 4
            "93a61b4eaf16a4ebea23e529e828e8dafba8ef9dc145d3cfb3ec946fb4db7", // index 5
            "f7bcbe16dca093f60d2511aab28e929ec662946e6d928454a394c902af4", // index 6
            "9dce6b1e6b5af7c24a147e02bd13569cecd74103d7ffb21919502efcddfa3", // index 7
            "c7cc502020c50b33707478dde9b6f587d50806b422165dcfab82eb25c45", // index 8
            "9d493baccc44988f5672df969d99f2e8830960d4cef9029d08d753d0a871", // index 9
        };

        public CipherTable55() {
        }

        /**
         * Each call starts from the constant key, not from any earlier result.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Truncation puts idx 240155 in slot 2 and 240156 in slot 3.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable56 {
        private final String lookupKey = "4e6e3dd225f84907df88fc9d0d82d00f";

        /**
         * 56500 × 4 = 226000, so idx 226000 to 282499 choose entry 4.
         */
        private final int divisor = 56500;

        /**
         * Usable idx runs from 0 to 564999.
         */
        private final String[] cipherTexts = new String[] {
            "794465f20cb34d48e67344a142ac0348b1fd9a860e13d4d0a7f16ebed753", // index 0
            "890aee59af0ebc5db189fe00402356277142afff2def6becd44db41ae70262e2", // index 1
            "ceda98b94f18a4d5c88092321a2696ca7c1e97ed311b03b9a46c529028e", // index 2
            "bbdb07d497d8fdf1ff3c0aebdecc4f88002f85252e75d4ce754a9407d58", // index 3
            "532a31c03d51d289b94c084a0ab2e0c6fcef9cec2cf89f171530b6cfd", // index 4
            "f0a6f270aae711b962ebdbf9c527b322d1d47f58fb13a157ccd630a22c", // index 5
            "90c80ea9351daee721875775168dc0bff326dfee6ecf325003115aab96b271", // index 6
            "b72c160813f5547de1e9d1e6aa86dc9a40c53c561b640d66f8e79237c5", // index 7
            "0bc8f93f62de98796ddf8e4a49abc4caec66e094e49f681209f5c9bfde41", // index 8
            "ab576a623269b7e59230b7ec5e94be03f202e3b59b4c1a28316ebe6f129e", // index 9
        };

        public CipherTable56() {
        }

        /**
         * Returns empty for failures after the decryptor is built.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // A quotient above 9 fails before decryption.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable57 {
        private final String lookupKey = "e7e26fc024c49eee1253f350c2e8f3ae";

        /**
         * With 64610, idx 64610 to 129219 choose entry 1.
         */
        private final int divisor = 64610;

        /**
         * These entries are short, but the lookup is unaffected.
         */
        private final String[] cipherTexts = new String[] {
            "a2fc9452d84ad0ec4c65385500ac9cab", // index 0
            "4fbccae6bd534f4b385a46b7a4189749", // index 1
            "6ffa69dbf7eca28ca25a19fe0d8897", // index 2
            "06517e2ce406971acec3e67a799d422", // index 3
            "fd8c028424f03ec742caa5649fdea", // index 4
            "b6974ecde88f508d2e3908cb78caf49", // index 5
            "7743d15ed30c5abace210614adf015de", // index 6
            "ee18ea472914c80147ef89f23775f3", // index 7
            "1976dd075319333cc128690b6ad3af", // index 8
            "1a02c17f19dfce86ff018246cd8e282", // index 9
        };

        public CipherTable57() {
        }

        /**
         * A new decryptor per call reflects the current static settings.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Only the selected slot is decrypted.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable58 {
        private final String lookupKey = "c46821f3ad2175719fdeb9d69dffa11a";

        /**
         * 65174 × 8 = 521392, so idx 521392 to 586565 choose entry 8.
         */
        private final int divisor = 65174;

        /**
         * Usable idx runs from 0 to 651739.
         */
        private final String[] cipherTexts = new String[] {
            "4cdf36ea9b041ab3b4890a93e99252", // index 0
            "c9d0e2f168b260913b6b3a853fdb7", // index 1
            "ac40b6ec93190db6a7851a6c16348", // index 2
            "786e1bc4cd696e619008625e0968b2c", // index 3
            "07e00822f3b2921b9df0194f7f52f6e4", // index 4
            "14fd655711998d90a78927b0fbcf2172", // index 5
            "eb08cc9ab332739807af96ff1eddcc", // index 6
            "b868c2a3b3eb83560e7bf3277153b", // index 7
            "5f7f68fe20e0193b56ec8612fa59508", // index 8
            "920976da18f8c238cef6cfec9643ae", // index 9
        };

        public CipherTable58() {
        }

        /**
         * Same flow as the neighbouring tables.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // idx 651740 gives slot 10 and fails.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable59 {
        private final String lookupKey = "be938f5130e530ee87d3934e631c118e";

        /**
         * 69745 × 3 = 209235, so idx 209235 to 278979 choose entry 3.
         */
        private final int divisor = 69745;

        /**
         * The ten entries cover idx 0 to 697449.
         */
        private final String[] cipherTexts = new String[] {
            "d686a4d9a79fa95e4baaaec36a6e84d2", // index 0
            "19f347762ab161b1009d5d9975bf9674", // index 1
            "14b9f8fb27277a93348bf67b0a68a7", // index 2
            "61d583fa13f2d22e0ec9ab43fd403", // index 3
            "7eb986dd1d024deb7918add06e1d7a36", // index 4
            "9b63e3ce916d4510f5097dabec4e", // index 5
            "9795c67921538f5934048d4959186f3", // index 6
            "0a5a3bd013881768df7ba62298c0", // index 7
            "bf5fa087daf0e680abc0d5d43e25b2a", // index 8
            "4d75b7375a85bcc8143b1c44ce5895", // index 9
        };

        public CipherTable59() {
        }

        /**
         * The debug flag decides only whether a failure is printed.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // The entry is decrypted after the slot is computed.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable60 {
        private final String lookupKey = "2415658e38224aa7b3a253f29092b370";

        /**
         * 28071 × 5 = 140355, so idx 140355 to 168425 choose entry 5.
         */
        private final int divisor = 28071;

        /**
         * Usable idx runs from 0 to 280709.
         */
        private final String[] cipherTexts = new String[] {
            "9d3243bbdca345932f0755e20a852ff9", // index 0
            "82bd2828bc3ead8cd6cc36645a77bf", // index 1
            "8c9718ea2bab85c81c6b6e346584461", // index 2
            "95329bade04a3e4f33a1a23c668d781", // index 3
            "4baa6ac57d299a1c1fb67754be21fe9", // index 4
            "ca2a8ce20a60d3dfccca7dab81e194fc", // index 5
            "9c63637d345b36431f983d203560bef", // index 6
            "6479b6889160ba7f4220af57c963e41", // index 7
            "18e23c5e4546a7672720f0a63a2166", // index 8
            "cafdc177298bd8d684cdca098d0b8a", // index 9
        };

        public CipherTable60() {
        }

        /**
         * Each call recomputes idx from the constant key.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Truncation puts idx 168425 in slot 5.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable61 {
        private final String lookupKey = "ca4eadfb14e59885a893040785670f6c";

        /**
         * 59255 × 9 = 533295, so idx 533295 to 592549 choose entry 9.
         */
        private final int divisor = 59255;

        /**
         * idx 592550 and above fail.
         */
        private final String[] cipherTexts = new String[] {
            "ea586652f7020f37214b46c57a1246fb", // index 0
            "0a310cd1fff69b6e50c55239da19d65", // index 1
            "2523affbe9c7cf4ac6f18f142ec7c1ea", // index 2
            "861767d1cabfe9a0c5c8389285d8f99", // index 3
            "ddcbf096d84edb9880285bc95eb91", // index 4
            "4a4ba994e49a049e9d7329a99a31", // index 5
            "3cdc7295a7c2f5db458a57a8e4c6b0", // index 6
            "91231eb2bc542af335827f762b8", // index 7
            "4731772dca118116925fa8bd4", // index 8
            "cdab6fba15d47f96733d196828fe89", // index 9
        };

        public CipherTable61() {
        }

        /**
         * Same flow; runs second in decryptAll.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Only one decryptBytes call follows the slot choice.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }

    public static final class CipherTable62 {
        /**
         * Decrypted first of all tables, since decryptAll starts here.
         */
        private final String lookupKey = "d301035f1954b563c3f80948ac0d2418";

        /**
         * With 61067, idx 122134 to 183200 choose entry 2, and idx 610670 or more fails.
         */
        private final int divisor = 61067;

        /**
         * Entries cover idx 0 to 610669.
         */
        private final String[] cipherTexts = new String[] {
            "0bd81c2b2373dc0bade3b29df740d77", // index 0
            "cb1874e1c006d668318728da6325e479", // index 1
            "ec7bb600053c8bb756b2e13777d73ac", // index 2
            "3662a9d4244e6bc0b57c63d0261b", // index 3
            "8acf0bbf487d2be2ab5745bbf2a", // index 4
            "1cee256f17926a4faab44fcfd01bfb9", // index 5
            "e77514ea6e4c24a1f5f9c76ed29a", // index 6
            "c8c1ea018d5e938f97b5cec7b58fb8b", // index 7
            "e7e66be9451a7b7abe45fc6b9665366c", // index 8
            "04d50a12eba86fec01f617df0fbb7b8a", // index 9
        };

        public CipherTable62() {
        }

        /**
         * A failure building the decryptor here stops every later table in decryptAll.
         */
        public final String decrypt() {
            final common.StringDecryptor dec = new common.StringDecryptor(game.GameSettings.cipherKey, game.GameSettings.cipherSalt);
            try {
                final String indexChars = new String(dec.decryptBytes(lookupKey));
                final int idx = Integer.parseInt(indexChars);
                // Slot selection works as in all the other tables.
                return new String(dec.decryptBytes(cipherTexts[idx / divisor]));
            } catch (Exception ex) {
                if (common.AppContext.debug) {
                    ex.printStackTrace();
                }
                return "";
            }
        }
    }
}
