package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class TextureFrameClickListener implements View.OnClickListener {
	private final EditorListener listener;
	private final ImageView view;

	TextureFrameClickListener(EditorListener listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}

	/**
	 * The index is the captured ImageView's id, which setupFrames set to its position in
	 * FrameHelper.frameIds.
	 */
	@Override
	public void onClick(View view) {
		listener.onFrameSelected(FrameHelper.frameIds[this.view.getId()]);
	}
}
