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

/**
 * Crops the finished collage to its visible content, saves it under a time-stamped name and opens
 * the share screen on success.
 */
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
        // Width and height are taken from the uncropped bitmap and are the sizes passed to the
        // saver, even after cropping.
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
        // A zero-sized bitmap is skipped, leaving saved false so the failure toast is shown.
        if (width == 0 || height == 0) {
            return;
        }
        bitmap = cropToContent(bitmap);
        // The name is the app name plus the current time in milliseconds, so saves in different
        // milliseconds get different names; it is stored in shared state.
        AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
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

    /**
     * Runs on the UI thread, so it may dismiss the dialog, show toasts and start an activity.
     */
    protected void onSaveFinished(Void value) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Mode 2 is set before starting ShareActivity, which can then read it from AppConfig.
            AppConfig.mode = 2;
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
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
        // Min bounds start at the full size and max bounds at 0, so any opaque pixel narrows them.
        int rightMin = bitmap.getWidth();
        int topMax = 0;
        int topMin = bitmap.getHeight();
        int rightMax = 0;
        // Reads every pixel one at a time, so cost grows with width times height.
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    if (topMin > j)
                        topMin = j;
                    if (topMax < j)
                        topMax = j;
                    if (rightMin > i)
                        rightMin = i;
                    if (rightMax < i)
                        rightMax = i;
                }
            }
        }

        // Width and height are max minus min without adding one, so the last opaque column and row
        // fall outside the crop.
        int width = rightMax - rightMin;
        int height = topMax - topMin;
        // With no opaque pixels, or content one pixel wide or tall, the difference is 0 or less
        // and the bitmap is returned uncropped.
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(bitmap, rightMin, topMin, width, height);
        }
        else {
            return bitmap;
        }
    }
}
