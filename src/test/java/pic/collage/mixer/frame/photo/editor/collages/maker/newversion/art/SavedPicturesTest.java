/*
 * Exercises the screens that work on pictures already in AppState.appDirPath: the creations grid,
 * the preview with its delete confirmation, and the share screen, whose buttons send FileProvider
 * content URIs. Each test writes small PNGs with chosen modification times straight into that
 * folder, builds the activities under Robolectric, and then inspects adapters, started intents,
 * dialogs and toasts. Tests that reach the share screen first set the statics AppState.fileName
 * and AppConfig.mode themselves, because those values are shared by every test. The @Before step
 * creates the temp subfolder and empties FileProvider's static root cache.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import photo.collage.model.CreationItem;

// Creations list, preview (delete) and share screens over pictures written into the app's folder.
@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {

    /**
     * The app's save folder; pictures go here directly, so the activities find them as if an
     * editor had saved them.
     */
    private File folder;

    @Before
    public void makeFolder() throws Exception {
        folder = new File(AppState.appDirPath);
        // One call creates both the folder and its temp subfolder; the empty-list test relies on
        // temp being the only entry.
        new File(folder, "temp").mkdirs();
        // FileProvider keeps the roots it read in a static cache; each test has its own storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Writes an 8x8 PNG into the folder and sets its modified time, which the list sorts by; for
     * example, times 1000000, 3000000 and 2000000 for a, b and c give the order b, c, a.
     */
    private File picture(String name, long modified) throws Exception {
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Times are in milliseconds; they only need to differ, not to be real dates.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Reads the CreationItem path at a grid position straight from the adapter, so no cell view is
     * needed.
     */
    private String pathAt(GridView grid, int position) {
        return ((CreationItem) grid.getAdapter().getItem(position)).getPath();
    }

    @Test
    public void creationsListPicturesNewestFirstAndATapOpensThePreview() throws Exception {
        File old = picture("a.PNG", 1000000L);
        File newest = picture("b.PNG", 3000000L);
        File middle = picture("c.PNG", 2000000L);
        // A non-picture file that must not be listed: three PNGs give three entries.
        new File(folder, "notes.txt").createNewFile();

        CreationsActivity list = Robolectric.buildActivity(CreationsActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.creationgridView);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(newest.getAbsolutePath(), pathAt(grid, 0));
        assertEquals(middle.getAbsolutePath(), pathAt(grid, 1));
        assertEquals(old.getAbsolutePath(), pathAt(grid, 2));

        // Tapping position 1, the middle picture, must start the preview with its path in the
        // imgPath extra.
        grid.performItemClick(null, 1, 1);
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(middle.getAbsolutePath(), started.getStringExtra("imgPath"));
    }

    @Test
    public void withOnlyTheTempFolderTheListSaysThereAreNoPicturesUntilOneIsSaved() throws Exception {
        // The controller is kept so the same activity can be paused and resumed later.
        ActivityController<CreationsActivity> controller = Robolectric.buildActivity(CreationsActivity.class).setup();
        CreationsActivity list = controller.get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.textisnotpic).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.creationgridView).getVisibility());

        // A picture saved while another screen was in front shows on return.
        picture("a.PNG", 1000000L);
        // Pause then resume: the test expects the folder to be scanned again on resume, not only
        // when the activity is created.
        controller.pause().resume();
        assertEquals(View.GONE, list.findViewById(R.id.textisnotpic).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.creationgridView).getVisibility());
    }

    /**
     * Opens the preview as the list does, with an explicit intent carrying the file's absolute
     * path as imgPath.
     */
    private PhotoPreviewActivity preview(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("imgPath", file.getAbsolutePath());
        return Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void deleteThenNoKeepsThePicture() throws Exception {
        File file = picture("a.PNG", 1000000L);
        PhotoPreviewActivity preview = preview(file);
        // The handler is called with a null View and shows the confirmation dialog.
        preview.onPHOTODelete(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves both the file and the preview open.
        dialog.findViewById(R.id.dial_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void deleteThenYesRemovesThePictureAndTheListShowsTheRest() throws Exception {
        picture("a.PNG", 1000000L);
        File file = picture("b.PNG", 2000000L);
        picture("c.PNG", 3000000L);
        // Built before the delete, so its later pause and resume must pick up a change made by
        // another screen.
        ActivityController<CreationsActivity> list = Robolectric.buildActivity(CreationsActivity.class).setup();

        PhotoPreviewActivity preview = preview(file);
        preview.onPHOTODelete(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yes deletes b.PNG and finishes the preview.
        dialog.findViewById(R.id.dial_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(file.exists());
        assertTrue(preview.isFinishing());

        list.pause().resume();
        // Three pictures minus the deleted one leaves two.
        assertEquals(2, ((GridView) list.get().findViewById(R.id.creationgridView)).getAdapter().getCount());
    }

    // The intent's stream is the app's FileProvider address of that very file (its name and size).
    private void assertSends(Intent send, File file) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus .fileprovider, so the URI comes from the app's
        // own provider.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", stream.getAuthority());
        // FileProvider answers a query on its URI with one OpenableColumns row; a matching name
        // and byte length tie the URI to the file on disk.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getName(), row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void afterASaveEachButtonSharesTheSavedPicture() throws Exception {
        // With no extras, the share screen is expected to share appDirPath/<fileName>.PNG, so this
        // name must match the file written next.
        AppState.fileName = "saved_1";
        File saved = picture("saved_1.PNG", 1000000L);
        AppConfig.mode = 2;
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();

        // Buttons and target packages pair by index; each click must start ACTION_SEND aimed at
        // its package.
        int[] buttons = {R.id.myinsta, R.id.myfb, R.id.mywhatsapp};
        String[] packages = {"com.instagram.android", "com.facebook.katana", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own click.
            Intent send = Shadows.shadowOf(share).getNextStartedActivity();
            assertEquals(packages[i], send.getPackage());
            assertSends(send, saved);
        }

        // Share-all wraps the send intent in a chooser, and the inner intent sits under
        // EXTRA_INTENT.
        share.findViewById(R.id.myshareall).performClick();
        Intent chooser = Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSends((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT), saved);
    }

    @Test
    public void shareFromThePreviewSharesThePreviewedPicture() throws Exception {
        // fileName names a different picture, so a match with shown.PNG shows the previewed path
        // is used instead of AppState.fileName.
        AppState.fileName = "other";
        picture("other.PNG", 2000000L);
        File file = picture("shown.PNG", 1000000L);
        PhotoPreviewActivity preview = preview(file);
        preview.onPHOTOShare(null);
        Intent started = Shadows.shadowOf(preview).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());

        // Building the share screen from the started intent carries the preview's extras across.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        share.findViewById(R.id.myshareall).performClick();
        Intent chooser = Shadows.shadowOf(share).getNextStartedActivity();
        assertSends((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT), file);
    }

    @Test
    public void sharingToAnAppThatIsNotInstalledSaysSo() throws Exception {
        AppState.fileName = "saved_1";
        picture("saved_1.PNG", 1000000L);
        AppConfig.mode = 2;
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, and the share screen must report this in a toast.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.mywhatsapp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }
}
