/*
 * Closes the dialog, then starts CollageEditorActivity6 for a result with request code 101. The
 * tapped item's image path is passed as the inputpath extra, and the editor's showAd is called
 * after the launch.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener {

    final CollageEditorActivity5 editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener3(CollageEditorActivity5 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(editor, CollageEditorActivity6.class);
        // item must be an ImageItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((ImageItem) item).getPath());
        editor.startActivityForResult(intent, 101);
        editor.showAd();

    }
}
