package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads a photo from the given path into the selected photo in the background, with a progress
 * dialog shown meanwhile.
 */
class LoadPhotoTask4
  extends AsyncTask<String, Void, Bitmap>
{
  ProgressDialog progress;
  final CollageEditorActivity4 editor;
  private final String path;
  
  @Override
  protected Bitmap doInBackground(String... params)
  {
    return loadPhotoInBackground(params);
  }
  
  @Override
  protected void onPostExecute(Bitmap result)
  {
    finishLoading(result);
  }
  
  LoadPhotoTask4(CollageEditorActivity4 editor, String path)
  {
    this.editor = editor;
    this.path = path;
  }
  
  protected void finishLoading(Bitmap result)
  {
    // The progress dialog is created in onPreExecute, which runs before this, so it is not null
    // here.
    this.progress.dismiss();
    this.editor.frameView.invalidate();
  }
  
  protected Bitmap loadPhotoInBackground(String... params)
  {
    // The photo is loaded into selectedPhoto as a side effect, which is why null is returned.
    CollageEditorActivity4.loadPhotoInto(this.editor, this.path, this.editor.selectedPhoto.getSource(), this.editor.selectedPhoto);
    return null;
  }
  
  @Override
  protected void onPreExecute()
  {
    this.progress = new ProgressDialog(this.editor);
    this.progress.show();
  }
}
