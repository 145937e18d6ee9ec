/*
 * Renders layer trees into a 40x40 white bitmap with Robolectric's native graphics and reads
 * single pixels. The cases check that negative-zOrder children draw under their parent and
 * positive ones above it. They also check that position and scale place children, that the
 * parent's alpha reaches them, and that equal zOrder keeps adding order.
 */
package app.scene;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerDrawTest {
    /**
     * Auto size is set before the bitmap so the layer takes the bitmap's width and height.
     */
    private static BitmapLayer square(int color, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        BitmapLayer layer = new BitmapLayer();
        layer.setAutoSize(true);
        layer.setBitmap(b, null);
        return layer;
    }

    private static Bitmap draw(Layer root) {
        Bitmap screen = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        root.draw(new Canvas(screen), new Paint(), null);
        return screen;
    }

    @Test
    public void childrenDrawInZOrderAroundTheirParentWithPositionScaleAndAlpha() {
        BitmapLayer parent = square(Color.RED, 20, 20);
        BitmapLayer above = square(Color.BLUE, 10, 10);
        BitmapLayer aboveLater = square(Color.YELLOW, 4, 4);
        BitmapLayer below = square(Color.GREEN, 30, 10);
        parent.addChild(above, 1);
        parent.addChild(aboveLater, 1);
        parent.addChild(below, -1);
        above.setPosition(10, 10);
        aboveLater.setPosition(2, 12);
        // doubled about its centre: covers 0..6 across
        aboveLater.setScale(2f, 2f);

        Bitmap screen = draw(parent);
        // At x 25 only the 30-wide green child lies outside the 20-wide parent; at (5, 5) the red
        // parent covers it, so the parent draws above.
        assertEquals(Color.GREEN, screen.getPixel(25, 5));
        assertEquals(Color.RED, screen.getPixel(5, 5));
        assertEquals(Color.BLUE, screen.getPixel(15, 15));
        // Scaled about its centre (4, 14), the yellow square spans 10..18 down as well, so (1, 11)
        // is yellow.
        assertEquals(Color.YELLOW, screen.getPixel(1, 11));
        assertEquals(Color.WHITE, screen.getPixel(35, 35));

        // the parent's alpha goes to its children at the next draw
        parent.setAlpha(128, true);
        int blended = draw(parent).getPixel(25, 5);
        // Half-alpha green over white keeps green 255 and halves red to about 127.
        assertEquals(127, Color.red(blended), 2);
        assertEquals(255, Color.green(blended));
        assertEquals(128, below.getAlpha());

        // Equal zOrder keeps the order of adding, also after a draw with a sibling hidden.
        BitmapLayer first = square(Color.GREEN, 10, 10);
        BitmapLayer second = square(Color.BLUE, 10, 10);
        Layer root = new Layer();
        root.addChild(first, 1);
        root.addChild(second, 1);
        first.setVisible(false);
        // A draw with the first child hidden, then a new child, must not reorder siblings: second,
        // added later, still draws over first.
        draw(root);
        root.addChild(new Layer(), 1);
        first.setVisible(true);
        assertEquals(Color.BLUE, draw(root).getPixel(5, 5));
    }
}
