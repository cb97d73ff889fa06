/*
 * Runs the collage editor screen. It loads a frame bitmap by resource id, covers the frame with a
 * tiled, stretched, flat-colour or blurred texture that has a black halo, and lets the user put
 * photos into numbered slots, add stickers and text, draw freehand and save the rendered view.
 * Slot geometry comes from CollageApplication.getSlots and FramePaths.getPaths and is turned into
 * view coordinates by mapToCanvas. mapToCanvas also stores scaleX and scaleY for the clip-path
 * loops, so it must run before them. Picked images come back through onActivityResult by request
 * code, while selectedIndex and touchInfo carry the chosen slot and tap point across that round
 * trip.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity4 extends Activity implements
        View.OnClickListener, EditorListener, FrameSelectListener, ButtonClickListener {

    /**
     * Application folder taken from AppState.appDirPath. onCreate creates it when missing, and it
     * is static, so the value is shared by every instance of this activity.
     */
    private static File cacheDir;
    Context appContext;
    CustomFrameView frameView;
    private CollageApplication framePositions;
    /**
     * Resource id of the current frame bitmap. A value of 0 means no frame was passed in, and
     * onFrameSelected only reloads when a different id arrives.
     */
    private int collageId;
    /**
     * 1-based slot number set by onFrameChosen. addShapedPhoto and addShapedImage read row
     * selectedIndex - 1, so it must be set before a picked photo comes back.
     */
    private int selectedIndex; // user chosen
    private Point screenSize;
    /**
     * Tap position saved by onItemTap. addShapedImage later tests whether this point lies inside
     * the slot's clip region.
     */
    private TouchInfo touchInfo;
    private InterstitialAd interstitialAd;
    private View frameMenu, textureMenu, stickerMenu, drawMenu;

    int bgColor, shadowColor;
    private ImageView frameButton, textureButton;

    private LinearLayout textMenu, textureBar, textureContainer;

    private EditText textInput;
    private int photoType;

    String textValue;
    private String fontName;
    boolean useSecondaryColor;

    private LinearLayout textureLayout;

    private NativeExpressAdView adView;
    ProgressDialog flipDialog;

    private Bitmap collageBitmap;
    private float density;
    private ArrayList<Object> layers = new ArrayList<Object>();
    Bitmap photoBitmap;
    boolean isFirstLaunch = true;

    /**
     * The banner is paused before the superclass call and resumed after it in onResume, so ad work
     * stops while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    ColorGridAdapter colorAdapter;
    BackColorAdapter bgColorAdapter;
    ColorSwatchAdapter shadowColorAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c05);
        bgColor = 0;
        shadowColor = 0;
        // Ads are switched on and the interstitial starts loading at once, so a later
        // showInterstitial call can find it ready.
        AppState.adsEnabled = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitial();

        // Any exception while setting up the banner is swallowed, so a missing or failing ad view
        // does not stop the editor from opening.
        try {
            if (AppState.isConnected(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                adView.setVisibility(View.VISIBLE);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        appContext = this;
        framePositions = new CollageApplication();
        // Both working folders are created up front, so they exist before any later step uses
        // them.
        cacheDir = new File(AppState.appDirPath);
        if (!cacheDir.exists())
            cacheDir.mkdirs();
        File tempDir = new File(AppState.tempDirPath);
        if (!tempDir.exists())
            tempDir.mkdirs();
        frameMenu = findViewById(R.id.insert_frame_id);
        collageId = 0;
        // PHOTO_TYPE is read only when a COLLAGE extra is present. Without that extra, collageId
        // stays 0 and no frame bitmap is loaded below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("COLLAGE")) {
                photoType = extras.getInt("PHOTO_TYPE");
                collageId = extras.getInt("COLLAGE");
            }

        }
        textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureLayout.setVisibility(View.VISIBLE);
        frameView = (CustomFrameView) findViewById(R.id.custom_frame_view_id);
        frameView.setOnTapListener(this);
        frameView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The freehand brush starts with the colour saved under color_1, defaulting to opaque red
        // 0xFFF31919. The brush size starts at 10 on a bar that runs from 0 to 50.
        int color = prefs.getInt("color_1", 0xFFF31919);
        frameView.setDrawColor(color);
        brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener2(this));

        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureMenu = findViewById(R.id.insert_texture_id);
        stickerMenu = findViewById(R.id.insert_sticker_id);
        textureBar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        populateTextures();
        textureMenu.setVisibility(View.GONE);
        drawMenu = findViewById(R.id.insert_drawview_id);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        screenSize = getScreenSize(display);
        // The placeholder icon is decoded unscaled, while the frame is scaled to screen density.
        // setFrameBitmap must run before buildTextureBitmap below, because that method reads
        // frameView.getBitmap() for its size and its transparent mask.
        Bitmap addPhotoIcon = loadDecodedBitmap(R.drawable.ic_add_photo, false);
        // collage
        if (collageId != 0) {
            collageBitmap = loadDecodedBitmap(collageId, true);
            frameView.setFrameBitmap(collageBitmap);
            frameView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextListeners();
        layers.clear();
        textMenu = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textMenu.setVisibility(View.INVISIBLE);
        frameView.setupFrame(collageId, addPhotoIcon, screenSize);
        // The density read here sets the text size later used by addTextLayer.
        density = getResources().getDisplayMetrics().density;
        // A random texture from AppState.textureIds becomes the starting background. Two ids in
        // that list are swapped for premtextures1, so neither is ever used at start. The decoded
        // original is kept in AppState.textureBitmap, which onFrameSelected reuses when the frame
        // changes.
        randomTextureId = pickRandom(AppState.textureIds);
        if (randomTextureId == R.drawable.adtext_palette)
            randomTextureId = R.drawable.premtextures1;
        if (randomTextureId == R.drawable.changebackground)
            randomTextureId = R.drawable.premtextures1;
        AppState.textureBitmap = BitmapFactory.decodeResource(
                getResources(), randomTextureId);
        // The texture is tiled and masked to the frame first, then wrapped with a black halo by
        // createShadowBitmap, and only then set as the frame's background.
        frameView.setTexture(createShadowBitmap(buildTextureBitmap(randomTextureId)));
        frameView.invalidate();
        TextureGridBuilder.populate(this,
                (LinearLayout) findViewById(R.id.add_frame_ID), this,
                CollageApplication.imageResIds, CollageApplication.imageResIds);
        // Blur starts at 0. Changes made on this bar go through SeekBarListener2.
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this));
    }

    /**
     * Returns a uniformly random entry of the array. An empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] ids) {
        return ids[new Random()
                .nextInt(ids.length)];
    }

    /**
     * Must run after textInput has been looked up in onCreate, because both listeners are attached
     * to that field.
     */
    private void setupTextListeners() {
        textInput.addTextChangedListener(new SingleSpaceWatcher(this, textInput));
        textInput.setOnFocusChangeListener(
                new EditorFocusLossListener(this));
    }

    /**
     * Uses textInput's window token, so it hides the keyboard for the window that holds that
     * field.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                textInput.getWindowToken(), 0);
    }

    /**
     * Each tile's view id is set to its position in AppState.textureIds, so the click
     * listener can map a tile back to its texture by id.
     */
    @SuppressLint("InflateParams")
    private void populateTextures() {
        if (textureContainer != null)
            textureContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppState.textureIds.length; i++) {
            // Tiles are inflated without a parent, hence the lint suppression, and each tile gets
            // its own listener instance.
            final RelativeLayout tile = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            tile.setId(i);
            tile.setOnClickListener(new TileSelectListener(this));
            ImageView imageView = (ImageView) tile.findViewById(R.id.imageViewCategoryIcon);
            imageView.setImageResource(AppState.textureIds[i]);
            textureContainer.addView(tile);
        }
    }

    // Tiles the drawable over the frame size and clears pixels where the frame is transparent
    protected Bitmap buildTextureBitmap(int resId) {
        // The output has exactly the frame bitmap's size, so index i in both pixel arrays refers
        // to the same position.
        Bitmap currentBitmap = frameView.getBitmap();
        int width = currentBitmap.getWidth();
        Rect rect = new Rect(0, 0, width,
                currentBitmap.getHeight());
        BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(resId);
        // REPEAT on both axes repeats the drawable at its natural size across the bounds instead
        // of stretching it once.
        texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas aCanvas = new Canvas(textureBitmap);
        texture.setBounds(rect);
        texture.draw(aCanvas);
        int[] currentPixels = new int[rect.width() * rect.height()];
        int[] drawablePixels = new int[rect.width() * rect.height()];
        currentBitmap.getPixels(currentPixels, 0, rect.width(),
                0, 0, rect.width(),
                rect.height());
        textureBitmap.getPixels(drawablePixels, 0, rect.width(),
                0, 0, rect.width(),
                rect.height());
        // Only pixels whose int value is exactly 0, meaning fully transparent black, are cleared;
        // partly transparent frame pixels keep the texture. For a 1000 by 1800 frame this loop
        // checks 1,800,000 pixels.
        for (int i = 0; i < currentPixels.length; i++) {
            if (currentPixels[i] == 0) {
                drawablePixels[i] = 0;
            }
        }
        textureBitmap.setPixels(drawablePixels, 0, rect.width(), 0, 0,
                rect.width(),
                rect.height());
        return textureBitmap;
    }

    /**
     * Returns a new bitmap of the same size as textBmp: a black, blurred silhouette of its opaque
     * parts with textBmp drawn on top, which gives a dark halo around the shapes.
     */
    public Bitmap createShadowBitmap(Bitmap textBmp) {
        // get the final size
        int outputWidth = textBmp.getWidth();
        int outputHeight = textBmp.getHeight();
        Bitmap finalBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(finalBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        // SOLID blur keeps the inside of the shape solid and adds a 15 px soft edge. extractAlpha
        // writes into offsetXY where the grown mask's top-left must be drawn so it lines up with
        // the source, and any part that falls outside the output is cut off.
        shadowPaint.setMaskFilter(new BlurMaskFilter(15,
                BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap alphaBitmap = textBmp.extractAlpha(shadowPaint, offsetXY);
        Paint silhouettePaint = new Paint();
        silhouettePaint.setColor(Color.BLACK);
        canvas.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], silhouettePaint);
        // The mask is recycled as soon as it has been drawn; textBmp itself is not recycled and
        // stays with the caller.
        alphaBitmap.recycle();
        canvas.drawBitmap(textBmp, 0, 0, null);
        return finalBitmap;
    }

    /**
     * Uses the same masking as buildTextureBitmap, but the background is one flat colour. Pixels
     * where the frame value is exactly 0 end up transparent.
     */
    protected Bitmap createColorBackground(int color) {
        Bitmap currentBitmap = frameView.getBitmap();
        int width = currentBitmap.getWidth();
        Rect rect = new Rect(0, 0, width,
                currentBitmap.getHeight());
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas aCanvas = new Canvas(textureBitmap);
        aCanvas.drawColor(color);
        int[] currentPixels = new int[rect.width() * rect.height()];
        int[] drawablePixels = new int[rect.width() * rect.height()];
        currentBitmap.getPixels(currentPixels, 0, rect.width(),
                0, 0, rect.width(),
                rect.height());
        textureBitmap.getPixels(drawablePixels, 0, rect.width(),
                0, 0, rect.width(),
                rect.height());
        for (int i = 0; i < currentPixels.length; i++) {
            if (currentPixels[i] == 0) {
                drawablePixels[i] = 0;
            }
        }
        textureBitmap.setPixels(drawablePixels, 0, rect.width(), 0, 0,
                rect.width(),
                rect.height());
        return textureBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point result = new Point();
        try {
            display.getSize(result);
        } catch (NoSuchMethodError ignore) {
            result.x = display.getWidth();
            result.y = display.getHeight();
        }
        return result;
    }

    /**
     * Bitmaps are decoded as RGB_565 with dithering, which uses half the memory of ARGB_8888 but
     * has no alpha channel. When scaleToDensity is true, Android scales the resource to the screen
     * density.
     */
    private Bitmap loadDecodedBitmap(int resId,
                                     boolean scaleToDensity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaleToDensity)
            options.inScaled = true;
        else
            options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId,
                options);
        return bitmap;
    }

    /**
     * When true, onStickerSelected hands the resource id straight to frameView. When false, it
     * builds an ImageItem and places it.
     */
    boolean useDirectBitmap = false;
    boolean hasBackground;

    /**
     * Opens the colour picker with red preselected and hands the default preferences to
     * ColorPrefListener. Callers set useSecondaryColor first: the brush colour button clears it
     * and the text colour button sets it.
     */
    public void pickColor() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        int colorOld;
        if (useSecondaryColor)
            colorOld = prefs.getInt("color_2", 0xFFF31919);
        else
            colorOld = prefs.getInt("color_1", 0xFFF31919);
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
                this, Color.RED, true, new ColorPrefListener(
                this, prefs));
        ambilWarnaDialog.show();
    }

    /**
     * The last tapped photo that is not a sticker. It is kept for the dialog actions that run
     * after onItemTap has returned.
     */
    ImageItem selectedPhoto;

    @Override
    public void onItemTap(Object item, TouchInfo info,
                          int itemIndex) {
        // A null item does nothing. A non-sticker photo opens the action dialog with filter,
        // replace, flip and close. Every other item, stickers included, gets a yes/no dialog whose
        // yes button removes it.
        if (item != null) {
            if (item instanceof ImageItem
                    && !((ImageItem) item).isSticker()) {
                selectedPhoto = (ImageItem) item;
                touchInfo = info;
                final Dialog customDialog = new Dialog(this);
                customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                customDialog.setContentView(R.layout.c21);
                // The action dialog cannot be cancelled with back, so it closes only through its
                // own buttons, each of which receives the dialog.
                customDialog.setCancelable(false);
                customDialog.show();

                LinearLayout filterButton = (LinearLayout) customDialog.findViewById(R.id.Filter_id),
                        replacePhotoButton = (LinearLayout) customDialog.findViewById(R.id.replacephoto_id),
                        closeButton = (LinearLayout) customDialog.findViewById(R.id.cancel_id),
                        flipPhotoButton = (LinearLayout) customDialog.findViewById(R.id.flipphoto_id);

                closeButton.setOnClickListener(new CloseDialogListener(this, customDialog));
                flipPhotoButton.setOnClickListener(new ProcessClickListener(this, customDialog, item));
                filterButton.setOnClickListener(new OpenEditorListener2(this, customDialog, item));
                replacePhotoButton.setOnClickListener(new OpenPickerListener(this, customDialog));
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(
                                android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);

                ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new RemoveItemClickListener(this, item, dialog));
                noButton.setOnClickListener(new DismissDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Mirror
     * **/
    public static Bitmap flipBitmap(Bitmap source, SortOrder order) {
        Matrix transform = new Matrix();
        // Ubhais flips top to bottom by scaling y by -1, and Aaadis flips left to right by scaling
        // x by -1. createBitmap applies the matrix and returns a new bitmap of the same size. Any
        // other order returns the source object itself, not a copy.
        if (order == SortOrder.Ubhais) {
            transform.preScale(1, -1);
        } else if (order == SortOrder.Aaadis) {
            transform.preScale(-1, 1);
        } else {
            return source;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), transform, true);
    }

    /**
     * Unlike screenSize, which is read once in onCreate, this reads the display metrics again on
     * each call.
     */
    final Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Set as a side effect of mapToCanvas and read by the clip-path loops in reapplyFrame and
     * addShapedPhoto.
     */
    private float scaleX;
    private float scaleY;

    /**
     * Converts frame-bitmap coordinates to view coordinates. The available size minus frameRect's
     * margins on both sides gives the drawn frame size, and dividing that by the bitmap size gives
     * the scale. Example: a 1080 by 1920 screen, frameRect left 40 and top 60, and a 500 by 900
     * bitmap give an effective size of 1000 by 1800 and a scale of 2.0 on both axes, so point
     * (100, 50) maps to (240, 160).
     */
    public RectF mapToCanvas(Point screenSize, RectF slotRect) {
        RectF r = new RectF();
        Bitmap frameBitmap = frameView.getBitmap();
        float availableWidth = screenSize.x;
        float availableHeight = screenSize.y;
        int bitmapHeight = frameBitmap.getHeight();
        int bitmapWidth = frameBitmap.getWidth();
        int effectiveHeight = (int) (availableHeight - frameView.frameRect.top * 2);
        int effectiveWidth = (int) (availableWidth - frameView.frameRect.left * 2);
        float sizeRatioX = ((effectiveWidth * 1f) / (bitmapWidth * 1f));
        float sizeRatioY = ((effectiveHeight * 1f) / (bitmapHeight * 1f));
        scaleX = sizeRatioX;
        scaleY = sizeRatioY;

        // Callers pass a rect whose left equals right and whose top equals bottom, so the result
        // is a zero-size rect at the mapped slot corner.
        float left = slotRect.left, right = slotRect.right, top = slotRect.top, bottom = slotRect.bottom;
        r.set(left * sizeRatioX + frameView.frameRect.left, top * sizeRatioY
                + frameView.frameRect.top, right * sizeRatioX
                + frameView.frameRect.left, bottom * sizeRatioY
                + frameView.frameRect.top);
        return r;
    }

    /**
     * slot, not layoutResId, is stored as the selected slot. It is later used 1-based, as
     * selectedIndex - 1, when the picked photo comes back through request code 100.
     */
    @Override
    public void onFrameChosen(int layoutResId, int slot) {
        selectedIndex = slot;
        // Open panels are closed and draw mode is switched off before the picker starts, so the
        // editor comes back in placing mode.
        textMenu.setVisibility(View.GONE);
        drawMenu.setVisibility(View.GONE);
        frameView.setFreHandDrawMode(false);
        openImagePicker();
    }

    /**
     * The result returns to onActivityResult under request code 100, which starts LoadPhotoTask5
     * with the picked path.
     */
    private void openImagePicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onTextureSelected(int index) {
    }

    @Override
    public void onStickerSelected(int sticker) {
        if (useDirectBitmap)
            frameView.addStickerResource(sticker);
        else {
            // The sticker is added first and then flagged as borderless and as a sticker.
            // reapplyFrame relies on that sticker flag to keep it on top of the photos. placeLast
            // receives the frame bitmap's width and height.
            ImageItem stickerItem = new ImageItem(BitmapFactory
                    .decodeResource(getResources(), sticker),
                    getResources());
            frameView.addItem(stickerItem);
            stickerItem.setBorder(false);
            stickerItem.setSticker(true);

            int[] frameSize = {frameView.getBitmap().getWidth(),
                    frameView.getBitmap().getHeight()};

            frameView.placeLast(this, true, frameSize);
            // stickerDialog is created by showStickerDialog, so this path expects that dialog to
            // exist already.
            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }
        frameView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Click handler for the back button in the layout. It follows the same steps as the system
     * back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    public void addTextLayer() {
        frameView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        // Empty text shows a toast and adds nothing.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int x = screenSize.x / 2;
            int y = screenSize.y / 2;
            Resources res = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The text colour is read from color_2 and passed both as an int and as the hex string
            // from formatHexColor. The size is 35 density-independent units, for example 105 px at
            // density 3.
            int color = prefs.getInt("color_2", 0xFFF31919);
            int textSize = (int) (35 * density);
            textItem = new TextItem(text, fontName, textSize, color, formatHexColor(color), res, getBaseContext());
            textItem.setDraggable(true);
            textItem.setBorder(true);
            frameView.addItem(textItem);

            // The initial box is anchored at the screen center, from 2 * textSize left of center
            // to 100 px right of it, and 50 px above center. Placement is then left to
            // placeLast.
            frameView.placeLast(this, new RectF(x - (2 * textSize),
                    y - 50, x + 100, y), null);
            frameView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        // The temp folder under the external DCIM path is deleted on exit. Any failure is ignored,
        // so the ad view is still destroyed and the superclass call still runs.
        try {
            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/"
                    + AppConfig.appName + "/temp");
        } catch (Exception ignored) {
        }
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    /**
     * This re-lays out the existing photos after a frame change. Each non-sticker ImageItem is
     * assigned to the next slot in list order. Stickers are skipped and are re-added on top after
     * the photos. Photos beyond the new frame's slot count are dropped.
     */
    private void reapplyFrame(int resId) {
        float[][] framePositions = this.framePositions
                .getSlots(resId);

        float[][][] pathPositions = FramePaths
                .getPaths(resId);
        // The items are copied into a new list before clearItems, so the loops below still see
        // every old item after the view is cleared.
        ArrayList<Object> images = new ArrayList<Object>(
                frameView.getImages());
        frameView.clearItems();
        int index = 0;
        for (Object object : images) {
            if (object instanceof ImageItem) {
                ImageItem photo = (ImageItem) object;
                if (photo.isSticker())
                    continue;
                // Only as many photos as the new frame has paths are placed. index counts placed
                // photos rather than list positions, so stickers in between do not use up slots.
                if (index < pathPositions.length) {
                    float leftBound = framePositions[index][0];
                    float topBound = framePositions[index][1];
                    // Only the slot's top-left point is used. mapToCanvas also sets scaleX and
                    // scaleY, which the path loop below reads, so it must be called first.
                    RectF slotRect = new RectF(leftBound,
                            topBound, leftBound, topBound);
                    RectF canvasRect = mapToCanvas(screenSize, slotRect);
                    Path clipPath = new Path();
                    // The flag is true only for the first point, so point 0 starts the path with
                    // moveTo and every later point adds a lineTo. Each point is scaled and offset
                    // as in mapToCanvas: (10, 20) with scale 2 and margins 40 and 60 becomes (60,
                    // 100).
                    boolean flag = true;
                    float[][] slotPoints = pathPositions[index];
                    for (int i = 0; i < slotPoints.length; i++) {
                        if (flag) {
                            if (flag)
                                flag = false;
                            else
                                flag = true;
                            clipPath.moveTo(slotPoints[i][0] * scaleX + frameView.frameRect.left, slotPoints[i][1]
                                    * scaleY + frameView.frameRect.top);
                        } else {
                            clipPath.lineTo(slotPoints[i][0] * scaleX + frameView.frameRect.left, slotPoints[i][1]
                                    * scaleY + frameView.frameRect.top);

                        }
                    }
                    // Photos in slots are not draggable. markSlotFilled takes the 0-based slot
                    // index.
                    photo.setRect(canvasRect);
                    photo.setDraggable(false);
                    frameView.addItem(photo);
                    frameView.placeLast(getBaseContext(), canvasRect, clipPath);
                    frameView.markSlotFilled(index);
                    frameView.invalidate();
                    index++;
                }
            }
        }
        // Stickers and text are put back on top of the photos.
        for (Object item : images) {
            // Only ImageItems flagged as stickers pass this test; items of other types in the
            // copied list are not added back by this loop.
            if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
                frameView.addItem(item);
            }
        }
        // The save gate counts the photos that are in the new frame.
        photoCount = index + 1;
    }

    /**
     * Draw mode is switched off, then the first visible panel is hidden in this order: text, draw,
     * texture, sticker, texture bar, frame. Only when none of them is shown does back finish the
     * activity, so one press closes at most one panel.
     */
    private void handleBack() {
        frameView.setFreHandDrawMode(false);
        frameView.setFreHandDrawMode(false);
        if (textMenu.isShown()) {
            textMenu.setVisibility(View.GONE);
        } else if (drawMenu.isShown()) {
            drawMenu.setVisibility(View.GONE);
        } else if (textureMenu.isShown()) {
            textureMenu.setVisibility(View.GONE);
        } else if (stickerMenu.isShown()) {
            stickerMenu.setVisibility(View.GONE);
        } else if (textureBar.isShown()) {
            textureBar.setVisibility(View.GONE);
        } else if (frameMenu.isShown()) {
            frameMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats the colour as unsigned hex with at least six digits. An opaque colour keeps its
     * alpha byte, so 0xFFF31919 gives #FFF31919, while 0x00123456 gives #123456.
     */
    private String formatHexColor(int color) {
        return String.format("#%06X", 0xFFFFFFFF & color);
    }

    /**
     * Draws everything the view currently shows into a new bitmap the size of the view. A view
     * that has not been laid out yet has width or height 0, and createBitmap then throws.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(frameView.getWidth(),
                frameView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        frameView.draw(canvas);

        return bitmap;
    }

    @Override
    public void onFrameSelected(int resId) {
        // Choosing the current frame again skips the reload, but the frame menu still closes.
        if (collageId != resId) {
            collageId = resId;
            // changeFrame must run before the texture is rebuilt, because applyTexture reads the
            // new frame bitmap for its size and mask. It must also run before reapplyFrame, which
            // maps the slots through that bitmap.
            frameView.changeFrame(loadDecodedBitmap(collageId, true), collageId);
            // The texture is rebuilt from the unblurred AppState.textureBitmap each time, and a
            // blurRadius of 0 skips blurring. The result is cropped to a square, stretched over
            // the frame, masked and given a halo.
            if (blurRadius == 0) {
                textureBitmap = AppState.textureBitmap;
            } else {
                textureBitmap = blurBitmap(AppState.textureBitmap, blurRadius);
            }
            frameView.setTexture(createShadowBitmap(applyTexture(cropToSquare(textureBitmap))));
            reapplyFrame(collageId);
            frameView.invalidate();
        }
        frameMenu.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A result that is not OK only sets RESULT_CANCELED on this activity and leaves the
        // collage unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: // photo picked for a slot
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        new LoadPhotoTask5(this)
                                .execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // A missing Intent or missing extras throws inside the try. The stack trace is
                    // printed and nothing is loaded.
                    try {
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadPhotoTask4(this,
                                    path).execute(new String[]{path});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105: // Replace Photo
                    // Replacing a photo goes through LoadImageTask with the newly picked path.
                    if (resultCode == RESULT_OK && data != null) {
                        final String path = data.getStringExtra("path");
                        if (path != null) {
                            new LoadImageTask(this, path)
                                    .execute(new String[]{path});
                        }
                    }
                    break;
                case 200:
                    boolean bitmapChanged = true;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                // The sticker bitmap is passed through the static StickerAssets.sharedBitmap
                // field, not the result Intent. The picker must set it before it finishes.
                case 500: // add sticker
                    // Any exception while building or placing the sticker is caught and printed,
                    // so a failed sticker result adds nothing.
                    try {
                        ImageItem stickerItem = new ImageItem(StickerAssets.sharedBitmap,
                                getResources());
                        frameView.addItem(stickerItem);
                        stickerItem.setBorder(false);
                        stickerItem.setSticker(true);
                        int[] frameSize = {frameView.getBitmap().getWidth(),
                                frameView.getBitmap().getHeight()};
                        frameView.placeLast(this, true, frameSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 320: // set background
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        // The chosen image replaces AppState.textureBitmap, so later frame changes
                        // rebuild from it. Here it is loaded at screen size, cropped to a square
                        // and stretched without any blur, whatever blurRadius holds.
                        AppState.textureBitmap = BitmapLoader.load(this,
                                screenSize.x, screenSize.y, true, null,
                                data.getStringExtra("path"));
                        frameView.setTexture(createShadowBitmap(applyTexture(cropToSquare(AppState.textureBitmap))));
                        frameView.invalidate();
                    }
                    break;

                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Texture after the optional blur, set in onFrameSelected before cropping and stretching.
     */
    Bitmap textureBitmap;

    @Override
    public void onClick(View v) {
        // The draw button toggles. If the draw panel is open, it closes and draw mode is switched
        // off. Otherwise draw mode turns on, every other panel hides and the draw panel slides up.
        if (v.getId() == R.id.drawview) {
            if (drawMenu.isShown()) {
                frameView.setFreHandDrawMode(false);
                drawMenu.setVisibility(View.GONE);
            } else {
                frameView.setFreHandDrawMode(true);
                textMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);

                drawMenu.setVisibility(View.VISIBLE);
                drawMenu.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            // The sticker button closes the sticker panel if it is visible. Otherwise it hides the
            // other panels and opens the full-screen sticker dialog instead of the panel.
            frameView.setFreHandDrawMode(false);
            if (stickerMenu.getVisibility() == View.VISIBLE) {
                stickerMenu.setVisibility(View.GONE);
            } else {
                textMenu.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            textMenu.setVisibility(View.GONE);
            textureBar.setVisibility(View.GONE);
            textureMenu.setVisibility(View.GONE);
            drawMenu.setVisibility(View.GONE);
            frameMenu.setVisibility(View.GONE);
            // Opens a separate picker activity. Its bitmap comes back under request code 500
            // through StickerAssets.sharedBitmap.
            Intent stickerIntent = new Intent(this, StickerPickerActivity.class);
            startActivityForResult(stickerIntent, 500);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerMenu.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {
            frameView.setFreHandDrawMode(false);
            // The frame and texture buttons switch to their up icon while their panel is open and
            // switch back when it closes.
            if (frameMenu.getVisibility() == View.VISIBLE) {
                frameMenu.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textMenu.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.VISIBLE);
                frameMenu.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            frameView.setFreHandDrawMode(false);
            if (textureMenu.getVisibility() == View.VISIBLE) {
                textureMenu.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                textureMenu.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                textMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                textureBar.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.VISIBLE);
                drawMenu.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneColor) {
            textureMenu.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            frameView.setFreHandDrawMode(false);
            if (textMenu.getVisibility() == View.VISIBLE) {
                textMenu.setVisibility(View.GONE);
            } else {
                textureBar.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                showFontDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo turn draw mode on before asking the view to step its history.
            frameView.setFreHandDrawMode(true);
            frameView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewRedoClick) {
            frameView.setFreHandDrawMode(true);
            frameView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewDoneClick) {
            frameView.setFreHandDrawMode(false);
            if (drawMenu.isShown()) {
                drawMenu.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize) {
            frameView.setFreHandDrawMode(true);
            // The brush size bar toggles between visible and invisible, so it keeps its space in
            // the layout.
            if (brushSizeBar.isShown())
                brushSizeBar.setVisibility(View.INVISIBLE);
            else
                brushSizeBar.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn) {
            frameView.setFreHandDrawMode(true);
            useSecondaryColor = false;
            pickColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            // When the text is empty, addTextLayer shows a toast instead of adding a layer, but
            // the panels below change either way.
            addTextLayer();
            textMenu.setVisibility(View.INVISIBLE);
            textMenu.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_to_bottom_anim));
            textureBar.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            frameView.setFreHandDrawMode(false);
            useSecondaryColor = true;
            pickColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            textureBar.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            try {
                // Saving requires photoCount to be greater than the frame's rect count. photoCount
                // starts at 1 and rises by one per placed photo, so a 3-slot frame needs all three
                // photos: 4 > 3. captureCollage runs twice, once for the null check and once for
                // the bitmap that is saved. Any other exception is swallowed.
                if (photoCount > frameView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        try {
                            saveCollage(captureCollage());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    Dialog fontDialog;
    LinearLayout bgColorLayout, shadowColorLayout;
    GridView colorGrid, fontGrid, bgColorGrid, shadowColorGrid;
    ImageView emojiTab, snapTab, loveTab, emoticonTab, foodTab, flowerTab,
            handTab, comicTab, vectorTab, flagTab, extraTab, snapNewTab;
    FontListAdapter fontAdapter;
    ImageView keyboardButton, fontButton, colorButton,
            bgColorButton, shadowColorButton, alignButton, doneButton;

    /**
     * Preview text field in the font dialog. The colour, shadow and font callbacks style it, so
     * they work only after showFontDialog has run.
     */
    EditText editView;

    @SuppressLint("NewApi")
    private void showFontDialog() {
        // A fresh full-screen dialog is built on each call, and its views are stored in fields,
        // replacing those of any earlier dialog.
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();

        RelativeLayout bgLayout = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);

        // The panel height is the screen height divided by 2.2, for example 872 px on a 1920 px
        // screen.
        int height = (int) (HomeActivity.screenHeight / 2.2);

        bgLayout.getLayoutParams().height = height;
        keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
        editView = (EditText) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
        bgColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
        editView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorListener3(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorListener3(this));
        doneButton.setOnClickListener(new TextConfirmListener(this));

        bgColorButton.setOnClickListener(new FontTabClickListener4(this));
        shadowColorButton.setOnClickListener(new StyleTabClickListener3(this));
        alignButton.setOnClickListener(new AlignClickListener(this));
        colorButton.setOnClickListener(new ColorTabClickListener4(this));
        fontButton.setOnClickListener(new TextTabClickListener2(this));

        keyboardButton.setOnClickListener(new KeyboardClickListener2(this));
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Both bars are reset to 255 whenever a background or shadow colour is picked.
     */
    private SeekBar opacitySeekBar, shadowSeekBar;
    SeekBar blurSeekBar;

    /**
     * Static form that hides the keyboard using the window token of any given view.
     */
    public static void hideKeyboardFor(Context context, View v) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                v.getWindowToken(), 0);
    }

    private Dialog stickerDialog;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;

    private void saveCollage(Bitmap bitmap)
            throws FileNotFoundException {
        // The bitmap is handed to SaveCollageTask, which runs as an async task; the throws clause
        // lets the click handler catch FileNotFoundException.
        SaveCollageTask saveTask = new SaveCollageTask(this, this, bitmap);
        saveTask.execute(new Void[0]);
    }

    private SeekBar brushSizeBar;

    @Override
    public void onShadowColorSelected(int shadowColor) {
        // Two swatch values act as commands: #f2f1f0 opens the free colour picker and #123123
        // means no shadow, stored as transparent. Any other colour becomes the shadow, drawn with
        // a tiny radius at offset -3, 3. Every branch resets the shadow bar to 255.
        if (Color.parseColor("#f2f1f0") == shadowColor) {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
                    this, Color.RED, true, new ShadowColorPickerListener3(
                    this));
            ambilWarnaDialog.show();
        } else if (Color.parseColor("#123123") == shadowColor) {
            this.shadowColor = Color.TRANSPARENT;
            editView.setShadowLayer(.01f,
                    -3, 3, Color.TRANSPARENT);
        } else {
            this.shadowColor = shadowColor;
            editView.setShadowLayer(.01f,
                    -3, 3, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Built anew on each call and opened on the SNAP category. Each tab gets its own listener, and
     * onStickerSelected dismisses this dialog after placing a sticker.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new StickerAdapter(this,
                R.layout.c32, StickerCategory.SNAP,
                this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiTab = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapNewTab = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        snapNewTab.setVisibility(View.VISIBLE);
        snapTab = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveTab = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonTab = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodTab = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerTab = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handTab = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicTab = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorTab = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagTab = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraTab = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        emojiTab.setOnClickListener(new StickerTabListener(this));
        snapNewTab.setOnClickListener(new StickerDefaultTabListener(this));
        snapTab.setOnClickListener(new StickerCategory1ClickListener(this));
        loveTab.setOnClickListener(new StickerCategory2ClickListener(this));
        emoticonTab.setOnClickListener(new StickerCategory3ClickListener(this));
        foodTab.setOnClickListener(new StickerCategory4ClickListener(this));
        flowerTab.setOnClickListener(new StickerCategory5ClickListener(this));
        handTab.setOnClickListener(new StickerCategory6ClickListener(this));
        comicTab.setOnClickListener(new StickerCategory8ClickListener(this));
        vectorTab.setOnClickListener(new StickerCategory9ClickListener(this));
        flagTab.setOnClickListener(new StickerCategory10ClickListener(this));
        extraTab.setOnClickListener(new StickerCategory11ClickListener(this));
        stickerDialog.show();
    }

    /**
     * Delegates to the static BlurHelper.blur with this activity as the context.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, radius);
    }

    /**
     * Keeps the centred square whose side is the shorter edge. Example: 1200 by 800 starts at x =
     * 600 - 400 = 200 and gives 800 by 800; 800 by 1200 starts at y = 200.
     */
    public Bitmap cropToSquare(Bitmap bitmap) {
        Bitmap cropImg = null;
        if (bitmap.getWidth() >= bitmap.getHeight()) {

            cropImg = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2
                            - bitmap.getHeight() / 2, 0, bitmap.getHeight(),
                    bitmap.getHeight());

        } else {

            cropImg = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2
                            - bitmap.getWidth() / 2, bitmap.getWidth(),
                    bitmap.getWidth());
        }
        return cropImg;
    }

    private TextItem textItem;

    /**
     * Replaces the tapped photo with a new image. The clip path is in view coordinates, and the
     * region built from it is tested against the tap saved in touchInfo. The test does not depend
     * on the loop index, so the first pass either replaces the photo and breaks, or no pass
     * changes anything.
     */
    void addShapedImage(String clipImagePath, Path clipPath,
                                Object selectedItem) {
        float[][] framePositions = this.framePositions.getSlots(collageId);
        // selectedIndex is 1-based, so slot n reads row n - 1, the same rule as in addShapedPhoto.
        float leftBound = framePositions[selectedIndex - 1][0];
        float topBound = framePositions[selectedIndex - 1][1];
        RectF slotRect = new RectF(leftBound, topBound, leftBound,
                topBound);

        Bitmap bitmap = BitmapLoader.load(this, screenSize.x,
                screenSize.y, true, null, clipImagePath);
        RectF canvasRect = mapToCanvas(screenSize, slotRect);
        Region region = new Region();
        RectF rectf = new RectF();
        clipPath.computeBounds(rectf, true);
        // Limiting the region to the path's bounding box lets setPath produce exactly the filled
        // area of the path.
        region.setPath(clipPath, new Region((int) rectf.left,
                (int) rectf.top, (int) rectf.right, (int) rectf.bottom));
        for (int index = 0; index < framePositions.length; index++) {
            if (region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
                ImageItem photo = new ImageItem(bitmap,
                        getResources());
                photo.setRect(slotRect);
                // selectedItem must be an ImageItem. Its group is carried over, and if it has
                // none, createGroup is called with it before the item is removed from the view's
                // list.
                CollageItemGroup group = ((ImageItem) selectedItem).getGroup();
                if (group == null) {
                    group = frameView
                            .createGroup(selectedItem);
                }
                frameView.getImages().remove(selectedItem);
                photo.setPath(clipImagePath);
                photo.setSticker(false);
                photo.setDraggable(false);
                frameView.addItem(photo);
                // The new photo is placed into the same mapped rect and clip path, then joins the
                // carried-over group.
                frameView.placeLast(getBaseContext(), canvasRect, clipPath);
                if (group != null) {
                    photo.setGroup(group);
                }
                break;
            }
        }
    }

    /**
     * Starts at 1 and is one more than the number of placed photos. The save check compares it
     * with getNumberOfRectInFrame.
     */
    private int photoCount = 1;

    /**
     * This fills the slot chosen in onFrameChosen. selectedIndex is 1-based, so slot n uses row n - 1
     * of both the slot table and the path table. A selectedIndex of 0 would index -1 and throw.
     */
    void addShapedPhoto(String clipImagePath) {
        float[][] framePositions = this.framePositions.getSlots(collageId);

        float[][][] pathPositions = FramePaths
                .getPaths(collageId);
        Path clipPath = new Path();
        float leftBound = framePositions[selectedIndex - 1][0];
        float topBound = framePositions[selectedIndex - 1][1];
        RectF slotRect = new RectF(leftBound, topBound, leftBound,
                topBound);
        Bitmap bitmap = BitmapLoader.load(this, screenSize.x,
                screenSize.y, true, null, clipImagePath);
        // mapToCanvas must come before the path loop because it sets the scaleX and scaleY the
        // loop reads.
        RectF canvasRect = mapToCanvas(screenSize, slotRect);
        boolean flag = true;
        float[][] slotPoints = pathPositions[selectedIndex - 1];
        // Builds the path the same way as reapplyFrame: the first point uses moveTo, and the rest
        // use lineTo, each scaled and offset into view coordinates.
        for (int i = 0; i < slotPoints.length; i++) {
            if (flag) {
                if (flag)
                    flag = false;
                else
                    flag = true;
                clipPath.moveTo(slotPoints[i][0] * scaleX + frameView.frameRect.left, slotPoints[i][1]
                        * scaleY + frameView.frameRect.top);
            } else {
                clipPath.lineTo(slotPoints[i][0] * scaleX
                        + frameView.frameRect.left, slotPoints[i][1] * scaleY
                        + frameView.frameRect.top);

            }
        }
        ImageItem photo = new ImageItem(bitmap, getResources());
        photo.setRect(slotRect);
        photo.setSticker(false);
        photo.setPath(clipImagePath);
        photo.setDraggable(false);
        frameView.addItem(photo);
        frameView.placeLast(getBaseContext(), canvasRect, clipPath);
        // The slot is marked with its 0-based index. setPhotoCount receives the value before the
        // increment, so the first photo passes 1 and leaves photoCount at 2; the next line leaves
        // it at that value.
        frameView.markSlotFilled(selectedIndex - 1);
        frameView.setPhotoCount(photoCount++);
        photoCount = photoCount++;
    }

    /**
     * When no ad is ready yet, this call only starts a load, so nothing is shown on that call.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // No new request is made while an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onFontSelected(Object fontType) {
        // fontType's string form is used as an asset path. A missing asset makes createFromAsset
        // throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                fontType.toString());
        editView.setTypeface(typeface);
    }

    @Override
    public void onTextColorSelected(int textColor) {
        // Here #123123 opens the free picker, whereas in the background and shadow handlers it
        // means transparent. Any other value is applied to the preview text directly.
        if (Color.parseColor("#123123") == textColor) {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
                    this, Color.RED, true, new TextColorPickerListener3(
                    this));
            ambilWarnaDialog.show();
        } else {
            editView.setTextColor(textColor);
        }
    }

    @Override
    public void onBackColorSelected(int backgroundColor) {
        // Uses the same command swatches as the shadow handler: #f2f1f0 opens the picker and
        // #123123 clears the background to transparent. Any other colour is applied and stored in
        // bgColor, and the opacity bar resets to 255.
        if (Color.parseColor("#f2f1f0") == backgroundColor) {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
                    this, Color.RED, true, new BackgroundColorPickerListener3(
                    this));
            ambilWarnaDialog.show();
        } else if (Color.parseColor("#123123") == backgroundColor) {
            bgColor = Color.TRANSPARENT;
            editView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bgColor = backgroundColor;
            editView.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * A view with no measured height yet is measured, laid out at the origin with its measured
     * size, then drawn. Otherwise it is drawn at its current size. Either way, a zero width or
     * height makes createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = null;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    int defaultIndex = 1;
    /**
     * A value of 0 means no blur when onFrameSelected rebuilds the texture.
     */
    int blurRadius = 0;

    private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    /**
     * Font file paths relative to the app's assets folder.
     */
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf",
            "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
            "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
            "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
            "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
            "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
            "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
            "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
            "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
            "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    int pendingIndex;

    /**
     * Drawable id of the starting texture chosen in onCreate.
     */
    int randomTextureId;

    // Stretches the bitmap over the frame size and clears pixels where the frame is transparent
    protected Bitmap applyTexture(Bitmap source) {
        Bitmap currentBitmap = frameView.getBitmap();
        int width = currentBitmap.getWidth();
        Rect rect = new Rect(0, 0, width,
                currentBitmap.getHeight());

        BitmapDrawable texture = new BitmapDrawable(getResources(), source);
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas aCanvas = new Canvas(textureBitmap);
        texture.setBounds(rect);
        texture.draw(aCanvas);
        int[] currentPixels = new int[rect.width() * rect.height()];
        int[] drawablePixels = new int[rect.width() * rect.height()];
        currentBitmap.getPixels(currentPixels, 0, rect.width(),
                0, 0, rect.width(),
                rect.height());
        textureBitmap.getPixels(drawablePixels, 0, rect.width(),
                0, 0, rect.width(),
                rect.height());
        for (int i = 0; i < currentPixels.length; i++) {
            if (currentPixels[i] == 0) {
                drawablePixels[i] = 0;
            }
        }
        textureBitmap.setPixels(drawablePixels, 0, rect.width(), 0, 0,
                rect.width(),
                rect.height());
        return textureBitmap;
    }

}
