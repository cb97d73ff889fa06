/*
 * A click handler that closes its dialog and starts CollageEditorActivity6 for a result with the
 * item's path. It shows an ad right after.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenInputPathListener
        implements View.OnClickListener
{
    OpenInputPathListener(CollageEditorActivity8 paramCollageEditorActivity8, Dialog paramDialog, Object paramObject) {
        activity = paramCollageEditorActivity8;
        dialog = paramDialog;
        item = paramObject;
    }

    public void onClick(View paramView) {
        dialog.dismiss();
        Intent localIntent = new Intent(activity, CollageEditorActivity6.class);
        // The item must be an ImageItem; its path is sent in the inputpath extra.
        localIntent.putExtra("inputpath", ((ImageItem)item).getPath());
        // Request code 101 marks this launch, so the returning result can be told apart from other
        // requests.
        activity.startActivityForResult(localIntent, 101);
        activity.showAd();
    }

    final CollageEditorActivity8 activity;
    private final Dialog dialog;
    private final Object item;
}
