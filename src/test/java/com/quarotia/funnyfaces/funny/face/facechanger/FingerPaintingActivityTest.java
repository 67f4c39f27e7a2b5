/*
 * Writes a 100x100 white PNG and opens FingerPaintingActivity on its path. The tests then check
 * that a stroke lands under the finger and that Save writes it to the file. They also check that
 * the text button starts TextDialog with request code TAG_TEXT, that a cancelled result leaves the
 * bitmap untouched, and that an OK result draws the returned text.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.android.mytextmodumelib.TextDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerPaintingActivityTest {

	private File picture;
	private FingerPaintingActivity activity;
	private ImageView paintView;

	@Before
	public void open() throws Exception {
		picture = Pictures.write("painting.png", 100, 100, Color.WHITE);
		Intent intent = new Intent().putExtra("ImageUri", picture.getAbsolutePath());
		activity = Robolectric.buildActivity(FingerPaintingActivity.class, intent).setup().get();
		paintView = activity.findViewById(R.id.paintImage);
	}

	/**
	 * This is the same mutable bitmap the activity draws into, so it reflects strokes and text at
	 * once.
	 */
	private Bitmap shown() {
		return ((BitmapDrawable) paintView.getDrawable()).getBitmap();
	}

	private void touch(int action, float x, float y) {
		// From picture to view coordinates, as the finger would be seen on screen.
		float[] point = { x, y };
		// Picture coordinates are mapped forward through the image matrix, and the activity maps
		// touches back through its inverse, so (10,50) here reaches the bitmap at (10,50) however
		// the view scales it.
		paintView.getImageMatrix().mapPoints(point);
		paintView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point[0], point[1], 0));
	}

	@Test
	public void strokePaintsUnderTheFingerAndSaveWritesIt() {
		assertEquals(100, shown().getWidth());
		assertEquals(Color.WHITE, shown().getPixel(50, 50));
		// DOWN only records the start point and MOVE draws, so this makes one 8 px line from
		// (10,50) to (90,50), covering (50,50) but not (50,20).
		touch(MotionEvent.ACTION_DOWN, 10, 50);
		touch(MotionEvent.ACTION_MOVE, 90, 50);
		touch(MotionEvent.ACTION_UP, 90, 50);
		assertEquals(Color.RED, shown().getPixel(50, 50));
		assertEquals(Color.WHITE, shown().getPixel(50, 20));

		activity.findViewById(R.id.saveBtn).performClick();
		Bitmap saved = BitmapFactory.decodeFile(picture.getAbsolutePath());
		// The saved file is JPEG at quality 90, so colours are compared with slack rather than
		// exactly.
		Pictures.assertColor(Color.RED, saved.getPixel(50, 50), 12);
		Pictures.assertColor(Color.WHITE, saved.getPixel(50, 20), 12);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void textFromTheDialogIsDrawnAndCancelDrawsNothing() {
		activity.findViewById(R.id.textBtn).performClick();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(TextDialog.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(MasterActivity.TAG_TEXT, started.requestCode);

		// A frozen copy is needed because shown() returns the bitmap that later results draw into.
		Bitmap before = shown().copy(Bitmap.Config.ARGB_8888, false);
		// The data intent is null here, which works because the activity checks the result code
		// before reading any extra.
		shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(before.sameAs(shown()));

		// The text is centred on x = 50 with its baseline at y = 50, so at size 40 the tall
		// letters of "HHHH" cross row 40 and leave many blue pixels there.
		shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent()
				.putExtra("text", "HHHH").putExtra("textSize", 40f)
				.putExtra("textTypeface", "fonts/DejaVuSans.ttf").putExtra("textColor", Color.BLUE));
		assertFalse(before.sameAs(shown()));
		int blue = 0;
		for (int x = 0; x < 100; x++) {
			if (shown().getPixel(x, 40) == Color.BLUE) {
				blue++;
			}
		}
		assertTrue(blue > 10);
	}
}
