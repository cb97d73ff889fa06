/*
 * Writes the given bitmap to a timestamped PNG in a temp folder under external storage. It records
 * the path in editor.textValue and the outcome in hasBackground, then frees editor.photoBitmap.
 * Back on the UI thread it starts a FlipImageTask on that file, and that task dismisses the
 * progress dialog shown here. The call order is: onPreExecute shows the dialog, doInBackground
 * saves, onPostExecute starts the flip.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask3
  extends AsyncTask<String, Void, Bitmap>
{
  final CollageEditorActivity4 editor;
  private final Bitmap bitmap;
  
  @Override
  protected Bitmap doInBackground(String... params)
  {
    return saveBitmapToTemp(params);
  }
  
  SaveBitmapTask3(CollageEditorActivity4 editor, Bitmap bitmap)
  {
    this.editor = editor;
    this.bitmap = bitmap;
  }
  
  protected Bitmap saveBitmapToTemp(String... params)
  {
    File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
    // The millisecond time keeps successive saves apart; a time of 1234 gives the base name
    // temp_1234.
    String name = "temp_" + Calendar.getInstance().getTimeInMillis();
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File file = new File(dir, name + "." + ".png");
    try
    {
      // textValue is set before writing, so it holds the path even when the write throws.
      this.editor.textValue = file.getAbsolutePath();
      FileOutputStream out = new FileOutputStream(file);
      this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.flush();
      out.close();
      // Reached only after compress, flush and close all complete without an exception.
      this.editor.hasBackground = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.editor.hasBackground = false;
    }
    // Runs whatever the save outcome was, releasing the editor's photo bitmap memory.
    if (this.editor.photoBitmap != null)
    {
      this.editor.photoBitmap.recycle();
      this.editor.photoBitmap = null;
    }
    return null;
  }
  
  @Override
  protected void onPostExecute(Bitmap result)
  {
    startFlipTask(result);
  }
  
  @Override
  protected void onPreExecute()
  {
    // Stored on the editor rather than in this task, so FlipImageTask can dismiss it later.
    this.editor.flipDialog = new ProgressDialog(this.editor);
    this.editor.flipDialog.setMessage("Fliping Photo...");
    this.editor.flipDialog.show();
  }
  
  protected void startFlipTask(Bitmap result)
  {
    try
    {
      // The flip starts only when a path was recorded; exceptions from starting it are printed and
      // swallowed.
      if (this.editor.textValue != null) {
        new FlipImageTask(this.editor, this.editor.textValue).execute(new String[] { this.editor.textValue });
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
