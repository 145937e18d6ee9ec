package app.scene;

/**
 * Animation that changes nothing and finishes after a specific number of milliseconds.
 */
public class DelayAnimation extends DurationAnimation {
	public DelayAnimation(int delay) {
		super(delay);
	}

	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		// The check uses >= so that a delay of 0 finishes on the first update.
		if (now - startTime >= duration) {
			done = true;
		}
	}
}
