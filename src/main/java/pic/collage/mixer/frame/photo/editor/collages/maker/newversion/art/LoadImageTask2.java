/*
 * Background task that shows a "Loading Photo..." dialog and passes the first path given to
 * execute to the editor's addPathPhoto. It then closes the dialog and redraws the collage view.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * AsyncTask that loads a photo file into the editor while showing a progress dialog
 */
class LoadImageTask2 extends AsyncTask {

    final CollageEditorActivity9 editor;
    ProgressDialog progressDialog;

    protected void onPreExecute() {
        progressDialog = new ProgressDialog(editor);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    LoadImageTask2(CollageEditorActivity9 maincrap) {
        super();
        editor = maincrap;
    }

    protected Object doInBackground(
            Object... args) {
        // execute must receive a String[] holding at least one path: an array created as Object[]
        // fails this cast, and an empty one fails at paths[0].
        String paths[] = (String[]) args;
        return loadImage(paths);
    }

    protected Bitmap loadImage(String... paths) {
        editor.addPathPhoto(paths[0]);
        return null;
    }

    protected void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        onLoadFinished(bitmap);
    }

    protected void onLoadFinished(Bitmap bitmap) {
        progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
