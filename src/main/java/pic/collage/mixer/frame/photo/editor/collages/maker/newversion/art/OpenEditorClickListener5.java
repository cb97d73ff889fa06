/*
 * Closes the dialog and opens CollageEditorActivity6 for result with request code 101, passing the
 * item's path as the inputpath extra. It then asks the activity to show an ad.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener5 implements View.OnClickListener {


	final CollageEditActivity owner;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener5(CollageEditActivity collageEditActivity, Dialog dialog, Object item) {
		
		this.dialog = dialog;
		this.item = item;
		this.owner = collageEditActivity;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(owner, CollageEditorActivity6.class);
		// item must be an ImageItem, or this cast throws ClassCastException.
		intent.putExtra("inputpath", ((ImageItem)item).getPath());
		owner.startActivityForResult(intent, 101);
		owner.showAd();
	}
}
