/*
 * Runs the collage editing screen. It loads a frame bitmap by resource id and fills the frame's
 * slots with user photos, mapping each slot's origin and outline points from frame-bitmap space
 * into canvas space. Stickers, text and freehand drawing are layered on a CustomFrameView. Each
 * menu button hides the other bottom menus before showing its own. Photos, stickers and textures
 * come back from picker activities through onActivityResult, and a frame change rebuilds the photo
 * layout through relayoutImages. The background texture is masked by the frame bitmap's
 * transparent pixels and given a blurred shadow, and saving renders the whole view into a bitmap
 * once photoCounter shows every slot filled.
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

/**
 * Acts as the listener for its own buttons, for CustomFrameView taps and button events, and for
 * frame, font, color and sticker choices, so the helper listener classes built with `this` call
 * back into the fields and methods below.
 */
public class CollageEditorActivity2 extends Activity  implements View.OnClickListener, EditorListener,FrameSelectListener ,ButtonClickListener{
	
	/**
	 * The view whose getBitmap() result is the reference for mapToCanvas and for the three masking
	 * helpers, and whose frameRect gives the frame's offset on the canvas.
	 */
	CustomFrameView collageView;
	/**
	 * Supplies, per frame id, an array of slot origin points in frame-bitmap coordinates, indexed
	 * by slot number minus one.
	 */
	private FramePositions framePositions;
	/**
	 * One-based slot number set by onFrameChosen; placement code reads index selectedFrameIndex -
	 * 1, so a value of 0 would index -1.
	 */
	private int selectedFrameIndex;
	private static File appDir;
	private int photoType;
	private float density;
	private InterstitialAd interstitialAd;
	
	private LinearLayout insertMenu;
	private View drawMenu;
	private View textureMenu;

	private LinearLayout fontMenu;
	private View stickerMenu;
    private View frameMenu;
    
    private LinearLayout textureToggle;
    private LinearLayout textureContainer;
    private EditText textInput;
	private ImageView textureButton;
	private ImageView frameButton;
	private SeekBar brushSeekBar;
	SeekBar blurSeekBar;
  
    private String[] penNames;
    String[] fontPaths;

	int paletteTexture;

	private Bitmap frameBitmap;
	/**
	 * Starts at 1 and grows by one for each photo added with addFramePhoto, so it equals placed
	 * photos plus one; the save branch compares it with the slot count.
	 */
	private int photoCounter = 1;
	int lastFrame = 1;
	boolean bitmapChanged;
	String currentText;
	ProgressDialog flipDialog;
	Bitmap textureBitmap;


	private ArrayList undoList = new ArrayList();
	int selectedPosition;
	
	/**
	 *  Text Region
	 */
	
	 ImageView keyboardButton;
	 ImageView fontButton;
	 ImageView colorButton;
	 ImageView bgColorButton;
	 ImageView shadowColorButton;
	 ImageView alignButton;
	 ImageView doneButton;
	
	 Dialog textDialog;
	 EditText textEditView;
	 GridView fontGrid;
	 FontListAdapter fontListAdapter;
	 ColorGridAdapter colorGridAdapter;
	
	 GridView colorGrid;
	 BackColorAdapter backColorAdapter;
	 ColorSwatchAdapter colorSwatchAdapter;
	
	 GridView backColorGrid;
	
	 GridView shadowColorGrid;
	
	 LinearLayout backColorLayout;
	 LinearLayout shadowColorLayout;
	
	 private SeekBar opacitySeekBar;
	 private SeekBar shadowSeekBar;

	
	 int textBackColor;
	 int textShadowColor;
	 /**
	  * 0 means the shared texture is used unblurred in onFrameSelected; any other value is passed
	  * to applyBlur as the blur radius.
	  */
	 int textureStyle = 0;
	
	 //Sticker Adapter
	
	private GridView stickerGrid;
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
	
	
	private Dialog stickerDialog;
	Bitmap previewBitmap;
	StickerAdapter stickerAdapter;
	/**
	 * Chooses which preference key openColorPicker reads: color_2 when true, color_1 when false.
	 */
	boolean isTextBackColor;
	
	 boolean isFirstRun = true;
	 /**
	  * Set false in the constructor; onStickerSelected takes its addStickerResource branch only
	  * when this is true.
	  */
	 boolean isStickerMode = false;
	 
	 
	 /**
	  * Drawable resource id of the current frame, decoded by decodeBitmap and used as the key into
	  * FramePositions and FramePaths; 0 means no frame was passed in.
	  */
	 private int collageId;
	/**
	 * Tap point stored by onItemTap for photo items and read by placeImageInRegion.
	 */
	private TouchInfo touchInfo;
	/**
	 * Written by each mapToCanvas call and read by the outline loops, so mapToCanvas must run
	 * before an outline is built for the same frame.
	 */
	private float scaleX;
	private float scaleY;
	ImageItem selectedPhoto;
	/**
	 * Display size in pixels, used both as the decode bound for loaded photos and as the canvas
	 * size in mapToCanvas.
	 */
	private Point canvasSize;
	 private String fontPath;
	 private TextItem currentTextSticker;
	 private NativeExpressAdView adView;
	 
	 Context context;

	public CollageEditorActivity2() {
		undoList = new ArrayList();
		isFirstRun = true;
		penNames = new String[] { "Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
				"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
				"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen"};
		// Asset-relative font files with mixed extension case; the names must match the asset
		// files exactly.
		fontPaths = new String[] { 
				"fonts/pen1.ttf","fonts/pen2.otf","fonts/pen3.TTF",
				"fonts/pen4.otf","fonts/pen5.ttf","fonts/pen6.otf","fonts/pen7.TTF",
				"fonts/pen8.ttf","fonts/pens1.ttf","fonts/pens2.ttf",
				"fonts/pens3.otf","fonts/pens4.ttf","fonts/pens5.ttf","fonts/pens6.otf",
				"fonts/pens7.ttf","fonts/pens8.ttf","fonts/pens9.ttf","fonts/pens10.otf",
				"fonts/pens11.ttf","fonts/pens12.ttf","fonts/pens14.ttf",
				"fonts/pens15.ttf","fonts/pens16.ttf","fonts/pens17.otf",
				"fonts/pens18.ttf","fonts/pens19.ttf","fonts/pens20.ttf",
				"fonts/pens21.otf","fonts/pens22.otf","fonts/pens23.ttf",
				"fonts/pens24.ttf","fonts/pens25.otf","fonts/pens26.otf",
				"fonts/pens27.ttf","fonts/pens28.ttf","fonts/pens29.ttf",
				"fonts/pens30.ttf","fonts/pens31.ttf" };
		
		isStickerMode = false;
	}

	/**
	 * Replaces the tapped photo `item` with a photo loaded from photoPath, placed in the given
	 * outline. The replacement happens only when the tap point stored by onItemTap falls inside
	 * the outline's region; otherwise nothing changes. The old item's group is carried over to the
	 * new item.
	 */
	void placeImageInRegion(String photoPath, Path outline, Object item) {

        float[][] positions = framePositions.getPositions(collageId);
        float px = positions[selectedFrameIndex - 1][0];
        float py = positions[selectedFrameIndex - 1][1];
        // A zero-size rect at the slot origin in frame-bitmap coordinates; mapToCanvas below turns
        // it into the canvas-space rect given to placeLast.
        RectF rect = new RectF(px, py, px, py);
    						
	Bitmap image = BitmapLoader
				.load(CollageEditorActivity2.this, canvasSize.x, canvasSize.y,
						true, null, photoPath);
				RectF rectRegion = mapToCanvas(canvasSize, rect);

				// Region.setPath needs a clip region, so the outline's bounds are truncated to
				// ints and the region covers only the outline's pixels inside them.
				Region hitRegion = new Region();
				RectF pathBounds = new RectF();
				outline.computeBounds(pathBounds, true);
				hitRegion.setPath(outline, new Region((int) pathBounds.left,
						(int) pathBounds.top, (int) pathBounds.right,
						(int) pathBounds.bottom));

				for (int i = 0; i < positions.length; i++) {
			
			        // The tap position comes from touchInfo, which onItemTap stores. If no image
			        // has been tapped yet, touchInfo is still null here.
			        if(hitRegion.contains((int) touchInfo.getX(),(int) touchInfo.getY()))
					{
				ImageItem collageItem = new ImageItem(image, getResources());
				collageItem.setRect(rect);

				// The group is read before the old item is removed, so the replacement can join
				// the same group.
				CollageItemGroup group = ((ImageItem) item).getGroup();
				if (group == null) {
					group = collageView.createGroup(item);
				}

				// The old item leaves the list before the new one is added, so the slot keeps a
				// single photo.
				collageView.getImages().remove(item);

				collageItem.setPath(photoPath);
				collageItem.setSticker(false);
				collageItem.setDraggable(false);

				collageView.addItem(collageItem);
				// placeLast works on the most recently added item, so addItem must come first.
				collageView.placeLast(getBaseContext(), rectRegion, outline);

				if (group != null) {
					collageItem.setGroup(group);
				}
				break;
			}
		}
	}
	
	/**
	 * Adds a freshly loaded photo to the slot chosen in onFrameChosen. The outline is built with
	 * the same transform as mapToCanvas, which runs first and sets scaleX and scaleY: each point
	 * is scaled and then offset by frameRect's top-left. The slot is then marked filled and the
	 * photo counted.
	 */
	void addFramePhoto(String path) {
	
	float[][] positions = framePositions.getPositions(collageId);
	 float[][][] paths = FramePaths.getPaths(collageId);
	 
		Path outline = new Path();
		float px = positions[selectedFrameIndex - 1][0];
		float py = positions[selectedFrameIndex - 1][1];
		RectF rect = new RectF(px, py, px, py);
	
				Bitmap image = BitmapLoader
							.load(CollageEditorActivity2.this, canvasSize.x, canvasSize.y,
									true, null, path);
							RectF rectRegion = mapToCanvas(canvasSize, rect);
		
			        	 // paths is indexed by slot like positions; each entry is a list of [x, y]
			        	 // points in frame-bitmap coordinates.
			        	 float[][] outlinePoints = paths[selectedFrameIndex - 1];
							// the first point of the outline starts the path, the rest extend it
							boolean isFirstMove = true;
							for (int j = 0; j < outlinePoints.length; j++) {
								if (isFirstMove) {
									if (isFirstMove) {
										isFirstMove = false;
									} else {
										isFirstMove = true;
									}
									// Example: point (10, 40) with scaleX 1.5, scaleY 2 and
									// frameRect at (20, 30) becomes (35, 110).
									outline.moveTo(
											outlinePoints[j][0] * scaleX
													+ collageView.frameRect.left, outlinePoints[j][1] * scaleY
													+ collageView.frameRect.top);
								} else {
									outline.lineTo(
											outlinePoints[j][0] * scaleX
													+ collageView.frameRect.left, outlinePoints[j][1] * scaleY
													+ collageView.frameRect.top);
								}
							}
		
				ImageItem collageItem = new ImageItem(image, getResources());
				collageItem.setRect(rect);

				collageItem.setSticker(false);
				collageItem.setPath(path);
				collageItem.setDraggable(false);

				collageView.addItem(collageItem);
				collageView.placeLast(getBaseContext(), rectRegion,outline);
				collageView
				.markSlotFilled(selectedFrameIndex - 1);
				// Post-increment passes the old value and then advances the field; the first photo
				// passes 1 and leaves photoCounter at 2.
				collageView.setPhotoCount(photoCounter++);
				
	}
	
	
	
	/**
	 * Order matters here: collageView must be found before the frame bitmap is set on it, and
	 * setupFrame runs before the texture is built, because tileTextureMask sizes its output from
	 * collageView.getBitmap().
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);


		// An int of 0x000000 has zero alpha, so both colors start fully transparent.
		textBackColor = 0x000000;
		textShadowColor = 0x000000;

		AppState.adsEnabled = true;
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();
		// Ad view setup is wrapped so any exception there leaves the rest of onCreate running.
		try {
			
		
		if(AppState.isConnected(getApplicationContext())){
				 
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				// Marks the request for child-directed treatment in the Mobile Ads SDK.
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
				 adView.setVisibility(View.VISIBLE);
		  }
		else
		   {
			 adView = (NativeExpressAdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
		   }
		
	} catch (Exception e) {
	
	}
		context = CollageEditorActivity2.this;

	 framePositions = new FramePositions();

		// Both working directories are created only when missing.
		appDir = new File(AppState.appDirPath);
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
		if (extras != null) {
			// PHOTO_TYPE is read only when COLLAGE is present; otherwise collageId stays 0.
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		textureToggle = (LinearLayout) findViewById(R.id.texureview_id);
		textureToggle.setVisibility(View.VISIBLE);
		collageView = (CustomFrameView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The same default value is used by openColorPicker and addTextSticker when no color has
		// been saved.
		int color = prefs.getInt("color_1", -845543);
		collageView.setDrawColor(color);
		brushSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size range is 0 to 50, starting at 10.
		brushSeekBar.setMax(50);
		brushSeekBar.setProgress(10);
		brushSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));

		frameButton = (ImageView) findViewById(R.id.frame_view);

		textureButton = (ImageView) findViewById(R.id.texureview);

		textureMenu = findViewById(R.id.insert_texture_id);

		stickerMenu = findViewById(R.id.insert_sticker_id);

		fontMenu = (LinearLayout) findViewById(R.id.lintex_nakami_id);

		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		populateTextureList();
		textureMenu.setVisibility(View.GONE);

		drawMenu = findViewById(R.id.insert_drawview_id);

		Display screen = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		canvasSize = getDisplaySize(screen);
		// Decoded with inScaled false, so the placeholder keeps the resource's stored pixel size.
		Bitmap addButton = decodeBitmap(R.drawable.ic_add_photo, false);

		// A collageId of 0 means no frame was passed in the intent, so no base bitmap is set
		// before setupFrame.
		if (collageId != 0) {

			// Decoded with density scaling, unlike the placeholder above.
			frameBitmap = decodeBitmap(collageId, true);

			collageView.setFrameBitmap(frameBitmap);
			collageView.invalidate();
		}
	
		textInput = (EditText) findViewById(R.id.editText_id);
		setupTextListeners();
		undoList.clear();
		insertMenu = (LinearLayout) findViewById(R.id.insert_nakami_id);
		insertMenu.setVisibility(View.INVISIBLE);

		// Gets the frame id, the add-photo placeholder and the canvas size.
		collageView.setupFrame(collageId, addButton, canvasSize);

		density = getResources().getDisplayMetrics().density;

		// Picks a random texture; two specific ids in the list are swapped for premtextures1, so
		// the startup texture is never either of them.
		paletteTexture = randomElement(AppState.textureIds);
		if(paletteTexture == R.drawable.adtext_palette){
			paletteTexture = R.drawable.premtextures1;
		}
		if(paletteTexture == R.drawable.changebackground ){
			paletteTexture = R.drawable.premtextures1;
		}
		
		// The unmasked texture is kept in AppState so a later frame change can crop and mask it
		// again for the new frame.
		AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), paletteTexture );
		// Tiles the texture, clears it outside the frame mask, then adds a blurred shadow.
		collageView.setTexture(blurShadow(tileTextureMask(paletteTexture )  ));
		collageView.invalidate();

		// Fills the frame thumbnail strip with FramePositions.ids and their thumbnails, with this
		// activity as the selection listener.
		TextureGridBuilder.populate(this,
				(LinearLayout) findViewById(R.id.add_frame_ID), this,
				FramePositions.ids, FramePositions.thumbnails);
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);

		blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	}
	
	 /**
	  * Uniform pick from the whole array; an empty array makes Random.nextInt(0) throw
	  * IllegalArgumentException.
	  */
	 public static int randomElement(int[] a) {
	        return a[new Random().nextInt(a.length)];
	    }

	private void setupTextListeners() {
		 textInput.addTextChangedListener(new SingleSpaceWatcher(this, textInput));
		
		  textInput.setOnFocusChangeListener(new FocusLostListener2(this));
	}

	/**
	 * Uses textInput's window token, so textInput must already be attached.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Rebuilds the texture list from scratch with one row per entry in AppState.textureIds. Each
	 * row's id is its index in that array. Rows are inflated with a null parent, so the row
	 * layout's root layout params are not applied.
	 */
	@SuppressLint("InflateParams")
	private void populateTextureList() {

		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		for (int i = 0; i < AppState.textureIds.length; i++) {
			RelativeLayout row = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			row.setId(i);
			row.setOnClickListener(new ImageItemClickListener(this));
			ImageView icon = (ImageView) row
					.findViewById(R.id.imageViewCategoryIcon);
			icon.setImageResource(AppState.textureIds[i]);

			textureContainer.addView(row);
		}
	
	}

	/**
	 * Fills a bitmap the size of collageView's bitmap with the texture resource tiled in both
	 * directions, then zeroes every pixel whose mask pixel is exactly 0 (transparent black). A
	 * mask pixel with zero alpha but nonzero color bits keeps the texture. Example: a 500x760 mask
	 * needs two int arrays of 380000 entries each.
	 */
	protected Bitmap tileTextureMask(int id) {

		Bitmap mask = collageView.getBitmap();
		int width = mask.getWidth();
		Rect maskRect = new Rect(0, 0, width, mask.getHeight());

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				id);
		// REPEAT tiling keeps the texture at its own scale instead of stretching it over the
		// bounds.
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		Bitmap tempResultBitmap = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempResultBitmap);

		drawable.setBounds(maskRect);
		drawable.draw(tempCanvas);

		// Pixel arrays are row-major with a stride equal to the width, so index i in both arrays
		// refers to the same pixel.
		int maskPixels[] = new int[maskRect.width() * maskRect.height()];
		int resultPixels[] = new int[maskRect.width() * maskRect.height()];

		mask.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		tempResultBitmap.getPixels(resultPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());

		// keep the texture only where the frame mask is not transparent
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				resultPixels[i] = 0;
			}
		}

		tempResultBitmap.setPixels(resultPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		return tempResultBitmap;
	}

	  /**
	   * Adds a shadow behind the opaque parts of bmMain. extractAlpha with a SOLID blur of radius
	   * 15 gives an alpha mask that is spread outward, and offsetXY receives where that larger
	   * mask sits relative to the source. The mask is drawn in black, and the original is drawn
	   * over it. The result has the input's size, so shadow falling past the edges is clipped.
	   */
	  public Bitmap blurShadow(Bitmap bmMain) {
	        Bitmap bmpShadow = Bitmap.createBitmap(bmMain.getWidth(),bmMain.getHeight(), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(bmpShadow);
	        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

	        Paint ptBlur = new Paint();
	        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
	        int[] offsetXY = new int[2];
	        Bitmap bmpDrawShadow = bmMain.extractAlpha(ptBlur, offsetXY);

	        Paint ptAlphaColor = new Paint();
	        ptAlphaColor.setColor(Color.BLACK);

	        canvas.drawBitmap(bmpDrawShadow, offsetXY[0], offsetXY[1], ptAlphaColor);

	        bmpDrawShadow.recycle();

	        //draw original bitmap over shadow
	        
	        canvas.drawBitmap(bmMain, 0, 0, null);

	        return bmpShadow;
	    }


	/**
	 * Same masking as tileTextureMask, but the fill is a single solid color instead of a texture.
	 */
	protected Bitmap fillMaskWithColor(int color) {

		Bitmap mask = collageView.getBitmap();
		int width = mask.getWidth();
		Rect maskRect = new Rect(0, 0, width, mask.getHeight());

		Bitmap tempResultBitmap = Bitmap.createBitmap(maskRect.width(),
				maskRect.height(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempResultBitmap);

		tempCanvas.drawColor(color);

		int maskPixels[] = new int[maskRect.width() * maskRect.height()];
		int resultPixels[] = new int[maskRect.width() * maskRect.height()];

		mask.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(),
				maskRect.height());
		tempResultBitmap.getPixels(resultPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());

		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				resultPixels[i] = 0;
			}
		}

		tempResultBitmap.setPixels(resultPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());

		return tempResultBitmap;
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		// When Display.getSize is missing on an older API level, the call throws NoSuchMethodError
		// and the older getWidth/getHeight values are used instead.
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
	 * inScaled true lets the decoder scale the resource from its density bucket to the screen
	 * density; false keeps the stored pixel size. RGB_565 is requested with dithering.
	 */
	private Bitmap decodeBitmap(int image, boolean scaled) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {

			opts.inScaled = true;
		} else {
			opts.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), image, opts);
	}


	/**
	 * Dispatches by view id. Most menu buttons toggle: if their own menu is open they close it,
	 * otherwise they hide the others and open theirs. Nearly every branch resets the texture and
	 * frame icons to their normal state.
	 */
	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.drawview) {

			// isShown is true only when the view and all its ancestors are visible, unlike the
			// getVisibility checks in other branches.
			if (drawMenu.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawMenu.setVisibility(View.GONE);
			} else {
				// Freehand drawing is switched on only while the draw menu opens; the other menu
				// branches switch it off.
				collageView.setFreHandDrawMode(true);
				insertMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.GONE);
				stickerMenu.setVisibility(View.GONE);
				fontMenu.setVisibility(View.GONE);
				frameMenu.setVisibility(View.GONE);
				drawMenu.setVisibility(View.VISIBLE);
				drawMenu.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);

			// Opening shows the sticker dialog instead of making stickerMenu visible; this branch
			// only ever hides stickerMenu.
			if (stickerMenu.getVisibility() == View.VISIBLE) {
				stickerMenu.setVisibility(View.GONE);
			} else {

				insertMenu.setVisibility(View.GONE);
				fontMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.GONE);
				drawMenu.setVisibility(View.GONE);
				frameMenu.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
			
		} else if (view.getId() == R.id.stickertextview) {

			insertMenu.setVisibility(View.GONE);
			fontMenu.setVisibility(View.GONE);
			textureMenu.setVisibility(View.GONE);
			drawMenu.setVisibility(View.GONE);
			frameMenu.setVisibility(View.GONE);

			// Request code 500; the chosen sticker is added in onActivityResult's case 500.
			startActivityForResult(new Intent(CollageEditorActivity2.this,
					StickerPickerActivity.class), 500);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageView_DoneSticker) {
			stickerMenu.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			if (frameMenu.getVisibility() == View.VISIBLE) {
			
				frameMenu.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {

				insertMenu.setVisibility(View.GONE);
				fontMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.GONE);
				drawMenu.setVisibility(View.GONE);
				stickerMenu.setVisibility(View.GONE);
				frameMenu.setVisibility(View.VISIBLE);
				frameMenu.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (view.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (textureMenu.getVisibility() == View.VISIBLE) {
				
				textureMenu.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			
			} else {

				textureMenu.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				insertMenu.setVisibility(View.GONE);
				stickerMenu.setVisibility(View.GONE);
				fontMenu.setVisibility(View.GONE);
				frameMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.VISIBLE);
				drawMenu.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (view.getId() == R.id.imageView_DoneColor) {
			textureMenu.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.textview) {

			collageView.setFreHandDrawMode(false);
			// Opening shows the full-screen text dialog instead of making insertMenu visible.
			if (insertMenu.getVisibility() == View.VISIBLE) {
				insertMenu.setVisibility(View.GONE);
			} else {

				fontMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.GONE);
				stickerMenu.setVisibility(View.GONE);
				frameMenu.setVisibility(View.GONE);
				drawMenu.setVisibility(View.GONE);
				showTextEditor();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		
		else if (view.getId() == R.id.imageViewUndoClick) {

			// Undo and redo both turn freehand mode on before acting on collageView.
			collageView.setFreHandDrawMode(true);
			collageView.undo();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.imageViewRedoClick) {

			collageView.setFreHandDrawMode(true);
			collageView.redo();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewDoneClick) {

			collageView.setFreHandDrawMode(false);
			if (drawMenu.isShown()) {
				drawMenu.setVisibility(View.GONE);
			}

	
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewBrushSize) {

			collageView.setFreHandDrawMode(true);
			if (brushSeekBar.isShown()) {
				// INVISIBLE keeps the seek bar's layout space, so the row does not shift when it
				// is toggled.
				brushSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSeekBar.setVisibility(View.VISIBLE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			// false makes openColorPicker read color_1, the drawing color key also read in
			// onCreate.
			isTextBackColor = false;
			openColorPicker();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

	   else if (view.getId() == R.id.buttonDone) {
			 // addTextSticker reads the on-screen textInput field, not the dialog's textEditView.
			 addTextSticker();
				insertMenu.setVisibility(View.INVISIBLE);
				insertMenu.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.top_to_bottom_anim));
				fontMenu.setVisibility(View.VISIBLE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			 // true makes openColorPicker read color_2, the key addTextSticker uses for text
			 // color.
			 isTextBackColor = true;
				openColorPicker();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (view.getId() == R.id.font_usless) {

			fontMenu.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.svaeview) {
			try {
				
			
			// Save gate: with a 4-slot frame, 4 photos give photoCounter 5, which passes; 3 photos
			// give 4, which does not, and the toast is shown.
			if (photoCounter > collageView.getNumberOfRectInFrame() ) {
				

				if (captureCollage() != null) {

					try {
						saveCollage(captureCollage());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}

				} else {
					Toast.makeText(CollageEditorActivity2.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(CollageEditorActivity2.this,
						"Please Add photo and create collage !!!",
						Toast.LENGTH_LONG).show();
			}
			
			
		} catch (Exception e) {
		}
		}
	}
	
	
	 /**
	  * Builds a new full-screen text dialog on each call and reassigns every text-dialog field, so
	  * the color, font and seek-bar callbacks act on the views of the most recently opened dialog.
	  * The font panel takes the screen height divided by 2.2, e.g., 1920 px gives (int) 872.7 =
	  * 872.
	  */
	 @SuppressLint("NewApi")
	    private void showTextEditor() {

	        textDialog = new Dialog(this,

	        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	        textDialog.setContentView(R.layout.c36);

	        textDialog.setCancelable(true);
	        textDialog.setCanceledOnTouchOutside(true);
	        textDialog.show();

	        RelativeLayout fontPanel = (RelativeLayout) textDialog
	                .findViewById(R.id.rel_font_id);
	        fontPanel.getLayoutParams().height = (int) (HomeActivity.screenHeight / 2.2);

	        keyboardButton = (ImageView) textDialog
	                .findViewById(R.id.keyboard_id);
	        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
	        colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);

	        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
	        shadowColorButton = (ImageView) textDialog
	                .findViewById(R.id.shadow_color_id);

	        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
	        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

	        textEditView = (EditText) textDialog
	                .findViewById(R.id.edtview_id);
	        fontGrid = (GridView) textDialog
	                .findViewById(R.id.fontgridview_id);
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

	        textEditView.setGravity(Gravity.CENTER);

	        opacitySeekBar
	                .setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(
	                        this));
	        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));

	        doneButton.setOnClickListener(new ConfirmTextClickListener(this));
	        bgColorButton.setOnClickListener(new StyleTabClickListener(this));
	        shadowColorButton
	                .setOnClickListener(new ColorTabClickListener2(this));
	        alignButton.setOnClickListener(new AlignToggleClickListener2(this));
	        colorButton.setOnClickListener(new FontTabClickListener2(this));
	        fontButton.setOnClickListener(new CollageFontTabListener2(this));
	        keyboardButton.setOnClickListener(new KeyboardClickListener(this));

	        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

	        // SHOW_FORCED opens the soft keyboard right away so the user can type into the dialog.
	        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
	                InputMethodManager.HIDE_IMPLICIT_ONLY);
	    }
	
	 /**
	  * Static form of hideKeyboard that works for any view and context.
	  */
	 public static void hideKeyboardFor(Context ctx, View view) {
	        InputMethodManager inputManager = (InputMethodManager) ctx
	                .getSystemService(Context.INPUT_METHOD_SERVICE);
	        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    }
	

	 private void saveCollage(Bitmap bmp) throws FileNotFoundException {
		 // The bitmap is handed to SavePhotoTask2, which is started with no arguments.
		 new SavePhotoTask2(CollageEditorActivity2.this, CollageEditorActivity2.this, bmp).execute(new Void[0]);
		}

	@Override
	public void onPause() {
	    // The ad view may be null if onCreate failed before finding it, hence the checks here and
	    // in onResume and onDestroy.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }
	
	  @Override
	protected void onDestroy() {
		  try{
		  	// Deletes the temp folder under external storage; any exception is ignored so
		  	// onDestroy still finishes.
		  	FileUtils.deleteRecursive(Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.appName+"/temp");
		  }catch(Exception e){
			  
		  }  
	    
		  if (adView != null) {
		      adView.destroy();
		    }
		 super.onDestroy();
	}
	
	  @Override public void onResume() {
		    super.onResume();
		    if (adView != null) {
		      adView.resume();
		    }
		  }
	
	
	
	 /**
	  * When no ad is ready, a load is requested instead, so a later call can show it.
	  */
	 final void showInterstitial() {

	        if (interstitialAd != null && interstitialAd.isLoaded()) {

	             interstitialAd.show();
	        } else {
	             loadInterstitial();
	        }
	    }

	    final void loadInterstitial() {

	        // Requests only when nothing is loaded, so an ad that is already loaded is not
	        // replaced; interstitialAd is created in onCreate before the first call.
	        if (!interstitialAd.isLoaded()) {
	        	 AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	              interstitialAd.loadAd(adRequest);
	        }
	    }


	@Override
	public void onFontSelected(Object font) {

		// The choice's string form is used as an asset-relative path, in the form of the entries
		// in fontPaths.
		String fontPath = font.toString();
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        textEditView.setTypeface(tf);
	}


	
    @Override
    public void onTextColorSelected(int color) {

        // One specific grid color acts as a signal to open the custom picker, starting at opaque
        // red with alpha enabled; any other color is applied to the text directly.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(CollageEditorActivity2.this, 0xFFFF0000, true, new ColorPickListener(this)).show();


        } else {
        	 textEditView.setTextColor(color);
        }

    }


	
    /**
     * Three cases: one grid color opens the custom picker, a second sets a transparent background,
     * and any other color becomes the background. textBackColor tracks the choice, and the opacity
     * bar is reset to full.
     */
    @Override
    public void onBackColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
        	new yuku.ambilwarna.AmbilWarnaDialog(CollageEditorActivity2.this, 0xFFFF0000, true, new BackgroundColorListener2(this)).show();
        	
        } else if (Color.parseColor("#123123") == color) {
            textBackColor = Color.TRANSPARENT;
            textEditView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackColor = color;
            textEditView.setBackgroundColor(color);
        }

        opacitySeekBar.setProgress(255);

    }


    /**
     * Renders a view into a new ARGB bitmap. A view that has not been measured (height 0 or less)
     * is first measured and laid out at the origin; otherwise its current bounds are used. A view
     * whose resulting width or height is 0 makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap = null;


        if (view.getMeasuredHeight() <= 0) {

            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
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

    @Override
    public void onShadowColorSelected(int color) {

        // Same signal colors as onBackColorSelected: one opens the picker, the other clears the
        // shadow to transparent.
        if (Color.parseColor("#f2f1f0") == color

        ) {
        	new yuku.ambilwarna.AmbilWarnaDialog(CollageEditorActivity2.this, 0xFFFF0000, true, new ShadowColorListener2(this)).show();
        	
        } else if (Color.parseColor("#123123") == color) {

            textShadowColor = Color.TRANSPARENT;
            // A radius of 0.01 with offset (-3, 3) draws a nearly hard-edged shadow 3 px left of
            // and 3 px below the text.
            textEditView.setShadowLayer(0.01f, -3, 3,
                    textShadowColor);

        } else {
            textShadowColor = color;
            textEditView.setShadowLayer(0.01f, -3, 3,
                    textShadowColor);
        }

        shadowSeekBar.setProgress(255);
    }

	 /**
	  * Draws the view at its current size into a new bitmap; before layout the width is 0 and
	  * createBitmap throws IllegalArgumentException.
	  */
	 private Bitmap captureCollage() {
			Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
					collageView.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);

			collageView.draw(canvas);

			return bitmap;
		}

	@Override
	public void onTextureSelected(int position) {
	}

	/**
	 * Switches to another frame only when the id differs. The shared texture is cropped to a
	 * centered square, blurred when textureStyle is nonzero, masked by the frame and shadowed, and
	 * then the photos are laid out again in the new slots. The frame menu closes either way.
	 */
	@Override
	public void onFrameSelected(int frame) {
			   if(collageId!=frame){
					   	collageId = frame;

						// The masking and relayout below read collageView's bitmap and frame data,
						// so they run after changeFrame has been given the new frame.
						collageView.changeFrame(decodeBitmap(collageId,true),collageId);
						

						if (textureStyle == 0) {
							textureBitmap = AppState.textureBitmap;
						} else {
							// textureStyle is widened to float and used directly as the blur
							// radius.
							textureBitmap = applyBlur(AppState.textureBitmap,
									textureStyle);
						}
						collageView.setTexture(blurShadow(maskWithBitmap(
								cropSquare(textureBitmap))));
			         
                   relayoutImages(collageId);
                    collageView.invalidate();
			    }
		
		frameMenu.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	
	}

	/**
	 * Rebuilds the photo layout for a new frame. The current items are copied first, because
	 * clearItems empties the live list.
	 */
	private void relayoutImages(int frameId) {
		
		float[][] positions = framePositions.getPositions(frameId);
        float[][][] paths = FramePaths.getPaths(frameId);
        ArrayList items = new ArrayList<>(collageView.getImages());
        collageView.clearItems();
        
        // Counts placed photos, not list items, so stickers do not consume slots.
        int i=0;
        for(Object o :items){
        	// Non-sticker ImageItems are laid out in the new slots. Photos beyond the new frame's
        	// slot count are not re-added after the clear; stickers and text items are put back.
        	if (o instanceof ImageItem && !((ImageItem) o).isSticker()) {
        		
        		// Photos are given slots in list order; the first photo takes slot 0, the second
        		// slot 1, and so on.
        		if(i<paths.length){
        		ImageItem collageItem= (ImageItem) o;
        		
        		float px = positions[i][0];
                float py = positions[i][1];
                RectF rect = new RectF(px, py, px, py);
                 RectF rectRegion = mapToCanvas(canvasSize, rect);
                 
                 
                 Path outline = new Path();
                  float[][] outlinePoints = paths[i];

                  boolean isFirstMove = true;
                  for (int j = 0; j < outlinePoints.length; j++) {
                    if (isFirstMove) {
                      if (isFirstMove) {
                        isFirstMove = false;
                      } else {
                        isFirstMove = true;
                      }
                      outline.moveTo(outlinePoints[j][0] * scaleX + collageView.frameRect.left, outlinePoints[j][1] * scaleY + collageView.frameRect.top);
                    } else {
                      outline.lineTo(outlinePoints[j][0] * scaleX + collageView.frameRect.left, outlinePoints[j][1] * scaleY + collageView.frameRect.top);
                    }
                  }
                 
                  // Unlike addFramePhoto, the item's rect here is the canvas-space region from
                  // mapToCanvas.
                  collageItem.setRect(rectRegion);
                  collageItem.setDraggable(false);
  			collageView.addItem(collageItem);
  			collageView.placeLast(getBaseContext(), rectRegion,outline);
  			  collageView
              .markSlotFilled(i);
  			collageView.invalidate();
  			i++;
        		}
          } else if (o instanceof ImageItem) {
        	// Stickers go back without any slot placement.
        	collageView.addItem(o);
          }
        }
		// The save gate counts the photos that are in the new frame.
		photoCounter = i + 1;
	}

	/**
	 * Maps a rect from frame-bitmap coordinates into canvas coordinates and stores the scale
	 * factors for the outline loops. The frame area is taken as the canvas minus frameRect's left
	 * and top margins on both sides. Example: canvas 1080x1920 with frameRect at (40, 200) gives a
	 * 1000x1520 area; a 500x760 mask gives a scale of 2.0 on both axes, so point (100, 50) maps to
	 * (240, 300).
	 */
	public RectF mapToCanvas(Point canvasSize, RectF src) {
		RectF mapped = new RectF();

		Bitmap mask = collageView.getBitmap();

		float canvasWidth = canvasSize.x;
		float canvasHeight = canvasSize.y;

		int maskHeight = mask.getHeight();
		int maskWidth = mask.getWidth();

		// The int cast truncates, so a fractional margin shrinks the frame area by up to one
		// pixel.
		int frameHeight = (int) (canvasHeight - collageView.frameRect.top * 2);
		int frameWidth = (int) (canvasWidth - collageView.frameRect.left * 2);
		scaleX = (float) frameWidth / maskWidth;
		scaleY = (float) frameHeight / maskHeight;

		mapped.set(
				src.left * scaleX + collageView.frameRect.left,
				src.top * scaleY + collageView.frameRect.top,
				src.right * scaleX + collageView.frameRect.left,
				src.bottom * scaleY + collageView.frameRect.top);
		return mapped;
	}

    @Override
  	public void onFrameChosen(int count, int frameIndex) {
      // Stores the one-based slot the photo picker result will fill, then closes the menus.
      selectedFrameIndex = frameIndex;
      insertMenu.setVisibility(View.GONE);
	  drawMenu.setVisibility(View.GONE);
	  collageView.setFreHandDrawMode(false);
      openPhotoPicker();
      }

  	private void openPhotoPicker() {
  		Intent intent = new Intent(this, PhotoPickerActivity.class);
  		// Request code 100; the picked path is loaded by LoadPhotoFromPathTask2 in
  		// onActivityResult.
  		startActivityForResult(intent, 100);
  	}

	/**
	 * In the default mode the sticker resource is decoded into an ImageItem flagged as a sticker,
	 * so onItemTap and relayoutImages treat it apart from photos. It is placed using the frame
	 * bitmap's size. stickerDialog must already have been created by showStickerDialog, because it
	 * is dismissed here.
	 */
	@Override
	public void onStickerSelected(int imageId) {

        if (isStickerMode) {
            collageView.addStickerResource(imageId);


        } else {

          
            ImageItem stickerItem = new ImageItem(BitmapFactory
                    .decodeResource(getResources(),
                            imageId), getResources());

            collageView.addItem(stickerItem);
            stickerItem
                    .setBorder(false);
            stickerItem
                    .setSticker(true);
            int[] size = new int[2];
            size[0] = collageView.getBitmap().getWidth();
            size[1] = collageView.getBitmap().getHeight();

          collageView.placeLast(this, true,size);

            if (stickerDialog.isShowing()) {

                stickerDialog.dismiss();

            }

        }
        collageView.invalidate();
	
		
	}
	
	 private String colorToHex(int color) {
	        // %X prints the int's two's-complement hex with at least six digits, so opaque
	        // 0xFF336699 becomes "#FF336699" and 0x00ABCD becomes "#00ABCD".
	        return String.format("#%06X", color);
	    }
	 
	 /**
	  * Turns textInput's content into a draggable, bordered TextItem near the canvas centre. Empty
	  * text only shows a toast.
	  */
	 public void addTextSticker() {

		 collageView.setFreHandDrawMode(false);

	        String text = textInput.getText().toString();

	        if (!TextUtils.isEmpty(text)) {

	        	int centerX = canvasSize.x/2;
	      		int centerY = canvasSize.y/2;

                Resources res = getResources();

                int color = PreferenceManager.getDefaultSharedPreferences(this)
                        .getInt("color_2", -845543);
        	     // 35 dp in pixels: density 3.0 gives 105 px. On a 1080x1920 canvas the placement
        	     // box then runs from (330, 910) to (640, 960).
        	     int textSize = (int) (35 * density);
                currentTextSticker = new TextItem(text, fontPath,
                        textSize, color,
                        colorToHex(color), res,
                        getBaseContext());
                currentTextSticker
                        .setDraggable(true);
                currentTextSticker
                        .setBorder(true);
                collageView.addItem(currentTextSticker);
                // The text is placed near the canvas centre, in a box from centerX-2*textSize to
                // centerX+100 horizontally and from centerY-50 to centerY vertically.
                collageView.placeLast(this, new RectF(centerX
                        - textSize * 2, centerY-50, centerX + 100, centerY),null);
                
            	collageView.invalidate();
	        } else {
	        	Toast.makeText(CollageEditorActivity2.this,
						"Please Add Text", Toast.LENGTH_SHORT).show();
	        }

	       
	    }


	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Has the public (View) signature that a layout onClick attribute needs, and shares the back
	 * logic.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	// closes the topmost open menu, or leaves the screen when none is open
	private void handleBack() {

		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);

		// Checked in a fixed order, and only the first open menu is closed per press.
		if (insertMenu.isShown()) {

			insertMenu.setVisibility(View.GONE);

		} else if(drawMenu.isShown()){
			drawMenu.setVisibility(View.GONE);
		} else  if(textureMenu.isShown()){
			textureMenu.setVisibility(View.GONE);
		}	
		else  if(stickerMenu.isShown()){
			 stickerMenu.setVisibility(View.GONE);
		}	
		else  if(fontMenu.isShown()){
			fontMenu.setVisibility(View.GONE);
		}
		else  if(frameMenu.isShown()){
			frameMenu.setVisibility(View.GONE);
		}	
		
		else {

			super.onBackPressed();

		}

	}
		

	
	/**
	 * Any non-OK result sets RESULT_CANCELED as this activity's own result for its caller. Request
	 * codes: 320 texture image, 200 editor flag, 100 new photo, 101 cropped photo, 500 sticker,
	 * 105 photo by path.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		if (resultCode == Activity.RESULT_OK) {
			
            switch (requestCode) {
            
            case 320:
    	         
    			if (resultCode == Activity.RESULT_OK&& data!= null) {
    	            String path =data.getStringExtra("path");
    				if (path!= null) {
    		             // The gallery texture is loaded within canvas bounds and kept in
    		             // AppState, so later frame changes crop and mask this texture instead of
    		             // the startup one.
    		             AppState.textureBitmap  = BitmapLoader.load(
    							CollageEditorActivity2.this, canvasSize.x,
    							canvasSize.y, true, null, data.getStringExtra("path") );
    		            
    		            collageView.setTexture(blurShadow(maskWithBitmap(
							cropSquare(AppState.textureBitmap))));
								collageView.invalidate();
    				}
    				
    			}
    			
    			break;
                
            case 200:


                boolean changed = true;
                if (data != null) {
                    Bundle extra = data.getExtras();
                    if (extra != null) {
                        changed = extra.getBoolean("bitmapchanged");
                    }
                }
                
                break;
			case 100:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path")!= null) {
					// The path goes to LoadPhotoFromPathTask2.
					new LoadPhotoFromPathTask2(this).execute(
							new String[]{data.getStringExtra("path")});
				}
				break;
				
				
				case 101:
					try {
						// A null intent or extras throws inside the try and is only logged.
						Bundle extras = data.getExtras();
						String croppedPath = extras.getString("savepath");

                        if (croppedPath != null) {
                            new PhotoLoadTask(this,croppedPath).execute(croppedPath);

                        }
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
						
						// 500 is the sticker picker. The chosen bitmap is read from StickerAssets
						// rather than from the intent.
						case 500:
                            try {
                                // The chosen sticker is read from the static
                                // StickerAssets.sharedBitmap, so the picker must set it before
                                // returning.
                                ImageItem stickerItem = new ImageItem(StickerAssets.sharedBitmap, getResources());

                                collageView.addItem(stickerItem);
                                stickerItem
                                        .setBorder(false);
                                stickerItem
                                        .setSticker(true);
                                int[] size = new int[2];
                                size[0] = collageView.getBitmap().getWidth();
                                size[1] = collageView.getBitmap().getHeight();

                                // Placement uses the frame bitmap's width and height, as in
                                // onStickerSelected.
                                collageView.placeLast(this, true, size);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            break;
					
				case 105:
				if (resultCode == RESULT_OK && data != null) {
					String path=data.getStringExtra("path");
					if (path != null) {
						// The path is passed both to the task's constructor and to execute.
						new LoadPhotoTask2(this, path).execute(new String[]{path});
					}
				}
				break;
			
        }
		} else {
			setResult(RESULT_CANCELED);

		}
	}




	/**
	 * Creates a new full-screen sticker dialog on each call, showing the SNAP category first. Each
	 * category button gets its own listener, and stickerDialog always refers to the latest dialog,
	 * which onStickerSelected dismisses.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(CollageEditorActivity2.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new StickerAdapter(CollageEditorActivity2.this,
				R.layout.c32, StickerCategory.SNAP, this);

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

		emojiButton.setOnClickListener((new EmojiTabListener(this)));
		snapNewButton.setOnClickListener((new SnapTabListener(this)));
		snapButton.setOnClickListener((new TextTabListener(this)));
		loveButton.setOnClickListener((new LoveTabListener(this)));
		emoticonButton.setOnClickListener((new EmoticonsTabListener(this)));
		foodButton.setOnClickListener((new FoodTabListener(this)));
		flowerButton.setOnClickListener((new FlowerTabListener(this)));
		handButton.setOnClickListener((new HandTabListener(this)));
		comicButton.setOnClickListener((new ComicTabListener(this)));
		vectorButton.setOnClickListener((new VectorTabListener(this)));
		flagButton.setOnClickListener((new FlagTabListener(this)));
		extraButton.setOnClickListener((new ExtraTabListener(this)));
		stickerDialog.show();
}
	
	
	public Bitmap applyBlur(Bitmap bitmap, final float radius) {
		BlurHelper blurHelper = new BlurHelper();
		return blurHelper.blur(this, bitmap, radius);
	}
	
	/**
	 * Crops the centered square whose side is the shorter dimension. Example: 800x600 starts at x
	 * = 400 - 300 = 100 and takes 600x600; 600x900 starts at y = 450 - 300 = 150.
	 */
	public Bitmap cropSquare(Bitmap source) {
		if (source.getWidth() >= source.getHeight()) {

			return Bitmap.createBitmap(source, source.getWidth() / 2
					- source.getHeight() / 2, 0, source.getHeight(),
					source.getHeight());

		} else {

			return Bitmap.createBitmap(source, 0, source.getHeight() / 2
					- source.getWidth() / 2, source.getWidth(),
					source.getWidth());
		}
	}

	/**
	 * Stretches the given bitmap over the full size of collageView's bitmap instead of tiling it,
	 * then zeroes every pixel whose mask pixel is exactly 0. A square input is distorted when the
	 * mask is not square.
	 */
	protected Bitmap maskWithBitmap(Bitmap mask) {
		Bitmap baseMask = collageView.getBitmap();
		int width = baseMask.getWidth();
		Rect maskRect = new Rect(0, 0, width, baseMask.getHeight());

		BitmapDrawable drawable = new BitmapDrawable(getResources(), mask);

		Bitmap tempResultBitmap = Bitmap.createBitmap(maskRect.width(),
				maskRect.height(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempResultBitmap);

		drawable.setBounds(maskRect);
		drawable.draw(tempCanvas);

		int maskPixels[] = new int[maskRect.width() * maskRect.height()];
		int resultPixels[] = new int[maskRect.width() * maskRect.height()];

		baseMask.getPixels(maskPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());
		tempResultBitmap.getPixels(resultPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());

		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				resultPixels[i] = 0;
			}
		}

		tempResultBitmap.setPixels(resultPixels, 0, maskRect.width(), 0, 0,
				maskRect.width(), maskRect.height());

		return tempResultBitmap;
	}

	public void openColorPicker() {
		  SharedPreferences prefs =
		                        PreferenceManager.getDefaultSharedPreferences(this);
		                int color;
		             
		                // isTextBackColor must be set before the call, as onClick does for both
		                // the drawing and the text color buttons.
		                if(isTextBackColor)
		                	 color = prefs.getInt("color_2", -845543);
		                else
		                	 color = prefs.getInt("color_1", -845543);
		                  
		                // The picker opens at opaque red with alpha enabled, and
		                // ColorPrefsListener receives the preferences object.
		                new yuku.ambilwarna.AmbilWarnaDialog(CollageEditorActivity2.this, 0xFFFF0000, true, new ColorPrefsListener(this, prefs)).show();

		
	}

	/**
	 * A null tap does nothing. A non-sticker photo is stored along with its tap point, which
	 * placeImageInRegion later reads, and a non-cancelable options dialog is shown, so one of its
	 * buttons must close it. Any other item gets a yes/no dialog whose yes listener receives that
	 * item.
	 */
	@Override
	public void onItemTap(Object o, TouchInfo touchInfo, int index) {
		   if (o == null) {

				
	        } else if (o instanceof ImageItem
					&& !((ImageItem) o).isSticker()) {
				selectedPhoto = (ImageItem) o;
				this.touchInfo = touchInfo;
			
				final Dialog dialog = new Dialog(CollageEditorActivity2.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.c21);
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout filterButton = (LinearLayout) dialog
						.findViewById(R.id.Filter_id);
				LinearLayout replaceButton = (LinearLayout) dialog
						.findViewById(R.id.replacephoto_id);

				LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.cancel_id);
						cancelButton.setOnClickListener(new DialogCloseListener(CollageEditorActivity2.this, dialog));
				
                LinearLayout flipButton = (LinearLayout) dialog
                        .findViewById(R.id.flipphoto_id);
                flipButton.setOnClickListener(new ExportTextClickListener(this, dialog, o));
				
				filterButton.setOnClickListener(new ProceedListener(this, dialog, o));
				replaceButton.setOnClickListener(new OpenEditorClickListener2( this,dialog));
        	
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

				dialog.setCanceledOnTouchOutside(false);
				ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);

				yes.setOnClickListener(new ApplyItemListener(this, o, dialog));
				no.setOnClickListener(new DialogDismissListener(this, dialog));

				dialog.show();
			}
	}


	/**
	 * Variant.Ubhais mirrors top to bottom (y scaled by -1), Variant.Aaadis mirrors left to right,
	 * and any other value returns the source itself. createBitmap applies the matrix with
	 * filtering and puts the mirrored image back at the origin.
	 */
	public static Bitmap flipBitmap(Bitmap source, Variant type) {
	
		Matrix matrix = new Matrix();
		if(type==Variant.Ubhais)
		matrix.preScale(1.0f, -1.0f);
		else if(type==Variant.Aaadis)
		matrix.preScale(-1.0f, 1.0f);
		else
		return source;

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;


	}
	
	  final Point getScreenSize() {
		    // Width and height in pixels from the resources' display metrics.
		    DisplayMetrics dm = getResources().getDisplayMetrics();
		    return new Point(dm.widthPixels, dm.heightPixels);
		  }

}
