package app.scene;

/**
 * Turns a layer from its rotation at start to an angle, in degrees, over a number of milliseconds.
 */
public class ShakeKeyframe extends DurationAnimation {
	private float startAngle;
	private float endAngle;

	public ShakeKeyframe(float angle, int duration) {
		super(duration);
		endAngle = angle;
	}

	@Override
	public void detach() {
		super.detach();
		// The end angle is set on detach, like the end values of AlphaAnimation and MoveAnimation.
		layer.setRotation(endAngle);
	}

	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		// Once past the duration it only marks itself done; detach sets the exact end angle.
		if (now - startTime >= duration) {
			done = true;
			return;
		}
		layer.setRotation(startAngle + (endAngle - startAngle) * computeProgress(now));
	}

	@Override
	public void start() {
		super.start();
		// The angle is read at start, so each run, and each repeat, turns from wherever the layer
		// stands now.
		startAngle = layer.getRotation();
	}
}
