/*
 * Saves the finished collage bitmap in the background under a progress dialog: the bitmap is
 * cropped to its non-transparent area, given a time-based name and written through BitmapSaver,
 * then the share screen opens on success or a failure toast shows. The saved flag carries the
 * background result to the UI-thread step.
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

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity editor;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialog progress;
    private boolean saved;
    private int width;

    public SavePhotoTask(CollageEditorActivity editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // Width and height come from the uncropped bitmap, and these, not the cropped size, are
        // passed to BitmapSaver.save.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.progress = new ProgressDialog(this.context);
        this.progress.setMessage("Saving Photo...");
        this.progress.show();
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) {
        // A zero width or height skips saving, so saved stays false and "Saving Failed" is shown.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropTransparent(this.bitmap);

            // The name is the app_name string, an underscore and the current time in milliseconds,
            // kept in the shared AppState.fileName.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();

            this.saved = BitmapSaver.save(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {

        if (this.progress != null) {
            this.progress.dismiss();
        }
        // On success AppConfig.mode is set to 2 before ShareActivity starts, and showAd runs after
        // the start call.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            Intent intent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(intent);
            this.editor.showAd();

        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap b) {
        int minX = b.getWidth();
        int minY = b.getHeight();
        int maxX = 0;
        int maxY = 0;
        // Every pixel is read with getPixel; e.g. a 100 by 50 bitmap whose non-zero pixels span x
        // 10 to 19 and y 5 to 9 becomes a 10 by 5 bitmap taken from (10, 5).
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // Only pixels equal to 0 are skipped; a pixel with alpha 0 but non-zero color bits
                // still counts toward the bounds.
                if (b.getPixel(x, y) == 0) {
                    continue;
                }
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
        // The last opaque row and column are included: for opaque columns 2 to 5 the width is 4.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // If everything is transparent the original bitmap is returned uncropped.
        if ((cropWidth > 0) && (cropHeight > 0)) {
            b = Bitmap.createBitmap(b, minX, minY, cropWidth, cropHeight);
        }
        return b;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return savePhoto(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }
}
