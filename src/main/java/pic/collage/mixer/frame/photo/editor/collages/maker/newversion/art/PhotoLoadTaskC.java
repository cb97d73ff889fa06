/*
 * Background task that adds the photo named by the first execute argument through the editor's
 * addPathPhoto. A Loading Photo progress dialog is shown before the work and dismissed after it,
 * followed by a frame redraw.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTaskC extends AsyncTask {
    ProgressDialog loadingDialog;
    final CollageEditorActivity7 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhotoFromUri((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoading((Bitmap) result);
    }

    PhotoLoadTaskC(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new ProgressDialog(editor);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhotoFromUri(String... params) {
        // execute must be given at least one path; with none, params[0] throws
        // ArrayIndexOutOfBoundsException on the background thread.
        editor.addPathPhoto(params[0]);
        return null;
    }

    /**
     * Runs on the UI thread; bitmap is always null, and only the dialog and the redraw matter
     * here.
     */
    protected void finishLoading(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        editor.frameView.invalidate();
    }
}
