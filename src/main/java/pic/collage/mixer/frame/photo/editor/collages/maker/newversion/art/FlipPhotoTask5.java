/*
 * SaveBitmapTask4 runs this second step after writing a temporary PNG. On a worker thread it puts
 * the image at path into the selected item's clip region. Then, on the UI thread, it closes the
 * editor's shared loader dialog, shows a toast and repaints the frame.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask5 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;
    private final String path;

    FlipPhotoTask5(CollageEditorActivity5 editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... args) {
        return flipPhoto(args);
    }

    protected Bitmap flipPhoto(String... args) {
        // selectedItem is read when the background step runs, so it must be non-null then. Its
        // clip path decides where the photo is placed.
        editor.addPhotoInPath(path, editor.selectedItem.getClipPath(), editor.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFlipped(bitmap);
    }

    protected void onFlipped(Bitmap bitmap) {
        // loader was created and shown in SaveBitmapTask4.onPreExecute, so this task must only run
        // after that one.
        editor.loader.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        editor.frameView.invalidate();
    }


}
