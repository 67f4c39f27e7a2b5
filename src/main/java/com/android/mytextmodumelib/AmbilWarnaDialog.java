package com.android.mytextmodumelib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

/**
 * Color picker: a hue strip and a saturation/brightness square, with the old color beside the
 * picked one. OK hands the picked color to the listener; Cancel and Back call onCancel.
 */
public class AmbilWarnaDialog
{
	public interface OnAmbilWarnaListener
	{
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	final AlertDialog dialog;
	final OnAmbilWarnaListener listener;
	final View viewCursor, viewTarget, viewNewColor;
	// The left to right gradient of the square, from white to the picked hue.
	final GradientDrawable squareHue;
	// Hue 0-360 from the top of the strip down, saturation 0-1 from the left of the square and
	// brightness 1-0 from its top.
	final float[] hsv = new float[3];
	// Height of the strip and side of the square; the cursor and target are spacer thick.
	final float size, spacer;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener)
	{
		this.listener = listener;
		Color.colorToHSV(color, hsv);
		size = context.getResources().getDimension(R.dimen.ambilwarna_hsvHeight);
		spacer = context.getResources().getDimension(R.dimen.ambilwarna_spacer);
		View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
		View viewHue = view.findViewById(R.id.ambilwarna_viewHue);
		View viewSatBri = view.findViewById(R.id.ambilwarna_viewSatBri);
		viewCursor = view.findViewById(R.id.ambilwarna_cursor);
		viewTarget = view.findViewById(R.id.ambilwarna_target);
		viewNewColor = view.findViewById(R.id.ambilwarna_warnaBaru);
		view.findViewById(R.id.ambilwarna_warnaLama).setBackgroundColor(color);

		viewHue.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
						Color.MAGENTA, Color.RED }));
		squareHue = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] { Color.WHITE, Color.WHITE });
		viewSatBri.setBackground(new LayerDrawable(new Drawable[] { squareHue,
				new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
						new int[] { Color.TRANSPARENT, Color.BLACK }) }));

		viewHue.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The bottom end is red again, as hue 0.
				hsv[0] = 360f * clamp(event.getY()) / size % 360f;
				update();
				return true;
			}
		});
		viewSatBri.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hsv[1] = clamp(event.getX()) / size;
				hsv[2] = 1f - clamp(event.getY()) / size;
				update();
				return true;
			}
		});

		dialog = new AlertDialog.Builder(context)
				.setView(view)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this,
								Color.HSVToColor(hsv));
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				// Back cancels the dialog.
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
		update();
	}

	private float clamp(float position)
	{
		return Math.max(0f, Math.min(position, size));
	}

	/** Shows the picked hue in the square, moves the cursor and target, shows the new color. */
	private void update()
	{
		squareHue.setColors(new int[] { Color.WHITE, Color.HSVToColor(new float[] { hsv[0], 1f, 1f }) });
		viewCursor.setTranslationY(hsv[0] / 360f * size - spacer / 2);
		viewTarget.setTranslationX(hsv[1] * size - spacer / 2);
		viewTarget.setTranslationY((1f - hsv[2]) * size - spacer / 2);
		viewNewColor.setBackgroundColor(Color.HSVToColor(hsv));
	}

	public void show()
	{
		dialog.show();
	}
}
