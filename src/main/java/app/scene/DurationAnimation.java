/*
 * Base for timed animations, holding a duration in milliseconds and deriving progress as elapsed
 * time over duration.
 */
package app.scene;

/**
 * Animations that occur over time.
 */
public abstract class DurationAnimation extends Animation {
	protected int duration;
	protected float progress;

	public DurationAnimation(int duration) {
		this.duration = duration;
		progress = Float.NaN; //unitialized
	}

	public float computeProgress(long now) {
		return (now - startTime) / (float)duration;
	}
}
