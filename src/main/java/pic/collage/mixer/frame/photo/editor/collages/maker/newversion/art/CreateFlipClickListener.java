/*
 * Handles the flip option for the selected item: closes the dialog, loads the item's image at
 * display size into the editor's previewBitmap, flips it with OptionKind.Aaadis and hands the
 * flipped bitmap to a FlipPhotoTask, which recycles previewBitmap later.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateFlipClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;
    private final Object item;

    CreateFlipClickListener(CollageEditorActivity paramCollageEditorActivity, Dialog dialog, Object selectedItem) {

        this.editor = paramCollageEditorActivity;
        this.dialog = dialog;
        this.item = selectedItem;
    }

    public void onClick(View paramView) {
        this.dialog.dismiss();

        Point sizePoint = new Point();

        sizePoint = this.editor.getDisplaySize();

        // The item must be an ImageItem; its path is loaded scaled to the size from
        // getDisplaySize.
        this.editor.previewBitmap = BitmapLoader.load(this.editor, sizePoint.x, sizePoint.y, true, null, ((ImageItem) this.item).getPath().toString());
        try {
            // If loading returns null nothing more happens; exceptions while flipping or starting
            // the task are printed and dropped.
            if (editor.previewBitmap != null) {
                FlipPhotoTask localFlipImageTask = new FlipPhotoTask(editor, CollageEditorActivity.flipBitmap(editor.previewBitmap, OptionKind.Aaadis));
                localFlipImageTask.execute(new String[]{this.editor.lastText});
            }
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
