package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

/**
 * Adds the captured item to the frame, redraws it, then closes the dialog.
 */
class ApplyTextureClickListener2 implements View.OnClickListener {

	final CollageEditActivity owner;
	private final Object item;
	private final Dialog dialog;

	
	ApplyTextureClickListener2(CollageEditActivity collageEditActivity, Object item, Dialog dialog) {
		this.item = item;
		this.dialog = dialog;
		this.owner = collageEditActivity;
	}

	private void removeItemAndDismiss()
	{
		// The item is removed before the dialog is dismissed, and the invalidate shows it at once.
		owner.customFrameView.removeItem(item);
		owner.customFrameView.invalidate();
		dialog.dismiss();
	}
	
	public void onClick(View v) {
		removeItemAndDismiss();
	}
}
