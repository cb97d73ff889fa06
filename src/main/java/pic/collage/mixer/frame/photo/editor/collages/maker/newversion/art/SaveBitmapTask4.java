/*
 * Writes the given bitmap as a PNG into a temp folder on external storage and records its path in
 * editor.pendingPath. It then starts FlipPhotoTask5 on that path, so the saved image is placed in
 * the selected item. This task creates and shows the editor's shared loader dialog, and
 * FlipPhotoTask5 dismisses it, so the two tasks work as a pair.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask4 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;
    private final Bitmap bitmap;

    SaveBitmapTask4(CollageEditorActivity5 editor, Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        editor.loader = new ProgressDialog(editor);
        editor.loader.setMessage("Fliping Photo...");
        editor.loader.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveTempPng(params);
    }

    protected Bitmap saveTempPng( String... args) {
        // The folder is <external storage>/dcim/<AppConfig.appName>/temp; mkdirs creates any
        // missing parent folders too.
        File target = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        // A millisecond timestamp in the name keeps each save from overwriting the one before.
        String tempName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!target.exists()) {
            target.mkdirs();
        }
        File file = new File(target, tempName + "." + ".png");
        FileOutputStream outputStream;
        try {
            // pendingPath is set before the stream opens, so it holds the target path even if the
            // write later throws.
            editor.pendingPath = file.getAbsolutePath();
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // hasChanges becomes true only after compress, flush and close all succeed; any
            // exception sets it to false.
            editor.hasChanges = true;
        } catch (Exception e) {
            e.printStackTrace();
            editor.hasChanges = false;
        }
        // recycle frees the editor's texture pixels, so nothing may draw editor.textureBitmap
        // after this save.
        if (editor.textureBitmap != null) {
            editor.textureBitmap.recycle();
            editor.textureBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onSaved(bitmap);
    }

    protected void onSaved(Bitmap bitmap) {
        try {
            // onSaved runs on the UI thread, where AsyncTask.execute must be called, so the flip
            // task is chained from here.
            if (editor.pendingPath != null) {
                FlipPhotoTask5 task = new FlipPhotoTask5(editor, editor.pendingPath);
                task.execute(editor.pendingPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
