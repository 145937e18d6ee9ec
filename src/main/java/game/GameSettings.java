package game;

import android.graphics.Bitmap;

/**
 * The game's settings, shared by every part.
 */
public final class GameSettings {
	// The key and salt of the string tables (see common.StringDecryptor).
	public static String cipherKey = "";
	public static String cipherSalt = "";
	// The pixel format of the animation frames (see app.animation.AnimationPlayer).
	public static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
}
