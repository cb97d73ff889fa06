/*
 * Second step of the flip started by FlipAndSaveTask3: in the background it places the saved image
 * file into the selected photo's region, then on the main thread it closes the shared progress
 * dialog, shows a success toast and redraws the collage.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask {

    private final String path;
    final CollageEditorActivity2 activity;

    FlipPhotoTask2(CollageEditorActivity2 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // Runs on the background thread and needs selectedPhoto to be non-null.
        activity.placeImageInRegion(path, activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object... paramVarArgs) {
        // The execute arguments are cast to String[], but flipPhoto uses the path given to the
        // constructor.
        return flipPhoto((String[]) paramVarArgs);
    }

    @Override
    protected void onPostExecute(Object o) {
        // flipPhoto always returns null, so onFlipDone receives null.
        onFlipDone((Bitmap) o);
    }

    protected void onFlipDone(Bitmap paramBitmap) {
        // This dialog was opened by FlipAndSaveTask3 and stored on the activity.
        activity.flipDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }
}
