/*
 * Writes a flipped bitmap to a temporary PNG file in the background under a progress dialog, then
 * starts FlipResultTask on the saved path. The dialog lives in the editor's flipDialog, not in
 * this task, because FlipResultTask dismisses it; the file path travels through the editor's
 * lastText.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    private final Bitmap bitmap;

    FlipPhotoTask(CollageEditorActivity paramCollageEditorActivity, Bitmap bitmap) {

        this.editor = paramCollageEditorActivity;
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {

        // Creating the dialog here replaces any earlier flipDialog on the editor.
        editor.flipDialog = new ProgressDialog(this.editor);
        this.editor.flipDialog.setMessage("Fliping Photo...");
        this.editor.flipDialog.show();
    }

    protected Bitmap saveBitmap(String... paramVarArgs) {

        // The folder is dcim/AppConfig.appName/temp on external storage, created if missing; the
        // file name starts with "temp_" and the current time in milliseconds.
        File localFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        String newpath = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!localFile.exists()) localFile.mkdirs();
        localFile = new File(localFile, newpath + "." + "." + "png");
        try {
            // lastText gets the path before writing starts, so it is set even if the write throws;
            // hasChanges records whether the write finished.
            editor.lastText = localFile.getAbsolutePath();
            FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
            localFileOutputStream.flush();
            localFileOutputStream.close();
            editor.hasChanges = true;
        } catch (Exception localException) {
            localException.printStackTrace();
            editor.hasChanges = false;
        }
        // The unflipped source in previewBitmap is recycled on both paths.
        if (editor.previewBitmap != null) {
            editor.previewBitmap.recycle();
            editor.previewBitmap = null;
        }
        return null;
    }

    protected void notifySaved(Bitmap paramBitmap) {

        try {
            // The follow-up task is started only when lastText is non-null.
            if (editor.lastText != null) {
                new FlipResultTask(editor, editor.lastText).execute(new String[]{this.editor.lastText});
                return;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmap(params);
    }


    @Override
    protected void onPostExecute(Bitmap result) {
        notifySaved(result);
    }
}
