/*
 * Drives a wrapped animation on the same layer, detaching and restarting it after each finish,
 * until it has run `times` times or, with -1, without end.
 */
package app.scene;

/**
 * Runs an animation on its layer a number of times, -1 for without end.
 */
public class RepeatingAnimation extends Animation {
	private Animation animation;
	private int times;
	private int count = 0;

	public RepeatingAnimation(Animation animation, int times) {
		this.animation = animation;
		this.times = times;
	}

	@Override
	public void setLayer(Layer l) {
		super.setLayer(l);
		animation.setLayer(l);
	}

	@Override
	public void start() {
		super.start();
		if (running) {
			count = 0;
			animation.start();
		}
	}

	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		animation.update(now);
		if (animation.isDone()) {
			animation.detach();
			count++;
			// Any count other than -1 that is below 1 also ends after the first run, since count
			// is already 1 here.
			if (times != -1 && count >= times) {
				done = true;
			} else {
				animation.start();
			}
		}
	}
}
