/*
 * Hides the soft keyboard through the activity when the watched view loses focus. Gaining focus
 * does nothing.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {

	final CollageEditActivity owner;

	FocusLostListener5(CollageEditActivity collageEditActivity) {
		this.owner = collageEditActivity;
	}

	public void onFocusChange(View v, boolean hasFocus) 
	{
		if(!hasFocus)
		{
			owner.hideKeyboard();
		}

	}
}
