package app.scene;

/**
 * Represents a change over time in the app.
 */
public abstract class Animation {
	private static boolean alwaysRun = false;

	/**
	 * indicates whether the object is finished with animating and can be removed
	 * from the animation list, false by default.
	 */
	protected boolean done;
	/**
	 * Long.MAX_VALUE means not started yet; elapsed-time checks stay negative until start().
	 */
	protected long startTime = Long.MAX_VALUE;
	protected Layer layer = null;
	protected boolean running = false;
	protected boolean paused = false;
	protected boolean repeat = false;

	/**
	 * Detaches this animation from its associated layer.
	 */
	public void detach() {
		// This fails with an exception if no layer was ever set.
		layer.removeAnimation(this);
	}

	/**
	 * Returns the done-status of this animation.
	 * @return done state
	 */
	public boolean isDone() {
		return done;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isRepeat() {
		return repeat;
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Called when the animation is cancelled.
	 */
	public void onFinish() { return; }

	/**
	 * Advances the animation to the given time.
	 */
	public abstract void update(long now);

	public void setRepeat(boolean repeat) { this.repeat = repeat; }

	/**
	 * Sets the layer this Animation belongs to.
	 * @param l the layer
	 */
	public void setLayer(Layer l) {
		layer = l;
	}

	/**
	 * (Re)starts this animation if its layer is drawable.
	 */
	public void start() {
		// If the layer is not drawable, nothing changes and running stays false, so
		// AnimationManager tries again on each tick.
		if (alwaysRun || layer.isDrawable()) {
			startTime = System.currentTimeMillis();
			running = true;
			done = false;
			paused = false;
		}
	}

	/** Stops this animation and marks it done.
     */
	public void finish() {
		running = false;
		paused = false;
		done = true;
	}

}
