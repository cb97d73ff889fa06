package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the photo at the first execute argument into the activity while a loading dialog is shown.
 */
class LoadPhotoFromPathTask2 extends AsyncTask {

    ProgressDialog loadingDialog;
    final CollageEditorActivity2 activity;

    LoadPhotoFromPathTask2(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.loadingDialog = new ProgressDialog(activity);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }

    protected Bitmap loadPhotoFromPath(String... paramVarArgs) {
        // At least one path argument is required, or an index error is thrown.
        activity.loadPhotoFromPath(paramVarArgs[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object... paramVarArgs) {
        return loadPhotoFromPath((String[]) paramVarArgs);
    }

    @Override
    protected void onPostExecute(Object o) {
        onLoadDone((Bitmap) o);
    }

    protected void onLoadDone(Bitmap paramBitmap) {
        this.loadingDialog.dismiss();
        activity.collageView.invalidate();
    }
}
