/*
 * Drives editors 1 to 3 end to end under Robolectric with native graphics. Each test opens an
 * editor with the same extras its frame grid sends, taps frame points converted from frame-bitmap
 * pixels to view coordinates, and answers the photo picker or filter screen through the shadow
 * activity. It then checks the ImageItems held by the CustomFrameView, or the PNG that save
 * writes. AsyncTasks run inline and the main looper is idled after each tap and result, so
 * assertions see finished work. Shared AppState fields, such as the texture bitmap and the save
 * paths, are read after the editors set them.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.fromHome;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.walk;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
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
import java.util.ArrayList;
import java.util.concurrent.Executor;

// The collage editors 1, 2 and 3 as their grid opens them (PHOTO_TYPE 10, COLLAGE = a frame of
// their family), one job per test: grid, fill + save (1), replace a photo (1), frame strip, texture and
// blur (2), flip (2), text with a colour (3), sticker and its delete dialog (3), filter (3).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditors123Test {

    /**
     * The colours are cycled by slot index, so each slot can be traced by its colour in a saved
     * collage of up to four slots.
     */
    private static final int[] COLOURS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};

    @Before
    public void runTasksInline() {
        // Runs each paused AsyncTask at once on the thread that executes it, so its work and
        // result are done before the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable r) {
                r.run();
            }
        });
    }

    private static <T extends Activity> T open(Class<T> editor, int frame) {
        // PHOTO_TYPE 10 plus a COLLAGE frame id is the intent the editors receive from their
        // grids, as the grid-driven tests confirm.
        Intent intent = new Intent().putExtra("PHOTO_TYPE", 10).putExtra("COLLAGE", frame);
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    private static File photo(String name, int colour) throws Exception {
        // Writes a 60x40 PNG of one colour to the cache directory. Reusing a name overwrites the
        // earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Runs every message posted to the main looper, so dialogs, toasts and result handling set
        // off by a click have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A tap at a point of the frame given in the frame bitmap's own pixels.
    private static void tapFrame(CustomFrameView view, float fx, float fy) {
        Bitmap bitmap = view.getBitmap();
        // Scales frame-bitmap pixels into frameRect. For example, a frameRect 600 wide over a
        // 300-pixel-wide bitmap maps fx = 150 to left + 300.
        float x = view.frameRect.left + fx * view.frameRect.width() / bitmap.getWidth();
        float y = view.frameRect.top + fy * view.frameRect.height() / bitmap.getHeight();
        // DOWN then UP at the same point 10 ms apart, with no move in between, makes a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    // Answers the picker the editor has just started with a photo.
    private static void pick(Activity editor, int request, File photo) {
        ShadowActivity shadow = shadowOf(editor);
        // Robolectric records a for-result start in both of its lists. The second call drops the
        // plain entry, so a later getNextStartedActivity returns the next start and not this
        // picker.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        // The picked file travels back under the "path" extra.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        idle();
    }

    // Taps each empty slot's add icon and answers the picker with one colour per slot.
    private static void fillSlots(Activity editor, CustomFrameView view, int frame) throws Exception {
        // Gives one add-icon anchor per slot, in frame-bitmap pixels. The number of anchors is the
        // number of slots filled.
        float[][] anchors = new FramePositions().getPositions(frame);
        for (int i = 0; i < anchors.length; i++) {
            tapFrame(view, anchors[i][0], anchors[i][1]);
            // Each tap on an empty slot must start the picker with request 100. Slot i gets
            // COLOURS[i % 4], so a fifth slot would reuse red.
            pick(editor, 100, photo("slot" + i, COLOURS[i % COLOURS.length]));
        }
    }

    /**
     * Counts only exact ARGB matches, so blended or anti-aliased pixels are not counted.
     */
    private static int count(Bitmap b, int colour) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (b.getPixel(x, y) == colour) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Keeps only photo items, in getImages order, and drops stickers. The casts assume every entry
     * is an ImageItem.
     */
    private static ArrayList<ImageItem> photos(CustomFrameView view) {
        ArrayList<ImageItem> photos = new ArrayList<ImageItem>();
        for (Object o : view.getImages()) {
            if (!((ImageItem) o).isSticker()) {
                photos.add((ImageItem) o);
            }
        }
        return photos;
    }

    @Test
    public void editor1FillsEverySlotAndSavesTheCollageForTheShareScreen() throws Exception {
        // The grid of the editor's family (the home's sixth tile) passes the tapped frame.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted first because save writes the collage file. The grid's first
        // cell must pass FramePositionProvider.ids[0], a four-slot frame.
        FrameGridActivity1 grid = Robolectric.buildActivity(FrameGridActivity1.class).setup().get();
        GridView cells = (GridView) grid.findViewById(R.id.CreategridView3);
        // performItemClick needs a view, and getView(0, null, cells) builds a fresh cell without
        // any layout pass.
        cells.performItemClick(cells.getAdapter().getView(0, null, cells), 0, 0);
        Intent toEditor = shadowOf(grid).getNextStartedActivity();
        int frame = toEditor.getIntExtra("COLLAGE", 0);
        assertEquals(FramePositionProvider.ids[0], frame);
        CollageEditorActivity editor = Robolectric.buildActivity(CollageEditorActivity.class, toEditor).setup().get();
        CustomFrameView view = editor.frameView;
        assertEquals(4, view.getNumberOfRectInFrame());

        // Saving is refused while a slot is empty.
        editor.findViewById(R.id.svaeview).performClick();
        idle();
        // The refusal shows only as this toast, and the text is compared exactly.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());

        fillSlots(editor, view, frame);
        assertEquals(4, photos(view).size());
        // Slot order is kept: the third photo item comes from slot2.png, the file picked for the
        // third anchor.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "slot2.png").getPath(), photos(view).get(2).getPath());

        editor.findViewById(R.id.svaeview).performClick();
        idle();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The saved name is AppState.fileName plus an upper-case ".PNG", placed under appDirPath.
        File saved = new File(AppState.appDirPath, AppState.fileName + ".PNG");
        assertTrue(saved.exists());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // Cropped to the drawn frame, its last row and column included.
        assertEquals(Math.round(view.frameRect.width()), png.getWidth());
        // Math.round accepts a fractional frameRect. For example, 600.4 by 400.6 must give a
        // 600x401 PNG.
        assertEquals(Math.round(view.frameRect.height()), png.getHeight());
        for (int colour : COLOURS) {
            // Each colour must cover more than a fiftieth of the image, over 4800 pixels in a
            // 600x400 PNG. A slot left out or covered would fail this.
            assertTrue(count(png, colour) > png.getWidth() * png.getHeight() / 50);
        }
    }

    // Jobs 1, 2 and 8 from the home's tiles through the editors' own grids.
    @Test
    public void editor2FromTile5FillsItsFrameAndSaves() throws Exception {
        // Passes the home tile, the grid it must open and the editor that grid must open to the
        // shared walk.
        walk(fromHome(R.id.fivephoto), FrameGridActivity2.class, CollageEditorActivity2.class);
    }

    @Test
    public void editor3FromTile2FillsItsFrameAndSaves() throws Exception {
        walk(fromHome(R.id.twophoto), FrameGridActivity3.class, CollageEditorActivity3.class);
    }

    @Test
    public void editor1ReplacesATappedPhotoInItsOutline() throws Exception {
        int frame = FramePositionProvider.ids[0];
        CollageEditorActivity editor = open(CollageEditorActivity.class, frame);
        CustomFrameView view = editor.frameView;
        fillSlots(editor, view, frame);
        // Keeps the slot-1 photo so the test can check later that replacing removed it.
        ImageItem old = photos(view).get(1);

        float[] anchor = new FramePositions().getPositions(frame)[1];
        // Tapping a filled slot's anchor opens the options dialog instead of the picker.
        tapFrame(view, anchor[0], anchor[1]);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.replacephoto_id).performClick();
        // The options dialog closes on the choice, before the picker is answered.
        assertFalse(options.isShowing());
        // Replacing uses request 105, not the 100 used for an empty slot.
        pick(editor, 105, photo("new", Color.MAGENTA));

        assertEquals(4, photos(view).size());
        assertFalse(view.getImages().contains(old));
        // The new photo is appended at the end of getImages (index 3 of four), not put in the old
        // one's index. It shares the old photo's group.
        ImageItem replaced = (ImageItem) view.getImages().get(3);
        assertTrue(replaced.getPath().endsWith("new.png"));
        assertSame(old.getGroup(), replaced.getGroup());
    }

    @Test
    public void editor2ChangesFrameKeepingPhotosStickerAndBackgroundThenBlursIt() throws Exception {
        // Four photos and a sticker in the quarters frame; the halves frame keeps the first two
        // photos and the sticker.
        int quarters = FramePositions.ids[1];
        // FramePositions.ids[1] has four slots, and all four are filled before the sticker is
        // added.
        CollageEditorActivity2 editor = open(CollageEditorActivity2.class, quarters);
        CustomFrameView view = editor.collageView;
        fillSlots(editor, view, quarters);
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_love_id).performClick();
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        // Cell 0 of the love tab is clicked through its inner image view, which adds the sticker
        // as the fifth item after the four photos.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageid).performClick();
        Object sticker = view.getImages().get(4);

        // A texture tile of the background strip (not the palette or gallery tiles).
        int tile = 3;
        editor.findViewById(R.id.texureview).performClick();
        ((LinearLayout) editor.findViewById(R.id.Texture_id)).getChildAt(tile).performClick();
        // Only the top-left pixel is compared with the decoded AppState.textureIds[tile]. This
        // ties strip child 3 to resource index 3.
        Bitmap texture = AppState.textureBitmap;
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), AppState.textureIds[tile]).getPixel(0, 0),
                texture.getPixel(0, 0));

        editor.findViewById(R.id.frame_view).performClick();
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);
        // Strip child 0 is the two-slot halves frame. Child 1, used below, is the quarters frame
        // again.
        strip.getChildAt(0).performClick();
        assertEquals(2, view.getNumberOfRectInFrame());
        assertEquals(2, photos(view).size());
        // Distinct clip paths show the two kept photos went to separate slots.
        assertNotSame(photos(view).get(0).getClipPath(), photos(view).get(1).getClipPath());
        // Two photos plus the sticker remain: photos 3 and 4 are dropped, and the same sticker
        // object moves to index 2.
        assertEquals(3, view.getImages().size());
        assertSame(sticker, view.getImages().get(2));
        assertSame(texture, AppState.textureBitmap);
        // The frame change keeps the background: the shared field and the editor's field still
        // hold the same bitmap.
        assertSame(texture, editor.textureBitmap);

        // Back in the quarters frame two slots are empty again, so saving is refused.
        editor.findViewById(R.id.frame_view).performClick();
        strip.getChildAt(1).performClick();
        // The photos dropped by the halves frame do not come back, so two of the four slots are
        // empty.
        assertEquals(2, photos(view).size());
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());

        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        blur.setProgress(blur.getMax());
        // setProgress does not call onStopTrackingTouch, so the test calls it by hand to apply the
        // blur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // At full blur the texture is rescaled to 0.4 of its width. For example, 500 pixels
        // becomes 200.
        assertEquals(Math.round(texture.getWidth() * 0.4f), editor.textureBitmap.getWidth());
    }

    // Job 3: typed text in a chosen colour on a chosen background is a sticker of the text's size,
    // saved readable over the photos.
    @Test
    public void editor3AddsTypedTextInTheChosenColour() throws Exception {
        CollageEditorActivity3 editor = open(CollageEditorActivity3.class, FramePositions.ids[1]);
        fillSlots(editor, editor.collageView, FramePositions.ids[1]);
        editor.findViewById(R.id.textview).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.edtview_id)).setText("Hi");
        // The colours tool shows the text-colour grid that is looked up next.
        text.findViewById(R.id.colors_id).performClick();
        GridView colours = (GridView) text.findViewById(R.id.gridColor_id);
        // Position 3 of the grid holds StickerCategory.colors[3]. The same value is the colour and
        // the cell's view id.
        int colour = StickerCategory.colors[3];
        // The colour cell carries its colour as its view id.
        colours.getAdapter().getView(3, null, colours).findViewById(colour).performClick();
        text.findViewById(R.id.bg_color_id).performClick();
        GridView backs = (GridView) text.findViewById(R.id.gridBackColor_id);
        int back = StickerCategory.colors[9];
        // Background colour is chosen from position 9, read from the same colors array.
        backs.getAdapter().getView(9, null, backs).findViewById(back).performClick();
        idle();
        text.findViewById(R.id.done_id).performClick();

        assertFalse(text.isShowing());
        ArrayList<ImageItem> photos = photos(editor.collageView);
        // The text adds exactly one item after the photos.
        assertEquals(photos.size() + 1, editor.collageView.getImages().size());
        ImageItem item = (ImageItem) editor.collageView.getImages().get(photos.size());
        assertTrue(item.isSticker());
        // At least one pixel of the sticker bitmap must be exactly the chosen text colour.
        assertTrue(count(item.bitmap, colour) > 0);
        EditorWalks.assertSizedToItsText(item.bitmap, text);
        EditorWalks.assertTextOnItsBackground(EditorWalks.save(editor), colour, back);
    }

    @Test
    public void editor3AddsAStickerAndDeletesItOnlyOnYes() {
        CollageEditorActivity3 editor = open(CollageEditorActivity3.class, FramePositions.ids[0]);
        CustomFrameView view = editor.collageView;
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_love_id).performClick();
        GridView grid = (GridView) stickers.findViewById(R.id.grid_sticker_id);
        // The grid's adapter items are the LOVE entries, starting with LOVE[0] at position 0.
        assertEquals(StickerCategory.LOVE[0], grid.getAdapter().getItem(0));
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageid).performClick();
        assertFalse(stickers.isShowing());
        // No photos were added, so the sticker is the only item and it sits at index 0.
        assertEquals(1, view.getImages().size());
        assertTrue(((ImageItem) view.getImages().get(0)).isSticker());

        // The sticker sits in the middle of the frame: tapping it asks before deleting.
        Bitmap frame = view.getBitmap();
        tapFrame(view, frame.getWidth() / 2f, frame.getHeight() / 2f);
        // "No" leaves the sticker in place, so the next tap at the same point asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        assertEquals(1, view.getImages().size());
        tapFrame(view, frame.getWidth() / 2f, frame.getHeight() / 2f);
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(view.getImages().isEmpty());
    }

    @Test
    public void editor2FlipsATappedPhotoInItsOutline() throws Exception {
        int frame = FramePositions.ids[0];
        CollageEditorActivity2 editor = open(CollageEditorActivity2.class, frame);
        CustomFrameView view = editor.collageView;
        // A photo red on its left half, blue on its right, in slot 1.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.png");
        Bitmap halves = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        // Columns 30 to 59 turn blue, and columns 0 to 29 stay red.
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                halves.setPixel(x, y, Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        float[] anchor = new FramePositions().getPositions(frame)[0];
        tapFrame(view, anchor[0], anchor[1]);
        // The first tap on the empty slot starts the picker with request 100.
        pick(editor, 100, file);

        tapFrame(view, anchor[0], anchor[1]);
        // The second tap lands on the filled slot and opens its options dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        idle();
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, view.getImages().size());
        ImageItem flipped = (ImageItem) view.getImages().get(0);
        // The flipped photo is written to a new file under tempDirPath, and the item now points to
        // that file.
        assertTrue(flipped.getPath().startsWith(AppState.tempDirPath));
        assertEquals(Color.BLUE, flipped.bitmap.getPixel(0, 0));
        // The bitmap is mirrored left to right: the left edge is now blue and the right edge red.
        assertEquals(Color.RED, flipped.bitmap.getPixel(flipped.bitmap.getWidth() - 1, 0));
    }

    @Test
    public void editor3PutsTheFilteredPhotoInPlaceOfTheTappedOne() throws Exception {
        int frame = FramePositions.ids[0];
        CollageEditorActivity3 editor = open(CollageEditorActivity3.class, frame);
        CustomFrameView view = editor.collageView;
        fillSlots(editor, view, frame);
        float[] anchor = new FramePositions().getPositions(frame)[1];
        tapFrame(view, anchor[0], anchor[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();

        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.IntentForResult filter = shadow.getNextStartedActivityForResult();
        assertEquals(CollageEditorActivity6.class.getName(), filter.intent.getComponent().getClassName());
        // The filter option starts CollageEditorActivity6 with request 101, and the tapped photo's
        // file is its inputpath.
        assertEquals(101, filter.requestCode);
        assertTrue(filter.intent.getStringExtra("inputpath").endsWith("slot1.png"));
        File filtered = photo("filtered", Color.CYAN);
        // The filter screen's answer uses "savepath", the extra that CollageEditorActivity6Test
        // reads from that screen's result.
        shadow.receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getPath()));
        idle();

        assertEquals(2, photos(view).size());
        // The filtered photo takes index 1, the tapped photo's place. Replacing, by contrast,
        // appends at the end.
        assertEquals(filtered.getPath(), ((ImageItem) view.getImages().get(1)).getPath());
        assertEquals(Color.CYAN, ((ImageItem) view.getImages().get(1)).bitmap.getPixel(0, 0));
    }
}
