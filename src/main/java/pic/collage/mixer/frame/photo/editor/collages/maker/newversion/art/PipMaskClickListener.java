/*
 * Handles a tap on a mask thumbnail built by FrameHelper.setupMaskList. The captured view's id is
 * its index: it sets selectedMaskRes from maskValues and reports the matching maskIds entry to the
 * listener.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class PipMaskClickListener implements View.OnClickListener {
	private final EditorListener listener;
	private final ImageView view;

	PipMaskClickListener(ImageView view, EditorListener listener) {
		this.view = view;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		FrameHelper.selectedMaskRes = FrameHelper.maskValues[this.view.getId()];
		listener.onTextureSelected(FrameHelper.maskIds[this.view.getId()]);
	}
}
