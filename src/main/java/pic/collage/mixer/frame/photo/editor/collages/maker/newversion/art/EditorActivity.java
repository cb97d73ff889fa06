/*
 * Runs the photo editing screen. At start it opens a photo picker and shows the chosen image
 * behind a StickerView; from there the user can add stickers, open a text dialog, show the texture
 * or style panel, launch an effect editor and save the result. Photos and results come back
 * through startActivityForResult. The request code chooses the branch in onActivityResult, which
 * reloads bitmaps into the static AppState fields and photoView or adds new stickers. The sticker
 * and text dialogs attach listener objects that report choices through the EditorListener methods
 * at the end of the class. AppState.finishOnCancel is shared state: onCreate sets it for the first
 * picker launch so a cancel there finishes the editor, and every later launch clears it first.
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

import photo.collage.util.BitmapLoader;

/**
 * Acts as the click handler for the toolbar ids tested in onClick. It is also the EditorListener
 * that receives sticker, color, font, texture and frame choices.
 */
public class EditorActivity extends Activity implements View.OnClickListener, EditorListener {

	static final String TAG = EditorActivity.class.getSimpleName();

	/**
	 * Request codes passed to startActivityForResult. onActivityResult switches on them, so each
	 * value must stay distinct.
	 */
	private static final int RC_STICKER = 500;
    private static final int RC_TEXT = 600;
    private static final int RC_PICKER = 300;
    private static final int RC_EDITOR = 101;

    /**
     * Path to the image which is being edited.
     */
    public static String imagePath;

	ColorGridAdapter colorGridAdapter;
	BackColorAdapter backColorAdapter;
	ColorSwatchAdapter colorSwatchAdapter;
	GridView colorGrid;
	GridView backColorGrid;
	GridView colorSwatchGrid;

    EditText textView;
    
    /**
     * Last shadow and background colors chosen in the text dialog. A value of 0 means cleared, and
     * 0 is also the fully transparent color that gets applied.
     */
    int shadowColor;
    int backColor;

    private ImageView photoView;

    StickerView stickerView;

    private InterstitialAd interstitialAd;

    /**
     * Set in onCreate before any result can arrive. Its x and y are passed to every
     * BitmapLoader.load call and size the solid fill in onFrameSelected.
     */
    private Point screenSize;

    
    Dialog textDialog;
	private Dialog stickerDialog;

    private View stickerLayout;
    private View styleLayout;

    
	private GridView stickerGrid;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	
	LinearLayout backColorTitle;
	LinearLayout colorSwatchTitle;
	ImageView confirmButton;
	ImageView keyboardButton, fontButton, shadowButton, backgroundButton,
	colorButton, alignButton;

	ImageView emojiButton, textButton, loveButton, emoticonButton, foodButton,
	flowerButton, handButton, comicButton, vectorButton, flagButton, extraButton,
	snapButton;
	
	GridView fontGrid;

	FontListAdapter fontListAdapter;
	StickerAdapter stickerAdapter;

	/**
     * Path to all the 38 fonts which are being used.
     */
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
            "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
            "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
            "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf",
            "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",
            "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
            "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
            "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

	
    int scale = 1;

    private View textureLayout;

    /**
     * @param display: Display object.
     * @return: Size of the screen.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        final Point screenSize = new Point();
        // Display.getSize exists only from API 13. On older platforms the call throws
        // NoSuchMethodError, and the getWidth and getHeight fallback gives the same pixel size.
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        return screenSize;
    }


	@SuppressLint({"NewApi", "ClickableViewAccessibility"})
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.newgame5);

        // Marks the picker launch below as the first one, so a cancel from it, handled in
        // onActivityResult, closes the editor as well.
        AppState.finishOnCancel = true;
        // The picker starts immediately, so the editor is usable only after a photo path comes
        // back; until then photoView shows whatever AppState.photoBitmap already holds.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), RC_PICKER);
        // The ad object must exist before loadAd runs, because loadAd reads interstitialAd without
        // a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener5(this));
        loadAd();
        screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());

        // StickerView
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // The view starts unlocked. The save branch of onClick locks it, and onRestart unlocks it
        // again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = findViewById(R.id.includetexture);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);

        // All three bottom panels start hidden. The branches in onClick hide the others before
        // showing one, so at most one is visible.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);

        photoView = (ImageView) findViewById(R.id.imageView1);
        photoView.setImageBitmap(AppState.photoBitmap);
        photoView.setVisibility(View.VISIBLE);
        

        stickerView.setOnStickerOperationListener(new StickerEventListener4(this));
    }

    @SuppressLint("InlinedApi")
	@Override
    public void onClick(View v) {
        // The texture and shape buttons toggle their panel. Opening one first hides the other two
        // panels, and the texture panel also plays the up animation.
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                // This branch opens a new full-screen sticker dialog rather than showing
                // stickerLayout. The six toolbar icons are then reset so only the pressed one uses
                // its _up drawable, the pattern every branch that opens something follows.
                showStickerDialog();

                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

            }

        } else if (v.getId() == R.id.imgtextclick) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            showTextDialog();

            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(
                    R.drawable.button_text_up);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

        } else if (v.getId() == R.id.imgsaveclick) {
            // Any exception in this branch is caught and ignored, so a failed capture leaves the
            // sticker view locked and shows no message.
            try {
                // The lock is set before the view is drawn into a bitmap. onRestart clears it when
                // the activity comes back to the foreground.
                stickerView.setLocked(true);
                if (captureStickerView() != null) {
                    ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                    ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                    ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                    ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
                    ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                    ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

                    saveImage(captureStickerView());
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }

        } else if (v.getId() == R.id.imgeffectclick) {
            // The flag is cleared before launching, so a cancelled effect editor returns here
            // instead of finishing this activity. imagePath is still null if no photo path has
            // come back yet.
            AppState.finishOnCancel = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent intent = new Intent(EditorActivity.this, CollageEditorActivity6.class);
            intent.putExtra("inputpath", imagePath);
            startActivityForResult(intent, RC_EDITOR);
            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter_up);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
        } else if (v.getId() == R.id.imgphototext) {
            // Same flag rule as the effect branch. The chosen sticker comes back through the
            // RC_STICKER case of onActivityResult.
            AppState.finishOnCancel = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            startActivityForResult(
                    new Intent(this, StickerPickerActivity.class),
                    RC_STICKER);
            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap_up);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

        } else if (v.getId() == R.id.imgclickShape) {
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }

        } else if (v.getId() == R.id.imgclgclick) {
            // A repeat photo pick clears the flag first, so cancelling it keeps the current photo
            // and the editor open.
            AppState.finishOnCancel = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, PhotoPickerActivity.class), RC_PICKER);
            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_stickers_snap);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
        }
    }


    private Bitmap captureStickerView() {
        // Draws the sticker view, with its white background and its stickers, into a new ARGB_8888
        // bitmap at its current width and height. createBitmap throws if either size is 0, as it
        // is before layout.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // The back key goes through hidePanels, so it closes an open panel before it can leave the
        // screen.
        hidePanels();
    }

    /**
     * Takes a View so it can serve as a click handler, with the same one-panel-per-press behavior
     * as the back key.
     */
    public void onClickBack(View v) {
        hidePanels();
    }

    private void hidePanels() {
        // Closes at most one panel per call, checking texture, sticker, then style. Only when none
        // is shown does the default back action run, which finishes the activity.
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

    public static Bitmap captureView(View v) {
        Bitmap bm;
        // A view with no measured height has not been laid out. It is measured, laid out at the
        // origin and drawn at its measured size. A measured view is drawn at its current width and
        // height with its existing bounds.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bm = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return bm;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request uses the view's window token, so the view must be attached to a window for
        // the keyboard to be hidden.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /*
     * Receive processed image & add it to stickerView
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While the flag is set, any cancelled result finishes the editor; the flag is cleared
        // first so this fires only once. Code still runs after finish(), so the else branch below
        // also sets RESULT_CANCELED.
        if (resultCode == Activity.RESULT_CANCELED && AppState.finishOnCancel) {
            AppState.finishOnCancel = false;
            finish();
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_PICKER:
                    // A missing Intent or a null "path" extra leaves both imagePath and the shown
                    // photo unchanged.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {
                            imagePath = data.getStringExtra("path");

                            // The returned path is loaded with the screen width and height as
                            // arguments, and the result replaces AppState.photoBitmap before it is
                            // shown.
                            AppState.photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            photoView.setImageBitmap(AppState.photoBitmap);
                        }
                    }
                    break;

                // The picked sticker is not read from the result Intent but from
                // StickerAssets.sharedBitmap, which the picker is expected to have set before
                // returning.
                case RC_STICKER:
                    try {
                        Drawable drawable = new BitmapDrawable(getResources(), StickerAssets.sharedBitmap);
                        stickerView.addSticker(new DrawableSticker(drawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case RC_EDITOR:
                    try {
                        // A null Intent or missing extras throws inside the try and is only
                        // printed, leaving the photo unchanged. A found path becomes imagePath, so
                        // the next effect launch starts from the edited image.
                        String path = data.getExtras().getString(
                                "savepath");
                        if (path != null) {
                            imagePath = path;
                            AppState.filteredBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, imagePath);
                            photoView.setImageBitmap(AppState.filteredBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RC_TEXT:
                    // Unlike RC_PICKER, this case does not replace the photo. The returned image
                    // is loaded, wrapped in a 10-pixel white border by addBorder and added on top
                    // as a new sticker.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {
                            imagePath = data.getStringExtra("path");

                            AppState.borderedBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                            AppState.borderedBitmap = this.addBorder(AppState.borderedBitmap, 10);
                            Drawable drawable = new BitmapDrawable(getResources(), AppState.borderedBitmap);
                            stickerView.addSticker(new DrawableSticker(drawable));
                        }

                    }
                    break;
                default:
                    break;
            }
        }else {
            // Any non-OK result, including a cancel that did not finish the editor, sets this
            // activity's own result to cancelled.
            setResult(RESULT_CANCELED);
        }
    }

    private Bitmap addBorder(Bitmap bitmap, int width) {
        // The new bitmap is larger by the border on each side. For example, a 100 by 80 bitmap
        // with width 10 becomes 120 by 100, filled white, with the original drawn at (10, 10).
        // That leaves a 10-pixel white frame, in the source's pixel config.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth() + width * 2, bitmap.getHeight() + width * 2,
                bitmap.getConfig());

        // create canvas
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, width, width, null);
        return newBitmap;
    }

	private void showStickerDialog() {

		// A new full-screen dialog is built on every call and replaces the stickerDialog field.
		// The user can cancel it with back or by touching outside it.
		stickerDialog = new Dialog(
				EditorActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		// The grid opens on the SNAP category. This activity is passed as the last argument, and
		// onStickerSelected dismisses this dialog after a pick.
		stickerAdapter = new StickerAdapter(this, R.layout.c32, StickerCategory.SNAP, EditorActivity.this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
		snapButton.setVisibility(View.VISIBLE);
		textButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);

		comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		

		// Each category button gets its own listener object holding this activity, so category
		// switching lives in those listener classes.
		emojiButton.setOnClickListener(new StickerCategoryZeroClickListener(this));
		snapButton.setOnClickListener(new StickerCategoryFourClickListener(this));
		textButton.setOnClickListener(new StickerCategorySixClickListener(this));
		loveButton.setOnClickListener(new StickerCategoryCClickListener(this));
		emoticonButton.setOnClickListener(new StickerCategoryDClickListener(this));
		
		foodButton.setOnClickListener(new StickerCategoryEClickListener2(this));
		flowerButton.setOnClickListener(new StickerTabClickListener(this));
		handButton.setOnClickListener(new HandTabListener4(this));
		
		comicButton.setOnClickListener(new ComicTabListener4(this));
		vectorButton.setOnClickListener(new StickerCategoryIClickListener2(this));
		flagButton.setOnClickListener(new StickerCategoryJClickListener2(this));
		extraButton.setOnClickListener(new StickerCategoryKClickListener2(this));

		stickerDialog.show();

	}

	@SuppressLint("NewApi")
	private void showTextDialog() {

        // The dialog is shown before its views are looked up and sized. Each call creates a fresh
        // dialog and rebinds every text-styling field below to its views.
        textDialog = new Dialog(EditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);

        textDialog.show();
        RelativeLayout fontPanel = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // The font panel height is the stored home-screen height divided by 2.2. For example, 1920
        // / 2.2 = 872.7, which truncates to 872 pixels.
        fontPanel.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        shadowButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        backgroundButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        colorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        confirmButton = (ImageView) textDialog.findViewById(R.id.done_id);

        textView = (EditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        colorSwatchGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorTitle = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        colorSwatchTitle = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        // The text starts centred. The align button's listener can change this later.
        textView.setGravity(Gravity.CENTER);

        // Both seek bars report to listener objects holding this activity. onBackColorSelected and
        // onShadowColorSelected reset these bars to 255.
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));

        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener(this));

        confirmButton.setOnClickListener(new ConfirmTextClickListener4(this));

        backgroundButton.setOnClickListener(new TextFontTabClickListener(this));

        colorButton.setOnClickListener(new TextColorTabClickListener(this));

        alignButton.setOnClickListener(new TextAlignToggleClickListener(this));

        shadowButton.setOnClickListener(new TextShadowTabClickListener(this));

        fontButton.setOnClickListener(new TextBackgroundTabClickListener(this));

        keyboardButton.setOnClickListener(new ShowKeyboardClickListener3(this));

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the soft keyboard as soon as the dialog opens, so the user can type
        // into the EditText at once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    private void saveImage(Bitmap bitmap) {
        // This activity is passed twice: once as the context and once in whatever second role
        // SavePhotoTask5's constructor defines.
        new SavePhotoTask5(this, this, bitmap).execute();

    }

	final void showAd() {
		// If no ad is ready, this call only starts a load, so an ad can appear only on a later
		// call.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	final void loadAd() {
		// Skips the request while an ad is already loaded. Requests are tagged for child-directed
		// treatment.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequestInterstitial = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequestInterstitial);
		}
	}

	@Override
	protected void onRestart() {
		// Undoes the lock set by the save branch of onClick whenever the activity returns from the
		// stopped state.
		if (stickerView != null)
			stickerView.setLocked(false);
		super.onRestart();
	}

	@Override
	public void onStickerSelected(int stickerResId) {
		// The value received here is a drawable resource id, not a position in the grid.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResId);
		// stickerDialog must already have been created by showStickerDialog, or the isShowing
		// check fails. The dialog closes after a single pick.
		stickerView.addSticker(new DrawableSticker(drawable));
		if(stickerDialog.isShowing())
		stickerDialog.dismiss();
		
	}

	@Override
	public void onTextColorSelected(int color) {

		// A color equal to the parsed #123123 value is taken as a request for the custom color
		// picker, which opens starting at red. Any other value becomes the text color directly.
		if (Color.parseColor("#123123") == color) {
            yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(EditorActivity.this, Color.RED, true, new TextColorPickerListener6(this));
            colorPickerDialog.show();

        } else {
            textView.setTextColor(color);
        }
    }

    @Override
    public void onBackColorSelected(int color) {

        // Here #f2f1f0 opens the picker, #123123 clears the background to the transparent color 0,
        // and any other color is stored and applied.
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(EditorActivity.this, Color.RED, true, new BackgroundColorPickerListener6(this));
            colorPickerDialog.show();

        } else if (Color.parseColor("#123123") == color) {
            backColor = 0;
            textView.setBackgroundColor(0);
        } else {
            backColor = color;
            textView.setBackgroundColor(color);
        }

        // The opacity bar returns to 255 in every branch, including the picker branch before the
        // user has chosen a color.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorSelected(int color) {

        // The shadow uses the same two marker colors as the background: #f2f1f0 opens the picker
        // and #123123 clears the shadow.
        if (Color.parseColor("#f2f1f0") == color) {

            yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(EditorActivity.this, Color.RED, true, new ShadowColorPickerListener5(this));
            colorPickerDialog.show();

        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            // A radius of 0.01 with offsets -3 and 3 draws a sharp shadow 3 pixels left of and
            // below the text. Color 0 keeps the layer set but makes it invisible.
            textView.setShadowLayer(0.01f, -3, 3, 0);
        } else {
            shadowColor = color;
            textView.setShadowLayer(0.01f, -3, 3, color);

        }

        // The shadow bar is reset to 255 in every branch, the same as the opacity bar above.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() must be an asset path such as the entries in fontPaths.
        // Typeface.createFromAsset throws if no such asset exists.
        Typeface face = Typeface.createFromAsset(getAssets(), font.toString());
        textView.setTypeface(face);
    }

	@Override
	public void onTextureSelected(int resourceId) {
		// The resource is decoded at its own size, not the screen size used elsewhere, and
		// replaces the photo, not a sticker.
		AppState.photoBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		photoView.setImageBitmap(AppState.photoBitmap);
	}

    private int lastColor = -1;

    @Override
    public void onFrameSelected(int color) {
        lastColor = color;
        // Replaces the photo with a solid screen-sized color. For example, a 1080 by 1920 screen
        // gives a 1080 by 1920 ARGB_8888 bitmap of 8,294,400 bytes, all one color.
        AppState.photoBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppState.photoBitmap.eraseColor(color);

        photoView.setImageBitmap(AppState.photoBitmap);
    }

}
