/*
 * Drives the home screens through Robolectric activity controllers and reads navigation from the
 * shadow record of started intents. Each collage-home tile is checked for the grid class it
 * starts; tapLastFrame then taps that grid's last cell and checks the editor class and the two
 * extras it is started with. Further tests cover the background grid opened from the main menu,
 * the denied-permission path with its dialog, and how the creations button reacts to what is in
 * the pictures folder.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    /**
     * The tiles start their grids only once storage is granted; the permission test leaves this
     * out so that it sees the request.
     */
    private static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Goes through the menu button rather than building HomeActivity on its own, so HomeActivity
     * receives the intent the menu actually sends.
     */
    private static HomeActivity openHomeFromMenu() {
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        menu.findViewById(R.id.btn_collage_home).performClick();
        Intent toHome = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
    }

    // Opens the grid the intent names, taps its last frame and checks the editor it starts.
    private static void tapLastFrame(Intent toGrid, Class<?> editor, int[] frameIds) {
        // The grid class comes from the intent, so one helper serves every grid.
        Activity grid = Robolectric.buildActivity(gridClass(toGrid), toGrid).setup().get();
        GridView cells = (GridView) grid.findViewById(R.id.CreategridView3);
        // The last position is the count minus one; with a 10-entry frame table the grid must hold
        // 10 cells and the tap goes to position 9.
        int last = cells.getAdapter().getCount() - 1;
        assertEquals(frameIds.length, last + 1);
        // performItemClick needs an item view, so the adapter builds one with no view to reuse;
        // position and id are both passed as last.
        cells.performItemClick(cells.getAdapter().getView(last, null, cells), last, last);
        Intent toEditor = Shadows.shadowOf(grid).getNextStartedActivity();
        assertEquals(editor.getName(), toEditor.getComponent().getClassName());
        // Every grid checked here sends PHOTO_TYPE 10, and COLLAGE carries the frame id of the
        // tapped cell.
        assertEquals(10, toEditor.getIntExtra("PHOTO_TYPE", 0));
        assertEquals(frameIds[last], toEditor.getIntExtra("COLLAGE", 0));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> gridClass(Intent intent) {
        try {
            // The cast is unchecked; a missing class becomes an AssertionError, so the test fails
            // without throws clauses.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachHomeTileOpensItsGridAndAFrameTapOpensItsEditor() {
        grantStorage();
        HomeActivity home = openHomeFromMenu();
        // tiles, grids, editors and frames are parallel arrays indexed by t; FramePositions.ids
        // serves both the two-photo and five-photo tiles.
        int[] tiles = {R.id.onephoto, R.id.twophoto, R.id.threephoto, R.id.fourphoto, R.id.fivephoto,
                R.id.sixphoto, R.id.sevenphoto, R.id.eightphoto, R.id.ninephoto};
        Class<?>[] grids = {FrameGridActivity.class, FrameGridActivity3.class, FrameGridActivity5.class,
                FrameGridActivity4.class, FrameGridActivity2.class, FrameGridActivity1.class,
                StickerGridActivity.class, CollageLayoutActivity8.class, CollageLayoutActivity9.class};
        Class<?>[] editors = {CollageEditorActivity7.class, CollageEditorActivity3.class, CollageEditorActivity5.class,
                CollageEditorActivity4.class, CollageEditorActivity2.class, CollageEditorActivity.class,
                CollageEditorActivity9.class, CollageEditActivity.class, CollageEditorActivity10.class};
        int[][] frames = {TextureIds.ids, FramePositions.ids, CollageSettings.ids, CollageApplication.imageResIds,
                FramePositions.ids, FramePositionProvider.ids, StickerIds.ids, FrameLayoutHelper.ids, CollageIds.ids};
        for (int t = 0; t < tiles.length; t++) {
            home.findViewById(tiles[t]).performClick();
            // Reading the next started activity consumes that intent, so the next tile's check
            // reads a different one.
            Intent toGrid = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(grids[t].getName(), toGrid.getComponent().getClassName());
            tapLastFrame(toGrid, editors[t], frames[t]);
        }
    }

    @Test
    public void mainMenuOpensTheBackgroundGridAndSetsTheScreenSize() {
        // Preset so that the following assertion shows the menu overwrote the field with the
        // display's pixel width.
        HomeActivity.screenWidth = 500;
        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        assertEquals(menu.getResources().getDisplayMetrics().widthPixels, HomeActivity.screenWidth);
        menu.findViewById(R.id.btn_backgrounds).performClick();
        // The background grid opens CollageEditorActivity8, and its cells are the PatternIds
        // frames.
        tapLastFrame(Shadows.shadowOf(menu).getNextStartedActivity(), CollageEditorActivity8.class, PatternIds.ids);
    }

    @Test
    public void withoutStoragePermissionATileOpensNothingAndTheDialogAsks() {
        HomeActivity home = openHomeFromMenu();
        home.findViewById(R.id.onephoto).performClick();
        // Only the permission request starts, no grid; the user denies it.
        Intent request = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        // The denial is fed back as the permission result, with the names and results extras in
        // matching order.
        Shadows.shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button hides it and asks for the permission again, which shows up as a
        // fresh request intent.
        dialog.findViewById(R.id.btn_letdothis).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Shadows.shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void myCreationCountsPicturesNotTheTempFolder() throws Exception {
        grantStorage();
        HomeActivity home = openHomeFromMenu();
        // mkdirs on temp also creates the app folder under dcim, so the folder exists but holds
        // only the temp subfolder.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName);
        assertTrue(new File(folder, "temp").mkdirs());
        // With only the temp folder present, the creations button sends the user back to the main
        // menu instead of opening the creations screen; the view argument is passed as null.
        home.MyCreation(null);
        assertEquals(HomeActivity2.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // One PNG in the folder is enough for the same call to open the creations screen.
        assertTrue(new File(folder, "collage.PNG").createNewFile());
        home.MyCreation(null);
        assertEquals(CreationsActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
