package app.scene;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * A simple Selector Spinner.
 */
public class OptionSelector extends TextLabel2 {
	private SelectionListener selectionListener = null;
	private Context context = null;
	private String[] options = null;
	private int selectedIndex = 0;
	private int dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;

	/**
	 * Creates a new OptionSelector
	 * @param context The Context, mostly Activity of the AlertDialog.
	 * @param bounds Bounds for TextLabel2 layer.
	 * @param options Options for this Selector.
	 */
	public OptionSelector(Context context, Rect bounds, String[] options) {
		this(context, bounds, options, 0, null);
	}

	public OptionSelector(
		Context context, Rect bounds,String[] options, int selectedIndex, RenderContext c
	) {
		super(bounds, c);
		this.context = context;
		this.options = options;
		selectOption(selectedIndex);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setDialogWidth(int w) {
		dialogWidth = w;
	}

	public void setSelectionListener(SelectionListener listener) {
		selectionListener = listener;
	}

	public void selectOption(int index) {
		// Out-of-range indices, including the -1 a cancel reports, are ignored, so selectedIndex
		// and the shown text stay unchanged.
		if (index >= 0 && index < options.length) {
			selectedIndex = index;
			setText(options[selectedIndex]);
		}
	}

	@Override
	protected void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getHint());
		// The label text is updated before the listeners run, so a listener that reads
		// getSelectedIndex or getText sees the new choice.
		builder.setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// option picked
				selectOption(which);
				notifyClick();
				if (selectionListener != null) {
					selectionListener.onSelect(which);
				}
			}
		});
		// A cancel reports -1 to the selection listener, which selectOption would ignore as an
		// index.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// nothing selected
				notifyCancel();
				if (selectionListener != null) {
					selectionListener.onSelect(-1);
				}
			}
		});

		Dialog dialog = builder.create();
		/* dialog dimensions */
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// The dialog's existing window attributes are copied first, so only width and height are
		// overridden; without setDialogWidth the width wraps the content.
		params.copyFrom(dialog.getWindow().getAttributes());
		params.width = dialogWidth;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;

		/* exceptions thrown by show() are ignored */
		try {
			// The window attributes are set after show(), and setAttributes still runs even if
			// show() threw.
			dialog.show();
		} catch (Exception e) {}

		/* attributes are applied after show() */
		dialog.getWindow().setAttributes(params);
	}
}
