/*
 * Runs a square photo-and-sticker editor. On creation it opens a photo picker at once (request
 * 300). The picked image is loaded at screen size, blurred and shown behind a StickerView of the
 * same square size. Clicks on the bottom bar toggle three panels (blur, background and a
 * sticker-panel slot), open full-screen sticker or text dialogs, launch a sticker picker (request
 * 500), or render the StickerView to a bitmap for an asynchronous save. Selection callbacks swap
 * the background for a texture or a solid color, add stickers, and style the text dialog's
 * EditText, while static AppState fields carry the background bitmap and the finishOnCancel flag
 * between onCreate, onClick and onActivityResult.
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

/**
 * Serves as the click listener for the bottom-bar buttons and as the EditorListener that
 * TextureListBuilder and StickerAdapter receive, so their selections come back through the
 * on...Selected methods below.
 */
public class StickerEditorActivity extends Activity implements View.OnClickListener, EditorListener {

	BackColorAdapter textureAdapter;
	ColorSwatchAdapter frameAdapter;

	/**
	 * These text-dialog views are looked up again on every showTextDialog call, so they point at
	 * the most recent dialog and stay null until the first text dialog opens.
	 */
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;

	ImageView alignButton;
	ImageView doneButton;
	FontListAdapter fontAdapter;
	ColorGridAdapter colorAdapter;

	ImageView keyboardButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView backColorButton;
	ImageView shadowColorButton;

	Dialog textDialog;
	EditText textEditor;
	GridView fontGrid;
	GridView colorGrid;

	/**
	 * Set by onBackColorSelected to the chosen color, or to 0 (fully transparent) when the #123123
	 * entry is picked.
	 */
	int textBackColor;
	/**
	 * Set by onShadowColorSelected in the same way: the chosen color, or 0 for the #123123 entry.
	 */
	int textShadowColor;

	/**
	 * onCreate leaves this unlocked, the save branch of onClick locks it, and onRestart unlocks it
	 * again.
	 */
	StickerView stickerView;
	ImageView photoView;

	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;

	ImageView emojiButton;
	ImageView snapButton;
	ImageView snapNewButton;
	ImageView loveButton;
	ImageView emoticonButton;
	ImageView foodButton;
	ImageView flowerButton;
	ImageView handButton;
	ImageView comicButton;
	ImageView vectorButton;
	ImageView flagButton;
	ImageView extraButton;

	static final String TAG = StickerEditorActivity.class.getSimpleName();

	@Override
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.newgame4);
		// Set to true so that cancelling this first picker closes the editor; onActivityResult
		// checks and clears the flag.
		AppState.finishOnCancel = true;
		Intent photoPickerIntent = new Intent(StickerEditorActivity.this, PhotoPickerActivity.class);
		// Shares request code 300 with the gallery button, so both go through case 300 of
		// onActivityResult.
		startActivityForResult(photoPickerIntent, 300);
		// prepare the interstitial ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new CloseAdListener(this));
		// Must come after the InterstitialAd is created, because loadInterstitialAd uses the field
		// without a null check.
		loadInterstitialAd();

		// Any exception while finding or loading the ad view is swallowed so the editor still
		// opens; adView may then stay null, which the lifecycle methods check.
		try {
			// When there is no connection the ad slot is hidden and no request is made.
			if (AppState.isConnected(getApplicationContext()) == true) {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// screenSize is the full display size; it is the decode target in onActivityResult and the
		// bitmap size in onFrameSelected.
		screenSize = getDisplaySize(windowManager.getDefaultDisplay());

		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureLayout = findViewById(R.id.includetexture);
		stickerLayout = findViewById(R.id.includesticker);
		styleLayout = findViewById(R.id.includestyle);
		// All three panels start hidden; onClick shows and hides them, and hideOverlays closes
		// them on back.
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		photoView = (ImageView) findViewById(R.id.imageView1);
		// This runs before the picker result arrives, so it blurs whatever
		// AppState.photoBitmap already holds (if any) at the current blurLevel of 25.
		if (AppState.photoBitmap != null) blurredBitmap = blurBitmap(AppState.photoBitmap, blurLevel);
		photoView.setImageBitmap(blurredBitmap);

		final Display display = getWindowManager().getDefaultDisplay();
		final Point size = new Point();
		display.getSize(size);
		// Replaces the default of 400. Both views get the same square side, so a 1080-pixel-wide
		// display gives 1080 by 1080 for the photo and the sticker layer.
		screenWidth = size.x;
		photoView.getLayoutParams().width = screenWidth;
		photoView.getLayoutParams().height = screenWidth;
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Starts the seek bar at blurLevel (25), the same radius used for the initial blur above.
		blurSeekBar.setProgress(blurLevel);
		blurSeekBar.setOnSeekBarChangeListener(new FilterStrengthSeekListener(StickerEditorActivity.this));
		stickerView.setOnStickerOperationListener(new StickerEventListener3(this));

		LinearLayout textureList = (LinearLayout) findViewById(R.id.linear_frame);
		LinearLayout colorList = (LinearLayout) findViewById(R.id.linear_frame123);
		TextureListBuilder.populateTextures(this, textureList, this, 44);
		TextureListBuilder.populateColors(this, colorList, this, 44);

	}

	/**
	 * Fills a Point with the display size and falls back to getWidth and getHeight when getSize is
	 * not present at run time (NoSuchMethodError).
	 */
	@SuppressWarnings("deprecation")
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
	 * Builds a new BlurHelper on each call and returns its blurred result for the given radius;
	 * the callers in this class pass 25.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		BlurHelper blurHelper = new BlurHelper();
		return blurHelper.blur(StickerEditorActivity.this, bitmap, radius);
	}

	/**
	 * The three bottom panels; at most one is made visible by onClick at a time.
	 */
	private View textureLayout;
	private View stickerLayout;
	private View styleLayout;

	Bitmap blurredBitmap;
	private SeekBar blurSeekBar;

	/**
	 * Dispatches on the clicked view's id. A branch that opens something also resets all seven bar
	 * icons, giving the "_up" drawable to the clicked button only. A second tap on a toggle button
	 * just hides its panel and leaves the icons unchanged.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.imgtextureclick) {
			// The panel animates in only when it is not already visible; otherwise the else branch
			// hides it.
			if (textureLayout.getVisibility() != View.VISIBLE) {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
				((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur_up);
				((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);
				((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

			} else {
				textureLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgstickerclick) {
			// stickerLayout is never made visible in this branch; it opens the full-screen sticker
			// dialog instead.
			if (stickerLayout.getVisibility() != View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				showStickerDialog();
				((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
				((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);
				((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);
				((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
			} else {
				stickerLayout.setVisibility(View.GONE);

			}
		} else if (v.getId() == R.id.imgtextclick) {
			// The text branch has no toggle: every tap hides the panels and builds a fresh text
			// dialog.
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
			((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text_up);
			((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgsaveclick) {

			try {

				// Locks the sticker view before rendering it; onRestart is the place in this class
				// that unlocks it again.
				stickerView.setLocked(true);

				Bitmap capture;
				capture = captureStickerView();
				if (capture != null) {

					((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
					((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
					((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
					((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);
					((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
					((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
					((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

					// This renders the view a second time instead of reusing capture, so the bitmap
					// that is saved is a new capture of the same view.
					saveImageAsync(captureStickerView());

				} else {
					// The toast appears only for a null capture; an exception anywhere in this
					// branch is swallowed with no message.
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.imgeffectclick) {
			// Clearing the flag keeps the editor open if the user cancels the sticker picker.
			AppState.finishOnCancel = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent stickerPickerIntent = new Intent(StickerEditorActivity.this, StickerPickerActivity.class);
			// The result arrives in case 500 of onActivityResult, which reads the bitmap from
			// StickerAssets.sharedBitmap.
			startActivityForResult(stickerPickerIntent, 500);

			((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
			((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap_up);
			((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgclickShape) {
			// Toggles the background panel (colors and textures) in the same way as the blur
			// panel.
			if (styleLayout.getVisibility() != View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.VISIBLE);
				styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground_up);
				((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);
				((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
			} else {
				styleLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgclgclick) {
			// Re-picking a photo clears finishOnCancel, so cancelling this picker keeps the
			// current edit instead of closing.
			AppState.finishOnCancel = false;
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);
			Intent photoPickerIntent = new Intent(StickerEditorActivity.this, PhotoPickerActivity.class);
			startActivityForResult(photoPickerIntent, 300);
			((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);
			((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
			((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_stickers_snap);
			((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
		}

	}

	/**
	 * Renders the sticker view, including its background, into a new ARGB_8888 bitmap of its
	 * current size; before layout the size is 0 and createBitmap throws, which the save branch's
	 * catch absorbs.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);

		return bitmap;
	}

	/**
	 * Back first closes an open panel; the activity handles back normally only when no panel is
	 * showing.
	 */
	@Override
	public void onBackPressed() {

		hideOverlays();

	}

	public void onClickBack(View v) {

		hideOverlays();

	}

	/**
	 * Checks the panels in a fixed order and hides only the first one shown, so each back press
	 * closes one panel. isShown also needs every ancestor to be visible.
	 */
	private void hideOverlays() {
		if ((textureLayout.isShown())) {
			textureLayout.setVisibility(View.GONE);
		} else if ((stickerLayout.isShown())) {
			stickerLayout.setVisibility(View.GONE);
		} else if ((styleLayout.isShown())) {
			styleLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Draws any view into a new bitmap. A view that has never been measured (height 0 or less) is
	 * measured with the WRAP_CONTENT constant as both specs and laid out at the origin first. A
	 * measured view is drawn at its current size after a layout pass at its existing bounds.
	 */
	public static Bitmap viewToBitmap(View view) {

		Bitmap viewBitmap;

		Canvas bitmapCanvas;

		if (view.getMeasuredHeight() <= 0) {

			view.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

			viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			bitmapCanvas = new Canvas(viewBitmap);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

			view.draw(bitmapCanvas);

		} else {

			viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

			bitmapCanvas = new Canvas(viewBitmap);

			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

			view.draw(bitmapCanvas);

		}

		return viewBitmap;

	}

	/**
	 * Asks the input method service to hide the keyboard for the window that holds the given view,
	 * with no flags.
	 */
	public static void hideKeyboard(Context context, View editText) {

		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

	}

	/**
	 * Static, so it is shared across instances; it holds the last path from the photo picker (case
	 * 300) or the savepath extra (case 101).
	 */
	public static String savedPath;
	private Point screenSize;

	@Override
	@SuppressWarnings("static-access")
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

		// When the picker launched from onCreate is
		// cancelled while finishOnCancel is still true, the editor closes itself, because there is
		// no background to edit. The flag is cleared first so later cancels do not finish the
		// activity.
		if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
			AppState.finishOnCancel = false;
			finish();
		}
		// A result other than OK goes to the else branch and marks this activity's own result as
		// cancelled.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 300:
				if (resultCode == RESULT_OK && data != null) {
					if (data.getStringExtra("path") != null) {
						savedPath = data.getStringExtra("path");
						// Passes screenSize as the target size, so the decoded background is sized
						// to the display rather than to the file.
						AppState.photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
						// Uses a fixed radius of 25 rather than blurLevel, and neither blurLevel
						// nor the seek bar is updated here.
						blurredBitmap = blurBitmap(AppState.photoBitmap, 25.0f);
						photoView.setImageBitmap(blurredBitmap);

					}
				}
				break;
			// Request code 101 is never started in this class. It shows the filtered photo from an
			// extra named savepath.
			case 101:
				try {
					String filePath = data.getExtras().getString("savepath");

					if (filePath != null) {
						savedPath = filePath;
						// The filtered image goes into AppState.filteredBitmap, leaving
						// AppState.photoBitmap as it was.
						AppState.filteredBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, savedPath);
						photoView.setImageBitmap(AppState.filteredBitmap);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 500:
				try {
					// The chosen sticker comes through the static StickerAssets.sharedBitmap rather
					// than the intent. Any failure is only logged, so a missing bitmap adds no
					// sticker.
					BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), StickerAssets.sharedBitmap);
					stickerView.addSticker(new DrawableSticker(stickerDrawable));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			// Reached for any non-OK result, including after the finish() call above.
			setResult(RESULT_CANCELED);
		}

	}

	/**
	 * Builds a new full-screen sticker dialog on every call and replaces the stickerDialog field.
	 * The grid opens on the SNAP category, and twelve category buttons each get their own
	 * listener. onStickerSelected dismisses the dialog once a sticker is added.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(StickerEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new StickerAdapter(StickerEditorActivity.this, R.layout.c32, StickerCategory.SNAP,
				StickerEditorActivity.this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);

		snapNewButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
		// This button is made visible explicitly, whatever its visibility in the layout.
		snapNewButton.setVisibility(View.VISIBLE);

		snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiButton.setOnClickListener(new EmojiTabListener4(this));
		snapNewButton.setOnClickListener(new SnapTabListener4(this));
		snapButton.setOnClickListener(new TextTabListener4(this));
		loveButton.setOnClickListener(new LoveTabListener4(this));
		emoticonButton.setOnClickListener(new EmoticonTabListener(this));
		foodButton.setOnClickListener(new FoodTabListener4(this));
		flowerButton.setOnClickListener(new StickerCategoryFirstClickListener(this));
		handButton.setOnClickListener(new StickerCategorySecondClickListener(this));
		comicButton.setOnClickListener(new StickerCategoryThirdClickListener(this));
		vectorButton.setOnClickListener(new StickerCategoryFourthClickListener(this));
		flagButton.setOnClickListener(new StickerCategoryFifthClickListener(this));
		extraButton.setOnClickListener(new StickerCategorySixthClickListener(this));

		stickerDialog.show();

	}

	/**
	 * Builds a new full-screen text dialog on each call, shows it, and then wires its views into
	 * the activity's fields. The font panel height is HomeActivity.screenHeight / 2.2, so a height
	 * of 1920 gives 872 after the int cast.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(StickerEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		textDialog.show();

		RelativeLayout fontPanel=(RelativeLayout)textDialog.findViewById(R.id.rel_font_id);
		fontPanel.getLayoutParams().height=(int)(HomeActivity.screenHeight/2.2);
		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		backColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditor = (EditText) textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);

		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);

		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);

		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

		// Centers the typed text; the align listener can change this later.
		textEditor.setGravity(Gravity.CENTER);
		// Background opacity and shadow alpha each have their own seek listener; the color
		// callbacks below reset both bars to 255.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener2(StickerEditorActivity.this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(StickerEditorActivity.this));

		doneButton.setOnClickListener(new ConfirmTextClickListener3(this));
		backColorButton.setOnClickListener(new FirstTextTabClickListener(this));
		shadowColorButton.setOnClickListener(new SecondTextTabClickListener(this));
		alignButton.setOnClickListener(new AlignToggleClickListener3(this));
		colorButton.setOnClickListener(new ThirdTextTabClickListener(this));
		fontButton.setOnClickListener(new FourthTextTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardShowClickListener3(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start at once.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;

	/**
	 * Passes the activity twice, as context and as a second argument, and starts SavePhotoTask4
	 * with the captured bitmap.
	 */
	private void saveImageAsync(final Bitmap bitmap) {
		new SavePhotoTask4(StickerEditorActivity.this, this, bitmap).execute();
	}

	@Override
	public void onPause() {
		// The ad view is paused before the activity pauses and resumed after it resumes; the null
		// checks cover the case where onCreate left it unset.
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
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shows the interstitial only when it has finished loading; otherwise it starts a load so a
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
	 * Skips the request when an ad is already loaded, so repeated calls do not reload it.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequest);
		}
	}

	@Override
	protected void onRestart() {
		// Undoes the lock set by the save branch when the activity returns from the stopped state.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	/**
	 * Starts at 25 to match the initial blur, and drops to 0 when a texture or solid color
	 * replaces the background.
	 */
	int blurLevel = 25;

	@Override
	public void onTextureSelected(int resourceId) {
		// Decodes the texture resource and shows it without blur, unlike a picked photo; the blur
		// level and seek bar both go to 0 to match.
		AppState.photoBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		photoView.setImageBitmap(AppState.photoBitmap);
		blurLevel = 0;
		blurSeekBar.setProgress(blurLevel);
	}

	@Override
	public void onStickerSelected(int resourceId) {
		// stickerDialog is null until showStickerDialog has run, so the dismiss check below
		// depends on the dialog having been opened.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resourceId);
		stickerView.addSticker(new DrawableSticker(drawable));

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int color) {
		// The #123123 value does not set a color; it opens a color picker that starts at red. Any
		// other value is applied straight to the text.
		if (Color.parseColor("#123123") == (color)) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener6(this));

			colorPicker.show();
		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onBackColorSelected(int color) {
		// #f2f1f0 opens a color picker and #123123 clears the background to 0. For example,
		// picking red sets the text background to red and textBackColor to red.
		if (Color.parseColor("#f2f1f0") == (color)) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener6(this));

			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == (color)) {
				textBackColor = 0;
				textEditor.setBackgroundColor(0);
			} else {
				textBackColor = color;
				textEditor.setBackgroundColor(color);
			}
		}
		// Runs in every case, even when only the picker was opened, so the opacity bar always
		// returns to 255 (fully opaque).
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Uses the same two values as onBackColorSelected: #f2f1f0 opens a picker and #123123
		// gives a transparent shadow.
		if (Color.parseColor("#f2f1f0") == (color)) {
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener6(this));
			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == (color)) {
				textShadowColor = 0;
				// The shadow has a near-zero blur radius of 0.01 and is offset 3 pixels left and 3
				// pixels down.
				textEditor.setShadowLayer(0.01f, -3, 3, 0);
			} else {
				textShadowColor = color;
				textEditor.setShadowLayer(0.01f, -3, 3, color);
			}
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object font) {
		// font.toString() is used as an asset path such as "fonts/pen1.ttf"; a path with no
		// matching asset makes createFromAsset throw.
		Typeface tf = Typeface.createFromAsset(getAssets(), font.toString());
		textEditor.setTypeface(tf);
	}

	/**
	 * Records the last color passed to onFrameSelected.
	 */
	private int canvasColor = Color.WHITE;

	@Override
	public void onFrameSelected(int color) {
		canvasColor = color;
		// Builds a full-screen solid bitmap each time; a 1080 by 1920 display needs 1080 * 1920 *
		// 4 = 8,294,400 bytes at ARGB_8888.
		AppState.photoBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		AppState.photoBitmap.eraseColor(color);
		photoView.setImageBitmap(AppState.photoBitmap);
		// A solid color has nothing to blur, so the level and seek bar are reset to 0, as in
		// onTextureSelected.
		blurLevel = 0;
		blurSeekBar.setProgress(blurLevel);
	}

	/**
	 * Default that onCreate replaces with the real display width.
	 */
	private int screenWidth = 400;

	/**
	 * The 38 asset-relative font paths. Their extensions mix .ttf, .TTF and .otf, and asset
	 * lookups are case-sensitive, so each entry must match its file name exactly.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf","fonts/pens2.ttf","fonts/pens3.otf", "fonts/pens4.ttf",
			"fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf","fonts/pens14.ttf","fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
			"fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf","fonts/pens25.otf","fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf","fonts/pens31.ttf"};

	int startIndex = 1;

}
