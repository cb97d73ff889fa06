/*
 * Order of work for CollageEditorActivity3: the loading dialog shows before the background step,
 * and the dialog closes only after addPathPhoto returns, followed by a redraw of collageView.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs addPathPhoto in the background on the first execute argument, with a progress dialog
 * around it.
 */
class ProcessPathTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 activity;

    ProcessPathTask(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    ProgressDialog progress;

    protected void onPreExecute() {
        this.progress = new ProgressDialog(this.activity);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap doInBackground(String... params) {
        // Only params[0] is read, so execute must be given at least one path.
        this.activity.addPathPhoto(params[0]);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        onPathProcessed(result);
    }

    protected void onPathProcessed(Bitmap result) {
        // Runs on the UI thread after the background step, so the redraw includes the photo just
        // added.
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }
}
