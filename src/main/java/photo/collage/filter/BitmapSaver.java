package photo.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;

import pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art.AppState;

/**
 * Saves a finished picture as <name>.PNG in the app's folder, <external storage>/dcim/<app name>.
 */
public class BitmapSaver {

    // The width and height are the picture's size before it was cropped to its content; the
    // bitmap is saved as it is. Returns whether the file was written.
    public static boolean save(Context context, Bitmap bitmap, int width, int height, String name) {
        File folder = new File(AppState.appDirPath);
        // The mkdirs result is ignored; if the folder can't be made, opening the stream throws and
        // save returns false.
        folder.mkdirs();
        // An existing file with the same name is overwritten.
        File file = new File(folder, name + ".PNG");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
        // This runs only after a successful write, so the gallery indexes the new file. The scan
        // runs asynchronously and save does not wait for it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }
}
