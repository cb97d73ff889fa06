/*
 * Uses a slider to set the opacity of the text field's background colour.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 activity;

    TextAlphaSeekListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The slider value replaces the alpha of textBackColor while its red, green and blue are
        // kept; for example, progress 128 on opaque red gives argb(128, 255, 0, 0), a
        // half-transparent red.
        activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackColor), Color.green(activity.textBackColor), Color.blue(activity.textBackColor)));
    }
}
