/*
 * Click handler that only dismisses the dialog it was given and changes no editor state.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;

class DialogDismissListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    private final Dialog dialog;

    DialogDismissListener(CollageEditorActivity2 object, Dialog dialog)
    {
        super();
        editor = object;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view)
    {
        // Dismissing is the whole effect, and the editor and collage are left unchanged.
        dialog.dismiss();
    }
}
