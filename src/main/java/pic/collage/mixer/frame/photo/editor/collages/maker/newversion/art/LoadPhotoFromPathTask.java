package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a photo whose path is passed as the first execute argument; at least one argument is
 * required.
 */
class LoadPhotoFromPathTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    ProgressDialog progress;

    LoadPhotoFromPathTask(CollageEditorActivity paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    protected void onPreExecute() {

        progress = new ProgressDialog(this.editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadPhoto(String... paramVarArgs) {

        // Executing with no arguments throws ArrayIndexOutOfBoundsException in the background
        // thread.
        CollageEditorActivity.loadPhotoFromPath(editor, paramVarArgs[0]);
        return null;
    }

    protected void onLoaded(Bitmap paramBitmap) {

        this.progress.dismiss();
        this.editor.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoaded(result);
    }
}
