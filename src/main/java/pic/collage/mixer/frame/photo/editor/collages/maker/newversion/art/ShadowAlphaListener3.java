/*
 * Turns seek bar movement into the alpha of the text shadow, keeping the hue stored in the owner's
 * shadowColor.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener3 implements SeekBar.OnSeekBarChangeListener
{

    final CollageEditorActivity10 owner;

    ShadowAlphaListener3(CollageEditorActivity10 owner)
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
        // The shadow always has radius 0.01 and offset -3, 3; progress 0 hides it, and shadowColor
        // itself is never changed here.
        owner.textEditView.setShadowLayer(0.01F, -3F, 3F, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
}
