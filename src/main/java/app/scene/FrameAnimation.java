/*
 * Plays a sequence of bitmaps on a BitmapLayer. start stamps each frame with an absolute end time.
 * update skips every frame whose end time has passed and shows the current one. Once past the last
 * frame, it either shows that final frame or, with useLayerBitmap, restores the bitmap and rect
 * the layer had when start ran. onFinish, which AnimationManager calls on cancel, releases the
 * bitmaps of all frames except the one the layer currently shows.
 */
package app.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * Animation that displays a set of {@link Bitmap}s in sequence.
 */
public class FrameAnimation extends Animation {
	private int frameIndex;
	private ArrayList<Frame> frames;
	private boolean useLayerBitmap;
	private Bitmap savedBitmap;
	private Rect savedRect;

	public static class Frame {
		public Bitmap bitmap;
		public Rect bounds;
		public boolean resizeLayer;
		public int duration;
		public long endTime;

		public Frame(Bitmap b, int duration) {
			this(b, duration, false);
		}

		public Frame(Bitmap b, int duration, boolean resizeLayer) {
			bitmap = b;
			bounds = new Rect(0, 0, b.getWidth(), b.getHeight());
			this.duration = duration;
			this.resizeLayer = resizeLayer;
		}
	};
	
	public FrameAnimation(ArrayList<Frame> frames) {
		this(frames, false);
	}
	
	public FrameAnimation(ArrayList<Frame> frames, boolean useLayerBitmap) {
		this.frames = new ArrayList<Frame>(frames);
		this.useLayerBitmap = useLayerBitmap;
		if (useLayerBitmap) {
			savedRect = new Rect();
		}
	}
	
	private void showFrame(int index) {
		Frame f = frames.get(index);
		if (layer instanceof BitmapLayer) {
			BitmapLayer b = (BitmapLayer)layer;
			b.setBitmap(f.bitmap, f.bounds);
			if (f.resizeLayer) {
				b.fitToRect(f.bounds);
			}
		}
	}

	@Override 
	public void onFinish() {
		if (layer instanceof BitmapLayer) {
			// avoid removing this bitmap
			Bitmap b = ((BitmapLayer)layer).getBitmap();
			// release the bitmaps of all other frames
			for (Frame f : frames) {
				// Compared by reference, so the frame bitmap still on the layer is kept.
				if (f.bitmap != b) {
					((BitmapLayer)layer).releaseBitmap(f.bitmap);
				}
			}
		}
	}

	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		
		// Several frames can be skipped in one tick if their end times all passed. With end times
		// 1100 and 1300, now=1150 shows frame 1, and now=1300 runs past the end.
		while (frameIndex < frames.size() && now >= frames.get(frameIndex).endTime) {
			frameIndex++;
		}
		
		if (frameIndex >= frames.size()) {
			frameIndex = frames.size() - 1;
			if (useLayerBitmap && layer instanceof BitmapLayer) {
				BitmapLayer bitmapLayer = (BitmapLayer)layer;
				bitmapLayer.setBitmap(savedBitmap, savedRect);
			} else {
				showFrame(frameIndex);
			}
			done = true;
		} else {
			showFrame(frameIndex);
		}
	}
	
	@Override
	public void start() {
		if (frames.isEmpty()) {
			done = true;
			return;
		}
		super.start();

		long now = System.currentTimeMillis();

		// End times accumulate from the start time: durations 100 and 200 starting at 1000 give
		// 1100 and 1300.
		for (Frame f : frames) {
			now += f.duration;
			f.endTime = now;
		}

		frameIndex = 0;
		if (useLayerBitmap && layer instanceof BitmapLayer) {
			BitmapLayer bitmapLayer = (BitmapLayer)layer;
			savedBitmap = bitmapLayer.getBitmap();
			savedRect.set(bitmapLayer.getBitmapRect());
		}
	}
}
