/*
 * Sets the text view's shadow from a seek bar, using the progress as the alpha of the editor's
 * textShadowColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    ShadowSeekListener(CollageEditorActivity2 paramCollageEditorActivity) {
        this.editor = paramCollageEditorActivity;
    }

    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {

        // The shadow has a fixed radius of 0.01 and sits 3 pixels left and 3 pixels down; only its
        // alpha follows the seek bar, so progress 0 makes it fully transparent.
        editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F,
                Color.argb(paramInt, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar paramSeekBar) {

    }
}
