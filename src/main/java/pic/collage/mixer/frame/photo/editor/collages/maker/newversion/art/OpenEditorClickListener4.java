/*
 * Click handler that closes a dialog and opens CollageEditorActivity6 for the item's image path,
 * expecting the result back under request code 101.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener4 implements View.OnClickListener {
    final CollageEditorActivity9 editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener4(CollageEditorActivity9 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent i = new Intent(editor, CollageEditorActivity6.class);
        // item must be an ImageItem or the cast throws ClassCastException; its path is passed as
        // the "inputpath" extra.
        i.putExtra("inputpath", ((ImageItem) item).getPath());
        editor.startActivityForResult(i, 101);
        // showInterstitial is called only after the new activity has been requested.
        editor.showInterstitial();
    }
}
