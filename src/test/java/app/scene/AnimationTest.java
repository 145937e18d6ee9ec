/*
 * Advances Robolectric's clock by hand and calls AnimationManager.tick to check how animations
 * attached to layers progress. The cases cover alpha and move interpolation, waiting for a
 * drawable layer, zero durations, re-adding and clearing, callbacks, and frame swaps that recycle
 * bitmaps. The last case is a repeated keyframe shake. Each test adds animations, ticks after
 * chosen delays, then reads the layer's properties.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// app.scene is instrumented so that its clock is Robolectric's, which the tests move on.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.scene")
public class AnimationTest {
    /**
     * The clock moves first, so the tick sees exactly ms more elapsed time. tickAfter(0) right
     * after adding is the tick at which an animation takes its start time.
     */
    private static void tickAfter(int ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        AnimationManager.tick();
    }

    @Test
    public void alphaAndMoveRunOverTheirDurationAndReachTheirEndOnDetach() {
        Layer layer = new Layer();
        // Fades toward 55 over 100 ms; 155 at 50 ms is halfway between 255 and 55.
        layer.addAnimation(new AlphaAnimation(55, 100, false));
        // Moves toward (100, 200) over 100 ms, so at 50 ms the layer is halfway from the origin at
        // (50, 100).
        layer.addAnimation(new MoveAnimation(100, 200, 100));
        tickAfter(0);
        tickAfter(50);
        assertEquals(155, layer.getAlpha());
        assertEquals(50, layer.getX());
        assertEquals(100, layer.getY());
        // 101 ms passes the end; the extra zero tick lets the finished animations detach and leave
        // their end values on the layer.
        tickAfter(51);
        tickAfter(0);
        assertEquals(55, layer.getAlpha());
        assertEquals(100, layer.getX());
        assertEquals(200, layer.getY());
    }

    @Test
    public void anAnimationStartsOnceItsLayerCanDraw() {
        final boolean[] drawable = { false };
        Layer layer = new Layer() {
            @Override
            public boolean isDrawable() {
                return drawable[0];
            }
        };
        DelayAnimation delay = new DelayAnimation(100);
        layer.addAnimation(delay);
        // Time spent while the layer cannot draw does not count: after 500 ms the delay has not
        // started.
        tickAfter(500);
        assertFalse(delay.isRunning());
        drawable[0] = true;
        tickAfter(0);
        assertTrue(delay.isRunning());
        // Done once elapsed reaches the duration: 99 ms is short, 100 ms completes it.
        tickAfter(99);
        assertFalse(delay.isDone());
        tickAfter(1);
        assertTrue(delay.isDone());
    }

    @Test
    public void zeroDurationsEndAtTheFirstTick() {
        Layer layer = new Layer();
        layer.addAnimation(new AlphaAnimation(0, 0, false));
        layer.addAnimation(new MoveAnimation(30, 40, 0));
        DelayAnimation delay = new DelayAnimation(0);
        layer.addAnimation(delay);
        // One tick with no time passed completes all three zero-length animations and applies
        // their end values.
        AnimationManager.tick();
        assertEquals(0, layer.getAlpha());
        assertEquals(30, layer.getX());
        assertEquals(40, layer.getY());
        assertTrue(delay.isDone());
    }

    @Test
    public void schedulingAnActiveAnimationRepeatsItAndACancelKeepsItsState() {
        Layer layer = new Layer();
        MoveAnimation move = new MoveAnimation(100, 0, 100);
        layer.addAnimation(move);
        tickAfter(0);
        layer.addAnimation(move);
        tickAfter(100);
        tickAfter(0);
        // restarted from where the first run left the layer
        tickAfter(50);
        assertEquals(50, layer.getX());
        // Clearing stops the move where it is rather than snapping to its end, so x stays 50
        // through later ticks.
        layer.clearAnimations();
        tickAfter(100);
        assertFalse(move.isRunning());
        assertEquals(50, layer.getX());
    }

    @Test
    public void aCallbackFiresOnceAndFramesShowInTurn() {
        final BitmapLayer layer = new BitmapLayer();
        final int[] fired = { 0 };
        layer.addAnimation(new CallbackAnimation(new LayerCallback() {
            @Override
            public void onFire(Layer target) {
                assertSame(layer, target);
                fired[0]++;
            }
        }));
        Bitmap first = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        ArrayList<FrameAnimation.Frame> frames = new ArrayList<FrameAnimation.Frame>();
        frames.add(new FrameAnimation.Frame(first, 100));
        frames.add(new FrameAnimation.Frame(second, 100, true));
        layer.addAnimation(new FrameAnimation(frames));
        // The first frame shows at the start tick and the second after its 100 ms; the layer's
        // width follows the shown bitmap, 20.
        tickAfter(0);
        assertSame(first, layer.getBitmap());
        tickAfter(100);
        assertSame(second, layer.getBitmap());
        assertEquals(20, layer.getWidth());
        tickAfter(100);
        tickAfter(0);
        // The callback fires once over all these ticks, not once per tick.
        assertEquals(1, fired[0]);
        // the frames that the layer no longer shows are released
        assertTrue(first.isRecycled());
        assertFalse(second.isRecycled());

        // with useLayerBitmap the layer's own bitmap comes back at the end
        Bitmap own = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        layer.setBitmap(own, null);
        frames.remove(0);
        layer.addAnimation(new FrameAnimation(frames, true));
        tickAfter(0);
        assertSame(second, layer.getBitmap());
        // The single remaining frame lasts 100 ms, then the layer's own bitmap is restored.
        tickAfter(100);
        assertSame(own, layer.getBitmap());
    }

    @Test
    public void shakeKeyframesTurnTheLayerInTurnAndRepeat() {
        Layer layer = new Layer();
        ArrayList<Animation> keyframes = new ArrayList<Animation>();
        keyframes.add(new ShakeKeyframe(6f, 100));
        keyframes.add(new ShakeKeyframe(-6f, 100));
        // Two runs of +6 then -6, each keyframe 100 ms. Rotation runs 3 at 50 ms, 6 at 100, 0 at
        // 150 (halfway from 6 to -6) and -6 at 200. The second run then goes from -6 to 0 at 250,
        // 6 at 300 and -6 at 400, when it is done.
        RepeatingAnimation shake = new RepeatingAnimation(new KeyframeSequence(keyframes), 2);
        layer.addAnimation(shake);
        tickAfter(0);
        tickAfter(50);
        assertEquals(3f, layer.getRotation(), 0.01f);
        tickAfter(50);
        assertEquals(6f, layer.getRotation(), 0.01f);
        tickAfter(50);
        assertEquals(0f, layer.getRotation(), 0.01f);
        tickAfter(50);
        assertEquals(-6f, layer.getRotation(), 0.01f);
        // the second run starts from -6
        tickAfter(50);
        assertEquals(0f, layer.getRotation(), 0.01f);
        assertFalse(shake.isDone());
        tickAfter(50);
        tickAfter(100);
        assertEquals(-6f, layer.getRotation(), 0.01f);
        assertTrue(shake.isDone());
    }
}
