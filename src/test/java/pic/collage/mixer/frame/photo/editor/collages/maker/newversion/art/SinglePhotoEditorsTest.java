/*
 * Walks the single-photo editors end to end under Robolectric with native graphics. The main menu
 * opens an editor, the editor's photo request is answered with a PNG that is red on the left and
 * blue on the right, and the tests then read pixels from shown ImageViews or from the picture
 * saved from the sticker view. Because the halves differ in colour, sampling at fixed fractions of
 * the width shows the photo is placed left to right. The EditorWalks helpers started, pick and
 * saveStickerView do the activity hand-offs and saving. Several tests also read editor fields and
 * statics such as maskResId, stickerView, FrameHelper.selectedMaskRes and AppState.photoBitmap.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SinglePhotoEditorsTest {

    // A 60x60 photo, red on the left half and blue on the right, written as a PNG.
    private static String photoFile() throws Exception {
        // The loop paints columns 30 to 59 blue, so every x below 30 stays red.
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        for (int y = 0; y < 60; y++) {
            for (int x = 30; x < 60; x++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // Every call writes the same cache file, so later calls overwrite it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    // The main menu as the launcher starts it.
    private static HomeActivity2 menu() {
        return Robolectric.buildActivity(HomeActivity2.class).setup().get();
    }

    // Answers the picker the editor opened at start (request 300) with the test photo.
    private static void pickPhoto(Activity editor) throws Exception {
        // 300 is the request code the editors use for their first photo pick; the cancel test
        // checks it again.
        pick(editor, 300, photoFile());
    }

    private static Bitmap shown(Activity editor, int id) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // A single gesture of down, a move to the midpoint, a move to the end, then up, all
        // sharing down time t and spaced 50 ms apart, with meta state 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    // Jobs 1 and 6: main menu -> blur-shape editor -> photo -> save -> share screen on the PNG.
    @Test
    public void blurShapeEditorShowsThePickedPhotoAndSavesIt() throws Exception {
        HomeActivity2 menu = menu();
        menu.openShapeBlurEditor(null);
        CollageEditorActivity11 editor = started(menu, CollageEditorActivity11.class);
        pickPhoto(editor);
        // x=5 lies in the red half and x=55 in the blue half, so the photo is shown unmirrored.
        assertEquals(Color.RED, shown(editor, R.id.imageView6).getPixel(5, 30));
        assertEquals(Color.BLUE, shown(editor, R.id.imageView6).getPixel(55, 30));
        assertNotNull(shown(editor, R.id.imageView1));
        // A shape with a hole: the sharp photo shows through it, the blurred copy around it.
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        assertEquals(R.drawable.piccollage1_1, editor.maskResId);

        Bitmap picture = saveStickerView(editor);
        // The saved picture is the whole sticker view, its last row and column included, with the
        // photo in the shape's hole.
        assertEquals(editor.stickerView.getWidth(), picture.getWidth());
        assertEquals(editor.stickerView.getHeight(), picture.getHeight());
        // One eighth and seven eighths of the width fall inside the photo's left and right halves.
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 8, picture.getHeight() / 2));
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() * 7 / 8, picture.getHeight() / 2));
    }

    // Jobs 1 and 6 for the photo editor and the PIP editor.
    @Test
    public void photoEditorShowsThePickedPhotoAndSavesIt() throws Exception {
        HomeActivity2 menu = menu();
        menu.openPhotoEditor(null);
        EditorActivity editor = started(menu, EditorActivity.class);
        pickPhoto(editor);
        Bitmap picture = saveStickerView(editor);
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 8, picture.getHeight() / 2));
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() * 7 / 8, picture.getHeight() / 2));
    }

    @Test
    public void pipEditorShowsThePickedPhotoAndSavesIt() throws Exception {
        HomeActivity2 menu = menu();
        menu.openPipEditor(null);
        PipEditorActivity editor = started(menu, PipEditorActivity.class);
        pickPhoto(editor);
        Bitmap picture = saveStickerView(editor);
        // The sharp photo shows in the frame's round window.
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 3, picture.getHeight() / 2));
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() * 2 / 3, picture.getHeight() / 2));
    }

    // Job 1: cancelling the first pick closes the editor; a later cancelled pick does not.
    @Test
    public void cancellingTheFirstPickClosesThePhotoEditor() throws Exception {
        HomeActivity2 menu = menu();
        menu.openPhotoEditor(null);
        EditorActivity editor = started(menu, EditorActivity.class);
        ShadowActivity shadow = Shadows.shadowOf(editor);
        // The editor asks for a photo as soon as it starts; cancelling that first request must
        // finish it.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());

        // A second editor, built directly without the menu, starts the same way.
        EditorActivity second = Robolectric.buildActivity(EditorActivity.class).setup().get();
        pickPhoto(second);
        // imgclgclick asks for a photo again, with the same request code 300.
        second.findViewById(R.id.imgclgclick).performClick();
        ShadowActivity.IntentForResult again = Shadows.shadowOf(second).getNextStartedActivityForResult();
        assertEquals(300, again.requestCode);
        Shadows.shadowOf(second).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        // This time the cancel keeps the editor open and the earlier photo in view.
        assertTrue(!second.isFinishing());
        assertEquals(Color.RED, shown(second, R.id.imageView1).getPixel(5, 30));
    }

    // Job 2: a PIP frame from the strip becomes the frame and its mask cuts the photo.
    @Test
    public void pipFrameStripChangesTheFrameAndMask() throws Exception {
        HomeActivity2 menu = menu();
        menu.openPipEditor(null);
        PipEditorActivity editor = started(menu, PipEditorActivity.class);
        pickPhoto(editor);
        ImageView frame = (ImageView) editor.findViewById(R.id.imageViewframe);
        // getCreatedFromResId names the resource the background was loaded from; pipframe1 is the
        // default.
        assertEquals(R.drawable.pipframe1, Shadows.shadowOf(frame.getBackground()).getCreatedFromResId());
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.linear_frame123);
        // The strip has one child for each entry in TextureData.frameImages.
        assertEquals(TextureData.frameImages.length, strip.getChildCount());

        // Child 2, the third frame, pairs pipframe3 with pipmask3.
        strip.getChildAt(2).performClick();
        assertEquals(R.drawable.pipmask3, FrameHelper.selectedMaskRes);
        assertEquals(R.drawable.pipframe3, Shadows.shadowOf(frame.getBackground()).getCreatedFromResId());
        Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), R.drawable.pipmask3);
        Bitmap cut = shown(editor, R.id.img_mask);
        // The cut photo has the mask's width, so the same coordinates address both bitmaps.
        assertEquals(mask.getWidth(), cut.getWidth());
        // Transparent where the mask is, photo where the mask is opaque.
        for (int[] p : new int[][]{{0, 0}, {mask.getWidth() / 2, mask.getHeight() / 2}}) {
            // At the corner and the centre, a pixel must be transparent in the cut exactly when it
            // is transparent in the mask.
            assertEquals(Color.alpha(mask.getPixel(p[0], p[1])) == 0, Color.alpha(cut.getPixel(p[0], p[1])) == 0);
        }
    }

    // Job 2: the blur slider re-blurs the photo, and 0 shows it unblurred.
    @Test
    public void blurSliderZeroShowsTheSharpPhoto() throws Exception {
        PipEditorActivity editor = Robolectric.buildActivity(PipEditorActivity.class).setup().get();
        pickPhoto(editor);
        android.widget.SeekBar slider = (android.widget.SeekBar) editor.findViewById(R.id.seekBar_blur);
        // The slider runs from 0 to 25.
        assertEquals(25, slider.getMax());
        slider.setProgress(0);
        // setProgress alone never calls onStopTrackingTouch, so the listener is called directly to
        // run the re-blur as a finger release would.
        Shadows.shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // At 0, the shown bitmap must equal the unblurred AppState.photoBitmap.
        assertEquals(AppState.photoBitmap, shown(editor, R.id.imageView1));
    }

    // Job 3: filter screen with the photo's path, and the filtered photo shown on return.
    @Test
    public void filterRoundTripShowsTheFilteredPhoto() throws Exception {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        pickPhoto(editor);
        editor.findViewById(R.id.imgeffectclick).performClick();
        ShadowActivity.IntentForResult filter = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        // The effect button starts CollageEditorActivity6 for a result, with request code 101.
        assertEquals(CollageEditorActivity6.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        CollageEditorActivity6 screen = Robolectric.buildActivity(CollageEditorActivity6.class, filter.intent).setup().get();
        LinearLayout strip = (LinearLayout) screen.findViewById(R.id.filterStrip);
        // The strip's children follow the order of AppConfig.filters, so Sepia's index in that
        // array finds its cell.
        strip.getChildAt(java.util.Arrays.asList(AppConfig.filters).indexOf(FilterType.Sepia)).performClick();
        screen.onApply(null);
        ShadowActivity back = Shadows.shadowOf(screen);
        // Passes the filter screen's result code and intent to the editor, as if that screen had
        // returned.
        Shadows.shadowOf(editor).receiveResult(filter.intent, back.getResultCode(), back.getResultIntent());
        // Sepia turns pure red into (100, 89, 69).
        assertEquals(Color.rgb(100, 89, 69), shown(editor, R.id.imageView1).getPixel(5, 30));
        assertTrue(!editor.isFinishing());
    }

    // Job 4: a sticker tab, a sticker on the sticker view, dragged by a finger, saved with the photo.
    @Test
    public void stickerFromTheDialogIsPlacedMovesAndIsSavedWithThePhoto() throws Exception {
        PipEditorActivity editor = Robolectric.buildActivity(PipEditorActivity.class).setup().get();
        pickPhoto(editor);
        editor.findViewById(R.id.imgstickerclick).performClick();
        // The latest dialog is the sticker picker; the s_love_id tab fills the grid with the LOVE
        // category.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.s_love_id).performClick();
        GridView grid = (GridView) dialog.findViewById(R.id.grid_sticker_id);
        assertEquals(StickerCategory.LOVE[0], grid.getAdapter().getItem(0));
        // getView builds cell 0 outside any layout pass; clicking its image must add the first
        // LOVE sticker and close the dialog.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.imageid).performClick();
        assertTrue(!dialog.isShowing());

        StickerView stickers = editor.stickerView;
        assertEquals(1, stickers.stickers.size());
        // Index 0 and 1 are the x and y of the sticker's first corner after its matrix is applied.
        float[] before = stickers.stickers.get(0).getMappedRectPoints();
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        // Starts at the view's centre, over the newly placed sticker, and moves it by (60, 40).
        drag(stickers, cx, cy, cx + 60, cy + 40);
        float[] after = stickers.stickers.get(0).getMappedRectPoints();
        // A tolerance of 1 pixel allows for rounding through the matrix.
        assertEquals(before[0] + 60, after[0], 1);
        assertEquals(before[1] + 40, after[1], 1);

        Bitmap picture = saveStickerView(editor);
        assertEquals(stickers.getWidth(), picture.getWidth());
        // The sticker image's pixel at (64, 64) is the colour the saved picture must show at the
        // sticker's mapped centre.
        int green = BitmapFactory.decodeResource(editor.getResources(), StickerCategory.LOVE[0]).getPixel(64, 64);
        android.graphics.PointF centre = stickers.stickers.get(0).getMappedCenter();
        assertEquals(green, picture.getPixel((int) centre.x, (int) centre.y));
        // Away from the sticker, the photo's red half still shows at a third of the width.
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 3, picture.getHeight() / 2));
    }

    // Job 5: typed text in a chosen colour on a chosen background becomes a sticker of the text's
    // size, saved readable over the photo.
    @Test
    public void textWithAChosenColourBecomesASticker() throws Exception {
        CollageEditorActivity11 editor = Robolectric.buildActivity(CollageEditorActivity11.class).setup().get();
        pickPhoto(editor);
        // The text button opens the text dialog, the latest dialog shown.
        editor.findViewById(R.id.imgtextclick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = (EditText) dialog.findViewById(R.id.edtview_id);
        text.setText("Hi");
        dialog.findViewById(R.id.colors_id).performClick();
        GridView colours = (GridView) dialog.findViewById(R.id.gridColor_id);
        // Colour cell 10 is built directly and its first child clicked, which must set the text
        // colour to StickerCategory.colors[10].
        View cell = colours.getAdapter().getView(10, null, colours);
        ((android.view.ViewGroup) cell).getChildAt(0).performClick();
        assertEquals(StickerCategory.colors[10], text.getCurrentTextColor());
        dialog.findViewById(R.id.bg_color_id).performClick();
        GridView backs = (GridView) dialog.findViewById(R.id.gridBackColor_id);
        ((android.view.ViewGroup) backs.getAdapter().getView(9, null, backs)).getChildAt(0).performClick();
        // Idling the main looper runs anything the background-colour click posted before Done
        // reads the dialog.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.done_id).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        Bitmap sticker = ((BitmapDrawable) ((DrawableSticker) editor.stickerView.stickers.get(0)).getDrawable()).getBitmap();
        // The sticker must be sized to the dialog's text, and the saved picture must show colour
        // 10 text on a colour 9 background.
        assertSizedToItsText(sticker, dialog);
        assertTextOnItsBackground(saveStickerView(editor), StickerCategory.colors[10], StickerCategory.colors[9]);
    }
}
