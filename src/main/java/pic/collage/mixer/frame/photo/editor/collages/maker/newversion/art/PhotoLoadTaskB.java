/*
 * Background task that shows a Loading Photo progress dialog, inserts the photo at path into the
 * editor's selected photo using that photo's clip path, then dismisses the dialog and redraws the
 * frame. It differs from PhotoLoadTaskA only in the dialog's message, and likewise takes its path
 * from the constructor, not from the execute arguments.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTaskB extends AsyncTask {
    /**
     * Kept on the task so finishLoading can dismiss the dialog that onPreExecute created.
     */
    ProgressDialog loadingDialog;
    final CollageEditorActivity7 editor;
    private final String path;

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoading((Bitmap) result);
    }

    PhotoLoadTaskB(CollageEditorActivity7 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new ProgressDialog(editor);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhoto(String... values) {
        // Reads selectedPhoto off the UI thread, so it must stay set until this task finishes.
        editor.insertPathItem(this.path, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);
        // Always null; finishLoading ignores its argument.
        return null;
    }

    /**
     * Runs on the UI thread once the insert is done, so the frame redraw sees the new photo.
     */
    protected void finishLoading(Bitmap bitmap) {
        this.loadingDialog.dismiss();
        editor.frameView.invalidate();
    }
}
