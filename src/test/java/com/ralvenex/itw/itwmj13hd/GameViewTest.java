package com.ralvenex.itw.itwmj13hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import app.animation.SoundShadows;
import game.GameSettings;

// On the 800x480 start screen: the centre character at (340..460, 112..272), the controls at
// y 400..456: the align selector at x 40..240, 'Sound' at 300..500, 'Play' at 560..760.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", instrumentedPackages = "app.scene",
        shadows = {SoundShadows.PackPool.class, SoundShadows.SaxXml.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameViewTest {
    private GameView view;
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

    @Before
    public void start() {
        // soundEnabled is static, so each test switches it on before the activity starts.
        GameSettings.soundEnabled = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The GameView is the first child of the activity's content frame.
        view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void touch(int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Idling the main looper runs the work the touch posted, such as opening a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(int fromX, int toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 200);
        touch(MotionEvent.ACTION_MOVE, toX, 200);
        touch(MotionEvent.ACTION_UP, toX, 200);
        // Ten frames let the fling settle before the next tap.
        frames(10);
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each draw follows one frame's worth of clock time, so animations step as they would
            // on a device.
            ShadowSystemClock.advanceBy(Duration.ofMillis(GameView.FRAME_MS));
            view.draw(canvas);
        }
    }

    @Test
    public void theCoverFlowFlingsBetweenCharactersAndSendsThePickedOne() {
        tap(400, 200);
        assertEquals(1, view.characterId);

        // A 200 px drag to the left moves on to the next character.
        drag(600, 400);
        tap(400, 200);
        assertEquals(2, view.characterId);
        drag(600, 400);
        tap(400, 200);
        assertEquals(3, view.characterId);

        // A drag to the right moves back one character.
        drag(200, 400);
        tap(400, 200);
        assertEquals(2, view.characterId);
        // Only the card just picked shakes: the earlier pick, 3, stands still at the right edge.
        Bitmap first = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(first));
        frames(5);
        Bitmap later = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(later));
        // This compares x 700..799 over rows 0..383.
        assertTrue(sameRegion(first, later, 700, 0, 384));

        // a drag of 20 px or less falls back to the same character
        drag(400, 385);
        tap(400, 200);
        assertEquals(2, view.characterId);
    }

    @Test
    public void theAlignSelectorSetsTheAlignMode() {
        assertEquals(1, view.alignMode);
        // (140, 428) lies on the align selector; item 1 gives mode 2, so the mode is the item
        // index plus one.
        tap(140, 428);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(2, view.alignMode);
        tap(140, 428);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancel keeps the mode.
        assertEquals(2, view.alignMode);
    }

    @Test
    public void theSoundButtonFlipsOnARelease() {
        tap(400, 428);
        assertFalse(GameSettings.soundEnabled);
        tap(400, 428);
        assertTrue(GameSettings.soundEnabled);

        // a press that is released outside the button does not flip it
        touch(MotionEvent.ACTION_DOWN, 400, 428);
        // y 300 lies above the controls' row at 400..456.
        touch(MotionEvent.ACTION_UP, 400, 300);
        assertTrue(GameSettings.soundEnabled);
    }

    @Test
    public void playStaysPressedAndShakesUntilACharacterIsPicked() {
        frames(1);
        // This is the bitmap before any press; the check after the pick expects this very object
        // back.
        Bitmap up = view.playButton.getBitmap();
        tap(660, 428);
        frames(5);
        assertNotSame(up, view.playButton.getBitmap());
        // Pressed without a pick, the button turns, and its angle keeps changing from frame to
        // frame.
        assertNotEquals(0f, view.playButton.getRotation());
        float turned = view.playButton.getRotation();
        frames(5);
        assertNotEquals(turned, view.playButton.getRotation());

        tap(400, 200);
        frames(5);
        assertSame(up, view.playButton.getBitmap());
        assertEquals(0f, view.playButton.getRotation(), 0f);
    }

    @Test
    public void aPickPlaysTheCharactersAnimationAndPlayAddsItsNextSetAndClip() throws Exception {
        Bitmap before = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(before));
        // This waits for the loader thread, so the pool's loads are in place before they are
        // checked.
        SoundShadows.runAndJoinLoader(() -> tap(400, 200));
        SoundShadows.PackPool pool = Shadow.extract(view.soundPool);
        assertFalse(pool.loads.isEmpty());

        // With the align at the right, the first set plays at the screen's right edge.
        Bitmap after = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(after));
        assertFalse(sameRegion(before, after, 700, 200, 400));
        // The frames end above the row of controls.
        assertTrue(sameRegion(before, after, 0, 400, 480));

        // Each tap starts the next set with a clip of its group; r1's pack loads r1_1_1, r1_1_2,
        // r1_2_1 and r1_2_2 first, as ids 1 to 4.
        tap(660, 428);
        assertEquals(1, pool.played.size());
        // Ids 1 and 2 are r1_1_1 and r1_1_2, the first set's group.
        assertTrue(pool.played.get(0) <= 2);
        tap(660, 428);
        assertEquals(2, view.playedSet);
        assertEquals(2, pool.played.size());
        // Ids 3 and 4 belong to the second set.
        assertTrue(pool.played.get(1) == 3 || pool.played.get(1) == 4);
        // With 'Sound' off 'Play' plays no clip; once it is on again it does.
        tap(400, 428);
        tap(660, 428);
        assertEquals(2, pool.played.size());
        tap(400, 428);
        tap(660, 428);
        assertEquals(3, pool.played.size());
        // A new pick unloads the bank before it loads the next one.
        int loaded = pool.loads.size();
        SoundShadows.runAndJoinLoader(() -> tap(400, 200));
        // Every clip loaded for the first pick is unloaded.
        assertEquals(loaded, pool.unloaded.size());
    }

    // This compares columns left..799 and rows top..bottom - 1 and stops at the first pixel that
    // differs.
    private static boolean sameRegion(Bitmap a, Bitmap b, int left, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < 800; x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }
}
