package app.scene;

import android.graphics.Matrix;

/**
 * What a touch is handed to; the host view gives each touch to its targets.
 */
public interface TouchTarget {
	/**
	 * @param invertMatrix maps the touch into the scene's space, null when they are the same.
	 * @return true if the touch was taken.
	 */
	boolean onTouchEvent(float x, float y, int action, Matrix invertMatrix);
}
