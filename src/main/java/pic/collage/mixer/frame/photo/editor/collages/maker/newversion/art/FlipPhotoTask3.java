/*
 * Writes a bitmap to a timestamped PNG file in the background while a progress dialog is shown,
 * then hands the file's path to FlipPhotoTask4. The path is passed through owner.lastPath rather
 * than through the task result. The owner's hasChanges flag records whether the write succeeded.
 * Whatever the outcome, the owner's savedBitmap is recycled and cleared before the background step
 * ends.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask3 extends AsyncTask {
    final CollageEditorActivity3 owner;
    private final Bitmap bitmap;

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmapToFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        openSavedImage((Bitmap) result);
    }

    FlipPhotoTask3(CollageEditorActivity3 collageEditorActivity, Bitmap bitmap) {

        this.owner = collageEditorActivity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created on the UI thread before the background write starts, and it is
        // kept in owner.flipDialog.
        this.owner.flipDialog = new ProgressDialog(this.owner);
        this.owner.flipDialog.setMessage("Fliping Photo...");
        this.owner.flipDialog.show();
    }

    protected Bitmap saveBitmapToFile(String... params) {
        FileOutputStream fOut = null;
        // Files go under the external storage "dcim" folder, in a "temp" subfolder of
        // AppConfig.appName.
        File path = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName + "/temp");
        // The current time in milliseconds makes each run's file name different from earlier ones.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, fileName + "." + ".png");
        try {
            // The path is recorded before the stream opens, so it stays set even if the write
            // throws; hasChanges then becomes false, and openSavedImage still sees a non-null
            // path.
            this.owner.lastPath = file.getAbsolutePath();
            fOut = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            this.owner.hasChanges = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.hasChanges = false;
        }
        // This runs after both the success and the failure branch, so the old bitmap is always
        // released.
        if (this.owner.savedBitmap != null) {
            this.owner.savedBitmap.recycle();
            this.owner.savedBitmap = null;
        }
        // Always returns null; the result is read from owner.lastPath instead.
        return null;
    }

    protected void openSavedImage(Bitmap bitmap) {
        try {
            if (this.owner.lastPath != null) {
                new FlipPhotoTask4(this.owner, this.owner.lastPath).execute(new String[]{this.owner.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
