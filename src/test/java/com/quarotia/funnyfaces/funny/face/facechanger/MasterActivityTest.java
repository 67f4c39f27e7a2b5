/*
 * Writes a 100x100 green PNG, marks external storage as mounted and opens MasterActivity on the
 * picture's path. The tests cover the screen-wide square photo and the banner, the category
 * buttons filling the shared gallery, picked items appearing as overlays with side previews,
 * dragging and double-tap deletion of overlays, and the slider panel. They also check that Done
 * and Filter rewrite the picture and start the next screen. Touch events take their times from a
 * field the helpers advance, so each gesture sees controlled gaps.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MasterActivityTest {

	/**
	 * Both are read from pixel (0,0) of a category button's background bitmap: PICKED on the
	 * current category and NOT_PICKED on the others.
	 */
	private static final int PICKED = 0xFFFFA726, NOT_PICKED = 0xFFE0E0E0;
	private File picture;
	private MasterActivity activity;
	/**
	 * Event times start at the current uptime and are only moved forward by the helpers below.
	 */
	private long time = SystemClock.uptimeMillis();

	@Before
	public void openEditor() throws Exception {
		// Robolectric is told that external storage is mounted before the activity is built.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		picture = Pictures.write("picture.png", 100, 100, Color.GREEN);
		Intent intent = new Intent().putExtra("ImageUri", picture.getAbsolutePath());
		// setup() runs the activity through create, start and resume, so its views and listeners
		// exist when the tests begin.
		activity = Robolectric.buildActivity(MasterActivity.class, intent).setup().get();
	}

	@Test
	public void showsPictureInScreenWideSquareWithBanner() {
		assertTrue(((ImageView) activity.findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		ViewGroup.LayoutParams square = activity.findViewById(R.id.mainPhoto).getLayoutParams();
		// The photo area is a square whose width and height both equal the display width.
		assertEquals(width, square.width);
		assertEquals(width, square.height);
		assertTrue(((ViewGroup) activity.findViewById(R.id.bannerAd)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void categoryButtonFillsGalleryAndMarksItself() {
		click(R.id.goggle_btn);
		Gallery gallery = activity.findViewById(R.id.common_gallery);
		assertEquals(View.VISIBLE, gallery.getVisibility());
		assertEquals(Constant.goggles.length, gallery.getAdapter().getCount());
		ImageView item = (ImageView) gallery.getAdapter().getView(3, null, gallery);
		// Drawables loaded from the same resource share one constant state, so assertSame confirms
		// the item shows Constant.goggles[3] without comparing pixels.
		assertSame(drawable(Constant.goggles[3]).getConstantState(), item.getDrawable().getConstantState());
		assertEquals(PICKED, backgroundColor(R.id.goggle_btn));
		assertEquals(NOT_PICKED, backgroundColor(R.id.cap_btn));

		// A second category swaps the adapter of the same gallery and moves the mark to its own
		// button.
		click(R.id.cap_btn);
		assertEquals(Constant.caps.length, gallery.getAdapter().getCount());
		assertEquals(NOT_PICKED, backgroundColor(R.id.goggle_btn));
		assertEquals(PICKED, backgroundColor(R.id.cap_btn));
	}

	@Test
	public void pickedItemShowsAsOverlayAndSidePreview() {
		// Picking puts the item both in the overlay ImageView and as the side preview's
		// background, and makes the slider button visible.
		pick(R.id.mustache_btn, 7);
		ImageView overlay = activity.findViewById(R.id.mustaches);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertSame(drawable(Constant.mustaches[7]).getConstantState(), overlay.getDrawable().getConstantState());
		View preview = activity.findViewById(R.id.mustachesSide);
		assertEquals(View.VISIBLE, preview.getVisibility());
		assertSame(drawable(Constant.mustaches[7]).getConstantState(), preview.getBackground().getConstantState());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.sliderBtn).getVisibility());
	}

	@Test
	public void eachOverlayKeepsItsOwnPlace() {
		pick(R.id.cap_btn, 0);
		pick(R.id.goggle_btn, 0);
		// Trace: the cap is moved by 30,20 and then by 10,0, giving 40,20, while the goggles keep
		// only their own 5,0.
		drag(R.id.cap, 30, 20);
		drag(R.id.goggles, 5, 0);
		drag(R.id.cap, 10, 0);
		assertTranslation(R.id.cap, 40, 20);
		assertTranslation(R.id.goggles, 5, 0);
	}

	@Test
	public void doubleTapAsksBeforeDeletingOverlay() {
		pick(R.id.cap_btn, 0);
		pick(R.id.goggle_btn, 0);
		// A negative answer keeps the overlay; a positive one hides it and its side preview, and
		// the side panel stays while the cap is still shown.
		doubleTap(R.id.goggles);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.goggles).getVisibility());

		doubleTap(R.id.goggles);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.GONE, activity.findViewById(R.id.goggles).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.gogglesSide).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.side_btn_layout).getVisibility());

		doubleTap(R.id.cap);
		answer(AlertDialog.BUTTON_POSITIVE);
		// Once the last overlay is deleted, the side panel goes too.
		assertEquals(View.GONE, activity.findViewById(R.id.capSide).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.side_btn_layout).getVisibility());
	}

	@Test
	public void sliderTogglesPanelAndPreviewBringsOverlayForward() {
		pick(R.id.goggle_btn, 0);
		pick(R.id.wig_btn, 0);
		View panel = activity.findViewById(R.id.side_btn_layout);
		// The slider shows the panel, and a second click hides it again.
		click(R.id.sliderBtn);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(R.id.gogglesSide);
		ViewGroup photo = activity.findViewById(R.id.mainPhoto);
		// Clicking a preview makes its overlay the last child of the photo, which is drawn on top.
		assertSame(activity.findViewById(R.id.goggles), photo.getChildAt(photo.getChildCount() - 1));
		click(R.id.sliderBtn);
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void doneWritesPictureWithOverlaysAndOpensPainting() {
		pick(R.id.goggle_btn, 0);
		click(R.id.doneBtn);
		Bitmap saved = BitmapFactory.decodeFile(picture.getAbsolutePath());
		// Done writes the overlays into the picture file: pixel (10,10) must carry the drawn
		// overlay's colour and the centre the original green, each with slack for JPEG.
		Pictures.assertColor(0xFF1E88E5, saved.getPixel(10, 10), 8);
		Pictures.assertColor(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), 8);
		assertStarted(FingerPaintingActivity.class);
	}

	@Test
	public void filterWritesPictureAndOpensFilterScreen() {
		long before = picture.length();
		click(R.id.filter_btn);
		// Only the file length is compared, so this shows that the file was rewritten, not what it
		// holds.
		assertNotEquals(before, picture.length());
		assertStarted(FilterActivity.class);
	}

	@Test
	public void cancelAndBackClose() throws Exception {
		click(R.id.cancelBtn);
		assertTrue(activity.isFinishing());
		// A fresh editor is opened so that Back is tested on an activity that is not already
		// finishing.
		openEditor();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// The closing screen may still be drawn.
		activity.findViewById(R.id.image).draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void pick(int categoryButton, int position) {
		click(categoryButton);
		((Gallery) activity.findViewById(R.id.common_gallery)).performItemClick(null, position, position);
		// Advancing the clock by 100 ms runs the work the item click scheduled before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private Drawable drawable(int id) {
		return activity.getDrawable(id);
	}

	private int backgroundColor(int id) {
		// Category buttons carry bitmap backgrounds, and their pixel (0,0) tells whether a button
		// is marked.
		return ((BitmapDrawable) activity.findViewById(id).getBackground()).getBitmap().getPixel(0, 0);
	}

	private void touch(View view, int action, float x, float y) {
		// Down time and event time are both set from the field, which the gesture helpers step
		// forward.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	private void drag(int id, float dx, float dy) {
		View view = activity.findViewById(id);
		// A 1000 ms jump separates this gesture from the one before, so it is not read as part of
		// an earlier tap.
		time += 1000;
		// The finger goes down at (50,50) and moves by dx,dy, which the overlay is expected to add
		// to its translation.
		touch(view, MotionEvent.ACTION_DOWN, 50, 50);
		time += 50;
		touch(view, MotionEvent.ACTION_MOVE, 50 + dx, 50 + dy);
		touch(view, MotionEvent.ACTION_UP, 50 + dx, 50 + dy);
	}

	private void doubleTap(int id) {
		View view = activity.findViewById(id);
		time += 1000;
		// A 50 ms press, a 100 ms gap and a second tap fit within Android's default double-tap
		// timeout of 300 ms.
		touch(view, MotionEvent.ACTION_DOWN, 20, 20);
		time += 50;
		touch(view, MotionEvent.ACTION_UP, 20, 20);
		time += 100;
		touch(view, MotionEvent.ACTION_DOWN, 20, 20);
		touch(view, MotionEvent.ACTION_UP, 20, 20);
	}

	private void answer(int button) {
		// The confirmation is the latest AlertDialog shown, and the chosen button is clicked on
		// it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertTranslation(int id, float x, float y) {
		float[] values = new float[9];
		((ImageView) activity.findViewById(id)).getImageMatrix().getValues(values);
		// MTRANS_X and MTRANS_Y hold the translation part of the overlay's image matrix.
		assertEquals(x, values[Matrix.MTRANS_X], 0.01);
		assertEquals(y, values[Matrix.MTRANS_Y], 0.01);
	}

	private void assertStarted(Class<?> screen) {
		// Both next screens must receive the picture's own path as "ImageUri", so they open the
		// file that was just written.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(picture.getAbsolutePath(), started.getStringExtra("ImageUri"));
	}
}
