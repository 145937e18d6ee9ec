package app.scene;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Layer placed and sized by a Rect that takes touches: a tap released inside it calls showDialog().
 */
public class RectLayer extends BitmapLayer implements TouchTarget {
	public RectLayer(Rect bounds, RenderContext c) {
		super();
		// Attached before it is placed and sized.
		attach(c);
		setPosition(bounds.left, bounds.top);
		setSize(bounds.width(), bounds.height());
	}

	/**
	 * Called when a tap is released inside this layer; does nothing by default.
	 */
	protected void showDialog() {
		return;
	}

	/**
	 * Tells if a touch lies inside this layer.
	 * @param invertMatrix maps the touch into the scene's space, null when they are the same.
	 * @param target the target that holds the touch, null for none; another one than this layer
	 * means no hit.
	 */
	public boolean hitTest(float x, float y, Matrix invertMatrix, TouchTarget target) {
		if (target != null && target != this) {
			return false;
		}
		// The point is mapped in place: first into scene space, then into the layer's own space.
		float[] point = new float[] { x, y };
		if (invertMatrix != null) {
			invertMatrix.mapPoints(point);
		}
		Matrix inverse = new Matrix();
		// If the layer's matrix cannot be inverted, inverse stays the identity and the point is
		// tested unmapped.
		computeMatrix().invert(inverse);
		inverse.mapPoints(point);
		// Bounds are half-open: with width 100, x 99.9 hits and x 100 does not.
		return point[0] >= 0 && point[1] >= 0 && point[0] < getWidth() && point[1] < getHeight();
	}

	@Override
	public boolean onTouchEvent(float x, float y, int action, Matrix invertMatrix) {
		// A null target means no other target holds the touch.
		return onTouchEventAt(x, y, action, invertMatrix, null);
	}

	public boolean onTouchEventAt(float x, float y, int action, Matrix invertMatrix, TouchTarget target) {
		// Only a release clicks; down and move pass through.
		if (!isVisible() || action != MotionEvent.ACTION_UP || !hitTest(x, y, invertMatrix, target)) {
			return false;
		}
		showDialog();
		return true;
	}
}
