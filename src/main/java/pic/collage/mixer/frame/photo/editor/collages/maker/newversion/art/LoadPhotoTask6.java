package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a photo into the selected shape in the background, with a progress dialog shown meanwhile.
 */
class LoadPhotoTask6 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;
    private final String path;
    ProgressDialog progress;

    LoadPhotoTask6(CollageEditorActivity5 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.show();
    }

    protected Bitmap loadPhoto(String... args) {
        // Runs off the UI thread, so selectedItem must be set before execute and must not change
        // while the task runs.
        editor.loadContourPhoto(path, editor.selectedItem.getShapePath(), editor.selectedItem);
        // The work is done as a side effect on the editor, so the result is always null.
        return null;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void finishLoad(Bitmap bitmap) {
        progress.dismiss();
        // Repaints on the UI thread once the load is done.
        editor.frameView.invalidate();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishLoad(bitmap);
    }
}
