/*
 * Deletes one item from the editor's frame view when a dialog button is clicked, then redraws the
 * view and closes that dialog.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {
	final CollageEditorActivity10 editor;
	private final Object item;
	private final Dialog dialog;

	ApplyItemClickListener(CollageEditorActivity10 editor, Object item,
			Dialog dialog) {
		this.editor = editor;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		editor.customFrameView.removeItem(item);
		// Forces a redraw so the removed item no longer shows.
		editor.customFrameView.invalidate();
		dialog.dismiss();
	}
}
