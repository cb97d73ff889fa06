package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * First step of the flip: writes the flipped bitmap to a temp PNG, then starts
 * SaveFlippedPhotoTask on that file.
 */
class FlipPhotoTask6 extends AsyncTask {
    final CollageEditorActivity7 editor;
    private final Bitmap bitmap;

    @Override
    protected Object doInBackground(Object... params) {
        return saveTempPng((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlipTask((Bitmap) result);
    }

    FlipPhotoTask6(CollageEditorActivity7 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the editor so SaveFlippedPhotoTask can dismiss it later.
        editor.loadingDialog = new ProgressDialog(editor);
        editor.loadingDialog.setMessage("Fliping Photo...");
        editor.loadingDialog.show();
    }

    // Writes the flipped bitmap to a temporary PNG file
    protected Bitmap saveTempPng(String... params) {
        File tempDir = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/").append("dcim").append("/").append(AppConfig.appName).append("/temp").toString());
        // The result has the form "temp_<millis>..png", with two dots before the extension.
        String name = new StringBuilder(String.valueOf("temp_" + Calendar.getInstance().getTimeInMillis())).append(".")
                .append(".png").toString();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        File tempFile = new File(tempDir, name);
        try {
            // tempPath is set before the write, so it stays set even when the write fails.
            editor.tempPath = tempFile.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // saveSucceeded records whether the PNG was fully written and closed.
            editor.saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.saveSucceeded = false;
        }

        // Recycles the unflipped source bitmap loaded by CropPhotoListener once the file is
        // written.
        if (editor.tempBitmap != null) {
            editor.tempBitmap.recycle();
            editor.tempBitmap = null;
        }
        return null;
    }

    protected void startFlipTask(Bitmap bitmap) {
        try {
            // Runs whenever tempPath is set, whether or not the save succeeded.
            if (editor.tempPath != null) {
                new SaveFlippedPhotoTask(editor, editor.tempPath).execute(new String[]{editor.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
