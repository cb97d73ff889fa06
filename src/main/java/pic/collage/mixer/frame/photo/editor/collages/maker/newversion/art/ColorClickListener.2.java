package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Reports the tapped swatch's colour, parsing the stored string again on each click.
 */
class ColorClickListener implements View.OnClickListener {

	private final EditorListener listener;
	private final ImageView view;
	
	ColorClickListener(EditorListener listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) {
		listener.onColorSelected(Color.parseColor(TextureListBuilder.colorValues[view.getId()]));
	}
}
