/*
 * Dialog button handler for an image item. It closes the dialog, opens CollageEditorActivity6 with
 * the item's path as the "inputpath" extra and request code 101, and then calls the editor's
 * showInterstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;

class ProceedListener implements android.view.View.OnClickListener
{
    final CollageEditorActivity2 editor;

    private final Dialog dialog;
    private final Object item;

    ProceedListener(CollageEditorActivity2 editor, Dialog dialog, Object item)
    {
        super();
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(android.view.View view)
    {
        dialog.dismiss();

        Intent intent = new Intent(editor, CollageEditorActivity6.class);
        // The item must be an ImageItem. Any other type throws ClassCastException here, and in
        // that case no activity is started.
        intent.putExtra("inputpath", ((ImageItem)item).getPath());
        editor.startActivityForResult(intent, 101);

        // This call runs after startActivityForResult is issued, so it follows the launch of the
        // new screen.
        editor.showInterstitial();
    }
}
