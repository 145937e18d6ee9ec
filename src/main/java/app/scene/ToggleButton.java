package app.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A simple Button which flips its state when clicked.
 */
public class ToggleButton extends BitmapButton {
	/**
	 * 0 is untoggled and 1 is toggled; getFrameOffset adds 3 frames per state.
	 */
	private int state = 0;

	/**
	 * Constructs a Toggle Button. Bitmaps 0 to 2 belong to the untoggled state,
	 * bitmaps 3 to 5 to the toggled state; this constructor leaves 2 and 5 empty.
	 */
	public ToggleButton (
		Bitmap up, Bitmap pressed, Bitmap toggledUp, Bitmap toggledPressed
	) {
		this(up, pressed, null, toggledUp, toggledPressed, null, null);
	}

	public ToggleButton(
		Bitmap up, Bitmap pressed, Bitmap disabled, Bitmap toggledUp,
		Bitmap toggledPressed, Bitmap toggledDisabled, RenderContext c
	) {
		super(new Rect(0, 0, up.getWidth(), up.getHeight()));
		setupFrames(6, c);
		setRepeating(false);
		setReleaseToClick(true);
		setBitmaps(up, pressed, disabled, toggledUp, toggledPressed, toggledDisabled);
	}

    /** Sets new Bitmaps.
     * Similar to the constructor, but allows changing the Bitmaps after construction.
     */
	public void setBitmaps(
			Bitmap up, Bitmap pressed, Bitmap disabled, Bitmap toggledUp,
			Bitmap toggledPressed, Bitmap toggledDisabled) {
		// Slots 0 to 2 are filled by the base class and 3 to 5 here, matching the 6 frames set up
		// in the constructor.
		super.setButtonBitmaps(up, pressed, disabled);
		bitmaps[4] = toggledPressed;
		bitmaps[3] = toggledUp;
		bitmaps[5] = toggledDisabled;
	}

	/**
	 * Toggles the state of this button.
	 */
	@Override
	protected void toggle() {
		state = 1 - state;
	}

	/**
	 * Define whether this button is responsive to user's inputs.
	 * @param active indicates whether the button is active
	 *
	 * The button can be deactivated only if both disabled bitmaps are supplied.
	 */
	@Override
	public void setActive(boolean active) {
		// Activating is always allowed. Deactivating needs disabled bitmaps for both states in
		// slots 2 and 5.
		if (active || bitmaps[2] != null && bitmaps[5] != null) {
			super.setActive(active);
		}
	}

	@Override
	protected int getFrameOffset() {
		// For example, state frame 1 while toggled gives frame 4.
		return getStateFrame() + 3 * state;
	}

	public boolean isToggled() {
		return state == 1;
	}

	public void setToggled(boolean toggled) {
		state = toggled ? 1 : 0;
	}
}
