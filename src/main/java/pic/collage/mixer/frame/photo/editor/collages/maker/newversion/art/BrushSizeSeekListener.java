/*
 * Passes the brush-size seek bar value to the collage view, storing it in the editor's
 * selectedPosition on the way.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 editor;

    BrushSizeSeekListener(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean arg3) {

        // Values under 10 are raised to 10, so progress 4 gives brush size 10 while 25 stays 25.
        if (paramInt < 10) paramInt = 10;
        editor.selectedPosition = paramInt;
        editor.collageView.setBrushSize(editor.selectedPosition);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar paramSeekBar) {
    }
}
