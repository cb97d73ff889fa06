/*
 * Removes the item given at construction from the owner's collage view when the attached view is
 * clicked, asks the view to redraw, then closes the dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class ApplyTextureListener implements View.OnClickListener {
    final CollageEditorActivity3 owner;
    private final Object item;
    private final Dialog dialog;

    ApplyTextureListener(CollageEditorActivity3 collageEditorActivity, Object item, Dialog dialog) {
        this.owner = collageEditorActivity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removing the item does not repaint anything by itself; the invalidate call below makes
        // the collage draw again without it.
        this.owner.collageView.removeItem(this.item);
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}
