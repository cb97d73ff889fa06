package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Colour strip cell (FrameStripBuilder and TextureListBuilder both fill their strips from
 * TextureData.colorHexes): reports the colour at the view's id through onFrameSelected.
 */
class ColorClickListener implements View.OnClickListener {
    private final ImageView view;
    private final EditorListener listener;

    ColorClickListener(EditorListener listener, ImageView v) {
        this.listener = listener;
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        listener.onFrameSelected(Color.parseColor(TextureData.colorHexes[view
                .getId()]));
    }
}
