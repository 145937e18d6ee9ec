package app.scene;

import android.graphics.Color;
import android.graphics.Rect;

/**
 * Text label with a hint text and optional masking.
 */
public class TextLabel2 extends RectLayer {
	/**
	 * Only one listener is held; setListener replaces any earlier one.
	 */
	private TextLabelListener listener = null;
	private TextLabel textSprite = null;
	private String text = "";
	private String hint = "";
	private int textColor = Color.BLACK;
	private int hintColor = Color.GRAY;
	private boolean masked = false;

	public TextLabel2(Rect bounds, RenderContext c) {
		super(bounds, c);

		/* create sub sprite */
		textSprite = new TextLabel(
				"", new Rect(0, 0, bounds.width(), bounds.height()), c);
		textSprite.setAnchor(0, 0.5f);
		textSprite.setPosition(0, bounds.height() / 2);
		addChild(textSprite);
	}

	/**
	 * An empty newText shows the hint in hintColor, unless the hint is empty too, then textColor
	 * is used.
	 */
	private void updateText(String newText) {
		/* set (text)Color according to wether text gets clear or set */
		textSprite.setTextColor(newText.length() == 0
				&& hint.length() != 0 ? hintColor : textColor);
		/* determine which string to output */
		String content = newText.length() == 0 ? hint : newText;

		// Masking only applies to real text, so the hint is never masked. Each char becomes one
		// circle, so "abc" is shown as three circles.
		if (masked && newText.length() != 0) {
			/* build string for password field */
			StringBuilder b = new StringBuilder(newText.length());
			for (int i = 0; i < newText.length(); ++i) {
				b.append("\u25CF"); //[unicode] Black Circle
			}
			content = b.toString();
		}
		// text always keeps the unmasked value; only the sprite sees the masked form.
		text = newText;
		textSprite.setText(content);
	}

	/** Turn on/off automatic shrinking of the text.
     * @param enable true if turned on
     * @param minSize smallest text size to shrink to
     */	
	public void setAutoFit(boolean enable, float minSize) {
		textSprite.setAutoFit(enable, minSize);
	}

	/**
	 * Sets a new Text; the hint is shown while it is empty.
	 * @param newText Text to set, not null.
	 */
    public void setText(String newText) {
		updateText(newText);
	}

	/**
	 * Sets the text color; it is applied at once if a text is set.
	 * @param color Sets the text color.
	 */
    public void setTextColor(int color) {
		textColor = color;
		// While the hint is shown, the hint color is kept and the new color is applied at the next
		// text change.
		if (text.length() != 0) {
			textSprite.setTextColor(textColor);
		}		
	}

	public void setListener(TextLabelListener listener) {
		this.listener = listener;
	}

	public void setTextSize(float size) {
		textSprite.setTextSize(size);
	}

	/** Attaches this label and its text sprite to a RenderContext.
	 * @param c New RenderContext.
	 */	
	@Override
	public void attach(RenderContext c) {
		super.attach(c);
		// The super constructor calls attach before textSprite is assigned, so the null check is
		// needed.
		if (textSprite != null) {
			textSprite.attach(c);
		}
	}

	protected void notifyCancel() {
		if (listener != null) {
			listener.onCancel(this);
		}
	}

	protected void notifyClick() {
		if (listener != null) {
			listener.onClick(this);
		}
	}

	/**
	 * Get the current hint text.
	 * @return the hint
	 */
	public String getHint() {
		return hint;
	}

	/**
	 * Get the current text.
	 * @return the string
	 */
	public String getText() {
		return text;
	}

	/**
	 * Get the 'masked' status.
	 * @return true if password-like masking is active. False otherwise.
	 */
	public boolean isMasked() {
		return masked;
	}

	/**
	 * Set the hint for the TextLabel to the specified value. Hint value will be immediately used if no text is set.
	 * @param hint The hint to set.
	 */
	public void setHint(String hint) {
		this.hint = hint;
		// The text is re-rendered so that a hint shown in place of empty text updates at once.
		updateText(text);
	}

	/**
	 * Set the text to be masked or not.
	 * @param masked - If true will turn on the masking for the text, false unmasks it.
	 */
	public void setMasked(boolean masked) {
		this.masked = masked;
		if (text.length() != 0) {
			updateText(text);
		}
	}
}
