/*
 * Background task that shows a "Loading Photo..." dialog and calls the editor's addShapeToCollage
 * with the stored path and the selected photo's clip path. It then closes the dialog and redraws
 * the collage view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * AsyncTask that flips the selected sticker's photo in the background while showing a progress dialog
 */
class FlipPhotoWithDialogTask extends AsyncTask {
    final CollageEditorActivity9 editor;
    ProgressDialog progressDialog;
    private final String filePath;

    protected void onPreExecute() {
        progressDialog = new ProgressDialog(editor);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    FlipPhotoWithDialogTask(CollageEditorActivity9 maincrap, String s) {
        super();
        editor = maincrap;
        filePath = s;
    }

    protected Object doInBackground(
            Object... args) {
        // flipPhoto never reads the arguments, but execute must still get a String[], since an
        // array created as Object[] fails this cast.
        return flipPhoto((String[]) args);
    }

    protected Bitmap flipPhoto(String... args) {

        // selectedPhoto must be set before execute, because its clip path is read here on the
        // background thread.
        editor.addShapeToCollage(filePath, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);

        // Always null, so onFlipFinished receives null; the task's effect is the editor state
        // changed by addShapeToCollage.
        return null;
    }

    protected void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        onFlipFinished(bitmap);
    }

    protected void onFlipFinished(Bitmap result) {
        progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
