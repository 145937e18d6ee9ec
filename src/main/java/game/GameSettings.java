package game;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The game's settings, shared by every part.
 */
public final class GameSettings {
	// The key and salt of the string tables (see common.StringDecryptor).
	public static String cipherKey = "";
	/**
	 * Static and mutable: a change here reaches every reader at once.
	 */
	public static String cipherSalt = "";
	// Whether the sound banks load and play (the 'Sound' toggle).
	public static boolean soundEnabled = true;
	public static Random random = new Random();
	// The pixel format of the animation frames (see app.animation.AnimationPlayer).
	public static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

	// Reads the stream to its end.
	public static byte[] readStream(InputStream stream) throws IOException {
		// The caller owns the stream, which this method leaves open. It copies 8 KB at a time, and
		// an empty stream gives an empty array.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int count;
		while ((count = stream.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		return out.toByteArray();
	}
}
