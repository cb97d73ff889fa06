/*
 * Seek bar listener that sets the text view's background to textBackColor, using the bar's
 * progress as alpha; the start and stop callbacks do nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    BackgroundAlphaListener(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the red, green and blue parts of textBackColor are kept, and progress becomes the
        // alpha, so progress 0 is fully transparent and 255 is opaque.
        editor.textEditView.setBackgroundColor(Color.argb(progress, Color.red(editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
    }
}
