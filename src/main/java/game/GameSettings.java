package game;

/**
 * The game's settings, shared by every part.
 */
public final class GameSettings {
	// The key and salt of the string tables (see common.StringDecryptor).
	public static String cipherKey = "";
	public static String cipherSalt = "";
	// Whether sound banks load and play; the start screen's 'Sound' button sets it.
	public static boolean soundEnabled = true;
}
