/*
 * Writes a bitmap to a timestamped PNG in a temp folder on external storage, records the path and
 * a success flag on the editor, frees the editor's textureBitmap and then hands the path to
 * FlipPhotoTask8. onPreExecute opens a progress dialog in editor.flipDialog before the file work
 * starts on a worker thread. onPostExecute runs on the UI thread after the write has finished, so
 * the flip task only starts once the file is complete.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipAndSaveTask extends AsyncTask<String, Void, Bitmap>{
    final CollageEditorActivity9 editor;
    private final Bitmap bitmap;

    FlipAndSaveTask(CollageEditorActivity9 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveTempPng(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        openSavedImage(result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept in flipDialog, so presumably later code closes it, since this task
        // does not.
        editor.flipDialog = new ProgressDialog(editor);
        editor.flipDialog.setMessage("Fliping Photo...");
        editor.flipDialog.show();
    }

    protected Bitmap saveTempPng(String... color) {
        FileOutputStream out = null;
        // The folder is the external storage root plus /dcim/, AppConfig.appName and /temp; mkdirs
        // below creates any missing levels.
        File dir = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig.appName).append("/").append("temp").toString());
        // The millisecond timestamp gives each save its own name, unless two saves fall in the
        // same millisecond.
        String name = new StringBuilder(String.valueOf("temp")).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File newfile = new File(dir, new StringBuilder(String.valueOf(name)).append(".").append(".png").toString());
        try {
            // textValue is set before the write starts, so only hasImageFlag tells whether the
            // file was written.
            editor.textValue = newfile.getAbsolutePath();
            out = new FileOutputStream(newfile);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            editor.hasImageFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.hasImageFlag = false;
        }
        // This step runs whether or not the write succeeded; afterwards editor.textureBitmap is
        // null.
        if (editor.textureBitmap != null) {
            editor.textureBitmap.recycle();
            editor.textureBitmap = null;
        }
        return null;
    }

    protected void openSavedImage(Bitmap result) {
        try {
            if (editor.textValue != null) {
                // The flip task gets the same path both as a constructor argument and as its
                // execute argument.
                new FlipPhotoTask8(editor, editor.textValue).execute(new String[]{editor.textValue});
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
