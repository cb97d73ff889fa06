package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * Loads the chosen item at screen size and starts FlipPhotoTask3 on a flipped copy.
 */
class ExportClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final CollageEditorActivity3 activity;

    ExportClickListener(CollageEditorActivity3 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point point = new Point();
        point = this.activity.getScreenMetricsSize();
        // The item must be an ImageItem, or the cast throws ClassCastException.
        this.activity.cachedBitmap = BitmapLoader.load(this.activity, point.x, point.y, true, null, ((ImageItem) item).getPath().toString());
        try {
            // A failed load gives null, and then nothing runs.
            if (this.activity.cachedBitmap != null) {
                new FlipPhotoTask3(this.activity, CollageEditorActivity3.flipBitmap(this.activity.cachedBitmap, PhotoMode.Aaadis)).execute(new String[]{this.activity.textValue});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
