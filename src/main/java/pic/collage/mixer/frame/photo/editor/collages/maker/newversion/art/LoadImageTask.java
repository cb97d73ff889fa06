package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads an image from the path into the selected photo while a "Loading Photo..." dialog is shown.
 */
class LoadImageTask
  extends AsyncTask<String, Void, Bitmap>
{
  ProgressDialog progress;
  final CollageEditorActivity4 editor;
  private final String path;
  
  @Override
  protected Bitmap doInBackground(String... params)
  {
    return loadImageInBackground(params);
  }
  
  @Override
  protected void onPostExecute(Bitmap result)
  {
    onLoadFinished(result);
  }
  
  LoadImageTask(CollageEditorActivity4 editor, String path)
  {
    this.editor = editor;
    this.path = path;
  }
  
  protected Bitmap loadImageInBackground(String... params)
  {
    // The loaded image goes into selectedPhoto, so nothing is returned and onLoadFinished only
    // redraws.
    CollageEditorActivity4.loadPhotoInto(this.editor, this.path, this.editor.selectedPhoto.getSource(), this.editor.selectedPhoto);
    return null;
  }
  
  protected void onLoadFinished(Bitmap result)
  {
    // The progress dialog was created in onPreExecute, which runs on the UI thread before the
    // background work.
    this.progress.dismiss();
    this.editor.frameView.invalidate();
  }
  
  @Override
  protected void onPreExecute()
  {
    this.progress = new ProgressDialog(this.editor);
    this.progress.setMessage("Loading Photo...");
    this.progress.show();
  }
}
