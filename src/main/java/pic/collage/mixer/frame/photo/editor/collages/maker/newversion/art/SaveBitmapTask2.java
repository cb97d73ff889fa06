/*
 * Saves a collage bitmap in the background. A progress dialog opens, the bitmap is cropped to its
 * pixels whose value is not 0, and it is written under a name built from the app name and the
 * current time. On success a toast, ShareActivity and an interstitial follow; otherwise a failure
 * toast shows.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SaveBitmapTask2 extends AsyncTask<Void, Void, Void> {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialog progressDialog;
    private boolean saved;
    private int width;
    final CollageEditorActivity3 activity;
    public SaveBitmapTask2(CollageEditorActivity3 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are read from the uncropped bitmap and later passed to the saver, so
        // they can differ from the cropped bitmap's size.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap is skipped, leaving saved false, so the failure toast shows.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropTransparent(this.bitmap);
            // The name goes into the static AppState.fileName, for example the app name, an
            // underscore, then the millisecond time.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = photo.collage.filter.BitmapSaver.save(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        onSaved(result);
    }

    protected void onSaved(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            Intent intent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(intent);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    private Bitmap cropTransparent(Bitmap source) {
        // Bounds start inverted, with left and top at the size and right and bottom at 0, so the
        // first non-zero pixel sets all four.
        int left = source.getWidth();
        int top = source.getHeight();
        int bottom = 0;
        int right = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Any pixel value other than 0 counts as content, including a transparent pixel
                // whose color bits are not zero.
                if (source.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // The last column and row are included: a box from 2 to 9 gives a width of 8.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // If every pixel is 0, left stays at the width and right at 0, so cropWidth is not
        // positive and the uncropped source is returned.
        if (cropWidth > 0 && cropHeight > 0) {
            return Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
        }
        return source;
    }
}
