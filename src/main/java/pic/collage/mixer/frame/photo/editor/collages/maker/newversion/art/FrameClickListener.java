/*
 * Forwards a tap on a frame thumbnail to the editor listener, turning the thumbnail's view id,
 * used as an index, into the frame id held in TextureGridBuilder.ids.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {
    private final EditorListener listener;
    private final ImageView imageView;

    FrameClickListener(EditorListener editorListener, ImageView imageView) {
        this.listener = editorListener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.listener.onFrameSelected(TextureGridBuilder.ids[this.imageView.getId()]);
    }
}
