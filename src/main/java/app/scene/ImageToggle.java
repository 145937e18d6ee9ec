/*
 * Switches between two images and latches after a tap. A release inside the hit area with shaking
 * on sets pressState to 1, tilts the layer and starts a repeating shake. After that, all touches
 * are ignored until reset(). Every release inside notifies selectionListener, and a touch outside
 * drops pressState to 0.
 */
package app.scene;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;

import java.util.ArrayList;

public class ImageToggle extends BitmapButton {

    private boolean animating = false;
    private boolean shakeEnabled = true;

    public ImageToggle(Bitmap uncheckedImage, Bitmap checkedImage) {
        super(uncheckedImage, checkedImage, null, null);
    }

    @Override
    public boolean onTouchEvent(float x, float y, int action, Matrix invertMatrix) {
        return onTouchEventAt(x, y, action, invertMatrix, null);
    }

    @Override
    public boolean onTouchEventAt(float x, float y, int action, Matrix invertMatrix, TouchTarget target) {
        if (!touchEnabled || !isVisible() || animating) {
            return false;
        }

        if (hitTest(x, y, invertMatrix, target)) {
            if (action == MotionEvent.ACTION_UP) {
                if (shakeEnabled) {
                    animating = true;
                    pressState = 1;
                    setRotation(-3);

                    ArrayList<Animation> keyframes = new ArrayList<Animation>();
                    keyframes.add(new ShakeKeyframe(6f, 500));
                    keyframes.add(new ShakeKeyframe(-6f, 500));
                    addAnimation(new RepeatingAnimation(new KeyframeSequence(keyframes), -1));
                } else {
                    pressState = 0;
                }

                refreshImage();

                if (selectionListener != null) {
                    selectionListener.onItemSelected(this);
                }

                return true;
            }

            // Down and move events inside only show the pressed state and return false, so the
            // event is not consumed.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                pressState = 1;
            }

            return false;
        }

        pressState = 0;
        return false;
    }

    /**
     * Undoes the latched state left by a tap so the toggle accepts touches again.
     */
    public void reset() {
        animating = false;
        pressState = 0;
        setRotation(0);
        clearAnimations();
        refreshImage();
    }
}
