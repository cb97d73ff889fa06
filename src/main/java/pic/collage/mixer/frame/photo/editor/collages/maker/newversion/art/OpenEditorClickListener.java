/*
 * Opens the selected item's photo in CollageEditorActivity6: closes the dialog, passes the item's
 * path as the "inputpath" extra, starts the activity for a result with request code 101, then
 * calls showAd.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener(CollageEditorActivity paramCollageEditorActivity, Dialog dialog, Object selectedItem) {

        this.editor = paramCollageEditorActivity;
        this.dialog = dialog;
        this.item = selectedItem;
    }

    public void onClick(View paramView) {

        dialog.dismiss();
        Intent intent = new Intent(this.editor, CollageEditorActivity6.class);
        // item must be an ImageItem, or the cast throws before anything starts.
        intent.putExtra("inputpath", ((ImageItem) item).getPath());
        this.editor.startActivityForResult(intent, 101);
        this.editor.showAd();
    }
}
