/*
 * Sets the text background's transparency from a slider, reusing the background colour the editor
 * last stored.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity editor;

    BackgroundAlphaSeekListener2(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the alpha channel comes from progress; red, green and blue come from textBackColor.
        // For example, progress 128 on pure red gives a half-transparent red. Color.argb expects
        // values from 0 to 255.
        editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
    }
}
