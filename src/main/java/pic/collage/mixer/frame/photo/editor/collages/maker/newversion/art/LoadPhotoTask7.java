/*
 * A background task that places the photo at the constructor's path into the selected photo's clip
 * path. A loading dialog is shown until it finishes, and the frame view is then redrawn.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask7
        extends AsyncTask<String, Void, Bitmap>
{
    LoadPhotoTask7(CollageEditorActivity8 paramCollageEditorActivity8, String paramString) {
        editor = paramCollageEditorActivity8;
        path = paramString;
    }

    protected Bitmap doInBackground(String... params) {
        return loadPhotoFromPath(params);
    }

    protected void onPostExecute(Bitmap result) {
        showLoadedPhoto(result);
    }

    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadPhotoFromPath(String... params) {
        // The execute parameters are ignored. path and selectedPhoto are read here on the
        // background thread, so selectedPhoto must not be null.
        editor.placePhotoInPath(path, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);
        return null;
    }

    protected void showLoadedPhoto(Bitmap result) {
        // This runs on the main thread, where it is allowed to dismiss the dialog and invalidate
        // the view.
        progress.dismiss();
        editor.frameView.invalidate();
    }

    final CollageEditorActivity8 editor;

    private final String path;
    ProgressDialog progress;
}
