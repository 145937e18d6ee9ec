package app.scene;

/**
 * Listener for TextLabel2 clicks and cancels.
 */
public interface TextLabelListener {
	/**
	 * onClick callback, called as soon as the user picks an option in a selector.
	 * @param l TextLabel2 that notifies this listener.
	 */
	public void onClick(TextLabel2 l);

	/**
	 * onCancel callback, called when the selection is cancelled without picking an option.
	 * @param l TextLabel2 that notifies this listener.
	 */
	public void onCancel(TextLabel2 l);
}
