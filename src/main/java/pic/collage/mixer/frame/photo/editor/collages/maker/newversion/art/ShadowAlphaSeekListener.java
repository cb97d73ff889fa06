/*
 * Sets the transparency of the text shadow from a slider, keeping the shadow colour the editor
 * last stored.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity editor;

    ShadowAlphaSeekListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The shadow is offset 3 pixels left and 3 down with a near-zero blur radius. Only its
        // alpha comes from progress; for example, progress 0 makes the shadow fully transparent.
        editor.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
    }
}
