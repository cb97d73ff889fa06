/*
 * Seek-bar handler of CollageEditorActivity8's text dialog. It redraws textEditView's shadow on
 * every progress change, whether the user or code moved the bar.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the text shadow alpha from the seek bar while keeping the RGB of textShadowColor.
 */
class ShadowAlphaListener8 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    ShadowAlphaListener8(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress goes straight into alpha, so the bar's range must stay within 0..255. The
        // RGB comes from textShadowColor, with offset (-3, 3) and radius 0.01.
        editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
