/*
 * Robolectric tests, drawing with native graphics, of AnimationPlayer against the app's own
 * resources. setUp gives each test a fresh player set up for a width of 800. draw renders one
 * frame onto a new 800×480 bitmap, and bounds finds the box of the pixels it painted. The tests
 * check four things: how selectAnimation fills the eight slots from resource names built from the
 * character and the align; which selections it ignores; how startSet loads frames and steps
 * through their timings; and how frames are clipped, mirrored or scaled.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;

import common.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationPlayerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();
	private final Paint paint = new Paint();
	private AnimationPlayer player;

	@Before
	public void setUp() {
		AppContext.context = app;
		player = new AnimationPlayer();
		player.setup(app, 800);
	}

	private int id(String name, String type) {
		// Returns 0 for a name that does not exist, and reading resource 0 makes the Resources
		// getters throw, so a wrongly built name fails the test.
		return res.getIdentifier(name, type, app.getPackageName());
	}

	private AnimationPlayer.AnimationSet set(int slot) {
		return player.animationSets[slot];
	}

	private Bitmap draw(long time) {
		// A new, fully transparent bitmap on each call, so each result can be compared on its own.
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		player.drawAnimation(new Canvas(screen), paint, time);
		return screen;
	}

	/** The bounds of the pixels that are not transparent; empty when there are none. */
	private static Rect bounds(Bitmap bitmap) {
		Rect rect = new Rect();
		// Each non-zero pixel grows the rect to cover it. With no such pixel the rect stays empty.
		for (int y = 0; y < bitmap.getHeight(); y++)
			for (int x = 0; x < bitmap.getWidth(); x++)
				if (bitmap.getPixel(x, y) != 0)
					rect.union(x, y, x + 1, y + 1);
		return rect;
	}

	@Test
	public void selectFillsEachAlignsSetsFromTheResourcesAndOpensThePackage() {
		// Indexed by align: 1 right, 2 centre, 3 left. Entry 0 is never read.
		String[] starts = {null, "hmj_rstart", "h_cstart", "hmj_lstart"};
		for (int align = 1; align <= 3; align++) {
			player.selectAnimation(1, (byte) align);
			for (int slot = 0; slot < 8; slot++) {
				AnimationPlayer.AnimationSet set = set(slot);
				// Worked names: with align 2, slots 0 to 7 read r1_01 to r1_08. With aligns 1 and
				// 3 they read r1_11 to r1_18.
				String name = String.format("r1_%02d", (align == 2 ? 1 : 11) + slot);
				String[] names = res.getStringArray(id(name + "_src", "array"));
				int[] steps = res.getIntArray(id(name + "_frame", "array"));
				int[] times = res.getIntArray(id(name + "_time", "array"));
				// For example, align 1 and slot 0 give "r1_11hmj_rstart", and "x" or "y" is
				// appended for the origin.
				String start = name + starts[align];
				assertEquals(1, set.key);
				assertEquals(align, set.alignMode);
				assertEquals(names.length, set.frameTotal);
				// frameNames may hold more entries than the resource lists, so only the first
				// names.length entries are compared.
				assertArrayEquals(names, Arrays.copyOf(set.frameNames, names.length));
				assertEquals(steps.length, set.stepCount);
				for (int step = 0; step < steps.length; step++) {
					assertEquals(steps[step], set.timings[step].frameIndex);
					assertEquals(times[step], set.timings[step].duration);
				}
				assertEquals(res.getInteger(id(name + "_play", "integer")), set.loopCount);
				assertEquals(new Point(res.getInteger(id(start + "x", "integer")),
						res.getInteger(id(start + "y", "integer"))), set.origin);
				// The ratio is named by slot alone, r1_01hmj_ratio to r1_08hmj_ratio, for every
				// align. Only the centre applies it, as a percentage (150 gives 1.5), and the
				// comparison is exact.
				int ratio = res.getInteger(id(String.format("r1_%02dhmj_ratio", slot + 1), "integer"));
				assertEquals(align == 2 ? ratio / 100f : 1f, set.scale, 0f);
				assertEquals(align == 3, set.mirrored);
				// Selecting only fills in names and timings; frames load in startSet.
				assertFalse(set.loaded);
			}
		}
		// r1.pkg is open: slot 0's first frame is set 1's red shape, not the default image.
		player.startSet((byte) 0);
		// The default image would fail both checks. The pixel at 64,100 is read from inside the
		// shape.
		assertEquals(160, set(0).frames[0].getWidth());
		assertEquals(0xFFDC2828, set(0).frames[0].getPixel(64, 100));
	}

	@Test
	public void id3OpensSet10AndAnIdOutside1To10Set1() {
		// Character 3 is expected to use the set of key 10, as both the frame name and the pixel
		// show.
		player.selectAnimation(3, (byte) 2);
		player.startSet((byte) 0);
		assertEquals(10, set(0).key);
		assertEquals("r10_01_0.png", set(0).frameNames[0]);
		assertEquals(0xFFF0F0F0, set(0).frames[0].getPixel(64, 100));
		player.selectAnimation(11, (byte) 2);
		// An id outside 1 to 10 falls back to key 1, and the names change at selection without any
		// startSet.
		assertEquals(1, set(0).key);
		assertEquals("r1_01_0.png", set(0).frameNames[0]);
	}

	@Test
	public void anAlignOutside1To3OrTheSameSelectionChangesNothing() {
		player.selectAnimation(1, (byte) 1);
		player.startSet((byte) 0);
		// A repeat of the current selection and aligns 0 and 4 must all be ignored; loaded staying
		// true shows the slots were not refilled.
		player.selectAnimation(1, (byte) 1);
		player.selectAnimation(2, (byte) 0);
		player.selectAnimation(2, (byte) 4);
		assertEquals(1, set(0).key);
		assertEquals(1, set(0).alignMode);
		assertTrue(set(0).loaded);
	}

	@Test
	public void startSetLoadsTheFramesWithTheDefaultForAMissingNameAndIgnoresOtherSlots() {
		player.selectAnimation(1, (byte) 2);
		set(2).frameNames[1] = "missing.png";
		// The second frame name was changed to one the package lacks, so that frame is expected to
		// be the 8×8 default image.
		player.startSet((byte) 2);
		assertTrue(set(2).loaded);
		// frameRects are expected to match each loaded bitmap's own size.
		assertEquals(new Rect(0, 0, 160, 200), set(2).frameRects[0]);
		assertEquals(new Rect(0, 0, 8, 8), set(2).frameRects[1]);
		assertEquals(new Rect(0, 0, 160, 200), set(2).frameRects[2]);
		// Slots 8 and -1 fall outside 0 to 7, so the current set stays 2 and no other slot gets
		// loaded.
		player.startSet((byte) 8);
		player.startSet((byte) -1);
		assertEquals(2, player.currentSet);
		assertFalse(set(3).loaded);
	}

	@Test
	public void drawStepsTheFramesByTheirTimesThenFallsBackToSet0() {
		player.selectAnimation(1, (byte) 2);
		// Set 0 is loaded first because the player falls back to it when set 1 has played its
		// loops.
		player.startSet((byte) 0);
		player.startSet((byte) 1);
		AnimationPlayer.AnimationSet set = set(1);
		long time = player.frameStartTime;
		Bitmap first = draw(time);
		// In each step, a draw at exactly the step's duration keeps the step, and a draw one
		// millisecond later moves it on. After loopCount passes the player is back at set 0, step
		// 0.
		for (int loop = 0; loop < set.loopCount; loop++) {
			for (int step = 0; step < set.stepCount; step++) {
				assertEquals(1, player.currentSet);
				assertEquals(step, player.stepIndex);
				time += set.timings[step].duration;
				draw(time);
				assertEquals(step, player.stepIndex);
				draw(++time);
			}
		}
		assertEquals(0, player.currentSet);
		assertEquals(0, player.stepIndex);
		// The second step draws another frame than the first.
		player.startSet((byte) 1);
		// A draw one millisecond past the first step's duration must show a different frame, which
		// shows that the steps really switch frames.
		assertFalse(first.sameAs(draw(player.frameStartTime + set.timings[0].duration + 1)));
	}

	@Test
	public void drawClipsAtTheRightAndLeftEdgesAndScalesInTheCentre() {
		// A width of 760, narrower than the 800 bitmap, makes right-aligned drawing stop at x 760.
		player.setup(app, 760);
		player.selectAnimation(1, (byte) 1);
		player.startSet((byte) 0);
		Bitmap frame = set(0).frames[0].copy(Bitmap.Config.ARGB_8888, false);
		Bitmap expected = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(expected);
		canvas.clipRect(0, 0, 760, 480);
		// The unscaled frame at 700,200 shows only its first 60 of 160 columns inside the 760
		// clip.
		canvas.drawBitmap(frame, 700, 200, paint);
		assertTrue(expected.sameAs(draw(player.frameStartTime)));

		// Left: mirrored, and cut where it leaves the screen.
		player.selectAnimation(1, (byte) 3);
		player.startSet((byte) 0);
		expected.eraseColor(0);
		canvas = new Canvas(expected);
		// Translating to x 100 and then flipping puts the mirrored frame across x -60 to 100, so
		// only the part from 0 to 100 is visible. dstRect records that part, 200 px high.
		canvas.translate(100, 200);
		canvas.scale(-1, 1);
		canvas.drawBitmap(frame, 0, 0, paint);
		assertTrue(expected.sameAs(draw(player.frameStartTime)));
		assertEquals(new Rect(0, 200, 100, 400), player.dstRect);

		// Centre: 150 percent, centred on the frame's own width.
		player.selectAnimation(1, (byte) 2);
		player.startSet((byte) 0);
		expected.eraseColor(0);
		// Worked: 160×200 at 1.5 is 240×300, and 280 + 240 = 520 and 90 + 300 = 390 give the
		// expected box.
		new Canvas(expected).drawBitmap(frame, null, new Rect(280, 90, 520, 390), paint);
		assertTrue(expected.sameAs(draw(player.frameStartTime)));
	}

	@Test
	public void loadStillDrawsTheStillUntilTheNextStart() {
		player.selectAnimation(1, (byte) 2);
		// A still is drawn right after selection, at any time and with no set started. The next
		// startSet clears it, and after a new selection nothing is drawn.
		player.loadStill();
		assertFalse(bounds(draw(0)).isEmpty());
		player.startSet((byte) 0);
		assertNull(player.still);
		player.selectAnimation(2, (byte) 2);
		assertTrue(bounds(draw(0)).isEmpty());
	}
}
