/*
 * Runs a collage editing screen: a frame with photo slots over a textured background, plus
 * stickers, text items and freehand drawing, which can be captured and saved. onCreate reads the
 * COLLAGE and PHOTO_TYPE extras, loads the frame bitmap and builds the masked texture. A slot tap
 * goes through onFrameChosen to a photo picker, and onActivityResult hands each returned path to a
 * background task chosen by request code. Slot outlines come from FramePaths and anchor points
 * from FramePositions, scaled by scaleX and scaleY. mapToCanvas rewrites those on every call, so
 * it must run before an outline is built.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as the listener for its own buttons, for taps and button clicks on the frame view, and
 * for frame, font, color and sticker choices, so most callbacks land here and change the shared
 * fields below.
 */
public class CollageEditorActivity10 extends Activity implements View.OnClickListener, EditorListener, FrameSelectListener, ButtonClickListener {

    /**
     * Canvas view holding the frame, photo items, stickers, text and strokes; most placements here
     * call addItem on it and then placeLast.
     */
    CustomFrameView customFrameView;
    /**
     * Static, so every instance shares it; onCreate creates the directory, with parents, if it is
     * missing.
     */
    private static File workDir;
    private LinearLayout textureLayout;
    private SeekBar brushSizeSeekBar;
    private ImageView frameButton,textureButton;
    private View textureView,frameView,stickerView,drawView;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    private LinearLayout bottomBar;
    private LinearLayout insertPanel,fontPanel;
    /**
     * Frame-bitmap-to-screen scale factors. Only mapToCanvas writes them, and addShapedImage and
     * reflowImages read them right after calling it to scale outline points.
     */
    private float scaleX,scaleY;
    ImageItem selectedItem;
    ImageView emojiButton,snapButton,loveButton,emoticonButton,foodButton,flowerButton,handButton,comicButton,vectorButton,flagButton,extraButton,snapNewButton;
    /**
     * Preview field inside the font dialog, assigned by showFontDialog; the font, text color,
     * background and shadow callbacks style it.
     */
    EditText textEditView;
    ProgressDialog flipDialog;
    boolean useDirectDraw = false;
    /**
     * Last touch on a slot photo, stored by onItemTap and read by loadPhotoIntoItem.
     */
    private TouchInfo touchInfo;
    ImageView keyboardButton,fontsButton,colorsButton,  bgColorButton, shadowColorButton,alignButton,doneButton ;
    LinearLayout backColorLayout,shadowColorLayout;
    int backColor, shadowColor;
    /**
     * With 0, onFrameSelected reuses the shared texture as it is; any other value goes to
     * applyEffect as the blur radius.
     */
    int blendMode = 0;
    FontListAdapter gridHolder;
    ColorGridAdapter listenerHolder;
    GridView fontGrid,colorGrid,backColorGrid,shadowColorGrid;
    int spareIndex = 1;
    StickerAdapter stickerAdapter;
    Dialog fontDialog;
    BackColorAdapter stickerHolder;
    ColorSwatchAdapter textureHolder;
    Bitmap textureBitmap,overlayBitmap;
    private NativeExpressAdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Display size in pixels from getDisplaySize; it bounds photo decoding and is the screen size
     * that mapToCanvas works from.
     */
    private Point canvasSize;
    /**
     * Slot anchor points looked up by collage id.
     */
    private FramePositions framePoints;
    int defaultTextureRes;
    boolean bitmapChanged;
    private float density;
    /**
     * Resource id of the current frame drawable, also the key into FramePositions and FramePaths;
     * onFrameSelected compares against it to skip reloading the same frame.
     */
    private int collageId;
    Context activityContext;
    String pendingText ;
    private TextItem textItem;
    private SeekBar opacitySeekBar,shadowSeekBar;
    SeekBar blurSeekBar;
    boolean isFirstRun = true;
    private int photoType;
    private Bitmap frameBitmap;
    private ArrayList pathList = new ArrayList<>();

    /**
     * Java runs the field initializers before this body, so the arrays and flags set here are the
     * values the instance keeps.
     */
    public CollageEditorActivity10() {
        pathList = new ArrayList<>();
        this.isFirstRun = true;
        this.penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
        this.fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
        this.useDirectDraw = false;
    }
    /**
     * Chooses which stored color pickColor works on: onClick sets false for the drawing color
     * button (key color_1) and true for the text color button (key color_2).
     */
    boolean useSecondColor;
    /**
     * Starts at 1 and stays one more than the number of photos placed: addShapedImage raises it,
     * and reflowImages sets it to the placed count plus one.
     */
    private int photoCounter = 1;
    private String[] penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    private String fontPath;
    String[] fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
    /**
     * Text field in the activity layout; addTextItem reads its text and hideKeyboard uses its
     * window token.
     */
    private EditText textEditor;

    int pendingIndex;
    /**
     * One-based slot number from onFrameChosen. It is read as selectedFrame - 1 into the point
     * and path tables, so 0 would index -1 and throw.
     */
    private int selectedFrame;

    /**
     * Places a photo into the slot whose outline is clipPath, replacing selectedObj. It only acts
     * when the last stored touch falls inside that outline. Call it only after onItemTap
     * has stored touchInfo and selectedObj is an ImageItem, or the cast and getX calls fail.
     */
    void loadPhotoIntoItem(String chosenPath, Path clipPath, Object selectedObj) {
        // Only the slot's anchor position is used, as both corners of targetRect, so the rectangle
        // has no size until mapped.
        float[][] allPoints = this.framePoints.getPositions(this.collageId);
        float centerX = allPoints[this.selectedFrame - 1][0];
        float centerY = allPoints[this.selectedFrame - 1][1];
        // A zero-size rectangle at the slot's anchor point.
        RectF targetRect = new RectF(centerX, centerY, centerX, centerY);

        // The photo is decoded within the display size before the containment test, whether or not
        // the touch lands inside the outline.
        Bitmap photoBitmap = BitmapLoader.load(this, this.canvasSize.x, this.canvasSize.y, true, null, chosenPath);
        // Besides returning the screen rectangle, this call refreshes scaleX and scaleY.
        RectF mappedRect = mapToCanvas(this.canvasSize, targetRect);

        // Region.setPath needs a clip region; the outline's bounds, truncated to ints, serve as
        // that clip, and the resulting region covers the filled outline inside it.
        Region regionChecker = new Region();
        RectF boundsRect = new RectF();
        clipPath.computeBounds(boundsRect, true);
        regionChecker.setPath(clipPath, new Region((int) boundsRect.left, (int) boundsRect.top, (int) boundsRect.right, (int) boundsRect.bottom));

        for (int pointIndex = 0; pointIndex < allPoints.length; pointIndex++) {
            // Touch coordinates are truncated to ints for the test. On a hit the old item is
            // swapped for a new one and the loop stops after that pass; on a miss nothing is
            // placed.
            if (regionChecker.contains((int) this.touchInfo.getX(), (int) this.touchInfo.getY())) {
                ImageItem newImageItem = new ImageItem(photoBitmap, getResources());
                newImageItem.setRect(targetRect);

                // The old item's group carries over to the new one; when it has none, the view
                // builds a group from the old item before that item is removed.
                CollageItemGroup parentGroup = ((ImageItem) selectedObj).getGroup();
                if (parentGroup == null) {
                    parentGroup = this.customFrameView.createGroup(selectedObj);
                }

                // The old item leaves the view's list before addItem, so the new item is the
                // latest one added when placeLast runs with mappedRect and clipPath.
                this.customFrameView.getImages().remove(selectedObj);
                newImageItem.setPath(chosenPath);
                newImageItem.setSticker(false);
                newImageItem.setDraggable(false);
                this.customFrameView.addItem(newImageItem);
                this.customFrameView.placeLast(getBaseContext(), mappedRect, clipPath);

                if (parentGroup != null) {
                    newImageItem.setGroup(parentGroup);
                    break;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Places a newly picked photo into slot selectedFrame of the current collage. It scales the
     * slot's outline points from FramePaths into screen space, adds a non-draggable ImageItem
     * clipped to that outline, marks the slot filled and advances photoCounter. The outline loop
     * reads scaleX and scaleY, which the mapToCanvas call below sets, so that call has to stay
     * ahead of the loop.
     */
    void addShapedImage(String chosenPath) {
        float[][] allPoints = this.framePoints.getPositions(this.collageId);
        float[][][] allPaths = FramePaths.getPaths(this.collageId);
        Path shapePath = new Path();
        float centerX = allPoints[this.selectedFrame - 1][0];
        float centerY = allPoints[this.selectedFrame - 1][1];
        RectF targetRect = new RectF(centerX, centerY, centerX, centerY);
        // Decoded within the display size, the same way as in loadPhotoIntoItem.
        Bitmap photoBitmap = BitmapLoader.load(this, this.canvasSize.x, this.canvasSize.y, true, null, chosenPath);
        RectF mappedRect = mapToCanvas(this.canvasSize, targetRect);
        // Outline points are in frame-bitmap pixels; scaling by scaleX and adding frameRect.left
        // converts them to screen pixels, e.g. x = 100 with scaleX 1.5 and left 40 becomes 190.
        float[][] clipPoints = allPaths[this.selectedFrame - 1];
        // The first point starts the outline, every following point extends it.
        boolean isMoveToPoint = true;
        for (int i = 0; i < clipPoints.length; i++) {
            if (isMoveToPoint) {
                if (isMoveToPoint) {
                    isMoveToPoint = false;
                } else {
                    isMoveToPoint = true;
                }
                // The same scale-then-offset is applied to y with scaleY and frameRect.top.
                shapePath.moveTo((clipPoints[i][0] * this.scaleX) + this.customFrameView.frameRect.left, (clipPoints[i][1] * this.scaleY) + this.customFrameView.frameRect.top);
            } else {
                shapePath.lineTo((clipPoints[i][0] * this.scaleX) + this.customFrameView.frameRect.left, (clipPoints[i][1] * this.scaleY) + this.customFrameView.frameRect.top);
            }
        }
        ImageItem newImageItem = new ImageItem(photoBitmap, getResources());
        newImageItem.setRect(targetRect);
        newImageItem.setSticker(false);
        newImageItem.setPath(chosenPath);
        newImageItem.setDraggable(false);
        this.customFrameView.addItem(newImageItem);
        // The built outline, not the anchor rectangle, is what clips the new photo.
        this.customFrameView.placeLast(getBaseContext(), mappedRect, shapePath);
        // Slot indices here are zero-based, one less than selectedFrame.
        this.customFrameView.markSlotFilled(this.selectedFrame - 1);
        // The view receives the value before the increment; starting from 1 it gets 1, and after
        // the next line the field holds 2.
        this.customFrameView.setPhotoCount(this.photoCounter++);
        this.photoCounter = this.photoCounter++;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c05);

        backColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        // Ads are flagged on app-wide before the interstitial is created and its first load is
        // requested.
        AppState.adsEnabled = true;
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId( getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdCloseListener4(this));
        loadInterstitial();

        // The banner loads only when AppState reports a connection and is hidden otherwise. Any
        // exception here is swallowed, which can leave bannerAd null, and onPause, onResume and
        // onDestroy all check for that.
        try {
            if ( AppState.isConnected(getApplicationContext()) ) {
                bannerAd = findViewById(R.id.adView);
                // Requests are tagged for child-directed treatment, as in loadInterstitial.
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                bannerAd.loadAd(adRequest);
                bannerAd.setVisibility(View.VISIBLE);

            } else {
                bannerAd = findViewById(R.id.adView);
                bannerAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        activityContext = this;
        framePoints = new FramePositions();
        // The app directory and the temp directory are both created if absent.
        workDir = new File(AppState.appDirPath);
        if (!workDir.exists()) {
            workDir.mkdirs();
        }
        File tempDir = new File(AppState.tempDirPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        this.frameView = findViewById(R.id.insert_frame_id);
        // 0 means no frame was requested. In that case the frame bitmap is not loaded, and
        // onFrameSelected treats any resource as a change.
        this.collageId = 0;

        Bundle extras = getIntent().getExtras();
        // Both extras are read only when COLLAGE is present; otherwise collageId stays 0 and
        // photoType keeps its default.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }


        bottomBar = findViewById(R.id.texureview_id);
        bottomBar.setVisibility(LinearLayout.VISIBLE);

        this.customFrameView = findViewById(R.id.custom_frame_view_id);
        this.customFrameView.setOnTapListener(this);
        this.customFrameView.setOnButtonClickListener(this);

        // The freehand color comes from the color_1 preference, the same key pickColor edits when
        // useSecondColor is false.
        int penColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);

        this.customFrameView.setDrawColor(penColor);

        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush slider range is 0 to 50, starting at 10.
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener6(this));

        this.frameButton = (ImageView) findViewById(R.id.frame_view);
        this.textureButton = (ImageView) findViewById(R.id.texureview);
        this.textureView = findViewById(R.id.insert_texture_id);
        this.stickerView = findViewById(R.id.insert_sticker_id);
        this.fontPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        this.textureLayout = (LinearLayout) findViewById(R.id.Texture_id);
        // The texture strip is filled before its panel is hidden.
        populateTextureList();
        this.textureView.setVisibility(View.GONE);
        this.drawView = findViewById(R.id.insert_drawview_id);
        // Measured once here; photo decoding and mapToCanvas use this value for the rest of the
        // activity.
        this.canvasSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // Decoded at its stored size, without density scaling, and handed to setupFrame below.
        Bitmap placeholderBitmap = loadBitmapResource(R.drawable.ic_add_photo, false);
        // Only a real frame resource is decoded; with collageId 0 no frame bitmap is set at this
        // point.
        if (this.collageId != 0) {
            this.frameBitmap = loadBitmapResource(this.collageId, true);
            this.customFrameView.setFrameBitmap(this.frameBitmap);
            this.customFrameView.invalidate();
        }
        this.textEditor = (EditText) findViewById(R.id.editText_id);
        bindTextListeners();
        this.pathList.clear();
        this.insertPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        this.insertPanel.setVisibility(View.INVISIBLE);
        // This runs ahead of the texture lines below, which size their output from
        // customFrameView.getBitmap().
        this.customFrameView.setupFrame(this.collageId, placeholderBitmap, this.canvasSize);
        this.density = getResources().getDisplayMetrics().density;
        // Random default texture; two specific resources are never kept as the default and are
        // replaced by premtextures1.
        this.defaultTextureRes = pickRandom(AppState.textureIds);
        if (this.defaultTextureRes == R.drawable.adtext_palette) {
            this.defaultTextureRes = R.drawable.premtextures1;
        }
        if (this.defaultTextureRes == R.drawable.changebackground) {
            this.defaultTextureRes = R.drawable.premtextures1;
        }
        // The decoded default is stored app-wide; onFrameSelected and the gallery texture result
        // rebuild the texture from AppState.textureBitmap.
        AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), this.defaultTextureRes);
        // The texture is tiled over the frame, cleared where frame pixels are 0, and given a black
        // blurred edge by blurShadow.
        this.customFrameView.setTexture(blurShadow(buildTiledMask(defaultTextureRes)));
        this.customFrameView.invalidate();
        // Fills the frame strip from CollageIds.ids and their thumbnails, with this activity
        // passed as listener.
        TextureGridBuilder.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, CollageIds.ids, CollageIds.thumbnails);
        this.blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        // Blur slider starts at 0.
        this.blurSeekBar.setProgress(0);
        this.blurSeekBar.setOnSeekBarChangeListener(new TextureSeekBarListener3(this));

    }

    /**
     * Wires the activity-layout text field: SingleSpaceWatcher watches its edits and
     * EditFocusChangeListener its focus changes.
     */
    private void bindTextListeners() {
        this.textEditor.addTextChangedListener(new SingleSpaceWatcher(this, this.textEditor));
        this.textEditor.setOnFocusChangeListener(new EditFocusChangeListener(this));
    }

    /**
     * Uses textEditor's window token, so it targets the activity window, not the separate font
     * dialog window.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textEditor.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateTextureList() {

        // Old tiles are removed first so repeated calls do not stack duplicates.
        if (this.textureLayout != null) {
            this.textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) CollageEditorActivity10.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppState.textureIds.length; i++) {
            RelativeLayout tileLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each tile's view id equals its index in AppState.textureIds, and each tile gets its
            // own TextureChoiceListener.
            tileLayout.setId(i);
            tileLayout.setOnClickListener(new TextureChoiceListener(this));
            ((ImageView) tileLayout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(AppState.textureIds[i]);
            this.textureLayout.addView(tileLayout);
        }
    }

    // Tiles the drawable over the frame bitmap and clears it wherever the frame is transparent.
    protected Bitmap buildTiledMask(int textureRes) {
        // The output has the view bitmap's size, e.g. a 1000x1500 frame gives a 1000x1500 texture
        // with the drawable repeated across it.
        Bitmap frame = customFrameView.getBitmap();
        int width = frame.getWidth();
        Rect maskRect = new Rect(0, 0, width, frame.getHeight());
        // The cast needs a bitmap drawable; REPEAT on both axes tiles it at its own size instead
        // of stretching it over maskRect.
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(textureRes);
        maskDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap tiledBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(tiledBitmap);
        maskDrawable.setBounds(maskRect);
        maskDrawable.draw(tempCanvas);
        // Whole-image pixel arrays of width times height ints, so a 1000x1500 frame needs two
        // arrays of 1.5 million ints each.
        int[] framePixels = new int[(maskRect.width() * maskRect.height())];
        int[] maskPixels = new int[(maskRect.width() * maskRect.height())];
        frame.getPixels(framePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        tiledBitmap.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        // Only pixels exactly 0, with zero alpha and zero color bits, are cleared; a pixel with
        // zero alpha but any color bits keeps its texture.
        for (int j = 0; j < framePixels.length; j++) {
            if (framePixels[j] == 0) {
                maskPixels[j] = 0;
            }
        }
        tiledBitmap.setPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return tiledBitmap;
    }

    /**
     * Returns a new bitmap: the source's alpha outline, blurred by 15 pixels with a solid core and
     * painted black, with the source drawn over it at the origin, so the dark edge shows only
     * where the source does not cover it.
     */
    public Bitmap blurShadow(Bitmap sourceBitmap) {
        Bitmap blurredBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(blurredBitmap);
        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        float blurRadius = 15f;
        blurPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        int[] location = new int[2];
        // extractAlpha writes into location where the blurred mask must be drawn relative to the
        // source; the blur spreads the mask past the source's edges, so this offset moves it back
        // into line.
        Bitmap shadowAlpha = sourceBitmap.extractAlpha(blurPaint, location);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowCanvas.drawBitmap(shadowAlpha, location[0], location[1], shadowPaint);
        // The temporary mask is released as soon as it is drawn.
        shadowAlpha.recycle();
        shadowCanvas.drawBitmap(sourceBitmap, 0, 0, null);
        return blurredBitmap;
    }
    /**
     * Same masking as buildTiledMask with a flat color: the result has the view bitmap's size, is
     * filled with color, and is cleared wherever the frame pixel is exactly 0.
     */
    protected Bitmap makeColorMask(int color) {
        Bitmap frame = customFrameView.getBitmap();
        int width = frame.getWidth();
        Rect maskRect = new Rect(0, 0, width, frame.getHeight());
        Bitmap colorBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(colorBitmap).drawColor(color);
        int[] framePixels = new int[(maskRect.width() * maskRect.height())];
        int[] colorPixels = new int[(maskRect.width() * maskRect.height())];
        frame.getPixels(framePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        colorBitmap.getPixels(colorPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        for (int j = 0; j < framePixels.length; j++) {
            if (framePixels[j] == 0) {
                colorPixels[j] = 0;
            }
        }
        colorBitmap.setPixels(colorPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return colorBitmap;
    }

    /**
     * Display.getSize exists from API level 13; on older systems the call throws NoSuchMethodError
     * and the older width and height getters are used.
     */
    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes at 16 bits per pixel (RGB_565, no alpha) with dithering; scaleToDensity chooses
     * whether Android scales from the resource density to the screen's, which is done for frames
     * but not for the placeholder.
     */
    private Bitmap loadBitmapResource(int resourceId, boolean scaleToDensity) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inDither = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaleToDensity) {
            decodeOptions.inScaled = true;
        } else {
            decodeOptions.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, decodeOptions);
    }

    /**
     * Uniform pick with a new Random each call; an empty array makes nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] resourceIds) {
        return resourceIds[new Random().nextInt(resourceIds.length)];
    }

    /**
     * Opens the color dialog starting on red with the alpha option enabled;
     * ColorPickerPrefsListener receives the default preferences, and useSecondColor must be set by
     * the caller beforehand.
     */
    public void pickColor() {

        SharedPreferences colorPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.useSecondColor) {
            colorPrefs.getInt("color_2", -845543);
        } else {
            colorPrefs.getInt("color_1", -845543);
        }
        AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this, Color.RED, true, new ColorPickerPrefsListener(this, colorPrefs));
        colorDialog.show();
    }

    /**
     * Null taps are ignored. A non-sticker ImageItem, a slot photo, gets the photo menu; anything
     * else the view reports gets the yes/no dialog.
     */
    @Override
    public void onItemTap(Object selectedObj, TouchInfo touch, int index) {
        if (selectedObj != null) {
            Dialog dialog;
            if (selectedObj instanceof ImageItem && !((ImageItem) selectedObj).isSticker()) {
                this.selectedItem = (ImageItem) selectedObj;
                // The touch is stored for loadPhotoIntoItem, which later checks whether it falls
                // inside the slot outline.
                this.touchInfo = touch;
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A ColorDrawable of 0 makes the dialog window fully transparent, so only the
                // layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.c21);
                // Back does not close this menu; its buttons are the way out.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterButton = dialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = dialog.findViewById(R.id.cancel_id);
                LinearLayout flipButton = dialog.findViewById(R.id.flipphoto_id);
                cancelButton.setOnClickListener(new DialogCloseListener3(this, dialog));
                flipButton.setOnClickListener(new DialogShareClickListener(this, dialog, selectedObj));
                filterButton.setOnClickListener(new OpenEditorClickListener6(this, dialog, selectedObj));
                replaceButton.setOnClickListener(new DismissOpenGalleryListener(this, dialog));
                return;
            }
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.c12);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Touches outside do not close this dialog, though back still can.
            dialog.setCanceledOnTouchOutside(false);
            ImageView dialogOk = dialog.findViewById(R.id.dial_yes);
            ImageView dialogCancel = dialog.findViewById(R.id.dial_no);
            dialogOk.setOnClickListener(new ApplyItemClickListener(this, selectedObj, dialog));
            dialogCancel.setOnClickListener(new DialogDismissListener4(this, dialog));
            dialog.show();
        }
    }

    /**
     * Ubhais mirrors top to bottom, Aaadis mirrors left to right, and any other value returns the
     * same bitmap instance untouched.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection2 type) {
        Matrix matrix = new Matrix();
        if (type == FlipDirection2.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipDirection2.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        // Builds a new filtered bitmap and leaves the source as it is.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Reads the pixel size from the resources' DisplayMetrics instead of the Display.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Maps a rectangle from frame-bitmap pixels to screen pixels. E.g. a 1080x1920 display with
     * frameRect left 40 and top 200 and a 1000x1500 bitmap give frameWidth 1000 and frameHeight
     * 1520, so scaleX 1.0 and scaleY about 1.0133; the point (500, 750) maps to (540, 960).
     */
    public RectF mapToCanvas(Point displaySize, RectF regionRect) {
        float scaleFactorX;
        float scaleFactorY;

        RectF finalRect = new RectF();
        Bitmap currentBitmap = customFrameView.getBitmap();
        float displayWidth = (float) displaySize.x;
        float displayHeight = (float) displaySize.y;
        // The frame is taken to be centered: the right and bottom margins are assumed equal to the
        // left and top ones, so each margin is removed twice.
        int frameHeight = (int) (displayHeight - (customFrameView.frameRect.top * 2.0f));
        int frameWidth = (int) (displayWidth - (customFrameView.frameRect.left * 2.0f));

        scaleFactorY = ((float) frameHeight) / ((float) currentBitmap.getHeight());
        scaleFactorX = ((float) frameWidth) / ((float) currentBitmap.getWidth());

        // Stored for the outline loops in addShapedImage and reflowImages, which run right after
        // this call.
        this.scaleX = scaleFactorX;
        this.scaleY = scaleFactorY;

        finalRect.set(
                (regionRect.left * scaleFactorX) + customFrameView.frameRect.left,
                (regionRect.top * scaleFactorY) + customFrameView.frameRect.top,
                (regionRect.right * scaleFactorX) + customFrameView.frameRect.left,
                (regionRect.bottom * scaleFactorY) + customFrameView.frameRect.top
        );

        return finalRect;
    }

    /**
     * Receives a one-based slot, keeps it for addShapedImage and loadPhotoIntoItem, closes the
     * text and drawing panels, leaves freehand mode and opens the picker under request 100.
     */
    @Override
    public void onFrameChosen(int position, int selectedFrame) {
        this.selectedFrame = selectedFrame;
        insertPanel.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        customFrameView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    /**
     * Dispatches by view id. Each panel button toggles its own panel and hides the others so they
     * do not overlap, and most branches reset the frame and texture buttons to their normal icons.
     * Only the drawing-related buttons switch freehand mode on.
     */
    @Override
    public void onClick(View view) {


        if (view.getId() == R.id.drawview) {
            // isShown is true only when the view and all its ancestors are visible.
            if (drawView.isShown()) {

                customFrameView.setFreHandDrawMode(false);
                drawView.setVisibility(View.GONE);

            } else {
                customFrameView.setFreHandDrawMode(true);
                insertPanel.setVisibility(LinearLayout.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                fontPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.VISIBLE);
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                drawView.startAnimation(slideUp);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.stickerview) {
            customFrameView.setFreHandDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {
                insertPanel.setVisibility(LinearLayout.GONE);
                fontPanel.setVisibility(LinearLayout.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                // Stickers are picked in a full-screen dialog; stickerView itself is not made
                // visible in this branch.
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.stickertextview) {
            insertPanel.setVisibility(LinearLayout.GONE);
            fontPanel.setVisibility(LinearLayout.GONE);
            textureView.setVisibility(View.GONE);
            drawView.setVisibility(View.GONE);
            frameView.setVisibility(View.GONE);
            // The picked sticker comes back under request 500 through StickerAssets.sharedBitmap.
            Intent stickerPicker = new Intent(CollageEditorActivity10.this, StickerPickerActivity.class);
            startActivityForResult(stickerPicker, 500);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageView_DoneSticker) {
            stickerView.setVisibility(LinearLayout.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.frame_view) {
            customFrameView.setFreHandDrawMode(false);
            if (frameView.getVisibility() == View.VISIBLE) {
                frameView.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                insertPanel.setVisibility(LinearLayout.GONE);
                fontPanel.setVisibility(LinearLayout.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                frameView.setVisibility(View.VISIBLE);
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                frameView.startAnimation(slideUp);
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }

        } else if (view.getId() == R.id.texureview) {
            customFrameView.setFreHandDrawMode(false);
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {

                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                textureView.startAnimation(slideUp);
                insertPanel.setVisibility(LinearLayout.GONE);
                stickerView.setVisibility(View.GONE);
                fontPanel.setVisibility(LinearLayout.GONE);
                frameView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                drawView.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.imageView_DoneColor) {
            textureView.setVisibility(LinearLayout.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.textview) {
            customFrameView.setFreHandDrawMode(false);
            if (insertPanel.getVisibility() == View.VISIBLE) {
                insertPanel.setVisibility(View.GONE);
            } else {
                fontPanel.setVisibility(LinearLayout.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                showFontDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageViewUndoClick) {
            // Undo and redo turn freehand mode on before acting.
            customFrameView.setFreHandDrawMode(true);
            customFrameView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewRedoClick) {
            customFrameView.setFreHandDrawMode(true);
            customFrameView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewDoneClick) {
            customFrameView.setFreHandDrawMode(false);
            if (drawView.isShown()) {
                drawView.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewBrushSize) {
            customFrameView.setFreHandDrawMode(true);
            if (brushSizeSeekBar.isShown()) {
                // INVISIBLE keeps the slider's space in the layout, so the bar around it does not
                // shift.
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewColorbtn) {
            customFrameView.setFreHandDrawMode(true);
            this.useSecondColor = false;
            pickColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.buttonDone) {
            // addTextItem returns early on empty text, but the panel switch below still runs.
            addTextItem();
            insertPanel.setVisibility(View.INVISIBLE);
            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim);
            insertPanel.startAnimation(slideDown);
            fontPanel.setVisibility(LinearLayout.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textViewColor) {
            customFrameView.setFreHandDrawMode(false);
            this.useSecondColor = true;
            pickColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.font_usless) {
            fontPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.svaeview) {
            try {

                // The photo counter passes the slot count once every slot holds a photo.
                if (photoCounter > customFrameView.getNumberOfRectInFrame()) {


                    // Capture draws the whole frame view, margins included, at the view's current
                    // size.
                    Bitmap captureBitmap = captureCanvas();
                    if (captureBitmap != null) {
                        saveCollage(captureCanvas());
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

    /**
     * Opens the text styling dialog full screen, sizes its panel from the home screen's stored
     * height, wires each style button to its own listener and forces the soft keyboard open.
     */
    @SuppressLint("NewApi")
    private void showFontDialog() {
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        // E.g. a screen height of 1920 gives 1920 / 2.2 = 872.7, truncated to 872 px.
        int panelHeight = (int) (HomeActivity.screenHeight / 2.2);
        RelativeLayout fontLayout = fontDialog.findViewById(R.id.rel_font_id);
        fontLayout.getLayoutParams().height = panelHeight;
        keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
        textEditView = (EditText) fontDialog.findViewById(R.id.edtview_id);

        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);

        // Preview text is centered from the start; the align button's listener cycles it from
        // here.
        textEditView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener4(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener3(this));
        doneButton.setOnClickListener(new TextDoneClickListener(this));
        bgColorButton.setOnClickListener(new ShowFontPanelListener(this));
        shadowColorButton.setOnClickListener(new ShowStylePanelListener(this));
        alignButton.setOnClickListener(new CycleAlignListener(this));
        colorsButton.setOnClickListener(new ShowColorPanelListener(this));
        fontsButton.setOnClickListener(new ShowTextPanelListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener3(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Closes the soft keyboard for whichever window holds view, given any context to reach the
     * input service.
     */
    public static void hideKeyboardFor(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Renders the frame view at its laid-out size; a zero width or height makes createBitmap
     * throw, which the save branch catches.
     */
    private Bitmap captureCanvas() {
        Bitmap b = Bitmap.createBitmap(this.customFrameView.getWidth(), this.customFrameView.getHeight(), Bitmap.Config.ARGB_8888);
        this.customFrameView.draw(new Canvas(b));
        return b;
    }

    private void saveCollage(Bitmap collageBitmap) {
        // Passes this activity twice, along with the captured bitmap, to SavePhotoTask3.
        new SavePhotoTask3(this, this, collageBitmap).execute();
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity does and resumes after it, so its lifecycle nests
        // inside the activity's.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }


    /**
     * Shows an ad only once one is loaded; otherwise it starts a load so a later call can show
     * one.
     */
    final void showInterstitial() {

        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {


            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {

        // Skips the request when an ad is already loaded; interstitialAd must already exist, as
        // onCreate creates it before the first call.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            this.interstitialAd.loadAd(adRequest);
        }
    }


    /**
     * The item's string form is used as an asset path, like the entries of fontPaths; a missing
     * asset makes createFromAsset throw. Only the dialog preview changes.
     */
    @Override
    public void onFontSelected(Object item) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), item.toString());
        textEditView.setTypeface(typeface);
    }

    /**
     * A color of #123123 from the grid opens a free color picker instead of coloring the text; any
     * other value is applied directly.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(CollageEditorActivity10.this, Color.RED, true, new TextColorPickerListener5(CollageEditorActivity10.this)).show();
        } else {
            textEditView.setTextColor(color);
        }
    }

    /**
     * A color of #f2f1f0 opens the picker, #123123 clears the background to transparent, and any
     * other color is applied and kept in backColor. The opacity slider is set to 255 in every
     * case, including when the picker has only just opened.
     */
    @Override
    public void onBackColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(CollageEditorActivity10.this, Color.RED, true, new BackgroundColorPickerListener5(CollageEditorActivity10.this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backColor = Color.TRANSPARENT;
            textEditView.setBackgroundColor(backColor);
        } else {
            backColor = color;
            textEditView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * A view that has never been measured is measured and laid out at the origin first, so it can
     * be drawn while off screen; a measured view keeps its bounds and is drawn at its current
     * size.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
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

    /**
     * Uses the same two marker colors as the background choice. The shadow has a 0.01 radius,
     * nearly hard-edged, offset 3 px left and 3 px down; the clear choice keeps the layer but with
     * a transparent color.
     */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(CollageEditorActivity10.this, Color.RED, true, new ShadowColorPickerListener4(CollageEditorActivity10.this)).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            textEditView.setShadowLayer(0.01f, -3, 3, shadowColor);
        } else {
            shadowColor = color;
            textEditView.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Builds a full-screen sticker dialog that opens on the SNAP category, with one listener per
     * category button. It is kept in stickerDialog so onStickerSelected can dismiss it after a
     * pick.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new StickerAdapter(CollageEditorActivity10.this, R.layout.c32, StickerCategory.SNAP, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapNewButton = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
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


        emojiButton.setOnClickListener(new EmojiPageListener(this));
        snapNewButton.setOnClickListener(new SnapPageListener(this));
        snapButton.setOnClickListener(new TextPageListener(this));
        loveButton.setOnClickListener(new LovePageListener(this));
        emoticonButton.setOnClickListener(new EmoticonsPageListener(this));
        foodButton.setOnClickListener(new FoodPageListener(this));

        flowerButton.setOnClickListener(new StickerCategoryListenerF(this));
        handButton.setOnClickListener(new StickerCategoryListenerG(this));
        comicButton.setOnClickListener(new StickerCategoryListenerH(this));
        vectorButton.setOnClickListener(new StickerCategoryListenerI(this));
        flagButton.setOnClickListener(new StickerCategoryListenerJ(this));
        extraButton.setOnClickListener(new StickerCategoryListenerK(this));
        stickerDialog.show();

    }

    /**
     * Switching to a different frame reloads the frame, rebuilds the texture for it and moves the
     * existing photos into the new slots; picking the current frame again only closes the panel.
     */
    @Override
    public void onFrameSelected(int newCollageId) {
        if (this.collageId != newCollageId) {
            this.collageId = newCollageId;
            // The new frame goes in before the texture is rebuilt, since maskToFrame sizes and
            // masks by the view's bitmap.
            this.customFrameView.changeFrame(loadBitmapResource(this.collageId, true), this.collageId);
            if (blendMode == 0) {
                textureBitmap = AppState.textureBitmap;
            } else {
                textureBitmap = applyEffect(AppState.textureBitmap, blendMode);
            }



            // Crops the texture to a centered square, stretches it to the frame size, clears it
            // where frame pixels are 0, then adds the black blurred edge.
            this.customFrameView.setTexture(blurShadow(maskToFrame(cropToSquare(textureBitmap))));
            // Photos are moved only after the new frame and texture are in place.
            reflowImages(this.collageId);
            this.customFrameView.invalidate();
        }
        // The frame panel closes even when the same frame was picked.
        this.frameView.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }
    /**
     * blendMode arrives here widened to float; BlurHelper does the blurring.
     */
    public Bitmap applyEffect(Bitmap src, float blurRadius) {
        BlurHelper blurEffect = new BlurHelper();
        return blurEffect.blur(this, src, blurRadius);
    }
    /**
     * Cuts the largest centered square: 800x600 starts at x = 400 - 300 = 100 and keeps 600x600,
     * and 600x800 starts at y = 100 the same way.
     */
    public Bitmap cropToSquare(Bitmap b) {
        if (b.getWidth() >= b.getHeight()) {
            return Bitmap.createBitmap(b, b.getWidth() / 2 - b.getHeight() / 2, 0, b.getHeight(), b.getHeight());
        }
        return Bitmap.createBitmap(b, 0, b.getHeight() / 2 - b.getWidth() / 2, b.getWidth(), b.getWidth());
    }
    /**
     * Unlike buildTiledMask, this stretches maskBitmap to the view bitmap's size instead of tiling
     * it, so a 600x600 input drawn into a 1000x1500 frame is scaled unevenly. Pixels where the
     * frame pixel is exactly 0 are then cleared.
     */
    protected Bitmap maskToFrame(Bitmap maskBitmap) {
        Bitmap frame = customFrameView.getBitmap();
        int width = frame.getWidth();
        Rect maskRect = new Rect(0, 0, width, frame.getHeight());
        BitmapDrawable maskDrawable = new BitmapDrawable(getResources(), maskBitmap);
        Bitmap maskedBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskedBitmap);
        maskDrawable.setBounds(maskRect);
        maskDrawable.draw(canvas);
        int[] originalPixels = new int[(maskRect.width() * maskRect.height())];
        int[] maskedPixels = new int[(maskRect.width() * maskRect.height())];
        frame.getPixels(originalPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        maskedBitmap.getPixels(maskedPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        for (int iIndex = 0; iIndex < originalPixels.length; iIndex++) {
            if (originalPixels[iIndex] == 0) {
                maskedPixels[iIndex] = 0;
            }
        }
        maskedBitmap.setPixels(maskedPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
        return maskedBitmap;
    }
    /**
     * Only RESULT_OK is acted on; any other result sets this activity's own result to canceled,
     * whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        boolean reshow = true;
        if (responseCode == RESULT_OK) {
            switch (requestCode) {
                // The picked path for the chosen slot goes to LoadPhotoUriTask.
                case 100:
                    if (responseCode == RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                new LoadPhotoUriTask(CollageEditorActivity10.this).execute(data.getStringExtra("path"));
                            }
                        }
                    }
                    break;
                // A result carrying savepath goes to LoadPhotoPathTask2; a null data or extras
                // throws inside the try and is only logged.
                case 101:
                    try {
                        String sourcePath = data.getExtras().getString("savepath");
                        if (sourcePath != null) {
                            new LoadPhotoPathTask2(this, sourcePath).execute(sourcePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // A replacement photo path goes to LoadPhotoFileTask.
                case 105:
                    if (responseCode == RESULT_OK && data != null) {
                        String replacePath = data.getStringExtra("path");
                        if (replacePath != null) {
                            new LoadPhotoFileTask(this, replacePath).execute(replacePath);
                        }
                    }
                    break;

                // reshow stays true when data or its extras are missing; when the extras exist but
                // lack bitmapchanged, getBoolean returns false.
                case 200:
                    if (data != null) {
                        Bundle result = data.getExtras();
                        if (result != null) {
                            reshow = result.getBoolean("bitmapchanged");
                        }
                    }
                    break;

                // A gallery image becomes the shared texture and is processed as in
                // onFrameSelected, without the blendMode blur.
                case 320:
                    if (responseCode == RESULT_OK) {
                        if (data != null) {
                            if (data.getStringExtra("path") != null) {
                                AppState.textureBitmap = BitmapLoader.load(this, this.canvasSize.x, this.canvasSize.y, true, null, data.getStringExtra("path"));
                                this.customFrameView.setTexture(blurShadow(maskToFrame(cropToSquare(AppState.textureBitmap))));
                                this.customFrameView.invalidate();
                            }
                        }
                    }
                    break;
                // The sticker picker leaves its bitmap in StickerAssets.sharedBitmap; it is added
                // as a borderless sticker and placed with the view bitmap's width and height.
                // Failures are logged only.
                case 500:
                    try {
                        ImageItem stickerItem = new ImageItem(StickerAssets.sharedBitmap, getResources());
                        customFrameView.addItem(stickerItem);
                        stickerItem.setBorder(false);
                        stickerItem.setSticker(true);
                        int[] bitmapSize = new int[]{this.customFrameView.getBitmap().getWidth(), this.customFrameView.getBitmap().getHeight()};
                        this.customFrameView.placeLast(this, true, bitmapSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key and the on-screen back view both go through handleBack.
        handleBack();
    }

    public void onClickBack(View view) {
        handleBack();
    }


    /**
     * Adds the activity-layout text as a bordered sticker item in the second stored color, placed
     * near the screen center. Empty text only shows a toast.
     */
    public void addTextItem() {

        this.customFrameView.setFreHandDrawMode(false);
        String inputText = this.textEditor.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        int canvasCenterX = canvasSize.x / 2;
        int canvasCenterY = canvasSize.y / 2;


        Resources resources = getResources();
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultTextColor = -845543;
        int secondColor = defaultPrefs.getInt("color_2", defaultTextColor);
        // 35 density-independent pixels; e.g. density 3.0 gives 105 px.
        int fontSize = (int) (35.0f * density);

        textItem = new TextItem(
                inputText,
                fontPath,
                fontSize,
                secondColor,
                colorToHex(secondColor),
                resources,
                getBaseContext()
        );

        textItem.setSticker(true);
        textItem.setBorder(true);
        customFrameView.addItem(textItem);

        // On a 1080x1920 display with fontSize 105 the center is (540, 960), giving the rectangle
        // (330, 910, 640, 960).
        float left = (float) canvasCenterX - (2.0f * fontSize);
        float top = (float) canvasCenterY - 50.0f;
        float right = (float) canvasCenterX + 100.0f;
        float bottom = (float) canvasCenterY;

        RectF textRect = new RectF(left, top, right, bottom);
        // A null outline means the text is placed without clipping.
        customFrameView.placeLast(this, textRect, null);
        customFrameView.invalidate();
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temp folder for this app under the external storage dcim directory; any
            // failure is ignored.
            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception e) {

        }
        // The banner is destroyed before super.onDestroy.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onTextureSelected(int position) {

    }

    /**
     * Moves the existing unlocked photos, in list order, into the slots of the new frame. Photos
     * beyond the new slot count are dropped, because the view is cleared first; stickers and text
     * are put back on top.
     */
    private void reflowImages(int newCollageId) {

        // Anchor points and outlines for the new frame, indexed by the zero-based pathIndex below.
        float[][] newPoints = framePoints.getPositions(newCollageId);
        float[][][] newPaths = FramePaths.getPaths(newCollageId);

        // The copy is taken before clearItems, so the original items survive the clear and can be
        // re-added.
        ArrayList existingItems = new ArrayList<>(this.customFrameView.getImages());
        this.customFrameView.clearItems();

        int pathIndex = 0;
        boolean isMoveTo;

        // E.g. the list [photo A, sticker S, photo B, photo C] into a two-slot frame: A takes slot
        // 0, B slot 1, C is skipped, S is re-added afterwards, and photoCounter ends at 3.
        for (Object obj : existingItems) {

            // pathIndex counts only placed photos, so skipped entries do not use up a slot.
            if (!(obj instanceof ImageItem) || ((ImageItem) obj).isSticker() || pathIndex >= newPaths.length) {
                continue;
            }

            ImageItem oldItem = (ImageItem) obj;

            float centerX = newPoints[pathIndex][0];
            float centerY = newPoints[pathIndex][1];

            RectF targetRect = new RectF(centerX, centerY, centerX, centerY);
            // This call refreshes scaleX and scaleY for the outline loop below.
            RectF mappedRect = mapToCanvas(this.canvasSize, targetRect);
            Path clipPath = new Path();

            float[][] segmentPoints = newPaths[pathIndex];
            isMoveTo = true;

            for (float[] point : segmentPoints) {

                if (isMoveTo) {


                    isMoveTo = !isMoveTo;
                    clipPath.moveTo((point[0] * this.scaleX) + this.customFrameView.frameRect.left, (point[1] * this.scaleY) + this.customFrameView.frameRect.top);

                } else {
                    clipPath.lineTo((point[0] * this.scaleX) + this.customFrameView.frameRect.left, (point[1] * this.scaleY) + this.customFrameView.frameRect.top);
                }
            }

            // The old item keeps its bitmap and path but gets the new slot's rectangle and stays
            // non-draggable.
            oldItem.setRect(mappedRect);
            oldItem.setDraggable(false);

            this.customFrameView.addItem(oldItem);
            this.customFrameView.placeLast(getBaseContext(), mappedRect, clipPath);
            // Slot indices are zero-based, matching pathIndex.
            this.customFrameView.markSlotFilled(pathIndex);
            this.customFrameView.invalidate();

            pathIndex++;
        }
        // Stickers and text are put back on top of the photos.
        for (Object item : existingItems) {
            // Only ImageItem entries flagged as stickers pass this test and are added back.
            if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
                this.customFrameView.addItem(item);
            }
        }
        // The save gate counts the photos that are in the new frame.
        this.photoCounter = pathIndex + 1;
    }

    /**
     * Leaves freehand mode, then closes the first visible panel in this order: text insert,
     * drawing, texture, sticker, font, frame. The activity's default back handling runs only when
     * none of them is showing.
     */
    private void handleBack() {

        this.customFrameView.setFreHandDrawMode(false);
        this.customFrameView.setFreHandDrawMode(false);

        if (this.insertPanel.isShown()) {
            this.insertPanel.setVisibility(View.GONE);
            return;
        }
        if (this.drawView.isShown()) {
            this.drawView.setVisibility(View.GONE);
            return;
        }
        if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
            return;
        }
        if (this.stickerView.isShown()) {
            this.stickerView.setVisibility(View.GONE);
            return;
        }
        if (this.fontPanel.isShown()) {
            this.fontPanel.setVisibility(View.GONE);
            return;
        }
        if (this.frameView.isShown()) {
            this.frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String colorToHex(int intColor) {
        // %06X pads to at least six uppercase hex digits; a color with a nonzero alpha byte, such
        // as 0xFF112233, prints all eight, giving #FF112233.
        return String.format("#%06X", intColor);

    }

    /**
     * With useDirectDraw false, as the constructor leaves it, the resource is decoded into a
     * borderless sticker item and the sticker dialog is closed. With it true the view gets the
     * resource id directly and the dialog stays open. In both cases the view is redrawn.
     */
    @Override
    public void onStickerSelected(int newStickerRes) {

        if (this.useDirectDraw) {
            this.customFrameView.addStickerResource(newStickerRes);
        } else {

            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), newStickerRes);
            ImageItem stickerItem = new ImageItem(stickerBitmap, getResources());

            customFrameView.addItem(stickerItem);
            stickerItem.setBorder(false);
            stickerItem.setSticker(true);

            // The view bitmap's width and height go to placeLast together with a true flag, the
            // same call the sticker picker result uses.
            int[] bitmapSize = { this.customFrameView.getBitmap().getWidth(), this.customFrameView.getBitmap().getHeight() };

            this.customFrameView.placeLast(this, true, bitmapSize);

            // Dismissed only while showing.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.customFrameView.invalidate();
    }

}
