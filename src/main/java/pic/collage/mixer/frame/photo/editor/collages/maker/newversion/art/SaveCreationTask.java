/*
 * Saves a finished collage off the UI thread. The bitmap's transparent border is trimmed, and the
 * result is stored through BitmapSaver under a name built from the app name and the current
 * milliseconds. On success ShareActivity opens and an interstitial ad is shown. The saved flag
 * carries the outcome from the background step to onPostExecute. width and height come from the
 * untrimmed bitmap and are passed to BitmapSaver along with the trimmed one.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.BitmapSaver;
import android.app.ProgressDialog;

public class SaveCreationTask extends AsyncTask {
    private Bitmap bitmap;
    /**
     * Stays false unless BitmapSaver reports success, so a skipped save counts as a failure.
     */
    private boolean saved;
    private Context context;
    private int width;
    private int height;
    private ProgressDialog progressDialog;
    final CollageEditorActivity7 editor;

    @Override
    protected Object doInBackground(Object... params) {
        return saveImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSaveResult((Void) result);
    }

    public SaveCreationTask(CollageEditorActivity7 editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // Measured before trimming, so they keep the full canvas size even after cropToContent
        // shrinks the bitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips the trim and the save entirely, so saved stays false and
        // the failure toast shows.
        if (width != 0 && height != 0) {
            bitmap = cropToContent(bitmap);
            // The name is kept in shared AppState.fileName, not just passed along, so it outlives
            // this task.
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = BitmapSaver.save(editor.getApplicationContext(), this.bitmap, this.width, this.height,
                    AppState.fileName);
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        // Null check guards against onPostExecute running without onPreExecute having created the
        // dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // AppConfig.mode is set before ShareActivity starts, so the value is already in place
            // when that activity runs.
            AppConfig.mode = 2;
            Intent shareIntent = new Intent(context, ShareActivity.class);
            context.startActivity(shareIntent);
            editor.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    // Trims the fully transparent border around the drawn content
    private Bitmap cropToContent(Bitmap bitmap) {
        // The first bounds start at the far edges and the last bounds at 0, so the first
        // non-transparent pixel found overwrites all four.
        int firstX = bitmap.getWidth();
        int firstY = bitmap.getHeight();
        int lastX = 0;
        int lastY = 0;

        // Checks every pixel with getPixel, so a 1000 by 1000 bitmap costs a million calls on the
        // background thread.
        for (int x = 0; x < bitmap.getWidth(); ++x) {
            for (int y = 0; y < bitmap.getHeight(); ++y) {
                // A pixel counts as content when its packed ARGB value is non-zero; a pixel with
                // alpha 0 but colour bits set still counts.
                if (bitmap.getPixel(x, y) != 0) {
                    if (firstY > y) {
                        firstY = y;
                    }

                    if (lastY < y) {
                        lastY = y;
                    }

                    if (firstX > x) {
                        firstX = x;
                    }

                    if (lastX < x) {
                        lastX = x;
                    }
                }
            }
        }

        // The last row and column are included: content spanning x 10 to 20 gives a width of 11.
        int newWidth = lastX - firstX + 1;
        // Example: content from y 5 to 9 gives a height of 9 - 5 + 1 = 5.
        int newHeight = lastY - firstY + 1;
        // With no content pixels, firstX stays at the width and lastX at 0, so a 100-wide bitmap
        // gives 0 - 100 + 1 = -99 and is returned uncropped.
        if (newWidth > 0 && newHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, firstX, firstY, newWidth, newHeight);
        }

        return bitmap;
    }
}
