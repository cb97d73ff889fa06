/*
 * Saves a bitmap in the background while a progress dialog is shown. doInBackground crops the
 * bitmap to its content and writes it through BitmapSaver under a timestamped name kept in
 * AppState.fileName. The saved flag carries the outcome to onPostExecute, which closes the dialog
 * and reports it. On success it sets AppConfig.mode to 2, opens ShareActivity and asks the
 * activity to show an ad; on failure it shows only a toast.
 */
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

public class SaveImageTask4 extends AsyncTask<Void, Void, Void>
{
    final CollageEditActivity activity;

    private Bitmap bitmap;
    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Width and height come from the uncropped bitmap in the constructor and are later passed to
     * BitmapSaver alongside the cropped bitmap.
     */
    private int width;
    private int height;
    /**
     * Written on the worker thread and read in showResult on the UI thread; it stays false when
     * nothing is saved.
     */
    private boolean saved;

    public SaveImageTask4(CollageEditActivity activity, Context context, Bitmap bitmap)
    {
        this.activity = activity;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute()
    {
        // The dialog is built here because onPreExecute runs on the UI thread before
        // doInBackground starts.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void[] params)
    {
        // A bitmap with zero width or height skips both crop and save, leaving saved false so the
        // failure toast appears.
        if(width != 0 && height != 0)
        {
            bitmap = cropToContent(bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds, so saves
            // made in different milliseconds get different names.
            AppState.fileName = context.getString(R.string.app_name)+"_"+ Calendar.getInstance().getTimeInMillis();
            saved = BitmapSaver.save(activity.getApplicationContext(), bitmap, width, height, AppState.fileName);
        }
        return null;
    }

    protected void showResult(Void result)
    {
        // progressDialog is set only in onPreExecute, so the null check covers a result arriving
        // without it.
        if(progressDialog != null)
            progressDialog.dismiss();

        if (saved)
        {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Mode 2 is set before ShareActivity starts, so it is already in place when that
            // screen opens.
            AppConfig.mode = 2;
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            activity.showAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // showResult calls the superclass onPostExecute itself, since the override below only
        // delegates here.
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap source)
    {
        // The bounds start inverted, left and top at the far edges and right and bottom at 0, so
        // the first opaque pixel sets all four.
        int l = source.getWidth();
        int t = source.getHeight();
        int r = 0;
        int b = 0;
        // Every pixel is read with getPixel, so a 1000 by 1000 bitmap costs a million calls on the
        // worker thread.
        for(int x = 0; x < source.getWidth(); x++)
        {
            for(int y = 0; y < source.getHeight(); y++)
            {
                // Only pixels exactly equal to Color.TRANSPARENT, value 0, are skipped; any other
                // value counts as content.
                if(source.getPixel(x, y) == Color.TRANSPARENT)
                    continue;
                if(t > y)
                    t = y;
                if(b < y)
                    b = y;
                if(l > x)
                    l = x;
                if(r < x)
                    r = x;
            }

        }

        // The last opaque column and row are included: opaque pixels in columns 2 to 5 give w = 4.
        int w = r - l + 1;
        int h = b - t + 1;
        // No opaque pixel at all gives a non-positive span, and the uncropped bitmap is returned.
        if(w > 0 && h > 0)
            return Bitmap.createBitmap(source, l, t, w, h);
        else
            return source;
    }

    /**
     * Runs on the worker thread; all the slow work is in saveImage.
     */
    protected Void doInBackground(Void params[])
    {
        return saveImage(params);
    }

    /**
     * Runs on the UI thread, which is why the dialog and toasts are handled from here.
     */
    protected void onPostExecute(Void result)
    {
        showResult(result);
    }
}
