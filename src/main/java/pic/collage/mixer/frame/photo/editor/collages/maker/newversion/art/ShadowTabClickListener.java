/*
 * Switches the text editor's option panel to the font list. Each click highlights fontButton,
 * hides the keyboard and every colour grid and layout, and attaches a new FontListAdapter over
 * owner.fontPaths to fontGrid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShadowTabClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	ShadowTabClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// fontButton is the only button given the pressed colour, marking the font tab as active.
		owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageEditorActivity11.hideKeyboard(owner, owner.textEditor);
		// fontGrid is the only panel left visible; both colour layouts are hidden.
		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.bgColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.bgColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.GONE);
		// A new adapter is built on each click from the owner's fontPaths list; the owner is
		// passed as context and again as the last argument.
		owner.fontAdapter = new FontListAdapter(owner, R.layout.c29, owner.fontPaths,owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);
	}
}
