package app.scene;

/**
 * Drawing settings that a layer hands down to its children (see Layer.applyRenderState).
 * No drawing code reads a setting yet, so it holds none.
 */
public class RenderState {
	public RenderState() {
	}

	public RenderState(RenderState s) {
		// A copy ends up with the settings of s.
		merge(s);
	}

	/**
	 * Takes the settings of s over the ones of this state.
	 */
	public void merge(RenderState s) {
		return;
	}
}
