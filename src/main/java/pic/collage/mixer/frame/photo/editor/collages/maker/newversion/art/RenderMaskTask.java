/*
 * Background task that renders the mask layout for StickerPickerActivity and then updates the
 * screen. doInBackground calls applyMaskLayout on a worker thread. onPostExecute runs on the UI
 * thread and sizes maskLayout to the canvas bitmap, centred in its parent. It also sets the
 * frame's background to that bitmap and opens the photo picker if no photo is cached. Finally it
 * dismisses the progress dialog and re-enables the save layout that CreateNameListener disabled.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

public class RenderMaskTask extends AsyncTask<Void, Void, Void> {

    final StickerPickerActivity activity;
    
    public RenderMaskTask(StickerPickerActivity activity, Context context, Bitmap finalBitmap) {
        super();
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Runs off the UI thread; the view changes are made in onPostExecute instead.
        activity.applyMaskLayout();
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPostExecute(Void result) {
        // The mask layout takes the canvas bitmap's pixel size: a 720x960 bitmap gives a 720x960
        // layout, centred by the rule below.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                activity.canvasBitmap.getWidth(), activity.canvasBitmap.getHeight());
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        activity.maskLayout.setLayoutParams(layoutParams);
        activity.findViewById(R.id.frame).setBackground(
                new BitmapDrawable(activity.canvasBitmap));
        // If no photo has been cached yet, the picker opens with request code 300, the same code
        // ImagePickListener uses.
        if(AppState.cachedBitmap==null) {
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 300);
        }
        // Only dismisses a dialog that has been set on the activity.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        // Re-enabled after the render so a save cannot start while the mask is being built.
        activity.saveLayout.setClickable(true);
        super.onPostExecute(result);
    }
}
