package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import common.AppContext;
import game.GameSettings;

/**
 * Loads frame bitmaps by name from a package in the app's assets (a zip of PNG files); a name the
 * open package lacks gives the default image.
 */
public class BitmapLoader {
	private int defaultImage = 0;
	private Map<String, byte[]> entries = new HashMap<String, byte[]>();

	public void setDefaultImage(int resId) {
		defaultImage = resId;
	}

	public void openPackage(String name) {
		// Cleared first, so a package that fails to open leaves no names and each lookup gives the
		// default image. A read error part way through keeps the entries already read.
		entries.clear();
		try (ZipInputStream in = new ZipInputStream(AppContext.context.getAssets().open(name))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				// A ZipInputStream ends at the close of the current entry, so this reads one
				// entry's bytes, keyed by its full name in the zip.
				entries.put(entry.getName(), GameSettings.readStream(in));
			}
		} catch (IOException e) {
			AppContext.logException(e);
		}
	}

	public Bitmap loadBitmap(String name, Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		byte[] data = entries.get(name);
		if (data == null) {
			return BitmapFactory.decodeResource(AppContext.context.getResources(), defaultImage, options);
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	public void release() {
		entries.clear();
	}
}
