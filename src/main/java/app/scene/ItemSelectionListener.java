/*
 * Receives the layer that was activated; ImageToggle passes itself on release.
 */
package app.scene;

public interface ItemSelectionListener {
	void onItemSelected(RectLayer item);
}
