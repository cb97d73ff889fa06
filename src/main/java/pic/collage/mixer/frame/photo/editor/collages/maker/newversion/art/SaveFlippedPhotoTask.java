/*
 * Background step that inserts the flipped PNG at path into the editor's selected photo. Back on
 * the UI thread, it dismisses the editor's shared loadingDialog created by FlipPhotoTask6, shows a
 * success toast and redraws the frame.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class SaveFlippedPhotoTask extends AsyncTask {
    final CollageEditorActivity7 editor;
    private final String path;

    @Override
    protected Object doInBackground(Object... params) {
        return flipPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showFlipResult((Bitmap) result);
    }

    SaveFlippedPhotoTask(CollageEditorActivity7 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // Reads selectedPhoto off the UI thread, so it must stay set until this task finishes; the
        // execute arguments are not read.
        editor.insertPathItem(this.path, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);
        return null;
    }

    protected void showFlipResult(Bitmap bitmap) {
        // loadingDialog must already exist, as FlipPhotoTask6 ensures; the success toast shows
        // whatever the insert did.
        editor.loadingDialog.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        editor.frameView.invalidate();
    }
}
