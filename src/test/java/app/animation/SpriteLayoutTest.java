/*
 * Checks that SpriteLayout.loadSprites copies each sprite rectangle and offset from integer-array
 * resources into the matching field or table slot. The helpers build the expected Rect and Point
 * from the same resources the layout reads. The test therefore checks which resource lands in
 * which slot rather than the numbers themselves. Slots that no resource fills are expected to stay
 * empty rectangles or origin points. Robolectric supplies the app's resources without a device.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import com.ralvenex.itw.itwmj13hd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpriteLayoutTest {
	/**
	 * Resources of the Robolectric application, the same ones the SpriteLayout gets through the
	 * context it is built with, so expected and actual values come from one source.
	 */
	private final Resources res = RuntimeEnvironment.getApplication().getResources();
	/**
	 * Expected value of a table slot that loadSprites fills from no resource, an empty rectangle
	 * at the origin.
	 */
	private static final Rect NONE = new Rect(0, 0, 0, 0);

	/**
	 * Reads the array as left, top, right, bottom; an array with fewer than four entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private Rect rect(int id) {
		int[] v = res.getIntArray(id);
		return new Rect(v[0], v[1], v[2], v[3]);
	}

	/**
	 * Reads the first two entries as x and y; any further entries are ignored.
	 */
	private Point point(int id) {
		int[] v = res.getIntArray(id);
		return new Point(v[0], v[1]);
	}

	@Test
	public void loadSpritesFillsEveryTableInItsSlotOrder() {
		SpriteLayout layout = new SpriteLayout(RuntimeEnvironment.getApplication());
		layout.loadSprites();

		Point origin = new Point(0, 0);
		// Ten shift slots: seven word shifts, then three that stay at the origin, including the
		// eighth slot whose rect is the gun sprite.
		assertArrayEquals(new Point[] {point(R.array.misc_act_word_eat_shift), point(R.array.misc_act_word_pon_shift),
				point(R.array.misc_act_word_gang_shift), point(R.array.misc_act_word_listen_shift),
				point(R.array.misc_act_word_hu_shift), point(R.array.misc_act_word_zhimo_shift),
				point(R.array.misc_act_word_buhua_shift), origin, origin, origin}, layout.actionShifts);
		// Eight action rects and two empty slots, so actionRects and actionShifts line up by index
		// over all ten.
		assertArrayEquals(new Rect[] {rect(R.array.misc_act_eat_src), rect(R.array.misc_act_pon_src),
				rect(R.array.misc_act_gang_src), rect(R.array.misc_act_listen_src), rect(R.array.misc_act_hu_src),
				rect(R.array.misc_act_zhimo_src), rect(R.array.misc_act_buhua_src), rect(R.array.misc_act_gun_src),
				NONE, NONE}, layout.actionRects);
		assertEquals(rect(R.array.misc_act_frame_src), layout.frameRect);
		assertEquals(rect(R.array.misc_listen_src), layout.listenRect);
		assertEquals(rect(R.array.misc_pleasegetcard_src), layout.pleaseGetCardRect);
		assertEquals(rect(R.array.misc_master_src), layout.masterRect);
		assertEquals(rect(R.array.misc_zhuang_src), layout.zhuangRect);
		// Each table ends in at least one empty slot, which the assertion checks as well as the
		// filled ones.
		assertArrayEquals(new Rect[] {rect(R.array.misc_selecteattitle_src), rect(R.array.misc_selectgangtitle_src),
				NONE}, layout.selectTitleRects);
		assertArrayEquals(new Rect[] {rect(R.array.misc_east_src), rect(R.array.misc_south_src),
				rect(R.array.misc_west_src), rect(R.array.misc_north_src), rect(R.array.misc_home_src), NONE},
				layout.seatRects);
		assertArrayEquals(new Rect[] {rect(R.array.misc_eastbig_src), rect(R.array.misc_southbig_src),
				rect(R.array.misc_westbig_src), rect(R.array.misc_northbig_src), rect(R.array.misc_windbig_src),
				rect(R.array.misc_jubig_src), NONE}, layout.bigWindRects);
		assertArrayEquals(new Rect[] {rect(R.array.misc_eastsmall_src), rect(R.array.misc_southsmall_src),
				rect(R.array.misc_westsmall_src), rect(R.array.misc_northsmall_src), rect(R.array.misc_windsmall_src),
				rect(R.array.misc_jusmall_src), NONE}, layout.smallWindRects);
		assertArrayEquals(new Rect[] {rect(R.array.misc_liuju_src), rect(R.array.misc_buhua_src), NONE},
				layout.flowerRects);
		assertEquals(rect(R.array.misc_baopaibig_src), layout.bigBaopaiRect);
		assertEquals(rect(R.array.misc_baopaismall_src), layout.smallBaopaiRect);
		assertEquals(point(R.array.misc_baopaismall_shift), layout.smallBaopaiShift);
		assertEquals(point(R.array.misc_baopaibig_shift), layout.bigBaopaiShift);
		// Each source is a rect of its own on the sheet, so a slot read from the wrong resource shows.
		assertEquals(new Rect(0, 0, 60, 40), layout.actionRects[0]);
	}
}
