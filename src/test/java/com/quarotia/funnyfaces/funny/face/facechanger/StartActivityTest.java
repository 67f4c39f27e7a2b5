/*
 * Drives StartActivity under Robolectric: on launch it asks for a picture, and the tests answer
 * that request. A successful pick must start MasterActivity and finish StartActivity. The test
 * then builds MasterActivity from the very intent it was given and checks the picture in its image
 * view. A cancelled pick must finish without starting anything more.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

	@Test
	public void pickedPictureOpensInTheEditor() throws Exception {
		File picked = Pictures.write("picked.png", 40, 30, Color.GREEN);
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(start);
		// This takes the first queued started intent, which here is the picture request.
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		// The result goes back to StartActivity as the answer to that request.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		Intent editor = shadow.getNextStartedActivity();
		assertEquals(MasterActivity.class.getName(), editor.getComponent().getClassName());
		assertTrue(start.isFinishing());

		// On a device the external storage is mounted; the editor shows the picture only then.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Building from the captured intent passes MasterActivity the same extras StartActivity
		// sent.
		MasterActivity master = Robolectric.buildActivity(MasterActivity.class, editor).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) master.findViewById(R.id.image)).getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		// Pixel (20, 15) is the centre of the 40 by 30 picture, and the lossless PNG keeps the
		// exact colour.
		assertEquals(Color.GREEN, shown.getPixel(20, 15));
		System.out.println("Editor opened with " + editor.getStringExtra("ImageUri") + ": "
				+ shown.getWidth() + "x" + shown.getHeight() + " picture");
	}

	@Test
	public void cancelledPickFinishes() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(start);
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		// Null here means no activity was started after the picture request.
		assertNull(shadow.getNextStartedActivity());
		assertTrue(start.isFinishing());
	}
}
