/*
 * Sets the text view's background transparency from a seek bar, keeping the color from the
 * editor's textBackColor and using the progress as the alpha channel.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    BackgroundAlphaSeekListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {

        // Only the alpha comes from the seek bar; e.g. progress 128 over an opaque red
        // textBackColor gives roughly half-transparent red.
        editor.textEditView.setBackgroundColor(Color.argb(paramInt, Color.red(this.editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar paramSeekBar) {

    }
}
