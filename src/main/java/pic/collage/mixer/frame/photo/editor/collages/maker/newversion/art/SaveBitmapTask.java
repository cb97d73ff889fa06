/*
 * Saves an edited bitmap off the UI thread while a progress dialog shows. The background step
 * crops away transparent borders, names the file after the app name and the current time in
 * milliseconds, and hands it to BitmapSaver. Back on the UI thread, success sets AppConfig.mode to
 * 2, opens ShareActivity and shows the activity's interstitial, while failure shows a toast.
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

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    final TextEditorActivity activity;
    private Bitmap bitmap;
    private ProgressDialog dialog;
    private Context context;
    private int width;
    private int height;
    private boolean saved;

    public SaveBitmapTask(TextEditorActivity activity, final Context context, final Bitmap bitmap) {
        this.activity = activity;
        this.context = context;

        // Taken from the uncropped bitmap; these sizes, not the cropped ones, are later passed to
        // BitmapSaver.save.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Saving Photo...");
        dialog.show();

        super.onPreExecute();
    }

    protected Void doInBackground(Void... param) {
        // A zero dimension skips saving and leaves saved false, so the failure toast follows.
        if (this.width == 0 || this.height == 0)
            return null;

        bitmap = cropToContent(bitmap);
        AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        saved = BitmapSaver.save(activity.getApplicationContext(), bitmap, width, height, AppState.fileName);

        return null;
    }

    protected void onPostExecute(Void param) {
        if (dialog != null)
            dialog.dismiss();

        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);

            activity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(param);
    }


    /**
     * Returns the smallest sub-bitmap holding every pixel not equal to 0. Bounds start inverted
     * (left = width, right = 0), so an all-transparent image 100 pixels wide gives width 0 - 100 +
     * 1 = -99, and the bitmap comes back uncropped.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;

        // Find the bounds of all non-transparent pixels
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int color = bitmap.getPixel(x, y);

                // Only the exact value 0 is skipped; a pixel with zero alpha but non-zero RGB
                // still counts as content.
                if (color == 0x00000000)
                    continue;

                if (top > y)
                    top = y;

                if (bottom < y)
                    bottom = y;

                if (left > x)
                    left = x;

                if (right < x)
                    right = x;
            }
        }

        // Bounds are inclusive, so content spanning x from 10 to 20 gives width 11.
        int width = right - left + 1;
        int height = bottom - top + 1;

        // Crop the source image
        if (width > 0 && height > 0)
            bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);

        return bitmap;
    }
}
