package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;

/**
 * The text background colour grid: the same swatches as ColorSwatchAdapter, whose clicks set the
 * background colour instead of the shadow colour.
 */
public class BackColorAdapter extends ColorSwatchAdapter {

    public BackColorAdapter(Context context, int count, int[] colors, EditorListener callback) {
        // All arguments pass unchanged to ColorSwatchAdapter, and this class overrides nothing.
        super(context, count, colors, callback);
    }
}
