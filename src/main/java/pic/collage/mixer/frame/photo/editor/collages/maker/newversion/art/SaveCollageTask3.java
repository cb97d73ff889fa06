/*
 * Saves a collage bitmap on a background thread. It trims the fully transparent edges, names the
 * file from the app name and the current time, and writes it through BitmapSaver. A progress
 * dialog covers the work. On success the task sets share mode 2, opens ShareActivity and shows an
 * ad; otherwise it shows a failure toast. The saved flag is the only value passed from the
 * background step to the result step.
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

public class SaveCollageTask3
        extends AsyncTask<Void, Void, Void>
{
    public SaveCollageTask3(CollageEditorActivity8 paramCollageEditorActivity8, Context paramContext, Bitmap paramBitmap) {
        editor = paramCollageEditorActivity8;
        context = paramContext;
        width = paramBitmap.getWidth();
        height = paramBitmap.getHeight();
        this.bitmap = paramBitmap;
    }

    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    protected void onPreExecute() {
        this.progress = new ProgressDialog(this.context);
        this.progress.setMessage("Saving Photo...");
        this.progress.show();
        // The dialog is shown before the base call, which does nothing in AsyncTask.
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) {
        // A zero width or height skips cropping and saving, so saved stays false and the failure
        // toast appears.
        if ((this.width != 0) && (this.height != 0)) {
            this.bitmap = cropTransparentBorder(this.bitmap);
            // The name is kept in the static AppState.fileName and is built as the app name, an
            // underscore and the epoch milliseconds.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = BitmapSaver.save(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        // progress is null only if onPreExecute never ran for this task.
        if (this.progress != null) {
            this.progress.dismiss();
        }
        // saved is true only when BitmapSaver reported success in the background step.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Mode 2 is set before ShareActivity starts, so that activity can read it.
            AppConfig.mode = 2;
            Intent localIntent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(localIntent);
            // The ad is requested after ShareActivity has been started.
            this.editor.showAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    private Bitmap cropTransparentBorder(Bitmap paramBitmap) {
        // Minimums start at the full size and maximums at 0, so the first pixel with content pulls
        // both bounds onto itself.
        int minX = paramBitmap.getWidth();
        int maxX = 0;
        int minY = paramBitmap.getHeight();
        int maxY = 0;

        // Every pixel is read with getPixel, so a 1080 by 1920 bitmap costs about 2 million calls.
        for (int x = 0; x < paramBitmap.getWidth(); x++) {
            for (int y = 0; y < paramBitmap.getHeight(); y++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty; a fully transparent
                // pixel with non-zero colour bits still counts as content.
                if (paramBitmap.getPixel(x, y) != 0) {
                    if (minY > y) { minY = y; }
                    maxY = maxY < y ? y : maxY;
                    if (minX > x) { minX = x; }
                    maxX = maxX < x ? x : maxX;
                }
            }
        }
        // The last column and row of content are included: content spanning x 2..5 yields width 4.
        int regionWidth = maxX - minX + 1;
        int regionHeight = maxY - minY + 1;
        // With no content the width or height is 0 or less and the bitmap is returned unchanged.
        return (regionWidth > 0) && (regionHeight > 0) ? Bitmap.createBitmap(paramBitmap, minX, minY, regionWidth, regionHeight) : paramBitmap;
    }

    final CollageEditorActivity8 editor;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialog progress;
    private boolean saved;
    private int width;
}
