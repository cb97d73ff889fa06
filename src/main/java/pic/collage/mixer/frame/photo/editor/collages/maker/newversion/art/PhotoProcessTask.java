package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs the photo processing off the UI thread behind a progress dialog, then redraws the frame
 * view; the result bitmap is always null.
 */
class PhotoProcessTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    private final String path;
    ProgressDialog progress;

    PhotoProcessTask(CollageEditorActivity paramCollageEditorActivity, String path) {

        this.editor = paramCollageEditorActivity;
        this.path = path;
    }

    protected void onPreExecute() {
        progress = new ProgressDialog(editor);
        progress.show();
    }

    protected Bitmap processPhoto(String... paramVarArgs) {

        // The path given at construction is used; any arguments passed to execute are ignored.
        CollageEditorActivity.processImage(editor,path, editor.selectedItem.getIndex(), this.editor.selectedItem);
        return null;
    }

    /**
     * Runs on the UI thread after the background work, so the dialog opened in onPreExecute is
     * dismissed here.
     */
    protected void onImageReady(Bitmap paramBitmap) {

        this.progress.dismiss();
        this.editor.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return processPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onImageReady(result);
    }
}
