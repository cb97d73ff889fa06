/*
 * Runs the collage editing screen: a frame bitmap with photo slots, a masked texture background,
 * stickers, text items and freehand drawing, saved as a capture of the whole view. A slot tap
 * reaches onFrameChosen, which records the 1-based slot in selectedIndex and starts the photo
 * picker; the returned path comes back through onActivityResult to background tasks. Slot geometry
 * comes from FramePositions and FramePaths and is mapped to view coordinates by mapRectToCanvas.
 * That method also stores scaleX and scaleY, which the outline loops read afterwards, so it must
 * run first. Opening a panel hides the others, back closes one panel per press, and slotCounter
 * gates saving against the frame's slot count.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.BitmapLoader;

public class CollageEditorActivity3 extends Activity implements View.OnClickListener,
        EditorListener, FrameSelectListener, ButtonClickListener {
    String lastPath;
    Bitmap savedBitmap;
    boolean hasChanges;
    int panelIndex;

    private LinearLayout textureContainer;
    private int photoType;
    private int collageId;
    /**
     * Starts at 1 and ends up one above the number of photos placed. The save click needs it to
     * exceed getNumberOfRectInFrame, so a frame reporting 4 slots needs 4 photos, which brings the
     * counter to 5.
     */
    private int slotCounter = 1;

    private Point screenSize;
    /**
     * 1-based slot number set by onFrameChosen. Readers subtract 1 to index the position and path
     * tables, so slot 1 reads row 0 and a value of 0 would index -1.
     */
    private int selectedIndex;
    private FramePositions frameProvider;
    private float density;
    private InterstitialAd interstitialAd;
    private NativeExpressAdView adView;

    private LinearLayout textureLayoutBar;

    private View drawPanel;
    private View textureSelectPanel;
    private View stickerPanel;
    private View framePanel;
    private LinearLayout textureLayout;


    private ImageView frameButton;
    private ImageView textureButton;


    private SeekBar brushSizeSeekBar;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    /**
     * Picks the preference key that showColorPicker reads: true means the text color key color_2,
     * false means the drawing key color_1. onClick sets it just before each call.
     */
    boolean isShadowColor;

    int randomTextureRes;

    private LinearLayout textPanel;
    ProgressDialog flipDialog;
    private ArrayList pendingItems = new ArrayList();
    /**
     * When true, onStickerSelected passes the resource id straight to the view instead of building
     * a sticker item.
     */
    boolean replaceMode = false;

    private static File appDir;
    Context context;
    CustomFrameView collageView;
    ImageItem selectedItem;
    private Bitmap collageBitmap;

    private EditText textInput;
    private TextItem textItem;
    private String textFont;


    Dialog fontDialog;
    ImageView fontButton;
    ImageView colorButton;
    ImageView backColorButton;
    ImageView shadowColorButton;
    ImageView loveTab, flowerTab, flagTab, vectorTab, comicTab, handTab, emojiTab;
    ImageView snapTab, textTab, emoticonsTab, extraTab, foodTab;
    private GridView stickerGrid;
    ColorGridAdapter colorGridAdapter;
    GridView shadowColorGrid;
    GridView fontGrid;
    GridView backColorGrid;
    FontListAdapter fontListAdapter;
    ImageView alignButton;
    ColorSwatchAdapter colorSwatchAdapter;
    GridView colorGrid;

    BackColorAdapter backColorAdapter;
    EditText textEditText;
    ImageView keyboardButton;
    ImageView textDoneButton;
    LinearLayout shadowColorLayout;
    LinearLayout backColorLayout;

    int textBackColor;
    int textShadowColor;
    /**
     * Blur radius used when the frame changes. 0 means the stored texture is used without
     * blurring.
     */
    int blurRadius = 0;
    int defaultSelection = 1;
    Bitmap textureBitmap;
    SeekBar blurSeekBar;
    /**
     * Touch point saved by onItemTap, later tested against a slot path in placePhotoInPath.
     */
    private TouchInfo touchInfo;
    boolean isFirstRun = true;

    public CollageEditorActivity3() {
        this.pendingItems = new ArrayList();
        this.isFirstRun = true;
        this.replaceMode = false;
    }

    /**
     * Replaces the tapped photo item with a new one built from the image at path, clipped to
     * clipPath. It uses the slot chosen by selectedIndex and the touch point saved in touchInfo by
     * onItemTap.
     */
    void placePhotoInPath(String path, Path clipPath, Object target) {
        // Slot start points come from the position table of the current frame. The slot number is
        // 1-based, so slot 1 reads row 0.
        float[][] positions = this.frameProvider.getPositions(this.collageId);
        float startX = positions[this.selectedIndex - 1][0];
        float startY = positions[this.selectedIndex - 1][1];

        // A zero-size rect at the slot's start point. Its mapped form goes to placeLast together
        // with the clip path.
        RectF bounds = new RectF(startX, startY, startX, startY);
        Bitmap photo = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null,
                        path);
        RectF canvasRect = this.mapRectToCanvas(screenSize, bounds);

        Region region = new Region();
        RectF pathBounds = new RectF();
        // computeBounds supplies the clip rectangle for setPath, so the region covers the inside
        // of the path within its bounding box.
        clipPath.computeBounds(pathBounds, true);

        region.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right,
                (int) pathBounds.bottom));

        // replace the tapped item once the last touch lies inside the slot path
        int i = 0;
        // The test uses only the stored touch point and never i. The first pass therefore decides
        // the outcome: it replaces the item and breaks, or no pass matches and nothing changes.
        while (i < positions.length) {
            if (region.contains((int) this.touchInfo.getX(), (int) this.touchInfo.getY())) {
                ImageItem newItem;
                newItem = new ImageItem(photo, this.getResources());
                newItem.setRect(bounds);

                // The group is resolved before the old item is removed from the image list, so the
                // lookup by createGroup can still find it there.
                CollageItemGroup existingGroup = ((ImageItem) target).getGroup();
                CollageItemGroup group;
                if (existingGroup == null) {
                    group = this.collageView.createGroup(target);
                } else {
                    group = existingGroup;
                }

                // The old item leaves the list from getImages before the new one is added, so the
                // slot keeps a single photo item.
                collageView.getImages().remove(target);
                newItem.setPath(path);
                newItem.setSticker(false);
                newItem.setDraggable(false);

                this.collageView.addItem(newItem);
                this.collageView.placeLast(this.getBaseContext(), canvasRect, clipPath);
                // The group is attached after placeLast. A null result from createGroup leaves the
                // new item ungrouped.
                if (group != null) {
                    newItem.setGroup(group);
                }
                break;
            }

            ++i;
        }
    }


    /**
     * Adds the image at photoPath as a new item in the selected slot. The slot outline from
     * FramePaths is turned into a clip path in view coordinates.
     */
    void addPathPhoto(String photoPath) {
        float[][] outlinePoints;
        float x;
        float y;
        Bitmap photo;
        ImageItem newItem;
        // Positions and outline points use the same slot order, so selectedIndex - 1 picks
        // matching entries from both tables.
        float[][] positions = this.frameProvider.getPositions(collageId);
        float[][][] framePathPoints = FramePaths.getPaths(this.collageId);
        Path clipPath = new Path();
        x = positions[this.selectedIndex - 1][0];
        y = positions[this.selectedIndex - 1][1];

        RectF slotRect = new RectF(x, y, x, y);
        photo = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null,
                photoPath);
        // Must run before the outline loop. It sets scaleX and scaleY, which the loop uses to map
        // outline points from bitmap to view coordinates.
        RectF canvasRect = this.mapRectToCanvas(screenSize, slotRect);

        outlinePoints = framePathPoints[this.selectedIndex - 1];
        boolean isFirst = true;
        // The first point starts the path with moveTo and each later point extends it with lineTo;
        // the path is not closed explicitly. With scale 2 and frameRect at (40, 60), the point
        // (10, 20) maps to (60, 100).
        for (int ix = 0; ix < outlinePoints.length; ix++) {
            if (isFirst) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    isFirst = true;
                }

                clipPath.moveTo(outlinePoints[ix][0] * this.scaleX + this.collageView.frameRect.left,
                        outlinePoints[ix][1] * this.scaleY + this.collageView.frameRect.top);
            } else {
                clipPath.lineTo(outlinePoints[ix][0] * this.scaleX + this.collageView.frameRect.left,
                        outlinePoints[ix][1] * this.scaleY + this.collageView.frameRect.top);
            }
        }

        newItem = new ImageItem(photo, this.getResources());
        newItem.setRect(slotRect);
        newItem.setSticker(false);
        newItem.setPath(photoPath);
        newItem.setDraggable(false);

        this.collageView.addItem(newItem);
        this.collageView.placeLast(this.getBaseContext(), canvasRect, clipPath);
        // Marks the 0-based slot as filled and passes the current count to the view. The
        // post-increment then advances slotCounter by one, so after the first photo it goes from 1
        // to 2.
        this.collageView.markSlotFilled(this.selectedIndex - 1);
        this.collageView.setPhotoCount(this.slotCounter++);
        // assigns the old value back, so the counter stays as it is
        this.slotCounter = this.slotCounter++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c05);
        textBackColor = 0;
        textShadowColor = 0;

        // Ads are switched on globally before the interstitial is created. AdClosedListener2
        // receives its events, and the first request is made at once.
        AppState.adsEnabled = true;
        this.interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        loadInterstitial();

        // Any failure while finding or loading the banner is swallowed, so the editor still opens.
        try {
            if (AppState.isConnected(getApplicationContext())) {

                adView = (NativeExpressAdView) findViewById(R.id.adView);

                // Requests are tagged for child-directed treatment, both here and in
                // loadInterstitial.
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);

            } else {

                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }


        this.context = this;

        this.frameProvider = new FramePositions();

        // The collage and temp folders are created on first run. A failure from mkdirs is not
        // checked.
        appDir = new File(AppState.appDirPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        File tempDir = new File(AppState.tempDirPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        this.framePanel = this.findViewById(R.id.insert_frame_id);
        this.collageId = 0;

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // PHOTO_TYPE is only read when COLLAGE is present. Without it, photoType stays 0 and
            // collageId stays 0.
            if (extras.containsKey("COLLAGE")) {
                this.photoType = extras.getInt("PHOTO_TYPE");
                this.collageId = extras.getInt("COLLAGE");
            }
        }

        textureLayoutBar = (LinearLayout) this.findViewById(R.id.texureview_id);
        textureLayoutBar.setVisibility(View.VISIBLE);
        collageView = (CustomFrameView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush color comes from the color_1 preference, with a fixed default when unset.
        int drawColor = prefs.getInt("color_1", -845543);
        collageView.setDrawColor(drawColor);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush size ranges from 0 to 50 and starts at 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);

        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener2(this));
        this.frameButton = (ImageView) this.findViewById(R.id.frame_view);
        this.textureButton = (ImageView) this.findViewById(R.id.texureview);
        this.textureSelectPanel = this.findViewById(R.id.insert_texture_id);
        this.stickerPanel = this.findViewById(R.id.insert_sticker_id);
        this.textureLayout = (LinearLayout) this.findViewById(R.id.lintex_nakami_id);
        this.textureContainer = (LinearLayout) this.findViewById(R.id.Texture_id);

        // Category rows are added to textureContainer, so the lookups above must run first.
        populateCategoryIcons();

        this.textureSelectPanel.setVisibility(View.GONE);
        this.drawPanel = findViewById(R.id.insert_drawview_id);
        // Screen size in pixels feeds bitmap loading and slot mapping, so it must be set before
        // any photo is placed.
        this.screenSize = this.getDisplaySize(((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

        // Decoded without density scaling (inScaled false) and passed to setupFrame as the
        // empty-slot icon.
        Bitmap photoIcon = this
                .decodeBitmapResource(R.drawable.ic_add_photo, false);

        // A collageId of 0 means no frame resource was passed, so no frame bitmap is decoded.
        if (this.collageId != 0) {
            // decode the collage bitmap
            this.collageBitmap = this.decodeBitmapResource(this.collageId,
                    true);
            this.collageView.setFrameBitmap(this.collageBitmap);
            this.collageView.invalidate();
        }

        this.textInput = (EditText) this.findViewById(R.id.editText_id);
        this.setupTextWatchers();
        this.pendingItems.clear();
        this.textPanel = (LinearLayout) this.findViewById(R.id.insert_nakami_id);

        this.textPanel.setVisibility(View.INVISIBLE);
        // setupFrame receives collageId even when it is 0.
        this.collageView.setupFrame(this.collageId, photoIcon, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;
        // A random texture id from the category list. Two entries are swapped for premtextures1,
        // so neither of those two is ever the starting texture.
        this.randomTextureRes = pickRandom(AppState.textureIds);
        if (randomTextureRes == R.drawable.adtext_palette) {
            randomTextureRes = R.drawable.premtextures1;
        }

        if (randomTextureRes == R.drawable.changebackground) {
            randomTextureRes = R.drawable.premtextures1;
        }

        // The raw texture is kept in AppState.textureBitmap so that a later frame change can blur
        // and re-mask it. The view gets a tiled, masked and shadowed version.
        AppState.textureBitmap = BitmapFactory.decodeResource(this.getResources(), randomTextureRes);
        // createTileMaskBitmap reads collageView.getBitmap, so it depends on the frame set up
        // above.
        Bitmap shadowedTexture = makeShadowBitmap(this.createTileMaskBitmap(randomTextureRes));
        this.collageView.setTexture(shadowedTexture);
        this.collageView.invalidate();
        // Builds the frame thumbnail strip from the parallel id and thumbnail arrays. This
        // activity is also passed in as the listener for picks.
        TextureGridBuilder.populate(this, ((LinearLayout) this.findViewById(R.id.add_frame_ID)), this, FramePositions.ids, FramePositions.thumbnails);
        blurSeekBar = (SeekBar) this.findViewById(R.id.seekBar_blur);
        // Texture blur starts at 0.
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));

    }

    /**
     * Returns a uniformly chosen element. An empty array makes nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] a) {
        Random rand = new Random();
        return a[rand.nextInt(a.length)];
    }

    private String[] penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};

    /**
     * Typeface asset paths under fonts/. The extension case varies, and asset names are case
     * sensitive, so each entry must match its file exactly.
     */
    String[] fontAssets = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
            "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf",
            "fonts/pens2.ttf", "fonts/pens3.otf",
            "fonts/pens4.ttf",
            "fonts/pens5.ttf",
            "fonts/pens6.otf",
            "fonts/pens7.ttf",
            "fonts/pens8.ttf",
            "fonts/pens9.ttf",
            "fonts/pens10.otf",
            "fonts/pens11.ttf",
            "fonts/pens12.ttf",
            "fonts/pens14.ttf",
            "fonts/pens15.ttf",
            "fonts/pens16.ttf",
            "fonts/pens17.otf",
            "fonts/pens18.ttf",
            "fonts/pens19.ttf",
            "fonts/pens20.ttf",
            "fonts/pens21.otf",
            "fonts/pens22.otf",
            "fonts/pens23.ttf",
            "fonts/pens24.ttf",
            "fonts/pens25.otf",
            "fonts/pens26.otf",
            "fonts/pens27.ttf",
            "fonts/pens28.ttf",
            "fonts/pens29.ttf",
            "fonts/pens30.ttf",
            "fonts/pens31.ttf",
    };

    /**
     * Called once from onCreate after textInput is found. It registers a watcher built with the
     * input and a handler for focus loss.
     */
    private void setupTextWatchers() {
        this.textInput.addTextChangedListener(new SingleSpaceWatcher(this, this.textInput));
        this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));
    }

    /**
     * Hides the soft keyboard through textInput's window token, so textInput must already be set.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateCategoryIcons() {
        // Clearing first stops repeated calls from duplicating rows.
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppState.textureIds.length; i++) {

            // Inflated with a null parent, so layout params declared on the row's root are not
            // applied.
            RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each row's view id is set to its index in AppState.textureIds, so a click
            // listener can recover which category was chosen.
            row.setId(i);
            ImageView imageViewCategoryIcon = (ImageView) row.findViewById(R.id.imageViewCategoryIcon);

            row.setOnClickListener(new OptionClickListener(this));
            // The icon of each row is the texture drawable itself.
            imageViewCategoryIcon.setImageResource(AppState.textureIds[i]);
            textureContainer.addView(row);
        }
    }


    /**
     * Builds a texture bitmap the size of the view's mask bitmap. The drawable is tiled in both
     * directions, then each pixel is cleared where the mask pixel is exactly 0 (transparent
     * black). For a 400 by 300 mask both arrays hold 120000 ints. A mask pixel with zero alpha but
     * nonzero color bits keeps its texture pixel.
     */
    @SuppressWarnings("deprecation")
    protected Bitmap createTileMaskBitmap(int drawableId) {

        Bitmap src = collageView.getBitmap();  // mask bitmap
        int width = src.getWidth();

        Rect rect = new Rect(0, 0, width, src.getHeight());

        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(drawableId);
        // REPEAT tiling fills the rect with copies of the texture instead of stretching a single
        // copy, unlike applyTextureMask.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Bitmap b = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(b);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(tempCanvas);

        int[] srcOpaque = new int[rect.width() * rect.height()];
        int[] dstOpaque = new int[rect.width() * rect.height()];

        src.getPixels(srcOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());
        b.getPixels(dstOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());

        // keep the texture only where the mask is not transparent
        for (int i = 0; i < dstOpaque.length; i++) {
            if (srcOpaque[i] == 0) {
                dstOpaque[i] = 0;
            }
        }
        b.setPixels(dstOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());


        return b;
    }

    /**
     * Adds a black glow behind bm. extractAlpha with a SOLID blur of radius 15 returns an
     * alpha-only copy and an offset, which is negative because the blur grows outward; the glow is
     * drawn there and the original is drawn over it at 0,0. The result keeps bm's size, so glow
     * past the edges is cut off.
     */
    public Bitmap makeShadowBitmap(Bitmap bm) {
        final int w = bm.getWidth();
        final int h = bm.getHeight();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Starts fully transparent, so only the glow and bm show.
        c.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

        Paint p = new Paint();
        p.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap shadow = bm.extractAlpha(p, offset);

        Paint pb = new Paint();
        pb.setColor(0xFF000000);
        c.drawBitmap(shadow, offset[0], offset[1], pb);
        // The glow bitmap is not returned, so it is freed right after drawing.
        shadow.recycle();

        c.drawBitmap(bm, 0f, 0f, null);
        return b;
    }

    /**
     * Same masking as createTileMaskBitmap, but the fill is one solid color instead of a texture.
     */
    protected Bitmap createColorMaskBitmap(int color) {
        Bitmap src = collageView.getBitmap();
        int width = src.getWidth();

        Rect rect = new Rect(0, 0, width, src.getHeight());

        Bitmap b = Bitmap.createBitmap(rect.width(), rect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(b);
        tempCanvas.drawColor(color);

        int[] srcOpaque = new int[rect.width() * rect.height()];
        int[] dstOpaque = new int[rect.width() * rect.height()];

        src.getPixels(srcOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());
        b.getPixels(dstOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());

        for (int i = 0; i < dstOpaque.length; i++) {
            if (srcOpaque[i] == 0) {
                dstOpaque[i] = 0;
            }
        }
        b.setPixels(dstOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());

        return b;
    }

    /**
     * Display.getSize is missing on old API levels. The NoSuchMethodError fallback reads the
     * deprecated width and height getters instead.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes as RGB_565 with dithering. This drops alpha and uses half the memory per pixel of
     * ARGB_8888, and inScaled chooses whether density scaling is applied.
     */
    private Bitmap decodeBitmapResource(int resource, boolean inScaled) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (inScaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(this.getResources(), resource, options);

    }

    public void showColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int mColor;

        if (isShadowColor) {
            mColor = preferences.getInt("color_2", -845543);
        } else {
            mColor = preferences.getInt("color_1", -845543);
        }
        // The dialog opens at opaque red whatever the stored value is. ColorSaveListener receives
        // the preferences in which to store the chosen color.
        yuku.ambilwarna.AmbilWarnaDialog picker = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
                new ColorSaveListener(this, preferences));
        picker.show();
    }

    /**
     * Photo items open a dialog with filter, replace, flip and cancel actions that cannot be
     * dismissed with back. Any other item, stickers included, opens a yes/no dialog whose yes runs
     * ApplyTextureListener on that item. A null item does nothing.
     */
    @Override
    public void onItemTap(Object item, TouchInfo info, int type) {
        if (item != null) {
            if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
                selectedItem = (ImageItem) item;
                // The touch point is kept so that placePhotoInPath can later test it against the
                // slot path.
                touchInfo = info;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout filterPhoto = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replacePhoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);

                LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                cancel.setOnClickListener(new DialogDismissListener2(this, dialog));

                LinearLayout flip = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
                flip.setOnClickListener(new ExportClickListener(this, dialog, item));

                filterPhoto.setOnClickListener(new OpenEditorListener(this, dialog, item));


                // Replace receives only the dialog, so later steps must rely on the selectedItem
                // and touchInfo fields set above.
                replacePhoto.setOnClickListener(new OpenActivityClickListener(this, dialog));


            } else {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);

                yes.setOnClickListener(new ApplyTextureListener(this, item, dialog));
                no.setOnClickListener(new DialogCloseListener2(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Ubhais flips top to bottom (y scaled by -1) and Aaadis flips left to right. Any other mode
     * returns the same instance rather than a copy.
     */
    public static Bitmap flipBitmap(Bitmap source, PhotoMode mode) {
        Matrix matrix = new Matrix();
        if (mode == PhotoMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (mode == PhotoMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }

        // With a matrix, createBitmap applies the flip and keeps the size. The true argument turns
        // on filtering.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                true);
    }

    /**
     * Screen size in pixels from the resources' display metrics.
     */
    final Point getScreenMetricsSize() {
        DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
        return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
    }

    /**
     * Set by each mapRectToCanvas call and read by the outline loops. They always hold the last
     * computed bitmap-to-view scale.
     */
    private float scaleX;
    private float scaleY;

    /**
     * Maps a rectangle from collage bitmap coordinates to view coordinates. It scales by the
     * usable screen area, which is the screen minus frameRect.left and frameRect.top on
     * both sides. The scale is stored in scaleX and scaleY as a side effect.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF source) {
        RectF newRect = new RectF();
        Bitmap collageBitmap = collageView.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        float bitmapWidth = collageBitmap.getWidth();
        float bitmapHeight = collageBitmap.getHeight();
        // Example: a 1080 by 1920 screen with frameRect at (40, 60) gives a 1000 by 1800 area. For
        // a 500 by 900 bitmap both scales are 2, so the source point (100, 200) maps to (240,
        // 460). The int casts truncate fractional widths.
        int frameWidth = (int) (screenWidth - (2 * collageView.frameRect.left));
        int frameHeight = (int) (screenHeight - (2 * collageView.frameRect.top));
        float newScaleW = (float) frameWidth / bitmapWidth;
        float newScaleH = (float) frameHeight / bitmapHeight;
        scaleX = newScaleW;
        scaleY = newScaleH;
        float left = (source.left * newScaleW) + collageView.frameRect.left;
        float top = (source.top * newScaleH) + collageView.frameRect.top;
        float right = (source.right * newScaleW) + collageView.frameRect.left;
        float bottom = (source.bottom * newScaleH) + collageView.frameRect.top;
        newRect.set(left, top, right, bottom);

        return newRect;
    }

    /**
     * Records the 1-based slot, closes the text and draw panels, turns off freehand mode and opens
     * the photo picker. The chosen photo returns to onActivityResult under code 100.
     */
    @Override
    public void onFrameChosen(int type, int index) {

        selectedIndex = index;
        this.textPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.collageView.setFreHandDrawMode(false);
        openPhotoPicker();

    }

    private void openPhotoPicker() {
        Intent i = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(i, 100);
    }

    @Override
    public void onStickerSelected(int res) {
        // Otherwise the decoded resource becomes a borderless sticker item, placed using the mask
        // bitmap's size. This path dismisses stickerDialog, so it needs showStickerDialog to have
        // built it.
        if (this.replaceMode) {
            this.collageView.addStickerResource(res);
        } else {
            ImageItem item = new ImageItem(BitmapFactory.decodeResource(this.getResources(), res), this.getResources());
            this.collageView.addItem(item);
            item.setBorder(false);
            item.setSticker(true);
            int[] size = new int[2];
            int imageWidth = collageView.getBitmap().getWidth();
            int imageHeight = collageView.getBitmap().getHeight();
            size[0] = imageWidth;
            size[1] = imageHeight;
            this.collageView.placeLast(this, true, size);
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }

        collageView.invalidate();
    }

    /**
     * The system back key and the on-screen back button share handleBackPress.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void onClickBack(View v) {
        handleBackPress();
    }


    public void addTextSticker() {
        this.collageView.setFreHandDrawMode(false);
        // The text comes from textInput, not from textEditText in the font dialog.
        String newText = this.textInput.getText().toString();
        if (TextUtils.isEmpty(newText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: a 1080 by 1920 screen at density 2 gives fontSize 70. The start rect is then
        // (400, 910, 640, 960), 140 left and 100 right of the center.
        int centerX = this.screenSize.x / 2;
        int centerY = this.screenSize.y / 2;
        Resources res = this.getResources();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The text color shares the color_2 key that showColorPicker reads when isShadowColor is
        // true.
        int textColor = prefs.getInt("color_2", -845543);
        int fontSize = (int) (35 * this.density);
        this.textItem = new TextItem(newText, this.textFont, fontSize,
                textColor, formatHexColor(textColor), res, this.getBaseContext());
        this.textItem.setDraggable(true);
        this.textItem.setBorder(true);
        this.collageView.addItem(this.textItem);
        this.collageView.placeLast(this, new RectF(centerX - (fontSize * 2), centerY - 50,
                centerX + 100, centerY), null);
        this.collageView.invalidate();
    }

    @Override
    protected void onDestroy() {

        // Clears the temp folder under external storage when the screen is destroyed. Any failure
        // is ignored.
        try {
            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/" +
                    AppConfig.appName + "/temp");
        } catch (Exception e) {

        }
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Re-lays the existing photos into the slots of frameId, in list order. Stickers and other
     * non-photo items are added back after the photos. Photos beyond the new frame's slot count
     * are dropped.
     */
    private void reapplyFrames(int frameId) {
        float[][] positions = this.frameProvider.getPositions(frameId);
        float[][][] paths = FramePaths.getPaths(frameId);
        // The list is copied before clearItems so that the old items can still be walked.
        ArrayList items = new ArrayList(this.collageView.getImages());
        this.collageView.clearItems();

        // Counts the photos placed. With 3 photos and a 2-slot frame, two are placed, the third is
        // dropped and slotCounter ends at 3, which passes the save check if getNumberOfRectInFrame
        // reports 2.
        int slotIndex = 0;

        // only photo items are put back, one per frame slot
        for (Object img : items) {
            if (img instanceof ImageItem && !((ImageItem) img).isSticker()) {

                ImageItem imgItem = (ImageItem) img;
                // paths and positions are expected to have one entry per slot, and the loop
                // stops at paths.length.
                if (slotIndex >= paths.length) {
                    break;
                }
                float startX = positions[slotIndex][0];
                float startY = positions[slotIndex][1];
                RectF bounds = new RectF(startX, startY, startX, startY);

                // Runs per slot before the outline loop, so scaleX and scaleY match the new frame.
                RectF space = this.mapRectToCanvas(this.screenSize, bounds);

                float[][] outlinePoints = paths[slotIndex];
                Path outline = new Path();
                boolean isFirst = true;

                for (int i = 0; i < outlinePoints.length; ++i) {
                    if (isFirst) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            isFirst = true;
                        }
                        outline.moveTo(outlinePoints[i][0] * this.scaleX + this.collageView.frameRect.left,
                                outlinePoints[i][1] * this.scaleY + this.collageView.frameRect.top);
                    } else {
                        outline.lineTo(outlinePoints[i][0] * this.scaleX + this.collageView.frameRect.left,
                                outlinePoints[i][1] * this.scaleY + this.collageView.frameRect.top);
                    }
                }

                imgItem.setRect(space);
                imgItem.setDraggable(false);
                this.collageView.addItem(imgItem);
                this.collageView.placeLast(this.getBaseContext(), space, outline);
                this.collageView.markSlotFilled(slotIndex);
                this.collageView.invalidate();
                slotIndex++;
            }
        }
        // Stickers and text are put back on top of the photos.
        for (Object item : items) {
            // Only ImageItems flagged as stickers pass this test.
            if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
                this.collageView.addItem(item);
            }
        }
        // The save gate counts the photos that are in the new frame.
        this.slotCounter = slotIndex + 1;
    }

    /**
     * Closes only the first visible panel, in the fixed order text, draw, texture select, sticker,
     * texture layout, frame. The activity handles back itself only when none of them is shown.
     */
    private void handleBackPress() {
        this.collageView.setFreHandDrawMode(false);
        this.collageView.setFreHandDrawMode(false);
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        } else if (this.textureSelectPanel.isShown()) {
            this.textureSelectPanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();

        }
    }

    /**
     * %06X pads to at least six digits but never truncates. An opaque color such as 0xFFFF0000
     * gives #FFFF0000, alpha included, while 0x00123456 gives #123456.
     */
    private String formatHexColor(int color) {
        return String.format("#%06X", Integer.valueOf(color));
    }

    /**
     * Renders the view as currently laid out into a new ARGB bitmap of the view's size. A view
     * with zero width or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap collageBitmap = Bitmap.createBitmap(this.collageView.getWidth(),
                this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        this.collageView.draw(new Canvas(collageBitmap));
        return collageBitmap;
    }

    @Override
    public void onFrameSelected(int frameIndex) {
        // Picking the frame already in use only closes the panel.
        if (this.collageId != frameIndex) {
            this.collageId = frameIndex;
            Bitmap bitmap = this.decodeBitmapResource(this.collageId, true);

            this.collageView.changeFrame(bitmap, this.collageId);

            // With blurRadius 0 the stored texture is reused as is. Otherwise a blurred copy is
            // made on each frame change.
            if (blurRadius == 0) {
                textureBitmap = AppState.textureBitmap;
            } else {
                textureBitmap = applyBlur(AppState.textureBitmap, (float) blurRadius);
            }

            // The texture is cropped to a square, stretched over the mask, masked and shadowed.
            // This runs after changeFrame, so the mask read through getBitmap is the one in place
            // after the change.
            this.collageView.setTexture(makeShadowBitmap(applyTextureMask(cropToSquare(textureBitmap))));
            // Photos are laid out again after the texture is set, this time into the slots of the
            // new frame.
            this.reapplyFrames(this.collageId);
            this.collageView.invalidate();
        }
        this.framePanel.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }

    @SuppressLint("SdCardPath")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK only sets the result to RESULT_CANCELED and ignores the
        // request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Photo for the slot chosen in onFrameChosen. The path goes to ProcessPathTask.
                case 100:
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {

                        new ProcessPathTask(this).execute(data.getStringExtra("path"));

                    }
                    break;
                // Result from an editor that reports a saved image under savepath. The image is
                // handed to ProcessImageTask.
                case 101:
                    try {
                        // If data is null, getExtras throws. That exception is caught and
                        // printed, so nothing is loaded.
                        Bundle extras = data.getExtras();

                        String imgPath = extras.getString("savepath");
                        if (imgPath != null) {
                            ProcessImageTask task = new ProcessImageTask(this, imgPath);
                            task.execute(new String[]{imgPath});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                // A picked file replaces AppState.textureBitmap, so a later frame change starts
                // from it. blurRadius is not applied on this path.
                case 320:

                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        AppState.textureBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null,
                                        data.getStringExtra("path"));

                        Bitmap shadowedTexture = makeShadowBitmap(applyTextureMask(cropToSquare(AppState.textureBitmap)));
                        this.collageView.setTexture(shadowedTexture);
                        this.collageView.invalidate();
                    }
                    break;
                // Photo path handed to LoadPhotoTask3.
                case 105:
                    if (resultCode == RESULT_OK && data != null
                            && data.getStringExtra("path") != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            new LoadPhotoTask3(this, path).execute(path);
                        }
                    }
                    break;
                case 500:
                    try {
                        // This reads the bitmap left in StickerAssets.sharedBitmap by the picker
                        // started with request code 500.
                        ImageItem item = new ImageItem(StickerAssets.sharedBitmap, this.getResources());
                        this.collageView.addItem(item);
                        item.setBorder(false);
                        item.setSticker(true);
                        // The sticker is placed using the mask bitmap's size, as in
                        // onStickerSelected.
                        int[] size = new int[2];
                        int imageWidth = collageView.getBitmap().getWidth();
                        int imageHeight = collageView.getBitmap().getHeight();
                        size[0] = imageWidth;
                        size[1] = imageHeight;
                        this.collageView.placeLast(this, true, size);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
            }
        } else {
            this.setResult(RESULT_CANCELED);
        }
    }

    private Dialog stickerDialog;

    /**
     * Dispatches toolbar and panel buttons by view id. Opening a panel hides the others, and most
     * branches reset the frame and texture buttons to their normal icons.
     */
    @Override
    public void onClick(View view) {
        // The draw button toggles freehand mode together with the draw panel.
        if (view.getId() == R.id.drawview) {
            if (drawPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                textureSelectPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                drawPanel.startAnimation(slideUp);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                textureSelectPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.stickertextview) {
            textPanel.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
            textureSelectPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            framePanel.setVisibility(View.GONE);
            Intent i = new Intent(this, StickerPickerActivity.class);
            startActivityForResult(i, 500);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                textureSelectPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                framePanel.startAnimation(slideUp);
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (view.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (textureSelectPanel.getVisibility() == View.VISIBLE) {
                textureSelectPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.up_anim);
                textureSelectPanel.startAnimation(slideUp);

                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);

                textureLayout.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                textureSelectPanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageView_DoneColor) {
            textureSelectPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textview) {
            this.collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                textureSelectPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                showTextEditor();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch freehand mode on before acting.
            this.collageView.setFreHandDrawMode(true);
            this.collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewRedoClick) {
            this.collageView.setFreHandDrawMode(true);
            this.collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewBrushSize) {
            this.collageView.setFreHandDrawMode(true);
            // The seek bar toggles between VISIBLE and INVISIBLE, so it keeps its layout space.
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            isShadowColor = false;
            showColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.buttonDone) {
            // Adds the text item first, then hides the text panel with INVISIBLE and shows
            // textureLayout.
            this.addTextSticker();
            this.textPanel.setVisibility(View.INVISIBLE);
            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.top_to_bottom_anim);
            textPanel.startAnimation(slideDown);
            this.textureLayout.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            isShadowColor = true;
            showColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.font_usless) {
            this.textureLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.svaeview) {
            // Saving requires slotCounter to be above the frame's slot count. Exceptions during
            // capture or save are swallowed.
            try {
                if (this.slotCounter > this.collageView
                        .getNumberOfRectInFrame()) {
                    Bitmap bitmap = this.captureCollage();

                    if (bitmap == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    } else {
                        // The saved bitmap is a fresh capture, separate from the one checked for
                        // null.
                        this.saveCollage(this.captureCollage());
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Builds a fullscreen text styling dialog, wires each tab and seek bar to a listener holding
     * this activity, and forces the soft keyboard open.
     */
    @SuppressLint("NewApi")
    private void showTextEditor() {

        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();

        RelativeLayout fontPanel = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
        // The panel takes a share of HomeActivity.screenHeight: 1920 / 2.2 = 872.7, truncated to
        // 872.
        fontPanel.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

        keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
        backColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
        textDoneButton = (ImageView) fontDialog.findViewById(R.id.done_id);

        textEditText = (EditText) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);

        textEditText.setGravity(Gravity.CENTER);

        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));

        textDoneButton.setOnClickListener(new TextConfirmClickListener3(this));
        backColorButton.setOnClickListener(new FontTabClickListener3(this));
        shadowColorButton.setOnClickListener(new StyleTabClickListener2(this));
        alignButton.setOnClickListener(new AlignTextClickListener(this));
        colorButton.setOnClickListener(new ColorTabClickListener3(this));
        fontButton.setOnClickListener(new ToolTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardShowClickListener2(this));

        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Hides the keyboard for any view, using its window token.
     */
    public static void hideKeyboardFor(Context act, View editText) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void saveCollage(Bitmap bitmap) {
        new SaveBitmapTask2(this, this, bitmap).execute();
    }

    @Override
    public void onPause() {
        // The banner is paused and resumed along with the activity, and the null check covers an
        // adView that onCreate never set.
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

    /**
     * When no ad is ready, a new request is made instead, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Assumes onCreate has created interstitialAd. No new request is sent while an ad is already
     * loaded.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The chosen object's string form is used as the asset path. A missing asset makes
     * createFromAsset throw.
     */
    @Override
    public void onFontSelected(Object fontObject) {
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),
                fontObject.toString());
        textEditText.setTypeface(typeface);
    }

    /**
     * The #123123 entry opens the full color picker. Any other color is applied to the preview
     * text directly.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            yuku.ambilwarna.AmbilWarnaDialog picker = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new TextColorPickerListener2(this));
            picker.show();
        } else {
            textEditText.setTextColor(color);
        }
    }

    /**
     * #f2f1f0 opens the picker, #123123 clears the background to 0 (transparent), and any other
     * color is stored in textBackColor and applied. Opacity resets to 255 after every pick, the
     * picker case included.
     */
    @Override
    public void onBackColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog picker = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new BackgroundColorPickerListener2(this));
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackColor = 0;
            this.textEditText.setBackgroundColor(0);
        } else {
            textBackColor = color;
            this.textEditText.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }


    /**
     * An unmeasured view is measured and laid out at the origin before drawing. Otherwise it keeps
     * its current bounds. A measured size of 0 makes createBitmap throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap temp = null;

        if (v.getMeasuredHeight() <= 0) {
            int spec = ViewGroup.LayoutParams.WRAP_CONTENT;
            v.measure(spec, spec);
            temp = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(temp);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            temp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(temp);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return temp;
    }

    @Override
    public void onTextureSelected(int progress) {

    }

    /**
     * #f2f1f0 opens the picker and #123123 stores 0, which makes the shadow invisible. The shadow
     * sits 3 px left and 3 px down with radius 0.01, so it is a sharp copy of the text.
     */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            yuku.ambilwarna.AmbilWarnaDialog picker = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new ShadowColorPickerListener2(this));
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            textShadowColor = 0;
            this.textEditText.setShadowLayer(0.01f, -3, 3, 0);
        } else {
            textShadowColor = color;
            this.textEditText.setShadowLayer(0.01f, -3, 3, color);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Builds a fullscreen sticker dialog that starts on the SNAP category, with each tab given a
     * listener holding this activity. The dialog is kept in stickerDialog so that
     * onStickerSelected can close it.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new StickerAdapter(this, R.layout.c32, StickerCategory.SNAP, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiTab = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapTab = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        snapTab.setVisibility(View.VISIBLE);
        textTab = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveTab = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonsTab = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodTab = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerTab = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handTab = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicTab = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorTab = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagTab = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraTab = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        emojiTab.setOnClickListener(new EmojiTabListener2(this));
        snapTab.setOnClickListener(new SnapTabListener2(this));
        textTab.setOnClickListener(new TextTabListener2(this));
        loveTab.setOnClickListener(new LoveTabListener2(this));
        emoticonsTab.setOnClickListener(new EmoticonsTabListener2(this));
        foodTab.setOnClickListener(new FoodTabListener2(this));
        flowerTab.setOnClickListener(new FlowerTabListener2(this));
        handTab.setOnClickListener(new HandTabListener2(this));
        comicTab.setOnClickListener(new ComicTabListener2(this));
        vectorTab.setOnClickListener(new VectorTabListener2(this));
        flagTab.setOnClickListener(new FlagTabListener2(this));
        extraTab.setOnClickListener(new ExtraTabListener2(this));
        stickerDialog.show();

    }

    StickerAdapter stickerAdapter;

    /**
     * Delegates to the static BlurHelper.blur with this activity as context.
     */
    public Bitmap applyBlur(Bitmap bitmap, float radius) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, radius);
    }

    /**
     * Crops the centered square. For 1200 by 800 the x offset is 600 - 400 = 200 and the crop is
     * 800 by 800. For 800 by 1200 the y offset is 200.
     */
    public Bitmap cropToSquare(Bitmap source) {
        Bitmap b = source;
        if (source.getWidth() >= source.getHeight()) {
            b = Bitmap.createBitmap(source,
                    source.getWidth() / 2 - source.getHeight() / 2, 0,
                    source.getHeight(), source.getHeight());
        } else {
            b = Bitmap.createBitmap(source, 0,
                    source.getHeight() / 2 - source.getWidth() / 2,
                    source.getWidth(), source.getWidth());
        }

        return b;
    }

    /**
     * Like createTileMaskBitmap, but the given bitmap is stretched over the whole mask instead of
     * tiled. A square input on a 400 by 300 mask is squashed to 400 by 300 before the transparent
     * mask pixels clear it.
     */
    protected Bitmap applyTextureMask(Bitmap sourceTexture) {

        Bitmap src = collageView.getBitmap();  // mask bitmap

        int width = src.getWidth();

        Rect rect = new Rect(0, 0, width, src.getHeight());

        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), sourceTexture);

        Bitmap b = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(b);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(tempCanvas);

        int[] srcOpaque = new int[rect.width() * rect.height()];
        int[] dstOpaque = new int[rect.width() * rect.height()];

        src.getPixels(srcOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());
        b.getPixels(dstOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());

        for (int i = 0; i < dstOpaque.length; i++) {
            if (srcOpaque[i] == 0) {
                dstOpaque[i] = 0;
            }
        }
        b.setPixels(dstOpaque, 0, rect.width(), 0, 0, rect.width(), rect
                .height());


        return b;
    }

}
