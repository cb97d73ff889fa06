/*
 * Hides the soft keyboard through the owner each time the watched view loses focus; gaining focus
 * triggers nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
    final CollageEditorActivity3 owner;

    FocusLostListener3(CollageEditorActivity3 collageEditorActivity) {
        this.owner = collageEditorActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.hideKeyboard();
        }
    }
}
