package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs processImagePath in the background on the first execute argument, with a progress dialog
 * around it.
 */
class ProcessPathTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 activity;

    ProcessPathTask(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    ProgressDialog processPath;

    protected void onPreExecute() {
        this.processPath = new ProgressDialog(this.activity);
        this.processPath.setMessage("Loading Photo...");
        this.processPath.show();
    }

    protected Bitmap doInBackground(String... arg0) {
        // Expects at least one argument; executing with none throws
        // ArrayIndexOutOfBoundsException.
        CollageEditorActivity3.processImagePath(this.activity, arg0[0]);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        onPathProcessed(result);
    }

    protected void onPathProcessed(Bitmap result) {
        this.processPath.dismiss();
        this.activity.collageView.invalidate();
    }
}
