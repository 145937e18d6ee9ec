package app.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Button that shows one bitmap per state. Each state has three slots: up, pressed and disabled;
 * getFrameOffset picks the slot to show.
 */
public class BitmapButton extends RectLayer {
	/**
	 * setupFrames replaces this array, so the default three slots hold only until then.
	 */
	protected Bitmap[] bitmaps = new Bitmap[3];
	/**
	 * 0 shows the up look, 1 the pressed look.
	 */
	protected int pressState = 0;
	/**
	 * false while the button is not active: touches are ignored and the disabled look is shown.
	 */
	protected boolean touchEnabled = true;
	protected ItemSelectionListener selectionListener = null;
	/**
	 * With releaseToClick a release inside the button clicks, else a press does; with repeating a
	 * press that moves inside the button clicks again.
	 */
	private boolean releaseToClick = false;
	private boolean repeating = false;

	public BitmapButton(Rect bounds) {
		super(bounds, null);
	}

	public BitmapButton(Bitmap up, Bitmap pressed, Bitmap disabled, RenderContext c) {
		// The bounds take the size of the up bitmap, so up must not be null.
		this(new Rect(0, 0, up.getWidth(), up.getHeight()));
		// Must come before setButtonBitmaps: it replaces the array and would drop the bitmaps.
		setupFrames(3, c);
		setButtonBitmaps(up, pressed, disabled);
	}

	/**
	 * Makes room for count bitmaps and attaches the button to a RenderContext.
	 */
	protected void setupFrames(int count, RenderContext c) {
		bitmaps = new Bitmap[count];
		attach(c);
	}

	/**
	 * Sets the up, pressed and disabled bitmaps of the first state.
	 */
	public void setButtonBitmaps(Bitmap up, Bitmap pressed, Bitmap disabled) {
		bitmaps[0] = up;
		bitmaps[1] = pressed;
		bitmaps[2] = disabled;
		refreshImage();
	}

	public void setSelectionListener(ItemSelectionListener listener) {
		selectionListener = listener;
	}

	public void setRepeating(boolean repeating) {
		this.repeating = repeating;
	}

	public void setReleaseToClick(boolean releaseToClick) {
		this.releaseToClick = releaseToClick;
	}

	public void setActive(boolean active) {
		touchEnabled = active;
	}

	/**
	 * Called on a click before the listener is told; does nothing by default.
	 */
	protected void toggle() {
		return;
	}

	/**
	 * @return the slot of the look within a state: 0 up, 1 pressed, 2 disabled.
	 */
	protected int getStateFrame() {
		// The disabled look wins over the pressed one.
		return touchEnabled ? pressState : 2;
	}

	protected int getFrameOffset() {
		return getStateFrame();
	}

	/**
	 * Shows the bitmap of the current state and look.
	 */
	protected void refreshImage() {
		// The offset must be inside bitmaps, or this throws ArrayIndexOutOfBoundsException.
		setBitmap(bitmaps[getFrameOffset()], null);
	}

	@Override
	public boolean onTouchEventAt(float x, float y, int action, Matrix invertMatrix, TouchTarget target) {
		if (!touchEnabled || !isVisible()) {
			return false;
		}
		if (!hitTest(x, y, invertMatrix, target)) {
			// A touch that leaves the button clears the pressed look.
			pressState = 0;
			return false;
		}
		// Down and move show the pressed look; up and any other action show the up look.
		pressState = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE ? 1 : 0;
		// For example, without releaseToClick a down clicks, and a move clicks only when
		// repeating; with it, only an up clicks.
		if (releaseToClick ? action == MotionEvent.ACTION_UP
				: action == MotionEvent.ACTION_DOWN || repeating && action == MotionEvent.ACTION_MOVE) {
			toggle();
			if (selectionListener != null) {
				selectionListener.onItemSelected(this);
			}
			return true;
		}
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas, Paint paint) {
		// The look follows pressState and the state as they are at each frame.
		refreshImage();
		super.onDraw(canvas, paint);
	}
}
