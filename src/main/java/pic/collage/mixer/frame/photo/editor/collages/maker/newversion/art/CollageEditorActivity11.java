/*
 * Runs a single-photo editor screen. On start it opens a photo picker. The picked image is loaded
 * at screen size into the shared AppState bitmaps and shown over a blurred copy inside a square
 * sticker canvas. Taps on the bottom bar reach onClick, which toggles the option panels or
 * launches the filter editor, the sticker picker or the photo picker; their results return through
 * onActivityResult, keyed by request codes 300, 101 and 500. The EditorListener callbacks set the
 * mask shape, the outline colour, stickers and text styling, and setMaskImage must have run before
 * onFrameSelected can recolour an outline. Saving draws the sticker view into a bitmap and passes
 * it to a background task, while the banner ad follows the activity lifecycle.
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

import java.io.FileNotFoundException;

import photo.collage.util.BitmapLoader;

/**
 * Acts as the click listener for the bottom bar and as the EditorListener for the strips, adapters
 * and helper listeners, which are built with this activity as their target.
 */
public class CollageEditorActivity11 extends Activity implements View.OnClickListener, EditorListener {
    /**
     * Path of the image now on screen. It is set by the picker (300) and filter (101) results and
     * sent to the filter editor as "inputpath". Because it is static, every instance shares it and
     * it outlives this one.
     */
    public static String imagePath;
    static final String TAG = CollageEditorActivity11.class.getSimpleName();
    /**
     * Shows the sharp photo, or the filtered one after a filter result, with a touch listener
     * attached.
     */
    private ImageView photoView;
    /**
     * Square, full-width view that shows blurredBitmap behind the editable content.
     */
    ImageView backgroundImage;
    // used to show the background image blurred
    Bitmap blurredBitmap;
    /**
     * Last colours chosen for the text background and the text shadow; each is Color.TRANSPARENT
     * (0) until set or after the clear choice.
     */
    int backgroundColor, shadowColor;

    /* top menu bar */
    private View textureLayout, stickerLayout, styleLayout;

    /* sticker control */
    StickerView stickerView;

    /**
     * Shows the photo cut to the current mask shape, with its coloured outline.
     */
    ImageView maskView;

    /* Ads */
    private NativeExpressAdView adView;
    /**
     * Built in onCreate before loadInterstitial runs, because loadInterstitial uses it without a
     * null check.
     */
    private InterstitialAd interstitialAd;
    /* Ads ends */

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newgame2);
        // Set before the first picker opens, so that cancelling this very first pick closes the
        // editor as well (see onActivityResult).
        AppState.finishOnCancel = true;
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        // Request code 300 sends the picked path to the photo branch of onActivityResult.
        startActivityForResult(intent, 300);

        // ads
        interstitialAd = new InterstitialAd(this);
        // Add the ad unit ID to the interstitial ad
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The listener receives this activity, so ad events can call back into it.
        interstitialAd.setAdListener(new AdListenerAdapter(this));
        // now load up the interstitial ad
        loadInterstitial();

        // Any exception from the ad setup is swallowed here, so a failing ad never stops the rest
        // of onCreate.
        try {
            // A banner is only requested when a connection is reported; otherwise the view is set
            // to GONE so it takes no layout space.
            if (AppState.isConnected(getApplicationContext())) {
                adView = (NativeExpressAdView) this
                        .findViewById(R.id.adView);

                // Marks the banner request as child-directed.
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                // Start loading the ad.
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            } else {

                adView = (NativeExpressAdView) this
                        .findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
        // ads ends

        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay());
        // The sticker view is the canvas that gets saved; its white background is part of the
        // captured image.
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // Starts unlocked so stickers can be edited. The save branch locks it and onRestart
        // unlocks it again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = findViewById(R.id.includetexture);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);
        // All three panels start hidden; onClick shows at most one of them at a time.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);

        backgroundImage = (ImageView) findViewById(R.id.imageView1);
        photoView = (ImageView) findViewById(R.id.imageView6);
        maskView = (ImageView) findViewById(R.id.img_mask);

        // Draws the first background from AppState.photoBitmap (if any) as it stands when the screen
        // opens. The photo picked in the picker started above arrives later, through onActivityResult.
        if (AppState.photoBitmap != null) blurredBitmap = blurBitmap(AppState.photoBitmap, 25f);
        photoView.setOnTouchListener(new TouchConsumeListener(this));
        photoView.setOnTouchListener(new ImageTouchListener());
        // blurredBitmap is still null when no photo existed yet, so the background stays empty
        // until the picker result arrives.
        backgroundImage.setImageBitmap(blurredBitmap);
        photoView.setImageBitmap(AppState.photoBitmap);

        /* used for getting screen width */
        Display display = getWindowManager().getDefaultDisplay();

        // Only the width is used. It serves as both sides of the background and the sticker
        // canvas, so a 1080 px wide screen gives a 1080 x 1080 canvas.
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        displayWidth = width;

        // These assignments change the existing LayoutParams in place before the first layout
        // pass, so the square size applies without calling setLayoutParams.
        backgroundImage.getLayoutParams().width = displayWidth;
        backgroundImage.getLayoutParams().height = displayWidth;
        stickerView.getLayoutParams().width = displayWidth;
        stickerView.getLayoutParams().height = displayWidth;

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        // Starts at blurRadius (25), the same radius used for the mask blur when a photo is
        // picked.
        blurSeekBar.setProgress(blurRadius);
        // Blurs when the drag ends, from the unblurred photo (0 = no blur), and re-cuts the mask.
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));

        /* sticker action listener */
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));

        // Fills the two horizontal strips, with this activity passed as both context and listener
        // for taps on their items.
        FrameStripBuilder.buildImageStrip(this, (LinearLayout) findViewById(R.id.linear_frame), this,
                25);
        FrameStripBuilder.buildColorStrip(this, (LinearLayout) findViewById(R.id.linear_frame123),
                this, 25);
    }


    /**
     * Returns the display size. Older platforms lack Display.getSize and throw NoSuchMethodError,
     * so those fall back to the deprecated getWidth/getHeight. The result bounds the size at which
     * photos are loaded in onActivityResult.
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
     * Returns a blurred copy of the given bitmap.
     */
    public Bitmap blurBitmap(Bitmap source, float radius) {
        // A new helper is made on each call. The background always uses radius 25, while the mask
        // uses the current blurRadius.
        BlurHelper blurHelper = new BlurHelper();
        return blurHelper.blur(this, source, radius);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. Each opening branch resets all eight bar icons to
        // their normal drawables and gives the tapped button its "_up" drawable, so exactly one
        // icon looks active.
        if (v.getId() == R.id.imgtextureclick) {
            // A second tap on the texture button only hides the panel and leaves the icons as they
            // are.
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                Animation myAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);

                // The slide-up animation starts on the texture panel while the other two panels
                // are hidden, and only then is it made visible.
                textureLayout.startAnimation(myAnimation);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);

                ((ImageView) findViewById(R.id.imgclgclick))
                        .setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape))
                        .setImageResource(R.drawable.button_frame);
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
        } else if (v.getId() == R.id.imgstickerclick) {
            // A tap while the sticker panel is visible hides it. Otherwise the other panels close
            // and the sticker dialog opens instead of the panel.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                showStickerDialog();

                ((ImageView) findViewById(R.id.imgclgclick))
                        .setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape))
                        .setImageResource(R.drawable.button_frame);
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
        } else if (v.getId() == R.id.imgtextclick) {

            // Text editing happens in a full-screen dialog, so all panels are closed first.
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);

            showTextDialog();

            ((ImageView) findViewById(R.id.imgclgclick))
                    .setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape))
                    .setImageResource(R.drawable.button_frame);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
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

        } else if (v.getId() == R.id.imgsaveclick) {
            // Any exception during capture or save, such as createBitmap rejecting a zero-sized
            // view, ends up in the empty catch below and is dropped.
            try {
                // Locked during the save; onRestart unlocks it when the user comes back to this
                // screen.
                stickerView.setLocked(true);
                if (captureStickerView() != null) {

                    try {
                        // keeps the FileNotFoundException handler reachable
                        if (false) {
                            throw (FileNotFoundException) null;
                        }

                        ((ImageView) findViewById(R.id.imgclgclick))
                                .setImageResource(R.drawable.button_mgallery);
                        ((ImageView) findViewById(R.id.imgclickShape))
                                .setImageResource(R.drawable.button_frame);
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

                        // A new capture of the sticker view is passed to the background save.
                        saveImageAsync(captureStickerView());

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Shown only when the capture came back null.
                    Toast.makeText(CollageEditorActivity11.this, "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {

            }
        } else if (v.getId() == R.id.imgeffectclick) {
            // Cleared so that cancelling the filter editor keeps this screen open.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);

            Intent filterIntent = new Intent(CollageEditorActivity11.this, CollageEditorActivity6.class);
            // The editor gets the current path and returns its output as "savepath", which case
            // 101 reads.
            filterIntent.putExtra("inputpath", imagePath);
            startActivityForResult(filterIntent, 101);

            ((ImageView) findViewById(R.id.imgclgclick))
                    .setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape))
                    .setImageResource(R.drawable.button_frame);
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
        } else if (v.getId() == R.id.imgphototext) {
            // Cleared so that backing out of the sticker picker does not close this screen. The
            // chosen sticker returns through case 500.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            startActivityForResult(new Intent(CollageEditorActivity11.this,
                    StickerPickerActivity.class), 500);

            ((ImageView) findViewById(R.id.imgclgclick))
                    .setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape))
                    .setImageResource(R.drawable.button_frame);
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

        } else if (v.getId() == R.id.imgclickShape) {
            // Same toggle as the texture button: a second tap hides the style panel, otherwise it
            // slides up alone.
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                Animation myAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);

                styleLayout.startAnimation(myAnimation);

                ((ImageView) findViewById(R.id.imgclgclick))
                        .setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape))
                        .setImageResource(R.drawable.button_frame_up);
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
        } else if (v.getId() == R.id.imgclgclick) {
            // Reopens the picker with code 300, but with finishOnCancel cleared, so cancelling
            // keeps the current photo and screen.
            AppState.finishOnCancel = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            startActivityForResult(new Intent(CollageEditorActivity11.this,
                    PhotoPickerActivity.class), 300);

            ((ImageView) findViewById(R.id.imgclgclick))
                    .setImageResource(R.drawable.button_mgallery_up);
            ((ImageView) findViewById(R.id.imgclickShape))
                    .setImageResource(R.drawable.button_frame);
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
     * Draws the whole sticker view, its white background included, into a new ARGB_8888 bitmap of
     * the view's current size. At 1080 x 1080 that is about 4.7 MB (1080 * 1080 * 4 bytes). A view
     * not yet laid out has zero width, which Bitmap.createBitmap rejects with an exception.
     */
    private Bitmap captureStickerView() {
        Bitmap picture = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        stickerView.draw(canvas);

        return picture;
    }

    /**
     * Back first closes an open panel and only leaves the screen when no panel is showing.
     */
    @Override
    public void onBackPressed() {
        hidePanels();
    }

    /**
     * Same behaviour as the system back key, for a back button inside the layout.
     */
    public void onClickBack(View v) {
        hidePanels();
    }

    private void hidePanels() {
        // Panels are checked in a fixed order (texture, sticker, style), so each press closes at
        // most one. isShown also needs every ancestor to be visible.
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
     * Renders any view into a bitmap. A view with no measured height is first measured and laid
     * out at the origin so it has a size to draw at. A measured view is laid out again at its
     * current bounds and drawn at its own width and height.
     */
    public static Bitmap viewToBitmap(View v) {
        Bitmap bm = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bm = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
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

    /**
     * Static so helper listeners can close the keyboard with any context and any view attached to
     * the window.
     */
    public static void hideKeyboard(Context ctx, View editText) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Handles the results of the photo picker (300), the filter editor (101) and the sticker
     * picker (500). A cancel only closes this screen while AppState.finishOnCancel is set, which is
     * the case for the picker launched from onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Runs for every request code. The flag is cleared before finish so the close happens only
        // once.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (AppState.finishOnCancel) {
                AppState.finishOnCancel = false;
                finish();
            }
        }

        // Only RESULT_OK reaches the switch; every other result code falls through to setResult
        // below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 500:
                    try {
                        // The sticker picker hands its bitmap over through the static
                        // StickerAssets.sharedBitmap, not through the intent. This case relies on
                        // it being set before RESULT_OK.
                        BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), StickerAssets.sharedBitmap);


                        // Each result adds a new sticker; earlier stickers stay on the canvas.
                        stickerView.addSticker(new DrawableSticker(stickerDrawable));
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    break;
                case 101:
                    try {
                        // A null data intent throws here, and the catch below drops it. A null
                        // path leaves the current image as it is.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            imagePath = path;
                            // The filtered image goes to AppState.filteredBitmap and is shown, but
                            // the blur background and the mask still come from AppState.photoBitmap.
                            AppState.filteredBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, imagePath);
                            photoView.setImageBitmap(AppState.filteredBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 300:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                imagePath = data.getStringExtra("path");
                                // The picked file is loaded within the screen's width and height
                                // and replaces the shared photo that the blur, the mask and later
                                // mask changes all read.
                                AppState.photoBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                                photoView.setImageBitmap(AppState.photoBitmap);
                                // The background uses the fixed radius 25, while the mask below
                                // uses blurRadius, so the two differ once the seek bar has moved.
                                blurredBitmap = blurBitmap(AppState.photoBitmap, 25f);
                                backgroundImage.setImageBitmap(blurredBitmap);
                                // Re-cuts the current mask from the new photo, which also replaces
                                // AppState.outlineBitmap and redraws the outline in strokeColor.
                                setMaskImage(maskView, maskResId, blurBitmap(AppState.photoBitmap, blurRadius));
                            }
                        }
                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }

    }

    @SuppressLint("NewApi")
    public void setMaskImage(ImageView imageView, int maskDrawableId, Bitmap photo) {

        Bitmap mask = BitmapFactory.decodeResource(getResources(), maskDrawableId);
        Bitmap result = Bitmap.createBitmap(mask.getWidth(),
                mask.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bMapScaled = Bitmap.createScaledBitmap(photo, mask.getWidth(),
                mask.getHeight(), true);
        // Keeps the alpha channel so the areas outside the mask stay transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setStrokeWidth(10);

        // Draw the image bitmap into the mask shape bitmap
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // The photo is drawn first as the destination. The mask drawn over it with DST_ATOP keeps
        // photo colour only where the mask has alpha and takes the mask's alpha, so an opaque
        // photo ends up cut to the mask shape.
        canvas.drawBitmap(bMapScaled, 0, 0, null);
        canvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        PathEffect effects = new PathEffect();
        strokePaint.setPathEffect(effects);
        strokePaint.setAntiAlias(true);
        final Canvas strokeCanvas = new Canvas(result);
        strokeCanvas.drawBitmap(result, 0, 0, strokePaint);

        // The outline uses strokeColor, which is white by default or the last colour passed to
        // onFrameSelected.
        imageView.setImageBitmap(createOutline(result, strokeColor));
        // onFrameSelected (the outline colour) reads this bitmap. It must be set before any stroke
        // color is picked, or that call has nothing to outline.
        AppState.outlineBitmap = result;
    }


    /**
     * Puts a glow of the given colour around the opaque shape of src. extractAlpha with a blur
     * mask filter gives a blurred silhouette plus the offset at which it must be drawn. An
     * alpha-only bitmap is painted in the paint's colour, so the silhouette appears tinted. src is
     * then drawn on top, so only the halo beyond its edges shows. dest has the same size as src,
     * so any glow past the borders is clipped.
     */
    public Bitmap createOutline(Bitmap src, int colorOutLine) {
        final Bitmap dest = Bitmap.createBitmap(src.getWidth(),
                src.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dest);
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(colorOutLine);
        paint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
        final int[] offset = new int[2];
        final Bitmap alpha = src.extractAlpha(paint, offset);

        final Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(8);
        paint1.setColor(colorOutLine);

        canvas.drawBitmap(alpha, offset[0], offset[1], paint1);
        // The silhouette is only needed for this one draw, so its memory is freed at once.
        alpha.recycle();

        canvas.drawBitmap(src, 0f, 0f, null);

        return dest;
    }

    /**
     * Rebuilt on every showStickerDialog call; onStickerSelected dismisses it, so it must exist
     * before that callback fires.
     */
    private Dialog stickerDialog;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;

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

    /**
     * Builds a new full-screen sticker dialog on every call. The grid starts on the SNAP category,
     * and each category button gets a listener that holds this activity. A sticker chosen from the
     * grid reaches onStickerSelected.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new StickerAdapter(CollageEditorActivity11.this, R.layout.c32, StickerCategory.SNAP, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapNewButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        // This category button is made visible in code rather than relying on the layout.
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

        emojiButton.setOnClickListener(new EmojiStickerClickListener(this));
        snapNewButton.setOnClickListener(new SnapStickerClickListener(this));
        snapButton.setOnClickListener(new TextStickerClickListener(this));
        loveButton.setOnClickListener(new LoveStickerClickListener(this));
        emoticonButton.setOnClickListener(new EmoticonStickerClickListener(this));
        foodButton.setOnClickListener(new FoodClickListener(this));
        flowerButton.setOnClickListener(new FlowerClickListener(this));
        handButton.setOnClickListener(new HandClickListener(this));
        comicButton.setOnClickListener(new ComicClickListener(this));
        vectorButton.setOnClickListener(new VectorClickListener(this));
        flagButton.setOnClickListener(new FlagClickListener(this));
        extraButton.setOnClickListener(new ExtraClickListener(this));
        stickerDialog.show();
    }

    /*===================text======*/
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;
    EditText textEditor;
    Dialog textDialog;

    GridView fontGrid;
    FontListAdapter fontAdapter;

    ColorGridAdapter textColorAdapter;
    GridView colorGrid;

    BackColorAdapter backColorAdapter;
    ColorSwatchAdapter shadowColorAdapter;
    GridView bgColorGrid;
    GridView shadowColorGrid;

    LinearLayout bgColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    /**
     * 38 asset-relative font paths. onFontSelected loads whatever item it receives through
     * toString() as an asset path.
     */
    String[] fontPaths = {
            "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    int defaultFontIndex = 1;

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // Builds and shows a new full-screen text dialog on every call. The view lookups come
        // after show().
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout fontLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // The font area gets a fixed share of the screen height: 1920 / 2.2 = 872.7, which the
        // cast cuts to 872 px.
        fontLayout.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditor = (EditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        bgColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        textEditor.setGravity(Gravity.CENTER);
        // The seek bars and buttons get listeners that hold this activity, so their changes reach
        // the fields and callbacks here.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));

        doneButton.setOnClickListener(new TextConfirmClickListener(this));
        bgColorButton.setOnClickListener(new FontTabClickListener(this));
        shadowColorButton.setOnClickListener(new ColorTabClickListener(this));
        alignButton.setOnClickListener(new AlignToggleClickListener(this));
        colorButton.setOnClickListener(new ColorButtonClickListener(this));
        fontButton.setOnClickListener(new ShadowTabClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

        InputMethodManager imgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing can start at once.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Saves the given bitmap on a background task.
     *
     * @param originalBitmap bitmap that will be saved
     */
    private void saveImageAsync(Bitmap originalBitmap) {
        // execute() runs the task off the main thread; the bitmap passed in is the capture made in
        // the save branch.
        new SaveImageTask(this, this, originalBitmap).execute();
    }

    @Override
    public void onPause() {
        // adView stays null if the ad setup in onCreate threw before assigning it, hence the
        // checks in each lifecycle method.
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

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the interstitial ad when it is available.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Shows the ad only once it has loaded. Otherwise a load is started so a later call
            // can show it.
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Loads the interstitial ad.
     */
    final void loadInterstitial() {
        // Skips a new request while an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onRestart() {
        // Unlocks the canvas when the user comes back, for example from the save flow that locked
        // it.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    // -------------------- effects -----------------------
    private SeekBar blurSeekBar;
    /**
     * Outline colour for every new mask cut; onFrameSelected updates it.
     */
    private int strokeColor = Color.WHITE;
    private Point screenSize;
    /**
     * Placeholder width until onCreate replaces it with the real screen width.
     */
    private int displayWidth = 400;
    /**
     * Current mask shape. It is kept so that a later photo pick re-cuts the same shape.
     */
    int maskResId = R.drawable.whitenone;
    /**
     * Blur radius for the mask; the blur seek bar starts from this value and changes it.
     */
    int blurRadius = 25;

    @Override
    public void onTextureSelected(int maskResId) {
        // Stores the shape so later photo picks reuse it, then re-cuts the mask at once from the
        // shared photo at the current blur radius.
        this.maskResId = maskResId;
        setMaskImage(maskView, this.maskResId, blurBitmap(AppState.photoBitmap, blurRadius));
    }

    @Override
    public void onStickerSelected(int stickerId) {
        // Turns the resource id into a drawable and adds it as a new sticker, then closes the
        // sticker dialog if it is open.
        Drawable drawable =
                ContextCompat.getDrawable(getApplicationContext(), stickerId);
        stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }


    @Override
    public void onTextColorSelected(int colorId) {
        // When the chosen value equals the colour parsed from this literal, a free colour picker
        // opens instead of applying it; any other colour is set on the text directly.
        if (Color.parseColor("#123123") == colorId) {
            yuku.ambilwarna.AmbilWarnaDialog textColorDialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
                    Color.RED,
                    true,
                    new TextColorPickListener(this));
            textColorDialog.show();
        } else {
            textEditor.setTextColor(colorId);
        }
    }

    @Override
    public void onBackColorSelected(int colorId) {
        // One literal opens the free picker, another clears the background to transparent, and any
        // other colour is applied. After each choice the opacity bar returns to 255, full opacity.
        if (Color.parseColor("#f2f1f0") == colorId) {
            yuku.ambilwarna.AmbilWarnaDialog textBackColorDialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
                    Color.RED,
                    true,
                    new BackgroundColorPickListener(this));
            textBackColorDialog.show();
        } else if (Color.parseColor("#123123") == colorId) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = colorId;
            textEditor.setBackgroundColor(colorId);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorSelected(int colorId) {
        // Same three-way choice for the shadow. The shadow has a 0.01 radius and sits 3 px left
        // and 3 px down from the text. The shadow bar is then reset to 255.
        if (Color.parseColor("#f2f1f0") == colorId) {
            yuku.ambilwarna.AmbilWarnaDialog textShadowColorDialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
                    Color.RED,
                    true,
                    new ShadowColorPickListener(this));
            textShadowColorDialog.show();

        } else if (Color.parseColor("#123123") == colorId) {
            shadowColor = Color.TRANSPARENT;
            textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = colorId;
            textEditor.setShadowLayer(0.01f, -3, 3, colorId);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object fontItem) {
        // The item's text is used as an asset path; Typeface.createFromAsset throws a
        // RuntimeException when no asset matches it.
        Typeface tf = Typeface.createFromAsset(getAssets(), fontItem.toString());
        textEditor.setTypeface(tf);
    }

    @Override
    public void onFrameSelected(int colorId) {
        // Keeps the colour for later cuts and recolours the outline at once from the stored
        // AppState.outlineBitmap, without cutting the mask again.
        strokeColor = colorId;
        maskView.setImageBitmap(createOutline(AppState.outlineBitmap, colorId));
    }

}
