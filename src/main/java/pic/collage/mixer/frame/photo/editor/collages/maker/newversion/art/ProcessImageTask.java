/*
 * Shows a progress dialog, runs the owner's placePhotoInPath on a worker thread, then dismisses
 * the dialog and redraws the collage on the UI thread. The photo path comes from the constructor,
 * not from the arguments passed to execute.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs the owner's placePhotoInPath off the main thread while a progress dialog is shown.
 */
class ProcessImageTask extends AsyncTask {
    ProgressDialog dialog;
    final CollageEditorActivity3 owner;
    private final String path;

    @Override
    protected Object doInBackground(Object... params) {
        return processImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishProcessing((Bitmap) result);
    }

    ProcessImageTask(CollageEditorActivity3 collageEditorActivity, String path) {

        this.owner = collageEditorActivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.dialog = new ProgressDialog(this.owner);
        this.dialog.show();
    }

    protected Bitmap processImage(String... params) {
        // owner.selectedItem is read when the worker runs, so it must be non-null then; both the
        // clip path and the item itself are taken from it.
        this.owner.placePhotoInPath(this.path, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
        return null;
    }

    protected void finishProcessing(Bitmap bitmap) {
        this.dialog.dismiss();
        // The placement changes what the collage shows, and this redraw after it makes the change
        // appear.
        this.owner.collageView.invalidate();
    }
}
