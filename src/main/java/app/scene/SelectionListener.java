package app.scene;

/**
 * Told the index of a picked option, -1 when the pick is cancelled.
 */
public interface SelectionListener {
	/**
	 * The index counts from 0, so check for -1 before using it.
	 */
	void onSelect(int index);
}
