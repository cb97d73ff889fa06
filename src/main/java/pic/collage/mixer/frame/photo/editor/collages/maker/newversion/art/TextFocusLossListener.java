/*
 * Hides the soft keyboard through the editor whenever the text view loses focus; gaining focus
 * does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextFocusLossListener implements View.OnFocusChangeListener {
    final CollageEditorActivity8 editor;

    TextFocusLossListener ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange ( View view, boolean focus ) {
        if ( !focus ) {
            editor.hideKeyboard();
        }
    }
}
