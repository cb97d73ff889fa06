package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a photo into the selected shape with a "Loading Photo..." dialog.
 */
class LoadPhotoTask22 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;
    private final String path;
    ProgressDialog progress;

    LoadPhotoTask22(CollageEditorActivity5 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadPhoto(String... args) {
        // Runs in the background; selectedItem must be non-null and stay the same until the task
        // ends.
        editor.loadContourPhoto(path, editor.selectedItem.getShapePath(), editor.selectedItem);

        return null;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void finishLoad(Bitmap bitmap) {
        // Closes the dialog opened in onPreExecute and repaints.
        progress.dismiss();
        editor.frameView.invalidate();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        finishLoad(bitmap);
    }
}
