/*
 * Seek bar handler that redraws the text shadow with the progress value as its alpha and the RGB
 * of the stored shadow colour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener2 implements SeekBar.OnSeekBarChangeListener {

    ShadowAlphaListener2(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Radius 0.01 and offset (-3, 3) match the picker's shadow, so only the alpha changes. The
        // new alpha isn't saved in textShadowColor.
        editor.fontEditText.setShadowLayer(
                0.01F,
                -3F,
                3F,
                Color.argb(
                        i,
                        Color.red(editor.textShadowColor),
                        Color.green(editor.textShadowColor),
                        Color.blue(editor.textShadowColor)));
    }

    final CollageEditActivity editor;
}
