/*
 * A background task that places the photo at the given path into the selected photo's clip path
 * while a progress dialog is shown. It then dismisses the dialog and redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class RefreshImageTask
      extends AsyncTask<String, Void, Bitmap>
{
    RefreshImageTask(CollageEditorActivity8 paramCollageEditorActivity8, String paramString) {
        editor = paramCollageEditorActivity8;
        path = paramString;
    }

    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }

    protected void onPreExecute() {
        // This dialog is shown with no message text, unlike the loading tasks.
        progress = new ProgressDialog(editor);
        progress.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // As in LoadPhotoTask7, the path comes from the constructor and the execute parameters are
        // ignored. selectedPhoto must be non-null on this background thread.
        editor.placePhotoInPath(path, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);
        return null;
    }

    protected void showResult(Bitmap result) {
        // This runs on the main thread after the background step has returned.
        progress.dismiss();
        editor.frameView.invalidate();
    }

    final CollageEditorActivity8 editor;
    private final String path;

    ProgressDialog progress;
}
