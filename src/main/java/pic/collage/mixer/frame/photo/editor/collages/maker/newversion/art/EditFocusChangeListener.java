/*
 * Hides the soft keyboard through the editor when a watched view loses focus; gaining focus does
 * nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class EditFocusChangeListener implements View.OnFocusChangeListener {
	final CollageEditorActivity10 editor;

	EditFocusChangeListener(CollageEditorActivity10 editor) {
		this.editor = editor;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			editor.hideKeyboard();
		}
	}
}
