/*
 * Feeds hex payloads to the Packets classes' parse methods. It checks that each one fills its
 * numeric fields from hex digits and its text fields from raw characters, returning true. Short
 * payloads and non-hex numeric fields must make them return false.
 */
package com.ralvenex.itw.itwmj13hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The packets' separator is empty, so each field of a payload is one character and the last
// field takes the rest.
public class PacketsTest {
    @Test
    public void lobbyPacketsParseTheirFields() {
        Packets.LobbyUserPacket user = new Packets.LobbyUserPacket();
        // Parts 1, a, 2, b, 3, N give header 1, channel 0xa = 10, serial 2, seat 0xb = 11,
        // joinTime 3, nickname "N".
        assertTrue(user.parseBody("1a2b3N"));
        assertEquals(1, user.header);
        assertEquals(10, user.channel);
        assertEquals(2, user.serial);
        assertEquals(11, user.seat);
        assertEquals(3, user.joinTime);
        assertEquals("N", user.nickname);

        Packets.UserInfo info = new Packets.UserInfo();
        // userId is the part at index 1 and mode the one at index 7. stats[3] is 'b' = 11 at index
        // 11, so stats[0] sits at index 8, and extra is 'e' = 14 at index 14.
        assertTrue(info.parse("0123456789abcdeXYZ"));
        assertEquals(1, info.userId);
        assertEquals(7, info.mode);
        assertEquals(11, info.stats[3]);
        assertEquals(14, info.extra);
        assertEquals("X", info.name);
        assertEquals("Y", info.title);

        Packets.RoomInfo room = new Packets.RoomInfo();
        // expire comes from the fourth part, '4', and the name from the fifth.
        assertTrue(room.parse("1234R"));
        assertEquals(4, room.expire);
        assertEquals("R", room.roomName);

        Packets.BasePacket base = new Packets.BasePacket();
        // A lone "c" reads as hex 12.
        assertTrue(base.parseHeader("c"));
        assertEquals(12, base.header);

        Packets.IntegerMessagePacket integer = new Packets.IntegerMessagePacket();
        // value comes from the second part: 'f' = 15.
        assertTrue(integer.parseExtra("2f"));
        assertEquals(15, integer.value);

        Packets.PointPacket point = new Packets.PointPacket();
        assertTrue(point.parseBody("3e"));
        assertEquals(3, point.header);
        assertEquals(14, point.value);

        Packets.NoticePacket notice = new Packets.NoticePacket();
        // channel is the second part, '5', followed by the title and then the message.
        assertTrue(notice.parseBody("45TM"));
        assertEquals(5, notice.channel);
        assertEquals("T", notice.title);
        assertEquals("M", notice.message);

        Packets.LoginResultPacket login = new Packets.LoginResultPacket();
        // errorCode is the fifth part and token the ninth; sessionKey follows them.
        assertTrue(login.parseBody("123456789K"));
        assertEquals(5, login.errorCode);
        assertEquals(9, login.token);
        assertEquals("K", login.sessionKey);

        Packets.LoginFailedPacket failed = new Packets.LoginFailedPacket();
        assertTrue(failed.parseBody("17E"));
        assertEquals(7, failed.sessionId);
        assertEquals("E", failed.message);
    }

    @Test
    public void sessionPacketsParseTheirFields() {
        Packets.OpenSessionPacket open = new Packets.OpenSessionPacket();
        // sessionId is at index 2, score at index 7 and detailF at index 13, where 'd' = 13.
        assertTrue(open.parseBody("0123456789abcd"));
        assertEquals(2, open.sessionId);
        assertEquals(7, open.score);
        assertEquals(13, open.detailF);

        Packets.OpenSessionResultPacket result = new Packets.OpenSessionResultPacket();
        // maxPlayers is at index 3 and stateF at index 11 ('b' = 11); host name and password
        // follow at indexes 12 and 13.
        assertTrue(result.parseBody("0123456789abHP"));
        assertEquals(3, result.maxPlayers);
        assertEquals(11, result.stateF);
        assertEquals("H", result.hostName);
        assertEquals("P", result.password);

        Packets.OpenSessionFailedPacket openFailed = new Packets.OpenSessionFailedPacket();
        assertTrue(openFailed.parseBody("1234"));
        assertEquals(2, openFailed.result);
        assertEquals(4, openFailed.userNo);

        Packets.UserJoinSessionPacket join = new Packets.UserJoinSessionPacket();
        assertTrue(join.parseBody("1234"));
        assertEquals(3, join.team);
        assertEquals(4, join.userNo);

        Packets.SessionLockPacket lock = new Packets.SessionLockPacket();
        assertTrue(lock.parseBody("123"));
        assertEquals(3, lock.seat);

        Packets.ChangeItairRoundSpeedPacket speed = new Packets.ChangeItairRoundSpeedPacket();
        // endTime comes from index 4 and speedE from index 9.
        assertTrue(speed.parseBody("0123456789"));
        assertEquals(4, speed.endTime);
        assertEquals(9, speed.speedE);

        Packets.ChangeNotePassPacket pass = new Packets.ChangeNotePassPacket();
        // sessionId is the second part: 'a' = 10.
        assertTrue(pass.parseExtra("1aON"));
        assertEquals(10, pass.sessionId);
        assertEquals("O", pass.oldPass);
        assertEquals("N", pass.newPass);
    }

    @Test
    public void tooFewPartsFail() {
        // A payload of n characters splits into n + 1 parts, the last one empty.
        assertFalse(new Packets.LobbyUserPacket().parseBody("1234"));
        assertFalse(new Packets.UserInfo().parse(""));
        // Fifteen characters give 16 parts, too few for the fields that the 18-character payload
        // above filled.
        assertFalse(new Packets.UserInfo().parse("0123456789abcde"));
        assertFalse(new Packets.RoomInfo().parse("123"));
        assertFalse(new Packets.IntegerMessagePacket().parseExtra(""));
        assertFalse(new Packets.PointPacket().parseBody(""));
        // Twelve characters give 13 parts (indexes 0..12), but detailF is read from index 13.
        assertFalse(new Packets.OpenSessionPacket().parseBody("0123456789ab"));
        assertFalse(new Packets.OpenSessionResultPacket().parseBody("0123456789ab"));
        // Two characters give three parts, but userNo is read from the fourth.
        assertFalse(new Packets.OpenSessionFailedPacket().parseBody("12"));
        assertFalse(new Packets.UserJoinSessionPacket().parseBody("12"));
        // Two parts are too few, since seat is the third.
        assertFalse(new Packets.SessionLockPacket().parseBody("1"));
        // Nine parts are too few, since speedE is read from index 9.
        assertFalse(new Packets.ChangeItairRoundSpeedPacket().parseBody("01234567"));
        // Three parts are too few, since newPass is the fourth.
        assertFalse(new Packets.ChangeNotePassPacket().parseExtra("1a"));
        assertFalse(new Packets.NoticePacket().parseBody("45"));
        // Nine parts are too few, since sessionKey is the tenth.
        assertFalse(new Packets.LoginResultPacket().parseBody("12345678"));
        assertFalse(new Packets.LoginFailedPacket().parseBody("1"));
        // The inventory's head and its 17 meta fields share the one-character parts.
        assertFalse(new Packets.InventoryPacket().parseBody("123"));
        // Seventeen characters give 18 parts, and even that is too few.
        assertFalse(new Packets.InventoryPacket().parseBody("0123456789abcdefg"));
    }

    @Test
    public void aFieldThatIsNotHexFails() {
        Packets.LobbyUserPacket user = new Packets.LobbyUserPacket();
        // The 'x' stops the parse, yet header already holds 1: fields read before a bad one stay
        // set, so a failed parse can leave a packet partly filled.
        assertFalse(user.parseBody("1x2b3N"));
        assertEquals(1, user.header);
        // 'z' sits at index 14, where extra is read.
        assertFalse(new Packets.UserInfo().parse("0123456789abcdzXY"));
        assertFalse(new Packets.RoomInfo().parse("12g4R"));
        assertFalse(new Packets.BasePacket().parseHeader("z"));
        // An empty header is not hex either, so it fails like "z".
        assertFalse(new Packets.BasePacket().parseHeader(""));
        assertFalse(new Packets.IntegerMessagePacket().parseExtra("2z"));
        assertFalse(new Packets.PointPacket().parseBody("z1"));
        // The '-' at index 8 is not a hex digit, so the parse fails even though parts on both
        // sides are valid.
        assertFalse(new Packets.OpenSessionPacket().parseBody("01234567-9abcd"));
        assertFalse(new Packets.OpenSessionResultPacket().parseBody("0123q56789abHP"));
        assertFalse(new Packets.OpenSessionFailedPacket().parseBody("12x4"));
        assertFalse(new Packets.UserJoinSessionPacket().parseBody("123x"));
        assertFalse(new Packets.SessionLockPacket().parseBody("12x"));
        assertFalse(new Packets.ChangeItairRoundSpeedPacket().parseBody("012345678x"));
        assertFalse(new Packets.ChangeNotePassPacket().parseExtra("1xON"));
        assertFalse(new Packets.NoticePacket().parseBody("4xTM"));
        assertFalse(new Packets.LoginResultPacket().parseBody("1234567x9K"));
        assertFalse(new Packets.LoginFailedPacket().parseBody("1xE"));
    }
}
