package app.scene;

/**
 * Animates the movement of a layer by interpolating between a starting and a end position.
 */
public class MoveAnimation extends DurationAnimation {
	private int startX;
	private int startY;
	private int endX;
	private int endY;

	public MoveAnimation(int endX, int endY, int duration) {
		super(duration);
		setEnd(endX, endY);
	}
	
	@Override
	public void detach() {
		super.detach();
		// The end position is set on detach, so the layer always ends exactly at the target.
		layer.setPosition(endX, endY);
	}
	
	@Override
	public void update(long now) {
		if (done) {
			return;
		}

		if (now - startTime >= duration) {
			// hard stop at the end:
			done = true;
			return;
		}
		float p = Float.isNaN(progress) ? computeProgress(now) : progress;
		// The float overload truncates toward zero.
		layer.setPosition(
			(startX + (endX - startX) * p), startY + (endY - startY) * p);
	}

	@Override
	public void start() {
		// Like AlphaAnimation, a duration of 0 is done at once, and detach() sets the end
		// position.
		if (duration == 0) {
			//set ending effect
			done = true;
			return;
		}
		super.start();
		startX = layer.getX();
		startY = layer.getY();
	}

	public void setEnd(int x, int y) {
		endX = x;
		endY = y;
	}
}
