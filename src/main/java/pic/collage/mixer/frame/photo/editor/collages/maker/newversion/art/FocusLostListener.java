/*
 * Focus listener that calls editor.hideKeyboard whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final CollageEditorActivity editor;
    FocusLostListener(CollageEditorActivity ed) {
        editor = ed;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            editor.hideKeyboard();
        }
    }
}
