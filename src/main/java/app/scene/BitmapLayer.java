package app.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Layer that draws a bitmap, or a part of it, stretched over the layer's size.
 */
public class BitmapLayer extends Layer {
	private Bitmap bitmap = null;
	private Rect bitmapRect = new Rect();
	private Rect drawRect = new Rect();
	/**
	 * With autoSize on, the layer takes the size of the bitmap part it shows.
	 */
	private boolean autoSize = false;
	private boolean drawBitmap = true;

	public BitmapLayer() {
		super();
	}

	/**
	 * Shows a part of a bitmap.
	 * @param b the bitmap, null for none
	 * @param rect the part to show, null for the whole bitmap
	 */
	public void setBitmap(Bitmap b, Rect rect) {
		bitmap = b;
		// With both rect and b null, the previous part is kept.
		if (rect != null) {
			bitmapRect.set(rect);
		} else if (b != null) {
			bitmapRect.set(0, 0, b.getWidth(), b.getHeight());
		}
		// With autoSize on, every new bitmap resizes the layer.
		if (autoSize) {
			fitToRect(bitmapRect);
		}
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public Rect getBitmapRect() {
		return bitmapRect;
	}

	/**
	 * Frees a bitmap that this layer is done with; the layer stops showing it if it did.
	 */
	public void releaseBitmap(Bitmap b) {
		if (b == null) {
			return;
		}
		if (b == bitmap) {
			bitmap = null;
		}
		// Recycles b even when it is not the bitmap shown; b must not be drawn anywhere
		// afterwards.
		b.recycle();
	}

	/**
	 * Sizes the layer to the rect.
	 */
	public void fitToRect(Rect rect) {
		setSize(rect.width(), rect.height());
	}

	public void setAutoSize(boolean autoSize) {
		this.autoSize = autoSize;
		if (autoSize && bitmap != null) {
			fitToRect(bitmapRect);
		}
	}

	public void setDrawBitmap(boolean drawBitmap) {
		this.drawBitmap = drawBitmap;
	}

	public void moveTo(float x, float y) {
		setPosition(x, y);
	}

	@Override
	protected void onDraw(Canvas canvas, Paint paint) {
		// Drawing a recycled bitmap throws, so a recycled bitmap is skipped.
		if (!drawBitmap || bitmap == null || bitmap.isRecycled()) {
			return;
		}
		// The part is stretched over the layer: a 32x32 part on a 64x64 layer is drawn at twice
		// its size.
		drawRect.set(0, 0, width, height);
		canvas.drawBitmap(bitmap, bitmapRect, drawRect, paint);
	}
}
