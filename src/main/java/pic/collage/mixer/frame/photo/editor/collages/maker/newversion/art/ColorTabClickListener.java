/*
 * Switches the text editor's option panel to shadow-colour swatches. Each click highlights
 * shadowColorButton, hides the keyboard and every other grid and layout, and attaches a fresh
 * swatch adapter over StickerCategory.colors to shadowColorGrid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	ColorTabClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only shadowColorButton gets the pressed colour, marking it as the active tab.
		owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		CollageEditorActivity11.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.bgColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.VISIBLE);
		owner.bgColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.VISIBLE);
		// A new adapter is built on every click and replaces the previous one. The owner is passed
		// both as the context and as the final argument.
		owner.shadowColorAdapter = new ColorSwatchAdapter(owner, R.layout.c32, StickerCategory.colors,owner);
		owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
	}
}
