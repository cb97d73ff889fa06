/*
 * Uses a slider to set the opacity of the text field's shadow.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 activity;

    TextShadowSeekListener(CollageEditorActivity3 activity) {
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
        // The slider value becomes the alpha of textShadowColor while its red, green and blue are
        // kept, and the shadow is redrawn with the same 0.01 radius and -3, 3 offset the picker
        // uses; progress 0 makes the shadow fully transparent.
        activity.textEditText.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }
}
