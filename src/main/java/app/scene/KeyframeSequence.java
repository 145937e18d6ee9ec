package app.scene;

import java.util.ArrayList;

/**
 * Runs its animations on its layer one after another; each one is detached when it is done, which
 * writes its final state.
 */
public class KeyframeSequence extends Animation {
	private ArrayList<Animation> keyframes;
	private int index = 0;

	public KeyframeSequence(ArrayList<Animation> keyframes) {
		// A copy, so later changes to the caller's list do not reach the sequence.
		this.keyframes = new ArrayList<Animation>(keyframes);
	}

	@Override
	public void setLayer(Layer l) {
		super.setLayer(l);
		for (Animation a : keyframes) {
			a.setLayer(l);
		}
	}

	@Override
	public void start() {
		super.start();
		// Only when super.start actually started the run.
		if (running) {
			index = 0;
			if (!keyframes.isEmpty()) {
				keyframes.get(0).start();
			}
		}
	}

	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		// One update may pass several finished animations; each next one is started and updated in
		// the same call.
		while (index < keyframes.size()) {
			Animation a = keyframes.get(index);
			a.update(now);
			if (!a.isDone()) {
				return;
			}
			a.detach();
			index++;
			if (index < keyframes.size()) {
				keyframes.get(index).start();
			}
		}
		// An empty sequence is done on its first update.
		done = true;
	}
}
