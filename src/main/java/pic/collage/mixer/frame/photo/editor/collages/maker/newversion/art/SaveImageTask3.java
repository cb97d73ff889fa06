/*
 * Saves a bitmap in the background behind a "Saving Photo..." dialog. Transparent borders are
 * cropped, a name is built from the app name and the current time, and BitmapSaver writes the
 * file. On success the task shows a toast, sets AppConfig.mode to 2, opens ShareActivity and calls
 * the editor's showInterstitial; otherwise it shows a failure toast.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.BitmapSaver;
import android.app.ProgressDialog;

public class SaveImageTask3 extends AsyncTask<Void, Void, Void> {

    final CollageEditorActivity9 editor;
    private int width, height;
    private ProgressDialog loadingDialog;
    private Context context;
    /**
     * Written on the background thread and read in onPostExecute, where AsyncTask makes the write
     * visible; it stays false when the save is skipped.
     */
    private boolean saved;
    private Bitmap bitmap;

    public SaveImageTask3(CollageEditorActivity9 editor, Context context, Bitmap bitmap) {
        super();
        this.editor = editor;
        this.context = context;
        // Width and height are taken here from the uncropped bitmap, and these values, not the
        // cropped size, are what BitmapSaver.save receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new ProgressDialog(context);

        loadingDialog.setMessage("Saving Photo...");

        loadingDialog.show();

        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips both the crop and the save, leaving saved false, so the
        // user sees "Saving Failed".
        if (width != 0 && height != 0) {
            // Crop the fully transparent border away before saving
            bitmap = trimTransparentBorder(bitmap);

            // Kept in the static AppState.fileName before saving, in the form app name,
            // underscore, then epoch milliseconds.
            AppState.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();

            saved = BitmapSaver.save(editor.getApplicationContext(), bitmap, width, height, AppState.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.mode = 2;
            android.content.Intent intent = new android.content.Intent(context, ShareActivity.class);
            context.startActivity(intent);
            editor.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    private Bitmap trimTransparentBorder(Bitmap source) {
        int maxX = 0;
        int minX = source.getWidth();
        int maxY = 0;
        int minY = source.getHeight();

        // Walks every pixel column by column and widens the box around any pixel whose value isn't
        // exactly 0. A pixel with zero alpha but non-zero colour channels still counts, and each
        // pixel costs one getPixel call.
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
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

        // Bounds are inclusive, so the last column and row count too
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;

        // Example: a 100x80 bitmap with visible pixels only at x 10..19 and y 5..9 crops to 10x5
        // from (10,5). An all-transparent one leaves minX 100 and maxX 0, giving width -99, so the
        // source is returned unchanged.
        if (cropWidth > 0 && cropHeight > 0) {
            return Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight);
        } else {
            return source;
        }
    }
}
