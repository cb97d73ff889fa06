/*
 * Closes the dialog, opens CollageEditorActivity6 on the item's path with request code 101, then
 * shows an interstitial ad.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenResultListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;
    private final Dialog dialog;
    private final Object item;

    OpenResultListener(CollageEditorActivity7 editor, Dialog dialog, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(editor, CollageEditorActivity6.class);
        // The item must be an ImageItem; its path travels to the next activity as the inputpath
        // extra.
        intent.putExtra("inputpath", ((ImageItem) this.item).getPath());
        editor.startActivityForResult(intent, 101);
        // The ad is requested right after the new activity starts, not when it returns.
        editor.showInterstitialAd();
    }
}
