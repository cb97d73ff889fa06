/*
 * Runs a photo editing screen. On creation it opens the photo picker as request 300, and when a
 * path comes back it loads the photo into a centre image and a blurred copy into five square
 * backdrops, each sized as a falling percentage of the screen width. The toolbar handler onClick
 * toggles three slide-up panels, opens sticker and text dialogs, and starts filter and
 * sticker-picker activities, whose results return through onActivityResult by request code. Panel
 * and dialog choices return through the EditorListener callbacks, which add stickers, style the
 * dialog's text field, or rebuild the masked, outlined blur in maskView. Shared bitmaps and the
 * finishOnCancel flag live in AppState, so the order of picks and results matters.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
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

/**
 * Acts as both the toolbar click handler and the EditorListener. Panels, strips, adapters and
 * dialog listeners that are built with this instance call back into it, and they all share its
 * fields.
 */
public class TextEditorActivity extends Activity implements View.OnClickListener,
        EditorListener {
    static final String TAG = TextEditorActivity.class.getSimpleName();

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newgame1);
        // Set before the first picker launch so that cancelling that pick, handled in
        // onActivityResult, finishes this screen. Toolbar actions that start other activities
        // clear it first, so cancelling them keeps the editor open.
        AppState.finishOnCancel = true;

        // The result arrives only after onCreate has returned. Everything below must therefore
        // cope with AppState.photoBitmap being null, or left over from an earlier run.
        startActivityForResult(new Intent(TextEditorActivity.this,
                        PhotoPickerActivity.class),
                300);

        // The interstitial is created and a load is started here, but it is shown only by
        // showInterstitial. loadInterstitial relies on interstitialAd having been assigned on the
        // line above.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdEventListener(this));
        loadInterstitial();

        // Any exception from finding or loading the native ad view is swallowed, so a missing
        // network or ad view does not stop the editor from being built. adView can then stay null,
        // which is why the lifecycle methods check it before use.
        try {
            if (AppState.isConnected(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        // screenSize is later passed as the target width and height to BitmapLoader.load whenever
        // a picked or filtered image is decoded in onActivityResult.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay());
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // Stickers start unlocked so they can be moved and resized. The save branch locks the view
        // before capture, and onRestart unlocks it again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // All three bottom panels start hidden. onClick opens at most one of them at a time, and
        // hidePanels closes one per back press.
        textureLayout = findViewById(R.id.includetexture);
        textureLayout.setVisibility(View.GONE);
        stickerLayout = findViewById(R.id.includesticker);
        stickerLayout.setVisibility(View.GONE);
        styleLayout = findViewById(R.id.includestyle);
        styleLayout.setVisibility(View.GONE);

        canvasImageOne = (ImageView) findViewById(R.id.imageView1);
        canvasImageTwo = (ImageView) findViewById(R.id.imageView2);
        canvasImageThree = (ImageView) findViewById(R.id.imageView3);
        canvasImageFour = (ImageView) findViewById(R.id.imageView4);
        canvasImageFive = (ImageView) findViewById(R.id.imageView5);

        rowLayout6 = (RelativeLayout) findViewById(R.id.relView6);
        rowLayout7 = (RelativeLayout) findViewById(R.id.relView7);

        mainImage = (ImageView) findViewById(R.id.imageView6);
        maskView = (ImageView) findViewById(R.id.img_mask);
        // The picker result only arrives later: until a photo has been picked there is nothing to
        // blur.
        if (AppState.photoBitmap != null) blurredBitmap = blurBitmap(AppState.photoBitmap, 25F);

        // The layout params are kept in fields so the sizes computed below can be written straight
        // into them. The new sizes take effect when the views are next laid out.
        imageParams2 = canvasImageTwo.getLayoutParams();
        imageParams3 = canvasImageThree.getLayoutParams();
        imageParams4 = canvasImageFour.getLayoutParams();
        imageParams5 = canvasImageFive.getLayoutParams();
        imageParams6 = mainImage.getLayoutParams();
        rowParams6 = rowLayout6.getLayoutParams();
        rowParams7 = rowLayout7.getLayoutParams();
        mainImage.setOnTouchListener(new EditorTouchBlocker(this));
        mainImage.setOnTouchListener(new ImageTouchListener());

        // When no photo has been loaded yet, blurredBitmap is still null here, so the backdrops
        // stay empty until the request 300 result fills them.
        canvasImageOne.setImageBitmap(blurredBitmap);
        canvasImageTwo.setImageBitmap(blurredBitmap);
        canvasImageThree.setImageBitmap(blurredBitmap);
        canvasImageFour.setImageBitmap(blurredBitmap);
        canvasImageFive.setImageBitmap(blurredBitmap);
        mainImage.setImageBitmap(AppState.photoBitmap);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // screenWidth replaces its default and drives every size below. screenSize comes from the
        // same display but is kept for decoding images.
        screenWidth = size.x;

        // The outermost backdrop and the sticker view are both given full-width square layout
        // params.
        canvasImageOne.getLayoutParams().width = screenWidth;
        canvasImageOne.getLayoutParams().height = screenWidth;

        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;

        // Each inner backdrop is ten percent of the screen width smaller than the one outside it.
        // The multiply is done before the integer divide, so on a 1080 pixel wide screen the sizes
        // are 972, 864, 756 and 648, and the centre image and both rows are 540.
        imageParams2.height = (screenWidth * 90) / 100;
        imageParams2.width = (screenWidth * 90) / 100;

        imageParams3.height = (screenWidth * 80) / 100;
        imageParams3.width = (screenWidth * 80) / 100;

        imageParams4.height = (screenWidth * 70) / 100;
        imageParams4.width = (screenWidth * 70) / 100;

        imageParams5.height = (screenWidth * 60) / 100;
        imageParams5.width = (screenWidth * 60) / 100;

        imageParams6.height = (screenWidth * 50) / 100;
        imageParams6.width = (screenWidth * 50) / 100;

        rowParams6.height = (screenWidth * 50) / 100;
        rowParams6.width = (screenWidth * 50) / 100;

        rowParams7.height = (screenWidth * 50) / 100;
        rowParams7.width = (screenWidth * 50) / 100;

        numberSeekBar = (SeekBar) findViewById(R.id.seekBar_number);
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        // The blur bar starts at 25, which matches blurRadius and the 25F radius used for the
        // backdrop blur. The number bar starts at 4.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
        numberSeekBar.setProgress(4);
        numberSeekBar.setOnSeekBarChangeListener(new ScaleSeekBarListener(this));
        stickerView.setOnStickerOperationListener(new StickerActionLogger(this));

        // Fills the two horizontal strips. This activity is passed as both the context and the
        // listener, so a tap lands in one of the EditorListener callbacks.
        FrameStripBuilder.buildImageStrip(TextEditorActivity.this, (LinearLayout)
                findViewById(R.id.linear_frame), TextEditorActivity.this, 20);

        FrameStripBuilder.buildColorStrip(TextEditorActivity.this, (LinearLayout)
                findViewById(R.id.linear_frame123), TextEditorActivity.this, 20);
    }

    /**
     * Fills a Point from Display.getSize. If the runtime lacks that method and throws
     * NoSuchMethodError, it falls back to the older getWidth and getHeight.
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
     * These hold the last text background and shadow colours. They are set to Color.TRANSPARENT
     * when onBackColorSelected or onShadowColorSelected gets the "#123123" swatch.
     */
    int backColor, shadowColor;
    Bitmap blurredBitmap;
    int scaleFactor = 1;
    /**
     * Asset-relative font paths. A path that reaches onFontSelected is opened with
     * Typeface.createFromAsset, which needs the file to exist under assets with exactly this
     * spelling and case.
     */
    String[] fontPaths = new String[]{"fonts/pen1.ttf",
            "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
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
            "fonts/pens31.ttf"};

    GridView colorGrid, backColorGrid, shadowColorGrid;
    ColorGridAdapter colorAdapter;
    BackColorAdapter backColorAdapter;
    ColorSwatchAdapter shadowColorAdapter;

    /**
     * A new dialog is built on every sticker toolbar tap. onStickerSelected dismisses it after
     * adding a sticker, and it also needs it to be non-null.
     */
    private Dialog stickerDialog;
    /**
     * A new dialog is built on every text toolbar tap, and the text control fields below are
     * rebound to its views.
     */
    Dialog textDialog;
    ImageView mainImage;
    ImageView maskView;
    /**
     * These are looked up again from each new text dialog, so they always point at the most
     * recently shown one.
     */
    ImageView keyboardButton, fontButton, alignButton, colorButton, doneButton,
            bgColorButton;
    private SeekBar numberSeekBar;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    private SeekBar blurSeekBar;
    GridView fontGrid;
    StickerAdapter stickerAdapter;
    FontListAdapter fontAdapter;
    ImageView shadowColorButton;
    LinearLayout backColorLayout, shadowColorLayout;

    EditText textView;
    StickerView stickerView;

    ImageView canvasImageOne;
    ImageView canvasImageTwo;
    ImageView canvasImageThree;
    ImageView canvasImageFour;
    ImageView canvasImageFive;

    RelativeLayout rowLayout6;
    ViewGroup.LayoutParams imageParams2;
    private RelativeLayout rowLayout7;
    ViewGroup.LayoutParams imageParams3;
    ViewGroup.LayoutParams imageParams4;
    ViewGroup.LayoutParams imageParams5;
    ViewGroup.LayoutParams imageParams6;

    ViewGroup.LayoutParams rowParams6;
    private ViewGroup.LayoutParams rowParams7;

    ImageView emojiButton;
    ImageView snapButton;
    ImageView loveButton;
    ImageView emoticonButton;
    ImageView foodButton;
    ImageView flowerButton;
    ImageView handButton;
    ImageView comicButton;
    ImageView vectorButton;
    ImageView flagButton;
    ImageView extraButton;
    ImageView snapNewButton;
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;
    /**
     * Overwritten in onCreate with the real display width before any size is computed from it.
     */
    int screenWidth = 400;
    private Point screenSize;
    private GridView stickerGrid;
    int stickerRadius = 5;

    /**
     * Uses a new BlurHelper on each call. Radius 25 is used for the five backdrops, and blurRadius
     * is used for the masked copy shown in maskView.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        BlurHelper helper = new BlurHelper();
        return helper.blur(TextEditorActivity.this, bitmap, radius);
    }

    /**
     * Static, so it outlives this instance. It is replaced by each picked or filtered path and is
     * sent as the inputpath extra to the filter screen.
     */
    public static String imagePath;

    /**
     * The current mask drawable and blur radius. They are reused whenever the masked image is
     * rebuilt, whether after a new photo or after a new mask choice.
     */
    int maskResId = R.drawable.whitenone;
    int blurRadius = 25;

    /**
     * Dispatches on the id of the clicked view. A branch that opens something first resets the
     * eight toolbar icons to their plain drawables and sets only the tapped one to its _up
     * drawable. A new toolbar button must therefore be added to every branch.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Tapping the texture button while its panel is visible only hides the panel and leaves
        // the icons as they were.
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                // The slide-up animation starts on the panel, and the other two panels are hidden,
                // so only the texture panel is open.
                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                textureLayout.startAnimation(animation);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);

                ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
                galleryButton.setImageResource(R.drawable.button_mgallery);
                ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
                shapeButton.setImageResource(R.drawable.button_frame);
                ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
                textureButton.setImageResource(R.drawable.button_mblur_up);
                ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
                filterButton.setImageResource(R.drawable.button_mfilter);
                ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
                stickerButton.setImageResource(R.drawable.button_sticker);
                ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
                snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
                ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
                textButton.setImageResource(R.drawable.button_text);
                ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
                saveButton.setImageResource(R.drawable.button_save);
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            // When stickerLayout is visible this hides it. Otherwise it opens the full-screen
            // sticker dialog, and stickerLayout itself is not made visible.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                showStickerDialog();

                ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
                galleryButton.setImageResource(R.drawable.button_mgallery);
                ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
                shapeButton.setImageResource(R.drawable.button_frame);
                ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
                textureButton.setImageResource(R.drawable.button_mblur);
                ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
                filterButton.setImageResource(R.drawable.button_mfilter);
                ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
                stickerButton.setImageResource(R.drawable.button_sticker_up);
                ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
                snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
                ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
                textButton.setImageResource(R.drawable.button_text);
                ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
                saveButton.setImageResource(R.drawable.button_save);
            }
        } else if (v.getId() == R.id.imgtextclick) {
            // The text button hides the texture and sticker panels but leaves styleLayout as it
            // is, and it builds a new text dialog on every tap.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            showTextDialog();

            ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
            galleryButton.setImageResource(R.drawable.button_mgallery);
            ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
            shapeButton.setImageResource(R.drawable.button_frame);
            ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
            textureButton.setImageResource(R.drawable.button_mblur);
            ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
            filterButton.setImageResource(R.drawable.button_mfilter);
            ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
            stickerButton.setImageResource(R.drawable.button_sticker);
            ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
            snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
            ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
            textButton.setImageResource(R.drawable.button_text_up);
            ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
            saveButton.setImageResource(R.drawable.button_save);
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // Locking before capture keeps the stickers in place while the view is drawn. The
                // lock stays until onRestart runs after the user returns from another activity.
                stickerView.setLocked(true);
                // Bitmap.createBitmap throws for a zero width or height rather than returning
                // null. Such a failure is swallowed by the empty catch below, so no toast is shown
                // for it.
                Bitmap capture = captureStickerView();
                if (capture != null) {
                    ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
                    galleryButton.setImageResource(R.drawable.button_mgallery);
                    ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
                    shapeButton.setImageResource(R.drawable.button_frame);
                    ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
                    textureButton.setImageResource(R.drawable.button_mblur);
                    ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
                    filterButton.setImageResource(R.drawable.button_mfilter);
                    ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
                    stickerButton.setImageResource(R.drawable.button_sticker);
                    ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
                    snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
                    ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
                    textButton.setImageResource(R.drawable.button_text);
                    ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
                    saveButton.setImageResource(R.drawable.button_save_up);
                    // This captures the sticker view a second time rather than reusing capture. The
                    // null check above only guards the first capture.
                    saveBitmap(captureStickerView());
                } else {
                    Toast.makeText(TextEditorActivity.this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }
        } else if (v.getId() == R.id.imgeffectclick) {
            // With finishOnCancel cleared, backing out of the filter screen keeps this editor
            // open. The current imagePath goes out as inputpath, and the result returns as request
            // 101.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent filterIntent = new Intent(TextEditorActivity.this,
                    CollageEditorActivity6.class);
            filterIntent.putExtra("inputpath", imagePath);
            startActivityForResult(filterIntent, 101);

            ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
            galleryButton.setImageResource(R.drawable.button_mgallery);
            ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
            shapeButton.setImageResource(R.drawable.button_frame);
            ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
            textureButton.setImageResource(R.drawable.button_mblur);
            ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
            filterButton.setImageResource(R.drawable.button_mfilter_up);
            ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
            stickerButton.setImageResource(R.drawable.button_sticker);
            ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
            snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
            ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
            textButton.setImageResource(R.drawable.button_text);
            ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
            saveButton.setImageResource(R.drawable.button_save);
        } else if (v.getId() == R.id.imgclickShape) {
            // The shape button toggles styleLayout. Opening it hides the other two panels and
            // plays the same slide-up animation.
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                styleLayout.startAnimation(animation);

                ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
                galleryButton.setImageResource(R.drawable.button_mgallery);
                ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
                shapeButton.setImageResource(R.drawable.button_frame_up);
                ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
                textureButton.setImageResource(R.drawable.button_mblur);
                ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
                filterButton.setImageResource(R.drawable.button_mfilter);
                ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
                stickerButton.setImageResource(R.drawable.button_sticker);
                ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
                snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
                ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
                textButton.setImageResource(R.drawable.button_text);
                ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
                saveButton.setImageResource(R.drawable.button_save);
            }
        } else if (v.getId() == R.id.imgphototext) {
            // Request 500 returns to onActivityResult, which wraps StickerAssets.sharedBitmap in a
            // DrawableSticker and adds it.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent stickerPickerIntent = new Intent(TextEditorActivity.this,
                    StickerPickerActivity.class);
            startActivityForResult(stickerPickerIntent, 500);

            ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
            galleryButton.setImageResource(R.drawable.button_mgallery);
            ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
            shapeButton.setImageResource(R.drawable.button_frame);
            ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
            textureButton.setImageResource(R.drawable.button_mblur);
            ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
            filterButton.setImageResource(R.drawable.button_mfilter);
            ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
            stickerButton.setImageResource(R.drawable.button_sticker);
            ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
            snapStickerButton.setImageResource(R.drawable.button_stickers_snap_up);
            ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
            textButton.setImageResource(R.drawable.button_text);
            ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
            saveButton.setImageResource(R.drawable.button_save);
        } else if (v.getId() == R.id.imgclgclick) {
            // Picking a new photo from the toolbar uses the same request 300 as onCreate, but
            // finishOnCancel is cleared so a cancel here keeps the editor open.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            startActivityForResult(new Intent(TextEditorActivity.this,
                    PhotoPickerActivity.class), 300);
            ImageView galleryButton = (ImageView) findViewById(R.id.imgclgclick);
            galleryButton.setImageResource(R.drawable.button_mgallery_up);
            ImageView shapeButton = (ImageView) findViewById(R.id.imgclickShape);
            shapeButton.setImageResource(R.drawable.button_frame);
            ImageView textureButton = (ImageView) findViewById(R.id.imgtextureclick);
            textureButton.setImageResource(R.drawable.button_mblur);
            ImageView filterButton = (ImageView) findViewById(R.id.imgeffectclick);
            filterButton.setImageResource(R.drawable.button_mfilter);
            ImageView stickerButton = (ImageView) findViewById(R.id.imgstickerclick);
            stickerButton.setImageResource(R.drawable.button_sticker);
            ImageView snapStickerButton = (ImageView) findViewById(R.id.imgphototext);
            snapStickerButton.setImageResource(R.drawable.button_stickers_snap);
            ImageView textButton = (ImageView) findViewById(R.id.imgtextclick);
            textButton.setImageResource(R.drawable.button_text);
            ImageView saveButton = (ImageView) findViewById(R.id.imgsaveclick);
            saveButton.setImageResource(R.drawable.button_save);
        }
    }

    private InterstitialAd interstitialAd;
    private NativeExpressAdView adView;

    /**
     * Draws the sticker view, at its current laid-out size, into a new ARGB_8888 bitmap. The view
     * must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private Bitmap captureStickerView() {
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        stickerView.draw(c);
        return b;
    }

    /**
     * Back closes one open panel per press and leaves the screen only when none is shown. The
     * order texture, sticker, style decides which panel closes first.
     */
    @Override
    public void onBackPressed() {
        hidePanels();
    }

    /**
     * Click handler set from the layout that does the same as the back key.
     */
    public void onClickBack(View view) {
        hidePanels();
    }

    private void hidePanels() {
        // isShown is also false when an ancestor is hidden, so a panel inside a hidden parent
        // counts as closed.
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown())
            stickerLayout.setVisibility(View.GONE);
        else if (styleLayout.isShown())
            styleLayout.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    /**
     * If the view has never been measured, it is measured with WRAP_CONTENT in both
     * directions and laid out at the origin before drawing. Otherwise it is drawn at its current
     * size and position.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    /**
     * Hides the soft keyboard for the window that v belongs to. v must be attached, because its
     * window token is what gets passed.
     */
    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result closes this editor only while
        // AppState.finishOnCancel is set, so backing out of the first photo pick leaves the
        // screen. The flag is cleared first so a later cancel does not close it again.
        if (resultCode == RESULT_CANCELED) {
            if (AppState.finishOnCancel) {
                AppState.finishOnCancel = false;
                finish();
            }
        }
        // Every result other than RESULT_OK, including a cancel that has already closed the
        // screen, sets this activity's own result to RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Filter result: savepath replaces imagePath, and the decoded image goes to
                // AppState.filteredBitmap and the centre view. The blurred backdrops and the
                // masked image stay built from the unfiltered AppState.photoBitmap.
                case 101:
                    try {
                        // A null data intent or null extras throws here, and that is caught and
                        // logged below.
                        Bundle bundle = data.getExtras();
                        String savePath = bundle.getString("savepath");
                        if (savePath != null) {
                            imagePath = savePath;
                            AppState.filteredBitmap = BitmapLoader.load(TextEditorActivity.this,
                                    screenSize.x, screenSize.y, true, null,
                                    imagePath);
                            mainImage.setImageBitmap(AppState.filteredBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Picker result: the path is decoded into AppState.photoBitmap, then every derived
                // image is rebuilt from it. The order is the centre view, then one blur at radius
                // 25 shared by all five backdrops, then a second blur at blurRadius cut through
                // the current mask.
                case 300:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                imagePath = data.getStringExtra("path");
                                AppState.photoBitmap = BitmapLoader.load(TextEditorActivity.this, screenSize.x,
                                        screenSize.y, true, null,
                                        data.getStringExtra("path"));
                                mainImage.setImageBitmap(AppState.photoBitmap);
                                blurredBitmap = blurBitmap(AppState.photoBitmap, 25F);

                                canvasImageOne.setImageBitmap(blurredBitmap);
                                canvasImageTwo.setImageBitmap(blurredBitmap);
                                canvasImageThree.setImageBitmap(blurredBitmap);
                                canvasImageFour.setImageBitmap(blurredBitmap);
                                canvasImageFive.setImageBitmap(blurredBitmap);
                                // applyMask also stores the plain cut-out in
                                // AppState.outlineBitmap, which onFrameSelected reads when the
                                // outline colour changes.
                                applyMask(maskView, maskResId, blurBitmap(AppState.photoBitmap, blurRadius));
                            }
                        }
                    }

                    break;

                // Snap Sticker Here
                case 500:
                    try {
                        // The bitmap is read from the static StickerAssets.sharedBitmap, which the
                        // sticker picker is expected to fill. Any failure is only logged.
                        Drawable stickerDrawable = new BitmapDrawable(this.getResources(),
                                StickerAssets.sharedBitmap);
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Colour of the halo drawn around the masked image. It starts white and is replaced by each
     * onFrameSelected call.
     */
    private int outlineColor = Color.WHITE;

    /**
     * Cuts backImage to the shape of a mask drawable. The back image is scaled to the mask's pixel
     * size and drawn first, then the mask is drawn over it with DST_ATOP. The result keeps the
     * back image's colour but takes its alpha from the mask, and the outlined copy is shown in
     * shapeImageView.
     */
    @SuppressLint("NewApi")
    public void applyMask(ImageView shapeImageView, int maskResourceId,
                          Bitmap backImage) {
        @SuppressWarnings("deprecation")
        Bitmap maskImage = BitmapFactory.decodeResource(getResources(),
                maskResourceId);
        // The output takes the mask bitmap's size, so the decoded mask drawable, not the photo,
        // sets the resolution of the result.
        Bitmap resultBitmap = Bitmap.createBitmap(maskImage.getWidth(),
                maskImage.getHeight(), Bitmap.Config.ARGB_8888);
        // Scaling to the mask's exact width and height ignores the aspect ratio. A 1080 by 720
        // back image with a 600 by 600 mask becomes a stretched 600 by 600 copy.
        Bitmap scaledBackImage = Bitmap.createScaledBitmap(backImage,
                maskImage.getWidth(), maskImage.getHeight(), true);
        resultBitmap.setHasAlpha(true);
        Canvas mCanvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10f);
        // With DST_ATOP the mask is the source: the result's alpha becomes the mask's alpha and
        // its colour comes from the back image beneath. Pixels outside the mask's shape therefore
        // turn transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        mCanvas.drawBitmap(scaledBackImage, 0, 0, null);
        mCanvas.drawBitmap(maskImage, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10f);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        PathEffect pathEffect = new PathEffect();
        strokePaint.setPathEffect(pathEffect);
        strokePaint.setAntiAlias(true);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, strokePaint);
        // The view shows the outlined version, but AppState.outlineBitmap keeps the plain cut-out
        // so that onFrameSelected can outline it again in another color without stacking outlines.
        shapeImageView.setImageBitmap(createOutline(resultBitmap, outlineColor));
        AppState.outlineBitmap = resultBitmap;
    }

    /**
     * Draws a soft glow around the opaque shape of src. extractAlpha with a blurred stroke paint
     * returns an alpha-only bitmap that reaches past the shape, plus an offset that can be
     * negative. That bitmap is drawn tinted with outlineColor at the offset, then src is drawn on
     * top, so only the fringe outside the shape stays visible. Glow falling outside src's bounds
     * is clipped, because dest has the same size as src.
     */
    public Bitmap createOutline(Bitmap src, int outlineColor) {
        // outlineSize is used both as the stroke width and as the blur radius of the halo.
        int outlineSize = 8;
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(dest);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint haloPaint = new Paint();
        haloPaint.setStyle(Paint.Style.STROKE);
        haloPaint.setStrokeWidth(outlineSize);
        haloPaint.setColor(outlineColor);
        haloPaint.setMaskFilter(new BlurMaskFilter(outlineSize, BlurMaskFilter.Blur.NORMAL));

        int[] offset = new int[2];
        // offset receives where the extracted alpha bitmap's top-left sits relative to src, so the
        // drawBitmap below must use it to keep the glow aligned.
        Bitmap alpha = src.extractAlpha(haloPaint, offset);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        paint.setColor(outlineColor);

        canvas.drawBitmap(alpha, offset[0], offset[1], paint);
        // The alpha bitmap is needed only for the single draw above, so it is recycled straight
        // away.
        alpha.recycle();
        // src is drawn last, so the original pixels cover the inner part of the glow.
        canvas.drawBitmap(src, 0, 0, null);

        return dest;

    }

    /**
     * Builds a new full-screen sticker dialog on each call, with the grid starting on the SNAP
     * category and every category tab field rebound to this dialog's views. This activity is
     * passed to the adapter both as the context and as the final argument.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(TextEditorActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.grid_sticker_id);
        stickerAdapter = new StickerAdapter(this,
                R.layout.c32, StickerCategory.SNAP, this);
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

        emojiButton.setOnClickListener(new StickerTabEmojiListener(this));
        snapNewButton.setOnClickListener(new StickerTabSnapListener(this));
        snapButton.setOnClickListener(new StickerTabTextListener(this));
        loveButton.setOnClickListener(new StickerTabLoveListener(this));
        emoticonButton.setOnClickListener(new FirstTabClickListener(this));
        foodButton.setOnClickListener(new SecondTabClickListener(this));
        flowerButton.setOnClickListener(new ThirdTabClickListener(this));
        handButton.setOnClickListener(new FourthTabClickListener(this));
        // The last four tabs share one listener class, set up with the category to load and the
        // icon drawable to show when that tab is selected.
        comicButton.setOnClickListener(new TextEditorStickerTabListener(this, StickerCategory.COMIC,
                R.drawable.button_stickers_comic_up));
        vectorButton.setOnClickListener(new TextEditorStickerTabListener(this, StickerCategory.VECTOR,
                R.drawable.button_stickers_vector_up));
        flagButton.setOnClickListener(new TextEditorStickerTabListener(this, StickerCategory.FLAG,
                R.drawable.button_stickers_flag_up));
        extraButton.setOnClickListener(new TextEditorStickerTabListener(this, StickerCategory.EXTRA,
                R.drawable.button_stickers_extra_up));
        stickerDialog.show();
    }

    /**
     * Builds a new full-screen text dialog each time and rebinds every text control field to it.
     * onTextColorSelected, onBackColorSelected, onShadowColorSelected and onFontSelected use these
     * fields, so they need this method to have run at least once.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {
        textDialog = new Dialog(TextEditorActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout fontPanel = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams fontPanelParams = fontPanel.getLayoutParams();
        // The font panel height is HomeActivity.screenHeight divided by 2.2 and truncated, so a
        // 1920 pixel high screen gives 872.
        fontPanelParams.height = (int) (HomeActivity.screenHeight / 2.2);
        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog
                .findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textView = (EditText) textDialog.findViewById(R.id.edtview_id);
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
        shadowSeekBar = (SeekBar) textDialog
                .findViewById(R.id.seekbar_shadow_id);
        // New text is centred. ToggleAlignmentListener is attached to the align button below to
        // change this.
        textView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowStrengthSeekBarListener(this));
        doneButton.setOnClickListener(new ApplyTextClickListener(this));
        bgColorButton.setOnClickListener(new SelectFirstTabListener(this));
        shadowColorButton
                .setOnClickListener(new SelectSecondTabListener(this));
        alignButton.setOnClickListener(new ToggleAlignmentListener(this));
        colorButton.setOnClickListener(new SelectThirdTabListener(this));
        fontButton.setOnClickListener(new SelectFourthTabListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener(this));

        // Forces the soft keyboard open, so typing can start as soon as the dialog appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Passes the bitmap to SaveBitmapTask, with this activity as both of the first two arguments,
     * and starts the task with execute.
     */
    private void saveBitmap(Bitmap bitmap) {
        SaveBitmapTask saveImageTask = new SaveBitmapTask(TextEditorActivity.this,
                TextEditorActivity.this, bitmap);
        saveImageTask.execute();
    }

    @Override
    public void onPause() {
        // The native ad view is paused before super.onPause. The null check covers an onCreate in
        // which the ad setup threw.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad view is resumed after super.onResume, mirroring the order used in onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, so its resources are released while the
        // activity still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the interstitial only when a load has finished. Otherwise it starts a load and shows
     * nothing, so the caller needs a later call to display it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests a new ad only when none is loaded. interstitialAd must already exist, because it is
     * used here without a null check.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            // Request new ad
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onRestart() {
        // Undoes the lock that the save branch sets, so stickers can be edited again after
        // returning from another activity.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    /**
     * Remembers the chosen mask, then rebuilds the masked image from a fresh blur of
     * AppState.photoBitmap at blurRadius. The photo must already be loaded for the blur to work.
     */
    @Override
    public void onTextureSelected(int maskResourceId) {
        maskResId = maskResourceId;
        applyMask(maskView, maskResId, blurBitmap(AppState.photoBitmap, blurRadius));
    }

    @Override
    public void onStickerSelected(int stickerResourceId) {
        // The drawable is loaded through the application context and added as a new sticker.
        // stickerDialog must already exist, because it is created only by showStickerDialog.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), stickerResourceId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorSelected(int colorCode) {
        // A swatch whose value equals "#123123" opens an AmbilWarnaDialog that starts at red,
        // instead of being applied. Any other colour goes straight to the text field.
        if (Color.parseColor("#123123") == colorCode) {
            new yuku.ambilwarna.AmbilWarnaDialog(TextEditorActivity.this, Color.RED, true,
                    new TextColorPickerListener(this)).show();
        } else {
            textView.setTextColor(colorCode);
        }
    }

    @Override
    public void onBackColorSelected(int colorCode) {
        // Here the "#f2f1f0" swatch opens the colour picker and the "#123123" swatch clears the
        // background to transparent. That is a different role for "#123123" than in
        // onTextColorSelected.
        if (Color.parseColor("#f2f1f0") == colorCode) {
            new yuku.ambilwarna.AmbilWarnaDialog(TextEditorActivity.this, Color.RED, true,
                    new BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == colorCode) {
            backColor = Color.TRANSPARENT;
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backColor = colorCode;
            textView.setBackgroundColor(colorCode);
        }
        // The opacity bar is reset to 255 on every branch, including the one that only opens the
        // picker dialog.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorSelected(int colorCode) {
        // Uses the same swatch rules as onBackColorSelected, but applies the choice to the text
        // shadow and to shadowColor.
        if (Color.parseColor("#f2f1f0") == colorCode) {
            new yuku.ambilwarna.AmbilWarnaDialog(TextEditorActivity.this, Color.RED, true,
                    new ShadowColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == colorCode) {
            shadowColor = Color.TRANSPARENT;
            // A shadow radius of 0.01 with an offset of 3 pixels left and 3 down gives a sharp
            // offset copy of the text rather than a blur.
            textView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = colorCode;
            textView.setShadowLayer(0.01f, -3, 3, colorCode);
        }
        // The shadow bar is reset to 255 on every branch, as the opacity bar is for background
        // colours.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object path) {
        // path is used through toString, so any object whose string form is an asset path works.
        // createFromAsset throws when that asset is missing.
        Typeface tf = Typeface.createFromAsset(getAssets(), path.toString());
        textView.setTypeface(tf);
    }

    @Override
    public void onFrameSelected(int color) {
        // The chosen colour is kept in outlineColor, so a later applyMask uses it too.
        outlineColor = color;
        // Outlines the stored plain cut-out rather than the image currently shown, so repeated
        // colour changes do not stack halos. AppState.outlineBitmap must have been set by
        // applyMask first.
        Bitmap outlined = createOutline(AppState.outlineBitmap, outlineColor);
        maskView.setImageBitmap(outlined);
    }
}
