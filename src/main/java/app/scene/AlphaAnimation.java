package app.scene;

/**
 * Represents a change of a Layer's alpha value over time.
 */
public class AlphaAnimation extends DurationAnimation {
	private int startAlpha;
	private int endAlpha;
	private boolean propagate;
	
	public AlphaAnimation(int end, int duration,
							boolean propagate) {
		super(duration);		
		setEndAlpha(end);
		this.propagate = propagate;
	}
	
	@Override
	public void detach() {
		super.detach();
		//return to final state:
		layer.setAlpha(endAlpha, propagate);
	}
	
	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		// The final alpha is not written here; detach() sets endAlpha once the manager removes the
		// animation.
		if (now - startTime >= duration) {
			//hard stop at the end, never set value above endAlpha
			done = true;
			return;
		}
		float p = Float.isNaN(progress) ? computeProgress(now) : progress;
		layer.setAlpha(
				(int)(startAlpha + (endAlpha - startAlpha) * p), propagate);
	}

	@Override
	public void start() {
		// A duration of 0 skips super.start(); the manager then detaches the done animation, which
		// sets endAlpha.
		if (duration == 0) {
			//set ending effect immediately
			done = true;
			return;
		}
		super.start();
		// The start value is taken when the animation starts, not when it is built.
		startAlpha = layer.getAlpha();
	}

	public void setEndAlpha(int end) {
		endAlpha = end;
		// The end value is clamped to 0..255.
		if (end < 0) {
			endAlpha = 0 ;
		} else if (end > 255) {
			endAlpha = 255;
		}
	}
}
