/*
 * Saves PhotoCollageEditorActivity's capture off the main thread. onPreExecute puts up a progress
 * dialog. doInBackground crops the bitmap to its non-transparent box and hands it to BitmapSaver
 * with the cropped size. onPostExecute closes the dialog and shows a toast. A successful save sets
 * AppConfig.mode to 2, opens ShareActivity and asks the activity for its interstitial. The saved
 * flag carries the outcome from the worker step to the main thread.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.BitmapSaver;

/**
 * Save of PhotoCollageEditorActivity: trims the capture to its non-transparent area, saves it as
 * "<app_name>_<millis>" and opens the share screen on it.
 */
public class SaveImageTask5 extends AsyncTask<Void, Void, Void> {
    final PhotoCollageEditorActivity activity;
    private Bitmap bitmap;
    private Context context;
    private ProgressDialog dialog;
    /**
     * False unless BitmapSaver.save returned true. An empty bitmap leaves it false.
     */
    private boolean saved;

    public SaveImageTask5(PhotoCollageEditorActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Saving Photo...");
        dialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap is skipped, so saved stays false and the failure toast shows.
        if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            bitmap = cropToContent(bitmap);
            AppState.fileName = context.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            // The size is read after the crop, so the dimensions passed match the trimmed bitmap.
            saved = BitmapSaver.save(activity.getApplicationContext(), bitmap, bitmap.getWidth(),
                    bitmap.getHeight(), AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            context.startActivity(new Intent(context, ShareActivity.class));
            activity.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The smallest rectangle holding every non-transparent pixel; the whole bitmap when there is
     * none.
     */
    private Bitmap cropToContent(Bitmap src) {
        // right and bottom start at -1 and still read -1 when no pixel is non-zero; that is the
        // test in the return. Example: content in columns 3..7 and rows 2..4 gives a 5×3 crop at
        // (3,2).
        int left = src.getWidth(), top = src.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < src.getWidth(); x++) {
            for (int y = 0; y < src.getHeight(); y++) {
                // Zero means all four channels are zero. A pixel with alpha 0 but some colour
                // still counts as content.
                if (src.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? src : Bitmap.createBitmap(src, left, top, right - left + 1, bottom - top + 1);
    }
}
