package util;

/**
 * STAND-IN: the program hides the XML headers of its sound packs, and SoundManager decodes each
 * header with this call before it parses it. By the project's rule on hidden resources this class
 * decodes nothing: it leaves the buffer as it is, so the placeholder packs carry a plain XML header.
 */
public final class BufferDecoder {
	/**
	 * Leaves the buffer unchanged, whatever length is.
	 */
	public static void decode(byte[] buffer, int length) {
	}
}
