/*
 * A background task that writes an already flipped bitmap to a timestamped PNG in a temp folder
 * under external storage. It then starts FlipResultTask2 to place that file into the selected
 * photo. onPreExecute puts the progress dialog in the activity's flipDialog field, and
 * FlipResultTask2 dismisses that same dialog, so this task must start before that one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask7
        extends AsyncTask<String, Void, Bitmap>
{
    FlipPhotoTask7(CollageEditorActivity8 paramCollageEditorActivity8, Bitmap paramBitmap) {
        activity = paramCollageEditorActivity8;
        bitmap = paramBitmap;
    }

    protected Bitmap doInBackground(String... params) {
        return flipAndSave(params);
    }

    protected void onPostExecute(Bitmap result) {
        startFlipLoad(result);
    }

    protected void onPreExecute() {
        activity.flipDialog = new ProgressDialog(activity);
        activity.flipDialog.setMessage("Fliping Photo...");
        activity.flipDialog.show();
    }

    protected Bitmap flipAndSave(String... params) {
        // The folder is created on first use. If it cannot be made, opening the stream below
        // throws and the catch records the failure.
        File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        String timestamp = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File outputFile = new File(tempDir, new StringBuilder(String.valueOf(timestamp)).append(".").append(".png").toString());
        try {
            // lastPath is set before the write, so it holds the new path even when writing fails,
            // and startFlipLoad still goes ahead with it.
            activity.lastPath = outputFile.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // hasRemoteImage records whether the PNG was written: true on success, false on any
            // exception.
            activity.hasRemoteImage = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.hasRemoteImage = false;
        }
        // The source bitmap loaded by the click handler is recycled and cleared only after the
        // flipped copy has been compressed to the file.
        if (activity.bitmap != null) {
            activity.bitmap.recycle();
            activity.bitmap = null;
        }
        // The task always returns null; the saved file's location reaches the next stage through
        // activity.lastPath.
        return null;
    }

    protected void startFlipLoad(Bitmap result) {
        try {
            // This runs on the main thread after the save. Nothing is reloaded when lastPath is
            // null, and exceptions from starting the next task are only printed.
            if (activity.lastPath != null) {
                new FlipResultTask2(activity, activity.lastPath).execute(new String[] { activity.lastPath });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Bitmap bitmap;
    final CollageEditorActivity8 activity;
}
