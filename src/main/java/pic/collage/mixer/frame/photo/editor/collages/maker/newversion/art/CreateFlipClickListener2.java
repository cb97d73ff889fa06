/*
 * Handles the flip option in a photo item's dialog. It closes the dialog, reloads the item's image
 * at screen size and flips it with flipBitmap. It then hands the flipped copy to FlipPhotoTask7,
 * which saves it and starts loading it back into the selected photo.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateFlipClickListener2
        implements View.OnClickListener
{
    CreateFlipClickListener2(CollageEditorActivity8 paramCollageEditorActivity8, Dialog paramDialog, Object paramObject) {
        editor = paramCollageEditorActivity8;
        dialog = paramDialog;
        item = paramObject;
    }

    public void onClick(View paramView) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = editor.getScreenSize();
        // The item must be an ImageItem, or the cast throws. The loaded bitmap is stored on the
        // editor because FlipPhotoTask7 later recycles editor.bitmap.
        editor.bitmap = BitmapLoader.load(editor, screenSize.x, screenSize.y, true, null, ((ImageItem)item).getPath().toString());
        try {
            // If the load returns null, the click stops here. Exceptions from flipping or from
            // starting the task are only printed.
            if (editor.bitmap != null) {
                Bitmap flippedBitmap = CollageEditorActivity8.flipBitmap(editor.bitmap, FlipDirection.Aaadis);
                new FlipPhotoTask7(editor, flippedBitmap).execute(new String[] { editor.lastPath });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final CollageEditorActivity8 editor;
    private final Dialog dialog;
    private final Object item;
}
