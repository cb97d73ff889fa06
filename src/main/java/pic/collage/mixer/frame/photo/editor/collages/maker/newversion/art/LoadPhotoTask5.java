/*
 * Background task that adds a shaped photo from a path while a progress dialog is shown, then
 * dismisses the dialog and redraws the frame view on the main thread.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask5 extends AsyncTask<String, Bitmap, Bitmap> {

    final CollageEditorActivity4 owner;

    ProgressDialog loadPhoto;

    LoadPhotoTask5(CollageEditorActivity4 owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        this.loadPhoto = new ProgressDialog(this.owner);
        this.loadPhoto.setMessage("Loading Photo...");
        this.loadPhoto.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Only the first argument is read, so execute must be given at least one path.
        this.owner.addShapedPhoto(params[0]);
        // The work happens on the owner, so onPostExecute always receives null.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showPhoto(result);
    }

    protected void showPhoto(Bitmap aBitmap) {
        this.loadPhoto.dismiss();
        this.owner.frameView.invalidate();
    }
}
