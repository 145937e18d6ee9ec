package common;

/**
 * STAND-IN: the program hides its own strings in the tables of app.strings.EncryptedStringWarmup.
 * By the project's rule on hidden strings this class decodes nothing: decryptBytes always throws,
 * so each table's decrypt() returns "".
 */
public final class StringDecryptor {
	/**
	 * The key and salt are not kept.
	 */
	public StringDecryptor(String key, String salt) {
	}

	/**
	 * Always throws, whatever the input, so callers must catch it.
	 */
	public byte[] decryptBytes(String cipherText) throws Exception {
		throw new UnsupportedOperationException("strings are not decoded in this build");
	}
}
