package app.scene;

/**
 * Callback interface used by CallbackAnimation.
 */
public interface LayerCallback {
	/**
	 * target is the layer of the firing animation.
	 */
	void onFire(Layer target);
}
