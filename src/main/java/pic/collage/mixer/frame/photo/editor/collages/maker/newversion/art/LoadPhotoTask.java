package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the photo at the given path into the selected item behind a progress dialog.
 */
class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    private final String path;
    ProgressDialog progress;

    LoadPhotoTask(CollageEditorActivity paramCollageEditorActivity, String path) {

        this.editor = paramCollageEditorActivity;
        this.path = path;
    }

    protected void onPreExecute() {

        progress = new ProgressDialog(this.editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadImage(String... paramVarArgs) {

        // The constructor path is used, not the execute arguments, and selectedItem must be
        // non-null.
        CollageEditorActivity.processImage(editor, this.path, this.editor.selectedItem.getIndex(), this.editor.selectedItem);
        return null;
    }

    protected void onLoadFinished(Bitmap paramBitmap) {

        this.progress.dismiss();
        editor.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoadFinished(result);
    }
}
