/*
 * Turns delimited text payloads into objects with public fields, one nested class per message
 * shape. A parser splits the payload with a piece limit and checks there are enough pieces. It
 * parses numeric pieces as hexadecimal into typed fields, copies text pieces unchanged, and
 * returns true on success or false on too few pieces or a bad number. Most classes extend
 * BasePacket and set its shared header from the first piece; UserInfo and RoomInfo have no header.
 * Fields are assigned in order, so a parse that fails partway keeps the values already written.
 */
package com.ralvenex.itw.itwmj13hd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the nested packet types and the shared log hook; it has no state of its own.
 */
public final class Packets {
    // Intentionally a no-op.
    public static void log(String message) {
    }

    /**
     * A lobby user record: a header followed by four numbers and a nickname.
     */
    public static class LobbyUserPacket extends BasePacket {
        public int channel = 0;
        public long serial = 0;
        public int seat = 0;
        public long joinTime = 0;
        public String nickname = "";

        /**
         * Pieces in order are header, channel, serial, seat, joinTime and nickname. The limit of 7
         * gives any text after the sixth piece its own seventh piece, which is ignored.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 7);
            // With only five pieces the count 5 is logged, false is returned and no field is
            // changed.
            if (parts.length < 6) {
                log(String.format(Locale.US, "UTFNPX_LOBBYUSER Failed Pack: %d", parts.length));
                return false;
            }

            try {
                // Sets header directly, so parseHeader does not need to be called first; for
                // example "1a" in base 16 gives 26.
                header = Integer.parseInt(parts[0], 16);
                channel = Integer.parseInt(parts[1], 16);
                serial = Long.parseLong(parts[2], 16);
                seat = Integer.parseInt(parts[3], 16);
                joinTime = Long.parseLong(parts[4], 16);
                // The nickname is stored exactly as received, without trimming or checks.
                nickname = parts[5];
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_LOBBYUSER Failed Pack");
                return false;
            }
        }
    }

    /**
     * Carries a header and one slot byte and has no parser of its own in this class.
     */
    public static class StatusPacket extends BasePacket {
        public byte slot = 0;

        /**
         * Locale.US keeps number formatting independent of the JVM's default locale.
         */
        public String describe() {
            return String.format(Locale.US, "", header, slot);
        }
    }

    /**
     * Carries a header and one lane byte and has no parser of its own in this class.
     */
    public static class ModePacket extends BasePacket {
        public byte lane = 0;

        /**
         * Formats with Locale.US, like the other describe methods, so output does not vary with
         * the default locale.
         */
        public String describe() {
            return String.format(Locale.US, "", header, lane);
        }
    }

    /**
     * A user record that does not extend BasePacket, so it has no header and its parse starts with
     * the flags field.
     */
    public static class UserInfo {
        public short flags = 0;
        public int userId = 0;
        public int roomId = 0;
        public byte grade = 0;
        public byte rank = 0;
        public byte team = 0;
        public byte status = 0;
        public byte mode = 0;
        public byte slot = 0;
        public byte count = 0;
        public byte extra = 0;
        public int[] stats = new int[4];
        public String name = "";
        public String title = "";

        /**
         * Returns false for an empty payload before any splitting, so fields keep their previous
         * values.
         */
        public boolean parse(String payload) {
            if (payload.length() == 0) {
                return false;
            }

            // Needs 17 pieces; the limit of 18 puts any text after them into an 18th piece, which
            // is ignored.
            String[] parts = payload.split("", 18);
            if (parts.length < 17) {
                return false;
            }

            try {
                // Short.parseShort in base 16 accepts at most "7fff" (32767); "ffff" throws and
                // the whole parse returns false.
                flags = Short.parseShort(parts[0], 16);
                userId = Integer.parseInt(parts[1], 16);
                roomId = Integer.parseInt(parts[2], 16);
                // Byte fields accept "-80" to "7f" in base 16; for example "7f" gives 127, while
                // "80" throws and the parse fails.
                grade = Byte.parseByte(parts[3], 16);
                rank = Byte.parseByte(parts[4], 16);
                team = Byte.parseByte(parts[5], 16);
                status = Byte.parseByte(parts[6], 16);
                mode = Byte.parseByte(parts[7], 16);
                // Pieces 8 to 11 go into the stats array ahead of slot, count and extra, so the
                // array's position in the piece order matters. The same four-element array is
                // overwritten in place rather than replaced.
                stats[0] = Integer.parseInt(parts[8], 16);
                stats[1] = Integer.parseInt(parts[9], 16);
                stats[2] = Integer.parseInt(parts[10], 16);
                stats[3] = Integer.parseInt(parts[11], 16);
                slot = Byte.parseByte(parts[12], 16);
                count = Byte.parseByte(parts[13], 16);
                extra = Byte.parseByte(parts[14], 16);
                // The last two used pieces are free text and cannot cause a parse failure.
                name = parts[15];
                title = parts[16];
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * An inventory message made of a metadata block followed by card, position, item and bonus
     * sections.
     */
    public static class InventoryPacket extends BasePacket {
        public byte typeCode = 0;
        public short size = 0;
        public long mask = 0;
        public byte level = 0;
        public byte stage = 0;
        public byte slot = 0;
        public byte kind = 0;
        public byte tier = 0;
        public byte mode = 0;
        public byte group = 0;
        public byte lane = 0;
        public byte code = 0;
        public byte option = 0;
        public byte flag = 0;
        public byte phase = 0;
        public byte tag = 0;
        /**
         * The five lists are only appended to and never cleared, so calling parseBody twice on one
         * object adds to the earlier entries.
         */
        public List<Byte> itemCodes = new ArrayList<Byte>();
        public List<Byte> bonusCodes = new ArrayList<Byte>();
        public List<Byte> cardCodes = new ArrayList<Byte>();
        public List<Integer> positionsX = new ArrayList<Integer>();
        public List<Integer> positionsY = new ArrayList<Integer>();

        /**
         * Splits into at least five sections. Section 0 holds header and metadata, then cards,
         * positions, items and bonuses follow in that order; a sixth piece, if present, is
         * ignored.
         */
        public boolean parseBody(String payload) {
            String[] head = payload.split("", 6);
            if (head.length < 5) {
                return false;
            }

            // The metadata section is split again and needs 17 pieces: header, typeCode, size,
            // mask and thirteen single-byte fields.
            String[] meta = head[0].split("", 18);
            if (meta.length < 17) {
                return false;
            }

            try {
                header = Integer.parseInt(meta[0], 16);
                typeCode = Byte.parseByte(meta[1], 16);
                size = Short.parseShort(meta[2], 16);
                // The mask is a signed long, so hex values up to "7fffffffffffffff" parse; a
                // 16-digit value with the top bit set throws.
                mask = Long.parseLong(meta[3], 16);
                level = Byte.parseByte(meta[4], 16);
                stage = Byte.parseByte(meta[5], 16);
                slot = Byte.parseByte(meta[6], 16);
                kind = Byte.parseByte(meta[7], 16);
                tier = Byte.parseByte(meta[8], 16);
                mode = Byte.parseByte(meta[9], 16);
                group = Byte.parseByte(meta[10], 16);
                lane = Byte.parseByte(meta[11], 16);
                code = Byte.parseByte(meta[12], 16);
                option = Byte.parseByte(meta[13], 16);
                flag = Byte.parseByte(meta[14], 16);
                phase = Byte.parseByte(meta[15], 16);
                tag = Byte.parseByte(meta[16], 16);

                // At most 11 card pieces; when there are more, the eleventh holds the remaining
                // text and must still parse as one hex byte.
                String[] cards = head[1].split("", 11);
                if (cards.length < 1) {
                    return false;
                }

                // Unlike items and bonuses, an empty card piece is not skipped: Byte.parseByte
                // throws and the whole method returns false.
                for (String card : cards) {
                    cardCodes.add(Byte.parseByte(card, 16));
                }

                // Up to 21 position pieces; any text beyond the 20th ends up in the 21st piece.
                String[] positions = head[2].split("", 21);
                if (positions.length < 1) {
                    return false;
                }

                for (String position : positions) {
                    // Coordinates are split on a comma and read in base 10, not base 16; for
                    // example "12,-3" gives x=12 and y=-3.
                    String[] xy = position.split(",", 2);
                    // A piece without a comma, such as "7", is skipped rather than rejected.
                    // "1,2,3" splits into "1" and "2,3", and the second part throws.
                    if (xy.length == 2) {
                        int x = Integer.parseInt(xy[0]);
                        int y = Integer.parseInt(xy[1]);
                        // X and Y are always added together, so both lists stay the same length
                        // and index i in each refers to the same point.
                        positionsX.add(x);
                        positionsY.add(y);
                    }
                }

                String[] items = head[3].split("", 11);
                if (items.length < 1) {
                    return false;
                }

                for (String item : items) {
                    // Empty item pieces are skipped, so an empty item section gives no codes and
                    // still succeeds.
                    if (!"".equals(item)) {
                        itemCodes.add(Byte.parseByte(item, 16));
                    }
                }

                String[] bonuses = head[4].split("", 11);
                if (bonuses.length < 1) {
                    return false;
                }

                for (String bonus : bonuses) {
                    // Bonuses follow the same rules as items: at most 11 pieces, with empty pieces
                    // skipped.
                    if (!"".equals(bonus)) {
                        bonusCodes.add(Byte.parseByte(bonus, 16));
                    }
                }

                // Reaching this line means all five sections parsed; the lists now hold the
                // decoded codes in input order.
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Room summary record with no header; parse fills the room number, two long values, capacity
     * and name.
     */
    public static class RoomInfo {
        public int roomId = 0;
        public long timestamp = 0;
        public int capacity = 0;
        public long expire = 0;
        public String roomName = "";

        public boolean parse(String payload) {
            // An empty payload is rejected at once without touching any field.
            if (payload.length() == 0) {
                return false;
            }

            // Needs five pieces; the name is the fifth, and anything after it goes into a sixth
            // piece that is ignored.
            String[] parts = payload.split("", 6);
            if (parts.length < 5) {
                return false;
            }

            try {
                roomId = Integer.parseInt(parts[0], 16);
                // Timestamp and expire are signed longs read in base 16, so each is limited to
                // "7fffffffffffffff".
                timestamp = Long.parseLong(parts[1], 16);
                capacity = Integer.parseInt(parts[2], 16);
                expire = Long.parseLong(parts[3], 16);
                roomName = parts[4];
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Holds a header, eight text fields and a player limit; in this class describe only formats
     * them and no parser fills them.
     */
    public static class RoomDetailPacket extends BasePacket {
        public String hostName = "";
        public String title = "";
        public String mapName = "";
        public String modeName = "";
        public String password = "";
        public String address = "";
        public String region = "";
        public String version = "";
        public int maxPlayers = 0;

        /**
         * Passes all fields in declaration order with Locale.US, so numbers format the same on
         * every locale.
         */
        public String describe() {
            return String.format(
                    Locale.US,
                    "",
                    header,
                    hostName,
                    title,
                    mapName,
                    modeName,
                    password,
                    address,
                    region,
                    version,
                    maxPlayers
            );
        }
    }

    /**
     * Base class holding the header shared by most packet types; subclass parsers write header
     * themselves from their first piece.
     */
    public static class BasePacket {
        public int header = 0;

        public String describeHeader() {
            return String.format(Locale.US, "", header);
        }

        /**
         * Reads only the first piece as the header. The limit of 2 keeps the rest of the payload
         * in a second piece that is ignored, so this works on any packet's payload.
         */
        public boolean parseHeader(String payload) {
            String[] parts = payload.split("", 2);
            if (parts.length < 1) {
                log(String.format(Locale.US, "UTFNPXMSG_HEADER Failed Pack: %d", parts.length));
                return false;
            }

            try {
                // Hex parsing in int range: "7fffffff" is the largest accepted value; "80000000"
                // throws and returns false with header unchanged.
                header = Integer.parseInt(parts[0], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPXMSG_HEADER Failed Pack");
                return false;
            }
        }
    }

    /**
     * A header plus one signed long value, filled by parseExtra.
     */
    public static class IntegerMessagePacket extends BasePacket {
        public long value = 0;

        public String describe() {
            return String.format(Locale.US, "", header, value);
        }

        /**
         * Needs two pieces; the limit of 3 lets a trailing third piece exist without affecting the
         * result, since it is ignored.
         */
        public boolean parseExtra(String payload) {
            String[] parts = payload.split("", 3);
            if (parts.length < 2) {
                log(String.format(Locale.US, "UTFNPXMSG_INTEGER Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                // The value is read in base 16 as a signed long, so "-1" is accepted and gives -1.
                value = Long.parseLong(parts[1], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPXMSG_INTEGER Failed Pack");
                return false;
            }
        }
    }

    /**
     * Header plus free text; describe formats both with Locale.US.
     */
    public static class StringMessagePacket extends BasePacket {
        public String text = "";

        public String describe() {
            return String.format(Locale.US, "", header, text);
        }
    }

    /**
     * A header plus one long value, split with limit 2 instead of 3.
     */
    public static class PointPacket extends BasePacket {
        public long value = 0;

        public boolean parseBody(String payload) {
            // With limit 2 the second piece holds everything after the header, so any extra text
            // makes Long.parseLong throw. IntegerMessagePacket instead ignores a third piece.
            String[] parts = payload.split("", 2);
            if (parts.length < 2) {
                log(String.format(Locale.US, "UTFNPX_POINT Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                value = Long.parseLong(parts[1], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_POINT Failed Pack");
                return false;
            }
        }
    }

    /**
     * Session details with two ids, five kind bytes and two text fields; only describe is defined
     * here.
     */
    public static class SessionInfoPacket extends BasePacket {
        public long sessionId = 0;
        public long userNo = 0;
        public byte kindA = 0;
        public byte kindB = 0;
        public byte kindC = 0;
        public byte kindD = 0;
        public byte kindE = 0;
        public String nickName = "";
        public String message = "";

        /**
         * Formats every field, header first, with Locale.US so that output does not depend on the
         * host locale.
         */
        public String describe() {
            return String.format(
                    Locale.US,
                    "",
                    header,
                    sessionId,
                    userNo,
                    kindA,
                    kindB,
                    kindC,
                    kindD,
                    kindE,
                    nickName,
                    message
            );
        }
    }

    /**
     * Session-open record in which every field after the header is numeric; it has no text pieces.
     */
    public static class OpenSessionPacket extends BasePacket {
        public int channel = 0;
        public long sessionId = 0;
        public long userNo = 0;
        public byte team = 0;
        public byte seat = 0;
        public byte ready = 0;
        public int score = 0;
        public byte detailA = 0;
        public byte detailB = 0;
        public byte detailC = 0;
        public byte detailD = 0;
        public byte detailE = 0;
        public byte detailF = 0;

        /**
         * Needs 14 pieces: header, channel, two long ids, team, seat, ready, score and six detail
         * bytes.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 15);
            if (parts.length < 14) {
                log(String.format(Locale.US, "UTFNPX_OPENSESSION Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                channel = Integer.parseInt(parts[1], 16);
                sessionId = Long.parseLong(parts[2], 16);
                userNo = Long.parseLong(parts[3], 16);
                team = Byte.parseByte(parts[4], 16);
                seat = Byte.parseByte(parts[5], 16);
                ready = Byte.parseByte(parts[6], 16);
                // Score is an int, so hex values above "7fffffff" make the whole parse fail.
                score = Integer.parseInt(parts[7], 16);
                detailA = Byte.parseByte(parts[8], 16);
                detailB = Byte.parseByte(parts[9], 16);
                detailC = Byte.parseByte(parts[10], 16);
                detailD = Byte.parseByte(parts[11], 16);
                detailE = Byte.parseByte(parts[12], 16);
                detailF = Byte.parseByte(parts[13], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_OPENSESSION Failed Pack");
                return false;
            }
        }
    }

    /**
     * Result of opening a session: numeric state followed by host name and password as text.
     */
    public static class OpenSessionResultPacket extends BasePacket {
        public long sessionId = 0;
        public byte mode = 0;
        public int maxPlayers = 0;
        public long startTime = 0;
        public long endTime = 0;
        public byte stateA = 0;
        public byte stateB = 0;
        public byte stateC = 0;
        public byte stateD = 0;
        public byte stateE = 0;
        public byte stateF = 0;
        public String hostName = "";
        public String password = "";

        /**
         * Needs 14 pieces; the last two are copied unchanged as hostName and password, and a
         * fifteenth piece is ignored.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 15);
            if (parts.length < 14) {
                log(String.format(Locale.US, "UTFNPX_OPENSESSIONRESULT Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Long.parseLong(parts[1], 16);
                mode = Byte.parseByte(parts[2], 16);
                maxPlayers = Integer.parseInt(parts[3], 16);
                // Start and end times are independent signed longs; nothing checks their order.
                startTime = Long.parseLong(parts[4], 16);
                endTime = Long.parseLong(parts[5], 16);
                stateA = Byte.parseByte(parts[6], 16);
                stateB = Byte.parseByte(parts[7], 16);
                stateC = Byte.parseByte(parts[8], 16);
                stateD = Byte.parseByte(parts[9], 16);
                stateE = Byte.parseByte(parts[10], 16);
                stateF = Byte.parseByte(parts[11], 16);
                hostName = parts[12];
                password = parts[13];
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_OPENSESSIONRESULT Failed Pack");
                return false;
            }
        }
    }

    /**
     * Failure notice for a session open, with a result code and two ids.
     */
    public static class OpenSessionFailedPacket extends BasePacket {
        public int result = 0;
        public long sessionId = 0;
        public long userNo = 0;

        /**
         * Needs four pieces: header, result, sessionId and userNo.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 5);
            if (parts.length < 4) {
                log(String.format(Locale.US, "UTFNPX_OPENSESSIONFAILED Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                result = Integer.parseInt(parts[1], 16);
                sessionId = Long.parseLong(parts[2], 16);
                userNo = Long.parseLong(parts[3], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_OPENSESSIONFAILED Failed Pack");
                return false;
            }
        }
    }

    /**
     * Join notice whose sessionId and userNo are ints, unlike the long ids in other packets, so
     * hex values above "7fffffff" fail here.
     */
    public static class UserJoinSessionPacket extends BasePacket {
        public int sessionId = 0;
        public byte team = 0;
        public int userNo = 0;

        /**
         * Needs four pieces in the order header, sessionId, team, userNo; a fifth piece is
         * ignored.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 5);
            if (parts.length < 4) {
                log(String.format(Locale.US, "UTFNPX_USERJOINSESSION Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Integer.parseInt(parts[1], 16);
                team = Byte.parseByte(parts[2], 16);
                userNo = Integer.parseInt(parts[3], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_USERJOINSESSION Failed Pack");
                return false;
            }
        }
    }

    /**
     * Lock notice for a seat in a session.
     */
    public static class SessionLockPacket extends BasePacket {
        public int sessionId = 0;
        public byte seat = 0;

        /**
         * Needs three pieces: header, sessionId and a seat byte in the range "-80" to "7f".
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 4);
            if (parts.length < 3) {
                log(String.format(Locale.US, "UTFNPX_SESSIONLOCK Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Integer.parseInt(parts[1], 16);
                seat = Byte.parseByte(parts[2], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_SESSIONLOCK Failed Pack");
                return false;
            }
        }
    }

    /**
     * Carries a mode, a time range and five speed bytes for a session.
     */
    public static class ChangeItairRoundSpeedPacket extends BasePacket {
        public int sessionId = 0;
        public byte mode = 0;
        public long startTime = 0;
        public long endTime = 0;
        public byte speedA = 0;
        public byte speedB = 0;
        public byte speedC = 0;
        public byte speedD = 0;
        public byte speedE = 0;

        public boolean parseBody(String payload) {
            // Needs ten pieces; the five speed bytes are the last five used pieces, after the two
            // long times.
            String[] parts = payload.split("", 11);
            if (parts.length < 10) {
                log(String.format(Locale.US, "UTFNPX_CHANGEDITAIROUNDSPEED Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Integer.parseInt(parts[1], 16);
                mode = Byte.parseByte(parts[2], 16);
                startTime = Long.parseLong(parts[3], 16);
                endTime = Long.parseLong(parts[4], 16);
                speedA = Byte.parseByte(parts[5], 16);
                speedB = Byte.parseByte(parts[6], 16);
                speedC = Byte.parseByte(parts[7], 16);
                speedD = Byte.parseByte(parts[8], 16);
                speedE = Byte.parseByte(parts[9], 16);
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_CHANGEDITAIROUNDSPEED Failed Pack");
                return false;
            }
        }
    }

    /**
     * Carries a session id with old and new passwords as text.
     */
    public static class ChangeNotePassPacket extends BasePacket {
        public int sessionId = 0;
        public String oldPass = "";
        public String newPass = "";

        public String describe() {
            return String.format(Locale.US, "", header, sessionId, oldPass, newPass);
        }

        /**
         * Needs four pieces; only header and sessionId are numeric, so text pieces never cause a
         * parse failure.
         */
        public boolean parseExtra(String payload) {
            String[] parts = payload.split("", 5);
            if (parts.length < 4) {
                log(String.format(Locale.US, "UTFNPX_CHANGENOTEPASS Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Integer.parseInt(parts[1], 16);
                // Both passwords are copied as received, with no check on length or content.
                oldPass = parts[2];
                newPass = parts[3];
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_CHANGENOTEPASS Failed Pack");
                return false;
            }
        }
    }

    /**
     * Notice for a channel, with a title and message copied as text.
     */
    public static class NoticePacket extends BasePacket {
        public int channel = 0;
        public String title = "";
        public String message = "";

        /**
         * Needs four pieces: header, channel, title and message; a fifth piece is ignored.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 5);
            if (parts.length < 4) {
                log(String.format(Locale.US, "UTFNPX_NOTICE Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                channel = Integer.parseInt(parts[1], 16);
                title = parts[2];
                message = parts[3];
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_NOTICE Failed Pack");
                return false;
            }
        }
    }

    /**
     * Login result with ids, codes, an expiry, a token and a text session key.
     */
    public static class LoginResultPacket extends BasePacket {
        public long sessionId = 0;
        public long userNo = 0;
        public int result = 0;
        public int errorCode = 0;
        public long expire = 0;
        public long serial = 0;
        public byte kind = 0;
        public long token = 0;
        public String sessionKey = "";

        /**
         * Needs ten pieces; the session key is the tenth and is the only text field, and anything
         * after it goes into an eleventh piece that is ignored.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 11);
            if (parts.length < 10) {
                log(String.format(Locale.US, "UTFNPX_LOGINRESULT Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Long.parseLong(parts[1], 16);
                userNo = Long.parseLong(parts[2], 16);
                result = Integer.parseInt(parts[3], 16);
                errorCode = Integer.parseInt(parts[4], 16);
                expire = Long.parseLong(parts[5], 16);
                serial = Long.parseLong(parts[6], 16);
                kind = Byte.parseByte(parts[7], 16);
                // The token is a signed long in base 16, so its largest value is
                // "7fffffffffffffff".
                token = Long.parseLong(parts[8], 16);
                sessionKey = parts[9];
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_LOGINFAILED Failed Pack");
                return false;
            }
        }
    }

    /**
     * Login failure with a session id and a text message.
     */
    public static class LoginFailedPacket extends BasePacket {
        public int sessionId = 0;
        public String message = "";

        /**
         * Needs three pieces: header, sessionId and a message copied unchanged; a fourth piece is
         * ignored.
         */
        public boolean parseBody(String payload) {
            String[] parts = payload.split("", 4);
            if (parts.length < 3) {
                log(String.format(Locale.US, "UTFNPX_LOGINFAILED Failed Pack: %d", parts.length));
                return false;
            }

            try {
                header = Integer.parseInt(parts[0], 16);
                sessionId = Integer.parseInt(parts[1], 16);
                message = parts[2];
                return true;
            } catch (NumberFormatException e) {
                log("UTFNPX_LOGINFAILED Failed Pack");
                return false;
            }
        }
    }
}
