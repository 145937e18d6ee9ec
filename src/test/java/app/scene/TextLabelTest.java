/*
 * Checks how TextLabel wraps, trims and drops lines to fit its bounds, and how auto-fit shrinks
 * text down to a minimum size. For TextLabel2, native graphics renders both labels to bitmaps so a
 * shown hint and masked text can be compared pixel by pixel.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLabelTest {
    /**
     * Height of one line at text size 16, descent minus ascent truncated to int. The expected
     * heights below rest on labels laying out at this size.
     */
    private static int lineHeight() {
        Paint.FontMetrics m = new Paint.FontMetrics();
        Paint paint = new Paint();
        paint.setTextSize(16f);
        paint.getFontMetrics(m);
        return (int) (m.descent - m.ascent);
    }

    @Test
    public void textWrapsToItsBoundsAndIsTrimmed() {
        int line = lineHeight();
        // A width of oneLine + 4 fits one "one two" per line, so the six words wrap into three
        // lines.
        int oneLine = new TextLabel("one two").getWidth();
        TextLabel label = new TextLabel("one two one two one two", new Rect(0, 0, oneLine + 4, 200));
        // Lines are 3 px apart with no gap after the last, so n lines take n * (line + 3) - 3;
        // three lines give 3 * line + 6.
        assertEquals(3 * (line + 3) - 3, label.getHeight());
        assertTrue(label.getWidth() <= oneLine + 4);

        // Outer spaces and the trailing newline are trimmed and "\r\n" breaks once, leaving "one"
        // and "two": 2 * line + 3.
        label.setText("  one\r\ntwo \n");
        assertEquals(2 * (line + 3) - 3, label.getHeight());

        // lines that would pass the bounds' height are dropped, the first one stays
        TextLabel low = new TextLabel("one two one two", new Rect(0, 0, oneLine + 4, line));
        assertEquals(line, low.getHeight());
    }

    @Test
    public void autoFitShrinksTheTextDownToItsMinimum() {
        int full = new TextLabel("a rather long line").getWidth();
        // Bounds only three quarters of the natural width force auto-fit to shrink the text.
        TextLabel label = new TextLabel("a rather long line", new Rect(0, 0, full * 3 / 4, 40));
        label.setAutoFit(true, 8f);
        assertTrue(label.getWidth() <= full * 3 / 4);
        assertTrue(label.getWidth() > full / 2);

        // A minimum of 15 is 15/16 of the size, about 0.94, so shrinking stops while the text is
        // still wider than 0.75 of full.
        label.setAutoFit(true, 15f);
        assertTrue(label.getWidth() > full * 3 / 4);
    }

    /**
     * Each call draws on a fresh transparent 120x30 bitmap, so results can be compared with
     * sameAs.
     */
    private static Bitmap draw(Layer layer) {
        Bitmap screen = Bitmap.createBitmap(120, 30, Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(screen), new Paint(), null);
        return screen;
    }

    @Test
    public void textLabel2ShowsItsHintWhileEmptyAndMasksItsText() {
        Rect bounds = new Rect(0, 0, 120, 30);
        TextLabel2 field = new TextLabel2(bounds, null);
        TextLabel2 shown = new TextLabel2(bounds, null);
        // Captured before any hint is set, to prove below that the hint draws something.
        Bitmap empty = draw(field);

        field.setHint("Name");
        shown.setTextColor(Color.GRAY);
        shown.setText("Name");
        // An empty field with a hint should draw exactly like a label whose text is the hint in
        // gray.
        assertTrue(draw(field).sameAs(draw(shown)));
        assertFalse(draw(field).sameAs(empty));

        field.setMasked(true);
        field.setText("abc");
        shown.setTextColor(Color.BLACK);
        shown.setText("\u25CF\u25CF\u25CF");
        // Masked text draws one U+25CF per character in black, while getText still returns the raw
        // "abc".
        assertTrue(draw(field).sameAs(draw(shown)));
        assertEquals("abc", field.getText());
    }
}
