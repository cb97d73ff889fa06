/*
 * Switches the text editor's option panel to the background-colour swatches. Each click highlights
 * bgColorButton, hides the keyboard and the other grids and layouts, and attaches a new
 * BackColorAdapter over StickerCategory.colors to bgColorGrid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	FontTabClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// bgColorButton is the only button given the pressed colour.
		owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageEditorActivity11.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		// bgColorGrid and bgColorLayout are the only panels left visible.
		owner.bgColorGrid.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.bgColorLayout.setVisibility(View.VISIBLE);
		owner.shadowColorLayout.setVisibility(View.GONE);
		// A fresh adapter is created on every click, replacing any earlier one; the owner is
		// passed as context and again as the last argument.
		owner.backColorAdapter = new BackColorAdapter(owner, R.layout.c32, StickerCategory.colors,owner);
		owner.bgColorGrid.setAdapter(owner.backColorAdapter);
	}
}
