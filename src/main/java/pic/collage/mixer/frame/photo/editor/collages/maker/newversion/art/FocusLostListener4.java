/*
 * Focus listener that asks the editor to hide the soft keyboard when the watched view loses focus;
 * gaining focus does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {
    final CollageEditorActivity9 editor;

    FocusLostListener4(CollageEditorActivity9 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            editor.hideKeyboard();
        }
    }
}
