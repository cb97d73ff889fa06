/*
 * The second stage of the flip. In the background it places the saved flipped file into the
 * selected photo's clip path. On the main thread it then closes the flip progress dialog, shows a
 * success toast and redraws the frame view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask2
      extends AsyncTask<String, Void, Bitmap>
{
    FlipResultTask2(CollageEditorActivity8 paramCollageEditorActivity8, String paramString) {
        activity = paramCollageEditorActivity8;
        path = paramString;
    }

    protected Bitmap doInBackground(String... params) {
        return reloadFlippedPhoto(params);
    }

    protected void onPostExecute(Bitmap result) {
        showFlipSuccess(result);
    }

    protected void onPreExecute() {}

    protected Bitmap reloadFlippedPhoto(String... params) {
        // This uses the path from the constructor, not the execute parameters. selectedPhoto is
        // read on the background thread and must not be null, or the call throws there.
        activity.placePhotoInPath(path, activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    protected void showFlipSuccess(Bitmap result) {
        // flipDialog must be the dialog shown by FlipPhotoTask7, or this dismiss acts on some
        // other dialog.
        activity.flipDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        // The redraw is requested last so that the frame view shows the newly placed image.
        activity.frameView.invalidate();
    }

    final CollageEditorActivity8 activity;
    private final String path;
}
