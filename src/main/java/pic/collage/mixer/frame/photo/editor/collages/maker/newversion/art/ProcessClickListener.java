package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * On click, renders the item's text into a screen-sized bitmap and saves a flipped copy in the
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

        // The item must be a TextItem or the cast throws; the result is cached on the activity.
        activity.cachedBitmap = BitmapLoader.load(
                activity,
                size.x,
                size.y,
                true,
                null,
                ((TextItem) item).getText().toString());

        try {
            // A null bitmap skips the save step.
            if (activity.cachedBitmap != null) {
                new SaveBitmapTask3(
                        activity,
                        CollageEditorActivity4.flipBitmap(activity.cachedBitmap, SortOrder.Aaadis)).execute(new String[]{activity.textValue});
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
