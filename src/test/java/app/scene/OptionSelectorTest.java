/*
 * Checks that an OptionSelector opens its choice dialog only for a release inside its bounds and
 * keeps a picked index. It also checks the order in which its two listeners report a pick and a
 * cancel.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionSelectorTest {
    @Test
    public void aPickShowsTheOptionAndACancelTellsMinusOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bounds span x 10..110 and y 10..40, so a release at (50, 20) lies inside and one at
        // (150, 20) lies outside, since 150 > 110.
        OptionSelector selector = new OptionSelector(activity, new Rect(10, 10, 110, 40),
                new String[] { "A", "B", "C" });
        // Every callback appends here in arrival order, and the final assertion checks that whole
        // order.
        final ArrayList<String> told = new ArrayList<String>();
        selector.setSelectionListener(new SelectionListener() {
            @Override
            public void onSelect(int index) {
                told.add("select " + index);
            }
        });
        selector.setListener(new TextLabelListener() {
            @Override
            public void onClick(TextLabel2 l) {
                told.add("click " + l.getText());
            }

            @Override
            public void onCancel(TextLabel2 l) {
                told.add("cancel " + l.getText());
            }
        });
        // Before any pick, the label shows the first option.
        assertEquals("A", selector.getText());

        selector.onTouchEvent(50, 20, MotionEvent.ACTION_UP, null);
        // without setDialogWidth the list is as wide as its content
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT,
                ShadowAlertDialog.getLatestAlertDialog().getWindow().getAttributes().width);
        // Item 2 is "C", which should yield "click C" and then "select 2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(2, selector.getSelectedIndex());

        // a release outside opens nothing
        selector.onTouchEvent(150, 20, MotionEvent.ACTION_UP, null);
        // The latest dialog is still the one closed by the earlier click, so a release outside the
        // bounds built no new dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(dialog.isShowing());

        selector.onTouchEvent(50, 20, MotionEvent.ACTION_UP, null);
        // The cancel is delivered through the main looper, and idling it lets the listeners run
        // before the assertions.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancel reports "cancel C" and "select -1", yet the selector keeps index 2.
        assertEquals(2, selector.getSelectedIndex());
        assertEquals("[click C, select 2, cancel C, select -1]", told.toString());
    }
}
