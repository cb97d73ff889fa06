/*
 * Background task that shows a progress dialog, adds a shape to the collage and then closes the
 * dialog and redraws. The shape is built from the path given at construction and the selected
 * photo's clip path. AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order,
 * so progress is set before showResult dismisses it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class FilterApplyTask extends AsyncTask<String, Void, Bitmap>{
    final CollageEditorActivity9 editor;
    private final String path;
    ProgressDialog progress;

    FilterApplyTask(CollageEditorActivity9 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return applyFilter(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.show();
    }

    protected Bitmap applyFilter(String... color) {
        // This runs on the worker thread; editor.selectedPhoto must be non-null here or
        // getClipPath throws, and the returned bitmap is always null.
        editor.addShapeToCollage(this.path, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);
        return null;
    }

    protected void showResult(Bitmap result) {
        progress.dismiss();
        // This runs on the UI thread after the background work, so the added shape appears on the
        // next draw.
        editor.collageView.invalidate();
    }
}
