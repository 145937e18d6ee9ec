/*
 * Robolectric tests of SoundBank that use a shadowed SoundPool, which records its loads, plays,
 * stops and unloads, and a SAX parser in place of Xml.parse. A pack asset starts with a three-byte
 * length, followed by the XML header of that length, which parses into a SoundConfig, and then the
 * audio. The tests check that attachPool loads each clip at the offset the header gives, and that
 * playSound picks a clip by group or by id. They check that unload stops streams and frees clips,
 * that sound off or a bank without an index loads nothing, that each bank's clip names exist in
 * its pack, and that an unparsable header loads nothing.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.media.SoundPool;
import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import common.AppContext;
import game.GameSettings;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SoundShadows.PackPool.class, SoundShadows.SaxXml.class})
public class SoundBankTest {
	private SoundPool pool;
	private SoundShadows.PackPool shadow;

	@Before
	public void setUp() {
		AppContext.context = RuntimeEnvironment.getApplication();
		pool = new SoundPool.Builder().setMaxStreams(4).build();
		shadow = Shadow.extract(pool);
	}

	@After
	public void tearDown() {
		// The sound setting is shared static state, so a test that turns it off must not leave it
		// off for the tests after it.
		GameSettings.soundEnabled = true;
	}

	/** Attaches the pool and waits for the bank's loader thread, if it started one. */
	private void attach(SoundBank bank) throws InterruptedException {
		// The loader runs on its own thread, so the assertions wait for it to finish first.
		SoundShadows.runAndJoinLoader(() -> bank.attachPool(pool));
	}

	private static byte[] pack(String name) throws Exception {
		try (InputStream in = AppContext.context.getAssets().open(name)) {
			return GameSettings.readStream(in);
		}
	}

	private static int headerLength(byte[] pack) {
		// A 24-bit length with byte 1 high, byte 2 middle and byte 0 low. The prefix 4, 0, 0 gives
		// 4.
		return ((pack[1] & 0xff) << 16) | ((pack[2] & 0xff) << 8) | (pack[0] & 0xff);
	}

	private static SoundConfig header(byte[] pack) throws Exception {
		SoundConfig config = new SoundConfig();
		// The XML starts right after the three length bytes.
		Xml.parse(new String(pack, 3, headerLength(pack), "UTF-8"), config);
		return config;
	}

	@Test
	public void attachPoolLoadsEveryClipOfThePackAndPlaySoundPlaysAGroupOrAnId() throws Exception {
		SoundBank bank = SoundBank.forIndex(1);
		// Before attachPool nothing is loaded, so this play must do nothing.
		bank.playSound(1001, false);
		assertTrue("nothing plays before the pack has loaded", shadow.played.isEmpty());
		attach(bank);

		byte[] pack = pack("r1.mp3");
		SoundConfig config = header(pack);
		// left open: closing an asset descriptor needs java.io opened to Robolectric on this JDK
		long audio = AppContext.context.getAssets().openFd("r1.mp3").getStartOffset() + 3 + headerLength(pack);
		List<String> names = new ArrayList<String>();
		for (SoundConfig.SoundEntry entry : config.entries) {
			// Loads must follow the header's order, and the shadow numbers sounds 1 up in load
			// order. So the sound id of clip n is names.indexOf(n) + 1.
			assertArrayEquals(new long[] {audio + entry.offset, entry.length}, shadow.loads.get(names.size()));
			names.add(entry.name);
		}
		assertEquals(names.size(), shadow.loads.size());

		bank.playSound(1009, false);
		bank.playSound(1001, false);
		bank.playSound(3, false);
		bank.playSound(0, false);
		bank.playSound(1016, false);
		// Ids 1009 and 1001 and group 3 each play one clip, while 0 and 1016 play nothing, which
		// gives three plays.
		assertEquals(3, shadow.played.size());
		assertEquals(names.indexOf("r1_1008") + 1, (int) shadow.played.get(0));
		assertEquals(names.indexOf("r1_1001") + 1, (int) shadow.played.get(1));
		int group = shadow.played.get(2);
		assertTrue(group == names.indexOf("r1_3_1") + 1 || group == names.indexOf("r1_3_2") + 1
				|| group == names.indexOf("r1_3_3") + 1);

		bank.unload();
		// A stop of -1 may be recorded and is dropped. 101 to 103 are the shadow's stream ids for
		// the three plays (100 + count), so unload stops each stream it started.
		shadow.stopped.remove(-1);
		assertEquals(new HashSet<Integer>(Arrays.asList(101, 102, 103)), shadow.stopped);
		assertEquals(names.size(), shadow.unloaded.size());
		// After unload, playing must do nothing.
		bank.playSound(1001, false);
		assertEquals(3, shadow.played.size());
	}

	@Test
	public void bankZeroPlaysOnlyByIdAsItsGroupsAreEmpty() throws Exception {
		SoundBank bank = SoundBank.forIndex(0);
		attach(bank);
		for (int type = 1; type <= 7; type++) {
			// Numbers 1 to 7 name groups, and bank 0 has none, so none of these plays. An id such
			// as 10050 still plays.
			bank.playSound(type, false);
		}
		assertTrue(shadow.played.isEmpty());
		bank.playSound(10050, false);
		assertEquals(1, shadow.played.size());
	}

	@Test
	public void attachPoolLoadsNothingWhileSoundIsOffOrForABankWithoutAnIndex() throws Exception {
		// Bank 1 is attached while sound is off, and bank 3 is attached while it is on. Neither
		// loads or plays anything.
		GameSettings.soundEnabled = false;
		attach(SoundBank.forIndex(1));
		GameSettings.soundEnabled = true;
		SoundBank plain = SoundBank.forIndex(3);
		attach(plain);
		plain.playSound(1, false);
		assertTrue(shadow.loads.isEmpty());
		assertTrue(shadow.played.isEmpty());
	}

	@Test
	public void everyBankHasAPackThatNamesEachOfItsClips() throws Exception {
		// 3 is left out, as the test above shows its bank loads no pack.
		for (int index : new int[] {0, 1, 2, 4, 5, 6, 7, 8, 9}) {
			SoundBank bank = SoundBank.forIndex(index);
			assertEquals(index, bank.bankIndex);
			Set<String> names = new HashSet<String>();
			for (SoundConfig.SoundEntry entry : header(pack(bank.packFile)).entries) {
				names.add(entry.name);
			}
			for (SoundBank.SoundGroup group : bank.groups) {
				for (int i = 0; i < group.count; i++) {
					assertTrue(bank.packFile + " " + group.clipNames[i], names.contains(group.clipNames[i]));
				}
			}
			for (SoundBank.SoundEntry entry : bank.entries) {
				// An entry with no clip name is allowed.
				assertTrue(bank.packFile + " " + entry.clipName, entry.clipName == null || names.contains(entry.clipName));
			}
		}
	}

	@Test
	public void aPackWhoseHeaderDoesNotParseLoadsNothing() throws Exception {
		File apk = File.createTempFile("pack", ".apk");
		apk.deleteOnExit();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			// a header of four bytes that are not XML, as a hidden header is before it is decoded
			zip.putNextEntry(new ZipEntry("assets/mj.mp3"));
			// The prefix 4, 0, 0 gives a header of 4 bytes (3 to 6), followed by two more bytes.
			zip.write(new byte[] {4, 0, 0, 0x3c, 0x1f, (byte) 0xe2, 0x51, 0, 0});
		}
		final AssetManager assets = new AssetManager();
		assets.addAssetPath(apk.getPath());
		// SoundBank reads its packs through AppContext.context, so this wrapper makes it open the
		// temporary APK's assets.
		AppContext.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
		// Confirms that the nine-byte pack is the one being read.
		assertEquals(9, pack("mj.mp3").length);
		SoundBank bank = SoundBank.forIndex(0);
		attach(bank);
		bank.playSound(10050, false);
		// Even 10050, which bank 0 plays in the test above, plays nothing once the header fails to
		// parse.
		assertTrue(shadow.loads.isEmpty());
		assertTrue(shadow.played.isEmpty());
	}
}
