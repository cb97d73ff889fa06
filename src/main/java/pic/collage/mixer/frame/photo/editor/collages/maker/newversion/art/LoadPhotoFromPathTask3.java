package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a photo from the path passed to execute, with a progress dialog shown meanwhile.
 */
class LoadPhotoFromPathTask3 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;
    ProgressDialog progress;

    LoadPhotoFromPathTask3(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhotoFromPath(params);
    }

    protected Bitmap loadPhotoFromPath(String... params) {
        // Only the first argument is used; calling execute with no arguments throws.
        editor.loadContourPhotoFromPath(params[0]);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishLoad(bitmap);
    }

    protected void finishLoad(Bitmap bitmap) {
        // Closes the dialog and repaints on the UI thread.
        progress.dismiss();
        editor.frameView.invalidate();
    }
}
