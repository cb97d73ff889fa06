/*
 * Saves a collage bitmap off the main thread. A progress dialog is shown first, then the bitmap is
 * trimmed to its non-transparent pixels and written under a timestamped name. On success the share
 * screen opens and an interstitial is shown. The saved flag is set during the background work and
 * read on the main thread once that work ends, and the file name is placed in shared static state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;
import android.app.ProgressDialog;
import photo.collage.filter.BitmapSaver;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity4 owner;

    private Context context;
    private Bitmap bitmap;
    private int width;
    private int height;
    private boolean saved;
    private ProgressDialog progressDialog;

    public SaveCollageTask(CollageEditorActivity4 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        // Width and height come from the bitmap as passed in, before cropping, and these are the
        // sizes the saver receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        saveImage();
        return null;
    }

    protected void saveImage() {
        // A zero-sized bitmap is skipped. saved stays false, so the failure toast is shown.
        if (width == 0 || height == 0) {
            return;
        }
        bitmap = cropToContent(bitmap);
        // The name is the app name, an underscore and the current time in milliseconds, stored in
        // the shared AppState field.
        AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        // The boolean result decides which branch runs after the task ends.
        saved = BitmapSaver.save(
                owner.getApplicationContext(),
                bitmap,
                width,
                height,
                AppState.fileName);
    }

    @Override
    protected void onPostExecute(Void value) {
        onSaveFinished(value);
    }

    protected void onSaveFinished(Void value) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The shared mode flag is set to 2 before the share screen starts.
            AppConfig.mode = 2;
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            // The interstitial is shown only after a successful save. A failed save shows just the
            // toast.
            owner.showInterstitial();
        }
        else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(value);
    }

    /**
     * Crops the bitmap to the bounds of its non-transparent pixels.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        // Minimum bounds start past the edges and maximum bounds start at 0, so the first opaque
        // pixel found sets all four.
        int minX = bitmap.getWidth();
        int maxY = 0;
        int minY = bitmap.getHeight();
        int maxX = 0;
        // Every pixel is read with getPixel, so the cost grows with width times height. The
        // column-first order does not change the resulting bounds.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only pixels exactly equal to TRANSPARENT are skipped, so any partly visible
                // pixel widens the box.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;
                }
            }
        }

        // The last opaque column and row are inside the crop: content spanning x 2..5 gives width 4.
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        // With no opaque pixels the difference is 0 or less and the bitmap is returned uncropped.
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(bitmap, minX, minY, width, height);
        }
        else {
            return bitmap;
        }
    }
}
