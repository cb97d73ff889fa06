/*
 * Drives the photo picker under Robolectric against a fake MediaStore. A content provider
 * registered for the MediaStore authority answers queries from an in-memory SQLite images table.
 * The tests insert rows that point at small PNGs they write, build the activity, then check the
 * album list, the grid for the selected album and the result the picker hands back. One test
 * covers a normal pick and the other an empty gallery cancelled with back. The database is static,
 * so addPicture writes into whichever provider setupContentProvider created last.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerActivityTest {

    // The images table of MediaStore, in an in-memory database, so AlbumPicker's queries run as written.
    public static class Media extends ContentProvider {
        /**
         * Static so addPicture can insert rows directly; each onCreate replaces it with a fresh
         * empty database, so rows never carry over between tests that call setupContentProvider.
         */
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives only as long as this object.
            db = SQLiteDatabase.create(null);
            // Only these five columns exist; a projection, selection or sort order that names any
            // other column makes db.query throw.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT,"
                    + " bucket_id TEXT, datetaken INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The Uri is ignored, so every query under this authority reads the one images table;
            // grouping and having are always null, and only the projection, selection, arguments
            // and sort order pass through.
            return db.query("images", columns, where, args, null, null, order);
        }

        /**
         * Writes through the resolver do nothing; tests fill the table through db instead.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * Writes a real 8x8 PNG at external-files/<album>/<name> and adds a row whose _data points at
     * it, so the picker can both list it and decode it; returns the absolute path so the test can
     * compare it with the picked result.
     */
    private static String addPicture(String album, String bucketId, String name, long taken) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), album);
        // The return value is ignored because it is false when an earlier call already made this
        // album's folder.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("bucket_display_name", album);
        row.put("bucket_id", bucketId);
        // datetaken sets the order within an album: hill.png (300) is newer than sea.png (100).
        row.put("datetaken", taken);
        Media.db.insert("images", null, row);
        return file.getAbsolutePath();
    }

    @Test
    public void listsAlbumsShowsTheChosenOneAndReturnsTheTappedPath() throws Exception {
        // Must run before the activity is built, so the queries it makes during setup reach this
        // provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        addPicture("Trips", "2", "sea.png", 100);
        String newest = addPicture("Trips", "2", "hill.png", 300);
        addPicture("Camera", "1", "me.png", 200);

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so both adapters are filled
        // before they are counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ListView albums = (ListView) picker.findViewById(R.id.listViewImage);
        GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
        // Three rows but only two distinct bucket ids, so two albums.
        assertEquals(2, albums.getAdapter().getCount());
        // "Camera" is opened first; it holds one picture.
        assertEquals(1, grid.getAdapter().getCount());

        // Position 1 is Trips, which holds two pictures.
        albums.performItemClick(null, 1, 1);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 0 must be hill.png, the newest by datetaken, and tapping it ends the picker
        // with that file in the path extra.
        grid.performItemClick(null, 0, 0);

        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(newest, shadow.getResultIntent().getStringExtra("path"));
    }

    @Test
    public void noPicturesShowsTheTextAndBackCancels() {
        // No rows are inserted, so every query returns an empty cursor.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.textview_no_gallery_image).getVisibility());

        // A back press must finish the picker with RESULT_CANCELED and no path.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(picker).getResultCode());
    }
}
