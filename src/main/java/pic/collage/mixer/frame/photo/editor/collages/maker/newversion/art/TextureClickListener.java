/*
 * Reports a strip cell's texture: the cell's view id indexes FrameStripBuilder.imageIds, and that
 * entry goes to onTextureSelected, so the array must match the strip that was built.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements View.OnClickListener {
    private final ImageView view;
    private final EditorListener listener;

    TextureClickListener(EditorListener listener, ImageView v) {
        this.listener = listener;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        this.listener.onTextureSelected(FrameStripBuilder.imageIds[view.getId()]);
    }
}
