/*
 * Runs the save as an AsyncTask. onPreExecute shows a progress dialog on the UI thread.
 * doInBackground crops and writes the bitmap off the UI thread, and onPostExecute dismisses the
 * dialog and reports the result. The saved flag set in the background step links the two later
 * steps. On success it sets AppConfig.mode to 2, opens ShareActivity and asks the activity to show
 * an interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import android.app.ProgressDialog;
import photo.collage.filter.BitmapSaver;

// Trims the bitmap to its non-transparent area, saves it and opens the share screen.
public class SaveImageTask2 extends AsyncTask<Void, Void, Void> {
    final PipEditorActivity activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialog loadingDialog;
    private boolean saved;
    private int width;

    public SaveImageTask2(PipEditorActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // The size is read from the bitmap passed in, before any crop; a zero width or height
        // later skips the save.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.loadingDialog = new ProgressDialog(this.context);
        this.loadingDialog.setMessage("Saving Photo...");
        this.loadingDialog.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... params) {
        // When the size is zero nothing is written, saved stays false and the user sees the
        // failure toast.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropToContent(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds, kept
            // in the static AppState.fileName.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // BitmapSaver gets the cropped bitmap but the width and height captured before
            // cropping.
            this.saved = BitmapSaver.save(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            this.activity.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Scans every pixel, column by column, for the bounds of non-zero pixels. Example: pixels only
     * at (2,3) and (5,7) give a crop from (2,3) of size 4x5.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        // The minimum bounds start at the full size and the maximum bounds at 0, so the first
        // non-zero pixel sets all four.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only fully transparent black, value 0, counts as empty; opaque black is
                // 0xFF000000 and so counts as content.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Bounds are inclusive: the span is max minus min plus one.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // When nothing is non-zero, the span is at most 0 and the bitmap is returned uncropped.
        return (cropWidth <= 0 || cropHeight <= 0) ? bitmap : Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onSaveFinished(aVoid);
    }
}
