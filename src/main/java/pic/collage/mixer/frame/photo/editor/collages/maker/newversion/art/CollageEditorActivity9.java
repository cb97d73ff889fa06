/*
 * Runs a photo-collage editor screen. A frame drawable named by the COLLAGE intent extra is drawn
 * in a CustomFrameView, the user fills the frame's polygon slots with photos, and can add
 * stickers, text, freehand strokes and a background texture kept only where the frame bitmap has
 * pixels. onFrameChosen stores a 1-based slot number in selectedFrameIndex and starts the photo
 * picker, and onActivityResult then hands each returned path, chosen by request code, to a task
 * object. Slot points and outlines are stored in frame-bitmap pixels and reach canvas space
 * through mapRectToCanvas, which also writes the scaleX and scaleY fields that path building
 * reads, so it has to run before any vertex is converted. Bottom panels are shown one at a time,
 * each back press closes one, and saving is allowed only once photoCount exceeds the frame's slot
 * count.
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
import java.util.Iterator;
import java.util.Random;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity registers itself as the view's tap and button listener in onCreate and is passed as
 * the listener to StickerGridBuilder and StickerAdapter, so frame, sticker, font and color choices
 * all come back to its callback methods.
 */
public class CollageEditorActivity9 extends Activity implements View.OnClickListener, FrameSelectListener, EditorListener, ButtonClickListener {
    /**
     * Background color of the text being styled; it becomes Color.TRANSPARENT when the #123123
     * swatch is chosen in onBackColorSelected.
     */
    int backColor;

    /**
     * Canvas view that holds the frame, the texture and every photo, sticker and text item; most
     * methods here read its bitmap or frameRect.
     */
    CustomFrameView collageView;
    /**
     * Only cleared once in onCreate, before the frame is set up.
     */
    private ArrayList pendingItems = new ArrayList();
    /**
     * Holds the most recent TextItem built by addTextSticker.
     */
    private TextItem textSticker;

    private LinearLayout texturePanel;
    private SeekBar brushSizeSeekBar;
    private SeekBar opacitySeekBar;
    Context appContext;
    /**
     * Frame image decoded from collageId with density scaling, set on the view in onCreate and
     * replaced in onFrameSelected.
     */
    private Bitmap frameBitmap;
    Bitmap textureBitmap;
    ImageView snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton,
            vectorButton, flagButton, extraButton, emojiButton, snapNewButton;
    private View drawView;
    private View frameContainer;
    private ImageView frameButton;
    private View textureView;
    private View stickerContainer;
    private ImageView textureButton;
    private LinearLayout textureSubContainer;

    GridView backColorGrid;
    /**
     * Shadow color for the styled text, set in onShadowColorSelected.
     */
    int shadowColor;
    /**
     * When true, onStickerSelected hands the resource id to collageView.addStickerResource instead
     * of creating a sticker ImageItem.
     */
    boolean drawMode = false;

    /**
     * Tap point stored by onItemTap for a photo; addShapeToCollage uses it for its hit test, so
     * that method expects onItemTap to have run first.
     */
    private TouchInfo touchedItemPosition;
    private EditText textEditor;
    private LinearLayout textContainer;
    /**
     * Supplies, per frame id, one row per slot whose first two values are the slot's point in
     * frame-bitmap pixels.
     */
    private FramePositions frameCoordinates;
    private static File cacheDir;
    int frameIndex;
    /**
     * One-based slot number: every lookup into positions or shapes subtracts 1, so slot 1 reads
     * row 0.
     */
    private int selectedFrameIndex;
    private float density;
    /**
     * scaleX and scaleY are written only by mapRectToCanvas and then read when polygon vertices
     * are scaled, so they hold whatever the last mapping computed.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Drawable resource id of the current frame; 0 means no frame was passed in, and
     * onFrameSelected compares against it to skip reloading the same frame.
     */
    private int collageId;
    String textValue;
    int textureResId;

    private SeekBar shadowSeekBar;
    private String fontPath;
    /**
     * Photo the user last tapped, stored by onItemTap before the photo menu opens.
     */
    ImageItem selectedPhoto;
    private Point screenSize;
    int defaultMode = 1;
    /**
     * 0 means the stored texture is used as is in onFrameSelected; any other value is passed to
     * blurWithRadius as the blur radius.
     */
    int textureMode = 0;
    ProgressDialog flipDialog;
    private LinearLayout textureContainer;
    GridView shadowColorGrid;
    private Dialog stickerDialog;

    GridView colorGrid;
    FontListAdapter fontAdapter;
    ColorGridAdapter colorAdapterHolder;
    Dialog fontDialog;
    GridView fontGrid;
    ColorSwatchAdapter colorAdapter;
    BackColorAdapter textureAdapter;

    ImageView doneButton, bgColorButton, shadowColorButton, alignButton, colorsButton, fontsButton, keyboardButton;
    EditText textEditView;
    LinearLayout backColorLayout, shadowColorLayout;
    boolean autoShow = true;
    boolean hasImageFlag;
    /**
     * Chooses which preference key openColorPicker reads: color_2 for text when true, color_1 for
     * drawing when false.
     */
    boolean isTextColorMode;
    private String[] penFontNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen"};

    StickerAdapter stickerAdapter;
    private GridView stickerGrid;
    /**
     * Paths are relative to the assets folder and go to Typeface.createFromAsset; the mixed
     * extension cases are kept as written because asset names are matched exactly.
     */
    String[] fontAssetPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
            "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
            "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf",
            "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
            "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
            "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
            "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
            "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf",
            "fonts/pens30.ttf", "fonts/pens31.ttf"};

    private NativeExpressAdView adView;
    /**
     * Starts at 1 and is compared with the frame's slot count using a strict greater-than, so a
     * frame with three slots needs photoCount to reach 4 before saving is allowed.
     */
    private int photoCount = 1;
    /**
     * Read from the PHOTO_TYPE extra only when COLLAGE is also present, then passed to
     * StickerGridBuilder.populate.
     */
    private int photoType;

    /**
     * Replaces the tapped photo item with a new image loaded from filePath and clipped to path.
     * The path becomes a Region, and the replacement happens only if the tap point stored by
     * onItemTap lies inside it; the new image then takes over the old item's group, and a group is
     * created first when the old item had none. item must be an ImageItem, since it is cast
     * without a check.
     */
    void addShapeToCollage(String filePath, Path path, Object item) {
        float[][] positions = frameCoordinates.getPositions(this.collageId);
        float centerX = positions[this.selectedFrameIndex - 1][0];
        float centerY = positions[this.selectedFrameIndex - 1][1];
        // A zero-size rectangle at the slot point; for a slot at (120, 80) it is (120, 80, 120,
        // 80), and mapRectToCanvas moves that point into canvas coordinates.
        RectF frameRect = new RectF(centerX, centerY, centerX, centerY);
        Bitmap bitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, filePath);
        // Besides the mapped rectangle, this call refreshes scaleX and scaleY from the current
        // view size.
        RectF mappedFrameRect = this.mapRectToCanvas(this.screenSize, frameRect);
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region, so the path's bounding box, truncated to ints,
        // serves as the clip and the region covers the path's inside within it.
        clipRegion.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int i = 0; i < positions.length; ++i) {
            // Integer tap coordinates are tested, so a tap just outside the polygon's edge leaves
            // the collage unchanged.
            if (!clipRegion.contains((int) this.touchedItemPosition.getX(), (int) this.touchedItemPosition.getY())) continue;
            ImageItem newImage = new ImageItem(bitmap, this.getResources());
            newImage.setRect(frameRect);
            // The old item's group is carried to the replacement so it stays in the same group
            // after the swap.
            CollageItemGroup group = ((ImageItem) item).getGroup();
            if (group == null) {
                group = this.collageView.createGroup(item);
            }
            // The old item is taken out of the view's live image list before the new one is added,
            // so the slot ends up with one photo rather than two.
            this.collageView.getImages().remove(item);
            newImage.setPath(filePath);
            newImage.setSticker(false);
            newImage.setDraggable(false);
            this.collageView.addItem(newImage);
            // As in every add path in this class, placeLast follows addItem directly and receives
            // the canvas rectangle and the clip outline.
            collageView.placeLast(getBaseContext(), mappedFrameRect, path);
            if (group == null) break;
            newImage.setGroup(group);
            break;
        }
    }

    /**
     * Fills slot selectedFrameIndex with the photo at filePath, clipped to that slot's polygon
     * from FramePaths.
     */
    void addPathPhoto(String filePath) {
        float[][] positions = frameCoordinates.getPositions(this.collageId);
        // Each shape is a list of polygon vertices in frame-bitmap pixels, one shape per slot in
        // the same order as the positions.
        float[][][] shapes = FramePaths.getPaths(this.collageId);
        Path path = new Path();
        float centerX = positions[this.selectedFrameIndex - 1][0];
        float centerY = positions[this.selectedFrameIndex - 1][1];
        RectF frameRect = new RectF(centerX, centerY, centerX, centerY);
        Bitmap bitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, filePath);
        // Called before the vertex loop because it sets scaleX and scaleY, which the loop
        // multiplies by.
        RectF mappedFrameRect = this.mapRectToCanvas(this.screenSize, frameRect);
        float[][] shape = shapes[this.selectedFrameIndex - 1];
        boolean isFirstPoint = true;
        for (int i = 0; i < shape.length; ++i) {
            if (isFirstPoint) {
                // Each vertex maps as value times scale plus the frame margin; with scaleX =
                // scaleY = 0.5 and frameRect left 20, top 40, vertex (100, 50) lands at (70, 65).
                path.moveTo(shape[i][0] * scaleX + collageView.frameRect.left, shape[i][1] * scaleY + collageView.frameRect.top);
                isFirstPoint = false;
                continue;
            }
            path.lineTo(shape[i][0] * scaleX + collageView.frameRect.left, shape[i][1] * scaleY + collageView.frameRect.top);
        }
        ImageItem newImage = new ImageItem(bitmap, this.getResources());
        newImage.setRect(frameRect);
        newImage.setSticker(false);
        newImage.setPath(filePath);
        newImage.setDraggable(false);
        collageView.addItem(newImage);
        collageView.placeLast(getBaseContext(), mappedFrameRect, path);
        // markSlotFilled takes the 0-based slot index.
        collageView.markSlotFilled(this.selectedFrameIndex - 1);
        // Together these two lines give the view the count before the call and raise the field by
        // exactly one, because the assignment overwrites the second increment: with photoCount at
        // 1 the view receives 1 and the field ends at 2.
        collageView.setPhotoCount(photoCount++);
        this.photoCount = photoCount++;
    }

    /**
     * Builds the editor in order: ads, the app and temp folders, the COLLAGE and PHOTO_TYPE
     * extras, view wiring and the draw color, the frame bitmap, a random texture masked to the
     * frame, and the frame-picker list. Any extras without COLLAGE leave collageId at 0, so no
     * frame bitmap is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);

        backColor = 0;
        shadowColor = 0;
        // Sets the global ads flag in AppState for code that reads it.
        AppState.adsEnabled = true;
        this.interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener4(this));
        // loadInterstitial dereferences interstitialAd without a null check, so it must follow the
        // construction above.
        this.loadInterstitial();
        // The whole ad block sits in a try with an empty catch, so a failure in lookup or loading
        // leaves the editor running and the banner in whatever state it reached.
        try {
            if (AppState.isConnected(getApplicationContext())) {
                this.adView = (NativeExpressAdView) this.findViewById(R.id.adView);
                // tagForChildDirectedTreatment(true) marks every banner request as child-directed,
                // matching the interstitial requests in loadInterstitial.
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                this.adView.loadAd(adRequest);
                this.adView.setVisibility(View.VISIBLE);
            } else {
                this.adView = (NativeExpressAdView) this.findViewById(R.id.adView);
                this.adView.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
        }

        this.appContext = this;
        this.frameCoordinates = new FramePositions();
        cacheDir = new File(AppState.appDirPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File outputDir = new File(AppState.tempDirPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        this.frameContainer = this.findViewById(R.id.insert_frame_id);
        this.collageId = 0;
        Bundle intentData = this.getIntent().getExtras();
        // PHOTO_TYPE is only read when COLLAGE is present; otherwise collageId stays 0 and no
        // frame bitmap is set below.
        if (intentData != null && intentData.containsKey("COLLAGE")) {
            this.photoType = intentData.getInt("PHOTO_TYPE");
            this.collageId = intentData.getInt("COLLAGE");
        }
        texturePanel = (LinearLayout) this.findViewById(R.id.texureview_id);
        texturePanel.setVisibility(View.VISIBLE);
        collageView = (CustomFrameView) this.findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // color_1 is the saved freehand color; when nothing is saved the default is used, and
        // openColorPicker reads the same key for drawing.
        int color = prefs.getInt("color_1", -845543);
        collageView.setDrawColor(color);

        brushSizeSeekBar = (SeekBar) this.findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size runs from 0 to 50 and starts at 10; BrushSizeListener4 receives changes.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener4(this));
        frameButton = (ImageView) this.findViewById(R.id.frame_view);
        textureButton = (ImageView) this.findViewById(R.id.texureview);
        textureView = this.findViewById(R.id.insert_texture_id);
        stickerContainer = this.findViewById(R.id.insert_sticker_id);
        textureSubContainer = (LinearLayout) this.findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) this.findViewById(R.id.Texture_id);
        // Runs after textureContainer has been found, because populateTextureList adds its tiles
        // to that layout.
        populateTextureList();
        textureView.setVisibility(View.GONE);
        drawView = this.findViewById(R.id.insert_drawview_id);
        // Screen size is used later for bitmap loading, text placement and mapRectToCanvas, so it
        // must be set before any of those run.
        this.screenSize = getScreenSize(((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

        // Decoded without density scaling and passed to setupFrame below.
        Bitmap background = this.decodeBitmapResource(R.drawable.ic_add_photo, false);

        // collageId is the drawable resource id of the frame, and 0 means no frame.
        if (collageId != 0) {
            // Density scaling is turned on for the frame, so its pixel size depends on the
            // device's screen density.
            this.frameBitmap = decodeBitmapResource(collageId, true);

            collageView.setFrameBitmap(frameBitmap);

            collageView.invalidate();
        }


        textEditor = (EditText) this.findViewById(R.id.editText_id);
        // setupTextWatchers reads textEditor, so the lookup has to come first.
        this.setupTextWatchers();

        this.pendingItems.clear();
        this.textContainer = (LinearLayout) this.findViewById(R.id.insert_nakami_id);
        this.textContainer.setVisibility(View.INVISIBLE);
        this.collageView.setupFrame(collageId, background, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;

        // A random entry from AppState.textureIds becomes the starting texture; the two ids
        // checked below are swapped for premtextures1, so neither is ever used as the start
        // texture.
        textureResId = pickRandom(AppState.textureIds);

        if (textureResId == R.drawable.adtext_palette) {
            textureResId = R.drawable.premtextures1;
        }

        if (textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.premtextures1;
        }
        // AppState.textureBitmap keeps the unmasked texture so onFrameSelected can mask it again
        // for a new frame.
        AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), textureResId);

        // The texture is tiled over the frame bitmap's size, cleared wherever the frame pixel is
        // 0, then given a blurred black halo before going to the view.
        collageView.setTexture(createShadowBitmap(this.makeTexturedBitmap(textureResId)));

        collageView.invalidate();


        // Fills the add_frame_ID layout, with this activity as listener and the photoType from the
        // intent.
        StickerGridBuilder.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        // The blur control starts at 0, matching textureMode 0, which means no blur.
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new TextureSeekListener2(this));
    }

    /**
     * Uniform pick from the array; an empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom (int[] numbers) {
        return numbers[new Random().nextInt(numbers.length)];
    }

    /**
     * Both listeners are bound to the inline editor textEditor, not to the font dialog's
     * textEditView.
     */
    private void setupTextWatchers() {
        this.textEditor.addTextChangedListener(new SingleSpaceWatcher(this, this.textEditor));
        this.textEditor.setOnFocusChangeListener(new FocusLostListener4(this));
    }

    /**
     * Uses textEditor's window token, so it closes the keyboard for the inline editor's window;
     * the static overload takes any view instead.
     */
    final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.textEditor.getWindowToken(), 0);
    }

    /**
     * Builds one tile per id in AppState.textureIds, with each tile's view id equal to its index
     * there, so ids run 0, 1, 2 and so on in list order.
     */
    @SuppressLint("InflateParams")
    private void populateTextureList() {
        if (this.textureContainer != null) {
            // Clearing first means a repeated call rebuilds the list instead of appending a second
            // set of tiles.
            this.textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppState.textureIds.length; ++i) {
            RelativeLayout tileLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            tileLayout.setId(i);
            tileLayout.setOnClickListener(new TextureChooserListener(this));
            ((ImageView) tileLayout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(AppState.textureIds[i]);
            this.textureContainer.addView(tileLayout);
        }
    }

    /**
     * Covers the frame bitmap's full size with the texture repeated as tiles, then clears every
     * texture pixel whose frame pixel is exactly 0, fully transparent black. A frame pixel of
     * 0x80FFFFFF keeps the texture there, and only 0x00000000 removes it. Two int arrays of width
     * times height are used, about 4.7 MB each for 1080 by 1080.
     */
    protected Bitmap makeTexturedBitmap(int textureRes) {

        Bitmap sourceBitmap = collageView.getBitmap();
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        Rect bounds = new Rect(0, 0, width, height);
        // The resource must decode to a BitmapDrawable; any other drawable type fails this cast
        // with ClassCastException.
        BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureRes);
        // REPEAT on both axes tiles the texture at its own size instead of stretching it over the
        // bounds.
        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(resultBitmap);
        textureDrawable.setBounds(bounds);
        textureDrawable.draw(imageCanvas);

        int[] sourcePixels = new int[bounds.width() * bounds.height()];
        int[] bitmapPixels = new int[bounds.width() * bounds.height()];
        sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // keep the texture only where the frame bitmap is not transparent
        for (int i = 0; i < bitmapPixels.length; i++) {
            if (sourcePixels[i] == 0) {
                bitmapPixels[i] = 0;
            }
        }
        resultBitmap.setPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return resultBitmap;
    }

    /**
     * Returns a bitmap of the same size as the input, with a black, 15-pixel blurred copy of the
     * input's alpha drawn underneath the input. SOLID blur keeps the shape's inside solid and only
     * blurs outward, and any halo past the input's edges is cut off because the output is no
     * larger.
     */
    public Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap shadowBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas shadowCanvas = new Canvas(shadowBitmap);

        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Create a blur
        Paint blurPaint = new Paint();
        BlurMaskFilter blurFilter = new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID);
        blurPaint.setMaskFilter(blurFilter);

        int[] offsetXY = new int[2];
        // extractAlpha with a blur paint returns a mask larger than the source and writes where
        // its top-left corner belongs into offsetXY, so drawing at that offset centres the blur
        // around the shape.
        Bitmap alphaMask = bitmap.extractAlpha(blurPaint, offsetXY);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);

        shadowCanvas.drawBitmap(alphaMask, offsetXY[0], offsetXY[1], shadowPaint);
        // The mask is needed only for this one draw, so its pixel memory is released at once.
        alphaMask.recycle();

        // now draw the non-blurred bitmap on top.
        shadowCanvas.drawBitmap(bitmap, 0, 0, null);

        return shadowBitmap;
    }

    /**
     * Same masking as makeTexturedBitmap, but with one flat color in place of a texture: each
     * pixel becomes color where the frame pixel is nonzero and 0 where it is exactly 0.
     */
    protected Bitmap makeColoredBitmap(int color) {

        Bitmap sourceBitmap = collageView.getBitmap();
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        Rect bounds = new Rect(0, 0, width, height);
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(resultBitmap);
        imageCanvas.drawColor(color);

        int[] sourcePixels = new int[bounds.width() * bounds.height()];
        int[] bitmapPixels = new int[bounds.width() * bounds.height()];
        sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < bitmapPixels.length; i++) {
            if (sourcePixels[i] == 0) {
                bitmapPixels[i] = 0;
            }
        }
        resultBitmap.setPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return resultBitmap;
    }

    /**
     * Display.getSize is tried first, and on platforms where it is absent the NoSuchMethodError
     * leads to the older getWidth and getHeight calls.
     */
    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getScreenSize(Display display) {
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        return screenSize;
    }

    /**
     * Decodes with RGB_565, which uses 2 bytes per pixel and stores no alpha channel, with
     * dithering on; scaleForDensity controls whether the bitmap is scaled to the screen density.
     */
    private Bitmap decodeBitmapResource(int resId, boolean scaleForDensity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaleForDensity) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resId, options);
    }

    /**
     * Reads color_2 for text or color_1 for drawing depending on isTextColorMode, then opens the
     * color picker starting at red with its alpha control enabled; the result goes to
     * ColorPickSaveListener together with the preferences.
     */
    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color = 0;
        if (isTextColorMode) {
            color = prefs.getInt("color_2", -845543);
        } else {
            color = prefs.getInt("color_1", -845543);
        }
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, Color.RED, true,
                new ColorPickSaveListener(this, prefs));
        ambilWarnaDialog.show();
    }

    /**
     * A null object is ignored. Stickers and any non-ImageItem get a yes/no dialog that passes the
     * object to ApplyItemListener2. A photo first becomes selectedPhoto and stores the tap point,
     * then gets a menu whose filter, replace, flip and cancel actions read those fields. The photo
     * menu cannot be cancelled by back or outside touch, so one of its buttons must close it.
     */
    @Override
    public void onItemTap(Object obj, final TouchInfo touchInfo, final int pos) {
        if (obj != null) {
            if (!(obj instanceof ImageItem) || ((ImageItem) obj).isSticker()) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                final ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                final ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);

                yesButton.setOnClickListener(new ApplyItemListener2(this, obj, dialog));
                noButton.setOnClickListener(new DismissDialogListener3(this, dialog));
                dialog.show();
            } else {
                selectedPhoto = ((ImageItem) obj);
                this.touchedItemPosition = touchInfo;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                ((LinearLayout) dialog.findViewById(R.id.cancel_id)).setOnClickListener(new CloseDialogListener2(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.flipphoto_id)).setOnClickListener(new CreateImageClickListener(this, dialog, obj));
                filterButton.setOnClickListener(new OpenEditorClickListener4(this, dialog, obj));
                replaceButton.setOnClickListener(new ActivityLaunchClickListener(this, dialog));
            }
        }
    }

    /**
     * Ubhais turns the image upside down with a (1, -1) scale, and Aaadis mirrors it left to right
     * with (-1, 1); any other mode returns the same instance unchanged. A flipped result is a new
     * bitmap and the input is not recycled, so the caller holds both.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, EffectMode mode) {
        Matrix matrix = new Matrix();
        if (mode == EffectMode.Ubhais) {
            matrix.preScale(1, -1);
        } else if (mode == EffectMode.Aaadis) {
            matrix.preScale(-1, 1);
        } else {
            return bitmap;
        }
        // "RECREATE" THE NEW BITMAP
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Width and height in pixels from the resources' display metrics, independent of screenSize.
     */
    final Point getDisplayPoint() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Maps a rectangle from frame-bitmap pixels into canvas pixels and, as a side effect, stores
     * the scale factors in scaleX and scaleY. The drawn area is the canvas minus frameRect's left
     * and top margins on both sides. With a 1080 by 1920 canvas, margins 40 and 300, and a 2000 by
     * 2640 bitmap, the area is 1000 by 1320, both scales are 0.5, and point (400, 600) maps to
     * (240, 600).
     */
    public RectF mapRectToCanvas(Point canvasSize, RectF normalizedRect) {
        RectF mappedRect = new RectF();

        Bitmap bitmap = this.collageView.getBitmap();

        float viewWidth = canvasSize.x;
        float viewHeight = canvasSize.y;

        // Truncated to int, so a fractional margin shrinks the drawn size by up to one pixel
        // before the division.
        int currentDrawnHeight = (int) (viewHeight - 2 * collageView.frameRect.top);
        int currentDrawnWidth = (int) (viewWidth - 2 * collageView.frameRect.left);
        scaleX = currentDrawnWidth * 1.0f / bitmap.getWidth();
        scaleY = currentDrawnHeight * 1.0f / bitmap.getHeight();

        // Each edge maps to canvas space as value * scale + margin.
        mappedRect.set(normalizedRect.left * scaleX + collageView.frameRect.left,
                normalizedRect.top * scaleY + collageView.frameRect.top,
                normalizedRect.right * scaleX + collageView.frameRect.left,
                normalizedRect.bottom * scaleY + collageView.frameRect.top);

        return mappedRect;
    }

    /**
     * Closes the text and draw panels, leaves freehand mode, stores the slot number and opens the
     * picker; the chosen path comes back in onActivityResult under request 100.
     */
    @Override
    public void onFrameChosen(int frameType, int frameIndex) {

        this.selectedFrameIndex = frameIndex;
        this.textContainer.setVisibility(View.GONE);
        this.drawView.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        Intent photoPicker = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 routes the picker's result to LoadImageTask2.
        startActivityForResult(photoPicker, 100);
    }

    /**
     * In draw mode the resource goes to the view's sticker stroke list. Otherwise a borderless
     * sticker ImageItem is added and placed using the frame bitmap's size. stickerDialog is
     * assigned only by showStickerDialog, so this branch expects that dialog to have been opened
     * at least once.
     */
    @Override
    public void onStickerSelected(int resId) {
        if (drawMode) {
            this.collageView.addStickerResource(resId);
        } else {
            ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(this.getResources(), resId), this.getResources());
            this.collageView.addItem(sticker);
            sticker.setBorder(false);
            sticker.setSticker(true);
            int[] bitmapSize = {this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()};
            this.collageView.placeLast(this, true, bitmapSize);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        this.handleBackPress();
    }

    /**
     * Public with a single View parameter, the form a layout's onClick attribute can target; it
     * behaves exactly like the back key.
     */
    public void onClickBack(View v) {
        this.handleBackPress();
    }

    /**
     * Empty text only shows a toast. Otherwise a TextItem is built in the saved color_2 color at
     * 35 dp converted to pixels and placed in a box around the screen centre. With a 1080 by 1920
     * screen and density 3, textSize is 105 and the box is (330, 910, 640, 960).
     */
    public void addTextSticker() {
        String text;
        collageView.setFreHandDrawMode(false);

        text = this.textEditor.getText().toString();

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(CollageEditorActivity9.this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = this.screenSize.x / 2;
            int centerY = this.screenSize.y / 2;
            int xOffset = 100;
            int yOffset = 50;
            Resources resources = this.getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int color = prefs.getInt("color_2", -845543);
            //converting the color to hex
            String hexColor = this.colorToHex(color);
            int textSize = (int) (35.0f * this.density);
            this.textSticker = new TextItem(text, this.fontPath, textSize, color, hexColor, resources, getBaseContext());
            this.textSticker.setSticker(true);
            this.textSticker.setBorder(true);
            this.collageView.addItem(this.textSticker);
            // The box spans two text sizes left of centre, 100 px right of it, and 50 px above it,
            // ending at the centre line.
            collageView.placeLast(this, new RectF(centerX - textSize * 2, centerY - yOffset, centerX + xOffset, centerY), null);
            this.collageView.invalidate();
        }
    }

    /**
     * Deletes the temp folder under the external DCIM directory, ignoring any failure, and
     * destroys the banner before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception ignored) {
        }

        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Moves existing photos into the slots of the frame with id collageId, in list order. The
     * images are copied before clearAll, because clearing would empty the live list.
     */
    private void relayoutPhotos(int collageId) {
        float[][] positions = frameCoordinates.getPositions(collageId);
        float[][][] shapes = FramePaths.getPaths(collageId);
        ArrayList imagesCopy = new ArrayList(collageView.getImages());
        collageView.clearItems();
        int imageIndex = 0;

        for (Iterator iterator = imagesCopy.iterator(); iterator.hasNext(); ) {
            Object object = iterator.next();
            // Background and non-photo items are skipped here and re-added after the photos.
            if (!(object instanceof ImageItem) || ((ImageItem) object).isSticker()) {
                continue;
            }

            ImageItem currentImage = (ImageItem) object;
            // Only as many photos as the new frame has shapes are placed; any further photos stay
            // out of the view because clearItems already removed every item.
            if (imageIndex < shapes.length) {
                float centerX = positions[imageIndex][0];
                float centerY = positions[imageIndex][1];
                // Zero-size rectangle at the slot point, mapped to canvas space next.
                RectF tempRect = new RectF(centerX,
                        centerY,
                        centerX,
                        centerY);

                // Refreshes scaleX and scaleY for the vertex loop that follows.
                RectF mappedFrameRect = mapRectToCanvas(this.screenSize, tempRect);
                float[][] shape = shapes[imageIndex];
                boolean isMoveToCalled = true;
                Path path = new Path();
                for (int i = 0; i < shape.length; ++i) {
                    if (isMoveToCalled) {
                        path.moveTo(shape[i][0] * scaleX + collageView.frameRect.left,
                                shape[i][1] * scaleY + collageView.frameRect.top);
                        isMoveToCalled = false;
                    } else {
                        path.lineTo(shape[i][0] * scaleX + collageView.frameRect.left,
                                shape[i][1] * scaleY + collageView.frameRect.top);
                    }
                }

                // Each moved photo gets the canvas rectangle of its new slot and stays fixed in
                // place.
                currentImage.setRect(mappedFrameRect);
                currentImage.setDraggable(false);

                collageView.addItem(currentImage);
                collageView.placeLast(getBaseContext(), mappedFrameRect, path);
                // Slot indexes here are 0-based and follow the order of the photos in the copied
                // list.
                collageView.markSlotFilled(imageIndex);
                collageView.invalidate();

                imageIndex++;
            }
        }
        // Stickers and text are put back on top of the photos.
        for (Object item : imagesCopy) {
            if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
                collageView.addItem(item);
            }
        }
        // The save gate counts the photos that are in the new frame.
        this.photoCount = imageIndex + 1;
    }

    /**
     * Closes the first visible panel in a fixed order: text, draw, texture, sticker, texture
     * sub-panel, frame. Each press closes at most one panel, and the activity's normal back
     * handling runs only when none is visible. Freehand mode is turned off in every case.
     */
    private void handleBackPress() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (this.textContainer.isShown()) {
            this.textContainer.setVisibility(View.GONE);
        } else if (this.drawView.isShown()) {
            this.drawView.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.stickerContainer.isShown()) {
            this.stickerContainer.setVisibility(View.GONE);
        } else if (this.textureSubContainer.isShown()) {
            this.textureSubContainer.setVisibility(View.GONE);
        } else if (this.frameContainer.isShown()) {
            this.frameContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * %06X only pads with zeros and keeps every set bit, so opaque red 0xFFFF0000 prints as
     * #FFFF0000, while a value with zero alpha such as 0x00123456 prints as #123456.
     */
    private String colorToHex(int color) {
        return String.format("#%06X", color);
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; the view must already be
     * laid out, because createBitmap throws IllegalArgumentException for a zero width or height.
     */
    private Bitmap captureCollage() {

        Bitmap b = Bitmap.createBitmap(this.collageView.getWidth(),
                this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        this.collageView.draw(c);
        return b;
    }

    /**
     * Choosing the current frame again only closes the frame panel. A new frame is decoded and
     * handed to the view, the stored texture is blurred when textureMode is nonzero, cropped to a
     * centred square, masked to the frame, shadowed, and finally the existing photos are moved
     * into the new frame's slots.
     */
    @Override
    public void onFrameSelected(int newCollageId) {

        if (collageId != newCollageId) {

            collageId = newCollageId;

            frameBitmap = this.decodeBitmapResource(this.collageId, true);
            collageView.changeFrame(frameBitmap, this.collageId);

            if (textureMode == 0) {
                textureBitmapCurrent = AppState.textureBitmap;
            } else {
                textureBitmapCurrent = blurWithRadius(AppState.textureBitmap, textureMode);
            }

            // applyTextureMask reads collageView.getBitmap(), so this runs after changeFrame has
            // received the new frame.
            collageView.setTexture(createShadowBitmap(this.applyTextureMask(cropToSquare(textureBitmapCurrent))));

            // Runs after changeFrame so the photos are laid out against the new frame id and its
            // slot data.
            relayoutPhotos(this.collageId);

            collageView.invalidate();

        }

        frameContainer.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any non-OK result only sets this activity's own result to cancelled, and nothing
        // returned is read.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        LoadImageTask2 loadTask = new LoadImageTask2(this);
                        loadTask.execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // A null intent or extras throws inside this try and is only printed; on
                    // success the filter output path goes to FilterApplyTask.
                    try {
                        Bundle extras = data.getExtras();
                        String path = extras.getString("savepath");
                        if (path != null) {
                            FilterApplyTask task = new FilterApplyTask(this, path);
                            task.execute(path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 320:
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // The chosen gallery image replaces the stored texture, so a later frame
                        // change masks this image instead of the drawable texture.
                        AppState.textureBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));


                        // The centred square is then stretched by applyTextureMask to the frame
                        // bitmap's full size and masked to it.
                        collageView.setTexture(createShadowBitmap(this.applyTextureMask(cropToSquare(AppState.textureBitmap))));

                        collageView.invalidate();
                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String filePath = data.getStringExtra("path");
                        if (filePath != null) {
                            FlipPhotoWithDialogTask flipTask = new FlipPhotoWithDialogTask(CollageEditorActivity9.this,
                                    filePath);
                            // Request 105 returns a file path that FlipPhotoWithDialogTask
                            // processes with this activity.
                            flipTask.execute(new String[]{filePath});
                        }
                    }
                    break;
                case 500:
                    try {

                        // Request 500 comes back from StickerPickerActivity, with the chosen
                        // bitmap held in StickerAssets.sharedBitmap.
                        ImageItem sticker = new ImageItem(StickerAssets.sharedBitmap, this.getResources());
                        this.collageView.addItem(sticker);
                        sticker.setBorder(false);
                        sticker.setSticker(true);
                        // Placement uses the frame bitmap's width and height, as in
                        // onStickerSelected.
                        int[] bitmapSize = {this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()};
                        this.collageView.placeLast(this, true, bitmapSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 200:
                    boolean bitmapChanged = true;
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bitmapChanged = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;

                default:
                    break;
            }
        } else {
            this.setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Dispatches on the clicked view's id. Each panel button toggles its own panel and hides the
     * others, and undo, redo, brush size and draw color switch the view into freehand mode while
     * the other buttons leave it. Most branches reset the texture and frame buttons to their
     * closed icons.
     */
    @Override
    public void onClick(View view) {
        // Opening the draw panel enables freehand drawing and hides the other five panels; closing
        // it turns freehand drawing off.
        if (view.getId() == R.id.drawview) {
            if (this.drawView.isShown()) {
                collageView.setFreHandDrawMode(false);
                this.drawView.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                this.textContainer.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerContainer.setVisibility(View.GONE);
                this.textureSubContainer.setVisibility(View.GONE);
                this.frameContainer.setVisibility(View.GONE);
                this.drawView.setVisibility(View.VISIBLE);
                this.drawView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            if (this.stickerContainer.getVisibility() == View.VISIBLE) {
                this.stickerContainer.setVisibility(View.GONE);
            } else {
                this.textContainer.setVisibility(View.GONE);
                this.textureSubContainer.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.frameContainer.setVisibility(View.GONE);
                showStickerDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.stickertextview) {
            this.textContainer.setVisibility(View.GONE);
            this.textureSubContainer.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.drawView.setVisibility(View.GONE);
            this.frameContainer.setVisibility(View.GONE);
            Intent stickerPicker = new Intent(this, StickerPickerActivity.class);
            startActivityForResult(stickerPicker, 500);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageView_DoneSticker) {
            this.stickerContainer.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (this.frameContainer.getVisibility() == View.VISIBLE) {
                this.frameContainer.setVisibility(View.GONE);
                this.frameButton.setImageResource(R.drawable.button_frame);
            } else {

                this.textContainer.setVisibility(View.GONE);
                this.textureSubContainer.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.stickerContainer.setVisibility(View.GONE);
                this.frameContainer.setVisibility(View.VISIBLE);
                this.frameContainer.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
                this.frameButton.setImageResource(R.drawable.button_frame_up);
                this.textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (view.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture);

            } else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
                this.textContainer.setVisibility(View.GONE);
                this.stickerContainer.setVisibility(View.GONE);
                this.textureSubContainer.setVisibility(View.GONE);
                this.frameContainer.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.drawView.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture_up);
                this.frameButton.setImageResource(R.drawable.button_frame);

            }
        } else if (view.getId() == R.id.imageView_DoneColor) {
            this.textureView.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (this.textContainer.getVisibility() == View.VISIBLE) {
                this.textContainer.setVisibility(View.GONE);
            } else {


                this.textureSubContainer.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerContainer.setVisibility(View.GONE);
                this.frameContainer.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);

                showFontDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageViewUndoClick) {
            collageView.setFreHandDrawMode(true);
            this.collageView.undo();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (this.drawView.isShown()) {
                this.drawView.setVisibility(View.GONE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            // INVISIBLE rather than GONE keeps the seek bar's space in the layout while it is
            // hidden.
            if (this.brushSizeSeekBar.isShown()) {
                this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            isTextColorMode = false;
            this.openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.buttonDone) {
            addTextSticker();
            this.textContainer.setVisibility(View.INVISIBLE);
            this.textContainer.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_to_bottom_anim));
            this.textureSubContainer.setVisibility(View.VISIBLE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            isTextColorMode = true;
            this.openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.font_usless) {
            this.textureSubContainer.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.svaeview) {
            try {

                // Saving needs photoCount above the frame's slot count; any exception in this
                // branch is swallowed with no message.
                if (photoCount > this.collageView.getNumberOfRectInFrame()) {

                    if (captureCollage() != null) {
                        try {
                            // captureCollage renders a new bitmap on each call, so the bitmap
                            // saved is a second render, not the one checked above.
                            saveCollage(captureCollage());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(CollageEditorActivity9.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CollageEditorActivity9.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Creates a new full-screen text-styling dialog on every call and reassigns the button, grid,
     * seek bar and textEditView fields to its views, so the font and color callbacks act on the
     * latest dialog. The panel height comes from HomeActivity.screenHeight, which must already be
     * set: 1920 / 2.2 is about 872.7 and becomes 872. The soft keyboard is then forced open.
     */
    @SuppressLint("NewApi")
    private void showFontDialog() {

        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();

        RelativeLayout fontPanel = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams fontPanelParams = fontPanel.getLayoutParams();
        fontPanelParams.height = (int) ((HomeActivity.screenHeight / 2.2));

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

        textEditView.setGravity(Gravity.CENTER);

        // Opacity and shadow strength each have their own listener; the color callbacks reset both
        // to 255.
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener2(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener9(this));

        doneButton.setOnClickListener(new AddTextClickListener(this));
        bgColorButton.setOnClickListener(new ShowFontListListener(this));
        shadowColorButton.setOnClickListener(new ShowStyleListListener(this));
        alignButton.setOnClickListener(new TextAlignClickListener3(this));
        colorsButton.setOnClickListener(new ShowColorListListener(this));
        fontsButton.setOnClickListener(new ShowLayoutListListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener2(this));
        // show the keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Works for any view attached to a window, including views inside a dialog, because it uses
     * the given view's window token.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Rendering happened on the caller's side; SaveImageTask3 receives this activity in both of
     * its first two parameters and runs through execute.
     */
    private void saveCollage(Bitmap bitmap) throws FileNotFoundException {

        SaveImageTask3 task = new SaveImageTask3(this, this, bitmap);
        task.execute();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause and resumed after its own resume.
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
     * Created in onCreate before the first load; loadInterstitial relies on it being non-null.
     */
    private InterstitialAd interstitialAd;

    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load one.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * No request is made while an ad is already loaded, so repeated calls keep a ready ad instead
     * of replacing it.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Applies the font to the font dialog's textEditView, so showFontDialog must have run first.
     */
    @Override
    public void onFontSelected(Object font) {
        // font is an asset path such as those in fontAssetPaths. A missing asset throws here.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), font.toString());
        this.textEditView.setTypeface(tf);
    }

    /**
     * The swatch equal to #123123 opens a custom color picker instead of being applied, so that
     * exact color is never applied directly from the grid; any other color becomes the text color.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {

            new AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorPickerListener4(this)).show();

        } else {
            this.textEditView.setTextColor(color);
        }
    }

    /**
     * #f2f1f0 opens a custom picker, #123123 clears the background to transparent, and any other
     * color is applied as is. The opacity bar returns to 255 in every branch, including before the
     * picker returns.
     */
    @Override
    public void onBackColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {

            new AmbilWarnaDialog(this, Color.RED, true,
                    new BackgroundColorPickerListener4(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backColor = Color.TRANSPARENT;
            this.textEditView.setBackgroundColor(Color.TRANSPARENT);

        } else {
            backColor = color;
            this.textEditView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * An unmeasured view, one whose measured height is 0 or less, is measured and laid out at the
     * origin before drawing; a measured view is drawn at its current width and height after being
     * laid out again at its existing bounds. A zero size in either branch makes createBitmap
     * throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
     * Same swatch rules as onBackColorSelected, applied to the text shadow. The shadow layer has
     * radius 0.01 and offset (-3, 3), so it is a hard-edged copy shifted 3 px left and 3 px down,
     * and the shadow bar returns to 255 afterwards.
     */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {

            new AmbilWarnaDialog(this, Color.RED, true,
                    new ShadowColorListener5(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            this.textEditView.setShadowLayer(0.01f, -3, 3, shadowColor);
        } else {
            shadowColor = color;
            this.textEditView.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        this.shadowSeekBar.setProgress(255);
    }

    /**
     * Builds a new full-screen sticker dialog on each call, opening on the SNAP category, and
     * stores it in stickerDialog so onStickerSelected can close it. Each of the twelve category
     * buttons gets its own tab listener.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new StickerAdapter(this, R.layout.c32, StickerCategory.SNAP, this);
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

        emojiButton.setOnClickListener(new StickerTabEmojiListener2(this));
        snapNewButton.setOnClickListener(new StickerTabSnapListener2(this));
        snapButton.setOnClickListener(new StickerTabTextListener2(this));
        loveButton.setOnClickListener(new StickerTabLoveListener2(this));
        emoticonButton.setOnClickListener(new StickerTabEmoticonsListener(this));
        foodButton.setOnClickListener(new StickerTabFoodListener(this));
        flowerButton.setOnClickListener(new StickerTabFlowerListener(this));
        handButton.setOnClickListener(new StickerTabHandListener(this));
        comicButton.setOnClickListener(new StickerTabComicListener(this));
        vectorButton.setOnClickListener(new StickerTabVectorListener(this));
        flagButton.setOnClickListener(new StickerTabFlagListener(this));
        extraButton.setOnClickListener(new StickerTabExtraListener(this));

        stickerDialog.show();
    }

    /**
     * Delegates to a new BlurHelper with this activity as context; onFrameSelected passes
     * textureMode as the radius.
     */
    public Bitmap blurWithRadius(Bitmap sentBitmap, float radius) {
        BlurHelper blurHelper = new BlurHelper();
        return blurHelper.blur(this, sentBitmap, radius);
    }

    /**
     * Cuts the largest centred square: a 1200 by 800 image gives an 800 by 800 square starting at
     * x = 200, and an 800 by 1200 image gives one starting at y = 200.
     */
    public Bitmap cropToSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width >= height) {
            return Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0, height, height);
        }
        return Bitmap.createBitmap(bitmap, 0, height / 2 - width / 2, width, width);
    }

    /**
     * Unlike makeTexturedBitmap, the given bitmap is stretched once over the frame bitmap's bounds
     * instead of tiled. Texture pixels are then cleared wherever the frame pixel is exactly 0.
     */
    protected Bitmap applyTextureMask(Bitmap texture) {

        Bitmap sourceBitmap = collageView.getBitmap();
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        Rect bounds = new Rect(0, 0, width, height);
        BitmapDrawable textureDrawable = new BitmapDrawable(getResources(), texture);

        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(resultBitmap);

        textureDrawable.setBounds(bounds);
        textureDrawable.draw(imageCanvas);

        int[] sourcePixels = new int[bounds.width() * bounds.height()];
        int[] bitmapPixels = new int[bounds.width() * bounds.height()];
        sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < bitmapPixels.length; i++) {
            if (sourcePixels[i] == 0) {
                bitmapPixels[i] = 0;
            }
        }
        resultBitmap.setPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return resultBitmap;
    }

    /**
     * Starts at 0 in onCreate; its changes go to TextureSeekListener2.
     */
    SeekBar blurSeekBar;
    /**
     * Texture as it was before masking in the last frame change, blurred when textureMode was
     * nonzero.
     */
    Bitmap textureBitmapCurrent;

    @Override
    public void onTextureSelected(int position) {
    }
}
