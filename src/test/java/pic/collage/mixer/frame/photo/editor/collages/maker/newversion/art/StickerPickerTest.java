/*
 * Follows a sticker from the collage editor through StickerPickerActivity and back. Setup opens
 * CollageEditorActivity8 with a pattern, taps its sticker option, and builds the maker from the
 * intent started for request 500, keeping that intent and the maker's dialog. AsyncTasks go to a
 * PausedExecutorService, so background work runs only when the test calls runAll, and idling the
 * main looper then runs what that work posted. The main test answers the maker's photo request
 * with a red file, saves, and gives the maker's result to the editor. The editor's frame view must
 * then hold one sticker, red inside the letters and clear around them.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

// The sticker maker: a typed name filled with a picked photo goes back to the editor.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPickerTest {
    /**
     * Holds queued background tasks until runAll, so the test decides when rendering happens.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private CollageEditorActivity8 editor;
    private ShadowActivity.IntentForResult toMaker;
    private StickerPickerActivity maker;
    private Dialog dialog;

    // A collage editor's sticker-maker option opens the maker (request 500).
    @Before
    public void openTheMakerFromAnEditor() {
        // Must come before building any activity that starts an AsyncTask.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // Resets a static shared with the activities, so each test starts with no cached bitmap.
        AppState.cachedBitmap = null;
        // The editor is started with the PHOTO_TYPE and COLLAGE extras, using the first entry of
        // PatternIds.ids.
        Intent intent = new Intent().putExtra("PHOTO_TYPE", 10).putExtra("COLLAGE", PatternIds.ids[0]);
        editor = Robolectric.buildActivity(CollageEditorActivity8.class, intent).setup().get();
        editor.findViewById(R.id.stickertextview).performClick();
        toMaker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(500, toMaker.requestCode);
        assertEquals(StickerPickerActivity.class.getName(), toMaker.intent.getComponent().getClassName());
        maker = Robolectric.buildActivity(StickerPickerActivity.class, toMaker.intent).setup().get();
        // The maker shows its name dialog during setup, so it is the latest dialog.
        dialog = ShadowDialog.getLatestDialog();
    }

    /**
     * Types the text and presses confirm, then runs the queued background work and the main-looper
     * callbacks it posts.
     */
    private void confirm(String text) {
        ((EditText) dialog.findViewById(R.id.nameText)).setText(text);
        dialog.findViewById(R.id.btnConfirm).performClick();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTypedNameFilledWithThePickedPhotoBecomesTheEditorsNewSticker() throws Exception {
        confirm("AB");
        // With no photo yet, the render opens the photo picker; it answers with a red photo file.
        ShadowActivity.IntentForResult pick = shadowOf(maker).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the file path under path, the extra the picker itself returns.
        shadowOf(maker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        // Idle, run, idle: the result is handled on the main thread, the queued background work
        // runs, and the callbacks it posts then run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        maker.findViewById(R.id.ll_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
        assertTrue(maker.isFinishing());
        // Delivers the maker's result intent to the editor under the original request, 500.
        shadowOf(editor).receiveResult(toMaker.intent, Activity.RESULT_OK, shadowOf(maker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The editor shows the new sticker: clear around the letters, the photo inside them.
        assertEquals(1, editor.frameView.getImages().size());
        ImageItem item = (ImageItem) editor.frameView.getImages().get(0);
        assertTrue(item.isSticker());
        Bitmap sticker = item.bitmap;
        // Corner (0, 0) lies outside the letters, so it is clear.
        assertEquals(Color.TRANSPARENT, sticker.getPixel(0, 0));
        int photoPixels = 0;
        for (int y = 0; y < sticker.getHeight(); y++) {
            for (int x = 0; x < sticker.getWidth(); x++) {
                if (sticker.getPixel(x, y) == Color.RED) {
                    photoPixels++;
                }
            }
        }
        // More than one twentieth of the pixels must be pure red; for a 100x100 sticker, that
        // means over 500.
        assertTrue(photoPixels > sticker.getWidth() * sticker.getHeight() / 20);
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogStays() {
        confirm("");
        // The toast text must match exactly, trailing space included.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
