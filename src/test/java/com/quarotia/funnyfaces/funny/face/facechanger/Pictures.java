/*
 * Writes a solid-colour PNG into the test application's cache directory for tests to load, and
 * compares two colours channel by channel within a tolerance.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test pictures: a file of one colour, and colour checks that allow for JPEG's loss. */
public class Pictures {

	public static File write(String name, int width, int height, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Every pixel gets the one colour, so any pixel read back later should match it.
		bitmap.eraseColor(color);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/**
	 * Each of red, green and blue may differ by up to tolerance, and alpha is never compared: with
	 * tolerance 3, 0xFF00FF00 against 0xFF03FD00 passes.
	 */
	public static void assertColor(int expected, int actual, int tolerance) {
		String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
		assertEquals(message, Color.red(expected), Color.red(actual), tolerance);
		assertEquals(message, Color.green(expected), Color.green(actual), tolerance);
		assertEquals(message, Color.blue(expected), Color.blue(actual), tolerance);
	}
}
