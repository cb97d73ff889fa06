/*
 * Background task started by SaveBitmapTask3. It loads the saved temporary image into the selected
 * photo's slot, keeping that slot's clip path. Then, on the UI thread, it closes the flip progress
 * dialog, shows a toast and redraws the frame.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask
  extends AsyncTask<String, Void, Bitmap>
{
  final CollageEditorActivity4 editor;
  private final String filePath;
  
  @Override
  protected Bitmap doInBackground(String... params)
  {
    return flipInBackground(params);
  }
  
  @Override
  protected void onPostExecute(Bitmap result)
  {
    onFlipFinished(result);
  }
  
  FlipImageTask(CollageEditorActivity4 editor, String filePath)
  {
    this.editor = editor;
    this.filePath = filePath;
  }
  
  protected Bitmap flipInBackground(String... params)
  {
    // Uses the constructor's filePath and ignores the strings passed to execute; the null it
    // returns is what onPostExecute receives.
    this.editor.addShapedImage(this.filePath, this.editor.selectedPhoto.getClipPath(), this.editor.selectedPhoto);
    return null;
  }
  
  protected void onFlipFinished(Bitmap result)
  {
    // flipDialog is created and shown by SaveBitmapTask3.onPreExecute, so it has to be set before
    // this task finishes.
    this.editor.flipDialog.dismiss();
    Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
    this.editor.frameView.invalidate();
  }
  
  @Override
  protected void onPreExecute() {}
}
