/*
 * Closes the dialog and opens CollageEditorActivity6 on the item's file path, expecting a result
 * under code 101, then shows an interstitial.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener6 implements View.OnClickListener {
	final CollageEditorActivity10 editor;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener6(CollageEditorActivity10 editor, Dialog dialog,
			Object item) {
		this.editor = editor;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent i = new Intent(editor, CollageEditorActivity6.class);
		// item must be an ImageItem, or the cast throws ClassCastException; its path travels as
		// the inputpath extra.
		i.putExtra("inputpath", ((ImageItem) item).getPath());
		editor.startActivityForResult(i, 101);
		editor.showInterstitial();
	}
}
