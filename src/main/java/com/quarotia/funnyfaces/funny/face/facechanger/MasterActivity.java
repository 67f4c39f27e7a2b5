/*
 * Lets the user place decorative overlays (caps, crowns, goggles, mustaches, wigs and mouths) on a
 * photo whose file path arrives in the "ImageUri" intent extra, then passes the composed picture
 * on. A category button loads the shared gallery with that category's ImageAdapterGrid and records
 * the category in galleryType; tapping a gallery item shows the matching overlay ImageView,
 * attaches an ImageDragListener for drag, pinch and rotate, and shows a thumbnail in the side
 * panel through createImagePreview. A double tap on an overlay asks to delete it, and
 * checkVisibility then hides its thumbnail and closes the panel once none remain. The done and
 * filter buttons render the photo area into imageFile as a JPEG and start FingerPaintingActivity
 * or FilterActivity with that path. Ad SDK lifecycle calls are forwarded from the activity's own
 * lifecycle methods.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("NewApi")
public class MasterActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * File name used in the app's private files directory when external storage is not mounted.
	 */
	public static final String TEMP_PHOTO_FILE_NAME1 = "funny_face_1.jpg";
	Animation slideleftAnim, sliderightAnim;
	Button sliderBtn;
	private boolean sidePanelHidden;
	private RelativeLayout ImageLayout;
	private RelativeLayout sidebtnLayout;
	private int viewId;
	private Gallery commonGallery;
	private Intent intent;
	private Bitmap bitmap;
	/**
	 * Category id from Constant set by the last category button tapped; it stays 0 from the
	 * constructor until one is tapped.
	 */
	private int galleryType;
	/**
	 * In the mounted case createAppDir ends by pointing this at the incoming photo path, so
	 * saveViewtoImage writes the composed image over that same file.
	 */
	private File imageFile;
	ImageView gogglesView, mustacheView, wigView, mouthView;
	ImageView imageView, capView, crownView;
	ImageButton capViewSide,crownViewSide,gogglesViewSide,mustacheViewSide,wigViewSide,mouthViewSide;
	/**
	 * Last value from gestureDetector.onTouchEvent; GestureListener only claims double taps, so a
	 * true here is what opens the delete dialog.
	 */
	private boolean result;
	private GestureDetector gestureDetector;
	/**
	 * Shared by every overlay's listener: matrix is the transform being built, and savedMatrix is
	 * the snapshot taken at gesture start that each move rebuilds from, so deltas do not pile up.
	 */
	private Matrix matrix;
	private Matrix savedMatrix;
	/**
	 * Display size in pixels, read once in onCreate; onResume uses the width for both sides of the
	 * photo area.
	 */
	private int Dwidth;
	private int Dheight;
	private Display display;
	private Point size;
	GoogleAd gadd;
	GoogleBannerAd gbanner;
	public MasterActivity() {
		this.savedMatrix = new Matrix();
		this.matrix = new Matrix();
		this.bitmap = null;
		this.galleryType = 0;
		// The side panel starts hidden, so the next slider tap shows it. checkVisibility keeps
		// this in step when the panel is hidden or shown there.
		this.sidePanelHidden = true;
	}

	public static final int TAG_TEXT = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, so this call stays above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_master);
		this.gadd = new GoogleAd(this);
		this.gbanner = new GoogleBannerAd(this);
		// The app id and signature for the ad SDK come from string resources.
		Chartboost.startWithAppId(this, getResources().getString(
				R.string.CHARTBOOST_APP_ID), getResources().getString(
				R.string.CHARTBOOST_APP_SIGNATURE));
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.onCreate(this);
		ImageLayout = (RelativeLayout) findViewById(R.id.mainPhoto);
		sidebtnLayout = (RelativeLayout) findViewById(R.id.side_btn_layout);
		imageView = (ImageView) findViewById(R.id.image);
		capView = (ImageView) findViewById(R.id.cap);
		crownView = (ImageView) findViewById(R.id.crown);
		gogglesView = (ImageView) findViewById(R.id.goggles);
		mustacheView = (ImageView) findViewById(R.id.mustaches);
		wigView = (ImageView) findViewById(R.id.wigs);
		mouthView = (ImageView) findViewById(R.id.mouths);
		
		capViewSide = (ImageButton) findViewById(R.id.capSide);
		crownViewSide = (ImageButton) findViewById(R.id.crownSide);
		gogglesViewSide = (ImageButton) findViewById(R.id.gogglesSide);
		mustacheViewSide = (ImageButton) findViewById(R.id.mustachesSide);
		wigViewSide = (ImageButton) findViewById(R.id.wigsSide);
		mouthViewSide = (ImageButton) findViewById(R.id.mouthsSide);

		sliderBtn = (Button) findViewById(R.id.sliderBtn);
		
		// Runs after imageView is looked up, because in the mounted case it decodes the incoming
		// photo straight into imageView.
		createAppDir();

		WindowManager wm = (WindowManager) getBaseContext().getSystemService(
				Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		size = new Point();

		// Display.getSize exists from API 13, which is the first level above HONEYCOMB_MR1; older
		// levels fall back to getWidth and getHeight.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
			display.getSize(size);
			Dwidth = size.x;
			Dheight = size.y;
		} else {
			Dwidth = display.getWidth();
			Dheight = display.getHeight();
		}
		// One detector serves every overlay; its listener only answers double taps.
		gestureDetector = new GestureDetector(this,new GestureListener());
		
		commonGallery = (Gallery) findViewById(R.id.common_gallery);
		commonGallery.setOnItemClickListener(this);
		// Gallery scroll transitions take 3000 ms.
		commonGallery.setAnimationDuration(3000);

		findViewById(R.id.cancelBtn).setOnClickListener(this);
		findViewById(R.id.doneBtn).setOnClickListener(this);
		findViewById(R.id.cap_btn).setOnClickListener(this);
		findViewById(R.id.crown_btn).setOnClickListener(this);
		findViewById(R.id.goggle_btn).setOnClickListener(this);
		findViewById(R.id.mustache_btn).setOnClickListener(this);
		findViewById(R.id.wig_btn).setOnClickListener(this);
		findViewById(R.id.mouth_btn).setOnClickListener(this);
		findViewById(R.id.filter_btn).setOnClickListener(this);
		
		findViewById(R.id.capSide).setOnClickListener(this);
		findViewById(R.id.crownSide).setOnClickListener(this);
		findViewById(R.id.gogglesSide).setOnClickListener(this);
		findViewById(R.id.mustachesSide).setOnClickListener(this);
		findViewById(R.id.wigsSide).setOnClickListener(this);
		findViewById(R.id.mouthsSide).setOnClickListener(this);
		
		sliderightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right);
		slideleftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left);
		sliderBtn.setOnClickListener(this);

	}

	/**
	 * Creates the <external root>/<app name>/temp folder, then picks the file the edited image is
	 * saved to. With media mounted it loads the incoming photo into imageView and keeps its path;
	 * otherwise it uses a file in the private files directory, and bitmap stays null with no photo
	 * shown.
	 */
	private void createAppDir() {
		String root = Environment.getExternalStorageDirectory().toString();

		File pathToDir = new File(root + "/" + getString(R.string.app_name)
				+ "/temp");
		pathToDir.mkdirs();
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// Have SD Card
			imageFile = new File(root + "/" + getString(R.string.app_name)
					+ "/temp/", "TEMP_PHOTO_FILE_NAME1");
			// An empty try-with-resources body still opens the stream, which creates the file or
			// truncates it to zero bytes, and closes it at once.
			try (FileOutputStream out = new FileOutputStream(imageFile)) {
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The launching intent has to carry "ImageUri" as a plain file path string, since it
			// is wrapped in a File directly.
			imageFile = new File(getIntent().getExtras().getString("ImageUri"));
			// BitmapFactory.decodeFile returns null for a file it cannot decode, and imageView
			// then shows nothing.
			bitmap = BitmapFactory
					.decodeFile(imageFile.getAbsolutePath());
			imageView.setImageBitmap(bitmap);

		} else {
			// No SD Card
			imageFile = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME1);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Notify the beginning of the user session. Must be called from onStart
		// for the SDK to be used properly
		Chartboost.onStart(this);
		// onStart runs again each time the user comes back from a stopped state, such as returning
		// from the filter or painting screen, so the interstitial is requested on every return.
		Chartboost.showInterstitial("Default");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Notify the end of the user session. Must be called from onStop for
		// the SDK to be used properly
		Chartboost.onStop(this);

	}

	/**
	 * Dispatches by view id. Category buttons first reset every category background to its hover
	 * drawable and then give the tapped one its normal drawable, which marks the active category.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancelBtn:
			finish();
			break;
		case R.id.doneBtn:
			// The save has to happen before the next activity starts so the file at imageFile
			// already holds the composed picture when it is read there.
			saveViewtoImage();
			intent = new Intent(MasterActivity.this,
					FingerPaintingActivity.class);
			intent.putExtra("ImageUri", imageFile.getAbsolutePath());
			startActivity(intent);
			this.gadd.displayInterstitial();
			break;
		case R.id.sliderBtn:

			// Toggles the side preview panel.
			if (sidePanelHidden) {
				sidebtnLayout.setVisibility(View.VISIBLE);
				sidePanelHidden = false;
			} else {
				sidebtnLayout.setVisibility(View.GONE);
				sidePanelHidden = true;
			}

			break;
		case R.id.capSide:
			// The side thumbnails only raise their overlay to the top of ImageLayout, so it draws
			// above the others and gets touches first; nothing is hidden or removed.
			capView.bringToFront();
			break;
		case R.id.crownSide:
			crownView.bringToFront();
			break;
		case R.id.gogglesSide:
			gogglesView.bringToFront();
			break;
		case R.id.mustachesSide:
			mustacheView.bringToFront();
			break;
		case R.id.wigsSide:
			wigView.bringToFront();
			break;
		case R.id.mouthsSide:
			mouthView.bringToFront();
			break;
		case R.id.filter_btn:
			// Same save-then-launch order as the done button; resetButtons clears the category
			// highlight, but the gallery stays visible.
			saveViewtoImage();
			resetButtons();
			intent = new Intent(MasterActivity.this,
					FilterActivity.class);
			intent.putExtra("ImageUri", imageFile.getAbsolutePath());
			startActivity(intent);
			break;
		// galleryType is the same Constant category id that picks the ImageAdapterGrid array, so
		// onItemClick and createImagePreview use the matching Constant array.
		case R.id.goggle_btn:
			// resetButtons must run first so that only the tapped category ends up with its normal
			// drawable.
			resetButtons();
			findViewById(R.id.goggle_btn).setBackgroundResource(
					R.drawable.btn_goggles_normal);
			commonGallery.setVisibility(View.VISIBLE);
			commonGallery.setAdapter(new ImageAdapterGrid(this, Constant.goggle));
			galleryType = Constant.goggle;
			gogglesView.bringToFront();
			break;
		case R.id.cap_btn:
			resetButtons();
			findViewById(R.id.cap_btn).setBackgroundResource(
					R.drawable.btn_hat_normal);
			commonGallery.setVisibility(View.VISIBLE);
			commonGallery.setAdapter(new ImageAdapterGrid(this, Constant.cap));
			galleryType = Constant.cap;
			capView.bringToFront();
			break;
		case R.id.mustache_btn:
			resetButtons();
			findViewById(R.id.mustache_btn).setBackgroundResource(
					R.drawable.btn_moustache_normal);

			commonGallery.setVisibility(View.VISIBLE);
			commonGallery.setAdapter(new ImageAdapterGrid(this, Constant.moustache));
			galleryType = Constant.moustache;
			mustacheView.bringToFront();
			break;
		case R.id.wig_btn:
			resetButtons();
			findViewById(R.id.wig_btn).setBackgroundResource(
					R.drawable.btn_wig_normal);

			commonGallery.setVisibility(View.VISIBLE);
			commonGallery.setAdapter(new ImageAdapterGrid(this, Constant.wig));
			galleryType = Constant.wig;
			wigView.bringToFront();
			break;
		case R.id.mouth_btn:
			resetButtons();
			findViewById(R.id.mouth_btn).setBackgroundResource(
					R.drawable.btn_lips_normal);

			commonGallery.setVisibility(View.VISIBLE);
			commonGallery.setAdapter(new ImageAdapterGrid(this, Constant.mouth));
			galleryType = Constant.mouth;
			mouthView.bringToFront();
			break;
		case R.id.crown_btn:
			resetButtons();
			findViewById(R.id.crown_btn).setBackgroundResource(
					R.drawable.btn_other_normal);

			commonGallery.setVisibility(View.VISIBLE);
			commonGallery.setAdapter(new ImageAdapterGrid(this, Constant.crown));
			galleryType = Constant.crown;
			crownView.bringToFront();
			break;
		}

	}

	/**
	 * Puts every category button back on its hover drawable; onClick then sets the chosen one to
	 * normal.
	 */
	private void resetButtons() {
		findViewById(R.id.cap_btn).setBackgroundResource(
				R.drawable.btn_hat_hover);
		findViewById(R.id.goggle_btn).setBackgroundResource(
				R.drawable.btn_goggles_hover);
		findViewById(R.id.mustache_btn).setBackgroundResource(
				R.drawable.btn_moustache_hover);
		findViewById(R.id.crown_btn).setBackgroundResource(
				R.drawable.btn_other_hover);
		findViewById(R.id.wig_btn).setBackgroundResource(
				R.drawable.btn_wig_hover);
		findViewById(R.id.mouth_btn).setBackgroundResource(
				R.drawable.btn_lips_hover);
	}

	/**
	 * Renders ImageLayout, which holds the photo plus whichever overlays are visible, through its
	 * drawing cache and writes it as JPEG at quality 90 (on the 0 to 100 scale) over imageFile.
	 * The layout call places the view at the origin with its measured size so the cache covers the
	 * whole area.
	 */
	protected void saveViewtoImage() {
		ImageLayout.setDrawingCacheEnabled(true);
		int wt = ImageLayout.getMeasuredWidth();
		int ht = ImageLayout.getMeasuredHeight();
		ImageLayout.layout(0, 0, wt, ht);
		Bitmap bitmapImage = ImageLayout.getDrawingCache(true);
		try (FileOutputStream out = new FileOutputStream(imageFile)) {
			bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, out);

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Confirms deletion of an overlay. Yes hides the view and updates the side panel; No, or
	 * cancelling with back since the dialog is cancelable, leaves the overlay as it was.
	 */
	private void showDeleteDialog(final View v) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("Delete");

		// set dialog message
		alertDialogBuilder
				.setMessage("Are you sure you want to delete")
				.setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The view must be GONE before checkVisibility runs, because that method
						// only hides a thumbnail whose overlay is already GONE.
						v.setVisibility(View.GONE);
						checkVisibility(v);
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * position indexes the Constant array that matches galleryType. Each branch shows that
	 * category's overlay with the chosen drawable, makes it focusable, attaches a new
	 * ImageDragListener in place of any earlier one, raises it and updates its thumbnail; the
	 * slider button appears once any item is picked.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		sliderBtn.setVisibility(View.VISIBLE);
		if (galleryType == Constant.goggle) {
			gogglesView.setVisibility(View.VISIBLE);
			gogglesView.setImageResource(Constant.goggles[position]);
			gogglesView.setFocusable(true);
			gogglesView.setFocusableInTouchMode(true);
			gogglesView.setOnTouchListener(new ImageDragListener());
			gogglesView.bringToFront();
			createImagePreview(Constant.goggles[position]);

		} else if (galleryType == Constant.cap) {
			capView.setVisibility(View.VISIBLE);
			capView.setImageResource(Constant.caps[position]);
			capView.setFocusable(true);
			capView.setFocusableInTouchMode(true);
			capView.setOnTouchListener(new ImageDragListener());
			capView.bringToFront();
			createImagePreview(Constant.caps[position]);

		} else if (galleryType == Constant.wig) {
			wigView.setVisibility(View.VISIBLE);
			wigView.setImageResource(Constant.wigs[position]);
			wigView.setFocusable(true);
			wigView.setFocusableInTouchMode(true);
			wigView.setOnTouchListener(new ImageDragListener());
			wigView.bringToFront();
			createImagePreview(Constant.wigs[position]);

		} else if (galleryType == Constant.crown) {
			crownView.setVisibility(View.VISIBLE);
			crownView.setImageResource(Constant.crowns[position]);
			crownView.setFocusable(true);
			crownView.setFocusableInTouchMode(true);
			crownView.setOnTouchListener(new ImageDragListener());
			crownView.bringToFront();
			createImagePreview(Constant.crowns[position]);

		} else if (galleryType == Constant.mouth) {
			mouthView.setVisibility(View.VISIBLE);
			mouthView.setImageResource(Constant.mouths[position]);
			mouthView.setFocusable(true);
			mouthView.setFocusableInTouchMode(true);
			mouthView.setOnTouchListener(new ImageDragListener());
			mouthView.bringToFront();
			createImagePreview(Constant.mouths[position]);

		} else if (galleryType == Constant.moustache) {
			mustacheView.setVisibility(View.VISIBLE);
			mustacheView.setImageResource(Constant.mustaches[position]);
			mustacheView.setFocusable(true);
			mustacheView.setFocusableInTouchMode(true);
			mustacheView.setOnTouchListener(new ImageDragListener());
			mustacheView.bringToFront();
			createImagePreview(Constant.mustaches[position]);

		}
	}

	/**
	 * Drag with one finger, pinch-scale and rotate with two. matrix and savedMatrix are activity
	 * fields, so each touch down first takes the touched overlay's own current transform.
	 */
	private class ImageDragListener implements View.OnTouchListener {

		ImageView imgView;
		/**
		 * NONE, DRAG or ZOOM; move events act only in DRAG or ZOOM.
		 */
		int mode = NONE;
		float startX, startY, currentX, currentY;
		// Remember some things for zooming
		PointF start = new PointF();
		PointF mid = new PointF();
		float oldDist = 1f;
		private float rotationAngle;
		static final int NONE = 0;
		static final int DRAG = 1;
		static final int ZOOM = 2;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			viewId = v.getId();
			this.imgView = (ImageView) v;

			// A double tap opens the delete dialog, but the event still runs through the transform
			// logic below.
			result = gestureDetector.onTouchEvent(event);
			if(result){
				showDeleteDialog(v);
			}

			// ACTION_MASK strips the pointer index bits, so second-finger down and up events match
			// whichever finger caused them.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:

				// Starting from the touched overlay's own image matrix lets a gesture continue
				// where that overlay's last one ended, even though matrix is shared by all
				// overlays.
				matrix.set(imgView.getImageMatrix());
				savedMatrix.set(matrix);
				start.set(event.getX(), event.getY());
				startX = event.getX();
				startY = event.getY();

				mode = DRAG;
				break;
			// Lifting one of two fingers ends the gesture, so the remaining finger does not drag
			// until a fresh ACTION_DOWN.
			case MotionEvent.ACTION_POINTER_UP:
				mode = NONE;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// Records the starting angle, distance and midpoint of the two fingers and
				// snapshots the transform that the zoom is measured against.
				rotationAngle = rotation(event);
				oldDist = (float) spacing(event);
				savedMatrix.set(matrix);
				midPoint(mid, event);
				mode = ZOOM;
				break;
			case MotionEvent.ACTION_UP:
				mode = NONE;
				break;
			case MotionEvent.ACTION_MOVE:
				currentX = event.getX();
				currentY = event.getY();
				if (Math.abs(Math.abs(startX) - Math.abs(currentX)) > 10) {
				}
				if (Math.abs(Math.abs(startY) - Math.abs(currentY)) > 10) {
				}
				if (mode == DRAG) {

					// Each move rebuilds from the snapshot plus the total offset since touch down,
					// e.g. down at (100,100) and now at (130,80) gives a translation of (30,-20).
					matrix.set(savedMatrix);
					matrix.postTranslate(event.getX() - start.x, event.getY()
							- start.y);

				} else if (mode == ZOOM) {
					float newDist = (float) spacing(event);
					matrix.set(savedMatrix);

					// Spreads of 10 px or less are not used for scaling. Otherwise scale is the
					// ratio to the starting spread, e.g. 200 px growing to 300 px scales by 1.5
					// about the starting midpoint.
					if (newDist > 10f) {
						float scale = (newDist / oldDist);
						matrix.postScale(scale, scale, mid.x, mid.y);
					}
					float newAngle = rotation(event);
					float r = newAngle - rotationAngle;
					// Rotates by the change in finger angle, e.g. from 0 to 30 degrees turns 30
					// degrees, about the view's centre rather than the finger midpoint.
					matrix.postRotate(r, v.getMeasuredWidth() / 2,
							v.getMeasuredHeight() / 2);

				}
				break;
			}

			((ImageView) v).setImageMatrix(matrix);

			// Returning true keeps this view receiving the rest of the gesture's events.
			return true;
		}

		/**
		 * Straight-line distance between the first two pointers, e.g. (0,0) and (3,4) give 5; it
		 * is only called while two fingers are down.
		 */
		private double spacing(MotionEvent event) {
			double x = event.getX(0) - event.getX(1);
			double y = event.getY(0) - event.getY(1);
			return Math.sqrt(x * x + y * y);
		}

		/**
		 * Writes the average of the first two pointers' coordinates into point, so no new object
		 * is made per event.
		 */
		private void midPoint(PointF point, MotionEvent event) {
			float x = event.getX(0) + event.getX(1);
			float y = event.getY(0) + event.getY(1);
			point.set(x / 2, y / 2);
		}

		/**
		 * Angle in degrees of the vector from pointer 1 to pointer 0, in the range -180 to 180; a
		 * difference of 1 in both x and y gives 45.
		 */
		private float rotation(MotionEvent event) {
			double delta_x = (event.getX(0) - event.getX(1));
			double delta_y = (event.getY(0) - event.getY(1));
			double radians = Math.atan2(delta_y, delta_x);
			return (float) Math.toDegrees(radians);
		}

	}

	/**
	 * Only onDoubleTap returns true, so the detector reports handled input for double taps and
	 * otherwise falls back to the base class defaults.
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return true;
		}


	}

	@Override
	public void onBackPressed() {
		// If an interstitial is on screen, close it. Otherwise continue as
		// normal.
		if (!Chartboost.onBackPressed()) {
			super.onBackPressed();
			finish();
			// The bitmap is released only on this back path; the cancel button finishes without
			// recycling it.
			if (bitmap != null) {
				// The closing screen may still be drawn, so imageView lets go of the bitmap first.
				imageView.setImageDrawable(null);
				bitmap.recycle();
				bitmap = null;
			}
		}
	}

	@Override
	protected void onPause() {
		 // The banner view may be null, so each lifecycle call on it is guarded.
		 if(gbanner.adView != null){
	          gbanner.adView.pause();
	        }
		Chartboost.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Chartboost.onDestroy(this);
		 if(gbanner.adView != null){
	          gbanner.adView.destroy();
	        }
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh interstitial is loaded on every resume so one can be ready when the done button
		// asks for it.
		gadd.loadInterstitial();
		Chartboost.onResume(this);
		 if(gbanner.adView != null){
	          gbanner.adView.resume();
	        }
		// Uses Dwidth for both width and height, so the photo area is a square as wide as the
		// screen, e.g. 1080 by 1080 on a 1080 px wide display; it replaces the area's layout
		// params from the XML on each resume.
		RelativeLayout.LayoutParams image_relativeParams = new RelativeLayout.LayoutParams(
				Dwidth, Dwidth);
		// Centers the square photo area in its parent.
		image_relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		ImageLayout.setLayoutParams(image_relativeParams);
	}
	/**
	 * Shows the thumbnail button for the category in galleryType and uses viewSrc, a drawable
	 * resource id, as its background; each pick replaces the previous thumbnail of that category.
	 */
	private void createImagePreview(Integer viewSrc){
		
		if (galleryType == Constant.goggle) {
			
			gogglesViewSide.setVisibility(View.VISIBLE);
			gogglesViewSide.setBackgroundResource(viewSrc);
		} else if (galleryType == Constant.cap) {
			
			capViewSide.setVisibility(View.VISIBLE);
			capViewSide.setBackgroundResource(viewSrc);
		} else if (galleryType == Constant.wig) {
			
			wigViewSide.setVisibility(View.VISIBLE);
			wigViewSide.setBackgroundResource(viewSrc);
		} else if (galleryType == Constant.crown) {
			
			crownViewSide.setVisibility(View.VISIBLE);
			crownViewSide.setBackgroundResource(viewSrc);
		} else if (galleryType == Constant.mouth) {
			
			mouthViewSide.setVisibility(View.VISIBLE);
			mouthViewSide.setBackgroundResource(viewSrc);
		} else if (galleryType == Constant.moustache) {
			
			mustacheViewSide.setVisibility(View.VISIBLE);
			mustacheViewSide.setBackgroundResource(viewSrc);
		}
	}
	/**
	 * Hides the side preview of a deleted overlay. When all six previews are gone the panel closes
	 * and sidePanelHidden becomes true again, otherwise the panel stays open.
	 */
	private void checkVisibility(View iView) {
		// The switch hides a thumbnail only if its overlay is GONE; ids outside the six overlays
		// hit default and change nothing before the panel check below.
		switch (iView.getId()) {
		case R.id.cap:
			if (capView.getVisibility() == View.GONE) {
				capViewSide.setVisibility(View.GONE);
			}
			break;
		case R.id.crown:
			if (crownView.getVisibility() == View.GONE) {
				crownViewSide.setVisibility(View.GONE);
			}
			break;
		case R.id.goggles:
			if (gogglesView.getVisibility() == View.GONE) {
				gogglesViewSide.setVisibility(View.GONE);
			}
			break;
		case R.id.mustaches:
			if (mustacheView.getVisibility() == View.GONE) {
				mustacheViewSide.setVisibility(View.GONE);
			}
			break;
		case R.id.wigs:
			if (wigView.getVisibility() == View.GONE) {
				wigViewSide.setVisibility(View.GONE);
			}
			break;
		case R.id.mouths:
			if (mouthView.getVisibility() == View.GONE) {
				mouthViewSide.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
		// The panel closes only when all six thumbnails are GONE; otherwise it is forced visible,
		// even if the slider had hidden it.
		if(capViewSide.getVisibility() == View.GONE && crownViewSide.getVisibility() == View.GONE && 
				gogglesViewSide.getVisibility() == View.GONE && mustacheViewSide.getVisibility() == View.GONE &&
				wigViewSide.getVisibility() == View.GONE && mouthViewSide.getVisibility() == View.GONE){
			sidebtnLayout.setVisibility(View.GONE);
			sidePanelHidden = true;
		}else{
			sidebtnLayout.setVisibility(View.VISIBLE);
			sidePanelHidden = false;
		}
	}

}
