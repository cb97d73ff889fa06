package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Runs placePhotoInPath off the UI thread on the selected photo, then dismisses the activity's
 * loading dialog and redraws. It shows no dialog of its own, so the caller must have shown
 * loadingDialog first.
 */
class FlipPhotoTask4 extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final CollageEditorActivity3 activity;

    FlipPhotoTask4(CollageEditorActivity3 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... arg0) {
        // Always returns null; the result is applied to selectedPhoto by the static call, not
        // passed back.
        activity.placePhotoInPath(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        onFlipDone(result);
    }

    protected void onFlipDone(Bitmap result) {
        this.activity.flipDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
}
