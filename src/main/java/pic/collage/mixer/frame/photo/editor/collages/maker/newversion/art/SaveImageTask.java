/*
 * Saves a bitmap off the main thread. onPreExecute shows a progress dialog. doInBackground crops
 * away fully transparent borders and writes the image through BitmapSaver under a timestamped name
 * kept in AppState.fileName. onPostExecute closes the dialog, then either opens ShareActivity and
 * shows an interstitial or shows a failure toast. The saved flag is the only result passed from
 * the background step to the main-thread step.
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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity11 activity;
    /**
     * width and height are taken from the bitmap before cropping, and these values are what
     * BitmapSaver receives.
     */
    private int width;
    private int height;
    /**
     * Written in the background step and read after it. It stays false when the size is zero, so
     * that case shows the failure toast.
     */
    private boolean saved;
    private Context context;
    private ProgressDialog progressDialog;
    private Bitmap bitmap;

    /**
     * bitmap must be non-null, because its size is read immediately.
     */
    public SaveImageTask(CollageEditorActivity11 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created on the main thread before the background work starts, using the
        // passed context.
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();

        super.onPreExecute();
    }

    /**
     * Runs on the worker thread. A zero width or height skips both cropping and saving.
     */
    protected Void saveInBackground(Void... params) {
        if (width != 0 && height != 0) {
            bitmap = cropTransparentEdges(bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds, for
            // example an app name followed by "_1700000000000".
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = BitmapSaver.save(activity.getApplicationContext(), bitmap, width, height, AppState.fileName);
        }
        return null;
    }

    /**
     * Runs on the main thread with the result of the background step.
     */
    protected void showSaveResult(Void result) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppConfig.mode is set before ShareActivity starts, so the new activity can read
            // it.
            AppConfig.mode = 2;
            Intent shareIntent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(shareIntent);
            activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        // The super call is made here because onPostExecute only delegates to this method.
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    /**
     * Scans every pixel column by column and keeps the smallest and largest x and y of any pixel
     * not equal to Color.TRANSPARENT, then cuts out that box. For example, in a 10×10 bitmap whose
     * only visible pixels are at (2,3) and (5,7), the bounds are x 2..5 and y 3..7, giving a 4×5
     * crop at (2,3).
     */
    private Bitmap cropTransparentEdges(Bitmap bitmap) {
        int smallX = bitmap.getWidth();
        int largeX = 0;
        int smallY = bitmap.getHeight();
        int largeY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only the exact value 0 counts as empty. A pixel with zero alpha but non-zero
                // colour bits still widens the bounds.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    smallY = smallY > y ? y : smallY;
                    largeY = largeY < y ? y : largeY;
                    smallX = smallX > x ? x : smallX;
                    largeX = largeX < x ? x : largeX;
                }
            }
        }
        // Bounds are inclusive: the span is max minus min plus one.
        int shapeWidth = largeX - smallX + 1;
        int shapeHeight = largeY - smallY + 1;
        // A fully transparent bitmap leaves smallX at the width and largeX at 0, which gives a
        // negative size, so the bitmap is returned uncropped.
        if (shapeWidth > 0 && shapeHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, smallX, smallY, shapeWidth, shapeHeight);
        }
        return bitmap;
    }
}
