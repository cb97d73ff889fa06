/*
 * Hides the soft keyboard through the editor when the watched view loses focus. Gaining focus does
 * nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {
    final CollageEditorActivity5 editor;

    FocusLossListener(CollageEditorActivity5 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b) editor.hideKeyboard();
    }
}
