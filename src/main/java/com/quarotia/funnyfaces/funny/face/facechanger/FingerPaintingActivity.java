package com.quarotia.funnyfaces.funny.face.facechanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.android.mytextmodumelib.TextDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Painting screen: finger strokes and text from TextDialog are drawn onto the picture passed as
 * "ImageUri", and Save writes it back to that file.
 */
public class FingerPaintingActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	private File imageFile;
	private Bitmap bitmap;
	private Canvas canvas;
	private ImageView paintView;
	private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix inverse = new Matrix();
	private float lastX, lastY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_finger_painting);
		imageFile = new File(getIntent().getExtras().getString("ImageUri"));
		// A mutable copy, so that strokes and text are drawn onto the picture itself.
		bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath()).copy(
				Bitmap.Config.ARGB_8888, true);
		canvas = new Canvas(bitmap);
		paintView = (ImageView) findViewById(R.id.paintImage);
		paintView.setImageBitmap(bitmap);
		paintView.setOnTouchListener(this);
		brush.setColor(Color.RED);
		brush.setStrokeWidth(8);
		brush.setStrokeCap(Paint.Cap.ROUND);
		findViewById(R.id.textBtn).setOnClickListener(this);
		findViewById(R.id.saveBtn).setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBtn:
			startActivityForResult(new Intent(this, TextDialog.class), MasterActivity.TAG_TEXT);
			break;
		case R.id.saveBtn:
			writeJpeg(bitmap, imageFile);
			finish();
			break;
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		// The picture is scaled to fit the view, so the touch is mapped back through the inverse
		// of the image matrix.
		paintView.getImageMatrix().invert(inverse);
		float[] point = { event.getX(), event.getY() };
		inverse.mapPoints(point);
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			canvas.drawLine(lastX, lastY, point[0], point[1], brush);
			paintView.invalidate();
		}
		lastX = point[0];
		lastY = point[1];
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cleared dialog returns RESULT_CANCELED and draws nothing.
		if (requestCode == MasterActivity.TAG_TEXT && resultCode == RESULT_OK) {
			Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setTextSize(data.getFloatExtra("textSize", 0));
			textPaint.setTypeface(Typeface.createFromAsset(getAssets(),
					data.getStringExtra("textTypeface")));
			textPaint.setColor(data.getIntExtra("textColor", Color.BLUE));
			textPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(data.getStringExtra("text"), bitmap.getWidth() / 2f,
					bitmap.getHeight() / 2f, textPaint);
			paintView.invalidate();
		}
	}

	/** Writes the picture over the file as a JPEG at quality 90, as saveViewtoImage does. */
	static void writeJpeg(Bitmap bitmap, File file) {
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
