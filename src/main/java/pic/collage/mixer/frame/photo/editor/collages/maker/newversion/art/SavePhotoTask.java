package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import android.app.ProgressDialog;
import photo.collage.filter.BitmapSaver;

/**
 * Crops transparent margins, saves the bitmap under a timestamped name, then opens the share
 * screen on success.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final CollageEditorActivity editor;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private ProgressDialog progress;
    private boolean saved;
    private int width;

    public SavePhotoTask(CollageEditorActivity paramCollageEditorActivity, Context context, Bitmap bitmap) {
        this.editor = paramCollageEditorActivity;
        this.context = context;
        // Width and height are captured here from the uncropped bitmap and are passed on to the
        // saver even after cropping.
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

    protected Void savePhoto(Void... paramVarArgs) {
        // A zero-sized bitmap skips saving, leaving saved false so the failure toast is shown.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropTransparent(this.bitmap);

            // The name is kept in a shared static field, so later screens can read the file name
            // just saved.
            AppState.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();

            this.saved = BitmapSaver.save(this.editor.getApplicationContext(), this.bitmap, this.width, this.height, AppState.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void paramVoid) {

        if (this.progress != null) {
            this.progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Mode 2 is set before the share screen starts so that screen sees it on creation.
            AppConfig.mode = 2;
            Intent localIntent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(localIntent);
            this.editor.showAd();

        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(paramVoid);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap b) {
        int i = b.getWidth();
        int j = b.getHeight();
        // Starting min bounds at the full size and max bounds at 0 lets any opaque pixel narrow
        // them.
        int k = 0;
        int m = 0;
        for (int i1 = 0; i1 < b.getWidth(); i1++) {
            for (int i2 = 0; i2 < b.getHeight(); i2++) {
                if (b.getPixel(i1, i2) == 0) {
                    continue;
                }
                if (j > i2) {
                    j = i2;
                }
                if (m < i2) {
                    m = i2;
                }
                if (i > i1) {
                    i = i1;
                }
                if (k < i1) {
                    k = i1;
                }
            }
        }
        // The span is max minus min without +1, so the last opaque row and column are dropped; for
        // opaque columns 2 to 5 the width is 3.
        int i3 = k - i;
        int i4 = m - j;
        // If everything is transparent, or the opaque area is a single row or column, the original
        // bitmap is returned uncropped.
        if ((i3 > 0) && (i4 > 0)) {
            b = Bitmap.createBitmap(b, i, j, i3, i4);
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
