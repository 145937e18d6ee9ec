package app.scene;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Global class to calculate the next state of all animating objects.
 * All members are static.
 */
public class AnimationManager {
	private static LinkedList<Animation> active = new LinkedList<Animation>();
	private static LinkedList<Animation> pendingStart = new LinkedList<Animation>();
	private static LinkedList<Animation> pendingStop = new LinkedList<Animation>();

	/**
	 * Schedules Animation on internal running queue.
	 * @param a Animation to schedule
	 */
	public static synchronized void schedule(Animation a) {
		// Scheduling again after a cancel in the same tick undoes that cancel.
		if (pendingStop.contains(a)) {
			pendingStop.remove(a);
		}
		if (active.contains(a)) {
			// An animation that is already active is restarted when it finishes, not run twice.
			a.setRepeat(true);
		} else {
			a.start();
			// A second schedule before the next tick restarts it but queues it once.
			if (!pendingStart.contains(a)) {
				pendingStart.add(a);
			}
		}
	}

	/**
	 * Removes Animation from internal running queue.
	 * @param a Animation to be canceled
	 */
	public static synchronized void cancel(Animation a) {
		if (pendingStart.contains(a)) {
			pendingStart.remove(a);
		}
		a.finish();
		a.onFinish();
		pendingStop.add(a);
	}

	/**
	 * Process a single tick of all active animations.
	 */
	public static synchronized void tick() {
		// Queued stops and starts are only applied here, so schedule and cancel are safe to call
		// from update code.
		if (!pendingStop.isEmpty()) {
			active.removeAll(pendingStop);
			pendingStop.clear();
		}
		if (!pendingStart.isEmpty()) {
			active.addAll(pendingStart);
			pendingStart.clear();
		}
        Iterator<Animation> iter = active.iterator();
		while (iter.hasNext()) {
			Animation a = iter.next();
			/* skip paused animations */
			if (a.isPaused()) {
				continue;
			}

            /* and skip animations that couldn't start. */
			if (!a.isRunning() && !a.isDone()) {
				// Animations whose layer was not drawable are retried on every tick until they
				// start; one that is done at start (a duration of 0) goes on to be detached.
				a.start();
				if (!a.isRunning()) {
					continue;
				}
			}

			if (a.isDone()) {
				if (a.isRepeat()) {
					a.setRepeat(false);
					a.start();
				} else {
					iter.remove();
					// detach removes the animation from its layer and lets subclasses write their
					// final state.
					a.detach();
				}
            } else {
				/* finally calculate next state of animation */
				a.update(System.currentTimeMillis());
            }
		}
        return;
	}
}
