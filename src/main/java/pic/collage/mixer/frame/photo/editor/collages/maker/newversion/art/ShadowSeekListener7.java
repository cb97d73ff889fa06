package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The progress (0-255) is the alpha of the text shadow; its RGB stays shadowColor, and the offset
 * and radius are those of onShadowColorSelected.
 */
class ShadowSeekListener7 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity7 editor;

    ShadowSeekListener7(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so setting progress from code also redraws the shadow. The stored
        // alpha is replaced, for example 0xFF336699 at 200 gives 0xC8336699.
        editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress,
                Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
