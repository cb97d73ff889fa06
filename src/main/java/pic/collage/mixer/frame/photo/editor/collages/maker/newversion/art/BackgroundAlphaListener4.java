/*
 * Turns seek bar movement into the alpha of the text box background, keeping the hue stored in the
 * owner's backColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener4 implements SeekBar.OnSeekBarChangeListener
{

    final CollageEditorActivity10 owner;

    BackgroundAlphaListener4(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress becomes the alpha channel as is, so 0 is fully clear and 128 half see-through;
        // backColor itself is never changed here.
        owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(owner.backColor), Color.green(owner.backColor), Color.blue(owner.backColor)));
    }
}
