/*
 * Drives four collage editor activities under Robolectric with native rendering. Each test opens
 * an editor with an intent that carries a photo type and a frame id. It then fills or taps slots,
 * clicks through the dialogs the editor shows, and answers any activity the editor starts for a
 * result. Checks cover the editor's item list, shared AppState values and drawn pixels. Because
 * setUp makes AsyncTask work run inline, results can be asserted right after each click, and
 * several tests also save a screenshot of the window as a PNG under /tmp for viewing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditors8910Test {

    /**
     * Runs before every test, so each editor built inside a test already finds the inline executor
     * in place.
     */
    @Before
    public void setUp() {
        // The editors' load and save tasks run at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The frame id goes under COLLAGE and the constant 10 under PHOTO_TYPE; setup() takes the
     * activity through create, start and resume, so its views exist and accept clicks when it is
     * returned.
     */
    static <T extends Activity> T open(Class<T> editor, int frameId) {
        Intent intent = new Intent().putExtra("PHOTO_TYPE", 10).putExtra("COLLAGE", frameId);
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    /**
     * Counts exact ARGB matches row by row, so alpha must match too; for example, a 2x2 bitmap
     * with three opaque red pixels gives 3 for Color.RED and 0 for a half-transparent red.
     */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    /**
     * Draws the decor view into a bitmap of its own size and writes it as lossless PNG to
     * /tmp/ed8910_<name>.png, replacing any earlier file of that name; a window not yet laid out
     * has zero size and Bitmap.createBitmap throws for that.
     */
    static void shoot(Activity editor, String name) throws Exception {
        View root = editor.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/ed8910_" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void editor8FromTheBackgroundGridFillsItsFrameAndSaves() throws Exception {
        // The four walk tests differ only in their arguments: where the walk starts, the picker
        // activity expected in between, and the editor class expected at the end.
        walk(fromMenu(R.id.btn_backgrounds), BackgroundGridActivity.class, CollageEditorActivity8.class);
    }

    @Test
    public void editor9FromTheStickerGridFillsItsFrameAndSaves() throws Exception {
        walk(fromHome(R.id.sevenphoto), StickerGridActivity.class, CollageEditorActivity9.class);
    }

    @Test
    public void editor10FromTile9FillsItsFrameAndSaves() throws Exception {
        walk(fromHome(R.id.ninephoto), CollageLayoutActivity9.class, CollageEditorActivity10.class);
    }

    @Test
    public void editActivityFromTile8FillsItsFrameAndSaves() throws Exception {
        walk(fromHome(R.id.eightphoto), CollageLayoutActivity8.class, CollageEditActivity.class);
    }

    // Taps the middle of a placed item (a photo's slot, or a sticker).
    static void tapItem(CustomFrameView view, int index) {
        // getImages() yields plain objects, so the element is cast; every placed photo and sticker
        // in these tests is an ImageItem with centerX and centerY in view coordinates.
        ImageItem item = (ImageItem) view.getImages().get(index);
        tap(view, item.centerX, item.centerY);
    }

    static Dialog dialog() {
        // Only the most recently shown dialog is returned, so callers read it straight after the
        // tap that opened it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editor9ReplacesATappedPhoto() throws Exception {
        // Four colours fill the four slots of this frame; the second photo is then replaced
        // through the picker, which the editor starts with request code 105.
        int frame = StickerIds.ids[0];
        CollageEditorActivity9 editor = open(CollageEditorActivity9.class, frame);
        fillSlots(editor, editor.collageView, frame, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        assertEquals(4, editor.collageView.getImages().size());
        ImageItem second = (ImageItem) editor.collageView.getImages().get(1);
        tapItem(editor.collageView, 1);
        dialog().findViewById(R.id.replacephoto_id).performClick();
        ShadowActivity shadow = Shadows.shadowOf(editor);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(105, picker.requestCode);
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo(Color.MAGENTA)));
        // Work the result handler posts to the main looper runs only on idle, so the list is
        // checked after this.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, editor.collageView.getImages().size());
        assertFalse(editor.collageView.getImages().contains(second));
        // The replacement is appended at index 3 rather than put back at index 1; it takes the old
        // slot by carrying the same clip path.
        ImageItem replaced = (ImageItem) editor.collageView.getImages().get(3);
        assertEquals(photo(Color.MAGENTA), replaced.getPath());
        assertEquals(second.getClipPath(), replaced.getClipPath());
        shoot(editor, "ce9");
    }

    @Test
    public void editor10ChangesFrameKeepingPhotosAndBackground() throws Exception {
        // The slot count of the starting frame is kept so the photo count after the frame change
        // can be predicted.
        int frame = CollageIds.ids[0];
        CollageEditorActivity10 editor = open(CollageEditorActivity10.class, frame);
        int slots = new FramePositions().getPositions(frame).length;
        fillSlots(editor, editor.customFrameView, frame, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        // Background: a texture tile, then the blur slider.
        LinearLayout tiles = (LinearLayout) editor.findViewById(R.id.Texture_id);
        assertEquals(AppState.textureIds.length, tiles.getChildCount());
        // Tile 2 should set both the shared texture bitmap and the editor's texture resource to
        // the third entry of AppState.textureIds.
        tiles.getChildAt(2).performClick();
        Bitmap texture = AppState.textureBitmap;
        assertEquals(AppState.textureIds[2], editor.defaultTextureRes);
        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(8);
        // setProgress by itself does not call onStopTrackingTouch, so the test calls the editor's
        // registered listener with the bar to apply the value 8.
        Shadows.shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertEquals(8, editor.blendMode);
        // The frame strip picks the next frame.
        Bitmap oldFrame = editor.customFrameView.getBitmap();
        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        strip.getChildAt(1).performClick();
        assertNotSame(oldFrame, editor.customFrameView.getBitmap());
        int newSlots = new FramePositions().getPositions(CollageIds.ids[1]).length;
        // Photos beyond the new frame's slots are dropped: with 4 slots before and, say, 2 after,
        // min(4, 2) = 2 items remain, and each must still have a clip path.
        assertEquals(Math.min(slots, newSlots), editor.customFrameView.getImages().size());
        for (Object item : editor.customFrameView.getImages()) {
            assertNotNull(((ImageItem) item).getClipPath());
        }
        // The same texture instance proves the frame change neither reloaded nor replaced the
        // background.
        assertSame(texture, AppState.textureBitmap);
        shoot(editor, "ce10");
    }

    @Test
    public void editActivityAddsStyledTextThatDeleteRemovesOnYes() throws Exception {
        // The text button opens fontDialog; the font, colour and align tabs each change
        // fontEditText before done turns it into an item.
        CollageEditActivity editor = open(CollageEditActivity.class, FrameLayoutHelper.ids[0]);
        editor.findViewById(R.id.textview).performClick();
        assertTrue(editor.fontDialog.isShowing());
        editor.fontEditText.setText("Hello");
        editor.fontDialog.findViewById(R.id.fontss_id).performClick();
        // getView builds a fresh cell for position 3, so the click reaches the listener the
        // adapter attached without the grid needing a layout pass.
        editor.fontGrid.getAdapter().getView(3, null, editor.fontGrid).findViewById(R.id.text_id).performClick();
        assertNotNull(editor.fontEditText.getTypeface());
        editor.fontDialog.findViewById(R.id.colors_id).performClick();
        // The swatch is looked up by a view id equal to its colour value, and that same int is
        // then expected as the text colour.
        editor.colorGrid.getAdapter().getView(5, null, editor.colorGrid).findViewById(StickerCategory.colors[5]).performClick();
        assertEquals(StickerCategory.colors[5], editor.fontEditText.getCurrentTextColor());
        editor.fontDialog.findViewById(R.id.align_id).performClick();
        // One press of align gives left alignment; the mask strips the vertical gravity bits
        // before comparing.
        assertEquals(Gravity.LEFT, editor.fontEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.fontDialog.findViewById(R.id.done_id).performClick();
        assertFalse(editor.fontDialog.isShowing());
        // Done adds the text as exactly one item, flagged as a sticker.
        assertEquals(1, editor.customFrameView.getImages().size());
        ImageItem text = (ImageItem) editor.customFrameView.getImages().get(0);
        assertTrue(text.isSticker());
        // A tap on the text asks before deleting it: "no" keeps it, "yes" removes it.
        tapItem(editor.customFrameView, 0);
        dialog().findViewById(R.id.dial_no).performClick();
        assertEquals(1, editor.customFrameView.getImages().size());
        tapItem(editor.customFrameView, 0);
        dialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(editor.customFrameView.getImages().isEmpty());
    }

    @Test
    public void editActivityFiltersATappedPhotoOnTheFilterScreen() throws Exception {
        int frame = FrameLayoutHelper.ids[0];
        // The first fillSlots colour is red, and the tapped item is index 0, so the filter screen
        // must receive the red photo's path.
        CollageEditActivity editor = open(CollageEditActivity.class, frame);
        fillSlots(editor, editor.customFrameView, frame, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        int photos = editor.customFrameView.getImages().size();
        tapItem(editor.customFrameView, 0);
        dialog().findViewById(R.id.Filter_id).performClick();
        ShadowActivity shadow = Shadows.shadowOf(editor);
        ShadowActivity.IntentForResult filter = shadow.getNextStartedActivityForResult();
        // The filter screen is CollageEditorActivity6, started with request code 101; its reply
        // carries the result under savepath.
        assertEquals(CollageEditorActivity6.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(101, filter.requestCode);
        assertEquals(photo(Color.RED), filter.intent.getStringExtra("inputpath"));
        shadow.receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", photo(Color.GRAY)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(photos, editor.customFrameView.getImages().size());
        // As with replacement in editor 9, the filtered photo keeps the count unchanged and ends
        // up last in the list.
        ImageItem last = (ImageItem) editor.customFrameView.getImages().get(photos - 1);
        assertEquals(photo(Color.GRAY), last.getPath());
        shoot(editor, "cea");
    }

    @Test
    public void editor8AddsAStickerFromATab() throws Exception {
        // The stickers dialog lists the LOVE set after its tab is clicked; choosing the first cell
        // closes the dialog and adds one sticker item to frameView.
        CollageEditorActivity8 editor = open(CollageEditorActivity8.class, PatternIds.ids[1]);
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = dialog();
        stickers.findViewById(R.id.s_love_id).performClick();
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        assertEquals(StickerCategory.LOVE.length, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageid).performClick();
        assertFalse(stickers.isShowing());
        assertEquals(1, editor.frameView.getImages().size());
        assertTrue(((ImageItem) editor.frameView.getImages().get(0)).isSticker());
    }

    @Test
    public void editor8FlipsATappedPhoto() throws Exception {
        // A 40x20 picture, red on the left half and blue on the right, is placed into slot 0 and
        // then flipped from the tap dialog.
        int frame = PatternIds.ids[0];
        CollageEditorActivity8 editor = open(CollageEditorActivity8.class, frame);
        File halves = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.png");
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Columns 20 to 39 turn blue, so before flipping x = 0 is red and x = 39 is blue; a
        // horizontal mirror swaps them, as the assertions on the flipped copy check.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) picture.setPixel(x, y, Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(halves)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tapSlotAndAnswer(editor, editor.frameView, frame, 0, halves.getPath());
        tapItem(editor.frameView, 0);
        dialog().findViewById(R.id.flipphoto_id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, editor.frameView.getImages().size());
        ImageItem flipped = (ImageItem) editor.frameView.getImages().get(0);
        // The flipped result is a new file under AppState.tempDirPath rather than the source
        // picture.
        assertTrue(flipped.getPath().startsWith(AppState.tempDirPath));
        assertEquals(Color.BLUE, flipped.bitmap.getPixel(0, 0));
        assertEquals(Color.RED, flipped.bitmap.getPixel(flipped.bitmap.getWidth() - 1, 0));
    }

    @Test
    public void editor9BackgroundFromThePaletteAndFromTheGallery() throws Exception {
        // Tile 0 opens an AlertDialog, and tile 1 starts a gallery pick with request code 320;
        // both change AppState.textureBitmap.
        int frame = StickerIds.ids[1];
        CollageEditorActivity9 editor = open(CollageEditorActivity9.class, frame);
        LinearLayout tiles = (LinearLayout) editor.findViewById(R.id.Texture_id);
        tiles.getChildAt(0).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, AppState.textureBitmap.getPixel(0, 0));
        tiles.getChildAt(1).performClick();
        ShadowActivity shadow = Shadows.shadowOf(editor);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(320, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo(Color.CYAN)));
        // No looper idle is needed after the gallery result: with the inline executor the cyan
        // texture is already loaded.
        assertEquals(Color.CYAN, AppState.textureBitmap.getPixel(0, 0));
        shoot(editor, "ce9bg");
    }

    @Test
    public void editor9SavesOnlyWhenTheNewFramesSlotsAreAllFilled() throws Exception {
        // This frame has four slots, and all four are filled first.
        int quarters = StickerIds.ids[0];
        CollageEditorActivity9 editor = open(CollageEditorActivity9.class, quarters);
        fillSlots(editor, editor.collageView, quarters, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        strip.getChildAt(1).performClick();
        // The frame at strip index 1 has two slots, so only two of the four photos stay.
        assertEquals(2, editor.collageView.getImages().size());
        // Back to four slots with two photos: saving waits for the empty slots.
        strip.getChildAt(0).performClick();
        // Switching back does not restore the two dropped photos.
        assertEquals(2, editor.collageView.getImages().size());
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        // Instead of saving, the editor shows the toast and opens PhotoPickerActivity, as checked
        // by the class of the last started activity.
        assertEquals(PhotoPickerActivity.class.getName(), last(editor).getComponent().getClassName());
    }

    @Test
    public void editor8TextGetsABackgroundAndAShadowWithTheirStrengths() {
        // In editor 8, the text dialog sets a background colour and a shadow colour, and each has
        // its own strength slider.
        CollageEditorActivity8 editor = open(CollageEditorActivity8.class, PatternIds.ids[0]);
        editor.findViewById(R.id.textview).performClick();
        editor.textEditView.setText("Hi");
        int color = StickerCategory.colors[4];
        editor.fontDialog.findViewById(R.id.bg_color_id).performClick();
        assertEquals(View.VISIBLE, editor.backColorLayout.getVisibility());
        // Choosing a background swatch first needs backColorLayout shown by the bg_color tab; the
        // chosen colour is kept in textBackColor.
        editor.backColorGrid.getAdapter().getView(4, null, editor.backColorGrid).findViewById(color).performClick();
        assertEquals(color, editor.textBackColor);
        ((SeekBar) editor.fontDialog.findViewById(R.id.seekbar_opcity_id)).setProgress(100);
        // The slider value becomes the alpha directly: with an opaque colour 0xFFrrggbb, progress
        // 100 gives a background of 0x64rrggbb.
        assertEquals(Color.argb(100, Color.red(color), Color.green(color), Color.blue(color)),
                ((ColorDrawable) editor.textEditView.getBackground()).getColor());
        editor.fontDialog.findViewById(R.id.shadow_color_id).performClick();
        assertEquals(View.VISIBLE, editor.shadowColorLayout.getVisibility());
        editor.shadowColorGrid.getAdapter().getView(4, null, editor.shadowColorGrid).findViewById(color).performClick();
        assertEquals(color, editor.textShadowColor);
        ((SeekBar) editor.fontDialog.findViewById(R.id.seekbar_shadow_id)).setProgress(60);
        // Likewise, progress 60 gives a shadow of alpha 0x3C in the swatch colour, and the
        // shadow's x offset is fixed at -3.
        assertEquals(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)), editor.textEditView.getShadowColor());
        assertEquals(-3f, editor.textEditView.getShadowDx(), 0f);
        editor.fontDialog.findViewById(R.id.done_id).performClick();
        // Done adds the styled text to frameView as its single item.
        assertEquals(1, editor.frameView.getImages().size());
    }
}
