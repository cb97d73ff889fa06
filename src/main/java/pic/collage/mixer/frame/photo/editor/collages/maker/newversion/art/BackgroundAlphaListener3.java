/*
 * Seek bar handler that sets the text view's background alpha to the progress value while keeping
 * the RGB of the editor's stored background colour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener3 implements SeekBar.OnSeekBarChangeListener {

    BackgroundAlphaListener3(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    /**
     * Example: textBackColor 0xFF336699 at progress 128 gives 0x80336699. The result is not
     * written back to textBackColor, so a later colour pick replaces this alpha.
     */
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        editor.fontEditText.setBackgroundColor(
                Color.argb(
                        i,
                        Color.red(editor.textBackColor),
                        Color.green(editor.textBackColor),
                        Color.blue(editor.textBackColor)));
    }

    final CollageEditActivity editor;
}
