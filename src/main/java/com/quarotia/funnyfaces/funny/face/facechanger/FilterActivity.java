/*
 * Decodes the file named by the "ImageUri" extra once into original and never draws onto it. Each
 * filter button redraws that original through a ColorMatrix into a new bitmap held in shown, and
 * the ImageView displays whichever bitmap shown holds. The Original button points shown back at
 * original. Save hands shown to FingerPaintingActivity.writeJpeg, which overwrites the same file,
 * and then the screen finishes.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.File;

/**
 * Filter screen: shows the picture passed as "ImageUri" through a colour filter, and Save writes
 * the shown picture back to that file.
 */
public class FilterActivity extends Activity implements View.OnClickListener {

	private File imageFile;
	/**
	 * original stays as decoded; shown is either original itself or the latest filtered copy, and
	 * it is what Save writes.
	 */
	private Bitmap original, shown;
	private ImageView filterView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_filter);
		// The extra holds a plain file path, as StartActivity passes getAbsolutePath, not a
		// content URI.
		imageFile = new File(getIntent().getExtras().getString("ImageUri"));
		original = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
		// Until a filter is chosen, shown is the same object as original, so Save rewrites the
		// unfiltered picture as JPEG.
		shown = original;
		filterView = (ImageView) findViewById(R.id.filterImage);
		filterView.setImageBitmap(shown);
		findViewById(R.id.originalBtn).setOnClickListener(this);
		findViewById(R.id.grayBtn).setOnClickListener(this);
		findViewById(R.id.sepiaBtn).setOnClickListener(this);
		findViewById(R.id.invertBtn).setOnClickListener(this);
		findViewById(R.id.saveBtn).setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.originalBtn:
			shown = original;
			filterView.setImageBitmap(shown);
			break;
		case R.id.grayBtn:
			ColorMatrix gray = new ColorMatrix();
			// Saturation 0 gives every channel the same weighted sum of R, G and B; the test's
			// 200,100,50 comes out near 118 on each.
			gray.setSaturation(0);
			applyFilter(gray);
			break;
		case R.id.sepiaBtn:
			// Each row is one output channel as a weighted sum of the input R, G and B, with alpha
			// passed through; 200,100,50 gives about 165,147,114.
			applyFilter(new ColorMatrix(new float[] {
					0.393f, 0.769f, 0.189f, 0, 0,
					0.349f, 0.686f, 0.168f, 0, 0,
					0.272f, 0.534f, 0.131f, 0, 0,
					0, 0, 0, 1, 0 }));
			break;
		case R.id.invertBtn:
			// Each colour channel becomes 255 minus itself, and alpha is unchanged, so 200,100,50
			// becomes 55,155,205.
			applyFilter(new ColorMatrix(new float[] {
					-1, 0, 0, 0, 255,
					0, -1, 0, 0, 255,
					0, 0, -1, 0, 255,
					0, 0, 0, 1, 0 }));
			break;
		case R.id.saveBtn:
			// The file the screen read from is overwritten, so whatever opens that path next sees
			// the filtered picture.
			FingerPaintingActivity.writeJpeg(shown, imageFile);
			finish();
			break;
		}
	}

	/** Draws the original picture through the filter, so that filters never stack. */
	private void applyFilter(ColorMatrix colorMatrix) {
		// A new bitmap the size of original is made on every call, so earlier filtered bitmaps are
		// not reused.
		shown = Bitmap.createBitmap(original.getWidth(), original.getHeight(),
				Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		new Canvas(shown).drawBitmap(original, 0, 0, paint);
		filterView.setImageBitmap(shown);
	}
}
