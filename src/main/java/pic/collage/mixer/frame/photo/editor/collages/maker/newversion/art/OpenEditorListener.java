/*
 * Opens the chosen photo in CollageEditorActivity6. A click closes the dialog, starts that
 * activity for a result with request code 101, and then asks the owner to show an interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener implements View.OnClickListener {
    final CollageEditorActivity3 owner;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener(CollageEditorActivity3 collageEditorActivity, Dialog dialog, Object item) {

        this.owner = collageEditorActivity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, CollageEditorActivity6.class);

        // The item must be an ImageItem, or this cast throws ClassCastException; its path travels
        // under the "inputpath" extra.
        intent.putExtra("inputpath", ((ImageItem) this.item).getPath());
        this.owner.startActivityForResult(intent, 101);
        this.owner.showInterstitial();
    }
}
