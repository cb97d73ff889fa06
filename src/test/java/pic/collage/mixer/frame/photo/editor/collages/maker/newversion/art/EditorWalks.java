package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

// The walks the editor tests share: a collage editor from its grid (jobs 1, 2 and 8) and a
// single-photo editor from the main menu (jobs 1 and 6), each ending on the share screen's PNG.
final class EditorWalks {

    /**
     * Nine distinct colours, one per slot, so each slot's pixel in the saved picture can only
     * match its own photo; fillSlots indexes this by slot, so a frame may have at most nine slots.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
            Color.rgb(255, 128, 0), Color.rgb(128, 0, 255), Color.rgb(0, 128, 128)};

    /**
     * The file name comes from the colour, so two calls with one colour write and return the same
     * file.
     */
    static String photo(int color) throws Exception {
        return png("photo" + Integer.toHexString(color) + ".png", color);
    }

    /**
     * A 60 by 40 picture of one colour; PNG is lossless, so every pixel decodes back to exactly
     * this colour.
     */
    static String png(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static void tap(View view, float x, float y) {
        // Down and up land on the same point 50 ms apart, so the view sees a tap, not a drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted to the main thread before returning.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // The screen the activity started last.
    static Intent last(Activity activity) {
        // Only peeks, so calling it twice returns the same intent.
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    // Answers the picker the editor has just started (with the given request) with a picture, or cancels it.
    static void pick(Activity editor, int request, String path) {
        ShadowActivity shadow = Shadows.shadowOf(editor);
        // Takes the request off the queue, so the next pick answers the next picker.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(request, picker.requestCode);
        // A null path cancels with no data; otherwise the picture comes back in the "path" extra.
        shadow.receiveResult(picker.intent, path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                path == null ? null : new Intent().putExtra("path", path));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // Taps the add icon of each empty slot and answers the picker with a photo of that slot's colour.
    static void fillSlots(Activity editor, CustomFrameView view, int frameId, int... colors) throws Exception {
        float[][] anchors = new FramePositions().getPositions(frameId);
        assertEquals(anchors.length, view.getNumberOfRectInFrame());
        for (int i = 0; i < anchors.length; i++) {
            tapSlotAndAnswer(editor, view, frameId, i, photo(colors[i]));
        }
    }

    static void tapSlotAndAnswer(Activity editor, CustomFrameView view, int frameId, int slot, String path) {
        float[] anchor = new FramePositions().getPositions(frameId)[slot];
        RectF f = view.frameRect;
        // Anchors are in the frame bitmap's pixels; scale them onto the frame as drawn. Frame
        // bitmap 600 wide, frameRect 300 wide at left 20: anchor 150 taps x = 20 + 150 * 300 / 600
        // = 95.
        tap(view, f.left + anchor[0] * f.width() / view.getBitmap().getWidth(),
                f.top + anchor[1] * f.height() / view.getBitmap().getHeight());
        // The editor asks for a slot's photo with request code 100.
        pick(editor, 100, path);
    }

    // Presses the collage editor's save; returns the saved PNG the share screen is opened on.
    static Bitmap save(Activity editor) {
        editor.findViewById(R.id.svaeview).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return shared(last(editor));
    }

    // The share screen's intent names the PNG the editor wrote into the creations folder.
    private static Bitmap shared(Intent share) {
        assertNotNull(share);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The editor names the file through AppState.fileName; the share screen's own extras are
        // not read.
        File saved = new File(AppState.appDirPath, AppState.fileName + ".PNG");
        assertTrue(saved.exists());
        return BitmapFactory.decodeFile(saved.getPath());
    }

    // The screen a main-menu button opens.
    static Intent fromMenu(int button) {
        Activity menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        menu.findViewById(button).performClick();
        return last(menu);
    }

    // The grid a collage-home tile opens.
    static Intent fromHome(int tile) {
        // Without this grant the tile only asks for permission and opens no grid.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent toHome = fromMenu(R.id.btn_collage_home);
        Activity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        home.findViewById(tile).performClick();
        return last(home);
    }

    // Jobs 1, 2 and 8: the grid's first frame opens the editor, each slot gets a photo of its own colour,
    // save opens the share screen on a PNG that shows each photo inside its slot.
    static void walk(Intent toGrid, Class<? extends Activity> grid, Class<? extends Activity> editor) throws Exception {
        assertEquals(grid.getName(), toGrid.getComponent().getClassName());
        Activity gridScreen = Robolectric.buildActivity(grid, toGrid).setup().get();
        GridView cells = (GridView) gridScreen.findViewById(R.id.CreategridView3);
        // Clicks the first cell with position 0 and id 0.
        cells.performItemClick(cells.getAdapter().getView(0, null, cells), 0, 0);
        Intent toEditor = last(gridScreen);
        assertEquals(editor.getName(), toEditor.getComponent().getClassName());
        int frame = toEditor.getIntExtra("COLLAGE", 0);
        Activity screen = Robolectric.buildActivity(editor, toEditor).setup().get();
        CustomFrameView view = (CustomFrameView) screen.findViewById(R.id.custom_frame_view_id);
        float[][] anchors = new FramePositions().getPositions(frame);
        fillSlots(screen, view, frame, COLORS);
        assertEquals(anchors.length, view.getImages().size());

        Bitmap saved = save(screen);
        // The capture is cropped to the frame, its last row and column included.
        assertEquals(Math.round(view.frameRect.width()), saved.getWidth());
        for (int i = 0; i < anchors.length; i++) {
            // Same scaling as the tap, onto the saved picture: anchor 150 of 600 in a 300-wide
            // capture reads pixel 75.
            int x = Math.round(anchors[i][0] * saved.getWidth() / view.getBitmap().getWidth());
            int y = Math.round(anchors[i][1] * saved.getHeight() / view.getBitmap().getHeight());
            assertEquals("slot " + i, COLORS[i], saved.getPixel(x, y));
        }
    }

    // A text sticker is the text on its background colour, not a larger box: its width stays well
    // under the text dialog's.
    static void assertSizedToItsText(Bitmap sticker, android.app.Dialog textDialog) {
        // Less than a third of the dialog's width.
        assertTrue(sticker.getWidth() + " of " + textDialog.getWindow().getDecorView().getWidth(),
                sticker.getWidth() < textDialog.getWindow().getDecorView().getWidth() / 3);
    }

    // Text is readable in a saved picture: its colour stands inside the box of its background colour.
    static void assertTextOnItsBackground(Bitmap picture, int text, int back) {
        // The box starts inverted; if no pixel has the background colour, the second loop never
        // runs, inside stays 0 and the check fails.
        int left = picture.getWidth(), top = picture.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (picture.getPixel(x, y) == back) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        int inside = 0;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                inside += picture.getPixel(x, y) == text ? 1 : 0;
            }
        }
        // More than 20 pixels, so a few stray pixels of the text colour cannot pass.
        assertTrue("text pixels on the background: " + inside, inside > 20);
    }

    // Main menu -> the editor the menu has just been asked to start.
    static <T extends Activity> T started(HomeActivity2 menu, Class<T> editor) {
        // Takes the intent off the queue.
        Intent intent = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    // Single-photo save: the task runs in the background; returns the PNG the share screen opens on.
    static Bitmap saveStickerView(Activity editor) throws Exception {
        // Cleared so that shared() can only find the file this save names.
        AppState.fileName = null;
        // Drains every started screen so the poll below sees only what save starts.
        while (Shadows.shadowOf(editor).getNextStartedActivity() != null) {
            // earlier screens (picker, sticker maker) are not the share screen
        }
        editor.findViewById(R.id.imgsaveclick).performClick();
        Intent share = null;
        // Polls for up to 200 × 20 ms, about 4 s: the sleep lets the background task run, idle
        // runs what it posts back.
        for (int i = 0; i < 200 && share == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            share = Shadows.shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(2, AppConfig.mode);
        return shared(share);
    }
}
