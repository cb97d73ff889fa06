/*
 * Builds an editing screen that combines a background with movable stickers, text and extra
 * photos, then saves the result. The background can be a blurred picked photo, a texture or a
 * solid colour. onCreate opens a photo picker at once, and onActivityResult handles each result by
 * its request code: 300 for the background photo, 500 for a sticker, 600 for a bordered extra
 * photo and 101 for a saved file path. The static AppState and StickerAssets fields carry bitmaps
 * and flags between these steps. Toolbar taps reach onClick, which toggles one of three slide-up
 * panels or opens a dialog or picker, and choices from those come back through the EditorListener
 * callbacks. Banner and interstitial ads are loaded in onCreate and paused, resumed and destroyed
 * with the activity lifecycle.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import photo.collage.util.BitmapLoader;

public class PhotoCollageEditorActivity extends Activity implements
		View.OnClickListener, EditorListener {

	static final String TAG = PhotoCollageEditorActivity.class.getSimpleName();
	/**
	 * Static, so every instance shares it; it holds the most recent path from result 101, 300 or
	 * 600, whichever arrived last.
	 */
	public static String savedPath;
	/**
	 * Starts at 25 to match the blur slider's starting progress; onTextureSelected and
	 * onFrameSelected set it to 0 when an unblurred background replaces the photo.
	 */
	int blurRadius = 25;

	/**
	 * Full display size from getDisplaySize; it bounds the decoding of picked photos and sets the
	 * size of solid-colour backgrounds.
	 */
	private Point screenSize;
	/**
	 * Assigned inside a try whose exceptions are swallowed, which is why the lifecycle methods
	 * check it for null before use.
	 */
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * The three panels are kept mutually exclusive: opening one hides the other two, and back
	 * closes them one at a time in the order texture, sticker, style.
	 */
	private View texturePanel;
	private View stickerPanel;
	private View stylePanel;
	

	private SeekBar blurSeekBar;
	private SeekBar shadowSeekBar, opacitySeekBar;
	private Dialog stickerDialog;
	ImageView photoView;

	/**
	 * Blurred copy of AppState.photoBitmap shown in photoView; it stays null until a photo exists,
	 * and then photoView shows no image.
	 */
	Bitmap blurredPhoto;
	/**
	 * Last text background colour applied; the transparent marker colour is stored as
	 * Color.TRANSPARENT, not as the marker value.
	 */
	int backColor;
	/**
	 * Last text shadow colour applied, with the same transparent-marker mapping as backColor.
	 */
	int shadowColor;

	EditText textEditor;
	Dialog textDialog;
	GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;

	BackColorAdapter colorHolder;
	FontListAdapter fontAdapter;
	ColorGridAdapter colorAdapter;
	ColorSwatchAdapter backColorAdapter;
	LinearLayout backColorLayout, shadowColorLayout;

	StickerAdapter stickerAdapter;
	StickerView stickerView;
	private GridView stickerGrid;
	ImageView extraButton, emojiButton, emoticonButton, flagButton,
			flowerButton, alignButton, handButton, comicButton, loveButton,
			snapNewButton, snapButton, vectorButton, foodButton, colorButton,
			doneButton, shadowColorButton, bgColorButton, fontButton,
			keyboardButton;

	int alignMode = 1;
	/**
	 * The 400 default applies only until onCreate replaces it with the real display width; it then
	 * sets both the photo and sticker views to a square of that side.
	 */
	private int screenWidth = 400;
	/**
	 * Colour last passed to onFrameSelected.
	 */
	private int solidColor = 0xffffffff;

	/**
	 * Asset-relative font paths, in the form onFontSelected passes to Typeface.createFromAsset.
	 */
	String[] fontPaths ={ "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
			"fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
			"fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf",
			"fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf",
			"fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf",
			"fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf",
			"fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
			"fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf",
			"fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf",
			"fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf",
			"fonts/pens30.ttf", "fonts/pens31.ttf" };

	/**
	 * Setup order matters: the picker and ads start first, then the views are sized square to the
	 * display width, and the blur slider and panel strips are wired last.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle bundle)

	{
		super.onCreate(bundle);

		setContentView(R.layout.newgame6);

		// Set true so that cancelling this first picker finishes the editor through
		// onActivityResult; the toolbar pickers set it false so cancelling them keeps the editor
		// open.
		AppState.finishOnCancel = true;
		// Request 300 returns to onActivityResult, which decodes the chosen photo, blurs it and
		// shows it.
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener6(this));

		loadInterstitialAd();

		// If the device is offline, the banner view is hidden instead of loaded; any exception
		// here is ignored, so the screen still opens without ads.
		try {
			if (AppState.isConnected(getApplicationContext())) {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				AdRequest adRequests = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequests);
				adView.setVisibility(View.VISIBLE);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		// getDisplaySize gives the full display size used later for decoding and solid
		// backgrounds; screenWidth below is read separately from the same display.
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		texturePanel = findViewById(R.id.includetexture);
		stickerPanel = findViewById(R.id.includesticker);
		stylePanel = findViewById(R.id.includestyle);

		texturePanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);


		photoView = (ImageView) findViewById(R.id.imageView1);

		// This blurs whatever AppState.photoBitmap holds (if any) before the picker returns. Radius
		// 25 matches the starting blurSeekBar progress, so the slider and the image begin in
		// agreement.
		if (AppState.photoBitmap != null) blurredPhoto = blurBitmap(AppState.photoBitmap, 25);
		// If no photo was present, blurredPhoto is null here and photoView is cleared.
		photoView.setImageBitmap(blurredPhoto);

		Display display1 = getWindowManager().getDefaultDisplay();

		Point size = new Point();
		display1.getSize(size);
		screenWidth = size.x;

		// Both views get the display width as width and height, so the composite is square; on a
		// 1080-pixel-wide screen each becomes 1080x1080.
		photoView.getLayoutParams().width = screenWidth;
		photoView.getLayoutParams().height = screenWidth;

		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;


		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Set to 25 to match the radius used in onCreate and result 300, so the slider starts in
		// agreement with the image.
		blurSeekBar.setProgress(25);
		blurSeekBar
				.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));

		stickerView.setOnStickerOperationListener(new StickerOperationListener(
				this));


		// Fills the two horizontal strips with texture and colour items, with this activity passed
		// as the listener for their selections.
		TextureListBuilder.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this, 88);
		TextureListBuilder.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this, 88);
	}

	

	/**
	 * Uses Display.getSize where it exists and falls back to the older getWidth/getHeight when
	 * that method is absent at runtime (NoSuchMethodError).
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	

	/**
	 * Creates a new BlurHelper on each call and returns whatever bitmap its blur produces for the
	 * given radius.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		BlurHelper blurHelper = new BlurHelper();
		return blurHelper.blur(this, bitmap, radius);
	}

	/**
	 * Dispatches on the tapped view's id. Each branch that opens a panel, dialog or picker also
	 * resets every toolbar icon, so that only that tool shows its "_up" drawable. A branch that
	 * closes a panel leaves the icons as they were.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {

		if (view.getId() == R.id.imgtextureclick) {

			// A second tap on the texture button closes its panel; otherwise the slide-up
			// animation starts and the other two panels are hidden.
			if (texturePanel.getVisibility() == View.VISIBLE) {

				texturePanel.setVisibility(View.GONE);

			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);

				texturePanel.setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mbackground);

				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur_up);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_maddphoto);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_stickers_snap);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}

		} else if (view.getId() == R.id.imgstickerclick) {
			// This branch only ever hides stickerPanel; when the panel is not visible it opens the
			// full-screen sticker dialog rather than showing the panel.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {

				texturePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mbackground);

				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_maddphoto);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker_up);
				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_stickers_snap);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}

		} else if (view.getId() == R.id.imgtextclick) {

			// Every tap builds and shows a new text dialog; there is no toggle here.
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			this.showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_maddphoto);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text_up);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (view.getId() == R.id.imgsaveclick) {

			try {
				// The sticker view stays locked while saving; onRestart unlocks it when the user
				// comes back to this screen.
				stickerView.setLocked(true);
				// The capture is at the view's current size; a view with zero width or height
				// makes Bitmap.createBitmap throw, and the catch below ignores that.
				Bitmap bitmap = captureStickerBitmap();
				if (bitmap != null) {

					((ImageView) findViewById(R.id.imgclgclick))
							.setImageResource(R.drawable.button_mgallery);

					((ImageView) findViewById(R.id.imgclickShape))
							.setImageResource(R.drawable.button_mbackground);

					((ImageView) findViewById(R.id.imgtextureclick))
							.setImageResource(R.drawable.button_mblur);
					((ImageView) findViewById(R.id.imgeffectclick))
							.setImageResource(R.drawable.button_maddphoto);
					((ImageView) findViewById(R.id.imgstickerclick))
							.setImageResource(R.drawable.button_sticker);
					((ImageView) findViewById(R.id.imgphototext))
							.setImageResource(R.drawable.button_stickers_snap);
					((ImageView) findViewById(R.id.imgtextclick))
							.setImageResource(R.drawable.button_text);
					((ImageView) findViewById(R.id.imgsaveclick))
							.setImageResource(R.drawable.button_save_up);
					// Captures the view again and hands that bitmap to the save task.
					saveBitmap(captureStickerBitmap());
				} else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();

				}

			} catch (Exception e) {
			}

		} else if (view.getId() == R.id.imgeffectclick) {

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			// Cleared so that cancelling this picker returns to the editor instead of finishing
			// it.
			AppState.finishOnCancel = false;

			// Request 600: the picked photo comes back as a white-bordered sticker, not as the
			// background.
			startActivityForResult(
					new Intent(this, PhotoPickerActivity.class), 600);
			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_maddphoto_up);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (view.getId() == R.id.imgphototext) {

			// Cleared for the same reason as the add-photo branch; request 500 below delivers its
			// sticker through StickerAssets.sharedBitmap.
			AppState.finishOnCancel = false;

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			startActivityForResult(
					new Intent(this, StickerPickerActivity.class), 500);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_maddphoto);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap_up);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (view.getId() == R.id.imgclickShape) {
			// Toggles the style panel the same way as the texture branch, except that the panel is
			// made visible before its animation starts.
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				stylePanel.setVisibility(View.VISIBLE);
				stylePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);

				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mbackground_up);

				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_maddphoto);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_stickers_snap);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}

		} else if (view.getId() == R.id.imgclgclick) {
			// Request 300 again, so the chosen photo replaces the blurred background;
			// finishOnCancel is false, so cancelling keeps the current one.
			AppState.finishOnCancel = false;

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			startActivityForResult(
					new Intent(this, PhotoPickerActivity.class), 300);
			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery_up);

			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);

			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_maddphoto);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		}

	}

	/**
	 * Captures a bitmap of the sticker view.
	 *
	 * @return A bitmap representing the sticker view.
	 */
	private Bitmap captureStickerBitmap() {
		// Draws the whole view tree, stickers included, over the white background set in onCreate
		// onto a new ARGB_8888 bitmap.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	@Override
	public void onBackPressed() {

		// Back and the on-screen back button share one path, so both close panels before leaving.
		hidePanelsOrExit();
	}

	public void onClickBack(View view) {

		hidePanelsOrExit();
	}

	/**
	 * Closes at most one panel per press; isShown is also false when an ancestor is hidden. The
	 * activity's default back action runs only when no panel is showing.
	 */
	private void hidePanelsOrExit() {
		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * A view with no measured height is measured with WRAP_CONTENT, laid out at the origin at its
	 * measured size and drawn. Otherwise it is drawn at its current size after a layout pass at
	 * its existing bounds.
	 */
	public static Bitmap captureViewBitmap(View view) {

		Bitmap returnedBitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);

		} else {

			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);

			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);

		}

		return returnedBitmap;
	}

	/**
	 * Hides the soft keyboard attached to the given view's window; the view must be attached for
	 * its window token to be valid.
	 */
	public static void hideKeyboard(Context context, View editText) {

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only onCreate in this class sets the flag to true, so only cancelling the first picker
		// closes the editor; the flag is reset so that later cancels do not.
		if ((resultCode == RESULT_CANCELED) && (AppState.finishOnCancel)) {
			AppState.finishOnCancel = false;
			finish();
		}
		// Only RESULT_OK reaches the switch; any other result code sets RESULT_CANCELED as this
		// activity's own result in the else branch.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 101:

				try {
					// Result 101 stores the saved file path and reloads it, scaled to the screen
					// size, into AppState.filteredBitmap, and shows it. A null path leaves both
					// unchanged.
					String savePath = data.getExtras().getString("savepath");
					// A missing extras bundle throws inside the try and is only logged.
					if (savePath != null) {
						savedPath = savePath;
						AppState.filteredBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y,
										true, null, savedPath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 300:
				// Decodes the photo within the screen bounds into AppState.photoBitmap, then shows
				// a copy blurred at radius 25, the same starting radius onCreate uses.
				if (resultCode == RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");

					if (imagePath != null) {
						savedPath = data.getStringExtra("path");
						AppState.photoBitmap = BitmapLoader.load(this,
								screenSize.x, screenSize.y, true, null,
								data.getStringExtra("path"));
						blurredPhoto = blurBitmap(AppState.photoBitmap, 25);
						photoView.setImageBitmap(blurredPhoto);
					}

				}
				break;
			// The chosen sticker image is passed through StickerAssets.sharedBitmap rather than
			// through the result Intent.
			case 500:

				try {
					// If StickerAssets.sharedBitmap was not set, the failure is caught and logged
					// and no sticker is added.
					BitmapDrawable drawable = new BitmapDrawable(
							this.getResources(), StickerAssets.sharedBitmap);
					stickerView.addSticker(new DrawableSticker(
							drawable));

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case 600:

				if (resultCode == RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");

					if (imagePath != null) {
						savedPath = data.getStringExtra("path");

						// The decoded photo is replaced by a bordered copy, so
						// AppState.borderedBitmap ends up holding the framed version. For example,
						// a 1080x1440 decode becomes 1100x1460.
						AppState.borderedBitmap = BitmapLoader.load(this,
								screenSize.x, screenSize.y, true, null,
								data.getStringExtra("path"));
						AppState.borderedBitmap = addWhiteBorder(
								AppState.borderedBitmap, 10);

						Drawable drawable = new BitmapDrawable(
								this.getResources(), AppState.borderedBitmap);
						stickerView.addSticker(new DrawableSticker(
								drawable));
					}
				}
				break;
			}

		} else

			setResult(RESULT_CANCELED);

	}

	/**
	 * Draws the image offset by borderSize on a white canvas that is borderSize larger on every
	 * side; the new bitmap uses the source's pixel config.
	 */
	private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize
				* 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	

	/**
	 * Builds a new full-screen dialog on each call, with the grid starting on the SNAP category.
	 * The first six tab buttons share PhotoCollageStickerTabListener, each with its own category
	 * and highlight drawable; the remaining tabs use their own listener classes.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		// stickerDialog is assigned before this adapter exists, so onStickerSelected, called for
		// taps in this grid, finds it non-null.
		stickerAdapter = new StickerAdapter(this, R.layout.c32,
				StickerCategory.SNAP, this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);

		snapNewButton = (ImageView) stickerDialog
				.findViewById(R.id.s_snapnew_id);
		snapNewButton.setVisibility(View.VISIBLE);
		
		snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);

		emoticonButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);

		foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);

		handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);

		comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);

		vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);

		extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiButton.setOnClickListener(new PhotoCollageStickerTabListener(this,
				StickerCategory.EMOJI, R.drawable.button_stickers_emoji_up));
		snapNewButton.setOnClickListener(new PhotoCollageStickerTabListener(this,
				StickerCategory.SNAP, R.drawable.button_out_snap_up));
		snapButton.setOnClickListener(new PhotoCollageStickerTabListener(this,
				StickerCategory.TEXT, R.drawable.button_stickers_text_up));
		loveButton.setOnClickListener(new PhotoCollageStickerTabListener(this,
				StickerCategory.LOVE, R.drawable.button_stickers_love_up));
		emoticonButton.setOnClickListener(new PhotoCollageStickerTabListener(this,
				StickerCategory.EMOTICONS, R.drawable.button_stickers_emoticons_up));
		foodButton.setOnClickListener(new PhotoCollageStickerTabListener(this,
				StickerCategory.FOOD, R.drawable.button_stickers_food_up));
		flowerButton.setOnClickListener(new StickerPanelTabClickListener(this));
		handButton.setOnClickListener(new StickerPanelFlowerTabClickListener(this));
		comicButton.setOnClickListener(new StickerPanelComicTabClickListener(this));

		vectorButton.setOnClickListener(new StickerPanelVectorTabClickListener(this));

		flagButton.setOnClickListener(new StickerPanelFlagTabClickListener(this));

		extraButton.setOnClickListener(new StickerPanelExtraTabClickListener(this));

		stickerDialog.show();
	}

	@SuppressLint("NewApi")
	private void showTextDialog() {
		// The dialog is shown before its views are looked up; they all come from the dialog's
		// layout, not from the activity's.
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout fontPanel = (RelativeLayout) textDialog
				.findViewById(R.id.rel_font_id);
		// The font area takes the screen height divided by 2.2, truncated; for a 1920-pixel screen
		// that is 872 pixels.
		fontPanel.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

		textEditor = (EditText) textDialog.findViewById(R.id.edtview_id);

		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);

		backColorGrid = (GridView) textDialog
				.findViewById(R.id.gridBackColor_id);

		shadowColorGrid = (GridView) textDialog
				.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

		textEditor.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener2(this));

		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener2(this));
		doneButton.setOnClickListener(new TextDoneClickListener2(this));

		bgColorButton.setOnClickListener(new TextInputTabClickListener(this));
		shadowColorButton.setOnClickListener(new TextColorTabClickListener2(this));

		alignButton.setOnClickListener(new TextAlignClickListener5(this));

		colorButton.setOnClickListener(new TextFontTabClickListener2(this));

		fontButton.setOnClickListener(new TextStyleTabClickListener(this));

		// KEYBOARD OPEN
		keyboardButton.setOnClickListener(new SoftKeyboardToggleClickListener(this));
		// Forces the soft keyboard open as soon as the dialog appears, so typing can start at
		// once.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	private void saveBitmap(Bitmap bitmap) {
		// Hands the captured bitmap to SaveImageTask5 and starts it with execute(), so this
		// handler returns without waiting for the save.
		SaveImageTask5 task = new SaveImageTask5(this, this, bitmap);
		task.execute();
	}

	

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and destroyed before super.onDestroy, and
		// resumed only after super.onResume.
		if (adView != null) {

			adView.pause();
		}
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	final void showInterstitialAd() {
		// When no ad is ready, this call only starts a load, so an ad can appear only on a later
		// call.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitialAd();
		}
	}

	/**
	 * Expects interstitialAd to be created already, as onCreate does. It does not request a new ad
	 * while one is loaded, so a ready ad is never replaced.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {

			AdRequest interstitialRequests = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequests);
		}
	}

	

	@Override
	protected void onRestart() {
		// Undoes the lock set before saving, so stickers can be moved again after returning from
		// another screen.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	/**
	 * The texture is decoded unblurred straight into AppState.photoBitmap. Both the radius and the
	 * slider drop to 0 so they match the unblurred image, and blurredPhoto is left unchanged.
	 */
	@Override
	public void onTextureSelected(int resId) {
		AppState.photoBitmap = BitmapFactory.decodeResource(getResources(),
				resId);
		photoView.setImageBitmap(AppState.photoBitmap);
		this.blurRadius = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	public void onStickerSelected(int resId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),
				resId);
		stickerView.addSticker(new DrawableSticker(drawable));
		// Closes the sticker dialog after each pick, so every opening adds one sticker.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	

	@Override
	public void onTextColorSelected(int color) {
		// #123123 is the marker for the custom entry: selecting it opens the AmbilWarna picker,
		// starting on red, and TextColorPickListener7 handles the result; any other colour is
		// applied directly.
		int customColor = Color.parseColor("#123123");
		if (customColor == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(
					this, Color.RED, true, new TextColorPickListener7(this));
			dialog.show();

		} else {
			textEditor.setTextColor(color);
		}

	}

	@Override
	public void onBackColorSelected(int color) {

		// In this handler and the shadow handler, #f2f1f0 opens the custom picker and #123123
		// means transparent, which differs from the text-colour handler above.
		int customColor = Color.parseColor("#f2f1f0");

		if (customColor == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(
					this, Color.RED, true, new BackgroundColorPickListener7(this));
			dialog.show();

		} else {
			int transparent = Color.parseColor("#123123");

			if (transparent == color) {
				backColor = Color.TRANSPARENT;
				textEditor.setBackgroundColor(Color.TRANSPARENT);

			} else {
				backColor = color;
				textEditor.setBackgroundColor(color);

			}

		}
		// Resets the opacity slider to full in every branch, including when only the picker dialog
		// was opened.
		opacitySeekBar.setProgress(255);

	}

	@Override
	public void onShadowColorSelected(int color) {
		int customColor = Color.parseColor("#f2f1f0");

		if (customColor == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(
					this, Color.RED, true, new ShadowColorPickListener7(this));
			dialog.show();

		} else {

			int transparent = Color.parseColor("#123123");

			if (transparent == color) {
				shadowColor = Color.TRANSPARENT;
				// The radius stays at 0.01 because a zero radius removes the shadow layer
				// entirely. The result is a hard shadow offset 3 pixels left and 3 pixels down.
				textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);

			} else {
				shadowColor = color;
				textEditor.setShadowLayer(0.01f, -3, 3, color);
			}

		}
		// Resets the shadow slider to full in every branch, as the background handler does.
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object fontPath) {

		// toString on the argument must give an asset-relative path such as those in fontPaths;
		// createFromAsset fails if the file is missing.
		Typeface font = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textEditor.setTypeface(font);
	}

	@Override
	public void onFrameSelected(int color) {
		solidColor = color;

		// Creates a new screen-sized ARGB_8888 bitmap on each selection; on a 1080x1920 screen
		// that is 1080*1920*4 = 8,294,400 bytes, about 7.9 MB.
		AppState.photoBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y,
				Bitmap.Config.ARGB_8888);
		AppState.photoBitmap.eraseColor(color);

		photoView.setImageBitmap(AppState.photoBitmap);
		// Resets the radius and slider to 0, as onTextureSelected does, because a solid colour is
		// shown without blur.
		this.blurRadius = 0;
		blurSeekBar.setProgress(0);

	}



	
}
