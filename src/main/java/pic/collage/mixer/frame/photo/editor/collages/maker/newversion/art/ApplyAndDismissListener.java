/*
 * Click handler that removes one item from the editor's frame view, requests a redraw, and then
 * dismisses the dialog it was built with.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class ApplyAndDismissListener implements View.OnClickListener{
    private final Dialog dialog;
    private final Object item;
    final CollageEditorActivity editor;
    ApplyAndDismissListener(CollageEditorActivity ed, Object o, Dialog d) {
        editor = ed;
        item = o;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        editor.frameView.removeItem(item);
        // Redrawing right after the removal makes the item disappear before the dialog closes.
        editor.frameView.invalidate();
        dialog.dismiss();
    }
}
