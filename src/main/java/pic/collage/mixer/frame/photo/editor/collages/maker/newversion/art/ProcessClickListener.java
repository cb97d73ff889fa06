package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * On click, loads the tapped photo's file at screen size and saves a flipped copy in the
 * background.
 */
class ProcessClickListener implements View.OnClickListener {

    final CollageEditorActivity4 activity;

    private final Dialog dialog;
    private final Object item;

    ProcessClickListener(CollageEditorActivity4 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the slower rendering work starts.
        this.dialog.dismiss();

        new Point();
        Point size = activity.getDisplaySize();

        // The tapped item is a slot photo; its file is loaded and kept on the activity.
        activity.photoBitmap = BitmapLoader.load(
                activity,
                size.x,
                size.y,
                true,
                null,
                ((ImageItem) item).getPath());

        try {
            // A null bitmap skips the save step.
            if (activity.photoBitmap != null) {
                new SaveBitmapTask3(
                        activity,
                        CollageEditorActivity4.flipBitmap(activity.photoBitmap, SortOrder.Aaadis)).execute(new String[]{activity.textValue});
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
