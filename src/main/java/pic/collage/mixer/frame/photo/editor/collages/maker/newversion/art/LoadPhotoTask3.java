/*
 * Background task that places the photo at path into the activity's selected collage item. It
 * shows a progress dialog while it runs and redraws the collage afterwards.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask3 extends AsyncTask<String, Void, Bitmap> {
    private final String path;
    final CollageEditorActivity3 activity;

    LoadPhotoTask3(CollageEditorActivity3 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    ProgressDialog progress;

    protected void onPreExecute() {
        this.progress = new ProgressDialog(this.activity);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap doInBackground(String... params) {
        // The execute arguments are ignored: the path comes from the constructor, and the clip
        // path and item come from selectedItem when the task runs.
        this.activity.placePhotoInPath(this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        onImageProcessed(result);
    }

    protected void onImageProcessed(Bitmap result) {
        // Dismissal and redraw run on the UI thread once the placement has finished.
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }
}
