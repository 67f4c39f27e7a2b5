package com.quarotia.funnyfaces.funny.face.facechanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Launcher: asks the system for a picture, copies it into a file of the app's own and opens
 * MasterActivity with that file's path as "ImageUri". Done and Filter write over that file.
 */
public class StartActivity extends Activity {

	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("image/*");
		startActivityForResult(pick, PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			File imageFile = new File(getFilesDir(), MasterActivity.TEMP_PHOTO_FILE_NAME1);
			try (InputStream in = getContentResolver().openInputStream(data.getData());
					OutputStream out = new FileOutputStream(imageFile)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				Intent intent = new Intent(this, MasterActivity.class);
				intent.putExtra("ImageUri", imageFile.getAbsolutePath());
				startActivity(intent);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		finish();
	}
}
