/*
 * Runs the first half of a flip: a progress dialog opens on the activity, the given bitmap is
 * written as a PNG into a temp folder on external storage, and once that finishes FlipPhotoTask2
 * is started with the written file's path. The path travels through activity.currentText, and the
 * dialog is stored in activity.flipDialog so FlipPhotoTask2 can dismiss it.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipAndSaveTask3 extends AsyncTask {

    private final Bitmap bitmap;
    final CollageEditorActivity2 activity;

    FlipAndSaveTask3(CollageEditorActivity2 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept on the activity rather than in this task because FlipPhotoTask2
        // closes it after the second step.
        activity.flipDialog = new ProgressDialog(activity);
        activity.flipDialog.setMessage("Fliping Photo...");
        activity.flipDialog.show();
    }

    @Override
    protected void onPostExecute(Object o) {
        startFlipTask((Bitmap) o);
    }

    @Override
    protected Object doInBackground(Object... paramVarArgs) {
        // The execute arguments arrive as a String array; they are passed on, but saveBitmapToTemp
        // does not read them.
        return saveBitmapToTemp((String[]) paramVarArgs);
    }

    // Writes the bitmap to a temporary PNG and remembers its path for the flip task.
    protected Bitmap saveBitmapToTemp(String... paramVarArgs) {
        // The target folder is dcim/appName/temp under external storage, and mkdirs creates any
        // missing parent folders.
        File localFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        // The current time in milliseconds makes each temp name distinct, for example temp_12345
        // at time 12345.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!localFile.exists())
            localFile.mkdirs();
        File file = new File(localFile, str + "." + "" + ".png");
        try {
            // The path is stored before the stream opens, so currentText holds it whether or not
            // the write succeeds; bitmapChanged records which of the two happened.
            activity.currentText = file.getAbsolutePath();
            FileOutputStream localFileOutputStream = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
            localFileOutputStream.flush();
            localFileOutputStream.close();
            activity.bitmapChanged = true;
        } catch (Exception localException) {
            localException.printStackTrace();
            activity.bitmapChanged = false;
        }
        // previewBitmap is recycled whatever the write's outcome, and the field is set to null so
        // later checks see it as gone.
        if (activity.previewBitmap != null) {
            activity.previewBitmap.recycle();
            activity.previewBitmap = null;
        }
        // Always returns null, so onPostExecute passes null to startFlipTask, which does not use
        // its argument.
        return null;
    }

    protected void startFlipTask(Bitmap paramBitmap) {
        try {
            // The flip step starts only when a path was recorded in currentText.
            if (activity.currentText != null)
                new FlipPhotoTask2(activity, activity.currentText).execute(new String[]{activity.currentText});
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
