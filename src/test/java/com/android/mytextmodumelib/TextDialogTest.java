/*
 * Drives TextDialog under Robolectric with native graphics, clicking its buttons and then idling
 * the main looper so that posted work has run before anything is asserted. The tests cover the
 * result intent on Apply, the error and cancel path on empty text, the size steps, the style
 * buttons and font gallery, and the AmbilWarnaDialog colour picker with both OK and Cancel. The
 * text colour starts as blue and the default font is the one the Apply test expects.
 */
package com.android.mytextmodumelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextDialogTest {

	private TextDialog activity;
	private EditText tvw;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(TextDialog.class).setup().get();
		tvw = activity.findViewById(R.id.tvw);
	}

	/**
	 * Idling runs whatever the click posted to the main looper, so results and dialogs exist by
	 * the time the caller checks them.
	 */
	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void applyReturnsTheTextWithItsLook() {
		tvw.setText("Hello");
		click(R.id.btnApply);
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("Hello", result.getStringExtra("text"));
		assertEquals(tvw.getTextSize(), result.getFloatExtra("textSize", 0), 0.01);
		assertEquals("fonts/DejaVuSans.ttf", result.getStringExtra("textTypeface"));
		assertEquals(Color.BLUE, result.getIntExtra("textColor", 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void emptyTextStaysOpenAndClearCancels() {
		click(R.id.btnApply);
		// With no text, Apply sets an error on the field and the activity keeps running; Clear
		// then finishes it with RESULT_CANCELED.
		assertEquals("enter text here !", tvw.getError().toString());
		assertFalse(activity.isFinishing());
		click(R.id.btnClear);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sizeGrowsAndShrinksDownToTen() {
		// The size starts at 18 here, so one Add gives 19; in the loop, i = 0 gives 18 down to i =
		// 8 giving 10, and i = 9 to 11 stay at 10, the floor.
		click(R.id.btnAdd);
		assertEquals(19, tvw.getTextSize(), 0.01);
		for (int i = 0; i < 12; i++) {
			click(R.id.btnSub);
			assertEquals(Math.max(10, 18 - i), tvw.getTextSize(), 0.01);
		}
	}

	@Test
	public void styleButtonsAndFontGallery() {
		// Styles are Typeface values: 1 is bold, 0 normal and 2 italic.
		click(R.id.btnB);
		assertEquals(1, tvw.getTypeface().getStyle());
		click(R.id.btnN);
		assertEquals(0, tvw.getTypeface().getStyle());
		click(R.id.btnI);
		assertEquals(2, tvw.getTypeface().getStyle());

		((Gallery) activity.findViewById(R.id.fontGalley)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		tvw.setText("Hello");
		click(R.id.btnApply);
		assertEquals("fonts/DejaVuSansMono.ttf", shadowOf(activity).getResultIntent().getStringExtra("textTypeface"));
	}

	private AlertDialog openPicker() {
		click(R.id.btnColor);
		// Robolectric keeps the last AlertDialog shown, which is the picker the click just opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static int swatch(AlertDialog picker, int id) {
		// Both swatches are set with setBackgroundColor, so their backgrounds are ColorDrawables
		// whose colour can be read back.
		return ((ColorDrawable) picker.findViewById(id).getBackground()).getColor();
	}

	private static void touch(AlertDialog picker, int id, float x, float y) {
		View view = picker.findViewById(id);
		// Only ACTION_DOWN is sent, which is enough because the picker's touch listeners recompute
		// the colour on every event they receive.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void pickerOkSetsTheColourAndCancelKeepsIt() {
		AlertDialog picker = openPicker();
		// The old swatch shows the colour the text had when the picker opened.
		assertEquals(Color.BLUE, swatch(picker, R.id.ambilwarna_warnaLama));
		float size = activity.getResources().getDimension(R.dimen.ambilwarna_hsvHeight);
		// A third down the strip is green; the top right of the square is full colour.
		touch(picker, R.id.ambilwarna_viewHue, 10, size / 3);
		touch(picker, R.id.ambilwarna_viewSatBri, size, 0);
		assertEquals(Color.GREEN, swatch(picker, R.id.ambilwarna_warnaBaru));
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.GREEN, tvw.getCurrentTextColor());

		picker = openPicker();
		assertEquals(Color.GREEN, swatch(picker, R.id.ambilwarna_warnaLama));
		// Bottom left gives saturation 0 and brightness 0, which is black whatever the hue.
		touch(picker, R.id.ambilwarna_viewSatBri, 0, size);
		assertEquals(Color.BLACK, swatch(picker, R.id.ambilwarna_warnaBaru));
		// Cancel goes to onCancel, so the text keeps the green set by the earlier OK.
		picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.GREEN, tvw.getCurrentTextColor());
	}
}
