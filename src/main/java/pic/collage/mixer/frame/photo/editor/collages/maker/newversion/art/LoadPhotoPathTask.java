/*
 * A background task that adds a photo from a file path to the editor while a loading dialog is
 * shown. Afterwards it closes the dialog and redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoPathTask
      extends AsyncTask<String, Void, Bitmap>
{
    LoadPhotoPathTask(CollageEditorActivity8 paramCollageEditorActivity8) {
        editor = paramCollageEditorActivity8;
    }

    protected Bitmap doInBackground(String... params) {
        return openPhotoPath(params);
    }

    protected void onPostExecute(Bitmap result) {
        finishLoading(result);
    }

    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap openPhotoPath(String... params) {
        // Only the first execute parameter is used; calling execute with no arguments throws an
        // index exception here.
        editor.addPathPhoto(params[0]);
        return null;
    }

    protected void finishLoading(Bitmap result) {
        // progress was created in onPreExecute, which AsyncTask always runs before the result step
        // on the main thread.
        progress.dismiss();
        editor.frameView.invalidate();
    }

    final CollageEditorActivity8 editor;
    ProgressDialog progress;
}
