/*
 * Records a checkbox's new state in the owner adapter's mSparseBooleanArray, keyed by the Integer
 * held as the button's tag; a missing or non-Integer tag throws.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PathGridAdapter owner;

    CheckedChangeListener(PathGridAdapter pathGridAdapter) {
        this.owner = pathGridAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.owner.mSparseBooleanArray.put(((Integer) compoundButton.getTag()).intValue(), z);
    }
}
