/*
 * Places the image at the constructor's path into the selected photo's region on a background
 * thread, showing a loading dialog while it runs and redrawing the collage view afterwards.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask2 extends AsyncTask {

    /**
     * Owned by this task: shown before the background work and dismissed when it ends.
     */
    ProgressDialog loadingDialog;
    private final String path;
    final CollageEditorActivity2 activity;

    LoadPhotoTask2(CollageEditorActivity2 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new ProgressDialog(activity);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // The path comes from the constructor; the execute arguments are ignored. selectedPhoto
        // must be non-null.
        activity.placeImageInRegion(path, activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object... paramVarArgs) {
        return loadPhoto((String[]) paramVarArgs);
    }

    @Override
    protected void onPostExecute(Object o) {
        // loadPhoto always returns null, so onLoadDone gets null and does not use it.
        onLoadDone((Bitmap) o);
    }

    protected void onLoadDone(Bitmap paramBitmap) {
        this.loadingDialog.dismiss();
        activity.collageView.invalidate();
    }
}
