/*
 * Second step of a flip: in the background it adds the saved flipped image at path to the editor's
 * selected item through addShapeImage with that item's clip path, then closes the dialog
 * FlipPhotoTask left open, shows a success toast and redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    private final String path;

    FlipResultTask(CollageEditorActivity paramCollageEditorActivity, String path) {

        this.editor = paramCollageEditorActivity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap flipImage(String... paramVarArgs) {

        // Uses the constructor's path; the strings given to execute are ignored, and selectedItem
        // must be non-null here.
        editor.addShapeImage(this.path, editor.selectedItem.getClipPath(), this.editor.selectedItem);
        return null;
    }

    protected void onFlipFinished(Bitmap paramBitmap) {

        // flipDialog must still be the dialog FlipPhotoTask showed; replacing it between the two
        // tasks would leave that dialog open.
        this.editor.flipDialog.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.editor.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipImage(params);
    }


    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }
}
