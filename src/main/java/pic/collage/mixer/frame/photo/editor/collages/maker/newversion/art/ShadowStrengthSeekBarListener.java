package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Text dialog of TextEditorActivity: the progress (0..255) is the alpha of the text shadow, drawn
 * with the same radius and offset as the shadow colour pick.
 */
class ShadowStrengthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditorActivity editor;

    ShadowStrengthSeekBarListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The int offsets -3 and 3 widen to float. fromUser is not checked, so progress set from
        // code also redraws. For example, 0xFF336699 at 100 gives 0x64336699.
        editor.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor),
                Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }
}
