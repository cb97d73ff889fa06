/*
 * Click handler that sends the texture at its view's index in TextureListBuilder.textureIds to the
 * editor listener.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener2  implements View.OnClickListener {

	private final EditorListener listener;
	private final ImageView view;
	
	TextureClickListener2(EditorListener listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) {
		// The view id is the loop index set by populateTextures, so the view with id 2 selects
		// textureIds[2].
		listener.onTextureSelected(TextureListBuilder.textureIds[view.getId()]);
	}
}
