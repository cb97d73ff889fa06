/*
 * Runs a photo-collage editor screen: it reads a layout index from the launching intent, shows
 * that frame bitmap in a CustomFrameView, and fills the frame with a texture masked to the frame's
 * opaque pixels and outlined with a blurred black edge. Tapping a slot opens a photo picker, and
 * onActivityResult routes each result by request code to a loader task, a sticker insert or a
 * texture swap. Photos are placed by mapping a slot's layout point to canvas coordinates with
 * mapRectToCanvas, which also stores the scaleX and scaleY that the slot-path loops read
 * afterwards, so it has to run before those loops. A photoCount counter, raised as photos are
 * added and reset on frame changes, gates the save button, while the drawing, texture, frame,
 * sticker and text panels are toggled from one click handler.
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

import photo.collage.util.BitmapLoader;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditorActivity7 extends Activity implements
		View.OnClickListener, EditorListener, FrameSelectListener,
		ButtonClickListener {

	/**
	 * Sets the starting state: no blur, texture mode off, and two parallel font tables where
	 * penFontNames supplies display labels and fontAssetPaths supplies asset paths for
	 * Typeface.createFromAsset.
	 */
	public CollageEditorActivity7() {
		this.blurRadius = 0;
		this.slotIndex = 1;
		this.enabled = true;
		this.pendingItems = new ArrayList();
		this.penFontNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		this.fontAssetPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
				"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
				"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
				"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
				"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
				"fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
				"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
				"fonts/pens14.ttf","fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
				"fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
				 "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",
				 "fonts/pens25.otf","fonts/pens26.otf", "fonts/pens27.ttf",  "fonts/pens28.ttf",
				"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

		this.isTextureMode = false;

	}

	/**
	 * Zero means onFrameSelected reuses AppState.textureBitmap unchanged; any other value sends it
	 * through blurBitmap first.
	 */
	int blurRadius;
	BackColorAdapter backColorAdapter;
	ColorSwatchAdapter shadowColorAdapter;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	int backColor;
	int shadowColor;
	/**
	 * Starts at 1 in the constructor.
	 */
	int slotIndex;
	boolean enabled;
	boolean isTextureMode;
	private ArrayList pendingItems;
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
	Bitmap placeholderBitmap;
	boolean pendingSave;
	String tempName;
	private SeekBar brushSizeSeekBar;
	/**
	 * Last touch passed to onItemTap; insertPathItem hit-tests this point against a slot path.
	 */
	private TouchInfo touchInfo;
	private int photoType;

	/**
	 * Photo item from the most recent tap on a non-sticker ImageItem.
	 */
	ImageItem selectedPhoto;
	CustomFrameView frameView;
	private Bitmap frameBitmap;
	/**
	 * One-based slot number set by onFrameChosen; every lookup into positions and layouts
	 * subtracts 1, and markSlotFilled receives the zero-based value.
	 */
	private int selectedRectIndex;
	private FramePositions framePositions;
	private LinearLayout textureContainer;
	private EditText textInput;
	private String fontPath;
	private float density;
	private TextItem textItem;
	private View texturePanel;
	private View drawPanel;
	private View framePanel;
	private LinearLayout textPanel;
	private LinearLayout textureLayout;
	private View stickerPanel;
	/**
	 * Written as a side effect of mapRectToCanvas and read by the loops that turn layout polygon
	 * points into canvas paths.
	 */
	private float scaleX;
	private float scaleY;
	private Point screenSize;
	/**
	 * Zero means onCreate skips loading a frame bitmap; otherwise the value serves both as the
	 * drawable id for loadScaledBitmap and as the key for getPositions and layoutForResource.
	 */
	private int collageIndex;
	/**
	 * Drawable id of the texture picked at random in onCreate.
	 */
	int paletteResId;
	private NativeExpressAdView adView;
	ProgressDialog loadingDialog;
	private InterstitialAd interstitialAd;

	private static File cacheDir;
	Context context;
	private ImageView frameButton;
	private ImageView textureButton;
	/**
	 * Chooses which stored color key openColorPicker reads: true selects "color_2", the text
	 * color, false selects "color_1", the drawing color.
	 */
	boolean useSecondColor;
	private LinearLayout textureHolder;
	private String[] penFontNames;
	String[] fontAssetPaths;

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
	FontListAdapter fontListAdapter;
	ColorGridAdapter colorAdapter;
	GridView colorGrid;

	int panelIndex;

	SeekBar blurSeekBar;
	Bitmap textureBitmap;
	/**
	 * Compared with the frame's slot count before saving; it starts at 1 and grows by one per
	 * photo added through addPathPhoto.
	 */
	private int photoCount = 1;

	/**
	 * Swaps a tapped photo for a newly loaded image in the same slot, keeping the old item's group
	 * so grouped behaviour carries over.
	 */
	void insertPathItem(String imagePath, Path path, Object item) {
		float[][] positions = this.framePositions.getPositions(this.collageIndex);

		float x = (positions[(this.selectedRectIndex - 1)][0]);
		float y = (positions[(this.selectedRectIndex - 1)][1]);

		// A zero-size rect anchored at the slot's stored point; mapRectToCanvas only scales and
		// offsets it.
		RectF layoutRect = new RectF(x, y, x, y);

		Bitmap imageBitmap = BitmapLoader.load(this, this.screenSize.x,
				this.screenSize.y, true, null, imagePath);

		// Besides the returned rect, this call refreshes scaleX and scaleY for the current frame
		// bitmap.
		RectF canvasRect = mapRectToCanvas(this.screenSize, layoutRect);

		Region region = new Region();
		RectF pathBounds = new RectF();
		path.computeBounds(pathBounds, true);
		// Region.setPath needs a clip region; the path's own bounds, truncated to ints, serve as
		// that clip. Example: bounds (10.7, 20.2, 110.9, 220.5) become the clip (10, 20, 110,
		// 220).
		region.setPath(path, new Region((int) pathBounds.left,
				(int) pathBounds.top, (int) pathBounds.right,
				(int) pathBounds.bottom));

		for (int i = 0; i < positions.length; i++) {
			// The stored touch coordinates are truncated to ints for Region.contains; a touch
			// outside the slot shape leaves the collage unchanged.
			if (!region.contains((int) this.touchInfo.getX(),
					(int) this.touchInfo.getY())) {
				continue;
			}

			// Callers must pass an ImageItem here, since the cast throws ClassCastException for
			// any other type.
			ImageItem tappedItem = (ImageItem) item;

			ImageItem newItem = new ImageItem(imageBitmap, getResources());
			newItem.setRect(layoutRect);
			CollageItemGroup group = tappedItem.getGroup();

			// When the tapped item has no group, one is made from it before it is removed, so the
			// replacement can join that group below.
			if (group == null) {
				group = this.frameView.createGroup(item);
			}

			// The old item leaves the image list before the new one is added, so the slot does not
			// hold both.
			this.frameView.getImages().remove(item);
			newItem.setPath(imagePath);
			newItem.setSticker(false);
			newItem.setDraggable(false);
			this.frameView.addItem(newItem);

			this.frameView
					.placeLast(getBaseContext(), canvasRect, path);
			if (group != null) {
				newItem.setGroup(group);
			}
			break;
		}
	}

	/**
	 * Adds a freshly picked photo to the selected slot: it loads the image at screen size, maps
	 * the slot anchor to the canvas, traces the slot polygon into a path, then adds, places and
	 * marks the slot filled.
	 */
	void addPathPhoto(String imagePath) {
		float[][] positions = this.framePositions.getPositions(this.collageIndex);
		float[][][] layouts = PicCollageLayouts
				.layoutForResource(this.collageIndex);

		Path path = new Path();
		float x = (positions[(this.selectedRectIndex - 1)][0]);

		float y = (positions[(this.selectedRectIndex - 1)][1]);

		RectF layoutRect = new RectF(x, y, x, y);

		Bitmap imageBitmap = BitmapLoader.load(this, this.screenSize.x,
				this.screenSize.y, true, null, imagePath);

		// Must precede the polygon loop because it sets the scaleX and scaleY the loop multiplies
		// by.
		RectF canvasRect = mapRectToCanvas(this.screenSize, layoutRect);

		float[][] slotPoints = layouts[(this.selectedRectIndex - 1)];

		// The first point starts the path with moveTo and firstMove turns false there, so every
		// later point is joined with lineTo. Example: point (100, 50) with scaleX 0.9, scaleY 1.1
		// and a frame rect at (20, 40) lands at (110, 95).
		boolean firstMove = true;
		for (int i = 0; i < slotPoints.length; i++) {
			if (firstMove) {
				if (!firstMove) {
					firstMove = true;
				} else {
					firstMove = false;
				}
				path.moveTo(slotPoints[i][0] * this.scaleX + this.frameView.frameRect.left, slotPoints[i][1] * this.scaleY + this.frameView.frameRect.top);
			} else {
				path.lineTo((slotPoints[i][0] * this.scaleX)
						+ this.frameView.frameRect.left, (slotPoints[i][1] * this.scaleY)
						+ this.frameView.frameRect.top);
			}
		}

		ImageItem newItem = new ImageItem(imageBitmap, getResources());
		newItem.setRect(layoutRect);
		newItem.setSticker(false);
		newItem.setPath(imagePath);
		newItem.setDraggable(false);
		this.frameView.addItem(newItem);

		this.frameView.placeLast(getBaseContext(), canvasRect, path);

		// markSlotFilled takes the zero-based slot index.
		this.frameView.markSlotFilled(this.selectedRectIndex - 1);
		// Example trace: with photoCount at 1, setPhotoCount receives 1 and the field becomes 2;
		// the self-assignment on the next line leaves it at 2.
		this.frameView.setPhotoCount(this.photoCount++);
		this.photoCount = this.photoCount++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);
		this.backColor = 0;
		this.shadowColor = 0;
		AppState.adsEnabled = true;
		// The interstitial is built and preloaded here so showInterstitialAd can show it later;
		// AdCloseListener7 receives its ad events.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		this.interstitialAd.setAdListener(new AdCloseListener7(this));
		this.loadInterstitialAd();
		// The banner is requested only when AppState reports a connection and is hidden otherwise;
		// any exception in this block is swallowed and setup continues.
		try {
			if (AppState.isConnected(getApplicationContext())) {
				this.adView = (NativeExpressAdView) findViewById(R.id.adView);
				// tagForChildDirectedTreatment(true) marks the request as child-directed for the
				// ads library.
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				this.adView.loadAd(adRequest);
				this.adView.setVisibility(View.VISIBLE);
			} else {
				this.adView = (NativeExpressAdView) findViewById(R.id.adView);
				this.adView.setVisibility(View.GONE);
			}
		} catch (Exception ignored) {

		}

		this.context = this;
		this.framePositions = new FramePositions();
		// Creates the app and temp directories when absent; the mkdirs results are not checked.
		cacheDir = new File(AppState.appDirPath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		File tempDir = new File(AppState.tempDirPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		this.framePanel = findViewById(R.id.insert_frame_id);
		Bundle extras = getIntent().getExtras();
		// Without a "COLLAGE" extra the index stays 0 and PHOTO_TYPE is not read.
		this.collageIndex = 0;
		if ((extras != null) && (extras.containsKey("COLLAGE"))) {
			this.photoType = extras.getInt("PHOTO_TYPE");
			this.collageIndex = extras.getInt("COLLAGE");
		}
		this.textureHolder = ((LinearLayout) findViewById(R.id.texureview_id));
		this.textureHolder.setVisibility(View.VISIBLE);
		this.frameView = ((CustomFrameView) findViewById(R.id.custom_frame_view_id));
		this.frameView.setOnTapListener(this);
		this.frameView.setOnButtonClickListener(this);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The freehand pen starts with the stored "color_1" value, or the fixed default when none
		// is saved.
		int drawColor = prefs.getInt("color_1", -845543);
		this.frameView.setDrawColor(drawColor);

		this.brushSizeSeekBar = ((SeekBar) findViewById(R.id.seek_brush_size_nakami_id));
		// Brush size ranges from 0 to 50 and starts at 10.
		this.brushSizeSeekBar.setMax(50);
		this.brushSizeSeekBar.setProgress(10);
		this.brushSizeSeekBar
				.setOnSeekBarChangeListener(new BrushSizeListener3(this));
		this.frameButton = ((ImageView) findViewById(R.id.frame_view));
		this.textureButton = ((ImageView) findViewById(R.id.texureview));
		this.texturePanel = findViewById(R.id.insert_texture_id);
		this.stickerPanel = findViewById(R.id.insert_sticker_id);
		this.textureLayout = ((LinearLayout) findViewById(R.id.lintex_nakami_id));
		this.textureContainer = ((LinearLayout) findViewById(R.id.Texture_id));
		populateTextureList();
		this.texturePanel.setVisibility(View.GONE);
		this.drawPanel = findViewById(R.id.insert_drawview_id);
		this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		// Decoded with inScaled off, so the icon keeps the file's pixel size rather than being
		// scaled for screen density.
		Bitmap addPhotoIcon = loadScaledBitmap(
				R.drawable.ic_add_photo, false);
		if (this.collageIndex != 0) {
			// The frame bitmap is decoded with density scaling, unlike the add-photo icon.
			this.frameBitmap = loadScaledBitmap(this.collageIndex, true);
			this.frameView.setFrameBitmap(this.frameBitmap);
			this.frameView.invalidate();
		}
		this.textInput = ((EditText) findViewById(R.id.editText_id));
		setupTextWatchers();
		this.pendingItems.clear();
		this.textPanel = ((LinearLayout) findViewById(R.id.insert_nakami_id));
		this.textPanel.setVisibility(View.INVISIBLE);
		this.frameView.setupFrame(this.collageIndex, addPhotoIcon,
				this.screenSize);
		this.density = getResources().getDisplayMetrics().density;
		// A random texture is chosen for the first fill; two specific resource ids are replaced by
		// premtextures1, so neither of them can be the starting texture.
		this.paletteResId = CollageEditorActivity7
				.randomElement(AppState.textureIds);
		if (this.paletteResId == R.drawable.adtext_palette) {
			this.paletteResId = R.drawable.premtextures1;
		}
		if (this.paletteResId == R.drawable.changebackground) {
			this.paletteResId = R.drawable.premtextures1;
		}
		// The raw texture is kept in AppState so onFrameSelected can blur and crop it again for
		// another frame.
		AppState.textureBitmap = BitmapFactory.decodeResource(getResources(),
				this.paletteResId);
		// The texture is tiled over the frame size, cleared where the frame is transparent, then
		// given a blurred black edge; this reads frameView.getBitmap(), so it comes after the
		// frame setup above.
		this.frameView
				.setTexture(createShadowBitmap(maskWithDrawable(this.paletteResId)));
		this.frameView.invalidate();
		TextureGridBuilder.populate(this,
				(LinearLayout) findViewById(R.id.add_frame_ID), this,
				TextureIds.ids, FrameIds.resIds);
		this.blurSeekBar = ((SeekBar) findViewById(R.id.seekBar_blur));
		// The blur bar starts at 0, matching the initial blurRadius.
		this.blurSeekBar.setProgress(0);
		this.blurSeekBar.setOnSeekBarChangeListener(new TextureSeekListener(
				this));
	}

	/**
	 * Picks a uniformly random entry; an empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int randomElement(int[] ids) {
		return ids[new Random().nextInt(ids.length)];
	}

	private void setupTextWatchers() {
		// The watcher and the focus listener both act on the main text input, not on the EditText
		// inside the font dialog.
		this.textInput.addTextChangedListener(new SingleSpaceWatcher(this, this.textInput));
		this.textInput
				.setOnFocusChangeListener(new EditorFocusListener(this));
	}

	/**
	 * Uses the main text input's window token, so it applies to the keyboard opened for that
	 * field.
	 */
	final void hideKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
	}

	/**
	 * Each inflated row takes its array position as its view id, which lets the click listener map
	 * a tap back to AppState.textureIds.
	 */
	@SuppressLint("InflateParams")
	private void populateTextureList() {
		// Clearing first lets repeated calls rebuild the list instead of appending a second set of
		// tiles.
		if (this.textureContainer != null) {
			this.textureContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppState.textureIds.length; ++i) {
			RelativeLayout tile = (RelativeLayout) inflater
					.inflate(R.layout.c17, null);
			tile.setId(i);
			tile.setOnClickListener(new ArtItemClickListener(this));
			((ImageView) tile
					.findViewById(R.id.imageViewCategoryIcon))
					.setImageResource(AppState.textureIds[i]);

			this.textureContainer.addView(tile);
		}
	}

	// Tiles the drawable over the frame size and clears it wherever the frame bitmap is transparent.
	protected Bitmap maskWithDrawable(int resId) {
		Bitmap base = this.frameView.getBitmap();
		Rect area = new Rect(0, 0, base.getWidth(), base.getHeight());
		// The cast needs the resource to be a bitmap drawable; tiling is then turned on in both
		// directions.
		BitmapDrawable tileDrawable = (BitmapDrawable) getResources()
				.getDrawable(resId);
		tileDrawable.setTileModeXY(Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		Bitmap drawableBitmap = Bitmap.createBitmap(area.width(),
				area.height(), Bitmap.Config.ARGB_8888);
		Canvas drawableCanvas = new Canvas(drawableBitmap);
		tileDrawable.setBounds(area);
		tileDrawable.draw(drawableCanvas);
		// Two int arrays of width times height are allocated; a 1080 by 1080 frame needs 1,166,400
		// entries each, about 4.7 MB per array.
		int totalPixels = area.width() * area.height();
		int[] framePixels = new int[totalPixels];
		int[] texPixels = new int[totalPixels];
		base.getPixels(framePixels, 0, area.width(), 0, 0, area.width(),
				area.height());
		drawableBitmap.getPixels(texPixels, 0, area.width(), 0, 0,
				area.width(), area.height());
		for (int i = 0; i < totalPixels; i++) {
			// Only fully transparent frame pixels (value 0) clear the texture; semi-transparent
			// frame pixels keep it.
			if (framePixels[i] == 0) {
				texPixels[i] = 0;
			}
		}
		drawableBitmap.setPixels(texPixels, 0, area.width(), 0, 0,
				area.width(), area.height());
		return drawableBitmap;
	}

	/**
	 * Returns a bitmap the same size as the input holding a black, blurred copy of its alpha with
	 * the original drawn on top; blur that spreads past the edges is clipped.
	 */
	public Bitmap createShadowBitmap(Bitmap original) {
		Bitmap result = Bitmap.createBitmap(original.getWidth(),
				original.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(result);
		shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		// SOLID blur keeps the shape opaque inside and adds a soft halo of radius 15 outside it.
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		// extractAlpha returns a mask larger than the source when the blur spreads, and writes
		// into offset where to draw it so it lines up with the original.
		Bitmap shadow = original.extractAlpha(blurPaint, offset);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		shadowCanvas.drawBitmap(shadow, offset[0], offset[1], shadowPaint);
		// The temporary mask is recycled once drawn, since the result bitmap already holds its
		// pixels.
		shadow.recycle();
		shadowCanvas.drawBitmap(original, 0, 0, null);
		return result;
	}

	/**
	 * Fills the frame size with one solid color, then clears it wherever the frame bitmap is fully
	 * transparent, giving a color fill in the frame's shape.
	 */
	protected Bitmap maskWithColor(int color) {
		Bitmap base = this.frameView.getBitmap();
		Rect area = new Rect(0, 0, base.getWidth(), base.getHeight());
		Bitmap tintBitmap = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
		Canvas tintCanvas = new Canvas(tintBitmap);
		tintCanvas.drawColor(color);
		int totalPixels = area.width() * area.height();
		int[] framePixels = new int[totalPixels];
		int[] tintPixels = new int[totalPixels];
		base.getPixels(framePixels, 0, area.width(), 0, 0, area.width(), area.height());
		tintBitmap.getPixels(tintPixels, 0, area.width(), 0, 0, area.width(), area.height());
		for (int i = 0; i < totalPixels; i++) {
			if (framePixels[i] == Color.TRANSPARENT) {
				tintPixels[i] = Color.TRANSPARENT;
			}
		}
		tintBitmap.setPixels(tintPixels, 0, area.width(), 0, 0, area.width(), area.height());
		return tintBitmap;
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
	 * Decodes a drawable with dithering and a 16-bit RGB_565 preference; scaleToDensity chooses
	 * whether the decoder scales for screen density. inPreferredConfig is a preference the decoder
	 * may override.
	 */
	private Bitmap loadScaledBitmap(int resId, boolean scaleToDensity) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaleToDensity) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resId,
				options);
	}

	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int savedColor;
		// useSecondColor picks the text color key; otherwise the drawing color key is read.
		if (this.useSecondColor) {
			savedColor = prefs.getInt("color_2",
					-845543);
		} else {
			savedColor = prefs.getInt("color_1",
					-845543);
		}
		// The picker opens with a fixed starting color and alpha support on;
		// ColorPickerSaveListener is handed the preferences.
		new AmbilWarnaDialog(this, -65536, true,
				new ColorPickerSaveListener(this,
						prefs)).show();
	}

	/**
	 * A null item does nothing; stickers and any non-ImageItem get a delete confirmation, while
	 * plain photos get a menu of photo actions.
	 */
	@Override
	public void onItemTap(Object item, TouchInfo touch,int itemIndex) {
		if (item != null) {
			if (!(item instanceof ImageItem)
					|| ((ImageItem) item).isSticker()) {
				Dialog deleteDialog = new Dialog(this);
				// ColorDrawable(0) makes the dialog window transparent.
				deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				deleteDialog.setContentView(R.layout.c12);
				deleteDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
				// Outside taps do not close this dialog; its yes and no buttons handle dismissal.
				deleteDialog.setCanceledOnTouchOutside(false);
				ImageView yesButton = (ImageView) deleteDialog
						.findViewById(R.id.dial_yes);
				ImageView noButton = (ImageView) deleteDialog
						.findViewById(R.id.dial_no);
				yesButton.setOnClickListener(new DeleteItemConfirmListener(
						this, item, deleteDialog));
				noButton.setOnClickListener(new DialogDismissListenerA(
						this, deleteDialog));
				deleteDialog.show();
				return;
			} else {
				// Selection and touch are stored before the dialog opens so the follow-up
				// listeners and insertPathItem can read them.
				this.selectedPhoto = (ImageItem) item;
				this.touchInfo = touch;
				Dialog photoDialog = new Dialog(this);
				photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				photoDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
				photoDialog.setContentView(R.layout.c21);
				// Not cancelable, so back presses and outside taps are ignored and only the
				// dialog's buttons close it.
				photoDialog.setCancelable(false);
				photoDialog.show();
				LinearLayout filterButton = (LinearLayout) photoDialog
						.findViewById(R.id.Filter_id);
				LinearLayout replacePhotoButton = (LinearLayout) photoDialog
						.findViewById(R.id.replacephoto_id);
				LinearLayout flipPhotoButton = (LinearLayout) photoDialog
						.findViewById(R.id.flipphoto_id);
				LinearLayout cancelButton = (LinearLayout) photoDialog
						.findViewById(R.id.cancel_id);

				cancelButton
						.setOnClickListener(new DialogDismissListenerB(this,
								photoDialog));
				flipPhotoButton
						.setOnClickListener(new CropPhotoListener(this,
								photoDialog, item));
				filterButton
						.setOnClickListener(new OpenResultListener(this,
								photoDialog, item));
				replacePhotoButton
						.setOnClickListener(new DialogCameraListener(this,
								photoDialog));
			}
		}
	}

	/**
	 * Ubhais mirrors top to bottom via a y scale of -1, Aaadis mirrors left to right via an x
	 * scale of -1, and any other mode returns the input unchanged. Flipped results are new bitmaps
	 * drawn with filtering on.
	 */
	public static Bitmap flipBitmap(Bitmap src, ProcessMode type) {
		Matrix matrix = new Matrix();
		if (type == ProcessMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else {
			if (type == ProcessMode.Aaadis) {
				matrix.preScale(-1.0f, 1.0f);
			} else {
				return src;
			}
		}

		src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);

		return src;
	}

	/**
	 * Reads the size from the resources' display metrics rather than from the WindowManager
	 * display used in onCreate.
	 */
	final Point getScreenSize() {
		DisplayMetrics metrics = getResources()
				.getDisplayMetrics();
		return new Point(metrics.widthPixels,
				metrics.heightPixels);
	}

	/**
	 * Converts a rect in frame-bitmap pixels to canvas pixels: the drawable area is the screen
	 * minus the frame rect's left and top margin on both sides, and each axis is scaled by that
	 * area over the bitmap size. Example: screen 1080 by 1920, frame rect at (40, 200), bitmap
	 * 1000 by 1500 gives ratios 1.0 and about 1.013, so the point (300, 600) maps to (340, 808).
	 */
	public RectF mapRectToCanvas(Point screenSize, RectF layoutRect) {
		RectF canvasRect = new RectF();
		Bitmap frameBitmap = frameView.getBitmap();
		float availableWidth = screenSize.x;
		float availableHeight = screenSize.y;
		int bitmapHeight = frameBitmap.getHeight();
		int bitmapWidth = frameBitmap.getWidth();
		int usableHeight = (int) (availableHeight - 2.0f * frameView.frameRect.top);
		int usableWidth = (int) (availableWidth - 2.0f * frameView.frameRect.left);
		float ratioY = usableHeight * 1.0f / bitmapHeight;
		float ratioX = usableWidth * 1.0f / bitmapWidth;
		// Stored for the path loops in addPathPhoto and repositionItems, which reuse these ratios
		// after this call.
		this.scaleX = ratioX;
		this.scaleY = ratioY;
		canvasRect
				.set(layoutRect.left * ratioX + frameView.frameRect.left,
						layoutRect.top * ratioY + frameView.frameRect.top,
						layoutRect.right * ratioX + frameView.frameRect.left,
						layoutRect.bottom * ratioY + frameView.frameRect.top);
		return canvasRect;
	}

	@Override
	public void onFrameChosen(int layoutResId, int slot) {
		this.selectedRectIndex = slot;
		this.textPanel.setVisibility(View.GONE);
		this.drawPanel.setVisibility(View.GONE);
		this.frameView.setFreHandDrawMode(false);

		openImagePicker();
	}

	private void openImagePicker() {
		// The picked path returns in onActivityResult under request code 100.
		startActivityForResult(new Intent(this, PhotoPickerActivity.class),
				100);
	}

	@Override
	public void onStickerSelected(int stickerResId) {
		if (this.isTextureMode) {
			this.frameView.addStickerResource(stickerResId);
		} else {
			Bitmap stickerBitmap = BitmapFactory.decodeResource(
					getResources(), stickerResId);
			ImageItem stickerItem = new ImageItem(stickerBitmap,
					getResources());
			this.frameView.addItem(stickerItem);
			stickerItem.setBorder(false);
			stickerItem.setSticker(true);
			int[] frameSize = { this.frameView.getBitmap().getWidth(),
					this.frameView.getBitmap().getHeight() };
			this.frameView.placeLast(this, true, frameSize);
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}
		this.frameView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBackNavigation();
	}

	public void onClickBack(@SuppressWarnings("UnusedParameters") View view) {
		handleBackNavigation();
	}

	@Override
	public void onFontSelected(Object fontObject) {
		// The font object's string form is used as the asset path; createFromAsset throws when the
		// asset cannot be found. textEditView must already be set by showFontDialog.
		Typeface customFont = Typeface.createFromAsset(getAssets(),fontObject.toString());
		textEditView.setTypeface(customFont);
	}

	@Override
	public void onTextColorSelected(int textColor) {
		// Color.parseColor yields an opaque value, so only the exact fully opaque swatch
		// 0xFF123123 opens the custom picker; any other color is applied directly.
		if (Color.parseColor("#123123") == textColor) {
			int defaultColor = 0xFFFF0000;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,
					defaultColor, true,
					new TextColorListener7(this));
			colorPicker.show();
		} else {
			textEditView.setTextColor(textColor);
		}
	}

	@Override
	public void onBackColorSelected(int backgroundColor) {

		// One swatch value opens a custom picker, another clears the background to transparent and
		// stores 0, and any other color is stored and applied.
		if (Color.parseColor("#f2f1f0") == backgroundColor) {
			int defaultColor = 0xFFFF0000;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,
					defaultColor, true,
					new BackgroundColorListener4(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == backgroundColor) {
			this.backColor = 0;
			this.textEditView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backColor = backgroundColor;
			this.textEditView.setBackgroundColor(backgroundColor);
		}
		// The opacity bar returns to full (255) after every choice, including when the picker is
		// merely opened; opacitySeekBar comes from showFontDialog.
		this.opacitySeekBar.setProgress(255);
	}

	/**
	 * A view that has not been measured is measured and laid out at the origin before drawing;
	 * otherwise its current size and bounds are reused. Bitmap.createBitmap throws
	 * IllegalArgumentException when either size is 0.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			int measuredHeight;
			int measuredWidth;
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			measuredWidth = view.getMeasuredWidth();
			measuredHeight = view.getMeasuredHeight();
			bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(),
					view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}

		return bitmap;
	}

	@Override
	public void onShadowColorSelected(int shadowColor) {
		// Mirrors onBackColorSelected for the text shadow: one swatch opens a picker, one clears
		// the shadow, others set it.
		if (Color.parseColor("#f2f1f0") == shadowColor) {
			int defaultColor = 0xFFFF0000;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this,
					defaultColor, true,
					new ShadowColorListener4(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == shadowColor) {
			this.shadowColor = 0;
			// The shadow sits 3 pixels left and 3 pixels down with a near-zero blur, so it appears
			// as a sharp offset copy.
			this.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F,
					Color.TRANSPARENT);
		} else {
			this.shadowColor = shadowColor;
			this.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
		}
		this.shadowSeekBar.setProgress(255);
	}

	@Override
	public void onTextureSelected(int resId) {
	}

	private void showStickerDialog() {
		// Each call builds a fresh full-screen dialog and rebinds every tab field; the grid starts
		// on the SNAP category with this activity as listener.
		this.stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c24);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = ((GridView) this.stickerDialog
				.findViewById(R.id.grid_sticker_id));
		this.stickerAdapter = new StickerAdapter(this,
				R.layout.c32, StickerCategory.SNAP, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);
		this.emojiButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_emoji_id));
		this.snapNewButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_snapnew_id));
		this.snapNewButton.setVisibility(View.VISIBLE);
		this.snapButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_snap_id));
		this.loveButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_love_id));
		this.emoticonButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_emoticon_id));
		this.foodButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_food_id));
		this.flowerButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_flower_id));
		this.handButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_hand_id));
		this.comicButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_comic_id));
		this.vectorButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_vector_id));
		this.flagButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_flag_id));
		this.extraButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.s_extra_id));
		this.emojiButton.setOnClickListener(new EmojiTabListener3(this));
		this.snapNewButton.setOnClickListener(new SnapTabListener3(this));
		this.snapButton.setOnClickListener(new TextTabListener3(this));
		this.loveButton.setOnClickListener(new LoveTabListener3(this));
		this.emoticonButton
				.setOnClickListener(new EmoticonsTabListener3(this));
		this.foodButton.setOnClickListener(new FoodTabListener3(this));
		this.flowerButton.setOnClickListener(new FlowerTabListener3(this));
		this.handButton.setOnClickListener(new HandTabListener3(this));
		this.comicButton.setOnClickListener(new ComicTabListener3(this));
		this.vectorButton.setOnClickListener(new ArtTabListenerA(this));
		this.flagButton.setOnClickListener(new ArtTabListenerB(this));
		this.extraButton.setOnClickListener(new ArtTabListenerC(this));
		this.stickerDialog.show();
	}

	@Override
	public void onClick(View v) {

		// Opening the draw panel turns freehand drawing on and hides every other panel; closing it
		// turns drawing off.
		if (v.getId() == R.id.drawview) {
			if (this.drawPanel.isShown()) {
				this.frameView.setFreHandDrawMode(false);
				this.drawPanel.setVisibility(View.GONE);
			} else {
				this.frameView.setFreHandDrawMode(true);
				this.textPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.VISIBLE);
				this.drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
			}
			this.textureButton
					.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.stickerview) {
			this.frameView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				showStickerDialog();

				this.textureButton
						.setImageResource(R.drawable.button_texture);
				this.frameButton
						.setImageResource(R.drawable.button_frame);
			}

		} else if (v.getId() == R.id.stickertextview) {
			this.textPanel.setVisibility(View.GONE);
			this.textureLayout.setVisibility(View.GONE);
			this.texturePanel.setVisibility(View.GONE);
			this.drawPanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);

			this.textureButton
					.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
			// The picked sticker returns under request code 500, where it is read from
			// StickerAssets.sharedBitmap.
			startActivityForResult(new Intent(this,
					StickerPickerActivity.class), 500);
		} else if (v.getId() == R.id.imageView_DoneSticker) {
			this.stickerPanel.setVisibility(View.GONE);
			this.textureButton
					.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			this.frameView.setFreHandDrawMode(false);
			if (this.framePanel.getVisibility() == View.VISIBLE) {
				this.framePanel.setVisibility(View.GONE);
				this.frameButton.setImageResource(R.drawable.button_frame);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.VISIBLE);
				this.framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				this.frameButton
						.setImageResource(R.drawable.button_frame_up);
				this.textureButton.setImageResource(R.drawable.button_texture);
			}

		} else if (v.getId() == R.id.texureview) {
			this.frameView.setFreHandDrawMode(false);
			if (this.texturePanel.getVisibility() == View.VISIBLE) {
				this.texturePanel.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);
				this.textureButton
						.setImageResource(R.drawable.button_texture_up);
				this.frameButton
						.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneColor) {
			this.texturePanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textview) {
			this.frameView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.textureLayout.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				showFontDialog();
				this.textureButton
						.setImageResource(R.drawable.button_texture);
				this.frameButton
						.setImageResource(R.drawable.button_frame);
			}

		} else if (v.getId() == R.id.imageViewUndoClick) {
			// Undo and redo switch freehand mode on before acting on the drawing history.
			this.frameView.setFreHandDrawMode(true);
			this.frameView.undo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewRedoClick) {
			this.frameView.setFreHandDrawMode(true);
			this.frameView.redo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewDoneClick) {
			this.frameView.setFreHandDrawMode(false);
			if (this.drawPanel.isShown()) {
				this.drawPanel.setVisibility(View.GONE);
			}

			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewBrushSize) {
			this.frameView.setFreHandDrawMode(true);
			// INVISIBLE rather than GONE keeps the brush bar's space in the layout while hidden.
			if (this.brushSizeSeekBar.isShown()) {
				this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeSeekBar.setVisibility(View.VISIBLE);
			}

			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewColorbtn) {
			this.frameView.setFreHandDrawMode(true);
			// false routes the picker to the drawing color key "color_1".
			this.useSecondColor = false;
			openColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.buttonDone) {
			// The text item is created from the main input before the panel is hidden.
			addTextSticker();
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom_anim));
			this.textureLayout.setVisibility(View.VISIBLE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
			
		} else if (v.getId() == R.id.textViewColor) {
			this.frameView.setFreHandDrawMode(false);
			// true routes the picker to the text color key "color_2", which addTextSticker reads.
			this.useSecondColor = true;
			openColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.font_usless) {
			this.textureLayout.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.svaeview) {
			try {

				// Saving needs photoCount to exceed the slot count. Example: a three-slot frame
				// passes once three photos have been added, raising photoCount from 1 to 4. Any
				// exception in this branch is swallowed.
				if (this.photoCount > this.frameView.getNumberOfRectInFrame()) {
					if (captureCollage() != null) {
						saveBitmap(captureCollage());
					} else {
						Toast.makeText(
								this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception ignored) {
			}
		}
	}

	@SuppressLint("NewApi")
	private void showFontDialog() {
		this.fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.fontDialog.setContentView(R.layout.c36);
		this.fontDialog.setCancelable(true);
		this.fontDialog.setCanceledOnTouchOutside(true);
		this.fontDialog.show();
		RelativeLayout panelLayout = (RelativeLayout) this.fontDialog
				.findViewById(R.id.rel_font_id);
		ViewGroup.LayoutParams panelParams = panelLayout
				.getLayoutParams();
		// The panel takes the stored screen height divided by 2.2; for 1920 pixels that is 872.
		panelParams.height = ((int) (HomeActivity.screenHeight / 2.2));
		this.keyboardButton = ((ImageView) this.fontDialog.findViewById(R.id.keyboard_id));
		this.fontsButton = ((ImageView) this.fontDialog.findViewById(R.id.fontss_id));
		this.colorsButton = ((ImageView) this.fontDialog.findViewById(R.id.colors_id));
		this.bgColorButton = ((ImageView) this.fontDialog.findViewById(R.id.bg_color_id));
		this.shadowColorButton = ((ImageView) this.fontDialog.findViewById(R.id.shadow_color_id));
		this.alignButton = ((ImageView) this.fontDialog.findViewById(R.id.align_id));
		this.doneButton = ((ImageView) this.fontDialog.findViewById(R.id.done_id));
		this.textEditView = ((EditText) this.fontDialog.findViewById(R.id.edtview_id));
		this.fontGrid = ((GridView) this.fontDialog.findViewById(R.id.fontgridview_id));
		this.colorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridColor_id));
		this.backColorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridBackColor_id));
		this.shadowColorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridshadowColor_id));
		this.backColorLayout = ((LinearLayout) this.fontDialog.findViewById(R.id.lin_BackColor_id));
		this.shadowColorLayout = ((LinearLayout) this
				.fontDialog.findViewById(R.id.shadow_BackColor_id));
		this.opacitySeekBar = ((SeekBar) this.fontDialog.findViewById(R.id.seekbar_opcity_id));
		this.shadowSeekBar = ((SeekBar) this.fontDialog.findViewById(R.id.seekbar_shadow_id));
		this.textEditView.setGravity(Gravity.CENTER);
		this.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener7(this));
		this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener7(this));

		this.doneButton.setOnClickListener(new DoneButtonListener(this));
		this.bgColorButton.setOnClickListener(new BackgroundColorButtonListener(this));
		this.shadowColorButton.setOnClickListener(new ShadowColorButtonListener(this));
		this.alignButton.setOnClickListener(new AlignButtonListener(this));
		this.colorsButton.setOnClickListener(new ColorsButtonListener(this));
		this.fontsButton.setOnClickListener(new FontsButtonListener(this));
		this.keyboardButton.setOnClickListener(new KeyboardButtonListener(this));
		
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * Static variant that works from any context, using the given view's window token.
	 */
	public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager =  (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

	/**
	 * The mask leaves every bit, so alpha stays in the output: 0xFF336699 formats as "#FF336699"
	 * and 0x00123456 as "#123456".
	 */
	private String colorToHex(int color) {
		return String.format("#%06X", Integer.valueOf(0xFFFFFFFF & color));
	}

	/**
	 * Draws the frame view at its current size into a new ARGB_8888 bitmap; the view must already
	 * have a non-zero size.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(this.frameView.getWidth(),
				this.frameView.getHeight(), Bitmap.Config.ARGB_8888);
		this.frameView.draw(new Canvas(bitmap));
		return bitmap;
	}

	private void saveBitmap(Bitmap bitmap) {
		// Hands the bitmap to SaveCreationTask and starts it with no arguments.
		SaveCreationTask task = new SaveCreationTask(this, this, bitmap);
		task.execute(new Void[] {});
	}

	@Override
	public void onFrameSelected(int newCollageIndex) {
		if (this.collageIndex != newCollageIndex) {
			this.collageIndex = newCollageIndex;
			this.frameView.changeFrame(loadScaledBitmap(this.collageIndex, true), this.collageIndex);
			if (this.blurRadius == 0) {
				this.textureBitmap = AppState.textureBitmap;
			} else {
				this.textureBitmap = blurBitmap(AppState.textureBitmap, this.blurRadius);
			}
			// The texture is center-cropped to a square, stretched over the frame, masked to the
			// frame's opaque pixels and given the blurred black edge.
			this.frameView.setTexture(createShadowBitmap(maskWithBitmap(cropToSquare(this.textureBitmap))));
			repositionItems(this.collageIndex);
			this.frameView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
		this.frameButton.setImageResource(R.drawable.button_frame);
	}

	/**
	 * Rebuilds the image list for a new layout. Non-text images fill slots in their old list
	 * order. Images beyond the slot count are not added back after clearItems. Stickers and
	 * text items are added back after the photos.
	 */
	private void repositionItems(int collage) {
		float[][] positions = this.framePositions.getPositions(collage);
		float[][][] layoutFrames = PicCollageLayouts.layoutForResource(collage);
		// A copy of the image list is taken before the view is cleared, and both loops below read
		// only that copy.
		@SuppressWarnings("unchecked") ArrayList<Object> items = new ArrayList(this.frameView.getImages());
		this.frameView.clearItems();
		int index = 0;
		for (Object item : items) {
			if ((item instanceof ImageItem) && !((ImageItem) item).isSticker()) {
				ImageItem imageItem = (ImageItem) item;

				// The index is checked against the layout count and also used for positions, so
				// both tables need matching lengths for a frame.
				if (index < layoutFrames.length) {
					float x = positions[index][0];
					float y = positions[index][1];

					RectF layoutRect = new RectF(x, y, x, y);
					// Refreshes scaleX and scaleY for the new frame before the path loop uses
					// them.
					RectF canvasRect = mapRectToCanvas(this.screenSize, layoutRect);

					Path newPath = new Path();
					boolean firstMove = true;
					float[][] frame = layoutFrames[index];
					for (int i = 0; i < frame.length; i++) {
						if (firstMove) {
							if (!firstMove) {
								firstMove = true;
							} else {
								firstMove = false;
							}
							newPath.moveTo(frame[i][0] * this.scaleX + this.frameView.frameRect.left, frame[i][1] * this.scaleY + this.frameView.frameRect.top);
						} else {
							newPath.lineTo((frame[i][0] * this.scaleX)
									+ this.frameView.frameRect.left, (frame[i][1] * this.scaleY)
									+ this.frameView.frameRect.top);
						}
					}
					imageItem.setRect(canvasRect);
					imageItem.setDraggable(false);

					this.frameView.addItem(imageItem);
					this.frameView.placeLast(getBaseContext(), canvasRect,
							newPath);
					this.frameView.markSlotFilled(index);
					this.frameView.invalidate();
					index++;
				}
			}
		}
		for (Object item : items) {
			if ((item instanceof ImageItem) && ((ImageItem) item).isSticker()) {
				this.frameView.addItem(item);
			}
		}
		this.frameView.invalidate();
		// The save gate counts the photos that are in the new frame.
		this.photoCount = index + 1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		boolean bitmapChanged = true;
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:

				if (resultCode == RESULT_OK) {
					if (data != null
							&& data.getStringExtra("path") != null) {
						// A picked photo path is loaded by PhotoLoadTaskC.
						new PhotoLoadTaskC(
								this).execute(new String[] { data
								.getStringExtra("path") });
					}
				}

				break;
			case 200:

				if (data != null) {
					Bundle bundle = data.getExtras();
					// A missing extras bundle counts as the bitmap having changed.
					bitmapChanged = bundle != null ? bundle.getBoolean("bitmapchanged")
							: true;
				}
				break;
			case 500:
				try {

					// The sticker bitmap comes through the static StickerAssets.sharedBitmap field
					// rather than the intent; failures are printed and skipped.
					Bitmap stickerBitmap = StickerAssets.sharedBitmap;
					ImageItem stickerItem = new ImageItem(stickerBitmap,
							getResources());
					this.frameView.addItem(stickerItem);
					stickerItem.setBorder(false);
					stickerItem.setSticker(true);
					int[] frameSize = { this.frameView.getBitmap().getWidth(),
							this.frameView.getBitmap().getHeight() };
					this.frameView.placeLast(this, true, frameSize);

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 101:

				try {

					// A null intent or missing extras throws here and is caught by the handler
					// below.
					Bundle resultsBundle = data.getExtras();
					String imagePath = resultsBundle.getString("savepath");
					if (imagePath != null)
						new PhotoLoadTaskA(this, imagePath)
								.execute(new String[] { imagePath });
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:

				if (resultCode == RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");
					if (imagePath != null) {
						new PhotoLoadTaskB(this, imagePath)
								.execute(new String[] { imagePath });
					}
				}

				break;
			case 320:

				if (resultCode == RESULT_OK && data != null
						&& data.getStringExtra("path") != null) {

					// A user-chosen image becomes the shared texture, so later frame changes reuse
					// it, and it is cropped, masked and outlined for the current frame.
					AppState.textureBitmap = BitmapLoader.load(this,
							this.screenSize.x, this.screenSize.y, true, null,
							data.getStringExtra("path"));

					this.frameView
							.setTexture(createShadowBitmap(maskWithBitmap(cropToSquare(AppState.textureBitmap))));
					this.frameView.invalidate();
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
	 * Delegates to BlurHelper with this activity as context.
	 */
	public Bitmap blurBitmap(Bitmap original, float radius) {
		Bitmap blurredBitmap;
		BlurHelper helper = new BlurHelper();
		blurredBitmap = helper.blur(this, original, radius);
		return blurredBitmap;
	}

	/**
	 * Returns a centered square whose side is the shorter edge. Example: 1200 by 800 crops 800 by
	 * 800 starting at x 200; 800 by 1200 starts at y 200.
	 */
	public Bitmap cropToSquare(Bitmap original) {
		Bitmap result;
		if (original.getWidth() >= original.getHeight()) {
			result = Bitmap.createBitmap(original,
					original.getWidth() / 2 - original.getHeight() / 2, 0,
					original.getHeight(), original.getHeight());
		} else {
			result = Bitmap.createBitmap(original, 0, original.getHeight() / 2
					- original.getWidth() / 2, original.getWidth(),
					original.getWidth());
		}

		return result;

	}

	/**
	 * Unlike maskWithDrawable, the overlay is stretched once over the frame size rather than
	 * tiled, then cleared wherever the frame pixel is fully transparent.
	 */
	protected Bitmap maskWithBitmap(Bitmap overlay) {
		Bitmap base = this.frameView.getBitmap();
		Rect area = new Rect(0, 0, base.getWidth(), base.getHeight());
		BitmapDrawable maskDrawable = new BitmapDrawable(getResources(),
				overlay);
		Bitmap maskBitmap = Bitmap.createBitmap(area.width(), area.height(),
				Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(maskBitmap);
		maskDrawable.setBounds(area);
		maskDrawable.draw(maskCanvas);

		int totalPixels = area.width() * area.height();
		int[] framePixels = new int[totalPixels];
		int[] maskPixels = new int[totalPixels];
		base.getPixels(framePixels, 0, area.width(), 0, 0, area.width(),
				area.height());
		maskBitmap.getPixels(maskPixels, 0, area.width(), 0, 0,
				area.width(), area.height());
		for (int i = 0; i < totalPixels; i++) {
			if (framePixels[i] == Color.TRANSPARENT) {
				maskPixels[i] = Color.TRANSPARENT;
			}
		}
		maskBitmap.setPixels(maskPixels, 0, area.width(), 0, 0, area.width(),
				area.height());
		return maskBitmap;
	}

	/**
	 * Builds a text sticker from the main text input using the stored "color_2" color and places
	 * it near screen center; empty text only shows a toast.
	 */
	public void addTextSticker() {
		this.frameView.setFreHandDrawMode(false);
		String text = this.textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = this.screenSize.x / 2;
			int centerY = this.screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int color = prefs.getInt("color_2",
					-845543);
			float defSize = 35.0F;
			// Size is 35 density-independent pixels; at density 3.0 that is 105 pixels.
			int textSize = (int) (defSize * this.density);
			this.textItem = new TextItem(text, this.fontPath, textSize, color,
					colorToHex(color), res, getBaseContext());
			this.textItem.setSticker(true);
			this.textItem.setBorder(true);
			this.frameView.addItem(this.textItem);
			// Example on a 1080 by 1920 screen with textSize 105: left 330, top 910, right 640,
			// bottom 960.
			RectF textRect = new RectF(centerX - textSize * 2, centerY - 50,
					centerX + 100, centerY);
			this.frameView.placeLast(this, textRect, null);

			this.frameView.invalidate();

		}
	}

	@Override
	protected void onDestroy() {
		try {
			// Removes the temp folder under external storage; any failure is ignored so the ad
			// cleanup below still runs.
			FileUtils.deleteRecursive(Environment.getExternalStorageDirectory()
					+ "/dcim" + "/" + AppConfig.appName + "/"
					+ "temp");
		} catch (Exception ignored) {
		}
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	private void handleBackNavigation() {
		this.frameView.setFreHandDrawMode(false);
		this.frameView.setFreHandDrawMode(false);
		// Closes only the first visible panel in this fixed order; back leaves the screen only
		// when none of them is shown. isShown is also false when an ancestor view is hidden.
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.drawPanel.isShown()) {
			this.drawPanel.setVisibility(View.GONE);
		} else if (this.texturePanel.isShown()) {
			this.texturePanel.setVisibility(View.GONE);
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

	@Override
	public void onPause() {
		// The ad view is paused before the activity pauses and resumed after it resumes.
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

	final void showInterstitialAd() {
		// When no ad is loaded yet, a load is requested instead, so that call shows nothing.
		if ((this.interstitialAd != null)
				&& (this.interstitialAd.isLoaded())) {
			this.interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// Skips the request when an ad is already loaded; requests are tagged child-directed like
		// the banner's.
		if (!this.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(adRequest);
		}
	}
}
