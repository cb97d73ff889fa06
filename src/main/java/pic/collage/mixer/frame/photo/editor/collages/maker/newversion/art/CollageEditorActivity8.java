/*
 * Runs the collage editor screen: a frame picked by resource id holds photos cut to polygon cells,
 * over a texture layer, with stickers, text and freehand drawing on top. Tapping an empty cell
 * calls onFrameChosen, which records the cell and starts a photo picker; the picked path returns
 * through onActivityResult (request 100) to a loader task. Bitmap helpers tile or stretch a
 * texture over the frame bitmap, clear it where the frame pixels are zero, and add a blurred black
 * halo. mapRectToCanvas converts frame-bitmap coordinates to screen coordinates and stores the
 * scale factors that the path-building loops read afterwards, so it must run before them. Panels
 * are toggled so only one shows at a time, and saving renders the frame view into a bitmap once
 * the photo counter passes the frame's cell count.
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

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity8 extends Activity implements View.OnClickListener, EditorListener, FrameSelectListener, ButtonClickListener {
    /**
     * Static, so every instance of this screen shares it. onCreate reassigns it from
     * AppState.appDirPath each time.
     */
    private static File tempDirectory;
    BackColorAdapter backColorAdapter;
    ColorSwatchAdapter shadowColorAdapter;
    GridView backColorGrid;
    GridView shadowColorGrid;
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar sbar;
    private SeekBar sbarShadow;
    /**
     * Fill colour chosen for the text background; 0 means none, and onBackColorSelected resets it
     * to 0 when the clear swatch is picked.
     */
    int textBackColor;
    /**
     * Shadow colour chosen for the text; 0 means no visible shadow, matching the zero colour
     * passed to setShadowLayer in onShadowColorSelected.
     */
    int textShadowColor;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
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
    Bitmap bitmap;
    private SeekBar seekSize;
    /**
     * Tap position recorded by onItemTap when a photo is tapped, and later hit-tested against the
     * cell outline in placePhotoInPath.
     */
    private TouchInfo touchPoint;
    private int photoType;
    CustomFrameView frameView;
    boolean hasRemoteImage;
    String lastPath;
    private Bitmap frameBitmap;
    /**
     * One-based index of the frame cell being filled, stored by onFrameChosen before the picker
     * opens so that the later photo placement targets the same cell.
     */
    private int selectedRectIndex;
    private FramePositions framePositions;
    private LinearLayout toolbarHolder;
    private EditText editText;
    private String fontPath;
    private TextItem textSticker;
    /**
     * Chooses which stored colour showColorPicker is working on: false for the brush colour
     * (drawing buttons) and true for the text colour button.
     */
    boolean useSecondColor;
    private View textureView;
    private View drawView;
    int selectionMode;
    private View frameLayout;
    ImageItem selectedPhoto;
    private LinearLayout layoutTab;
    private LinearLayout textOptionsLayout;
    private View stickerView;
    /**
     * Horizontal factor from frame-bitmap pixels to screen pixels, written as a side effect of
     * mapRectToCanvas; the outline loops read it, so it stays stale until mapRectToCanvas runs for
     * the current frame.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Display size in pixels from getDisplaySize; used as the decode bound for loaded photos, for
     * centring new text, and as the canvas size in mapRectToCanvas.
     */
    private Point screenSize;
    /**
     * Drawable resource id of the current frame, taken from the COLLAGE extra; 0 means no frame
     * bitmap is decoded in onCreate. It also keys the position and outline tables.
     */
    private int collageId;
    int whiteTextureRes;
    private float density;
    ProgressDialog flipDialog;
    Context appContext;
    private NativeExpressAdView adView;
    private InterstitialAd interstitialAd;
    SeekBar blurSeekBar;
    Bitmap textureBitmap;
    private ImageView frameButtonView;
    private ImageView textureButtonView;
    private LinearLayout textureLayout;
    ImageView keyboardButton;
    ImageView fontsButton;
    ImageView colorsButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;
    EditText textEditView;
    Dialog fontDialog;
    GridView fontGrid;
    FontListAdapter fontAdapter;
    ColorGridAdapter colorAdapter;
    GridView colorGrid;
    /**
     * Blur radius applied to the shared texture when the frame changes; 0 means the texture is
     * used without blurring.
     */
    int textureMode = 0;
    int selectedTab = 1;
    boolean firstLoad = true;
    /**
     * When true, onStickerSelected passes the sticker's resource id straight to the frame view
     * instead of adding a movable sticker item.
     */
    boolean isBackgroundMode = false;
    private ArrayList stickerList = new ArrayList<>();
    private String[] fontNames = new String[]{
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"
    };
    /**
     * Asset paths for the text fonts; onFontSelected builds a Typeface from whatever path string
     * it is handed, so each entry must exist under the app's assets.
     */
    String[] fontAssets = new String[]{
            "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"
    };
    /**
     * Starts at 1 and goes up by one for each photo placed, so it stays one more than the number
     * of filled cells; the save button compares it with the frame's cell count.
     */
    private int photoCounter = 1;

    /**
     * Replaces the tapped photo item target with a new photo from imagePath, but only when the
     * stored tap point lies inside clipPath. The new item takes over the target's group, creating
     * one through the frame view if the target has none, so grouped behaviour carries over to the
     * replacement. target must be an ImageItem because of the cast.
     */
    void placePhotoInPath(String imagePath, Path clipPath, Object target) {
        float[][] rectPositions = this.framePositions.getPositions(this.collageId);
        // selectedRectIndex is 1-based, as set by onFrameChosen, so the position table is read
        // at index minus one.
        float centerX = rectPositions[this.selectedRectIndex - 1][0];
        float centerY = rectPositions[this.selectedRectIndex - 1][1];
        // Zero-size rectangle at the cell centre in frame-bitmap coordinates; mapRectToCanvas
        // converts it to screen space, and it also becomes the new item's starting rect.
        RectF template = new RectF(centerX, centerY, centerX, centerY);
        Bitmap photoBitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        RectF mappedRect = mapRectToCanvas(this.screenSize, template);
        Region region = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        // The clip region is the integer bounds of the path, so the region holds the path's filled
        // area; a path with empty bounds gives an empty region and no hit.
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int index = 0;
        while (index < rectPositions.length) {
            // The hit test does not depend on index, so if the tap lies outside the outline the
            // loop just runs to the end of the table and nothing is replaced.
            if (!region.contains((int) this.touchPoint.getX(), (int) this.touchPoint.getY())) {
                ++index;
            } else {
                ImageItem photoItem = new ImageItem(photoBitmap, this.getResources());
                photoItem.setRect(template);
                CollageItemGroup parentGroup = ((ImageItem) target).getGroup();
                if (parentGroup == null) {
                    parentGroup = this.frameView.createGroup(target);
                }

                // The old item is taken out of the image list before the new one is added, so
                // placeLast positions the replacement and not the photo it replaces.
                this.frameView.getImages().remove(target);
                photoItem.setPath(imagePath);
                photoItem.setSticker(false);
                photoItem.setDraggable(false);
                this.frameView.addItem(photoItem);
                this.frameView.placeLast(this.getBaseContext(), mappedRect, clipPath);
                if (parentGroup != null) {
                    photoItem.setGroup(parentGroup);
                }
                break;
            }
        }

    }

    /**
     * Places a photo into the cell picked in onFrameChosen. It builds the cell outline from the
     * frame's layout points, scaled from frame-bitmap coordinates to screen coordinates.
     */
    void addPathPhoto(String imagePath) {
        // Cell centres and outline points both come from tables keyed by collageId and share the
        // same cell order, so selectedRectIndex - 1 picks matching entries from each.
        float[][] positions = this.framePositions.getPositions(this.collageId);
        float[][][] frameLayouts = MyFrameLayouts.layoutForResource(this.collageId);
        Path outerPath = new Path();
        float centerX = positions[this.selectedRectIndex - 1][0];
        float centerY = positions[this.selectedRectIndex - 1][1];
        RectF template = new RectF(centerX, centerY, centerX, centerY);
        Bitmap photoBitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        // Called before the outline loop because it refreshes scaleX and scaleY for the current
        // frame; the outline points below depend on those values.
        RectF mappedRect = this.mapRectToCanvas(this.screenSize, template);
        boolean moveTo = true;

        // The first point starts the outline, the rest are joined with lines
        float[][] pathPoints = frameLayouts[this.selectedRectIndex - 1];
        // Each outline point is mapped as point * scale + frameRect offset; for example with
        // scaleX 2.0 and frameRect.left 40, an x of 100 lands at screen x 240. The outline is left
        // open; the clip treats it as closed when filled.
        for (int i = 0; i < pathPoints.length; ++i) {
            if (moveTo) {
                if (moveTo) {
                    moveTo = false;
                } else {
                    moveTo = true;
                }

                outerPath.moveTo(pathPoints[i][0] * this.scaleX + this.frameView.frameRect.left, pathPoints[i][1] * this.scaleY + this.frameView.frameRect.top);
            } else {
                outerPath.lineTo(pathPoints[i][0] * this.scaleX + this.frameView.frameRect.left, pathPoints[i][1] * this.scaleY + this.frameView.frameRect.top);
            }
        }

        ImageItem imageItem = new ImageItem(photoBitmap, this.getResources());
        imageItem.setRect(template);
        imageItem.setSticker(false);
        imageItem.setPath(imagePath);
        imageItem.setDraggable(false);
        this.frameView.addItem(imageItem);
        this.frameView.placeLast(this.getBaseContext(), mappedRect, outerPath);
        // Marks the zero-based slot as taken, which converts the one-based selectedRectIndex back
        // to a table index.
        this.frameView.markSlotFilled(this.selectedRectIndex - 1);
        // Post-increment hands the frame view the old count and then raises the field, so after n
        // photos the field is n + 1.
        this.frameView.setPhotoCount(this.photoCounter++);
        this.photoCounter = this.photoCounter++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.c05);
        this.textBackColor = 0;
        this.textShadowColor = 0;
        // Ads are switched on globally each time this screen is created.
        AppState.adsEnabled = true;

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        // The interstitial is built and a first load is requested here, so showAd later finds it
        // ready or asks for another load.
        this.interstitialAd.setAdListener(new AdCloseListener3(this));
        this.loadAd();

        // Any failure while setting up the native banner is swallowed, and the editor keeps going
        // without it.
        try {
            if (AppState.isConnected(this.getApplicationContext())) {
                this.adView = (NativeExpressAdView) this.findViewById(R.id.adView);
                // Every ad request here and in loadAd is tagged for child-directed treatment.
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                this.adView.loadAd(adRequest);
                this.adView.setVisibility(View.VISIBLE);
            } else {
                this.adView = (NativeExpressAdView) this.findViewById(R.id.adView);
                this.adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        this.appContext = this;
        this.framePositions = new FramePositions();
        // Both working directories are created if they are missing; mkdirs failures are not
        // checked.
        tempDirectory = new File(AppState.appDirPath);
        if (!tempDirectory.exists()) {
            tempDirectory.mkdirs();
        }

        File saveDirectory = new File(AppState.tempDirPath);
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }

        this.frameLayout = this.findViewById(R.id.insert_frame_id);
        // Defaults to 0 when the COLLAGE extra is absent; PHOTO_TYPE is read only when COLLAGE is
        // present, otherwise photoType keeps its default of 0.
        this.collageId = 0;
        Bundle extras = this.getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }

        this.textureLayout = (LinearLayout) this.findViewById(R.id.texureview_id);
        this.textureLayout.setVisibility(View.VISIBLE);
        this.frameView = (CustomFrameView) this.findViewById(R.id.custom_frame_view_id);
        this.frameView.setOnTapListener(this);
        this.frameView.setOnButtonClickListener(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush colour lives under the color_1 key; the same default constant is used whenever
        // a stored colour is missing.
        int savedColor = preferences.getInt("color_1", -845543);
        this.frameView.setDrawColor(savedColor);
        this.seekSize = (SeekBar) this.findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size slider runs from 0 to 50 and starts at 10; BrushSizeChangeListener turns
        // changes into brush width.
        this.seekSize.setMax(50);
        this.seekSize.setProgress(10);
        this.seekSize.setOnSeekBarChangeListener(new BrushSizeChangeListener(this));
        this.frameButtonView = (ImageView) this.findViewById(R.id.frame_view);
        this.textureButtonView = (ImageView) this.findViewById(R.id.texureview);
        this.textureView = this.findViewById(R.id.insert_texture_id);
        this.stickerView = this.findViewById(R.id.insert_sticker_id);
        this.textOptionsLayout = (LinearLayout) this.findViewById(R.id.lintex_nakami_id);
        this.toolbarHolder = (LinearLayout) this.findViewById(R.id.Texture_id);
        this.populateTextureList();
        this.textureView.setVisibility(View.GONE);
        this.drawView = this.findViewById(R.id.insert_drawview_id);
        this.screenSize = getDisplaySize(((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // Decoded without density scaling and passed to setupFrame as the placeholder image for
        // empty cells.
        Bitmap defaultFrameBitmap = this.decodeBitmapResource(R.drawable.ic_add_photo, false);
        if (this.collageId != 0) {
            // Decoded with density scaling and set before setupFrame, so the frame view already
            // holds its bitmap when the texture steps below read getBitmap.
            this.frameBitmap = this.decodeBitmapResource(this.collageId, true);
            this.frameView.setFrameBitmap(this.frameBitmap);
            this.frameView.invalidate();
        }

        this.editText = (EditText) this.findViewById(R.id.editText_id);
        this.setupTextWatcher();
        this.stickerList.clear();
        this.layoutTab = (LinearLayout) this.findViewById(R.id.insert_nakami_id);
        this.layoutTab.setVisibility(View.INVISIBLE);
        // Must come before applyTextureMask, which sizes and masks the texture from
        // frameView.getBitmap().
        this.frameView.setupFrame(this.collageId, defaultFrameBitmap, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;
        this.whiteTextureRes = R.drawable.whitenone;
        // This shared bitmap is the source that onFrameSelected later reuses, blurred or plain,
        // when the frame changes.
        AppState.textureBitmap = BitmapFactory.decodeResource(this.getResources(), this.whiteTextureRes);
        // The default texture is the white drawable tiled over the frame bitmap, cleared where the
        // frame is empty, then given the black halo.
        this.frameView.setTexture(this.createShadowBitmap(this.applyTextureMask(this.whiteTextureRes)));
        this.frameView.invalidate();
        // Builds the frame choice grid; this activity is passed both as context and as the
        // listener that receives onFrameSelected.
        PatternGridBuilder.populate(this, (LinearLayout) this.findViewById(R.id.add_frame_ID), this, this.photoType);
        this.blurSeekBar = (SeekBar) this.findViewById(R.id.seekBar_blur);
        this.blurSeekBar.setProgress(0);
        // The blur slider starts at 0 to match textureMode 0, meaning no blur.
        this.blurSeekBar.setOnSeekBarChangeListener(new TextureSeekBarListener2(this));
    }

    private void setupTextWatcher() {
        // Both listeners receive the activity so that they can call back into it, for example
        // hideKeyboard when focus leaves the field.
        this.editText.addTextChangedListener(new SingleSpaceWatcher(this, this.editText));
        this.editText.setOnFocusChangeListener(new TextFocusLossListener(this));
    }

    /**
     * Hides the soft keyboard attached to the main text field's window; the static overload below
     * does the same for any view.
     */
    final void hideKeyboard() {
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateTextureList() {
        // Clearing first means a repeated call rebuilds the list instead of appending a second set
        // of entries.
        if (this.toolbarHolder != null) {
            this.toolbarHolder.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each toolbar entry gets its array index as its view id, so a click listener can map the
        // view back to AppState.textureIds.
        for (int i = 0; i < AppState.textureIds.length; ++i) {
            // Inflated with a null parent, so the entry's root layout params are ignored until
            // addView gives it the holder's defaults.
            RelativeLayout toolbarItem = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            toolbarItem.setId(i);
            toolbarItem.setOnClickListener(new ToolbarItemClickListener(this));
            ImageView iconView = (ImageView) toolbarItem.findViewById(R.id.imageViewCategoryIcon);
            iconView.setImageResource(AppState.textureIds[i]);
            this.toolbarHolder.addView(toolbarItem);
        }

    }

    /**
     * Fills a bitmap the size of the frame bitmap with the drawable tiled in both directions, then
     * zeroes every texel whose frame pixel has the packed ARGB value 0. Only exact zeros are
     * cleared, so a transparent pixel with non-zero colour bits keeps its texture. Two int arrays
     * of width * height are allocated; for a 1000 x 1000 frame that is about 4 MB each.
     */
    protected Bitmap applyTextureMask(int textureRes) {
        Bitmap frameBitmap = this.frameView.getBitmap();
        int width = frameBitmap.getWidth();
        Rect bounds = new Rect(0, 0, width, frameBitmap.getHeight());
        // The cast requires textureRes to be a bitmap drawable; another drawable type throws
        // ClassCastException.
        BitmapDrawable textureDrawable = (BitmapDrawable) this.getResources().getDrawable(textureRes);
        textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap textureBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        textureDrawable.setBounds(bounds);
        textureDrawable.draw(canvas);
        int[] framePixels = new int[bounds.width() * bounds.height()];
        int[] texturePixels = new int[bounds.width() * bounds.height()];
        frameBitmap.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        textureBitmap.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // Clear the texture wherever the frame is transparent
        for (int i = 0; i < framePixels.length; ++i) {
            if (framePixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }

        textureBitmap.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return textureBitmap;
    }

    /**
     * Returns a bitmap the size of source with a black halo behind its opaque shapes. extractAlpha
     * applies a SOLID blur of radius 15 to the alpha channel and reports in offset where the
     * blurred mask must be drawn to line up with the source. The halo is painted fully opaque
     * black, then the source is drawn on top at the origin. Any blur beyond the source's edges is
     * cut off because the output keeps the source's size.
     */
    public Bitmap createShadowBitmap(Bitmap source) {
        Bitmap shadowBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        // Clears the new bitmap to fully transparent before anything is drawn.
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap shadow = source.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(255 << 24);
        shadowCanvas.drawBitmap(shadow, offset[0], offset[1], shadowPaint);
        // The temporary alpha mask is recycled once it has been drawn, since it is not used again.
        shadow.recycle();
        shadowCanvas.drawBitmap(source, 0.0F, 0.0F, null);
        return shadowBitmap;
    }

    /**
     * Solid-colour version of applyTextureMask: fills the frame's size with color and clears each
     * pixel where the frame pixel is exactly 0, giving a coloured silhouette of the frame.
     */
    protected Bitmap createColorMask(int color) {
        Bitmap frameBitmap = this.frameView.getBitmap();
        int width = frameBitmap.getWidth();
        Rect bounds = new Rect(0, 0, width, frameBitmap.getHeight());
        Bitmap colorBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        new Canvas(colorBitmap).drawColor(color);
        int[] framePixels = new int[bounds.width() * bounds.height()];
        int[] colorPixels = new int[bounds.width() * bounds.height()];
        frameBitmap.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        colorBitmap.getPixels(colorPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < framePixels.length; ++i) {
            if (framePixels[i] == 0) {
                colorPixels[i] = 0;
            }
        }

        colorBitmap.setPixels(colorPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return colorBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point size = new Point();

        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignored) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        return size;
    }

    /**
     * Decodes into RGB_565 with dithering, which drops alpha. With preserveSize true the decoder
     * applies density scaling for the resource bucket; with false the bitmap keeps the image's
     * pixel size.
     */
    private Bitmap decodeBitmapResource(int resourceId, boolean preserveSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (preserveSize) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(this.getResources(), resourceId, options);
    }

    /**
     * The picker starts on a fixed colour rather than the stored one, because the values read from
     * preferences here are discarded; PreferenceColorPickListener receives the preferences for
     * storing the result.
     */
    public void showColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.useSecondColor) {
            preferences.getInt("color_2", -845543);
        } else {
            preferences.getInt("color_1", -845543);
        }
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new PreferenceColorPickListener(this, preferences));
        colorPickerDialog.show();
    }

    @Override
    public void onItemTap(Object target, TouchInfo touchInfo, int mode) {
        // A null target is ignored. A photo (non-sticker ImageItem) gets an action menu; any other
        // item, including stickers and text, gets a yes/no dialog whose confirm listener receives
        // the item.
        if (target != null) {
            Dialog dialog;
            if (target instanceof ImageItem && !((ImageItem) target).isSticker()) {
                this.selectedPhoto = (ImageItem) target;
                // Stored for placePhotoInPath, which later tests this tap against a cell outline.
                this.touchPoint = touchInfo;
                dialog = new Dialog(this);
                // The transparent background lets the layout draw its own shape.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.c21);
                // The dialog cannot be cancelled with Back, so one of its four buttons has to
                // dismiss it.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                cancelButton.setOnClickListener(new DismissDialogListener2(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.flipphoto_id)).setOnClickListener(new CreateFlipClickListener2(this, dialog, target));
                filterButton.setOnClickListener(new OpenInputPathListener(this, dialog, target));
                replaceButton.setOnClickListener(new OpenSecondActivityListener(this, dialog));
            } else {
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new DialogConfirmListener(this, target, dialog));
                noButton.setOnClickListener(new DialogDismissListener3(this, dialog));
                dialog.show();
            }

        }
    }

    /**
     * Returns a new bitmap mirrored vertically for Ubhais and horizontally for Aaadis; any other
     * direction returns the same source object unchanged. Filtering is on, so the copy is
     * resampled rather than copied pixel for pixel.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.Ubhais) {
            matrix.preScale(1.0F, -1.0F);
        } else {
            if (direction != FlipDirection.Aaadis) {
                return source;
            }

            matrix.preScale(-1.0F, 1.0F);
        }

        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    /**
     * Reads DisplayMetrics, which can differ from screenSize taken from the display in onCreate,
     * for example when system bars are excluded.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Maps source from frame-bitmap pixels to screen pixels inside the frame's on-screen
     * rectangle, treating the frame as inset symmetrically by frameRect.left and frameRect.top.
     * For example, a 1080-wide canvas with frameRect.left 40 leaves 1000 px; a 500-wide frame
     * bitmap gives scaleX 2.0, so source.left 100 maps to 240. The factors are also written to
     * scaleX and scaleY, which the outline builders read afterwards.
     */
    public RectF mapRectToCanvas(Point canvasSize, RectF source) {
        RectF result = new RectF();
        Bitmap frameBitmap = this.frameView.getBitmap();
        float width = (float) canvasSize.x;
        float height = (float) canvasSize.y;
        int bitmapHeight = frameBitmap.getHeight();
        int bitmapWidth = frameBitmap.getWidth();
        int adjustedHeight = (int) (height - 2.0F * this.frameView.frameRect.top);
        int adjustedWidth = (int) (width - 2.0F * this.frameView.frameRect.left);
        float scaleYValue = (float) adjustedHeight / (float) bitmapHeight;
        float scaleXValue = (float) adjustedWidth / (float) bitmapWidth;
        this.scaleX = scaleXValue;
        this.scaleY = scaleYValue;
        result.set(source.left * scaleXValue + this.frameView.frameRect.left, source.top * scaleYValue + this.frameView.frameRect.top, source.right * scaleXValue + this.frameView.frameRect.left, source.bottom * scaleYValue + this.frameView.frameRect.top);
        return result;
    }

    @Override
    public void onFrameChosen(int collageId, int rectIndex) {
        // Stored before the picker starts, because the result comes back later through
        // onActivityResult and needs to know which cell to fill.
        this.selectedRectIndex = rectIndex;
        this.layoutTab.setVisibility(View.GONE);
        this.drawView.setVisibility(View.GONE);
        // Freehand drawing is switched off so that touches go to items, not to the brush, while a
        // photo is being added.
        this.frameView.setFreHandDrawMode(false);
        this.openPhotoPicker();
    }

    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 routes the picked path to the first branch of onActivityResult.
        this.startActivityForResult(intent, 100);
    }

    @Override
    public void onStickerSelected(int resourceId) {
        if (this.isBackgroundMode) {
            this.frameView.addStickerResource(resourceId);
        } else {
            // In normal mode the resource becomes an ImageItem flagged as a sticker with no
            // border, which keeps it out of the photo branch of onItemTap and lets reapplyPaths
            // carry it across frame changes.
            ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(this.getResources(), resourceId), this.getResources());
            this.frameView.addItem(sticker);
            sticker.setBorder(false);
            sticker.setSticker(true);
            int[] bitmapSize = new int[]{this.frameView.getBitmap().getWidth(), this.frameView.getBitmap().getHeight()};
            // The frame bitmap's size is passed so the frame view can position the new sticker
            // within it.
            this.frameView.placeLast(this, true, bitmapSize);
            // Requires stickerDialog to have been created by showStickerDialog; that dialog is
            // then closed after one pick.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }

        this.frameView.invalidate();
    }

    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    public void onClickBack(View view) {
        this.handleBack();
    }

    /**
     * Adds the main text field's content as a draggable, bordered text item near the screen
     * centre, using the stored text colour under color_2. Empty text only shows a toast. The size
     * is 35 dp; at density 2 that is 70 px, and on a 1080 x 1920 screen the starting rect is (400,
     * 910, 640, 960).
     */
    public void addTextSticker() {
        this.frameView.setFreHandDrawMode(false);
        String stickerText = this.editText.getText().toString();
        if (TextUtils.isEmpty(stickerText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = this.screenSize.x / 2;
            int centerY = this.screenSize.y / 2;
            Resources resources = this.getResources();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int textColor = preferences.getInt("color_2", -845543);
            int textSize = (int) (35.0F * this.density);
            // toHexColor formats the int as unsigned hex, so an opaque colour gives eight digits
            // including the alpha byte; 0xFF00FF00 becomes #FF00FF00.
            this.textSticker = new TextItem(stickerText, this.fontPath, textSize, textColor, this.toHexColor(textColor), resources, this.getBaseContext());
            this.textSticker.setDraggable(true);
            this.textSticker.setBorder(true);
            this.frameView.addItem(this.textSticker);
            this.frameView.placeLast(this, new RectF((float) centerX - 2.0F * (float) textSize, (float) centerY - 50.0F, (float) centerX + 100.0F, (float) centerY), null);
            this.frameView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temporary folder under the external storage dcim directory when the
            // screen is destroyed; any failure is ignored so teardown continues.
            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception ignored) {
        }

        if (this.adView != null) {
            this.adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Re-fits the existing photos into the cells of a new frame, in their current list order.
     * Photos beyond the new frame's cell count are dropped, because the item list is cleared first;
     * locked items are put back on top.
     */
    private void reapplyPaths(int collageId) {
        // Cell centres and outlines of the new frame are indexed by imageIndex, so the first photo
        // in list order goes to cell 0, the next to cell 1, and so on.
        float[][] positions = this.framePositions.getPositions(collageId);
        float[][][] pathPoints = MyFrameLayouts.layoutForResource(collageId);
        ArrayList imagesCopy = new ArrayList<>(this.frameView.getImages());
        // The list is copied before clearing so the old items stay reachable while they are
        // re-added one by one.
        this.frameView.clearItems();
        int imageIndex = 0;

        for (Object item : imagesCopy) {
            if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
                ImageItem image = (ImageItem) item;
                if (imageIndex < pathPoints.length) {
                    float centerX = positions[imageIndex][0];
                    float centerY = positions[imageIndex][1];
                    RectF template = new RectF(centerX, centerY, centerX, centerY);
                    // Also updates scaleX and scaleY for the new frame before the outline loop
                    // below reads them.
                    RectF mappedRect = this.mapRectToCanvas(this.screenSize, template);
                    Path path = new Path();
                    boolean moveTo = true;

                    float[][] targetPath = pathPoints[imageIndex];
                    for (int i = 0; i < targetPath.length; ++i) {
                        if (moveTo) {
                            if (moveTo) {
                                moveTo = false;
                            } else {
                                moveTo = true;
                            }

                            path.moveTo(targetPath[i][0] * this.scaleX + this.frameView.frameRect.left, targetPath[i][1] * this.scaleY + this.frameView.frameRect.top);
                        } else {
                            path.lineTo(targetPath[i][0] * this.scaleX + this.frameView.frameRect.left, targetPath[i][1] * this.scaleY + this.frameView.frameRect.top);
                        }
                    }

                    // Unlike addPathPhoto, the item's rect is set to the already mapped screen
                    // rectangle.
                    image.setRect(mappedRect);
                    image.setDraggable(false);
                    this.frameView.addItem(image);
                    this.frameView.placeLast(this.getBaseContext(), mappedRect, path);
                    this.frameView.markSlotFilled(imageIndex);
                    this.frameView.invalidate();
                    ++imageIndex;
                }
            }
        }

        // Stickers and text are put back on top of the photos.
        for (Object item : imagesCopy) {
            // Only ImageItems flagged as stickers are carried over; items of any other type in the
            // copied list are not re-added.
            if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
                this.frameView.addItem(item);
            }
        }
        // The save gate counts the photos that are in the new frame.
        this.photoCounter = imageIndex + 1;
    }

    /**
     * Each Back press closes only the first visible panel in this order; the activity itself
     * closes only when none of them is showing.
     */
    private void handleBack() {
        this.frameView.setFreHandDrawMode(false);
        this.frameView.setFreHandDrawMode(false);
        if (this.layoutTab.isShown()) {
            this.layoutTab.setVisibility(View.GONE);
        } else if (this.drawView.isShown()) {
            this.drawView.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.stickerView.isShown()) {
            this.stickerView.setVisibility(View.GONE);
        } else if (this.textOptionsLayout.isShown()) {
            this.textOptionsLayout.setVisibility(View.GONE);
        } else if (this.frameLayout.isShown()) {
            this.frameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String toHexColor(int color) {
        // Integer formatting with %X prints the two's-complement bits, so negative (alpha-bearing)
        // colours keep all eight hex digits instead of six.
        return String.format("#%06X", color);
    }

    private Bitmap captureCollage() {
        // Renders the frame view at its current laid-out size; a view with zero width or height
        // makes createBitmap throw, which the save branch of onClick catches and ignores.
        Bitmap screenShot = Bitmap.createBitmap(this.frameView.getWidth(), this.frameView.getHeight(), Bitmap.Config.ARGB_8888);
        this.frameView.draw(new Canvas(screenShot));
        return screenShot;
    }

    @Override
    public void onFrameSelected(int collageId) {
        // Picking the frame that is already shown only closes the frame panel.
        if (this.collageId != collageId) {
            this.collageId = collageId;
            // changeFrame must run before the texture and layout steps, since maskToFrame and
            // mapRectToCanvas read the new frame bitmap through getBitmap.
            this.frameView.changeFrame(this.decodeBitmapResource(this.collageId, true), this.collageId);
            if (this.textureMode == 0) {
                this.textureBitmap = AppState.textureBitmap;
            } else {
                // textureMode is used directly as the blur radius for BlurHelper.
                this.textureBitmap = this.blurBitmap(AppState.textureBitmap, this.textureMode);
            }

            // The texture is centre-cropped to a square, stretched over the new frame's bounds,
            // cleared where the frame is empty, and given the halo.
            this.frameView.setTexture(this.createShadowBitmap(this.maskToFrame(this.cropToSquare(this.textureBitmap))));
            this.reapplyPaths(this.collageId);
            this.frameView.invalidate();
        }

        this.frameLayout.setVisibility(View.GONE);
        this.frameButtonView.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Set from the result extra for code 200, but nothing later in this method reads it.
        boolean bitmapChanged = true;
        // Any result other than RESULT_OK just sets a cancelled result on this screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Picked photo from a cell tap; the path is loaded on a background task.
                    // Results without a path do nothing.
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        LoadPhotoPathTask loadPathTask = new LoadPhotoPathTask(this);
                        loadPathTask.execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    try {
                        // Missing data or extras throw here; the exception is printed and the
                        // result is ignored.
                        String savedPath = data.getExtras().getString("savepath");
                        if (savedPath != null) {
                            RefreshImageTask refreshTask = new RefreshImageTask(this, savedPath);
                            refreshTask.execute(new String[]{savedPath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    // Replacement photo chosen from the tap menu; handled by its own loader task
                    // with the path.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String replacePath = data.getStringExtra("path");
                        if (replacePath != null) {
                            LoadPhotoTask7 replaceTask = new LoadPhotoTask7(this, replacePath);
                            replaceTask.execute(new String[]{replacePath});
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bitmapChanged = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 320:
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // A gallery image replaces the shared texture source, so later frame
                        // changes reuse this picture rather than the white default.
                        AppState.textureBitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, data.getStringExtra("path"));
                        this.frameView.setTexture(this.createShadowBitmap(this.maskToFrame(this.cropToSquare(AppState.textureBitmap))));
                        this.frameView.invalidate();
                    }
                    break;
                // Code 500 comes from StickerPickerActivity. The sticker bitmap is read from
                // StickerAssets.sharedBitmap, not from data.
                case 500:
                    try {
                        // If the shared bitmap is missing or the frame view has no bitmap, the
                        // exception is printed and no sticker is added.
                        ImageItem stickerItem = new ImageItem(StickerAssets.sharedBitmap, this.getResources());
                        this.frameView.addItem(stickerItem);
                        stickerItem.setBorder(false);
                        stickerItem.setSticker(true);
                        int[] bitmapSize = new int[]{this.frameView.getBitmap().getWidth(), this.frameView.getBitmap().getHeight()};
                        this.frameView.placeLast(this, true, bitmapSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            this.setResult(Activity.RESULT_CANCELED);
        }

    }

    @Override
    public void onClick(View view) {
        // Each panel button first hides every other panel and then toggles its own, so at most one
        // bottom panel is visible; a second press on the same button closes it.
        if (view.getId() == R.id.drawview) {
            if (this.drawView.isShown()) {
                this.frameView.setFreHandDrawMode(false);
                this.drawView.setVisibility(View.GONE);
            } else {
                this.frameView.setFreHandDrawMode(true);
                this.layoutTab.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawView.setVisibility(View.VISIBLE);
                // The slide-up animation starts only when the panel is being opened.
                this.drawView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
            }

            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            this.frameView.setFreHandDrawMode(false);
            if (this.stickerView.getVisibility() == View.VISIBLE) {
                this.stickerView.setVisibility(View.GONE);
            } else {
                this.layoutTab.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                // Stickers from resources are picked in a dialog rather than the inline sticker
                // panel; the panel is only hidden here.
                this.showStickerDialog();
                this.textureButtonView.setImageResource(R.drawable.button_texture);
                this.frameButtonView.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.stickertextview) {
            this.layoutTab.setVisibility(View.GONE);
            this.textOptionsLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.drawView.setVisibility(View.GONE);
            this.frameLayout.setVisibility(View.GONE);
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
            Intent intent = new Intent(this, StickerPickerActivity.class);
            // Request code 500 brings the choice back through onActivityResult, which reads the
            // bitmap from StickerAssets.
            this.startActivityForResult(intent, 500);
        } else if (view.getId() == R.id.imageView_DoneSticker) {
            this.stickerView.setVisibility(View.GONE);
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.frame_view) {
            this.frameView.setFreHandDrawMode(false);
            if (this.frameLayout.getVisibility() == View.VISIBLE) {
                this.frameLayout.setVisibility(View.GONE);
                this.frameButtonView.setImageResource(R.drawable.button_frame);
            } else {
                this.layoutTab.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                this.frameLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
                this.frameButtonView.setImageResource(R.drawable.button_frame_up);
                this.textureButtonView.setImageResource(R.drawable.button_texture);
            }
        } else if (view.getId() == R.id.texureview) {
            this.frameView.setFreHandDrawMode(false);
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
                this.textureButtonView.setImageResource(R.drawable.button_texture);
            } else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
                this.layoutTab.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.drawView.setVisibility(View.GONE);
                this.textureButtonView.setImageResource(R.drawable.button_texture_up);
                this.frameButtonView.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageView_DoneColor) {
            this.textureView.setVisibility(View.GONE);
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textview) {
            this.frameView.setFreHandDrawMode(false);
            if (this.layoutTab.getVisibility() == View.VISIBLE) {
                this.layoutTab.setVisibility(View.GONE);
            } else {
                this.textOptionsLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawView.setVisibility(View.GONE);
                this.showFontDialog();
                this.textureButtonView.setImageResource(R.drawable.button_texture);
                this.frameButtonView.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch drawing mode on before acting, so they operate on the brush
            // strokes.
            this.frameView.setFreHandDrawMode(true);
            this.frameView.undo();
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewRedoClick) {
            this.frameView.setFreHandDrawMode(true);
            this.frameView.redo();
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewDoneClick) {
            this.frameView.setFreHandDrawMode(false);
            if (this.drawView.isShown()) {
                this.drawView.setVisibility(View.GONE);
            }

            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewBrushSize) {
            this.frameView.setFreHandDrawMode(true);
            if (this.seekSize.isShown()) {
                this.seekSize.setVisibility(View.INVISIBLE);
            } else {
                this.seekSize.setVisibility(View.VISIBLE);
            }

            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewColorbtn) {
            this.frameView.setFreHandDrawMode(true);
            this.useSecondColor = false;
            this.showColorPicker();
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.buttonDone) {
            // The text item is added first; the tab slides away even when the text was empty and
            // only a toast was shown.
            this.addTextSticker();
            this.layoutTab.setVisibility(View.INVISIBLE);
            this.layoutTab.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_to_bottom_anim));
            this.textOptionsLayout.setVisibility(View.VISIBLE);
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textViewColor) {
            this.frameView.setFreHandDrawMode(false);
            this.useSecondColor = true;
            this.showColorPicker();
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.font_usless) {
            this.textOptionsLayout.setVisibility(View.GONE);
            this.textureButtonView.setImageResource(R.drawable.button_texture);
            this.frameButtonView.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.svaeview) {
            try {
                // Saving is only allowed once every frame cell holds a photo
                if (this.photoCounter > this.frameView.getNumberOfRectInFrame()) {
                    Bitmap collageBitmap = this.captureCollage();
                    if (collageBitmap != null) {
                        this.saveBitmap(this.captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }

    }

    @SuppressLint({"NewApi"})
    private void showFontDialog() {
        // Built anew on every call, so the fields below always point at the views of the latest
        // dialog.
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.c36);
        this.fontDialog.setCancelable(true);
        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();
        RelativeLayout relativeFont = (RelativeLayout) this.fontDialog.findViewById(R.id.rel_font_id);
        // The font panel takes a fixed share of the screen; a 1920 px high screen gives 872 px.
        relativeFont.getLayoutParams().height = (int) ((double) HomeActivity.screenHeight / 2.2D);
        this.keyboardButton = (ImageView) this.fontDialog.findViewById(R.id.keyboard_id);
        this.fontsButton = (ImageView) this.fontDialog.findViewById(R.id.fontss_id);
        this.colorsButton = (ImageView) this.fontDialog.findViewById(R.id.colors_id);
        this.bgColorButton = (ImageView) this.fontDialog.findViewById(R.id.bg_color_id);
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
        this.sbar = (SeekBar) this.fontDialog.findViewById(R.id.seekbar_opcity_id);
        this.sbarShadow = (SeekBar) this.fontDialog.findViewById(R.id.seekbar_shadow_id);
        this.textEditView.setGravity(Gravity.CENTER);
        // Every listener gets the activity, which owns the text view and the colour fields they
        // update.
        this.sbar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        this.sbarShadow.setOnSeekBarChangeListener(new ShadowAlphaListener8(this));
        this.doneButton.setOnClickListener(new DoneClickListener8(this));
        this.bgColorButton.setOnClickListener(new BackgroundColorButtonListener8(this));
        this.shadowColorButton.setOnClickListener(new ShadowColorButtonListener8(this));
        this.alignButton.setOnClickListener(new AlignClickListener8(this));
        this.colorsButton.setOnClickListener(new ColorsClickListener8(this));
        this.fontsButton.setOnClickListener(new FontTabClickListener5(this));
        this.keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up as soon as the dialog opens so the user can type straight
        // away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Saving runs on a background task with the captured bitmap; this activity serves both as
     * context and as the task's callback owner.
     */
    private void saveBitmap(Bitmap bitmap) {
        SaveCollageTask3 saveTask = new SaveCollageTask3(this, this, bitmap);
        saveTask.execute(new Void[0]);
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
     * If no interstitial is ready, nothing is shown and a fresh load is requested for the next
     * attempt.
     */
    final void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.loadAd();
        }

    }

    final void loadAd() {
        // A load is requested only when none is ready, so repeated calls don't replace a loaded
        // ad. interstitialAd must already exist, which onCreate ensures before its first call.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }

    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() must be an asset path such as those in fontAssets; a missing asset makes
        // createFromAsset throw.
        Typeface selectedFont = Typeface.createFromAsset(this.getAssets(), font.toString());
        this.textEditView.setTypeface(selectedFont);
    }

    @Override
    public void onTextColorSelected(int color) {
        // One swatch value acts as a marker that opens the full colour picker instead of being
        // applied as a text colour.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new TextColorPickListener4(this));
            colorPickerDialog.show();
        } else {
            this.textEditView.setTextColor(color);
        }

    }

    @Override
    public void onBackColorSelected(int color) {
        // Three cases: one marker swatch opens the picker, another clears the background to
        // transparent and stores 0, and any other colour is applied and stored. In every case the
        // opacity slider goes back to 255, full opacity.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickListener4(this));
            colorPickerDialog.show();
            this.sbar.setProgress(255);
        } else if (Color.parseColor("#123123") == color) {
            this.textBackColor = 0;
            this.textEditView.setBackgroundColor(Color.TRANSPARENT);
            this.sbar.setProgress(255);
        } else {
            this.textBackColor = color;
            this.textEditView.setBackgroundColor(color);
            this.sbar.setProgress(255);
        }

    }

    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        Canvas canvas;
        // An unmeasured view is measured and laid out at the origin before drawing; a measured
        // view is drawn at its current size after being laid out again in place.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }

        return bitmap;
    }

    @Override
    public void onShadowColorSelected(int color) {
        // Same three-way choice as the background colour. The shadow uses a radius of 0.01 and an
        // offset of 3 px left and 3 px down, and the opacity slider is reset to 255.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new ShadowColorPickListener4(this));
            colorPickerDialog.show();
            this.sbarShadow.setProgress(255);
        } else if (Color.parseColor("#123123") == color) {
            this.textShadowColor = 0;
            this.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
            this.sbarShadow.setProgress(255);
        } else {
            this.textShadowColor = color;
            this.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
            this.sbarShadow.setProgress(255);
        }

    }

    private void showStickerDialog() {
        // Each call builds a new dialog and reassigns stickerDialog, so onStickerSelected
        // dismisses the dialog opened most recently.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.grid_sticker_id);
        // The grid opens on the SNAP category; each tab listener below receives the activity so it
        // can switch what the grid shows.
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
        this.emojiButton.setOnClickListener(new EmojiStickerTabListener2(this));
        this.snapNewButton.setOnClickListener(new SnapStickerTabListener2(this));
        this.snapButton.setOnClickListener(new TextStickerTabListener2(this));
        this.loveButton.setOnClickListener(new LoveStickerTabListener2(this));
        this.emoticonButton.setOnClickListener(new EmoticonStickerTabListener2(this));
        this.foodButton.setOnClickListener(new FoodStickerTabListener2(this));
        this.flowerButton.setOnClickListener(new FlowerStickerTabListener2(this));
        this.handButton.setOnClickListener(new HandStickerTabListener2(this));
        this.comicButton.setOnClickListener(new ComicStickerTabListener2(this));
        this.vectorButton.setOnClickListener(new VectorStickerTabListener2(this));
        this.flagButton.setOnClickListener(new FlagStickerTabListener2(this));
        this.extraButton.setOnClickListener(new ExtraStickerTabListener2(this));
        this.stickerDialog.show();
    }

    /**
     * Delegates to BlurHelper's static blur with this activity as context; radius comes from
     * textureMode in onFrameSelected.
     */
    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        new BlurHelper();
        return BlurHelper.blur(this, bitmap, radius);
    }

    public Bitmap cropToSquare(Bitmap source) {
        // Centre-crops to a square whose side is the shorter edge. For example, 1200 x 800 starts
        // at x = 600 - 400 = 200 and gives 800 x 800; 800 x 1200 starts at y = 200 instead.
        source = source.getWidth() >= source.getHeight() ? Bitmap.createBitmap(source, source.getWidth() / 2 - source.getHeight() / 2, 0, source.getHeight(), source.getHeight()) : Bitmap.createBitmap(source, 0, source.getHeight() / 2 - source.getWidth() / 2, source.getWidth(), source.getWidth());
        return source;
    }

    /**
     * Like applyTextureMask but the bitmap is stretched once over the frame's bounds instead of
     * tiled, so a square crop is scaled to the frame's aspect ratio; pixels where the frame's
     * packed value is 0 are then cleared.
     */
    protected Bitmap maskToFrame(Bitmap texture) {
        Bitmap frameBitmap = this.frameView.getBitmap();
        int width = frameBitmap.getWidth();
        Rect bounds = new Rect(0, 0, width, frameBitmap.getHeight());
        BitmapDrawable textureDrawable = new BitmapDrawable(this.getResources(), texture);
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        textureDrawable.setBounds(bounds);
        textureDrawable.draw(canvas);
        int[] framePixels = new int[bounds.width() * bounds.height()];
        int[] texturePixels = new int[bounds.width() * bounds.height()];
        frameBitmap.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < framePixels.length; ++i) {
            if (framePixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }

        resultBitmap.setPixels(texturePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return resultBitmap;
    }

    @Override
    public void onTextureSelected(int blendMode) {
    }
}
