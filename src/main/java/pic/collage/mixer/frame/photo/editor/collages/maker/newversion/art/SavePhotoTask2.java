/*
 * Saves a finished creation: the bitmap is trimmed of transparent margins and written through
 * BitmapSaver on a background thread while a progress dialog is shown. The outcome, kept in saved,
 * decides on the main thread whether the user sees a failure toast or is taken to ShareActivity
 * with an interstitial shown.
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

public class SavePhotoTask2 extends AsyncTask {
    private Bitmap bitmap;
    final CollageEditorActivity2 activity;
    private Context context;
    private int width;
    private int height;
    private ProgressDialog progressDialog;
    private boolean saved;

    public SavePhotoTask2(CollageEditorActivity2 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are taken from the untrimmed bitmap here, and these original sizes, not
        // the cropped ones, are what BitmapSaver receives.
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

    protected Void saveCreation(Void... params) {
        // A bitmap with zero width or height skips trimming and saving, leaving saved false, so
        // onSaveDone shows the failure toast.
        if ((this.width == 0) || (this.height == 0))
            return null;
        this.bitmap = trimTransparentBorder(this.bitmap);
        // The file name is the app name, an underscore and the current time in milliseconds,
        // stored in the shared AppState.fileName.
        AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
        this.saved = BitmapSaver.save(activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        return null;
    }

    protected void onSaveDone(Void result) {
        if (progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveCreation((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        onSaveDone((Void) o);
    }

    // Crops away the fully transparent margins around the drawn content.
    private Bitmap trimTransparentBorder(Bitmap source) {
        // The bounds start inverted, with the minimums at the full size and the maximums at 0, so
        // any content pixel pulls them inward.
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < source.getWidth(); x++)
            for (int y = 0; y < source.getHeight(); y++) {
                // Only pixels whose ARGB value is exactly 0 count as empty; a transparent pixel
                // with any colour bits set is treated as content.
                if (source.getPixel(x, y) == 0)
                    continue;
                if (minY > y) {
                    minY = y;
                }
                maxY = maxY < y ? y : maxY;
                if (minX > x) {
                    minX = x;
                }
                if (maxX < x) {
                    maxX = x;
                }
            }
        // The last content column and row are included: content in columns 10 to 20 is 11 wide.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // With no content the bounds stay inverted: for a 100 by 80 bitmap cropWidth is 0 - 100 +
        // 1 = -99, so the source is returned uncropped.
        if ((cropWidth > 0) && (cropHeight > 0)) {
            source = Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight);
        }
        return source;
    }
}
