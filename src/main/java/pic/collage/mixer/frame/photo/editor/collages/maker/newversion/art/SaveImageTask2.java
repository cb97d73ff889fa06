package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import android.app.ProgressDialog;
import photo.collage.filter.BitmapSaver;

// Trims the bitmap to its non-transparent area, saves it and opens the share screen.
public class SaveImageTask2 extends AsyncTask<Void, Void, Void> {
    /**
     * The activity is held to start the share screen and show an interstitial after a successful
     * save.
     */
    final PipEditorActivity activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialog loadingDialog;
    private boolean saved;
    private int width;

    /**
     * The width and height are read from the original bitmap before cropping. The saver is still
     * passed these original dimensions.
     */
    public SaveImageTask2(PipEditorActivity collageEditorActivity, Context context, Bitmap bitmap) {
        this.activity = collageEditorActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.loadingDialog = new ProgressDialog(this.context);
        this.loadingDialog.setMessage("Saving Photo...");
        this.loadingDialog.show();
        super.onPreExecute();
    }

    /**
     * A zero-sized bitmap is skipped. saved stays false, so the user sees "Saving Failed".
     */
    protected Void saveInBackground(Void... voidArr) {
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropToContent(this.bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds. It is
            // published through AppState for later screens.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = BitmapSaver.save(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    /**
     * Runs on the UI thread. The dialog is dismissed first, and the share screen opens only when
     * the save returned true.
     */
    protected void onSaveFinished(Void voidR) {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Launch mode 2 is set before ShareActivity starts, so that screen can read it.
            AppConfig.mode = 2;
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            this.activity.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(voidR);
    }

    /**
     * Scans every pixel, column by column, for the bounds of non-zero pixels. Example: pixels only
     * at (2,3) and (5,7) give a crop from (2,3) of size 4x5.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < bitmap.getWidth(); i3++) {
            for (int i4 = 0; i4 < bitmap.getHeight(); i4++) {
                if (bitmap.getPixel(i3, i4) != 0) {
                    if (height > i4) {
                        height = i4;
                    }
                    if (i2 < i4) {
                        i2 = i4;
                    }
                    if (width > i3) {
                        width = i3;
                    }
                    if (i < i3) {
                        i = i3;
                    }
                }
            }
        }
        // Bounds are inclusive: the span is max minus min plus one.
        int i5 = i - width + 1;
        i2 = i2 - height + 1;
        // When nothing is non-zero, the span is at most 0 and the bitmap is returned uncropped.
        return (i5 <= 0 || i2 <= 0) ? bitmap : Bitmap.createBitmap(bitmap, width, height, i5, i2);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onSaveFinished(aVoid);
    }
}
