/*
 * Robolectric tests that open three editors the way a user does: HomeActivity2 is set up, a menu
 * button is clicked, the started intent is checked and replayed to build the editor, and a photo
 * is then picked through the EditorWalks helpers (pick, png, saveStickerView). The tests go on to
 * click strips, dialogs and icons, deliver activity results by hand, and compare pixels of the
 * bitmaps shown and saved. Editors and tests share state through static fields of AppState and
 * StickerAssets. Tests both read these fields and set them directly, so each value must be in
 * place before the step that reads it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


// TextEditorActivity, StickerEditorActivity and PhotoCollageEditorActivity, opened from the main menu.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerCollageEditorsTest {

    // Main menu → the editor its button starts.
    private static <T extends Activity> T open(int button, Class<T> editor) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the click.
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        menu.findViewById(button).performClick();
        // Takes the intent the click started; asserting its class name ties the button to the
        // editor, and the same intent, extras included, then starts the editor.
        Intent intent = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    private static <T extends Activity> T openWithPhoto(int button, Class<T> editor, int color) throws Exception {
        T activity = open(button, editor);
        // pick and png come from EditorWalks; the picked file is photo.png filled with the given
        // colour, which later checks expect at the centre of the shown image.
        pick(activity, 300, png("photo.png", color));
        return activity;
    }

    /**
     * A 60x40 bitmap of one colour, handed over as a picked sticker.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static int blurredWidth() {
        // 40% of the picked photo's width, rounded; for example, a 250 px wide photo gives 100.
        return Math.round(AppState.photoBitmap.getWidth() * 0.4f);
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel: for a 60x40 bitmap, that is (30,20).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static Bitmap shown(ImageView view) {
        // Throws ClassCastException if the view's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // Save opens the share screen on a PNG showing the colour in its middle.
    private static Bitmap saveOpensShareOnAPngShowing(Activity editor, int color) throws Exception {
        // saveStickerView comes from EditorWalks and returns the saved picture; the colour at its
        // centre is the first check.
        Bitmap picture = saveStickerView(editor);
        assertEquals(color, centre(picture));
        // The white sticker view has no transparent edge: the crop keeps all of it.
        assertEquals(editor.findViewById(R.id.sticker_view).getWidth(), picture.getWidth());
        return picture;
    }

    // A plain canvas colour fills the picture edge to edge.
    private static void assertFilledWith(int color, Bitmap picture) {
        // Checks the first and last pixel of the middle row, so a picture with a margin or a blur
        // at its edges fails.
        int y = picture.getHeight() / 2;
        assertEquals(color, picture.getPixel(0, y));
        assertEquals(color, picture.getPixel(picture.getWidth() - 1, y));
    }

    @Test
    public void textEditorShowsThePickedPhotoAndSavesIt() throws Exception {
        // The text editor is expected to show the sharp picked photo in mainImage and to hold a
        // separate blurred copy at 40% width.
        TextEditorActivity editor = openWithPhoto(R.id.btn_text_editor, TextEditorActivity.class, Color.BLUE);
        assertEquals(Color.BLUE, centre(shown(editor.mainImage)));
        // RenderScript runs no kernel under Robolectric: the blurred layers are checked by size.
        assertEquals(blurredWidth(), editor.blurredBitmap.getWidth());
        // A shape whose middle is open shows the sharp photo through it.
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        saveOpensShareOnAPngShowing(editor, Color.BLUE);
    }

    @Test
    public void stickerEditorShowsTheBlurredPhotoAndSavesIt() throws Exception {
        // The sticker editor's photoView is expected to show the 40% blurred copy rather than the
        // full photo.
        StickerEditorActivity editor = openWithPhoto(R.id.btn_sticker_editor, StickerEditorActivity.class, Color.RED);
        assertEquals(blurredWidth(), shown(editor.photoView).getWidth());
        // A sticker over the (blank under Robolectric) blurred photo is what the saved picture shows.
        editor.findViewById(R.id.imgeffectclick).performClick();
        // The icon is expected to start StickerPickerActivity for a result; the test plays that
        // activity's part.
        ShadowActivity.IntentForResult maker = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(StickerPickerActivity.class.getName(), maker.intent.getComponent().getClassName());
        // The result intent carries no extras; the sticker bitmap reaches the editor through this
        // static field, so it must be set before the result is delivered.
        StickerAssets.sharedBitmap = solid(Color.RED);
        Shadows.shadowOf(editor).receiveResult(maker.intent, Activity.RESULT_OK, new Intent());
        saveOpensShareOnAPngShowing(editor, Color.RED);
    }

    @Test
    public void photoCollageEditorShowsTheBlurredPhotoAndSavesIt() throws Exception {
        PhotoCollageEditorActivity editor = openWithPhoto(R.id.btn_photo_collage_editor,
                PhotoCollageEditorActivity.class, Color.GREEN);
        assertEquals(blurredWidth(), shown(editor.photoView).getWidth());
        // A solid background colour (not blurred) is what the saved picture shows.
        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(3).performClick();
        // Child 3 of the colour strip is expected to match entry 3 of TextureData.colorHexes; the
        // strip and the array share one index.
        int colour = Color.parseColor(TextureData.colorHexes[3]);
        assertEquals(colour, centre(shown(editor.photoView)));
        assertFilledWith(colour, saveOpensShareOnAPngShowing(editor, colour));
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButALaterCancelDoesNot() throws Exception {
        // With no photo held, the first editor's picker is cancelled (pick with null), and the
        // editor is expected to finish.
        AppState.photoBitmap = null;
        StickerEditorActivity first = open(R.id.btn_sticker_editor, StickerEditorActivity.class);
        pick(first, 300, null);
        assertTrue(first.isFinishing());

        StickerEditorActivity editor = openWithPhoto(R.id.btn_sticker_editor, StickerEditorActivity.class, Color.RED);
        // Once an editor has a photo, this icon reopens the picker; cancelling it is expected to
        // leave the editor running.
        editor.findViewById(R.id.imgclgclick).performClick();
        pick(editor, 300, null);
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void textEditorShapeStripCutsTheBlurredPhotoAndColourStripOutlinesIt() throws Exception {
        TextEditorActivity editor = openWithPhoto(R.id.btn_text_editor, TextEditorActivity.class, Color.BLUE);
        LinearLayout shapes = (LinearLayout) editor.findViewById(R.id.linear_frame);
        shapes.getChildAt(1).performClick();
        // Shape cell 1 is expected to select mask resource imageIds[1]; the outline bitmap is
        // built at that mask's width.
        assertEquals(FrameStripBuilder.imageIds[1], editor.maskResId);
        Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), FrameStripBuilder.imageIds[1]);
        assertEquals(mask.getWidth(), AppState.outlineBitmap.getWidth());
        Bitmap outlined = shown(editor.maskView);

        LinearLayout colours = (LinearLayout) editor.findViewById(R.id.linear_frame123);
        colours.getChildAt(2).performClick();
        // Picking outline colour 2 is expected to replace the shown bitmap with a new object;
        // assertNotSame compares identity, not pixels.
        assertNotSame(outlined, shown(editor.maskView));
    }

    @Test
    public void stickerEditorBackgroundTextureAndColourReplaceTheBlurredPhoto() throws Exception {
        StickerEditorActivity editor = openWithPhoto(R.id.btn_sticker_editor, StickerEditorActivity.class, Color.RED);
        ((LinearLayout) editor.findViewById(R.id.linear_frame)).getChildAt(0).performClick();
        // Picking texture 0 is expected to reset the blur slider to 0 and to show that texture
        // where the photo was.
        assertEquals(0, ((SeekBar) editor.findViewById(R.id.seekBar_blur)).getProgress());
        assertEquals(centre(BitmapFactory.decodeResource(editor.getResources(), TextureData.textures[0])),
                centre(shown(editor.photoView)));

        ((LinearLayout) editor.findViewById(R.id.linear_frame123)).getChildAt(3).performClick();
        int colour = Color.parseColor(TextureData.colorHexes[3]);
        assertEquals(colour, centre(shown(editor.photoView)));
        assertFilledWith(colour, saveOpensShareOnAPngShowing(editor, colour));
        // The blur slider blurs the background the editor holds (a 40% copy).
        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(10);
        // setProgress does not call onStopTrackingTouch; the test fetches the listener through the
        // shadow and calls it, which is when the blur is expected to run.
        Shadows.shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(Math.round(AppState.photoBitmap.getWidth() * 0.4f), shown(editor.photoView).getWidth());
    }

    @Test
    public void filterRoundTripShowsTheFilteredPhoto() throws Exception {
        TextEditorActivity editor = openWithPhoto(R.id.btn_text_editor, TextEditorActivity.class, Color.BLUE);
        editor.findViewById(R.id.imgeffectclick).performClick();
        ShadowActivity.IntentForResult filter = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CollageEditorActivity6.class.getName(), filter.intent.getComponent().getClassName());
        // The filter screen is expected under request code 101, with the picked photo's path in
        // the "inputpath" extra.
        assertEquals(101, filter.requestCode);
        assertTrue(filter.intent.getStringExtra("inputpath").endsWith("photo.png"));

        // The result names a yellow file under "savepath"; mainImage is expected to show that file
        // afterwards.
        Shadows.shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK,
                new Intent().putExtra("savepath", png("filtered.png", Color.YELLOW)));
        assertEquals(Color.YELLOW, centre(shown(editor.mainImage)));
    }

    @Test
    public void addPhotoPlacesTheBorderedPhotoAsAMovableSticker() throws Exception {
        PhotoCollageEditorActivity editor = openWithPhoto(R.id.btn_photo_collage_editor,
                PhotoCollageEditorActivity.class, Color.GREEN);
        editor.findViewById(R.id.imgeffectclick).performClick();
        // The added photo is expected to become one sticker, and AppState.borderedBitmap to keep
        // the photo's colour in the middle inside a white border, checked at (2,2).
        pick(editor, 600, png("added.png", Color.MAGENTA));
        assertEquals(1, editor.stickerView.stickers.size());
        Bitmap added = AppState.borderedBitmap;
        assertEquals(Color.WHITE, added.getPixel(2, 2));
        assertEquals(Color.MAGENTA, centre(added));
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void stickerTabAndPickAddAStickerThatMoves() throws Exception {
        PhotoCollageEditorActivity editor = openWithPhoto(R.id.btn_photo_collage_editor,
                PhotoCollageEditorActivity.class, Color.GREEN);
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The food tab is expected to fill the grid with StickerCategory.FOOD in order; building
        // cell 0 with no view to reuse and clicking its image adds it and closes the dialog.
        dialog.findViewById(R.id.s_food_id).performClick();
        GridView grid = (GridView) dialog.findViewById(R.id.grid_sticker_id);
        assertEquals(StickerCategory.FOOD[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageid).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());

        Sticker sticker = editor.stickerView.stickers.get(0);
        // A copy of the matrix, so the later comparison still holds if getMatrix returns the
        // sticker's own object.
        Matrix before = new Matrix(sticker.getMatrix());
        float x = editor.stickerView.getWidth() / 2f, y = editor.stickerView.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN goes to the view centre, and MOVE and UP go 30 px right and down of it,
            // a drag that must change the sticker's matrix.
            float d = action == MotionEvent.ACTION_DOWN ? 0 : 30;
            editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + d, y + d, 0));
        }
        assertTrue(!before.equals(sticker.getMatrix()));
    }

    @Test
    public void textWithAPickedColourBecomesASticker() throws Exception {
        TextEditorActivity editor = openWithPhoto(R.id.btn_text_editor, TextEditorActivity.class, Color.BLUE);
        editor.findViewById(R.id.imgtextclick).performClick();
        EditText text = editor.textView;
        text.setText("Hi");
        // Each tab button is expected to show its own grid; cell i of a colour grid stands for
        // StickerCategory.colors[i].
        editor.colorButton.performClick();
        GridView colours = (GridView) editor.textDialog.findViewById(R.id.gridColor_id);
        assertEquals(View.VISIBLE, colours.getVisibility());
        ((ViewGroup) colours.getAdapter().getView(3, null, colours)).getChildAt(0).performClick();
        assertEquals(StickerCategory.colors[3], text.getCurrentTextColor());

        // The background tab shows the background colours; its opacity bar keeps the colour's RGB.
        editor.bgColorButton.performClick();
        assertEquals(View.VISIBLE, editor.backColorGrid.getVisibility());
        ((ViewGroup) editor.backColorGrid.getAdapter().getView(4, null, editor.backColorGrid)).getChildAt(0).performClick();
        ((SeekBar) editor.textDialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
        int back = StickerCategory.colors[4];
        assertEquals(Color.argb(128, Color.red(back), Color.green(back), Color.blue(back)),
                ((ColorDrawable) text.getBackground()).getColor());
        editor.shadowColorButton.performClick();
        ((ViewGroup) editor.shadowColorGrid.getAdapter().getView(5, null, editor.shadowColorGrid)).getChildAt(0).performClick();
        ((SeekBar) editor.textDialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        assertEquals(100, Color.alpha(text.getShadowColor()));
        assertEquals(Color.red(StickerCategory.colors[5]), Color.red(text.getShadowColor()));
        editor.fontButton.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());

        // Done is expected to turn the styled text into one sticker and to dismiss the dialog.
        editor.doneButton.performClick();
        assertEquals(1, editor.stickerView.stickers.size());
        assertTrue(!editor.textDialog.isShowing());
    }

    @Test
    public void photoCollagePaletteCellsOpenThePickerOfTheirOwnTextProperty() throws Exception {
        PhotoCollageEditorActivity editor = openWithPhoto(R.id.btn_photo_collage_editor,
                PhotoCollageEditorActivity.class, Color.GREEN);
        editor.findViewById(R.id.imgtextclick).performClick();
        EditText text = editor.textEditor;

        // The callback opens a colour picker dialog; after its positive button is clicked and the
        // main looper runs the posted work, the text colour is expected to be red, not the colour
        // passed in, so the picker's own choice is what gets applied.
        editor.onTextColorSelected(Color.parseColor("#123123"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, text.getCurrentTextColor());

        // The background and shadow cells go through the same picker flow, each expected to set
        // only its own property: backColor, then shadowColor together with the text's shadow
        // colour.
        editor.onBackColorSelected(Color.parseColor("#f2f1f0"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, editor.backColor);

        editor.onShadowColorSelected(Color.parseColor("#f2f1f0"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, editor.shadowColor);
        assertEquals(Color.RED, text.getShadowColor());
    }
}
