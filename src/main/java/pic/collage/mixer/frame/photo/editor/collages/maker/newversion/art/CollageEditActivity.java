/*
 * Hosts the collage editor. onCreate reads the frame drawable id from the COLLAGE extra, decodes
 * it into CustomFrameView and lays a randomly chosen, frame-masked texture behind it. Tapping a
 * cell stores a one-based cell number in selectedRect and opens the photo picker (request 100).
 * The picked path goes to a task object built with this activity. addPathPhoto and placeOnPath
 * then turn the cell's polygon from frame-bitmap coordinates into view coordinates using the
 * scaleX and scaleY that mapToCanvas has just written, so mapToCanvas must run before any point is
 * scaled. Text, stickers, freehand drawing and texture changes share the same view. photoCounter
 * gates saving, which captures the view into a bitmap and passes it to a save task.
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
import android.view.ViewGroup.LayoutParams;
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

/**
 * Registers itself in onCreate as the tap and button listener of customFrameView, and passes
 * itself to TextureGridBuilder and StickerAdapter, so the callbacks below are reached from those
 * views rather than called directly.
 */
public class CollageEditActivity extends Activity implements View.OnClickListener,
		EditorListener, FrameSelectListener, ButtonClickListener {

	/**
	 * Shared across instances because it is static; it is set again in every onCreate from
	 * AppState.appDirPath.
	 */
	private static File tempDir;
	/**
	 * One of the six bottom panels; handleBackNavigation and the onClick branches hide it
	 * alongside textPanel, drawPanel, texturePanel, stickerPanel and fontPanel.
	 */
	private View framePanel;
	private View texturePanel;
	/**
	 * The text item most recently created by addTextSticker; it is replaced on each call.
	 */
	private TextItem currentText;
	private SeekBar shadowSeekBar;
	/**
	 * Picks the preference key in showColorPicker: true reads color_2, the text color, and false
	 * reads color_1, the brush color. onClick sets it just before opening the picker.
	 */
	boolean useSecondColor;
	private SeekBar opacitySeekBar;
	private LinearLayout textPanel;
	/**
	 * Raw display size from getScreenSize. It bounds photo decoding and is the canvas size passed
	 * to mapToCanvas.
	 */
	private Point screenSize;
	/**
	 * Per-frame table of cell anchor points, looked up by collageId and indexed by the zero-based
	 * cell number.
	 */
	private FramePositions framePositions;
	private ImageView textureButton;
	private NativeExpressAdView adView;
	private LinearLayout textureContainer;
	/**
	 * Display density; addTextSticker multiplies the 35-unit text size by it.
	 */
	private float density;
	int pendingIndex;
	Context appContext;
	private String[] fontNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
	/**
	 * Asset paths of the bundled fonts; the constructor assigns the same list again.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
			"fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
			"fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf",
			"fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf",
			"fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf",
			"fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf",
			"fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
			"fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf",
			"fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf",
			"fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf",
			"fonts/pens30.ttf", "fonts/pens31.ttf" };
	ImageView snapButton;
	ImageView loveButton;
	ImageView emoticonButton;
	/**
	 * Starts at 1 and is bumped after each photo placed by addPathPhoto. The save handler only
	 * proceeds once it is greater than the frame's cell count.
	 */
	private int photoCounter = 1;
	ImageView foodButton;
	ImageView emojiButton;
	ImageItem selectedPhoto;
	ImageView flowerButton;
	ImageView handButton;
	ImageView comicButton;
	ImageView vectorButton;
	ImageView flagButton;
	ImageView extraButton;
	ImageView snapNewButton;
	StickerAdapter stickerAdapter;
	/**
	 * 0 means the texture is used unblurred in onFrameSelected; any other value is passed to
	 * applyBlur as the blur radius.
	 */
	int textureMode = 0;
	int frameMode = 1;
	/**
	 * Font asset path handed to every new TextItem in addTextSticker.
	 */
	private String fontPath;
	String savedPath;
	/**
	 * One-based cell number set by onFrameChosen. addPathPhoto and placeOnPath subtract 1 to index
	 * the position and path tables, so 0 would index -1 and throw.
	 */
	private int selectedRect;
	private Bitmap collageBitmap;
	private int photoType;

	/**
	 * Used as a drawable resource id for the frame bitmap and as the key into FramePositions and
	 * FramePaths; 0 means no frame was passed in.
	 */
	private int collageId;
	/**
	 * Texture last used by onFrameSelected, either AppState.textureBitmap itself or a blurred
	 * copy.
	 */
	Bitmap textureBitmap;
	SeekBar blurSeekBar;
	private LinearLayout addFrameLayout;

	private LinearLayout fontPanel;

	/**
	 * Resource id of the texture picked at random in onCreate.
	 */
	int paletteIcon;
	private SeekBar brushSizeSeekBar;
	private InterstitialAd interstitialAd;
	private View stickerPanel;

	private ImageView frameButton;
	CustomFrameView customFrameView;

	private ArrayList<Object> collageItems = new ArrayList<Object>();
	/**
	 * Written only by mapToCanvas. The path-building loops read scaleX and scaleY right after
	 * calling it, so they always describe the frame bitmap that is current at that moment.
	 */
	private float scaleX;
	private float scaleY;
	Bitmap overlayBitmap;
	private View drawPanel;
	/**
	 * Touch that opened the photo options dialog; placeOnPath tests this point against the cell
	 * outline.
	 */
	private TouchInfo selectedTouch;
	boolean bitmapChanged;
	private EditText textInput;
	Dialog fontDialog;
	private Dialog stickerDialog;
	GridView fontGrid;
	private GridView stickerGrid;
	FontListAdapter overlayManager;
	ColorGridAdapter pickerHelper;
	ImageView keyboardButton;
	ImageView fontsButton;
	ColorSwatchAdapter toolbarHelper;
	ProgressDialog flipDialog;
	ImageView colorsButton;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView doneButton;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	BackColorAdapter overlayHelper;
	LinearLayout backColorPanel;
	LinearLayout shadowColorPanel;
	/**
	 * Background color picked for text, set to TRANSPARENT when the clear swatch is chosen.
	 */
	int textBackColor;
	/**
	 * Shadow color picked for text, set to TRANSPARENT when the clear swatch is chosen.
	 */
	int textShadowColor;
	EditText fontEditText;

	boolean showGuide = true;

	/**
	 * When true, onStickerSelected hands the resource id straight to the view instead of decoding
	 * it into an ImageItem.
	 */
	boolean useStickerMode = false;

	/**
	 * Field initializers run before this body, so these assignments repeat values the fields
	 * already hold.
	 */
	public CollageEditActivity() {
		this.collageItems = new ArrayList<Object>();
		this.showGuide = true;
		this.fontNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		this.fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
				"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
		this.useStickerMode = false;
	}

	// Replaces the tapped photo with a new image loaded from the given path,
	// keeping its group.
	void placeOnPath(String imagePath, Path path, Object target) {

		// Only the selected cell's anchor is used. The template is a zero-size rect at that point,
		// so anchor (120, 80) gives RectF(120, 80, 120, 80).
		float[][] positions = framePositions
				.getPositions(this.collageId);

		float cx = positions[this.selectedRect - 1][0];
		float cy = positions[this.selectedRect - 1][1];
		RectF template = new RectF(cx, cy, cx, cy);

		// Decodes the picked image bounded by the screen size.
		Bitmap photoBitmap = BitmapLoader.load(this, this.screenSize.x,
				this.screenSize.y, true, null, imagePath);

		// This call also refreshes scaleX and scaleY for the current frame bitmap.
		RectF mappedRect = mapToCanvas(
				this.screenSize, template);

		// Region.setPath needs a clip region. Here it is the path's own bounds, truncated to ints,
		// so the region covers exactly the filled cell outline.
		Region region = new Region();

		RectF bounds = new RectF();
		path.computeBounds(bounds, true);

		region.setPath(
				path,
				new Region((int) bounds.left, (int) bounds.top,
						(int) bounds.right, (int) bounds.bottom));

		// The test uses only the stored touch, so the first pass decides the result. A hit
		// replaces the photo and breaks; a miss repeats the same test for every entry and changes
		// nothing.
		for (int i = 0; i < positions.length; i++) {

			if (region.contains((int) selectedTouch.getX(),
					(int) selectedTouch.getY())) {

				ImageItem photoItem = new ImageItem(photoBitmap, getResources());
				photoItem.setRect(template);
				// The cast assumes the tapped item is an ImageItem; onItemTap only stores
				// non-sticker ImageItems as the selection.
				CollageItemGroup group = ((ImageItem) target).getGroup();
				// If the tapped photo has no group, one is created from it while it is still in
				// the view, so the replacement can join that group below.
				if (group == null)
					group = customFrameView
							.createGroup(target);
				// Removing the old photo before adding the new one keeps one photo per cell.
				customFrameView.getImages().remove(target);

				photoItem.setPath(imagePath);
				photoItem.setSticker(false);
				photoItem.setDraggable(false);
				customFrameView.addItem(photoItem);

				// placeLast fits the most recently added item, so it must follow addItem; it
				// receives the mapped rect and the cell outline.
				customFrameView.placeLast(getBaseContext(), mappedRect,
						path);

				if (group != null) {
					photoItem.setGroup(group);
				}
				break;
			}
		}
	}

	/**
	 * Adds a newly picked photo to the cell in selectedRect. It builds the cell outline in view
	 * coordinates, adds a non-draggable ImageItem, fits it to the outline, marks the zero-based
	 * slot as filled and advances photoCounter. Requires a frame bitmap in the view and
	 * selectedRect in range for the current collageId.
	 */
	void addPathPhoto(String imagePath) {
		float[][] positions = framePositions
				.getPositions(this.collageId);
		// FramePaths holds one polygon per cell, in the same order as the rect table, in
		// frame-bitmap coordinates.
		float[][][] paths = FramePaths.getPaths(collageId);
		Path path = new Path();
		float cx = positions[this.selectedRect - 1][0];
		float cy = positions[this.selectedRect - 1][1];
		RectF template = new RectF(cx, cy, cx, cy);

		Bitmap photoBitmap = BitmapLoader.load(this, this.screenSize.x,
				this.screenSize.y, true, null, imagePath);

		// Also updates scaleX and scaleY used for the outline below.
		RectF mappedRect = mapToCanvas(
				this.screenSize, template);

		boolean moveTo = true;

		// Each entry is an [x, y] vertex of the cell polygon in frame-bitmap pixels.
		float[][] pathPoints = paths[selectedRect - 1];

		// The first point starts the outline, the rest are joined by lines.
		for (int r = 0; r < pathPoints.length; r++) {
			if (moveTo) {
				if (moveTo)
					moveTo = false;
				else
					moveTo = true;
				// Vertices are scaled and then offset by the frame's top-left corner. With scaleX
				// = scaleY = 2 and frameRect at (40, 60), vertex (100, 50) becomes (240, 160).
				path.moveTo(pathPoints[r][0] * this.scaleX
						+ customFrameView.frameRect.left, pathPoints[r][1]
						* this.scaleY + customFrameView.frameRect.top);

			} else {
				path.lineTo(pathPoints[r][0] * this.scaleX
						+ customFrameView.frameRect.left, pathPoints[r][1]
						* this.scaleY + customFrameView.frameRect.top);
			}
		}

		ImageItem photoItem = new ImageItem(photoBitmap, getResources());
		photoItem.setRect(template);
		photoItem.setSticker(false);

		photoItem.setPath(imagePath);
		photoItem.setDraggable(false);
		customFrameView.addItem(photoItem);

		customFrameView.placeLast(getBaseContext(), mappedRect, path);
		// markSlotFilled takes the zero-based cell index, unlike selectedRect.
		customFrameView.markSlotFilled(this.selectedRect - 1);
		// Post-increment passes the old value. The first photo sends 1 to the view and leaves
		// photoCounter at 2.
		customFrameView.setPhotoCount(photoCounter++);

		photoCounter = photoCounter++;
	}

	/**
	 * Builds the editor in order: ads, working directories, extras, view wiring, frame bitmap,
	 * then the texture. The texture comes last because tileTextureMasked reads
	 * customFrameView.getBitmap(), which needs the frame set up first.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.c05);
		textBackColor = 0;
		textShadowColor = 0;
		AppState.adsEnabled = true;

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new AdClosedListener5(this));
		// Requests the first interstitial early so it may already be loaded when showAd runs.
		loadAd();

		// The banner is loaded only when a connection is reported, and hidden otherwise. Any
		// exception here is swallowed, which can leave adView null; onPause, onResume and
		// onDestroy check for that.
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

		this.appContext = this;
		this.framePositions = new FramePositions();
		// tempDir is static, so this overwrites the value for every instance.
		tempDir = new File(AppState.appDirPath);
		if (tempDir.exists() == false) {
			tempDir.mkdirs();
		}

		// Makes sure the temporary directory exists before any task writes into it.
		File saveDir = new File(AppState.tempDirPath);
		if (saveDir.exists() == false) {
			saveDir.mkdirs();
		}

		this.framePanel = findViewById(R.id.insert_frame_id);

		collageId = 0;

		// Without extras, collageId stays 0 and no frame bitmap is decoded.
		Bundle extras = getIntent().getExtras();

		if (extras != null) {

			// PHOTO_TYPE is read only when COLLAGE is present. Without extras, collageId stays
			// 0 and no frame bitmap is decoded here.
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		addFrameLayout = (LinearLayout) findViewById(R.id.texureview_id);
		addFrameLayout.setVisibility(View.VISIBLE);
		this.customFrameView = ((CustomFrameView) findViewById(R.id.custom_frame_view_id));
		this.customFrameView.setOnTapListener(this);
		this.customFrameView.setOnButtonClickListener(this);
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Brush color from the last saved pick under color_1; the literal is the default when
		// nothing has been saved yet.
		int color = prefs.getInt("color_1", -845543);

		customFrameView.setDrawColor(color);

		// The brush size slider runs from 0 to 50 and starts at 10.
		brushSizeSeekBar = ((SeekBar) findViewById(R.id.seek_brush_size_nakami_id));
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar
				.setOnSeekBarChangeListener(new BrushSizeListener5(this));

		this.frameButton = ((ImageView) findViewById(R.id.frame_view));

		this.textureButton = ((ImageView) findViewById(R.id.texureview));
		this.texturePanel = findViewById(R.id.insert_texture_id);
		this.stickerPanel = findViewById(R.id.insert_sticker_id);
		this.fontPanel = ((LinearLayout) findViewById(R.id.lintex_nakami_id));
		this.textureContainer = ((LinearLayout) findViewById(R.id.Texture_id));
		// Must follow the textureContainer lookup on the line before, because the list is built
		// into that container.
		populateTextureList();
		this.texturePanel.setVisibility(View.GONE);

		this.drawPanel = findViewById(R.id.insert_drawview_id);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		this.screenSize = getScreenSize(display);

		// The placeholder icon is decoded without density scaling, so it keeps its pixel size. The
		// frame is decoded with scaling (second argument true).
		Bitmap photoIcon = decodeFrameBitmap(R.drawable.ic_add_photo, false);
		// collageId is used directly as a drawable resource id. 0 means no frame.
		if (this.collageId != 0) {
			this.collageBitmap = decodeFrameBitmap(this.collageId, true);
			this.customFrameView.setFrameBitmap(this.collageBitmap);
			this.customFrameView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editText_id);
		bindTextInput();
		this.collageItems.clear();

		this.textPanel = ((LinearLayout) findViewById(R.id.insert_nakami_id));
		this.textPanel.setVisibility(View.INVISIBLE);

		// Receives collageId even when it is 0, along with the placeholder icon and the screen
		// size.
		this.customFrameView.setupFrame(this.collageId, photoIcon,
				this.screenSize);
		this.density = getResources().getDisplayMetrics().density;

		// Picks a random starting texture. Two particular ids are swapped for premtextures1, so
		// neither of them becomes the initial texture.
		paletteIcon = randomElement(AppState.textureIds);

		if (paletteIcon == R.drawable.adtext_palette) {
			paletteIcon = R.drawable.premtextures1;
		}
		if (paletteIcon == R.drawable.changebackground) {
			paletteIcon = R.drawable.premtextures1;
		}

		// Keeps the unmasked texture in AppState so later frame changes can re-mask it against the
		// new frame.
		AppState.textureBitmap = BitmapFactory.decodeResource(
				getResources(), paletteIcon);
		// The texture is tiled over the frame bitmap's size, cleared outside the mask, and given a
		// blurred dark edge by blurShadow.
		this.customFrameView
				.setTexture(blurShadow(tileTextureMasked(paletteIcon)));
		customFrameView.invalidate();

		// Fills the frame-choice strip; this activity is passed as the listener for picks.
		TextureGridBuilder.populate(CollageEditActivity.this,
				(LinearLayout) findViewById(R.id.add_frame_ID),
				CollageEditActivity.this, FrameLayoutHelper.ids, FrameLayoutHelper.thumbnails);

		// The blur slider starts at 0, matching textureMode 0, which means unblurred.
		this.blurSeekBar = ((SeekBar) findViewById(R.id.seekBar_blur));
		blurSeekBar.setProgress(0);

		this.blurSeekBar.setOnSeekBarChangeListener(new AdjustSeekBarListener(
				this));
	}

	/**
	 * Uniform random pick. An empty array makes nextInt(0) throw IllegalArgumentException.
	 */
	public static int randomElement(int[] intArray) {
		return intArray[new Random().nextInt(intArray.length)];
	}

	/**
	 * Attaches the whitespace watcher and the focus-lost listener to the text field; onCreate
	 * calls this once, after textInput is found.
	 */
	private void bindTextInput() {
		this.textInput.addTextChangedListener(new SingleSpaceWatcher(this, this.textInput));
		this.textInput
				.setOnFocusChangeListener(new FocusLostListener5(this));
	}

	/**
	 * Uses textInput's window token, so it assumes that field is attached to the window.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {

		if (this.textureContainer != null) {
			this.textureContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppState.textureIds.length; i++) {
			RelativeLayout tileLayout = (RelativeLayout) inflater
					.inflate(R.layout.c17, null);
			tileLayout.setId(i);
			tileLayout.setOnClickListener(new BackgroundPickClickListener(this));

			ImageView iconView = (ImageView) tileLayout
					.findViewById(R.id.imageViewCategoryIcon);
			iconView.setImageResource(AppState.textureIds[i]);
			this.textureContainer.addView(tileLayout);
		}

	}

	/**
	 * Tiles the given drawable over a bitmap the size of the view's frame bitmap. It then clears
	 * each pixel whose mask pixel is exactly 0, meaning fully transparent black. Any other mask
	 * value keeps the texture pixel.
	 */
	protected Bitmap tileTextureMasked(int textureRes) {

		Bitmap mask = this.customFrameView.getBitmap();
		int width = mask.getWidth();
		Rect rect = new Rect(0, 0, width, mask.getHeight());
		BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureRes);
		textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap output = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		textureDrawable.setBounds(rect);
		textureDrawable.draw(canvas);

		// Two full-size int arrays are allocated; at 1080x1080 each takes about 4.7 MB.
		int[] maskPixels = new int[rect.width() * rect.height()];
		int[] fillPixels = new int[rect.width() * rect.height()];
		mask.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		output.getPixels(fillPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				fillPixels[i] = 0;
			}
		}
		output.setPixels(fillPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return output;

	}

	/**
	 * Returns a bitmap the size of bmp: first a blurred black silhouette built from bmp's alpha,
	 * then bmp drawn over it. extractAlpha with a blur filter returns a larger bitmap and writes
	 * its offset into offsetXY, usually negative, so the glow past the edges is clipped.
	 */
	public Bitmap blurShadow(Bitmap bmp) {
		Bitmap outBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(outBitmap);

		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		// SOLID keeps the shape's interior opaque and blurs only outward by the 15-pixel radius.
		paint.setMaskFilter(new BlurMaskFilter(15.0f,
				BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];

		Bitmap output = bmp.extractAlpha(paint, offsetXY);

		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		canvas.drawBitmap(output, offsetXY[0], offsetXY[1], shadowPaint);
		// The alpha bitmap is recycled only after it has been drawn onto the output.
		output.recycle();
		canvas.drawBitmap(bmp, 0, 0, null);
		return outBitmap;
	}

	/**
	 * Same masking rule as tileTextureMasked, but fills with one solid color instead of a tiled
	 * texture.
	 */
	protected Bitmap fillMaskedColor(int color) {
		// if you have a mask bitmap, this routine will fill it with any color

		Bitmap mask = this.customFrameView.getBitmap();
		int width = mask.getWidth();
		Rect rect = new Rect(0, 0, width, mask.getHeight());
		Bitmap output = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		canvas.drawColor(color);

		int[] maskPixels = new int[rect.width() * rect.height()];
		int[] fillPixels = new int[rect.width() * rect.height()];
		mask.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		output.getPixels(fillPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				fillPixels[i] = 0;
			}
		}
		output.setPixels(fillPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return output;
	}

	/**
	 * Uses Display.getSize where it exists. On platforms without it, NoSuchMethodError falls back
	 * to the older getWidth and getHeight.
	 */
	@Deprecated
	@SuppressLint("NewApi")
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
	 * Decodes with dithering into RGB_565, which has no alpha channel. The flag turns density
	 * scaling on for frames and off for the placeholder icon.
	 */
	private Bitmap decodeFrameBitmap(int resId, boolean flag) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (flag) {
			options.inScaled = true;
		} else {

			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	/**
	 * Chooses the stored color key from useSecondColor. The dialog opens at a fixed starting color
	 * and is given prefs together with this activity.
	 */
	public void showColorPicker() {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (useSecondColor) {
			color = prefs.getInt("color_2", -845543);
		} else {
			color = prefs.getInt("color_1", -845543);
		}

		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, -65536, true,
				new ColorSavePickerListener(this, prefs));

		colorPicker.show();

	}

	/**
	 * A null item does nothing. A non-sticker ImageItem opens the photo options dialog and records
	 * the item and touch for a later replace. Any other item, stickers included, opens the yes/no
	 * dialog, whose listeners receive the item.
	 */
	@Override
	public void onItemTap(Object item, TouchInfo touchInfo,
			int index) {
		if (item != null) {
			if ((item instanceof ImageItem)
					&& (!((ImageItem) item).isSticker())) {
				this.selectedPhoto = ((ImageItem) item);
				this.selectedTouch = touchInfo;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Window window = dialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(
						android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				// Not cancelable, so only the dialog's own options close it.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout filterLayout = (LinearLayout) dialog
						.findViewById(R.id.Filter_id);
				LinearLayout replaceLayout = (LinearLayout) dialog
						.findViewById(R.id.replacephoto_id);
				LinearLayout cancelLayout = (LinearLayout) dialog
						.findViewById(R.id.cancel_id);
				LinearLayout flipLayout = (LinearLayout) dialog
						.findViewById(R.id.flipphoto_id);
				cancelLayout.setOnClickListener(new CloseDialogClickListener2(this, dialog));
				flipLayout
						.setOnClickListener(new SaveDialogClickListener(this, dialog, item));
				filterLayout.setOnClickListener(new OpenEditorClickListener5(this, dialog, item));
				replaceLayout
						.setOnClickListener(new OpenGalleryClickListener(this, dialog));
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				ImageView btnDialogYes = (ImageView) dialog
						.findViewById(R.id.dial_yes);
				ImageView btnDialogNo = (ImageView) dialog
						.findViewById(R.id.dial_no);
				btnDialogYes
						.setOnClickListener(new ApplyTextureClickListener2(this, item, dialog));
				btnDialogNo
						.setOnClickListener(new DismissDialogClickListener3(this, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1). Any
	 * other mode, null included, returns the same instance without copying. Flipped results are
	 * new filtered bitmaps of the same size.
	 */
	public static Bitmap flipBitmap(Bitmap inputBitmap, ArtMode mode) {
		Matrix matrix = new Matrix();
		if (mode == ArtMode.Ubhais) {
			matrix.preScale(1.0F, -1.0F);
		} else if (mode == ArtMode.Aaadis) {
			matrix.preScale(-1.0F, 1.0F);
		} else {
			return inputBitmap;
		}
		inputBitmap = Bitmap.createBitmap(inputBitmap, 0, 0,
				inputBitmap.getWidth(), inputBitmap.getHeight(), matrix,
				true);
		return inputBitmap;
	}

	/**
	 * Display size from resource metrics; it can differ from screenSize, which comes from the
	 * Display.
	 */
	final Point getDisplaySize() {
		DisplayMetrics metrics = getResources()
				.getDisplayMetrics();
		return new Point(metrics.widthPixels,
				metrics.heightPixels);
	}

	// Maps a rect in frame bitmap coordinates to view coordinates and stores
	// the scale factors in scaleX and scaleY.
	public RectF mapToCanvas(Point canvasSize, RectF source) {
		RectF result = new RectF();
		Bitmap frameBitmap = this.customFrameView.getBitmap();
		float bitmapHeight = frameBitmap.getHeight();
		float bitmapWidth = frameBitmap.getWidth();
		float canvasWidth = canvasSize.x;
		float canvasHeight = canvasSize.y;

		// The frame is assumed to have equal margins on opposite sides, and the span is truncated
		// to int before dividing. With a 1080x1920 canvas, frameRect at (40, 60) and a 500x900
		// bitmap: scaleX = (1080 - 80) / 500 = 2.0 and scaleY = (1920 - 120) / 900 = 2.0.
		float scaleYValue = (int) (canvasHeight - 2.0f * customFrameView.frameRect.top) * 1.0F
				/ bitmapHeight;
		float scaleXValue = (int) (canvasWidth - 2.0f * customFrameView.frameRect.left) * 1.0F
				/ bitmapWidth;
		this.scaleX = scaleXValue;
		this.scaleY = scaleYValue;

		// Continuing the example, source point (100, 50) maps to (240, 160).
		result.set(source.left * scaleXValue + customFrameView.frameRect.left, source.top * scaleYValue
				+ customFrameView.frameRect.top, source.right * scaleXValue + customFrameView.frameRect.left,
				source.bottom * scaleYValue + customFrameView.frameRect.top);

		return result;
	}

	/**
	 * Entry point for filling a cell. It closes the text and draw panels, turns freehand drawing
	 * off so taps stop painting, and opens the picker.
	 */
	@Override
	public void onFrameChosen(int layoutResId, int cellNumber) {
		// cellNumber is the one-based cell number later used by addPathPhoto and placeOnPath.
		this.selectedRect = cellNumber;
		this.textPanel.setVisibility(View.GONE);
		this.drawPanel.setVisibility(View.GONE);
		this.customFrameView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	/**
	 * The result comes back through onActivityResult under request code 100.
	 */
	private void openPhotoPicker() {
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
	}

	/**
	 * In sticker mode the view takes the resource directly. Otherwise the sticker is decoded,
	 * added without a border and fitted against the frame bitmap's size. That path dereferences
	 * stickerDialog, so showStickerDialog must have run first.
	 */
	@Override
	public void onStickerSelected(int stickerRes) {

		if (this.useStickerMode) {
			customFrameView.addStickerResource(stickerRes);

		} else {

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					stickerRes);
			ImageItem sticker = new ImageItem(bitmap, getResources());
			customFrameView.addItem(sticker);
			sticker.setBorder(false);
			sticker.setSticker(true);
			int[] bitmapSize = new int[2];
			bitmapSize[0] = this.customFrameView.getBitmap()
					.getWidth();
			bitmapSize[1] = this.customFrameView.getBitmap()
					.getHeight();
			// placeLast fits the sticker just added, sized against the frame bitmap's width and
			// height.
			customFrameView.placeLast(this, true, bitmapSize);
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}
		this.customFrameView.invalidate();

	}

	@Override
	public void onBackPressed() {

		handleBackNavigation();
	}

	public void onClickBack(View view) {

		handleBackNavigation();
	}

	/**
	 * Empty text only shows a toast. Otherwise it creates a draggable, bordered TextItem in the
	 * color_2 color and places it near the screen center.
	 */
	public void addTextSticker() {
		customFrameView.setFreHandDrawMode(false);
		String text = this.textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = this.screenSize.x / 2;
			int centerY = this.screenSize.y / 2;

			Resources resources = this.getResources();

			final SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int color = prefs.getInt("color_2", -845543);
			// At density 3.0 the font size is 105 px.
			int fontSize = (int) (35.0F * this.density);
			this.currentText = new TextItem(text, this.fontPath, fontSize,
					color, toHexColor(color), resources, this.getBaseContext());
			currentText.setDraggable(true);
			currentText.setBorder(true);

			this.customFrameView.addItem(currentText);

			// With a 1080x1920 screen and a 105 px font, the rect is (330, 910, 640, 960): it
			// starts two font sizes left of center and spans 50 px above center.
			this.customFrameView
					.placeLast(
							this,
							new RectF((float) centerX - fontSize * 2, centerY - 50,
									centerX + 100, centerY), null);

			this.customFrameView.invalidate();
		}

	}

	/**
	 * Deletes the temp folder under the external storage root and ignores any failure. The ad view
	 * is destroyed before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {

		try {
			FileUtils.deleteRecursive(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppConfig.appName + "/temp");
		} catch (Exception e) {
		}

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// Moves the existing photos into the cells of the newly chosen frame.
	private void relayoutPhotos(int collageId) {

		// Photos are reassigned to cells in their current list order. Any photo beyond the new
		// frame's path count is dropped, so four photos going into a three-cell frame keep the
		// first three. Items that are not ImageItem are re-added by neither loop.
		float[][] positions = framePositions
				.getPositions(collageId);
		float[][][] paths = FramePaths.getPaths(collageId);

		// The copy is taken before clearItems so the loops still see every item.
		ArrayList imagesCopy = new ArrayList<Object>(this.customFrameView
				.getImages());
		this.customFrameView.clearItems();
		int index = 0;
		for (Object item : imagesCopy) {

			if (item instanceof ImageItem) {
				if (!((ImageItem) item).isSticker()) {
					ImageItem photo = (ImageItem) item;
					// Guarded by the path count only, so positions must have at least as many rows
					// as paths.
					if (index < paths.length) {

						float cx = positions[index][0];
						float cy = positions[index][1];
						RectF template = new RectF(cx, cy, cx, cy);
						// Recomputed for each photo. The scales come out the same every time
						// because the frame bitmap does not change inside this loop.
						RectF mappedRect = mapToCanvas(
								this.screenSize, template);
						Path path = new Path();

						boolean moveTo = true;

						float[][] pathPoints = paths[index];

						for (int r = 0; r < pathPoints.length; r++) {
							if (moveTo) {
								if (moveTo)
									moveTo = false;
								else
									moveTo = true;

								path.moveTo(pathPoints[r][0] * this.scaleX
										+ customFrameView.frameRect.left,
										pathPoints[r][1] * this.scaleY
												+ customFrameView.frameRect.top);
							} else {
								path.lineTo(pathPoints[r][0] * this.scaleX
										+ customFrameView.frameRect.left,
										pathPoints[r][1] * this.scaleY
												+ customFrameView.frameRect.top);
							}
						}

						// Unlike addPathPhoto, the bounds here are the mapped view rect, not the
						// raw frame rect.
						photo.setRect(mappedRect);

						photo.setDraggable(false);

						customFrameView.addItem(photo);

						customFrameView.placeLast(getBaseContext(), mappedRect,
								path);
						customFrameView.markSlotFilled(index);
						this.customFrameView.invalidate();
						// index counts the photos placed. After the loop photoCounter becomes
						// index + 1, so three placed photos give 4, which is enough to save a
						// three-cell frame.
						index += 1;
					}
				}
			}
		}

		// Text and stickers are kept on top.
		for (Object item : imagesCopy) {
			if (item instanceof ImageItem && ((ImageItem) item).isSticker()) {
				this.customFrameView.addItem(item);
			}
		}

		// The save gate counts the photos that are in the new frame.
		photoCounter = index + 1;
	}

	/**
	 * Each press closes at most one panel, in a fixed priority order starting with text. Only when
	 * none is showing does the activity go back. isShown also requires every ancestor to be
	 * visible.
	 */
	private void handleBackNavigation() {

		this.customFrameView.setFreHandDrawMode(false);
		this.customFrameView.setFreHandDrawMode(false);

		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.drawPanel.isShown()) {
			this.drawPanel.setVisibility(View.GONE);
		} else if (this.texturePanel.isShown()) {
			this.texturePanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.fontPanel.isShown()) {
			this.fontPanel.setVisibility(View.GONE);
		} else if (this.framePanel.isShown()) {
			this.framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * %06X only pads to six digits. An opaque ARGB int is negative and prints as eight hex digits,
	 * so 0xFF112233 becomes "#FF112233".
	 */
	private String toHexColor(int color) {
		return String.format("#%06X", color);
	}

	/**
	 * Draws the whole view, frame, photos, text and strokes, into an ARGB bitmap of the view's
	 * current size. A view with zero width or height makes createBitmap throw.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(this.customFrameView.getWidth(),
				this.customFrameView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		this.customFrameView.draw(canvas);
		return bitmap;
	}

	/**
	 * Choosing the frame already in use only closes the panel. A new frame replaces the frame
	 * bitmap, rebuilds the texture against it and then moves the photos.
	 */
	@Override
	public void onFrameSelected(int newCollageId) {

		if (this.collageId != newCollageId) {
			this.collageId = newCollageId;

			// The new frame must be set before the texture is masked, because maskToFrame
			// masks with the view's current bitmap.
			this.customFrameView.changeFrame(decodeFrameBitmap(this.collageId, true),
					this.collageId);

			// textureMode 0 reuses the shared texture unchanged; any other value blurs a copy
			// using that value as the radius.
			if (textureMode == 0) {
				textureBitmap = AppState.textureBitmap;
			} else {

				textureBitmap = applyBlur(AppState.textureBitmap, textureMode);

			}

			// The texture is cropped to a centered square, stretched over the new frame bitmap,
			// masked to it and given the blurred edge.
			this.customFrameView.setTexture(blurShadow(maskToFrame(cropToSquare(textureBitmap))));

			// Runs after changeFrame, so mapToCanvas inside relayoutPhotos scales against the new
			// frame bitmap.
			this.relayoutPhotos(this.collageId);
			this.customFrameView.invalidate();

		}
		this.framePanel.setVisibility(View.GONE);
		this.frameButton.setImageResource(R.drawable.button_frame);

	}

	/**
	 * Every non-OK result only marks this activity's own result as canceled. OK results are
	 * dispatched by request code; unknown codes are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean flag = true;

		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case 101:

				try {
					// A null intent or missing extras throws inside the try, and the exception is
					// only logged.
					String stickerPath = data.getExtras().getString("savepath");

					if (stickerPath != null) {

						new ProcessImageTask2(this, stickerPath).execute(stickerPath);

					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 105:

				if (data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask8(this, path).execute(path);
					}
				}
				break;

			case 200:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// Reads the bitmapchanged flag from the result extras into the local flag.
						flag = extras.getBoolean("bitmapchanged");
					}
				}
				break;

			case 320:

				if (data != null
						&& data.getStringExtra("path") != null) {

					// The chosen image becomes the shared texture, so later frame changes re-mask
					// this image instead of the random one.
					AppState.textureBitmap = BitmapLoader.load(this,
									this.screenSize.x, this.screenSize.y,
									true, null, data
											.getStringExtra("path"));

					this.customFrameView.setTexture(blurShadow(maskToFrame(cropToSquare(AppState.textureBitmap))));
					this.customFrameView.invalidate();

				}

				break;

			case 500:

				try {

					// Reads the sticker that the picker left in StickerAssets.sharedBitmap.
					ImageItem sticker = new ImageItem(StickerAssets.sharedBitmap, getResources());
					customFrameView.addItem(sticker);
					sticker.setBorder(false);
					sticker.setSticker(true);
					int[] bitmapSize = new int[2];
					bitmapSize[0] = this.customFrameView.getBitmap()
							.getWidth();
					bitmapSize[1] = this.customFrameView.getBitmap()
							.getHeight();
					customFrameView.placeLast(this, true, bitmapSize);

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 100:
				// resultCode was already checked above, so this condition always holds here.
				if (resultCode == RESULT_OK) {
					if (data != null
							&& data.getStringExtra("path") != null) {

						// Only a non-null path starts the loading task; otherwise nothing happens.
						new LoadPhotoFromPathTask4(this)
								.execute(data.getStringExtra("path"));

						break;
					}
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
	 * Dispatches on the view id. Opening a panel hides the others so that at most one is open, and
	 * most branches reset the texture and frame buttons to their normal icons. Freehand mode is
	 * switched on only by draw, undo, redo, brush size and brush color.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.drawview) {
			if (this.drawPanel.isShown()) {
				this.customFrameView.setFreHandDrawMode(false);
				this.drawPanel.setVisibility(View.GONE);
			} else {
				this.customFrameView.setFreHandDrawMode(true);
				this.textPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);

				this.drawPanel.setVisibility(View.VISIBLE);
				this.drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (view.getId() == R.id.stickerview) {

			this.customFrameView.setFreHandDrawMode(false);
			// Tapping the sticker button while its panel is visible only hides it. Otherwise the
			// sticker dialog opens, not the panel.
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (view.getId() == R.id.stickertextview) {

			this.textPanel.setVisibility(View.GONE);
			this.fontPanel.setVisibility(View.GONE);
			this.texturePanel.setVisibility(View.GONE);
			this.drawPanel.setVisibility(View.GONE);
			this.framePanel.setVisibility(View.GONE);

			// The picked sticker arrives through onActivityResult case 500.
			startActivityForResult(new Intent(CollageEditActivity.this,
					StickerPickerActivity.class), 500);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == (R.id.imageView_DoneSticker)) {

			this.stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.frame_view) {

			this.customFrameView.setFreHandDrawMode(false);

			if (this.framePanel.getVisibility() == View.VISIBLE) {
				this.framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);

				this.framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				this.frameButton.setImageResource(R.drawable.button_frame_up);
				this.textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (view.getId() == (R.id.texureview)) {
			this.customFrameView.setFreHandDrawMode(false);

			if (this.texturePanel.getVisibility() == View.VISIBLE) {
				this.texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);

				textureButton
						.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		} else if (view.getId() == R.id.imageView_DoneColor) {

			this.texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.textview) {
			this.customFrameView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				showFontDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (view.getId() == (R.id.imageViewUndoClick)) {

			// Freehand mode is enabled before undo, presumably so the view applies undo to
			// strokes.
			this.customFrameView.setFreHandDrawMode(true);

			this.customFrameView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == (R.id.imageViewRedoClick)) {
			this.customFrameView.setFreHandDrawMode(true);
			this.customFrameView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == (R.id.imageViewDoneClick)) {

			this.customFrameView.setFreHandDrawMode(false);
			if (this.drawPanel.isShown()) {
				this.drawPanel.setVisibility(View.GONE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == (R.id.imageViewBrushSize)) {
			this.customFrameView.setFreHandDrawMode(true);
			// INVISIBLE rather than GONE keeps the slider's space in the layout while it is
			// hidden.
			if (this.brushSizeSeekBar.isShown()) {
				this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeSeekBar.setVisibility(View.VISIBLE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == (R.id.imageViewColorbtn)) {

			this.customFrameView.setFreHandDrawMode(true);
			// false selects the brush color key, color_1, in showColorPicker.
			this.useSecondColor = false;

			this.showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.buttonDone) {
			// Adds the typed text, then hides the text panel with an animation and shows the font
			// panel.
			addTextSticker();
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			this.fontPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == (R.id.textViewColor)) {

			this.customFrameView.setFreHandDrawMode(false);
			// true selects the text color key, color_2, in showColorPicker.
			this.useSecondColor = true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.font_usless) {

			this.fontPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (view.getId() == R.id.svaeview) {

			try {
				int cellCount = this.customFrameView
						.getNumberOfRectInFrame();
				// Saving needs every cell filled: photoCounter starts at 1, so it exceeds the cell
				// count only after that many photos are placed. Any exception in this branch is
				// silently ignored.
				if (photoCounter > cellCount) {

					if (captureCanvas() != null) {

						// Saving runs in SaveImageTask4, which receives this activity and the
						// captured bitmap.
						saveCollage(captureCanvas());

					} else {
						Toast.makeText(
								this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(
							this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception ignored) {
			}

		}

	}

	@SuppressLint("NewApi")
	private void showFontDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);

		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout topLayout = (RelativeLayout) fontDialog
				.findViewById(R.id.rel_font_id);
		// The top area takes screen height / 2.2, so a 1920 px screen gives 872 px.
		topLayout.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);
		keyboardButton = (ImageView) fontDialog
				.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) fontDialog
				.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) fontDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
		fontEditText = (EditText) fontDialog
				.findViewById(R.id.edtview_id);
		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridshadowColor_id);
		backColorPanel = (LinearLayout) fontDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorPanel = (LinearLayout) fontDialog
				.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_shadow_id);
		fontEditText.setGravity(Gravity.CENTER);
		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundAlphaListener3(this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowAlphaListener2(this));

		doneButton.setOnClickListener(new ApplyTextClickListener2(this));
		bgColorButton.setOnClickListener(new FontTabClickListener6(this));
		shadowColorButton.setOnClickListener(new ColorTabClickListener5(this));
		alignButton.setOnClickListener(new TextAlignClickListener4(this));
		colorsButton.setOnClickListener(new StyleTabClickListener4(this));
		fontsButton.setOnClickListener(new ListTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener3(this));
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Static helper that closes the keyboard for any view's window.
	 */
	public static void hideKeyboardFor(Context ctx, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private void saveCollage(Bitmap bitmap) {
		// SaveImageTask4 receives this activity twice, together with the captured bitmap, and runs
		// with no parameters.
		new SaveImageTask4(this, this, bitmap).execute(new Void[0]);
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause and resumed after super.onResume, so it is paused
		// whenever the activity is not in the foreground.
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
	 * Shows the interstitial if it has loaded; otherwise starts loading one for a later call.
	 */
	final void showAd() {
		// Show the ad if it's ready, otherwise request a new one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Dereferences interstitialAd, so it must not run before onCreate creates it. A new request is
	 * made only when no ad is loaded.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}

	}

	@Override
	public void onFontSelected(Object font) {
		// The selected font's toString is used as the asset path, for example "fonts/pen1.ttf"; a
		// missing asset makes createFromAsset throw.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				font.toString());

		fontEditText.setTypeface(typeface);
	}

	@Override
	public void onTextColorSelected(int textColor) {

		// One fixed swatch value opens the custom color picker instead of being applied as a
		// color.
		if (Color.parseColor("#123123") == textColor) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, -65536, true, new TextColorPickListener5(this));
			colorPickerDialog.show();
		} else {
			fontEditText.setTextColor(textColor);
		}

	}

	/**
	 * One fixed swatch value opens the picker, another clears the background to transparent, and
	 * any other value is applied. Opacity resets to 255 in every case, including when the picker
	 * opens.
	 */
	@Override
	public void onBackColorSelected(int backColor) {
		if (Color.parseColor("#f2f1f0") == backColor) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, -65536, true, new BackgroundColorPickListener5(this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == backColor) {
			this.textBackColor = Color.TRANSPARENT;
			fontEditText.setBackgroundColor(Color.TRANSPARENT);

		} else {
			this.textBackColor = backColor;
			fontEditText.setBackgroundColor(backColor);
		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * A view with no measured height is measured and laid out at the origin before drawing.
	 * Otherwise it is drawn at its current size, with layout reapplied at its current bounds.
	 */
	public static Bitmap captureView(View view)

	{

		Bitmap returnedBitmap = null;

		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(),
					view.getMeasuredHeight());
			view.draw(c);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}

		return returnedBitmap;

	}

	/**
	 * Left empty, so this callback has no effect here.
	 */
	@Override
	public void onTextureSelected(int align) {

	}

	/**
	 * Same swatch rules as the background color. The shadow uses a 0.01 radius offset (-3, 3),
	 * which gives a crisp copy down and to the left, and shadow opacity resets to 255 afterwards.
	 */
	@Override
	public void onShadowColorSelected(int shadowColor) {

		if (Color.parseColor("#f2f1f0") == shadowColor) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(
					this, -65536, true, new ShadowColorPickListener5(this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == shadowColor) {
			this.textShadowColor = Color.TRANSPARENT;
			fontEditText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
		} else {
			this.textShadowColor = shadowColor;
			fontEditText.setShadowLayer(0.01f, -3, 3, shadowColor);

		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Creates a new fullscreen dialog on each call and stores it in stickerDialog so
	 * onStickerSelected can dismiss it. The grid starts on the SNAP category and each tab button
	 * gets its own listener.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new StickerAdapter(this, R.layout.c32, StickerCategory.SNAP, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoji_id);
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
		emojiButton.setOnClickListener(new EmojiTabClickListener(this));
		snapNewButton
				.setOnClickListener(new TextStickerTabClickListener(this));
		snapButton.setOnClickListener(new ShapeTabClickListener(this));
		loveButton.setOnClickListener(new StickerTabSnapListener3(this));
		emoticonButton
				.setOnClickListener(new StickerTabEmoticonsListener2(this));
		foodButton.setOnClickListener(new StickerTabFoodListener2(this));
		flowerButton.setOnClickListener(new StickerTabFlowerListener2(this));
		handButton.setOnClickListener(new StickerTabHandListener2(this));
		comicButton.setOnClickListener(new StickerTabComicListener2(this));
		vectorButton.setOnClickListener(new StickerTabVectorListener2(this));
		flagButton.setOnClickListener(new StickerTabFlagListener2(this));
		extraButton.setOnClickListener(new StickerTabExtraListener2(this));

		stickerDialog.show();
	}

	/**
	 * The BlurHelper instance is discarded; the work is done by its static blur method.
	 */
	public Bitmap applyBlur(Bitmap source, float radius) {
		new BlurHelper();
		return BlurHelper.blur(this, source, radius);
	}

	/**
	 * Takes a centered square whose side is the shorter dimension. An 800x600 bitmap gives x
	 * offset 400 - 300 = 100 and a 600x600 result.
	 */
	public Bitmap cropToSquare(Bitmap source) {

		if (source.getWidth() >= source.getHeight()) {
			source = Bitmap.createBitmap(source, source
					.getWidth() / 2 - source.getHeight() / 2, 0,
					source.getHeight(), source.getHeight());
		} else {
			source = Bitmap.createBitmap(source, 0,
					source.getHeight() / 2 - source.getWidth() / 2,
					source.getWidth(), source.getWidth());
		}
		return source;
	}

	/**
	 * Stretches the source over the frame bitmap's size instead of tiling it, then clears pixels
	 * where the mask pixel is exactly 0, as tileTextureMasked does.
	 */
	protected Bitmap maskToFrame(Bitmap source) {

		Bitmap mask = this.customFrameView.getBitmap();
		int width = mask.getWidth();

		Rect rect = new Rect(0, 0, width, mask.getHeight());
		BitmapDrawable textureDrawable = new BitmapDrawable(getResources(), source);
		Bitmap output = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		textureDrawable.setBounds(rect);
		textureDrawable.draw(canvas);

		int[] maskPixels = new int[rect.width() * rect.height()];
		int[] bitmapPixels = new int[rect.width() * rect.height()];

		mask.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		output.getPixels(bitmapPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				bitmapPixels[i] = Color.TRANSPARENT;
			}
		}

		output.setPixels(bitmapPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		return output;
	}
}
