/*
 * Runs a picture-in-picture editor. onCreate opens the photo picker right away (request 300), and
 * the result is loaded into the shared AppState.photoBitmap. That bitmap is shown sharp in
 * photoView and blurred in backgroundView, and a blurred copy is cut by a mask drawable into
 * maskView with a frame drawable behind it. Toolbar taps in onClick toggle three bottom panels,
 * open the sticker and text dialogs, or start other activities whose results come back through
 * onActivityResult keyed by request code. The EditorListener callbacks change the frame,
 * background, stickers and text style, while static fields in AppState, FrameHelper, StickerAssets
 * and imagePath carry state between screens.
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
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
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
import yuku.ambilwarna.AmbilWarnaDialog;

public class PipEditorActivity extends Activity implements View.OnClickListener,
		EditorListener {

	static final String TAG = PipEditorActivity.class.getSimpleName();
	/**
	 * Display size from getDisplaySize; its x and y are the target bounds passed to
	 * BitmapLoader.load whenever a picked or filtered image is decoded.
	 */
	private Point screenSize;
	private ImageView photoView;
	private RelativeLayout layoutSix, layoutSeven;
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;

	StickerView stickerView;
	ImageView maskView, backgroundView;
	private View textureLayout;
	private View stickerLayout;
	/**
	 * Static path of the last picked or filtered image; it is sent to the filter editor as the
	 * "inputpath" extra and replaced by the "savepath" it returns.
	 */
	public static String imagePath;
	private View styleLayout;
	/**
	 * Blurred copy of AppState.photoBitmap shown in backgroundView; it stays null until a photo
	 * exists, which is why onCreate guards applyFrame on it.
	 */
	Bitmap blurredBitmap;
	private ImageView frameView;
	private SeekBar blurSeekBar;
	int currentMode = 1;
	/**
	 * Starts at 400 but onCreate overwrites it with the display width before any view is sized, so
	 * every layered view becomes a square of that width.
	 */
	private int screenWidth = 400;
	/**
	 * Frame drawable passed to applyFrame; onCreate copies it from FrameHelper.selectedFrameRes
	 * and onTextureSelected replaces it.
	 */
	int frameResId = R.drawable.pipmask1;
	/**
	 * Blur radius handed to BlurHelper; each new photo from request 300 or 320 resets it to 25 and
	 * moves the seek bar to match.
	 */
	int blurRadius = 25;

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newgame3);
		// While this flag is true, a cancelled result in onActivityResult finishes the editor, so
		// backing out of this first picker closes the screen.
		AppState.finishOnCancel = true;
		Intent photoPickerIntent = new Intent(PipEditorActivity.this,
				PhotoPickerActivity.class);
		// The picker result arrives only after onCreate has finished, so all the views below are
		// ready before case 300 uses them.
		startActivityForResult(photoPickerIntent, 300);

		// The interstitial is created and its first load starts here, so loadInterstitialAd and
		// showInterstitialAd never see a null field after onCreate.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitialAd();

		// The banner ad is requested only when AppState reports a connection; any exception from
		// the ad setup is swallowed so the rest of onCreate still runs.
		try {
			if (AppState.isConnected(getApplicationContext())) {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(request);
				adView.setVisibility(View.VISIBLE);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());

		// The sticker view starts unlocked; saving locks it and onRestart unlocks it again.
		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureLayout = findViewById(R.id.includetexture);
		stickerLayout = findViewById(R.id.includesticker);
		styleLayout = findViewById(R.id.includestyle);
		// All three panels start hidden; onClick toggles them and closePanels hides them one at a
		// time on back.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		backgroundView = (ImageView) findViewById(R.id.imageView1);
		layoutSix = (RelativeLayout) findViewById(R.id.relView6);
		layoutSeven = (RelativeLayout) findViewById(R.id.relView7);
		photoView = (ImageView) findViewById(R.id.imageView6);
		maskView = (ImageView) findViewById(R.id.img_mask);
		frameView = (ImageView) findViewById(R.id.imageViewframe);
		// Blurs AppState.photoBitmap if one was set before this activity started. The picker
		// result replaces it later.
		if (AppState.photoBitmap != null) blurredBitmap = blurBitmap(AppState.photoBitmap, 25);

		photoView.setOnTouchListener(new TouchConsumeListener2(this));
		photoView.setOnTouchListener(new ImageTouchListener());
		// If no earlier photo existed, blurredBitmap is still null here and backgroundView gets no
		// image until the picker result arrives.
		backgroundView.setImageBitmap(blurredBitmap);
		photoView.setImageBitmap(AppState.photoBitmap);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		// The background, sticker view, photo, both relative layouts and the frame are all forced
		// to the same square size so the layers line up exactly on top of each other.
		backgroundView.getLayoutParams().width = screenWidth;
		backgroundView.getLayoutParams().height = screenWidth;

		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;

		photoView.getLayoutParams().width = screenWidth;
		photoView.getLayoutParams().height = screenWidth;

		layoutSix.getLayoutParams().width = screenWidth;
		layoutSix.getLayoutParams().height = screenWidth;

		layoutSeven.getLayoutParams().width = screenWidth;
		layoutSeven.getLayoutParams().height = screenWidth;

		frameView.getLayoutParams().width = screenWidth;
		frameView.getLayoutParams().height = screenWidth;

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(blurRadius);
		// The seek bar starts at blurRadius (25).
		blurSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));

		stickerView
				.setOnStickerOperationListener(new StickerEventListener2(this));

		LinearLayout backgroundStrip = (LinearLayout) findViewById(R.id.linear_frame);
		// Fills both horizontal strips through FrameHelper, with this activity passed as the
		// listener for the items in them.
		FrameHelper.setupFrames(this, backgroundStrip, this, 88);
		LinearLayout maskStrip = (LinearLayout) findViewById(R.id.linear_frame123);
		FrameHelper.setupMaskList(this, maskStrip, this, 88);

		// The defaults are set before the first applyFrame call, and frameResId is copied from the
		// same value, so onTextureSelected and onFrameSelected start from the same frame.
		FrameHelper.selectedFrameRes = R.drawable.pipframe1;
		frameResId = FrameHelper.selectedFrameRes;

		FrameHelper.selectedMaskRes = R.drawable.pipmask1;
		// With no photo yet, the first frame is applied later in case 300 of onActivityResult,
		// using frameResId and FrameHelper.selectedMaskRes set just above.
		if (blurredBitmap != null) applyFrame(maskView, FrameHelper.selectedFrameRes,
				FrameHelper.selectedMaskRes, blurredBitmap);
	}

	/**
	 * Reads the display size into a Point, falling back to the older getWidth and getHeight calls
	 * when getSize is not available on the device.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Makes a new BlurHelper on every call and returns whatever its blur produces for this
	 * context, bitmap and radius; callers pass AppState.photoBitmap.
	 */
	public Bitmap blurBitmap(Bitmap bmp, float radius) {
		BlurHelper helper = new BlurHelper();
		return helper.blur(this, bmp, radius);
	}

	/**
	 * Dispatches on the tapped view's id. Each branch hides the other panels or starts an action,
	 * then resets the eight toolbar icons so that only the tapped tool shows its "_up" drawable.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		// Toggles the texture panel: a second tap hides it, and the first tap plays up_anim, hides
		// the sticker and style panels and shows it.
		if (view.getId() == R.id.imgtextureclick) {
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mpip);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur_up);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);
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
			// When opening, the sticker choice hides the texture and style panels and shows the
			// full-screen sticker dialog rather than an inline panel.
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mpip);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);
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
			// Hides the texture and sticker panels and opens the full-screen text dialog.
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			showTextDialog();
			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text_up);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);
		} else if (view.getId() == R.id.imgsaveclick) {
			// Locks the sticker view before the capture; onRestart unlocks it when the user comes
			// back to this activity.
			try {
				stickerView.setLocked(true);
				// captureStickerView throws rather than returning null when the view has no size,
				// and the catch below swallows that exception without a message.
				if (captureStickerView() != null) {
					((ImageView) findViewById(R.id.imgclgclick))
							.setImageResource(R.drawable.button_mgallery);
					((ImageView) findViewById(R.id.imgclickShape))
							.setImageResource(R.drawable.button_mpip);
					((ImageView) findViewById(R.id.imgtextureclick))
							.setImageResource(R.drawable.button_mblur);
					((ImageView) findViewById(R.id.imgeffectclick))
							.setImageResource(R.drawable.button_mfilter);
					((ImageView) findViewById(R.id.imgstickerclick))
							.setImageResource(R.drawable.button_sticker);
					((ImageView) findViewById(R.id.imgphototext))
							.setImageResource(R.drawable.button_stickers_snap);
					((ImageView) findViewById(R.id.imgtextclick))
							.setImageResource(R.drawable.button_text);
					((ImageView) findViewById(R.id.imgsaveclick))
							.setImageResource(R.drawable.button_save_up);
					// Captures the view again and hands that new bitmap to the save task.
					saveBitmapAsync(captureStickerView());

				} else {
					Toast.makeText(PipEditorActivity.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}
		} else if (view.getId() == R.id.imgeffectclick) {
			// Clears the flag so that cancelling the filter editor returns to this screen instead
			// of finishing it.
			AppState.finishOnCancel = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent intent = new Intent(this, CollageEditorActivity6.class);
			// The filter editor gets the current image path, and its result is read in
			// onActivityResult under request code 101 through the "savepath" extra.
			intent.putExtra("inputpath", imagePath);
			startActivityForResult(intent, 101);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter_up);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);
		} else if (view.getId() == R.id.imgphototext) {
			// Clears the flag so that cancelling the sticker picker keeps the editor open. Under
			// code 500 the chosen sticker is read from StickerAssets.sharedBitmap, not from the
			// intent.
			AppState.finishOnCancel = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent intent = new Intent(PipEditorActivity.this,
					StickerPickerActivity.class);
			startActivityForResult(intent, 500);
			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_stickers_snap_up);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);
		} else if (view.getId() == R.id.imgclickShape) {
			// Toggles the style panel: a second tap hides it, and the first tap hides the other
			// two panels and slides it in with up_anim.
			if (styleLayout.getVisibility() == View.VISIBLE) {
				styleLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				styleLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mpip_up);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);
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
			// Picks a new main photo with the same request code 300 as the first pick; because the
			// flag is cleared first, cancelling here keeps the editor open.
			AppState.finishOnCancel = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent photoPickerIntent = new Intent(PipEditorActivity.this,
					PhotoPickerActivity.class);
			startActivityForResult(photoPickerIntent, 300);
			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery_up);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mpip);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);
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
	 * Draws the sticker view at its current width and height into a new ARGB_8888 bitmap;
	 * Bitmap.createBitmap throws if either size is zero.
	 */
	private Bitmap captureStickerView() {
		Bitmap bmp = null;
		bmp = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		stickerView.draw(c);
		return bmp;
	}

	/**
	 * Each back press closes at most one open panel; the activity closes only when none of the
	 * three panels is showing.
	 */
	@Override
	public void onBackPressed() {
		closePanels();
	}

	public void onClickBack(View view) {
		closePanels();
	}

	/**
	 * Checks the panels in the order texture, sticker, style. isShown also needs every ancestor to
	 * be visible, so a panel inside a hidden parent counts as closed.
	 */
	private void closePanels() {
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders any view to a bitmap. If the view has not been measured (height 0 or less), it is
	 * measured, laid out at the origin and drawn at that size. Otherwise it is re-laid out at its
	 * current bounds and drawn at its current width and height.
	 */
	public static Bitmap captureView(View view) {
		Bitmap screenshot = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			screenshot = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}
		return screenshot;
	}

	/**
	 * Hides the soft keyboard for the window that holds the given view; the view must already be
	 * attached so that its window token is not null.
	 */
	public static void hideKeyboard(Context context, View view) {

		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent backIntent) {
		// This activity sets the flag true only in onCreate, and it is cleared here before finish,
		// so at most one cancelled result closes the editor.
		if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
			AppState.finishOnCancel = false;
			finish();
		}

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// The filtered image is reloaded from its saved path and shown only in photoView; the
			// blurred background and the masked layer keep the photo they had before.
			case 101:
				try {
					String savePath = backIntent.getExtras().getString(
							"savepath");

					if (savePath != null) {
						PipEditorActivity.imagePath = savePath;
						AppState.filteredBitmap = BitmapLoader.load(
								this, screenSize.x, screenSize.y, true, null,
								PipEditorActivity.imagePath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// New main photo: the blur is reset to 25 and the seek bar moved to match. The photo
			// is then loaded, shown, blurred into the background and cut into the current frame
			// and mask. These steps run in this order because each one uses the bitmap made by the
			// step before it.
			case 300:
				if (resultCode == RESULT_OK && backIntent != null
						&& backIntent.getStringExtra("path") != null) {
					blurRadius = 25;
					blurSeekBar.setProgress(blurRadius);
					PipEditorActivity.imagePath = backIntent
							.getStringExtra("path");
					AppState.photoBitmap = BitmapLoader.load(this,
							screenSize.x, screenSize.y, true, null,
							backIntent.getStringExtra("path"));
					photoView.setImageBitmap(AppState.photoBitmap);
					blurredBitmap = blurBitmap(AppState.photoBitmap, blurRadius);
					backgroundView.setImageBitmap(blurredBitmap);
					applyFrame(maskView, frameResId,
							FrameHelper.selectedMaskRes, blurredBitmap);
				}

				break;
			// New background photo: this replaces AppState.photoBitmap and the masked layer only.
			// photoView, backgroundView and imagePath are left as they were.
			case 320:
				if (resultCode == RESULT_OK && backIntent != null
						&& backIntent.getStringExtra("path") != null) {
					AppState.photoBitmap = BitmapLoader.load(this,
							screenSize.x, screenSize.y, true, null,
							backIntent.getStringExtra("path"));
					blurredBitmap = blurBitmap(AppState.photoBitmap, 25);
					blurRadius = 25;
					blurSeekBar.setProgress(blurRadius);
					applyFrame(maskView, frameResId,
							FrameHelper.selectedMaskRes, blurredBitmap);
				}
				break;

			case 500:
				try {
					// The sticker bitmap comes through the static StickerAssets.sharedBitmap, not the
					// result intent. A failure here is logged and no sticker is added.
					BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(),
							StickerAssets.sharedBitmap);
					stickerView.addSticker(new DrawableSticker(stickerDrawable));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;

			}
		} else {
			// Any result that is not OK, whatever the request code, marks this activity's own
			// result as cancelled.
			setResult(RESULT_CANCELED);
		}
	}

	/**
	 * Builds the masked layer at the mask's size. For example, a 600x600 mask and a 1200x800
	 * source give a centre crop of 800x800, which is scaled to 600x600 and drawn first. The mask
	 * is then drawn over it with DST_ATOP, so the output's alpha comes from the mask and the photo
	 * shows only where the mask is opaque. Finally the frame drawable becomes frameView's
	 * background.
	 */
	@SuppressLint("NewApi")
	public void applyFrame(ImageView imageHolder, int frame_res_id,
			int mask_res_id, Bitmap sourceBitmap) {
		Bitmap mask = BitmapFactory.decodeResource(getResources(), mask_res_id);
		Bitmap resultingImage = Bitmap.createBitmap(mask.getWidth(),
				mask.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap scaledSource = Bitmap
				.createScaledBitmap(cropToSquare(sourceBitmap),
						mask.getWidth(), mask.getHeight(), true);

		resultingImage.setHasAlpha(true);
		Canvas canvas = new Canvas(resultingImage);
		Paint paint = new Paint();
		paint.setStrokeWidth(10.0f);
		PorterDuffXfermode dstAtopMode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
		paint.setXfermode(dstAtopMode);
		canvas.drawBitmap(scaledSource, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, paint);
		PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
		paint.setXfermode(clearMode);
		Paint paintLine = new Paint();
		paintLine.setColor(Color.WHITE);
		paintLine.setStrokeWidth(10);
		paintLine.setDither(true);
		paintLine.setStyle(Paint.Style.STROKE);
		paintLine.setStrokeJoin(Paint.Join.ROUND);
		paintLine.setStrokeCap(Paint.Cap.ROUND);
		paintLine.setPathEffect(new PathEffect());
		paintLine.setAntiAlias(true);
		Canvas canvasLine = new Canvas(resultingImage);
		canvasLine.drawBitmap(resultingImage, 0, 0, paintLine);
		imageHolder.setImageBitmap(resultingImage);
		frameView.setBackgroundResource(frame_res_id);
	}

	/**
	 * Returns the centred square of the bitmap, with a side equal to its shorter edge. For
	 * 1200x800 the crop starts at x = 600 - 400 = 200 and is 800 wide; for 800x1200 it starts at y
	 * = 200.
	 */
	public Bitmap cropToSquare(Bitmap bitmap) {
		Bitmap output = null;
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			output = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2
					- bitmap.getHeight() / 2, 0, bitmap.getHeight(),
					bitmap.getHeight());
		} else {
			output = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2
					- bitmap.getWidth() / 2, bitmap.getWidth(),
					bitmap.getWidth());
		}

		return output;
	}

	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	ImageView emojiButton, snapButton, loveButton, emoticonButton,
			foodButton, flowerButton, handButton, comicButton, vectorButton,
			flagButton, extraButton, snapNewButton;

	/**
	 * Builds a new full-screen, cancellable sticker dialog on every call. Its grid opens on the
	 * SNAP category, and each category button gets a listener that switches the grid.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new StickerAdapter(this, R.layout.c32,
				StickerCategory.SNAP, this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoji_id);
		snapNewButton = (ImageView) stickerDialog
				.findViewById(R.id.s_snapnew_id);
		// This button is made visible in code rather than left to the layout's default.
		snapNewButton.setVisibility(View.VISIBLE);
		snapButton = (ImageView) stickerDialog
				.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog
				.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog
				.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog
				.findViewById(R.id.s_flower_id);
		handButton = (ImageView) stickerDialog
				.findViewById(R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog
				.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog
				.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog
				.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog
				.findViewById(R.id.s_extra_id);

		emojiButton.setOnClickListener(new EmojiClickListener(this));
		snapNewButton.setOnClickListener(new SnapNewClickListener(this));
		snapButton.setOnClickListener(new SnapClickListener(this));
		loveButton.setOnClickListener(new LoveClickListener(this));
		emoticonButton.setOnClickListener(new EmoticonClickListener(this));
		foodButton.setOnClickListener(new StickerCategoryFoodClickListener(this));
		flowerButton.setOnClickListener(new StickerCategoryFlowerClickListener(this));
		handButton.setOnClickListener(new StickerCategoryHandClickListener(this));
		comicButton.setOnClickListener(new StickerCategoryComicClickListener(this));
		vectorButton.setOnClickListener(new StickerCategoryVectorClickListener(this));
		flagButton.setOnClickListener(new StickerCategoryFlagClickListener(this));
		extraButton.setOnClickListener(new StickerCategoryExtraClickListener(this));

		// The dialog is dismissed by onStickerSelected after a sticker is added, or by a tap
		// outside it.
		stickerDialog.show();
	}

	Dialog textDialog;
	ImageView keyboardButton, fontButton, colorButton, bgColorButton,
			shadowColorButton, alignButton, doneButton;
	EditText textEditView;
	GridView colorGrid, backColorGrid, shadowColorGrid;
	LinearLayout backColorLayout, shadowColorLayout;
	SeekBar opacitySeekBar, shadowSeekBar;
	/**
	 * Builds a new full-screen text dialog on every call, shows it and then looks up its controls.
	 * It wires the style buttons and seek bars to listeners and forces the soft keyboard open.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout fontPanel = (RelativeLayout) textDialog
				.findViewById(R.id.rel_font_id);
		// The font panel is sized from the home screen's stored height; for example, a height of
		// 1920 gives (int)(1920 / 2.2) = 872 pixels.
		fontPanel.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog
				.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) textDialog
				.findViewById(R.id.fontss_id);
		colorButton = (ImageView) textDialog
				.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog
				.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog
				.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog
				.findViewById(R.id.done_id);
		textEditView = (EditText) textDialog
				.findViewById(R.id.edtview_id);
		// fontGrid is declared further down with the text-style adapters but is assigned here from
		// the dialog layout.
		fontGrid = (GridView) textDialog
				.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog
				.findViewById(R.id.gridColor_id);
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
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_shadow_id);
		textEditView.setGravity(Gravity.CENTER);
		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundColorSeekListener(
						this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener2(
				this));
		doneButton.setOnClickListener(new TextConfirmClickListener2(this));

		bgColorButton.setOnClickListener(new TextPanelOneClickListener(this));
		shadowColorButton
				.setOnClickListener(new TextPanelTwoClickListener(this));
		alignButton.setOnClickListener(new TextAlignClickListener(this));

		colorButton.setOnClickListener(new TextPanelThreeClickListener(this));
		fontButton.setOnClickListener(new TextPanelFourClickListener(this));

		keyboardButton.setOnClickListener(new KeyboardShowClickListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard up so the user can type straight away; hideKeyboard or the keyboard
		// button change it afterwards.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Hands the captured bitmap to SaveImageTask2 and starts it through execute(), so the caller
	 * does not wait for the save.
	 */
	private void saveBitmapAsync(Bitmap bmp) {
		new SaveImageTask2(this, PipEditorActivity.this, bmp)
				.execute();
	}

	/**
	 * The banner ad, when one was found, is paused before the activity pauses, resumed after it
	 * resumes and destroyed before it is destroyed.
	 */
	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows the interstitial only if it has finished loading; otherwise it starts a load so that a
	 * later call can show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new ad only when none is loaded. The field must be set first, which onCreate does
	 * before its first call.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Undoes the lock set by save, so stickers can be edited again after the user comes back to
	 * this activity.
	 */
	@Override
	protected void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	@Override
	public void onTextureSelected(int resId) {
		// The photo is blurred again at the current blurRadius on each selection before being cut
		// into the new frame and the current mask.
		frameResId = resId;
		applyFrame(maskView, frameResId, FrameHelper.selectedMaskRes,
				blurBitmap(AppState.photoBitmap, blurRadius));
	}

	@Override
	public void onFrameSelected(int backgroundRes) {
		// This item opens the picker with code 320 to choose a background photo. Any other item
		// replaces AppState.photoBitmap with that drawable, blurs it and applies it inside the
		// current frame and mask.
		if (backgroundRes == R.drawable.changebackground) {
			AppState.finishOnCancel = false;
			Intent backgroundPickerIntent = new Intent(PipEditorActivity.this,
					PhotoPickerActivity.class);
			startActivityForResult(backgroundPickerIntent, 320);
		} else {
			// The drawable replaces the shared photo bitmap, but only the masked layer is redrawn;
			// photoView and backgroundView keep their images.
			AppState.photoBitmap = BitmapFactory.decodeResource(getResources(),
					backgroundRes);
			applyFrame(maskView, frameResId, FrameHelper.selectedMaskRes,
					blurBitmap(AppState.photoBitmap, blurRadius));
		}
	}

	@Override
	public void onStickerSelected(int id) {
		// Adds the chosen drawable as a new sticker, then closes the sticker dialog if it is still
		// open.
		Drawable drawable = ContextCompat.getDrawable(
				getApplicationContext(), id);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

	}

	/**
	 * Font asset paths, read relative to the assets folder; onFontSelected receives one of these
	 * as an Object and uses its toString value.
	 */
	String[] fontPaths =
	{ "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
			"fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF",
			"fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
			"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
			"fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
			"fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
			"fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",
			"fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
			"fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
			"fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",
			"fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
			"fonts/pens31.ttf" };
	FontListAdapter fontAdapter;
	ColorGridAdapter colorAdapter;
	BackColorAdapter backColorAdapter;
	ColorSwatchAdapter shadowColorAdapter;
	GridView fontGrid;

	@Override
	public void onTextColorSelected(int colorCode) {
		// The adapter value equal to Color.parseColor("#123123") opens an AmbilWarna picker
		// starting at red; any other value is applied to the text directly.
		if (Color.parseColor("#123123") == colorCode) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener2(
					this)).show();
		} else {
			textEditView.setTextColor(colorCode);
		}

	}

	/**
	 * Last background colour chosen for the text; it is set to transparent when the "#123123"
	 * entry is picked.
	 */
	int textBackColor;

	@Override
	public void onBackColorSelected(int colorCode) {
		// "#f2f1f0" opens the colour picker and "#123123" clears the background to transparent;
		// any other value becomes the background.
		if (Color.parseColor("#f2f1f0") == colorCode) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener2(
					this)).show();
		} else if (Color.parseColor("#123123") == colorCode) {
			textBackColor = Color.TRANSPARENT;
			textEditView.setBackgroundColor(textBackColor);
		} else {
			textBackColor = colorCode;
			textEditView.setBackgroundColor(colorCode);
		}
		
		// The opacity bar returns to 255 after every choice, including when the picker is only
		// opened.
		opacitySeekBar.setProgress(255);
	}

	/**
	 * Last shadow colour chosen for the text; it is set to transparent when the "#123123" entry is
	 * picked.
	 */
	int textShadowColor;

	@Override
	public void onShadowColorSelected(int colorCode) {
		if (Color.parseColor("#f2f1f0") == colorCode) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener2(
					this)).show();
		} else if (Color.parseColor("#123123") == colorCode) {
			textShadowColor = Color.TRANSPARENT;
			// A shadow radius of 0.01 with offsets of -3 and 3 gives a hard shadow that falls 3
			// pixels left and 3 pixels down; a transparent colour makes it invisible.
			textEditView.setShadowLayer(0.01f, -3, 3, textShadowColor);
		} else {
			textShadowColor = colorCode;
			textEditView.setShadowLayer(0.01f, -3, 3, colorCode);
		}

		// The shadow bar returns to 255 after every choice, including when the picker is only
		// opened.
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object path) {
		// Loads the typeface from the app's assets at the given path and applies it to the text
		// being edited.
		Typeface font = Typeface.createFromAsset(this.getAssets(),
				path.toString());
		textEditView.setTypeface(font);

	}

}
