package common;

import android.content.Context;
import android.util.Log;

/**
 * The application's shared context and its logging. MainActivity sets the context at start.
 */
public final class AppContext {
	private static final String TAG = "itwmj13hd";

	/**
	 * Null until MainActivity.onCreate sets it.
	 */
	public static Context context = null;
	public static boolean debug = false;

	public static void log(String message) {
		// Debug messages appear only with debug on; warnings and errors always log.
		if (debug) {
			Log.d(TAG, message);
		}
	}

	public static void logException(Exception e) {
		Log.w(TAG, e);
	}

	public static void handleException(Exception e) {
		Log.e(TAG, "Unhandled", e);
	}
}
