/*
 * Click handler for a dialog button. It removes the item it was built with from the editor's
 * collage view, redraws the view, and then closes the dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;

class ApplyItemListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    private final Object tag;
    private final Dialog dialog;

    ApplyItemListener(CollageEditorActivity2 object, Object tag, Dialog dialog)
    {
        super();
        editor = object;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view)
    {
        // The tag is passed unchanged; removeItem takes it off the collage.
        editor.collageView.removeItem(tag);
        // Without invalidate the removed item would stay on screen until the next redraw. The
        // dialog closes only after the collage has changed.
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
