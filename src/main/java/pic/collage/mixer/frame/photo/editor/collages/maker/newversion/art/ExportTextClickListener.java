package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * Loads the text item's source at screen size, flips it, and hands the flipped copy to
 * FlipAndSaveTask3.
 */
class ExportTextClickListener implements View.OnClickListener {
    private final Object item;
    private final Dialog dialog;
    final CollageEditorActivity2 activity;

    ExportTextClickListener(CollageEditorActivity2 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = activity.getScreenSize();
        activity.previewBitmap = BitmapLoader.load(activity, screenSize.x, screenSize.y, true, null, ((ImageItem) this.item).getPath());
        try {
            if (activity.previewBitmap != null) {
                // previewBitmap stays set on the activity, and FlipAndSaveTask3 recycles it after
                // writing.
                new FlipAndSaveTask3(activity, CollageEditorActivity2.flipBitmap(activity.previewBitmap, Variant.Aaadis)).execute(new String[]{activity.currentText});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
