/*
 * Tests editors 4, 5 and 7 with helpers of their own. The frame view is found by its layout id,
 * taps are given in view coordinates, and most checks render the view with draw() and read pixels
 * at slot or frame centres. Every picker or filter answer goes through answer(), which first
 * checks the started screen's class and request code. AsyncTasks run inline, and the main looper
 * is idled after each click and result.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.fromHome;
import static pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.EditorWalks.walk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// The collage editors 4, 5 and 7 on screen c05: each test drives one job through the real views,
// dialogs, picker results and tasks.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditors457Test {

    @Before
    public void runTasksInline() {
        // Runnable::run executes each task at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A 60x60 photo file, left half `left`, right half `right`.
    private static String photo(String name, int left, int right) throws Exception {
        // Fills everything with the right colour, clips to the left 30 columns and fills those
        // with the left colour. Columns 0 to 29 end up left and 30 to 59 right.
        Bitmap b = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(right);
        c.clipRect(0, 0, 30, 60);
        c.drawColor(left);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private static <T extends Activity> T open(Class<T> editor, int frame) {
        // PHOTO_TYPE 10 is the value FrameGridActivity was seen to send in the first test.
        return open(editor, new Intent().putExtra("PHOTO_TYPE", 10).putExtra("COLLAGE", frame));
    }

    private static <T extends Activity> T open(Class<T> editor, Intent intent) {
        T activity = Robolectric.buildActivity(editor, intent).setup().get();
        // The layout pass comes with the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static CustomFrameView frame(Activity editor) {
        // Looks the view up by id on every call instead of holding a reference.
        return (CustomFrameView) editor.findViewById(R.id.custom_frame_view_id);
    }

    private static void tap(CustomFrameView view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    // View point of a frame-bitmap point.
    private static float[] onView(CustomFrameView view, float[] p) {
        RectF r = view.frameRect;
        // Uses the same mapping as tapFrame in the 1-2-3 tests. For example, a frameRect 600 wide
        // over a 300-pixel bitmap maps x = 150 to left + 300.
        return new float[]{r.left + p[0] * r.width() / view.getBitmap().getWidth(),
                r.top + p[1] * r.height() / view.getBitmap().getHeight()};
    }

    // Answers the activity's last request (which must be `request` for `screen`) with RESULT_OK.
    private static void answer(Activity editor, Class<?> screen, int request, Intent data) {
        // Takes the oldest unread for-result start. The plain started-activities entry stays,
        // which is why the frame-change test empties that list before its save check.
        ShadowActivity.IntentForResult sent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), sent.intent.getComponent().getClassName());
        assertEquals(request, sent.requestCode);
        shadowOf(editor).receiveResult(sent.intent, Activity.RESULT_OK, data);
        idle();
    }

    // Taps every slot's add icon and answers the photo picker with that photo.
    private static void fillSlots(Activity editor, int frameId, String path) {
        CustomFrameView view = frame(editor);
        // Fills one slot per anchor, and every slot gets the same file.
        for (float[] anchor : new FramePositions().getPositions(frameId)) {
            float[] p = onView(view, anchor);
            tap(view, p[0], p[1]);
            answer(editor, PhotoPickerActivity.class, 100, new Intent().putExtra("path", path));
        }
    }

    /**
     * Keeps either the photos or the stickers, chosen by isSticker, in getImages order.
     */
    private static List<ImageItem> items(Activity editor, boolean stickers) {
        List<ImageItem> found = new ArrayList<ImageItem>();
        for (Object o : frame(editor).getImages())
            if (((ImageItem) o).isSticker() == stickers)
                found.add((ImageItem) o);
        return found;
    }

    private static Bitmap draw(View view) {
        // The bitmap takes the view's current size, and a zero width or height would make
        // createBitmap throw. This is why open waits for layout.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    private static void click(Activity editor, int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private static void clickCell(GridView grid, int position, int cellId) {
        // Builds a fresh cell for the position and clicks its inner view, not the grid item.
        grid.getAdapter().getView(position, null, grid).findViewById(cellId).performClick();
        idle();
    }

    // Jobs 1, 2, 8: the frame grid opens the editor on its frame; each slot is filled through the
    // picker; save opens the share screen on a PNG that shows the photo.
    @Test
    public void ce7FromTheGridFillsEverySlotAndSavesForSharing() throws Exception {
        FrameGridActivity grid = Robolectric.buildActivity(FrameGridActivity.class).setup().get();
        GridView frames = (GridView) grid.findViewById(R.id.CreategridView3);
        frames.performItemClick(frames.getAdapter().getView(0, null, frames), 0, 0);
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(CollageEditorActivity7.class.getName(), opened.getComponent().getClassName());
        int frameId = opened.getIntExtra("COLLAGE", 0);
        // Grid cell 0 must open frame TextureIds.ids[0].
        assertEquals(TextureIds.ids[0], frameId);
        assertEquals(10, opened.getIntExtra("PHOTO_TYPE", 0));
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, opened);
        click(editor, R.id.svaeview);
        // Save with empty slots must start nothing, not even the share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());

        fillSlots(editor, frameId, photo("red", Color.RED, Color.RED));
        // There is one photo item for each slot of the frame.
        assertEquals(frame(editor).getNumberOfRectInFrame(), items(editor, false).size());
        RectF r = frame(editor).frameRect;
        // The centre of the drawn frame must show the photo's red.
        assertEquals(Color.RED, draw(frame(editor)).getPixel((int) r.centerX(), (int) r.centerY()));

        click(editor, R.id.svaeview);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(AppState.appDirPath + "/" + AppState.fileName + ".PNG");
        assertNotNull(saved);
        // The centre of the decoded PNG must also be red.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    // Jobs 1, 2 and 8 from the home's tiles through the editors' own grids.
    @Test
    public void ce4FromTile4FillsItsFrameAndSaves() throws Exception {
        walk(fromHome(R.id.fourphoto), FrameGridActivity4.class, CollageEditorActivity4.class);
    }

    @Test
    public void ce5FromTile3FillsItsFrameAndSaves() throws Exception {
        walk(fromHome(R.id.threephoto), FrameGridActivity5.class, CollageEditorActivity5.class);
    }

    // Job 3: a photo's menu replaces it (105), flips it and sends it through the filter screen
    // (101); the new photo stays in the slot.
    @Test
    public void ce4PhotoMenuReplacesFlipsAndFilters() throws Exception {
        // CollageApplication.imageResIds[2] is used as the frame id, and its first slot is tested.
        int frameId = CollageApplication.imageResIds[2];
        CollageEditorActivity4 editor = open(CollageEditorActivity4.class, frameId);
        CustomFrameView view = frame(editor);
        // Slot 0's anchor in view coordinates is reused for every tap below.
        float[] slot = onView(view, new FramePositions().getPositions(frameId)[0]);
        fillSlots(editor, frameId, photo("red", Color.RED, Color.RED));
        int photos = items(editor, false).size();

        tap(view, slot[0], slot[1]);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.replacephoto_id).performClick();
        String halves = photo("halves", Color.BLUE, Color.GREEN);
        answer(editor, PhotoPickerActivity.class, 105, new Intent().putExtra("path", halves));
        assertEquals(photos, items(editor, false).size());
        // The photo count is unchanged, and three pixels left of the anchor now shows the new
        // photo's blue half instead of red.
        assertEquals(Color.BLUE, draw(view).getPixel((int) slot[0] - 3, (int) slot[1]));

        tap(view, slot[0], slot[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.flipphoto_id).performClick();
        idle();
        // The same point now shows green, so the two halves swapped sides.
        assertEquals(Color.GREEN, draw(view).getPixel((int) slot[0] - 3, (int) slot[1]));

        tap(view, slot[0], slot[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.Filter_id).performClick();
        // peek leaves the start in the list, so answer() below can still check and take it.
        Intent sent = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertTrue(sent.getStringExtra("inputpath").endsWith(".png"));
        answer(editor, CollageEditorActivity6.class, 101,
                new Intent().putExtra("savepath", photo("yellow", Color.YELLOW, Color.YELLOW)));
        assertEquals(photos, items(editor, false).size());
        // Yellow appears at the anchor itself, and the count is unchanged, so the filtered file
        // replaced the photo in the slot.
        assertEquals(Color.YELLOW, draw(view).getPixel((int) slot[0], (int) slot[1]));
    }

    // Job 4 (and 5's last rule): a new frame from the strip takes the photos into its slots and
    // keeps the background; the save gate counts only the photos in the new frame.
    @Test
    public void ce5FrameChangeKeepsPhotosAndBackground() throws Exception {
        // CollageSettings.ids[1] is a four-slot frame, as the count below confirms.
        CollageEditorActivity5 editor = open(CollageEditorActivity5.class, CollageSettings.ids[1]);
        fillSlots(editor, CollageSettings.ids[1], photo("red", Color.RED, Color.RED));
        assertEquals(4, items(editor, false).size());
        // Kept to check that the frame change leaves the background bitmap as the same object.
        Bitmap background = AppState.textureBitmap;
        LinearLayout strip = (LinearLayout) editor.findViewById(R.id.add_frame_ID);

        click(editor, R.id.frame_view);
        // Strip child 2 switches to a two-slot frame whose anchors are CollageSettings.ids[2].
        strip.getChildAt(2).performClick();
        idle();
        CustomFrameView view = frame(editor);
        float[][] slots = new FramePositions().getPositions(CollageSettings.ids[2]);
        assertEquals(2, view.getNumberOfRectInFrame());
        assertEquals(2, items(editor, false).size());
        assertSame(background, AppState.textureBitmap);
        float[] p = onView(view, slots[1]);
        // The second slot of the new frame shows a kept red photo.
        assertEquals(Color.RED, draw(view).getPixel((int) p[0], (int) p[1]));

        // Strip child 1 returns to a four-slot frame with only two photos.
        strip.getChildAt(1).performClick();
        idle();
        // Empties the plain started-activities list, which answer() leaves filled, so the check
        // below sees only what save starts.
        while (shadowOf(editor).getNextStartedActivity() != null) {
            // the pickers opened for the slots
        }
        click(editor, R.id.svaeview);
        // With two of four slots empty, save must start nothing.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    // Job 5: a texture tile, the gallery tile (320) and the blur slider change the background.
    @Test
    public void ce7BackgroundTilesGalleryAndBlur() throws Exception {
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, TextureIds.ids[0]);
        click(editor, R.id.texureview);
        LinearLayout tiles = (LinearLayout) editor.findViewById(R.id.Texture_id);
        Bitmap before = AppState.textureBitmap;
        tiles.getChildAt(2).performClick();
        // Texture tile 2 replaces the shared background with another bitmap object.
        assertNotSame(before, AppState.textureBitmap);

        tiles.getChildAt(1).performClick();
        // Tile 1 opens the picker with request 320, and the picked photo becomes the background,
        // checked at (5, 5).
        answer(editor, PhotoPickerActivity.class, 320, new Intent().putExtra("path", photo("bg", Color.CYAN, Color.CYAN)));
        assertEquals(Color.CYAN, AppState.textureBitmap.getPixel(5, 5));

        SeekBar blur = (SeekBar) editor.findViewById(R.id.seekBar_blur);
        // The slider's maximum must not exceed 25.
        assertTrue(blur.getMax() <= 25);
        Bitmap shown = editor.textureBitmap;
        blur.setProgress(10);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // The progress becomes blurRadius as it is, and the shown texture is replaced by a new
        // bitmap.
        assertEquals(10, editor.blurRadius);
        assertNotSame(shown, editor.textureBitmap);
    }

    // Job 6: the sticker dialog's tabs and grid add a sticker; the sticker maker (500) adds its
    // picture too.
    @Test
    public void ce5StickersFromTheGridAndTheStickerMaker() {
        CollageEditorActivity5 editor = open(CollageEditorActivity5.class, CollageSettings.ids[0]);
        click(editor, R.id.stickerview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.s_love_id).performClick();
        GridView grid = (GridView) dialog.findViewById(R.id.grid_sticker_id);
        // The grid lists LOVE in order, starting at LOVE[0].
        assertEquals(StickerCategory.LOVE[0], grid.getAdapter().getItem(0));
        clickCell(grid, 0, R.id.imageid);
        assertEquals(1, items(editor, true).size());
        assertFalse(dialog.isShowing());

        click(editor, R.id.stickertextview);
        // The result intent for request 500 is empty, so the added picture comes from
        // StickerAssets.sharedBitmap, set here before the answer.
        StickerAssets.sharedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        answer(editor, StickerPickerActivity.class, 500, new Intent());
        assertEquals(2, items(editor, true).size());
    }

    // Job 7: typed text with a font, a colour and left alignment becomes a sticker item.
    @Test
    public void ce7TextWithFontColourAndAlignment() {
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, TextureIds.ids[0]);
        click(editor, R.id.textview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = (EditText) dialog.findViewById(R.id.edtview_id);
        text.setText("Hi");

        dialog.findViewById(R.id.fontss_id).performClick();
        GridView fonts = (GridView) dialog.findViewById(R.id.fontgridview_id);
        // The font tool shows the font grid.
        assertEquals(View.VISIBLE, fonts.getVisibility());
        Typeface plain = text.getTypeface();
        clickCell(fonts, 1, R.id.text_id);
        // Font cell 1 sets a different typeface on the EditText itself.
        assertNotSame(plain, text.getTypeface());

        dialog.findViewById(R.id.colors_id).performClick();
        GridView colours = (GridView) dialog.findViewById(R.id.gridColor_id);
        clickCell(colours, 5, StickerCategory.colors[5]);
        // Colour cell 5 sets StickerCategory.colors[5] as the EditText's text colour.
        assertEquals(StickerCategory.colors[5], text.getCurrentTextColor());

        dialog.findViewById(R.id.align_id).performClick();
        // The mask drops the vertical gravity bits and leaves only the horizontal alignment.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        dialog.findViewById(R.id.done_id).performClick();
        idle();
        // Done adds exactly one sticker item and closes the dialog.
        assertEquals(1, items(editor, true).size());
        assertFalse(dialog.isShowing());
    }

    // Tapping a sticker asks before deleting it: "no" keeps it, "yes" removes it.
    @Test
    public void ce4DeleteConfirmNoKeepsYesRemoves() {
        // A frame whose add icons leave its centre free.
        CollageEditorActivity4 editor = open(CollageEditorActivity4.class, CollageApplication.imageResIds[2]);
        click(editor, R.id.stickerview);
        clickCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id), 0, R.id.imageid);
        CustomFrameView view = frame(editor);
        // The frame centre in view coordinates is where the new sticker is tapped.
        RectF r = view.frameRect;

        tap(view, r.centerX(), r.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_no).performClick();
        // "No" keeps the sticker.
        assertEquals(1, items(editor, true).size());

        tap(view, r.centerX(), r.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        // "Yes" removes the only sticker.
        assertEquals(0, items(editor, true).size());
    }

    // CE4's text tools each open their own grid (they were shuffled: the font button opened the
    // background colours).
    @Test
    public void ce4TextToolsOpenTheirOwnGrids() {
        CollageEditorActivity4 editor = open(CollageEditorActivity4.class, CollageApplication.imageResIds[0]);
        click(editor, R.id.textview);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each pair is a tool button and the grid it must show.
        int[][] tools = {{R.id.fontss_id, R.id.fontgridview_id}, {R.id.bg_color_id, R.id.gridBackColor_id},
                {R.id.shadow_color_id, R.id.gridshadowColor_id}, {R.id.colors_id, R.id.gridColor_id}};
        for (int[] tool : tools) {
            dialog.findViewById(tool[0]).performClick();
            for (int[] other : tools)
                assertEquals(other == tool ? View.VISIBLE : View.GONE, dialog.findViewById(other[1]).getVisibility());
        }
    }
}
