package app.scene;

/**
 * Animation that calls a callback once with its layer and then finishes.
 */
public class CallbackAnimation extends Animation {
	private LayerCallback callback;
	
	public CallbackAnimation(LayerCallback cb) {
		callback = cb;
	}
	
	@Override
	public void update(long now) {
		if (done) {
			return;
		}
		// This fires once, on the first update after start; the layer may be null if the animation
		// was never attached.
		callback.onFire(layer);
		done = true;
	}
}
