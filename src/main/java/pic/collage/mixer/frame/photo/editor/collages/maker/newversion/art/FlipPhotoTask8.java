package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * AsyncTask that flips the selected sticker's photo in the background and refreshes the collage view
 */
class FlipPhotoTask8 extends AsyncTask {

    final CollageEditorActivity9 editor;
    private final String filePath;

    protected void onPreExecute() {

    }

    FlipPhotoTask8(CollageEditorActivity9 maincrap, String s) {
        super();
        editor = maincrap;
        filePath = s;
    }


    /**
     * The execute arguments are cast to String[], so callers must pass strings; flipPhoto ignores
     * them and uses the path given to the constructor.
     */
    protected Object doInBackground(
            Object... args) {
        return flipPhoto((String[]) args);
    }

    protected Bitmap flipPhoto(String... args) {
        editor.addShapeToCollage(filePath, editor.selectedPhoto.getClipPath(), editor.selectedPhoto);
        return null;
    }

    protected void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        onFlipFinished(bitmap);
    }

    protected void onFlipFinished(Bitmap result) {
        // Runs on the UI thread after the flip, so the progress dialog is closed and the view
        // refreshed only once the saved bitmap exists.
        editor.flipDialog.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        editor.collageView.invalidate();
    }
}
