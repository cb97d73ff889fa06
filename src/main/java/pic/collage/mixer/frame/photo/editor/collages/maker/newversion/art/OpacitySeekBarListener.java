package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Text dialog of TextEditorActivity: the progress (0..255) is the alpha of the text background,
 * which keeps the chosen RGB.
 */
class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditorActivity editor;

    OpacitySeekBarListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress replaces backColor's alpha, so 128 gives a half-transparent background in
        // backColor's RGB. fromUser is not checked, so setProgress also applies.
        editor.textView.setBackgroundColor(Color.argb(progress, Color.red(editor.backColor),
                Color.green(editor.backColor), Color.blue(editor.backColor)));
    }
}
