package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads regions for the selected sticker in the background while a progress dialog is shown.
 */
class PhotoLoadTask extends AsyncTask<String, Void, Bitmap> {
    ProgressDialog loader;

    final CollageEditorActivity2 editor;

    @Override    
    protected void onPreExecute() {
         loader = new ProgressDialog(editor);
        loader.show();
    }

     // Perform this operation off of the main thread.
     @Override
     protected Bitmap doInBackground(String... params) {
          // Runs off the main thread, so placeImageInRegion must not touch views; the result comes only
          // through shared editor state.
          editor.placeImageInRegion(path, editor.selectedPhoto.getClipPath(),
                editor.selectedPhoto);
          // Returns null; onPostExecute only redraws and does not use the result.
          return null;
     }     

     // Callback when complete. Executed on main thread.
     @Override
     protected void onPostExecute(Bitmap result) {
          // The progress dialog is dismissed before the redraw, on the main thread.
          loader.dismiss();
          editor.collageView.invalidate();
     }

    private final String path;

    PhotoLoadTask(CollageEditorActivity2 editor, String path)
    {
        super();
        this.editor = editor;
        this.path = path;
    }
}
