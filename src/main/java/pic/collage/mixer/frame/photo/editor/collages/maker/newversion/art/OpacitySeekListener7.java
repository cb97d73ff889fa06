/*
 * Recolours CollageEditorActivity7's textEditView on every progress change, whether from the user
 * or from code, using the progress as alpha and backColor's red, green and blue.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The progress (0-255) is the alpha of the text background; its RGB stays backColor.
 */
class OpacitySeekListener7 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity7 editor;

    OpacitySeekListener7(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with backColor 0xFF0000FF gives 0x800000FF, a half-transparent
        // blue; backColor's own alpha is dropped.
        editor.textEditView.setBackgroundColor(Color.argb(progress, Color.red(editor.backColor),
                Color.green(editor.backColor), Color.blue(editor.backColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
