package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Looks up the colour by view id in the static colorHexes, which buildColorStrip must have filled
 * in first.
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
        listener.onStrokeColorSelected(Color.parseColor(FrameStripBuilder.colorHexes[view
                .getId()]));
    }
}
