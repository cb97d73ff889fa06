/*
 * Runs the collage editing screen: a CustomFrameView shows a frame bitmap whose slots are filled
 * with photos, over a textured background, with stickers, text and freehand drawing on top, and
 * this activity wires the tool panels, dialogs and activity results around it. Slot geometry comes
 * from FramePositions and FramePaths in frame-bitmap coordinates and is mapped onto the view by
 * mapRectToCanvas, which also stores the scale factors that path building reads right after it, so
 * that call must come first. Photos and textures arrive through startActivityForResult and
 * onActivityResult, which hand file paths to background tasks, while picking a new frame rebuilds
 * the texture and re-lays the existing photos through reapplyFrame. The nextRectIndex counter
 * tracks filled slots and gates saving, which renders the view into a bitmap and passes it to
 * SavePhotoTask. Shared state lives in AppState (texture bitmap, texture ids, ad flag) and in the
 * default SharedPreferences keys color_1 and color_2.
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
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader.TileMode;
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
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity extends Activity implements View.OnClickListener, EditorListener, FrameSelectListener, ButtonClickListener {
    /**
     * Screen density from the display metrics, read in onCreate; addTextSticker multiplies 35 by
     * it to get the text size in pixels.
     */
    private float density;
    ImageItem selectedItem;

    Context appContext;

    /**
     * 1-based slot number set by onFrameChosen; addPathImage and addShapeImage subtract 1 from it
     * to index the position and path arrays, so it must be at least 1 and no larger than the
     * frame's slot count when they run, or the array access throws.
     */
    private int selectedIndex;
    private Point screenSize;
    /**
     * Frame-to-view scale factors, rewritten by every mapRectToCanvas call; the outline builders
     * in addPathImage and reapplyFrame read them right after calling it, so they always match the
     * slot being placed.
     */
    private float scaleX;
    private float scaleY;

    CustomFrameView frameView;
    private static File appDir;

    private FramePositions layoutProvider;
    /**
     * Starts at 1 and goes up by one for each photo added through addPathImage; reapplyFrame
     * resets it to the re-laid photo count plus one. The save button only proceeds when it is
     * greater than the frame's slot count, so a 3-slot frame needs it at 4, meaning three photos
     * placed.
     */
    private int nextRectIndex = 1;
    int frameCount;

    private int collageId;
    private Bitmap collageBitmap;
    private ImageView frameButton, textureButton;
    private View textureMenu, stickerMenu, frameMenu, drawMenu;
    private LinearLayout fontMenu;
    private LinearLayout textMenu;
    SeekBar blurBar;

    boolean useSecondColor;
    boolean drawMode = false;
    boolean autoFit = true;
    int blendMode = 1;

    private int photoType;
    private SeekBar shadowSeekBar, opacitySeekBar;
    private EditText textInput;
    private LinearLayout textureContainer;
    LinearLayout shadowColorLayout, backColorLayout;
    Bitmap previewBitmap;
    /**
     * 0 means onFrameSelected uses the stored texture unchanged; any other value is passed to
     * blurBitmap as the blur factor.
     */
    int textureIndex = 0;
    int textureResId;
    Bitmap textureBitmap;

    private TextItem textSticker;
    private GridView stickerGrid;
    private SeekBar brushSizeBar;
    StickerAdapter stickerAdapter;
    GridView shadowColorGrid, backColorGrid;
    /**
     * Tap position stored by onItemTap for a non-sticker photo; addShapeImage tests it against the
     * tapped item's outline region.
     */
    private TouchInfo touchPoint;
    private Dialog stickerDialog;
    ImageView emojiButton, snapButton, snapNewButton, loveButton, emoticonButton, foodButton;
    ImageView vectorButton, flowerButton, handButton, comicButton, flagButton, extraButton;
    Dialog fontDialog;

    ImageView keyboardButton, fontButton, colorButton, backColorButton, shadowColorButton, alignButton, doneButton;
    EditText textEditView;
    GridView fontGrid, colorGrid;
    FontListAdapter fontAdapter;
    ColorGridAdapter textColorAdapter;
    BackColorAdapter backColorAdapter;
    ColorSwatchAdapter shadowColorAdapter;
    ProgressDialog flipDialog;
    boolean hasChanges;
    private ArrayList pendingImages = new ArrayList<>();

    String lastText;

    private NativeExpressAdView adView;
    /**
     * Background and shadow colours chosen in the text dialog; 0 stands for none and is what the
     * #123123 choice stores.
     */
    int shadowColor, backColor;
    /**
     * Asset-relative paths in the form Typeface.createFromAsset accepts, the same call
     * onFontSelected makes with a chosen font's string form.
     */
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    /**
     * Font path handed to every TextItem that addTextSticker creates.
     */
    private String currentFontPath;
    private InterstitialAd interstitialAd;
    private LinearLayout topBar;

    /**
     * Returns a uniformly chosen element, using a new Random for each call; Random.nextInt throws
     * on an empty array because its bound must be positive.
     */
    public static int pickRandom(int[] a) {
        return a[new Random().nextInt(a.length)];
    }

    /**
     * Replaces the tapped photo with a new one loaded from filePath, reusing the tapped item's
     * outline path, but only when the stored touch point lies inside that outline. The new item
     * keeps the old item's group, or a group freshly created from it, so grouping survives the
     * swap.
     */
    void addShapeImage(String filePath, Path path, Object object) {
        float[][] positions = layoutProvider.getPositions(collageId);
        float x = positions[selectedIndex - 1][0];
        float y = positions[selectedIndex - 1][1];

        // A zero-size rect at the slot's anchor point in frame-bitmap coordinates; mapRectToCanvas
        // turns it into the matching point on the view.
        RectF slotRect = new RectF(x, y, x, y);
        // The photo is decoded to fit within the screen size read in onCreate.
        Bitmap photo = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, filePath);
        RectF viewRect = mapRectToCanvas(screenSize, slotRect);
        Region rgn = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // The region is clipped to the path's integer bounds so contains() tests the filled
        // outline rather than just its bounding box.
        rgn.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int i = 0; i < positions.length; i++) {
            // The first pass that finds the touch point inside the region swaps the item and
            // breaks out; when the point is outside, nothing is added or removed.
            if (rgn.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                ImageItem imageItem = new ImageItem(photo, getResources());
                imageItem.setRect(slotRect);
                CollageItemGroup group = ((ImageItem) object).getGroup();
                if (group == null) {
                    group = frameView.createGroup(object);
                }
                // The tapped object is taken out of the view's list before the replacement is
                // added, so the slot never holds both images.
                frameView.getImages().remove(object);
                imageItem.setPath(filePath);
                imageItem.setSticker(false);
                imageItem.setDraggable(false);
                frameView.addItem(imageItem);
                // placeLast positions the item added just before it, using the view rect and the
                // clip outline.
                frameView.placeLast(this.getBaseContext(), viewRect, path);
                if (group != null) {
                    imageItem.setGroup(group);
                }
                break;
            }
        }
    }

    /**
     * Fills the slot chosen in onFrameChosen with the photo at filePath: it loads the bitmap,
     * builds the slot's clip outline from FramePaths in view coordinates, adds the item as a fixed
     * (non-draggable) photo and marks the slot filled.
     */
    void addPathImage(String filePath) {
        Path path = new Path();
        float[][] positions = layoutProvider.getPositions(collageId);
        float[][][] paths = FramePaths.getPaths(collageId);
        float x = positions[selectedIndex - 1][0];
        float y = positions[selectedIndex - 1][1];

        RectF slotRect = new RectF(x, y, x, y);
        int i;
        Bitmap photo = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, filePath);
        // Must run before the outline loop, because it sets scaleX and scaleY that the loop uses.
        // Example: a point (100, 50) with scale 2.0 and frame offset (40, 200) lands at (240,
        // 300).
        RectF viewRect = mapRectToCanvas(screenSize, slotRect);
        // The first point starts the outline, every later point extends it
        boolean moveTo = true;
        float[][] framePoints = paths[selectedIndex - 1];
        for (i = 0; i < framePoints.length; i++) {
            float[] framePoint = framePoints[i];
            if (moveTo) {
                if (moveTo) {
                    moveTo = false;
                } else {
                    moveTo = true;
                }
                // Each outline point is scaled from frame-bitmap units to view pixels and shifted
                // by the frame's top-left offset inside the view.
                path.moveTo((framePoint[0] * scaleX) + frameView.frameRect.left, (framePoint[1] * scaleY) + frameView.frameRect.top);
            } else {
                path.lineTo((framePoint[0] * scaleX) + frameView.frameRect.left, (framePoint[1] * scaleY) + frameView.frameRect.top);
            }
        }
        ImageItem imageItem = new ImageItem(photo, getResources());
        imageItem.setRect(slotRect);
        imageItem.setSticker(false);
        imageItem.setPath(filePath);
        imageItem.setDraggable(false);
        frameView.addItem(imageItem);
        frameView.placeLast(this.getBaseContext(), viewRect, path);
        // markSlotFilled takes the 0-based slot index, hence the subtraction from the 1-based
        // selectedIndex.
        frameView.markSlotFilled(selectedIndex - 1);
        // The current count is passed first and the counter is raised after, so the first photo
        // reports 1 and leaves nextRectIndex at 2.
        frameView.setPhotoCount(nextRectIndex++);
        nextRectIndex = nextRectIndex++;
    }

    /**
     * Builds the screen in a fixed order: ads, storage folders, intent extras, view lookups,
     * screen size, frame bitmap, text input, frame setup, a random starting texture, the frame
     * thumbnail list and the blur bar. The frame and texture steps all depend on screenSize and on
     * frameView's bitmap, so they must stay after those are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        this.backColor = 0;
        this.shadowColor = 0;
        AppState.adsEnabled = true;
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new CollageEditorAdListener(this));
        loadAd();

        try {
            // Any exception from the ad setup is swallowed so a failing ad view cannot stop the
            // editor from opening.
            if (AppState.isConnected(getApplicationContext())) {
                this.adView = (NativeExpressAdView) findViewById(R.id.adView);
                this.adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                this.adView.setVisibility(View.VISIBLE);
            } else {
                this.adView = (NativeExpressAdView) findViewById(R.id.adView);
                this.adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        appContext = this;
        layoutProvider = new FramePositions();
        appDir = new File(AppState.appDirPath);
        // Both folders are created when missing; mkdirs results are not checked, so a failure here
        // only shows up later when files are written.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File tempDir = new File(AppState.tempDirPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        frameMenu = findViewById(R.id.insert_frame_id);
        collageId = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when COLLAGE is present; otherwise collageId stays 0 and
        // photoType keeps its default.
        if (!(extras == null || !extras.containsKey("COLLAGE"))) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }
        topBar = (LinearLayout) findViewById(R.id.texureview_id);
        topBar.setVisibility(View.VISIBLE);

        frameView = ((CustomFrameView) findViewById(R.id.custom_frame_view_id));
        this.frameView.setOnTapListener(this);
        this.frameView.setOnButtonClickListener(this);

        // The freehand brush colour comes from the color_1 preference, with -845543 as the default
        // shared by every color_1 and color_2 read in this class.
        this.frameView.setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));

        this.brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size runs from 0 to 50 and starts at 10.
        this.brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener( this));
        this.frameButton = (ImageView) findViewById(R.id.frame_view);
        this.textureButton = (ImageView) findViewById(R.id.texureview);
        this.textureMenu = findViewById(R.id.insert_texture_id);
        this.stickerMenu = findViewById(R.id.insert_sticker_id);
        this.fontMenu = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        this.textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        loadTextureList();
        this.textureMenu.setVisibility(View.GONE);
        this.drawMenu = findViewById(R.id.insert_drawview_id);
        // screenSize must be set before decodeBitmap, setupFrame and every later mapRectToCanvas
        // call, since all of them depend on it.
        screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap addIcon = decodeBitmap(R.drawable.ic_add_photo, false);
        // A collageId of 0 means no frame resource was passed, so no frame bitmap is set before
        // setupFrame runs.
        if (collageId != 0) {
            collageBitmap = decodeBitmap(collageId, true);
            frameView.setFrameBitmap(collageBitmap);
            frameView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.editText_id);
        bindTextWatchers();
        pendingImages.clear();
        textMenu = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textMenu.setVisibility(View.INVISIBLE);
        frameView.setupFrame(collageId, addIcon, screenSize);
        density = getResources().getDisplayMetrics().density;
        // pickRandom throws if textureIds is empty. The two checks below swap non-texture
        // entries for a fixed texture.
        textureResId = pickRandom(AppState.textureIds);
        if (textureResId == R.drawable.adtext_palette) {
            textureResId = R.drawable.premtextures1;
        }
        if (textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.premtextures1;
        }
        // The untiled texture is kept in AppState as the source for later blur and crop in
        // onFrameSelected.
        AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        // The tiled texture is masked to the frame and given a drop shadow before being set as the
        // view's background layer.
        Bitmap backBitmap = createTiledTexture(textureResId);
        Bitmap shadowedTexture = createShadow(backBitmap);
        frameView.setTexture(shadowedTexture);
        frameView.invalidate();

        LinearLayout frameList = (LinearLayout) findViewById(R.id.add_frame_ID);
        TextureGridBuilder.populate(this, frameList, this, FramePositionProvider.ids, FramePositionProvider.thumbnails);

        blurBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurBar.setProgress(0);
        // Blur bar starts at 0, matching textureIndex's initial 0 (no blur).
        blurBar.setOnSeekBarChangeListener(new TextureSeekBarListener(this));
    }

    private void bindTextWatchers() {
        // SingleSpaceWatcher watches the main text field and FocusLostListener reacts when it
        // loses focus.
        textInput.addTextChangedListener(new SingleSpaceWatcher(this, textInput));
        textInput.setOnFocusChangeListener(new FocusLostListener(this));
    }

    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the horizontal texture strip: one inflated thumbnail per entry in
     * AppState.textureIds, each with its index as view id, so the click listener can map a tapped
     * view back to its texture by id.
     */
    @SuppressLint({"InflateParams"})
    private void loadTextureList() {
        // Existing thumbnails are removed first, so calling this again does not duplicate entries;
        // addView below still needs textureContainer to be non-null.
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout categoryLayout;
        ImageView thumbImage;
        for (int i = 0; i < AppState.textureIds.length; i++) {
            categoryLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            categoryLayout.setId(i);
            categoryLayout.setOnClickListener(new TexturePickerClickListener(this));
            thumbImage = (ImageView) categoryLayout.findViewById(R.id.imageViewCategoryIcon);
            thumbImage.setImageResource(AppState.textureIds[i]);
            textureContainer.addView(categoryLayout);
        }
    }

    /**
     * Fills a bitmap the size of the frame bitmap with the texture resource repeated in both
     * directions, then clears every pixel where the frame bitmap pixel is exactly 0, so the
     * texture only shows where the frame has content.
     */
    protected Bitmap createTiledTexture(int textureId) {
        Bitmap frameBitmap = frameView.getBitmap();
        Rect rect = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
        BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(textureId);
        texture.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
        Bitmap bmp = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        texture.setBounds(rect);
        texture.draw(canvas);
        // One int per pixel; a 1000 by 1500 frame needs two arrays of 1.5 million ints each.
        int size = rect.width() * rect.height();
        int[] framePixels = new int[size];
        int[] texturePixels = new int[size];
        frameBitmap.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bmp.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // Clear the texture wherever the frame bitmap is transparent
        for (int n = 0; n < size; n++) {
            if (framePixels[n] == 0) {
                texturePixels[n] = 0;
            }
        }
        bmp.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bmp;
    }

    /**
     * Returns a same-size copy of originalBitmap with a black blurred silhouette drawn under it.
     * extractAlpha with the SOLID blur builds an alpha mask grown by the 15-pixel radius and
     * reports in offsetXY where to draw it, usually negative so the glow centres on the shape;
     * anything falling outside the bitmap bounds is clipped.
     */
    public Bitmap createShadow(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap withShadow = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas canvas = new Canvas(withShadow);
        canvas.drawColor(Color.TRANSPARENT, Mode.CLEAR);
        BlurMaskFilter blurFilter = new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID);
        Paint shadowPaint = new Paint();
        shadowPaint.setMaskFilter(blurFilter);
        int[] offsetXY = new int[2];
        Bitmap shadowImage = originalBitmap.extractAlpha(shadowPaint, offsetXY);
        Paint vPaint = new Paint();
        vPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadowImage, (float) offsetXY[0], (float) offsetXY[1], vPaint);
        // The mask is only needed for the single draw above, so it is recycled before the original
        // is painted on top.
        shadowImage.recycle();
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, null);
        return withShadow;
    }

    /**
     * Same masking as createTiledTexture but with one flat colour instead of a tiled drawable:
     * pixels where the frame bitmap is exactly 0 become 0, the rest take color.
     */
    protected Bitmap createColorFill(int color) {
        Bitmap frameBitmap = frameView.getBitmap();
        Rect rect = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
        Bitmap bmp = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        new Canvas(bmp).drawColor(color);
        int size = rect.width() * rect.height();
        int[] framePixels = new int[size];
        int[] fillPixels = new int[size];
        frameBitmap.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bmp.getPixels(fillPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int n = 0; n < size; n++) {
            if (framePixels[n] == 0) {
                fillPixels[n] = 0;
            }
        }
        bmp.setPixels(fillPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bmp;
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Decodes a drawable as RGB_565 with dithering, so the result has no alpha channel. Background
     * frames (isBackground true) are scaled to the screen density; the add-photo icon is kept at
     * its stored pixel size.
     */
    private Bitmap decodeBitmap(int resId, boolean isBackground) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Config.RGB_565;
        if (isBackground) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Opens the colour picker with a fixed starting colour and hands the default preferences to
     * ColorPrefsCallback. Callers set useSecondColor first: false from the brush colour button,
     * true from the text colour button.
     */
    public void pickTextColor() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.useSecondColor) {
            pref.getInt("color_2", -845543);
        } else {
            pref.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, -65536, true, new ColorPrefsCallback(this, pref)).show();
    }

    @Override
    public void onItemTap(Object selection, TouchInfo touchPoint, int rectSelected) {
        if (selection != null) {
            if ((selection instanceof ImageItem) && !((ImageItem) selection).isSticker()) {
                selectedItem = (ImageItem) selection;
                this.touchPoint = touchPoint;
                Dialog photoDialog = new Dialog(this);
                photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                photoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                photoDialog.setContentView(R.layout.c21);
                photoDialog.setCancelable(false);
                photoDialog.show();
                LinearLayout filterButton = (LinearLayout) photoDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = (LinearLayout) photoDialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = (LinearLayout) photoDialog.findViewById(R.id.cancel_id);
                cancelButton.setOnClickListener(new DismissDialogClickListener(this, photoDialog));

                LinearLayout flipButton = (LinearLayout) photoDialog.findViewById(R.id.flipphoto_id);
                flipButton.setOnClickListener(new CreateFlipClickListener(this, photoDialog, selection));

                filterButton.setOnClickListener(new OpenEditorClickListener(this, photoDialog, selection));
                replaceButton.setOnClickListener(new DismissAndOpenClickListener(this, photoDialog));
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);
                yes.setOnClickListener(new ApplyAndDismissListener(this, selection, dialog));
                no.setOnClickListener(new CloseDialogClickListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Mirrors src vertically for Ubhais and horizontally for Aaadis, in both cases into a new
     * filtered bitmap of the same size; any other kind returns src itself, not a copy.
     */
    public static Bitmap flipBitmap(Bitmap src, OptionKind type) {
        Matrix matrix = new Matrix();
        if (type == OptionKind.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type != OptionKind.Aaadis) {
            return src;
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Size from the resource display metrics, which may differ from screenSize read through
     * Display in onCreate.
     */
    final Point getDisplaySize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    // Maps a rect from frame bitmap coordinates onto the view and remembers the scale factors
    public RectF mapRectToCanvas(Point screenSize, RectF rect) {
        RectF dest = new RectF();
        Bitmap frameBitmap = frameView.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int bitmapHeight = frameBitmap.getHeight();
        int bitmapWidth = frameBitmap.getWidth();
        // The int casts truncate, so scale factors can be slightly below the exact ratio when the
        // offsets are fractional.
        int frameHeight = (int) (screenHeight - (frameView.frameRect.top * 2.0f));
        int frameWidth = (int) (screenWidth - (frameView.frameRect.left * 2.0f));
        scaleX = (float) frameWidth / bitmapWidth;
        scaleY = (float) frameHeight / bitmapHeight;
        dest.set(frameView.frameRect.left + (rect.left * this.scaleX), frameView.frameRect.top + (rect.top * this.scaleY), frameView.frameRect.left + (scaleX * rect.right), frameView.frameRect.top + (scaleY * rect.bottom));
        return dest;
    }

    @Override
    public void onFrameChosen(int id, int index) {
        selectedIndex = index;
        textMenu.setVisibility(View.GONE);
        drawMenu.setVisibility(View.GONE);
        frameView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    @Override
    public void onStickerSelected(int stickerResId) {
        if (this.drawMode) {
            this.frameView.addStickerResource(stickerResId);
        } else {
            ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(getResources(), stickerResId), getResources());
            this.frameView.addItem(sticker);
            sticker.setBorder(false);
            sticker.setSticker(true);
            int[] size = new int[]{this.frameView.getBitmap().getWidth(), this.frameView.getBitmap().getHeight()};
            this.frameView.placeLast(this, true, size);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        frameView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Adds the main text field's content as a draggable, bordered TextItem near the screen centre.
     * Empty text shows a toast and adds nothing. The colour comes from color_2. Example: 1080 by
     * 1920 at density 3 gives size 105 and a placement rect of left 330, top 910, right 640,
     * bottom 960.
     */
    public void addTextSticker() {
        this.frameView.setFreHandDrawMode(false);
        String text = this.textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = this.screenSize.x / 2;
        int centerY = this.screenSize.y / 2;
        Resources res = getResources();
        int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        int textSize = (int) (35.0f * this.density);
        this.textSticker = new TextItem(text, currentFontPath, textSize, textColor, toHexColor(textColor), res, getBaseContext());
        this.textSticker.setBorder(true);
        this.textSticker.setDraggable(true);
        this.frameView.addItem(this.textSticker);
        this.frameView.placeLast(this, new RectF((float) centerX - textSize * 2, (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
        this.frameView.invalidate();
    }

    @Override
    public void onTextureSelected(int index) {
    }

    @Override
    protected void onDestroy() {
        // The temp folder is deleted on every destroy, and any exception from the delete is
        // ignored so destroy always reaches the ad cleanup and super call.
        try {
            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception e2) {
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Re-lays unlocked images into the new frame's slots in list order. Unlocked ones beyond the
     * path count are removed by clearItems and not re-added; locked items are put back on top.
     */
    private void reapplyFrame(int collageId) {
        float[][] positions = layoutProvider.getPositions(collageId);
        float[][][] paths = FramePaths.getPaths(collageId);
        ImageItem imageItem;
        float[] framePoint;
        // The items are copied before clearItems so the loops below can still walk them after the
        // view's list is emptied.
        ArrayList<Object> items = new ArrayList<>(frameView.getImages());
        frameView.clearItems();
        int itemIndex = 0;
        for (Object item : items) {
            if ((item instanceof ImageItem) && !((ImageItem) item).isSticker()) {
                imageItem = (ImageItem) item;
                if (itemIndex < paths.length) {
                    boolean moveTo = true;
                    float[] position = positions[itemIndex];
                    // Called before the outline loop so scaleX and scaleY match the new frame's
                    // geometry.
                    RectF frameRectf = mapRectToCanvas(this.screenSize, new RectF(position[0], position[1], position[0], position[1]));
                    Path framePath = new Path();
                    float[][] framePoints = paths[itemIndex];
                    for (int i = 0; i < framePoints.length; i++) {
                        framePoint = framePoints[i];
                        if (moveTo) {
                            if (moveTo) {
                                moveTo = false;
                            } else {
                                moveTo = true;
                            }
                            framePath.moveTo((framePoint[0] * this.scaleX) + frameView.frameRect.left, (framePoint[1] * this.scaleY) + frameView.frameRect.top);
                        } else {
                            framePath.lineTo((framePoint[0] * this.scaleX) + frameView.frameRect.left, (framePoint[1] * this.scaleY) + frameView.frameRect.top);
                        }
                    }
                    imageItem.setRect(frameRectf);
                    imageItem.setDraggable(false);
                    frameView.addItem(imageItem);
                    frameView.placeLast(this.getBaseContext(), frameRectf, framePath);
                    frameView.markSlotFilled(itemIndex);
                    frameView.invalidate();
                    itemIndex++;
                }
            }
        }
        // Stickers and text are put back on top of the photos.
        for (Object item : items) {
            if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
                frameView.addItem(item);
            }
        }
        // The save gate counts the photos that are in the new frame.
        nextRectIndex = itemIndex + 1;
    }

    /**
     * Closes only the first visible panel in this order: text, draw, texture, sticker, font,
     * frame. Example: with both text and draw panels shown, one press hides just the text panel
     * and a second hides the draw panel. Only when none is shown does the default back behaviour
     * run.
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
        } else if (fontMenu.isShown()) {
            fontMenu.setVisibility(View.GONE);
        } else if (frameMenu.isShown()) {
            frameMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The full int is formatted, including its alpha byte.
     */
    private String toHexColor(int color) {
        // Example: the opaque colour 0xFF112233 formats as #FF112233, eight hex digits, because %X
        // prints the negative int as its unsigned bit pattern.
        return String.format("#%06X", Integer.valueOf(color));
    }

    /**
     * Draws the whole view, frame, photos, stickers and drawing, into a new ARGB bitmap of the
     * view's current size; the view must already be laid out, since createBitmap rejects a zero
     * width or height.
     */
    private Bitmap captureCollage() {
        Bitmap result = Bitmap.createBitmap(frameView.getWidth(), frameView.getHeight(), Config.ARGB_8888);
        frameView.draw(new Canvas(result));
        return result;
    }

    @Override
    public void onFrameSelected(int texId) {
        if (collageId != texId) {
            collageId = texId;
            frameView.changeFrame(decodeBitmap(collageId, true), collageId);
            if (this.textureIndex == 0) {
                this.textureBitmap = AppState.textureBitmap;
            } else {
                this.textureBitmap = blurBitmap(AppState.textureBitmap, this.textureIndex);
            }
            this.frameView.setTexture(createShadow(maskToFrame(cropSquare(this.textureBitmap))));
            reapplyFrame(collageId);
            this.frameView.invalidate();
        }
        this.frameMenu.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result other than RESULT_OK falls through to setResult(RESULT_CANCELED) below.
        if (resultCode == RESULT_OK) {
            Bundle extras;

            // Request codes: 100 photo for a slot, 101 saved edit result, 105 photo for
            // LoadPhotoTask, 200 edit flag, 320 custom texture, 500 sticker picked in
            // StickerPickerActivity.
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // Loading runs in LoadPhotoFromPathTask off the UI thread; a missing
                        // intent or path does nothing.
                        new LoadPhotoFromPathTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    return;
                case 101:
                    try {
                        // A missing extras bundle throws here and is caught and printed, so the
                        // case ends without processing.
                        String fileSavePath = data.getExtras().getString("savepath");
                        if (fileSavePath != null) {
                            new PhotoProcessTask(this, fileSavePath).execute(new String[]{fileSavePath});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String textureFilePath = data.getStringExtra("path");
                        if (textureFilePath != null) {
                            new LoadPhotoTask(this, textureFilePath).execute(new String[]{textureFilePath});
                            return;
                        }
                        return;
                    }
                    return;
                case 200:
                    boolean imgChanged = true;
                    if (data != null) {
                        extras = data.getExtras();
                        if (extras != null) {
                            imgChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                case 320:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // The loaded picture replaces the shared texture source, so later frame
                        // changes in onFrameSelected reuse it.
                        AppState.textureBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        Bitmap bitmap = createShadow(maskToFrame(cropSquare(AppState.textureBitmap)));
                        this.frameView.setTexture(bitmap);
                        this.frameView.invalidate();
                        return;
                    }
                    return;
                case 500:
                    try {
                        // The sticker bitmap is read from StickerAssets.sharedBitmap rather than
                        // from the intent; any failure is printed and the sticker is skipped.
                        ImageItem sticker = new ImageItem(StickerAssets.sharedBitmap, getResources());
                        frameView.addItem(sticker);
                        sticker.setBorder(false);
                        sticker.setSticker(true);
                        int[] size = {frameView.getBitmap().getWidth(), frameView.getBitmap().getHeight()};
                        frameView.placeLast(this, true, size);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return;
                default:
                    return;
            }
        }
        // Sets this activity's own result to cancelled; only reached when the returned result was
        // not RESULT_OK.
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawview) {
            if (drawMenu.isShown()) {
                frameView.setFreHandDrawMode(false);
                drawMenu.setVisibility(View.GONE);
            } else {
                frameView.setFreHandDrawMode(true);
                textMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                fontMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.VISIBLE);
                drawMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            frameView.setFreHandDrawMode(false);
            if (stickerMenu.getVisibility() == View.VISIBLE) {
                stickerMenu.setVisibility(View.GONE);
            } else {
                textMenu.setVisibility(View.GONE);
                fontMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            textMenu.setVisibility(View.GONE);
            fontMenu.setVisibility(View.GONE);
            textureMenu.setVisibility(View.GONE);
            drawMenu.setVisibility(View.GONE);
            frameMenu.setVisibility(View.GONE);
            Intent intent = new Intent(this, StickerPickerActivity.class);
            startActivityForResult(intent, 500);
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerMenu.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {
            frameView.setFreHandDrawMode(false);
            if (frameMenu.getVisibility() == View.VISIBLE) {
                frameMenu.setVisibility(View.GONE);
                this.frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textMenu.setVisibility(View.GONE);
                fontMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.VISIBLE);
                frameMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            frameView.setFreHandDrawMode(false);
            if (textureMenu.getVisibility() == View.VISIBLE) {
                textureMenu.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                textureMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                textMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                fontMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.VISIBLE);
                drawMenu.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneColor) {
            textureMenu.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            frameView.setFreHandDrawMode(false);
            if (textMenu.getVisibility() == View.VISIBLE) {
                textMenu.setVisibility(View.GONE);
            } else {
                fontMenu.setVisibility(View.GONE);
                textureMenu.setVisibility(View.GONE);
                stickerMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.GONE);
                drawMenu.setVisibility(View.GONE);
                showTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageViewUndoClick) {
            frameView.setFreHandDrawMode(true);
            frameView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewRedoClick) {
            frameView.setFreHandDrawMode(true);
            frameView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewDoneClick) {
            frameView.setFreHandDrawMode(false);
            if (drawMenu.isShown()) {
                drawMenu.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize) {
            frameView.setFreHandDrawMode(true);
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn) {
            frameView.setFreHandDrawMode(true);
            useSecondColor = false;
            pickTextColor();
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            addTextSticker();
            // After the text sticker is added the text panel is hidden with a slide-down animation
            // and the font panel is shown.
            textMenu.setVisibility(View.INVISIBLE);
            textMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            fontMenu.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            frameView.setFreHandDrawMode(false);
            useSecondColor = true;
            pickTextColor();
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            fontMenu.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            try {
                // Saving is refused with a toast until every slot holds a photo; exceptions during
                // capture or save are swallowed.
                if (nextRectIndex > frameView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());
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

    @SuppressLint({"NewApi"})
    private void showTextDialog() {
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.c36);
        this.fontDialog.setCancelable(true);
        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();
        RelativeLayout fontPanel = (RelativeLayout) this.fontDialog.findViewById(R.id.rel_font_id);
        fontPanel.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);
        this.keyboardButton = (ImageView) this.fontDialog.findViewById(R.id.keyboard_id);
        this.fontButton = (ImageView) this.fontDialog.findViewById(R.id.fontss_id);
        this.colorButton = (ImageView) this.fontDialog.findViewById(R.id.colors_id);
        this.backColorButton = (ImageView) this.fontDialog.findViewById(R.id.bg_color_id);
        this.shadowColorButton = (ImageView) this.fontDialog.findViewById(R.id.shadow_color_id);
        this.alignButton = (ImageView) this.fontDialog.findViewById(R.id.align_id);
        this.doneButton = (ImageView) this.fontDialog.findViewById(R.id.done_id);
        this.textEditView = (EditText) this.fontDialog.findViewById(R.id.edtview_id);
        this.fontGrid = (GridView) this.fontDialog.findViewById(R.id.fontgridview_id);
        this.colorGrid = (GridView) this.fontDialog.findViewById(R.id.gridColor_id);
        this.backColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridBackColor_id);
        this.shadowColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridshadowColor_id);
        this.backColorLayout = (LinearLayout) this.fontDialog.findViewById(R.id.lin_BackColor_id);
        this.shadowColorLayout = (LinearLayout) this.fontDialog.findViewById(R.id.shadow_BackColor_id);
        this.opacitySeekBar = (SeekBar) this.fontDialog.findViewById(R.id.seekbar_opcity_id);
        this.shadowSeekBar = (SeekBar) this.fontDialog.findViewById(R.id.seekbar_shadow_id);
        this.textEditView.setGravity(Gravity.CENTER);
        this.opacitySeekBar.setOnSeekBarChangeListener(new BackColorAlphaListener(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new CollageShadowAlphaListener(this));
        this.doneButton.setOnClickListener(new CollageTextDoneListener(this));

        backColorButton.setOnClickListener(new BackColorTabListener(this));
        this.shadowColorButton.setOnClickListener(new ShadowColorTabListener(this));
        this.alignButton.setOnClickListener(new AlignToggleListener(this));
        this.colorButton.setOnClickListener(new ColorTabListener(this));
        this.fontButton.setOnClickListener(new FontTabListener(this));
        this.keyboardButton.setOnClickListener(new TextToolbarClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard using the given view's window token; the view must be attached to a
     * window for the token to be useful.
     */
    public static void hideKeyboardFor(Context context, View textEntryView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textEntryView.getWindowToken(), 0);
    }

    private void saveCollage(Bitmap preview) {
        // Saving and any later steps run in SavePhotoTask, which gets this activity both as
        // context and as its second argument.
        SavePhotoTask savePhotoTask = new SavePhotoTask(this, this, preview);
        savePhotoTask.execute(new Void[0]);
    }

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

    /**
     * Shows the interstitial only when one is loaded; otherwise it starts a new load, so the first
     * call after a failed or pending load shows nothing.
     */
    final void showAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadAd();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * Requests a child-directed interstitial only when none is loaded. interstitialAd must already
     * exist, which onCreate ensures before the first call.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onFontSelected(Object font) {
        // The chosen font's string form is used as an asset path, as in fontPaths; an unknown path
        // makes createFromAsset throw.
        this.textEditView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    @Override
    public void onTextColorSelected(int color) {
        // #123123 is the grid's custom entry: it opens the colour picker instead of being applied;
        // any other colour is set on the text directly.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorListener(this)).show();
        } else {
            this.textEditView.setTextColor(color);
        }
    }

    // handled picked colour
    @Override
    public void onBackColorSelected(int color) {
        // #f2f1f0 opens the colour picker, #123123 clears the background to 0, and any other
        // colour is stored and applied. In every case the opacity bar resets to 255 so a newly
        // chosen colour starts at full alpha.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.backColor = 0;
            this.textEditView.setBackgroundColor(0);
        } else {
            this.backColor = color;
            this.textEditView.setBackgroundColor(this.backColor);
        }
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Renders a view into a new bitmap. A view never measured is measured with the given specs and
     * laid out at the origin first; an already measured view is drawn at its current size.
     */
    public static Bitmap captureView(View v) {
        Bitmap returnedBitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return returnedBitmap;
    }

    // handled picked colour
    @Override
    public void onShadowColorSelected(int color) {
        // Same sentinel handling as onBackColorSelected, but applied as a text shadow with radius
        // 0.01 and offset (-3, 3); colour 0 leaves the shadow invisible. The shadow alpha bar
        // resets to 255.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new ShadowColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.shadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            this.shadowColor = color;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, this.shadowColor);
        }
        this.shadowSeekBar.setProgress(255);
    }

    /**
     * Builds a new full-screen sticker dialog on each call, opening on the SNAP category; each
     * category button gets its own listener that switches the grid's content. onStickerSelected
     * dismisses this dialog once a sticker is placed outside draw mode.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.grid_sticker_id);
        this.stickerAdapter = new StickerAdapter(this, R.layout.c32, StickerCategory.SNAP, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiButton = (ImageView) this.stickerDialog.findViewById(R.id.s_emoji_id);
        this.snapNewButton = (ImageView) this.stickerDialog.findViewById(R.id.s_snapnew_id);
        this.snapNewButton.setVisibility(View.VISIBLE);
        this.snapButton = (ImageView) this.stickerDialog.findViewById(R.id.s_snap_id);
        this.loveButton = (ImageView) this.stickerDialog.findViewById(R.id.s_love_id);
        this.emoticonButton = (ImageView) this.stickerDialog.findViewById(R.id.s_emoticon_id);
        this.foodButton = (ImageView) this.stickerDialog.findViewById(R.id.s_food_id);
        this.flowerButton = (ImageView) this.stickerDialog.findViewById(R.id.s_flower_id);
        this.handButton = (ImageView) this.stickerDialog.findViewById(R.id.s_hand_id);
        this.comicButton = (ImageView) this.stickerDialog.findViewById(R.id.s_comic_id);
        this.vectorButton = (ImageView) this.stickerDialog.findViewById(R.id.s_vector_id);
        this.flagButton = (ImageView) this.stickerDialog.findViewById(R.id.s_flag_id);
        this.extraButton = (ImageView) this.stickerDialog.findViewById(R.id.s_extra_id);
        this.emojiButton.setOnClickListener(new EmojiStickerTabListener(this));
        this.snapNewButton.setOnClickListener(new SnapStickerTabListener(this));
        this.snapButton.setOnClickListener(new TextStickerTabListener(this));
        this.loveButton.setOnClickListener(new LoveStickerTabListener(this));
        this.emoticonButton.setOnClickListener(new EmoticonStickerTabListener(this));
        this.foodButton.setOnClickListener(new FoodStickerTabListener(this));
        this.flowerButton.setOnClickListener(new FlowerStickerTabListener(this));
        this.handButton.setOnClickListener(new HandStickerTabListener(this));
        this.comicButton.setOnClickListener(new ComicStickerTabListener(this));
        this.vectorButton.setOnClickListener(new VectorStickerTabListener(this));
        this.flagButton.setOnClickListener(new FlagStickerTabListener(this));
        this.extraButton.setOnClickListener(new ExtraStickerTabListener(this));
        this.stickerDialog.show();
    }

    /**
     * Delegates to BlurHelper.blur with this activity as context; scaleFactor is the value
     * textureIndex holds when called from onFrameSelected.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float scaleFactor) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, scaleFactor);
    }

    /**
     * Cuts the largest centred square, its side the shorter dimension. Example: 800 by 600 gives a
     * 600 by 600 square starting at x 100; 600 by 800 gives one starting at y 100.
     */
    public Bitmap cropSquare(Bitmap src) {
        if (src.getWidth() >= src.getHeight()) {
            return Bitmap.createBitmap(src, (src.getWidth() / 2) - (src.getHeight() / 2), 0, src.getHeight(), src.getHeight());
        }
        return Bitmap.createBitmap(src, 0, (src.getHeight() / 2) - (src.getWidth() / 2), src.getWidth(), src.getWidth());
    }

    /**
     * Stretches texture over the frame bitmap's size, then clears every pixel where the frame pixel
     * is exactly 0.
     */
    protected Bitmap maskToFrame(Bitmap texture) {
        Bitmap frameBitmap = frameView.getBitmap();
        Rect rect = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());
        // Unlike createTiledTexture, the drawable is stretched once over the frame's bounds
        // instead of repeated, so a square input from cropSquare is scaled to the frame's aspect
        // ratio.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), texture);
        Bitmap bmp = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int size = rect.width() * rect.height();
        int[] framePixels = new int[size];
        int[] texturePixels = new int[size];
        frameBitmap.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bmp.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int n = 0; n < size; n++) {
            if (framePixels[n] == 0) {
                texturePixels[n] = 0;
            }
        }
        bmp.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bmp;
    }
}
