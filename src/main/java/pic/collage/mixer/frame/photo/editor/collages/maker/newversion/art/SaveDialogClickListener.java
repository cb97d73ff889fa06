/*
 * Handles the confirm button of a save dialog. It closes the dialog, loads the given image item at
 * display size into the activity's overlayBitmap, flips that bitmap and starts a FlipAndSaveTask2
 * with the activity's savedPath.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class SaveDialogClickListener implements View.OnClickListener
{


    final CollageEditActivity activity;
    private final Dialog dialog;
    private final Object item;

    SaveDialogClickListener(CollageEditActivity activity, Dialog dialog, Object item)
    {

        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v)
    {

        // The dialog is closed first, so it is gone even if loading or saving then fails.
        dialog.dismiss();
        Point size = new Point();
        size = activity.getDisplaySize();


        // The item must be an ImageItem. Any other type throws ClassCastException here, outside the
        // try block.
        activity.overlayBitmap = BitmapLoader.load(activity, size.x, size.y, true,
                                                    null, ((ImageItem)item).getPath().toString());


        try
        {
            // A null load result skips flipping and saving without any message to the user.
            if (activity.overlayBitmap != null) 
            {

                Bitmap flipped = CollageEditActivity.flipBitmap(activity.overlayBitmap, ArtMode.Aaadis);
                final FlipAndSaveTask2 task = new FlipAndSaveTask2(activity, flipped);
                // The task runs asynchronously, so onClick returns before saving ends; savedPath
                // is read at this moment.
                task.execute(new String[] {activity.savedPath});
            }
        }
        catch (Exception e)
        {
            // Errors from flipping or starting the task are only printed, and the dialog stays
            // closed.
            e.printStackTrace();
        }
    }
}
