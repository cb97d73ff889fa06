/*
 * Runs a collage editor screen whose central CustomFrameView holds photos placed into frame slots,
 * plus stickers, text items, freehand drawing and a textured background that is masked to the
 * frame's non-transparent pixels. The toolbar clicks in onClick show one editing panel at a time
 * and hide the rest. Choosing a slot launches a photo picker, and picked paths come back through
 * onActivityResult to background tasks, which end in addPhotoInFrame or addPhotoInPath. Choosing a
 * new frame reloads the frame bitmap, rebuilds the texture and calls relayoutImages to move the
 * existing photos into the new slots. mapToCanvas writes the shared scaleX/scaleY fields that the
 * slot-outline loops read, so it must run before each of those loops. photoCounter counts the
 * photos that have been added and gates saving; interstitial and native ads are set up in onCreate
 * and follow the activity lifecycle.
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditorActivity5 extends Activity implements
        View.OnClickListener, EditorListener, FrameSelectListener,
        ButtonClickListener {


    ImageView flowerView;
    private GridView stickerGrid;

    /**
     * Static, so it is shared by every instance; onCreate points it at AppState.appDirPath and
     * creates that directory if it is missing.
     */
    private static File cacheDir;

    EditText textEditor;
    private EditText textInput;
    /**
     * Set by onItemTap to the photo (non-sticker ImageItem) the user last tapped.
     */
    ImageItem selectedItem;

    private SeekBar brushSizeSeekBar;

    CustomFrameView frameView;

    private LinearLayout insertNakamiLayout,fontLayout;
    private LinearLayout texturePanel;
    private View textureLayout,frameLayout;
    private Point screenSize;
    /**
     * Starts at 0 in onCreate, and its listener receives this activity.
     */
    SeekBar blurSeekBar;

    Context appContext;

    private View drawLayout;
    private View stickerLayout;
    private LinearLayout textureContainer;
    /**
     * 1-based slot number from onFrameChosen; addPhotoInFrame and addPhotoInPath subtract 1 from
     * it to index the positions and outline arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedRect;

    /* Text, Stickers */
    private TextItem textItem;
    LinearLayout backColorLayout;
    LinearLayout shadowBackColorLayout;

    ImageView doneView,alignView;
    ImageView fontsView,colorsView,bgColorView,shadowColorView;
    ImageView foodView,comicView,snapNewView,vectorView,flagView,extraView;
    ImageView snapView,loveView,emoticonView;
    ImageView handView;
    ImageView keyboardView;
    ImageView emojiView;
    Dialog fontDialog;
    FontListAdapter layerHelper;
    ColorGridAdapter viewHelper;
    GridView fontGrid;
    GridView colorGrid;
    GridView backColorGrid;
    GridView shadowColorGrid;
    BackColorAdapter backColorAdapter;
    ColorSwatchAdapter frameHelper;

    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;

    private FramePositions rectProvider;
    private ArrayList<Object> undoList;

    boolean hasChanges;
    /**
     * 0 means no shadow; set by onShadowColorSelected, which stores 0 for the clear entry and
     * otherwise stores the chosen color.
     */
    int shadowColor;
    /**
     * 0 means no text background; onBackColorSelected keeps it in step with the color it applies
     * to textEditor.
     */
    int bgColor;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;

    private Bitmap frameBitmap;

    /**
     * Read from the "PHOTO_TYPE" extra, and only when the intent also carries "COLLAGE"; getInt
     * gives 0 when the extra is missing.
     */
    private int photoType;
    private String fontName;

    /**
     * Touch info from the last photo tap; addPhotoInPath tests its coordinates against the slot
     * shape to decide whether to replace the photo.
     */
    private TouchInfo selectedTouch;
    Bitmap textureBitmap;


    /**
     * Chooses which stored preference pickColor reads: true (the text color button) uses
     * "color_2", false (the brush color button) uses "color_1".
     */
    boolean useSecondColor;
    String pendingPath;
    int pendingIndex;

    /**
     * Serves both as the frame drawable's resource id for loadBitmap and as the key for
     * rectProvider.getPositions and FramePaths.getPaths; 0 means no frame came in the intent, and
     * then onCreate loads no frame bitmap.
     */
    private int collageIndex;
    /**
     * The texture chosen by the last onFrameSelected, blurred or not according to textureMode,
     * before it is cropped, masked and shadowed.
     */
    Bitmap textureBmp;



    /**
     * Picks a uniform random element; an empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] choiceIds) {
        return choiceIds[new Random().nextInt(choiceIds.length)];
    }

    /**
     * Needs textInput to be assigned already, which is why onCreate calls it only after
     * findViewById(R.id.editText_id).
     */
    private void setupTextWatcher() {
        textInput.addTextChangedListener(new SingleSpaceWatcher(this, textInput));
        textInput.setOnFocusChangeListener(new FocusLossListener(this));
      }

    /**
     * Uses textInput's window token, so it hides the keyboard that is attached to that field's
     * window.
     */
    final void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
      }


    @SuppressLint("InflateParams")
    private void populateTextures() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
           }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < AppState.textureIds.length; i++) {
            RelativeLayout coverLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each row's view id is its index in AppState.textureIds, for example 2 for the third
            // texture, and the row's click listener receives this activity.
            coverLayout.setId(i);
            coverLayout.setOnClickListener(new TextureOptionClickListener(this));
            ImageView categoryIcon = (ImageView) coverLayout.findViewById(R.id.imageViewCategoryIcon);
            categoryIcon.setImageResource(AppState.textureIds[i]);
            textureContainer.addView(coverLayout);
        }
    }


    /**
     * Tiles a drawable across a bitmap the size of frameView.getBitmap(), then copies the frame's
     * transparent areas into it. For a 1080x1080 frame this allocates the ARGB_8888 result plus
     * two int arrays of 1,166,400 entries each.
     */
    protected Bitmap buildTextureFromDrawable(int drawableId) {
        Bitmap bitmap = frameView.getBitmap();
        int width = bitmap.getWidth();
        final Rect rect = new Rect(0, 0, width, bitmap.getHeight());

        // Create a tiled BitmapDrawable from the drawable resource
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(drawableId);
        // REPEAT on both axes lets a small tile fill the whole rectangle in repeated copies.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        // Draw the BitmapDrawable onto a Bitmap with alpha channel
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);

        int[] alphaPixels = new int[rect.width() * rect.height()];
        int[] texturePixels = new int[alphaPixels.length];
        // Both pixel reads use the frame's width as the row stride, so index i refers to the same
        // (x, y) in both arrays.
        bitmap.getPixels(alphaPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // Get the pixel data from the texture Bitmap
        textureBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // Clear the texture wherever the frame bitmap is fully transparent
        for (int index = 0; index < alphaPixels.length; index++) {
            // Only an int of exactly 0 (alpha 0 and RGB 0) clears the texture pixel; any other
            // frame pixel, even a transparent one with nonzero RGB, keeps the texture.
            if (alphaPixels[index] == 0) {
                texturePixels[index] = 0;
            }
        }

        // Set the modified pixel data to the texture bitmap
        textureBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return textureBitmap;
    }
    /**
     * Returns a new ARGB_8888 bitmap of the same size: a black halo taken from the input's alpha
     * channel, with the input drawn on top. The input bitmap is left unchanged and is not
     * recycled.
     */
    public Bitmap addBlurShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Create a paint for the shadow
        Paint shadowPaint = new Paint();
        // SOLID keeps the shape itself opaque and blurs only outward, with a 15-pixel radius.
        shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        // Extract the alpha channel
        int[] offsetXY = new int[2];
        // offsetXY receives where the extracted alpha bitmap's origin lies relative to the source;
        // the blur grows past the edges, so the offsets can be negative.
        Bitmap alphaBitmap = bitmap.extractAlpha(shadowPaint, offsetXY);

        // Create a paint for the shadow color
        Paint shadowColorPaint = new Paint();
        // An alpha-only bitmap is drawn in the paint's color, so this black sets the shadow color.
        shadowColorPaint.setColor(Color.BLACK); // Shadow color
        canvas.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], shadowColorPaint);
        // The extracted alpha bitmap is used for this single draw, so it is freed right
        // afterwards.
        alphaBitmap.recycle();

        // Draw the original bitmap over the shadow
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;

    }


    /**
     * Does the same masking as buildTextureFromDrawable but with one flat color: a frame-sized
     * layer filled with the color, cleared wherever the frame pixel is exactly 0.
     */
    protected Bitmap buildColorMask(int color) {
        Bitmap visibleContent = frameView.getBitmap();

        int viewWidth = visibleContent.getWidth();

        final Rect area = new Rect(0, 0, viewWidth, visibleContent.getHeight());


        Bitmap colorLayer = Bitmap.createBitmap(area.width(), area.height(),
                Bitmap.Config.ARGB_8888);

        // Create a canvas to draw the color onto the colorLayer bitmap
        Canvas canvas = new Canvas(colorLayer);

        // Fill the bitmap with the specified color
        canvas.drawColor(color);

        // Create an array to store the pixel data
        int[] visiblePixels = new int[area.width() * area.height()];
        int[] colorPixels = new int[visiblePixels.length];

        // Get the pixel data from the visibleContent bitmap
        visibleContent.getPixels(visiblePixels, 0, area.width(), 0, 0, area.width(), area.height());

        colorLayer.getPixels(colorPixels, 0, area.width(), 0, 0, area.width(), area.height());

        // Clear the color pixels where the content is transparent
        for (int index = 0; index < visiblePixels.length; index++) {
            if (visiblePixels[index] == 0) {
                colorPixels[index] = 0;
            }
        }

        // Set the modified pixel data to the colorLayer bitmap
        colorLayer.setPixels(colorPixels, 0, area.width(), 0, 0, area.width(), area.height());

        // Return the colorLayer bitmap with the applied color mask
        return colorLayer;
    }

    /**
     * Point.x and point.y hold the display's width and height in pixels; on platforms without
     * Display.getSize it falls back to the older getWidth/getHeight.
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
     * Decodes a drawable resource and asks for RGB_565 to save memory. inScaled decides whether
     * density scaling applies: frames are loaded scaled, while the add-photo placeholder in
     * onCreate is loaded at its stored pixel size.
     */
    private Bitmap loadBitmap(int resourceId, boolean scaled) {
        // Creating and setting up Bitmap options
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true; // Enable dithering for better image quality
        options.inPreferredConfig = Bitmap.Config.RGB_565; // Use RGB_565 configuration for lower memory usage

        // Determining scaling
        if (scaled) {
            // With inScaled true, BitmapFactory scales the resource from its density bucket to the
            // screen density.
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        // Decoding the resource file into a Bitmap with specified options
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Opens the AmbilWarna color picker, starting at red, with a listener that receives the
     * default SharedPreferences; useSecondColor must be set before this call, as both onClick
     * branches do.
     */
    public void pickColor() {

        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        int defaultColor = useSecondColor ? preferences.getInt(
                "color_2", 0xFFF31919) : preferences.getInt(
                "color_1", 0xFFF31919);

        new AmbilWarnaDialog(this, Color.RED, true,
                new ColorPrefsListener2(this, preferences)).show();
    }


    /**
     * Stores the tapped slot number, turns off freehand drawing and hides the text and draw panels
     * so they do not cover the picker flow. The photo comes back through onActivityResult with
     * request code 100.
     */
    @Override
    public void onFrameChosen(int layoutResId, int rectNumber) {
        selectedRect = rectNumber;

        // Hide the text and drawing panels
        insertNakamiLayout.setVisibility(View.GONE);
        drawLayout.setVisibility(View.GONE);
        frameView.setFreHandDrawMode(false);

        // Let the user pick a photo for the selected rectangle
        openSelector();
    }

    private void openSelector() {
        // Intent to start the PhotoPickerActivity for selecting a photo
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 pairs with case 100 in onActivityResult, which loads the returned
        // "path" extra.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onStickerSelected(int selectedImageResource) {
        // replaceMode is false from the constructor; when it is true the resource goes to the
        // frame view's addStickerResource and the sticker dialog is left open.
        if (replaceMode) {
            frameView.addStickerResource(selectedImageResource); // Replace image with the selected one
        } else {
            // Create a new ImageItem from the selected image and add it to the frameView
            ImageItem item = new ImageItem(BitmapFactory.decodeResource(getResources(), selectedImageResource),
                    getResources());
            frameView.addItem(item);

            // Set additional properties for the new ImageItem
            item.setBorder(false);
            item.setSticker(true);

            // Calculate and fit the image into the frameView
            int[] size = {frameView.getBitmap().getWidth(), frameView.getBitmap().getHeight()};
            // placeLast gets the frame bitmap's width and height packed as a two-element array, as
            // case 500 in onActivityResult also does.
            frameView.placeLast(this, true, size);

            // Dismiss the sticker dialog if it is visible
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }

        }
        // Invalidate the frameView to refresh it
        frameView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Public with a single View parameter, the signature that a layout's android:onClick attribute
     * needs; it shares the panel-closing logic of the hardware back button.
     */
    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Creates a text sticker from textInput. Empty text shows a toast and returns without adding
     * anything. The color comes from the "color_2" preference, the same key the text color picker
     * path uses.
     */
    public void addTextItem() {
        frameView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();

        if (TextUtils.isEmpty(text)) {
            Toast.makeText(CollageEditorActivity5.this, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The center comes from the display size, not from the frame view's bounds.
        int centerX = screenSize.x / 2;
        int centerY = screenSize.y / 2;

        Resources res = getResources();

        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        int textColor = preferences.getInt("color_2", 0xFFF31919);
        String textColorHex = toHexColor(textColor);
        // The text size is 35 dp in pixels; at density 3.0 it is 105 px.
        int scaledTextSize = (int) (density * 35);
        // Create a new TextItem
        textItem = new TextItem(
                text,                        // Text content
                fontName,                    // Font type
                scaledTextSize,              // Size of the text
                textColor,                   // Saved text color
                textColorHex,                // Saved text color as a hex string
                res,                         // Resources
                getBaseContext()             // Context
        );

        // Configuring the new TextItem
        textItem.setBorder(true);
        textItem.setSticker(true);

        frameView.addItem(textItem);

        // Worked example: 1080x1920 screen with density 3.0 gives center (540, 960) and textWidth
        // 210, so the area is left 330, top 910, right 640, bottom 960.
        int textWidth = scaledTextSize * 2;  // Horizontal offset from the center
        int textHeight = 50;                 // Fixed height of the text area

        RectF textArea = new RectF(centerX - textWidth, centerY - textHeight,
                centerX + 100, centerY);

        frameView.placeLast(CollageEditorActivity5.this, textArea, null);

        // Invalidate the frameView
        frameView.invalidate();


    }

    @Override
    protected void onDestroy() {
        // The temp folder under external storage is deleted on exit, and any failure is swallowed
        // so destroy always goes on to the ad cleanup and super.onDestroy.
        try {

            FileUtils.deleteRecursive(Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppConfig.appName + "/temp");
        } catch (Exception e) {

        }

        // adView can be null if the ad setup in onCreate threw before it was assigned.
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    /**
     * Rebuilds the frame after a layout change: every photo (non-sticker ImageItem) is re-added and placed in
     * slot j, in list order, until the slots run out.
     */
    private void relayoutImages(int collage) {
        // Index j selects the same slot in both arrays: rects[j] holds its position in
        // frame-bitmap coordinates and paths[j] holds its outline points.
        float[][] rects = rectProvider.getPositions(collage);
        float[][][] paths = FramePaths.getPaths(collage);

        // Create a copy of the current items
        ArrayList<Object> items = new ArrayList<Object>(frameView.getImages());

        // Photos beyond the slot count are not re-added, so after this call they are gone from the
        // frame.
        frameView.clearItems(); // Clear existing items

        // j counts the photos placed so far and is also the 0-based slot index of the next one.
        int j = 0;
        for (Object o : items) {
            if (o instanceof ImageItem) {
                ImageItem item = (ImageItem) o;

                // Stickers and text are skipped without using up a slot, so the next photo takes
                // slot j.
                if (item.isSticker()) {
                    continue;     /* Skip stickers and text */
                }

                // The slot count comes from the outline array, so a frame with 4 outlines places
                // the first 4 photos found.
                if (j < paths.length) {
                    float left = rects[j][0];
                    float top = rects[j][1];
                    float right = rects[j][0];
                    float bottom = rects[j][1];
                    // mapToCanvas also refreshes the scaleX and scaleY fields for the current
                    // frame, and the outline loop below reads them, so this call must come before
                    // the loop.
                    RectF rect = mapToCanvas(screenSize, new RectF(left, top, right, bottom));

                    // The first point starts the outline, the rest are joined with lines
                    Path path = new Path();
                    boolean moveToFlag = true;
                    // An empty point list leaves the Path empty; placeLast still gets it.
                    for (int k = 0; k < paths[j].length; k++) {
                        if (moveToFlag) {
                            // Each outline point is scaled from bitmap coordinates to screen
                            // coordinates and offset by the frame's left and top margins, the same
                            // mapping mapToCanvas uses for rectangles.
                            path.moveTo(paths[j][k][0] * scaleX + frameView.frameRect.left,
                                    paths[j][k][1] * scaleY + frameView.frameRect.top);
                            moveToFlag = false;
                        } else {
                            path.lineTo(paths[j][k][0] * scaleX + frameView.frameRect.left,
                                    paths[j][k][1] * scaleY + frameView.frameRect.top);
                        }
                    }

                    item.setRect(rect); // Adjust size

                    // Photos stay fixed in their slots; only stickers and text keep the default
                    // dragging.
                    item.setDraggable(false);
                    frameView.addItem(item);
                    frameView.placeLast(getBaseContext(), rect, path);
                    // Marks slot j, which is 0-based, in the same way addPhotoInFrame marks
                    // selectedRect - 1.
                    frameView.markSlotFilled(j); // Set image flag

                    frameView.invalidate();

                    // Increase counter and index
                    ++j;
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
        photoCounter = j + 1;
    }

     /**
      * Each back press closes at most one panel, checked in this fixed order: text input, drawing,
      * texture, sticker, font, frame. Only when none is shown does the default back behaviour run
      * and leave the screen. isShown is also false when a parent view is hidden.
      */
     private void handleBack() {
        frameView.setFreHandDrawMode(false);
         frameView.setFreHandDrawMode(false);
        if (insertNakamiLayout.isShown())
            insertNakamiLayout.setVisibility(View.GONE);
             else if (drawLayout.isShown())
            drawLayout.setVisibility(View.GONE);
        else if (textureLayout.isShown())
            textureLayout.setVisibility(View.GONE);
        else if (stickerLayout.isShown())
            stickerLayout.setVisibility(View.GONE);
        else if (fontLayout.isShown())
            fontLayout.setVisibility(View.GONE);
        else if (frameLayout.isShown())
            frameLayout.setVisibility(View.GONE);
         else {
            super.onBackPressed();
        }
    }

    /**
     * Masks the color and formats it as uppercase hex. %06X is only a minimum width, so 0x00123456
     * gives "#123456", while an opaque color such as 0xFFF31919 keeps its alpha byte and gives
     * "#FFF31919".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", (0xFFFFFFFF & color));
    }

    /**
     * Renders the whole frame view at its current on-screen size into a new ARGB_8888 bitmap;
     * before layout the width or height is 0 and createBitmap throws IllegalArgumentException.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(frameView.getWidth(),
                frameView.getHeight(),
                Bitmap.Config.ARGB_8888);

         Canvas canvas = new Canvas(bitmap);

        frameView.draw(canvas); // Draw the frame view to capture it

        return bitmap;
    }

     @Override
    public void onFrameSelected(int newCollageIndex) {
        // Check if the frame has changed
        if (this.collageIndex != newCollageIndex) {
           this.collageIndex = newCollageIndex;

             // changeFrame runs first; after it, maskWithFrame reads frameView.getBitmap() to cut
             // the texture to the frame.
             frameView.changeFrame(loadBitmap(this.collageIndex, true), this.collageIndex);

            // Determine which texture to use
            textureBmp = (textureMode == 0)
                    ? AppState.textureBitmap
                    : applyBlur(AppState.textureBitmap, textureMode);

            // Pipeline: center-crop to a square, stretch to the frame bitmap's size while clearing
            // its transparent pixels, then add the black blur halo.
            frameView.setTexture(addBlurShadow(maskWithFrame(cropToSquare(textureBmp))));

            relayoutImages(this.collageIndex);
            frameView.invalidate();
        }

        // Hide the frame layout
        frameLayout.setVisibility(View.GONE);
        // The frame button goes back to its normal image because the frame panel has just been
        // hidden.
        frameButton.setImageResource(R.drawable.button_frame);
    }
    /**
     * Drawable id of the texture picked at random in onCreate.
     */
    int paletteRes;
    /**
     * Display density from onCreate; addTextItem multiplies by it to turn 35 into pixels.
     */
    private float density;

     @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Set only by case 200 from the "bitmapchanged" extra, and read nowhere else in this
        // method.
        boolean bitmapChanged = true;

        // Any result other than RESULT_OK skips every request code and sets this activity's own
        // result to RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Photo picked for the selected frame slot
                case 100:
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // Loading runs in a background task with the "path" extra.
                        new LoadPhotoFromPathTask3(this).execute(data.getStringExtra("path"));
                    }
                    break;
                // Load the photo from the returned save path
                case 101:
                    try {
                        // If data or its extras are null this throws inside the try, the trace is
                        // printed, and nothing is loaded.
                        String photoResultPath = data.getExtras().getString("savepath");
                        if (photoResultPath != null) {
                            new LoadPhotoTask6(this, photoResultPath).execute(photoResultPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String selectedImagePath = data.getStringExtra("path");
                        if (selectedImagePath != null) {
                            new LoadPhotoTask22(this, selectedImagePath).execute(selectedImagePath);
                        }
                    }
                    break;
                // Handle edited photo result
                case 200:
                    // Check if the bitmap was updated
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                // Handle selected texture
                case 320: // Texture selected
                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        // The decoded texture is sized to the screen and stored in the static
                        // AppState.textureBitmap, so a later onFrameSelected crops and blurs this
                        // texture rather than the random one from onCreate.
                        AppState.textureBitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        // Update frame with the selected texture
                        frameView.setTexture(addBlurShadow(maskWithFrame(cropToSquare(AppState.textureBitmap))));
                        frameView.invalidate();
                    }
                    break;
                // Handle selected sticker
                case 500: // Handle selected sticker
                    try {
                        // Create and add a new ImageItem with the selected sticker
                        ImageItem sticker = new ImageItem(StickerAssets.sharedBitmap, getResources());
                        frameView.addItem(sticker);
                        sticker.setBorder(false);
                        sticker.setSticker(true);

                        // Scale the sticker to fit within the frameView
                        int[] frameDimensions = new int[]{
                                frameView.getBitmap().getWidth(),
                                frameView.getBitmap().getHeight()
                        };
                        frameView.placeLast(this, true, frameDimensions);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                // Default case, do nothing
                default:
                    break;
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Texture choices made through this callback change nothing; textures are applied through the
     * texture rows and request code 320.
     */
    @Override
    public void onTextureSelected(int resId) {


    }

    /**
     * Dispatches on the clicked view's id. The panel branches hide every other panel before
     * showing their own, so at most one panel is open. Nearly every branch resets the texture and
     * frame buttons to their normal images; only opening the texture or frame panel sets that
     * panel's "_up" image.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawview) {

            // The draw button toggles: if the panel is open, the second press closes it and turns
            // freehand drawing off.
            if (drawLayout.isShown()) {
                frameView.setFreHandDrawMode(false);
                drawLayout.setVisibility(View.GONE);
            } else {
                frameView.setFreHandDrawMode(true);
                insertNakamiLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                fontLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.VISIBLE);
                drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));

            }

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
              frameView.setFreHandDrawMode(false);

            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
             } else {
                insertNakamiLayout.setVisibility(View.GONE);
                fontLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                // The sticker branch opens a new full-screen dialog each time instead of showing
                // stickerLayout.
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            insertNakamiLayout.setVisibility(View.GONE);
            fontLayout.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
            drawLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            Intent stickerIntent = new Intent(CollageEditorActivity5.this, StickerPickerActivity.class);
            // Request code 500 pairs with the sticker case in onActivityResult, which reads
            // StickerAssets.sharedBitmap.
            startActivityForResult(stickerIntent, 500);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerLayout.setVisibility(View.GONE);
             textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.frame_view) {
              frameView.setFreHandDrawMode(false);

            if (frameLayout.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                insertNakamiLayout.setVisibility(View.GONE);
                fontLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
                }

        } else if (v.getId() == R.id.texureview) {
               frameView.setFreHandDrawMode(false);

            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                // The up animation starts on the texture panel just before it is made visible.
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                insertNakamiLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                fontLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.imageView_DoneColor) {
            textureLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
 
        } 
        else if (v.getId() == R.id.textview) {
              frameView.setFreHandDrawMode(false);
            if (insertNakamiLayout.getVisibility() == View.VISIBLE) {
                insertNakamiLayout.setVisibility(View.GONE);
            } else {
                fontLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                showTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        }

        else if (v.getId() == R.id.imageViewUndoClick) {
             // Undo and redo switch freehand mode on before acting, so the frame view is in
             // drawing mode when the history changes.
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
            if (drawLayout.isShown()) {
                drawLayout.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);


        } else if (v.getId() == R.id.imageViewBrushSize) {
            frameView.setFreHandDrawMode(true);
            // Toggles the brush size bar without closing the draw panel.
            if (brushSizeSeekBar.isShown()) {
                // INVISIBLE keeps the seek bar's space in the layout while hidden.
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);


        } else if (v.getId() == R.id.imageViewColorbtn) {
            frameView.setFreHandDrawMode(true);
            // false makes pickColor use the brush color key "color_1".
            useSecondColor = false;
            pickColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
 
        } else if (v.getId() == R.id.buttonDone) {
            // The panel is hidden and the font layout shown even when addTextItem returned early
            // on empty text.
            addTextItem();
            insertNakamiLayout.setVisibility(View.INVISIBLE);
            insertNakamiLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            fontLayout.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);


        } else if (v.getId() == R.id.textViewColor) {
            frameView.setFreHandDrawMode(false);
             // true makes pickColor use the text color key "color_2".
             useSecondColor = true;
            pickColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
 

        } else if (v.getId() == R.id.font_usless) {

            fontLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
 
        } else if (v.getId() == R.id.svaeview) {
            // Save only when more photos were added than the frame has slots counted
  try {


            // Worked example: with a 3-slot frame, photoCounter starts at 1 and reaches 4 after
            // three addPhotoInFrame calls, and 4 > 3 allows the save; a file-save error is
            // printed, and any other exception in this branch is swallowed by the outer catch.
            if (photoCounter > frameView.getNumberOfRectInFrame()) {

                // Save the collage if the captured bitmap is not null
                 if (captureCollage() != null) {
                    try {
                        saveCollage(captureCollage());  // Save the collage to a file
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();  // Handle the file not found exception
                    }
                } else {
                    Toast.makeText(CollageEditorActivity5.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                 }
            } else {

                Toast.makeText(CollageEditorActivity5.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

            }
        } catch (Exception e) { }
        }
    }

    /**
     * Starts at 1 in the constructor, so it is one more than the number of photos added;
     * addPhotoInFrame increments it and relayoutImages resets it after a frame change.
     */
    private int photoCounter;

    /**
     * Sets the field defaults that the activity needs before onCreate runs. fontPaths holds paths
     * relative to the app's assets folder, in the form that Typeface.createFromAsset expects.
     */
    public CollageEditorActivity5() {

        undoList = new ArrayList<Object>();
        photoCounter = 1;
        textureMode = 0;
        // defaultMode is set to 1 here and is not read anywhere in this class.
        defaultMode = 1;
        fontTypes = new String[]{"Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
        fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
        readyFlag = true;
        replaceMode = false;

    }

    int defaultMode;
    /**
     * Puts the photo at newPath into slot selectedRect - 1 of the current frame. selectedRect must
     * be between 1 and the frame's slot count, or the array lookups throw. The bitmap is loaded
     * with the screen's width and height, the slot outline is turned into a screen-space Path, and
     * the slot is marked filled.
     */
    void addPhotoInFrame(String newPath) {
        float[][] rects = rectProvider.getPositions(collageIndex);
        float[][][] paths = FramePaths.getPaths(collageIndex);
        Path path = new Path();
        float left = rects[selectedRect - 1][0];
        float top = rects[selectedRect - 1][1];
        float right = rects[selectedRect - 1][0];
        float bottom = rects[selectedRect - 1][1];

        RectF rect = new RectF(left, top, right, bottom);

        Bitmap bitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, newPath);
        // This call refreshes scaleX and scaleY for the current frame, so it has to come before
        // the outline loop that reads them.
        RectF canvasRect = mapToCanvas(screenSize, rect);

        // The first point starts the outline, the rest are joined with lines
        float[][] slotPoints = paths[selectedRect - 1];
        boolean moveToFlag = true;
        for (int p = 0; p < slotPoints.length; p++) {
            if (moveToFlag) {
                // Worked example: point (100, 200) with scaleX and scaleY 0.9 and frame margins
                // left 20, top 40 becomes (110, 220).
                path.moveTo(slotPoints[p][0] * scaleX + frameView.frameRect.left, slotPoints[p][1] * scaleY
                        + frameView.frameRect.top);
                moveToFlag = false;
            } else {
                path.lineTo(slotPoints[p][0] * scaleX + frameView.frameRect.left, slotPoints[p][1] * scaleY
                        + frameView.frameRect.top);
            }
        }

        ImageItem item = new ImageItem(bitmap, getResources());
        item.setRect(rect);

        item.setSticker(false);
        // The source file path is kept on the item.
        item.setPath(newPath);
        item.setDraggable(false);
        frameView.addItem(item);

        // Gets the base context rather than the activity, and the outline Path alongside the
        // mapped slot rectangle.
        frameView.placeLast(getBaseContext(), canvasRect, path);
        // markSlotFilled takes the 0-based slot index, unlike selectedRect.
        frameView.markSlotFilled(selectedRect - 1);
        // setPhotoCount gets the counter value from before the increment; for a counter of 1 it
        // sets 1 and the counter becomes 2.
        frameView.setPhotoCount(photoCounter++);

        photoCounter = photoCounter++;
    }

    /**
     * Replaces the tapped photo tappedItem with the photo at newPath inside the given shape,
     * keeping the old photo's group. The replacement happens only when the stored selectedTouch
     * point lies inside the shape; otherwise nothing changes.
     */
    void addPhotoInPath(String newPath, Path shape, Object tappedItem) {
        float[][] rects = rectProvider.getPositions(collageIndex);
        float left = rects[selectedRect - 1][0];
        float top = rects[selectedRect - 1][1];
        float right = rects[selectedRect - 1][0];
        float bottom = rects[selectedRect - 1][1];

        RectF rect = new RectF(left, top, right, bottom);

        Bitmap bitmap = BitmapLoader.load(this, screenSize.x, screenSize.y, true, null, newPath);
        RectF canvasRect = mapToCanvas(screenSize, rect);

        Region region = new Region();

        RectF pathBounds = new RectF();
        shape.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region; the shape's bounds are truncated to ints and used as
        // that clip.
        region.setPath(shape, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        for (int j = 0; j < rects.length; j++) {
            if (region.contains((int) selectedTouch.getX(), (int) selectedTouch.getY())) {

                // The new item gets the raw slot rectangle, while placeLast below gets the
                // screen-mapped rectangle and the shape.
                ImageItem item = new ImageItem(bitmap, getResources());
                item.setRect(rect);

                // The group is read before tappedItem is removed, because createGroup may need
                // tappedItem to still be in the frame.
                CollageItemGroup group = ((ImageItem) tappedItem).getGroup();
                if (group == null) {
                    group = frameView.createGroup(tappedItem);
                }

                // tappedItem is removed straight from the frame's image list before the new item is
                // added, so the slot is not left holding two items.
                frameView.getImages().remove(tappedItem);
                 item.setPath(newPath);
                item.setSticker(false);

                item.setDraggable(false);

                frameView.addItem(item);
                frameView.placeLast(getBaseContext(), canvasRect, shape);

                if (group != null) {
                    item.setGroup(group);
                }
                  break;
            }
        }
    }

    private NativeExpressAdView adView;

    private InterstitialAd interstitialAd;
    ProgressDialog loader;


    /**
     * Setup order matters: the interstitial must exist before loadAd, screenSize must be known
     * before setupFrame, and setupFrame must run before buildTextureFromDrawable reads
     * frameView.getBitmap().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        bgColor = 0;
        shadowColor = 0;
        // Static flag in AppState, switched on each time this screen is created.
        AppState.adsEnabled = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The interstitial's listener receives this activity.
        interstitialAd.setAdListener(new AdClosedListener3(this));
        loadAd();

        // Any exception during the native ad setup is swallowed, which can leave adView null;
        // onPause, onResume and onDestroy all check for null.
        try {
            // Check if the device is connected to the internet
            if (AppState.isConnected(getApplicationContext())) {
                // Initialize the adView and load it with an ad request
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
            // Handle any exceptions silently
        }


         appContext = CollageEditorActivity5.this;
        rectProvider = new FramePositions();

        // Create cache directory if it doesn't exist
        cacheDir = new File(AppState.appDirPath);
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        // Create temp directory if it doesn't exist
        File dir = new File(AppState.tempDirPath);
        if (!dir.exists()) dir.mkdirs();


        frameLayout = findViewById(R.id.insert_frame_id);

        collageIndex = 0;

        Bundle extras = getIntent().getExtras();
        // Both extras are read only when "COLLAGE" is present; otherwise collageIndex stays 0 and
        // photoType stays unset.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageIndex = extras.getInt("COLLAGE");
        }

        texturePanel = (LinearLayout) findViewById(R.id.texureview_id);

        texturePanel.setVisibility(View.VISIBLE);


        frameView = (CustomFrameView) findViewById(R.id.custom_frame_view_id);
        frameView.setOnTapListener(this);
        frameView.setOnButtonClickListener(this);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush starts with the "color_1" preference, falling back to 0xFFF31919.
        frameView.setDrawColor(preferences.getInt("color_1", 0xFFF31919));

        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush size ranges from 0 to 50 and starts at 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener3(this));

        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureLayout = findViewById(R.id.insert_texture_id);
        stickerLayout = findViewById(R.id.insert_sticker_id);
        fontLayout = (LinearLayout) findViewById(R.id.lintex_nakami_id);


        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);

        // Needs textureContainer to be assigned first, which happens on the line above.
        populateTextures();

        textureLayout.setVisibility(View.GONE);
        drawLayout = findViewById(R.id.insert_drawview_id);


        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The display size in pixels is used later by setupFrame, mapToCanvas, addTextItem and the
        // bitmap loaders.
        screenSize = getDisplaySize(display);

        Bitmap defaultFrame = loadBitmap(R.drawable.ic_add_photo, false);

        // With no frame from the intent (index 0), no frame bitmap is set here and the placeholder
        // passed to setupFrame is what the view gets.
        if (collageIndex != 0) {
            frameBitmap = loadBitmap(collageIndex, true);
            frameView.setFrameBitmap(frameBitmap);
            frameView.invalidate();
        }

        // Initialize the EditText for text input
        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextWatcher();

        undoList.clear();
        insertNakamiLayout = (LinearLayout) findViewById(R.id.insert_nakami_id);
        // INVISIBLE keeps the text panel's space in the layout, unlike GONE.
        insertNakamiLayout.setVisibility(View.INVISIBLE);

        // Set the default frame to be displayed
        frameView.setupFrame(collageIndex, defaultFrame, screenSize);


        density = getResources().getDisplayMetrics().density;

        //Random applying texture
        paletteRes = pickRandom(AppState.textureIds);

        if (paletteRes == R.drawable.adtext_palette) {
            paletteRes = R.drawable.premtextures1;
        }
        if (paletteRes == R.drawable.changebackground) {
            paletteRes = R.drawable.premtextures1;
        }

        // Decode the selected texture drawable into a Bitmap
        AppState.textureBitmap = BitmapFactory.decodeResource(getResources(), paletteRes);

        // Create a texture with a shadow and set it to the frameView
        frameView.setTexture(addBlurShadow(buildTextureFromDrawable(paletteRes)));
        frameView.invalidate(); // Invalidate the frameView to update its appearance

        //Frame list
        TextureGridBuilder.populate(
                CollageEditorActivity5.this, // Current activity
                (LinearLayout) findViewById(R.id.add_frame_ID), // LinearLayout to contain frame items
                this, // Frame change listener
                CollageSettings.ids, CollageSettings.thumbnails
        );

        // Initialize the SeekBar for blur intensity adjustment
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);

        // Set the initial progress (blur intensity)
        blurSeekBar.setProgress(0);

        // Set the listener to handle changes in the SeekBar's progress
        blurSeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this)); // Passing 'this' as the context

    }


    /**
     * Delegates to the static BlurHelper.blur with this activity as the context; intensity comes
     * from textureMode when called from onFrameSelected.
     */
    public Bitmap applyBlur(Bitmap sourceBitmap, float intensity) {
        BlurHelper blurHelper = new BlurHelper();
        Bitmap newBitmap = BlurHelper.blur(this, sourceBitmap, intensity);
        return newBitmap;
    }


    /**
     * Center-crops to a square whose side is the shorter edge. Worked example: 1200x800 gives an
     * 800x800 square starting at x = 600 - 400 = 200; 800x1200 gives one starting at y = 200.
     */
    public Bitmap cropToSquare(Bitmap bitmap) {
        Bitmap croppedBitmap = null;

        if (bitmap.getWidth() >= bitmap.getHeight()) {
            croppedBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            croppedBitmap = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
        }
        return croppedBitmap;
    }

    /**
     * Stretches the source to exactly the frame bitmap's size through the drawable bounds, then
     * clears every pixel where the frame pixel is exactly 0. A square source therefore takes on
     * the frame's aspect ratio.
     */
    protected Bitmap maskWithFrame(Bitmap sourceBitmap) {
        Bitmap visibleContent = frameView.getBitmap();

        int viewWidth = visibleContent.getWidth();
        final Rect area = new Rect(0, 0, viewWidth, visibleContent.getHeight());


        BitmapDrawable sourceDrawable = new BitmapDrawable(getResources(), sourceBitmap);


        Bitmap maskedBitmap = Bitmap.createBitmap(area.width(), area.height(),
                Bitmap.Config.ARGB_8888);

        // Create a canvas to draw the source drawable onto the mask bitmap
        Canvas canvas = new Canvas(maskedBitmap);


        // Set the bounds of the source drawable to match the size of the visible area
        sourceDrawable.setBounds(area);

        // Draw the source drawable onto the canvas
        sourceDrawable.draw(canvas);

        // Create an array to store the pixel data
        int[] visiblePixels = new int[area.width() * area.height()];
        int[] maskPixels = new int[visiblePixels.length];

         // Get the pixel data from the visibleContent bitmap
        visibleContent.getPixels(visiblePixels, 0, area.width(), 0, 0, area.width(), area.height());

        // Get the pixel data from the maskedBitmap
        maskedBitmap.getPixels(maskPixels, 0, area.width(), 0, 0, area.width(), area.height());

        // Clear the masked pixels where the content is transparent
        for (int index = 0; index < visiblePixels.length; index++) {
            if (visiblePixels[index] == 0) {
                maskPixels[index] = 0;
            }
        }


        maskedBitmap.setPixels(maskPixels, 0, area.width(), 0, 0, area.width(), area.height());


        // Return the maskedBitmap with the applied mask based on the visible content
        return maskedBitmap;
    }

    @Override
    public void onItemTap(Object touchedObject, TouchInfo touchInfo, int itemIndex) {
        // A null touched object is ignored.
        if (touchedObject != null) {
            // Unlocked photos get the edit dialog, everything else the delete dialog
            if (touchedObject instanceof ImageItem && !((ImageItem) touchedObject).isSticker()) {
                // Both fields are stored for the replace flow: addPhotoInPath later reads
                // selectedTouch to check the touch point.
                selectedItem = (ImageItem) touchedObject;  // Set the selected item
                selectedTouch = touchInfo;  // Set the selected touch info

                // Create a dialog for editing the selected image item
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                // Back cannot dismiss this dialog; only its cancel, flip, filter and replace
                // buttons close it through their listeners.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replacePhotoButton = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                cancelButton.setOnClickListener(new DismissDialogClickListener22(this, dialog));
                LinearLayout flipPhotoButton = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
                flipPhotoButton.setOnClickListener(new FlipPhotoClickListener(this, dialog, touchedObject));

                // The filter and flip listeners receive the dialog and the touched object; the
                // replace listener gets only the dialog.
                filterButton.setOnClickListener(new OpenEditorClickListener3(this, dialog, touchedObject));
                replacePhotoButton.setOnClickListener(new DismissAndOpenClickListener2(this, dialog));
            } else {

                // Anything touched that is not a photo (text, stickers, other objects) gets this yes/no dialog instead of the photo edit
                // dialog.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The yes/no dialog cannot be closed by tapping outside it, though back still
                // cancels it.
                dialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView cancelButton = (ImageView) dialog.findViewById(R.id.dial_no);

                yesButton.setOnClickListener(new ApplyTextureClickListener(this, touchedObject, dialog));
                cancelButton.setOnClickListener(new DismissDialogClickListener2(this, dialog));

                dialog.show();
            }
        }
    }


    /**
     * Any mode other than the two checked returns the same bitmap instance; otherwise a new,
     * filtered bitmap of the same size is returned and the input is left as it is.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, ChoiceType flipMode) {
        Matrix transformationMatrix = new Matrix();
        if (flipMode == ChoiceType.Ubhais) {
            // Flip the bitmap vertically
            transformationMatrix.preScale(1, -1);
        } else if (flipMode == ChoiceType.Aaadis) {
            // Flip the bitmap horizontally
            transformationMatrix.preScale(-1, 1);
        } else
            return bitmap;

        // Apply the transformation matrix to the original bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), transformationMatrix, true);
        return bitmap;
    }

    /**
     * Written by every mapToCanvas call and read by the outline loops in relayoutImages and
     * addPhotoInFrame, so both depend on a recent mapToCanvas call.
     */
    private float scaleY;
    private float scaleX;

    /**
     * Reads the size from the resources' display metrics, a different source from getDisplaySize
     * used in onCreate.
     */
    final Point getScreenSize() {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Maps a rectangle from frame-bitmap coordinates to screen coordinates and, as a side effect,
     * updates scaleX and scaleY. Worked example: screen width 1080, frame margin left 40, bitmap
     * width 500 gives scaleX = 1000 / 500 = 2.0, so left 100 maps to 240.
     */
    public RectF mapToCanvas(Point screenPoint, RectF layoutRect) {
        RectF canvasRect = new RectF();

        Bitmap bitmap = frameView.getBitmap();

        // Calculate relative scaling factors based on screen size
        float screenWidth = screenPoint.x;
        float screenHeight = screenPoint.y;

        // Scale from bitmap coordinates to the screen area inside the frame margins
        scaleX = ((int) (screenWidth - frameView.frameRect.left * 2)) * 1.0f / bitmap.getWidth();
        // The cast to int drops the fraction of the usable size before the division.
        scaleY = ((int) (screenHeight - frameView.frameRect.top * 2)) * 1.0f / bitmap.getHeight();

        // Calculate the canvas rectangle based on the provided layoutRect and scaling factors
        canvasRect.set(
                layoutRect.left * scaleX + frameView.frameRect.left,
                layoutRect.top * scaleY + frameView.frameRect.top,
                layoutRect.right * scaleX + frameView.frameRect.left,
                layoutRect.bottom * scaleY + frameView.frameRect.top
        );

        return canvasRect;
    }


    /*
     * Ad Handling
     */

    final void showAd() {
        // An ad that is not loaded yet is not shown now; a new load is requested instead.
        if (interstitialAd != null && interstitialAd.isLoaded()) { // If interstitial ad is loaded and available
            interstitialAd.show(); // Show the interstitial ad
        } else {
            loadAd(); // Load the ad if not already loaded
        }
    }

    final void loadAd() {
        // Skips the request when an ad is already loaded, so a loaded ad is not replaced.
        if (!interstitialAd.isLoaded()) { // If interstitial ad is not already loaded
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest); // Load the ad with the specified ad request
        }
    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() is used as an asset path; textEditor is assigned only in showTextDialog,
        // so the text dialog must have been opened before any font is picked.
        Typeface face = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(face);
    }

    @Override
    public void onTextColorSelected(int textColor) {
        // The "#123123" entry in this grid opens the picker, while every other color is applied
        // straight to the text.
        int pickerColor = Color.parseColor("#123123");

        if (pickerColor == textColor) {
            // The "#123123" entry opens the color picker dialog
            new AmbilWarnaDialog(CollageEditorActivity5.this, Color.RED, true, new TextColorPickListener3(this)).show();
        } else {
             textEditor.setTextColor(textColor);
        }
    }

    /**
     * Applies a text background color or opens the picker, then resets the opacity bar to 255 in
     * all three cases, including when only the picker is opened.
     */
    @Override
    public void onBackColorSelected(int backgroundColor) {
        // Define color values
          final int redColor = Color.RED;
        final String pickerHex = "#f2f1f0";
        final String clearHex = "#123123";

         final int pickerColor = Color.parseColor(pickerHex);
        final int clearColor = Color.parseColor(clearHex);

        if (pickerColor == backgroundColor) {
            // The "#f2f1f0" entry opens the color picker dialog
            new AmbilWarnaDialog(CollageEditorActivity5.this, redColor, true, new BackgroundColorPickListener3(this)).show();
        } else if (clearColor == backgroundColor) {
            // The "#123123" entry clears the background
            bgColor = 0;
            textEditor.setBackgroundColor(0);
         } else {
             bgColor = backgroundColor;
            textEditor.setBackgroundColor(backgroundColor);
         }
        // Set the progress of opacitySeekBar to 255
        opacitySeekBar.setProgress(255);

     }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has never been measured is measured
     * and laid out at the origin first; a measured view is drawn at its current width and height
     * and re-laid out at its current position.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap returnedBitmap = null;
        // Measure the view first if it has not been measured yet
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            // Draw the view onto the canvas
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
     * Applies the shadow to textEditor with radius 0.01 and offset (-3, +3), which draws it 3 px
     * left and 3 px down, then resets the shadow bar to 255 in every case.
     */
    @Override
    public void onShadowColorSelected(int shadowColorValue) { 
        // Define color values
        final int redColor = Color.RED;
        final String pickerHex = "#f2f1f0";
        final String clearHex = "#123123";
        final float shadowRadius = 0.01f;
        final float shadowDx = -3.0f;
        final float shadowDy = 3.0f;
        final int defaultShadowProgress = 255;

        final int pickerColor = Color.parseColor(pickerHex);
        final int clearColor = Color.parseColor(clearHex);

        if (pickerColor == shadowColorValue) {
            // The "#f2f1f0" entry opens the color picker dialog
            new AmbilWarnaDialog(CollageEditorActivity5.this, redColor, true, new ShadowColorPickListener3(this)).show();
        } else if (clearColor == shadowColorValue) {
            // The "#123123" entry removes the shadow color
             this.shadowColor = 0x00000000;
            textEditor.setShadowLayer(shadowRadius, shadowDx, shadowDy, 0x00000000);
        } else {
              this.shadowColor = shadowColorValue;
            textEditor.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
  
        }

         // Set the progress of shadowSeekBar to 255
        shadowSeekBar.setProgress(defaultShadowProgress);
     
    }

    /**
     * Builds a new full-screen sticker dialog on every call and assigns it to stickerDialog, which
     * onStickerSelected later dismisses. The grid starts on StickerCategory.SNAP, and each
     * category view gets its own listener.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(CollageEditorActivity5.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
          stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        // The adapter gets this activity both as the context and as the listener that receives the
        // selected sticker.
        stickerAdapter = new StickerAdapter(this, R.layout.c32, StickerCategory.SNAP, this);
        stickerGrid.setAdapter(stickerAdapter);

          emojiView = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapNewView = (ImageView) stickerDialog.findViewById(R.id.s_snapnew_id);
        snapNewView.setVisibility(View.VISIBLE);
        snapView = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveView = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonView = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodView = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerView = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handView = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicView = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorView = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagView = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraView = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        
        emojiView.setOnClickListener(new StickerCategoryEmojiListener(this));
        snapNewView.setOnClickListener(new StickerCategoryOutListener(this));
        snapView.setOnClickListener(new StickerCategoryTextListener(this));
        loveView.setOnClickListener(new StickerCategoryLoveListener(this));
        emoticonView.setOnClickListener(new StickerTabClickD(this));
        foodView.setOnClickListener(new StickerTabClickE(this));
        flowerView.setOnClickListener(new StickerTabClickF(this));
        handView.setOnClickListener(new StickerTabClickG(this));
        comicView.setOnClickListener(new StickerTabClickH(this));
        vectorView.setOnClickListener(new StickerTabClickI(this));
        flagView.setOnClickListener(new StickerTabClickJ(this));
        extraView.setOnClickListener(new StickerTabClickK(this));

        stickerDialog.show();
    }
     /**
      * Builds a new full-screen text dialog on every call, assigns textEditor, the color grids and
      * the two seek bars, and forces the soft keyboard open.
      */
     @SuppressLint("NewApi")
    private void showTextDialog() {
        fontDialog = new Dialog(CollageEditorActivity5.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);

         fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);

        fontDialog.show();
        RelativeLayout relativeLayout = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams relParams = relativeLayout.getLayoutParams();
        // The font panel's height is the home screen height divided by 2.2; for 1920 px this is
        // 872.7, truncated to 872. It is set on the existing layout params after show.
        relParams.height = (int) (HomeActivity.screenHeight / 2.2);

        keyboardView = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
          fontsView = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorsView = (ImageView) fontDialog.findViewById(R.id.colors_id);
         bgColorView = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorView = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
         alignView = (ImageView) fontDialog.findViewById(R.id.align_id);
        doneView = (ImageView) fontDialog.findViewById(R.id.done_id);
        textEditor = (EditText) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);


         colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
         shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);

         backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        shadowBackColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
 
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);

        textEditor.setGravity(Gravity.CENTER);

         opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener2(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener3(this));

         doneView.setOnClickListener(new ConfirmTextClickListener2(this));

        bgColorView.setOnClickListener(new ShowFirstTabListener(this));
        shadowColorView.setOnClickListener(new ShowSecondTabListener(this));
        alignView.setOnClickListener(new TextAlignClickListener2(this));
        colorsView.setOnClickListener(new ShowThirdTabListener(this));
        fontsView.setOnClickListener(new ShowFourthTabListener(this));
        keyboardView.setOnClickListener(new ShowKeyboardClickListener2(this));
        
      
       InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example through
        // hideKeyboard or hideKeyboardFor.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
    /**
     * Static form of hideKeyboard that works with any view's window token.
     */
    public static void hideKeyboardFor(Context context, View view) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    

    private String[] fontTypes;
    String[] fontPaths;



    /**
     * Hands the bitmap to a background task and returns at once, before the file is written.
     */
    private void saveCollage(Bitmap b) throws FileNotFoundException {
        // Execute a background task to save the collage
        new SaveCollageTask2(this, this, b).execute();
    }

    /*
     * Ads Handling
     */

    @Override
    public void onPause() {
        // The ad pauses before super.onPause, and in onResume it resumes after super.onResume.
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

    /*
     * Text Script Settings
     */

    boolean readyFlag;
    /**
     * Chooses the branch in onStickerSelected; the constructor sets it to false.
     */
    boolean replaceMode;
    /**
     * 0 means no blur in onFrameSelected; any other value is passed to applyBlur as the intensity.
     */
    int textureMode;

    /**
     * Swapped between normal and "_up" images to show whether the texture or frame panel is open.
     */
    private ImageView textureButton, frameButton;

 }
