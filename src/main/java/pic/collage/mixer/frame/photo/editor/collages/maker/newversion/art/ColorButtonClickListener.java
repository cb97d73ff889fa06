/*
 * Text colour tab of CollageEditorActivity11's text dialog. It highlights colorButton and resets
 * the other six buttons. It closes the keyboard over textEditor and shows only the text colour
 * grid, with the background and shadow option layouts hidden.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ColorButtonClickListener implements View.OnClickListener {
	final CollageEditorActivity11 owner;

	ColorButtonClickListener(CollageEditorActivity11 collageEditorActivity) {
		this.owner = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// The keyboard is closed first so the colour grid is not covered while it is shown.
		CollageEditorActivity11.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.VISIBLE);
		owner.bgColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.bgColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.GONE);
		// A new ColorGridAdapter over StickerCategory.colors, with the editor as callback,
		// replaces textColorAdapter on each click.
		owner.textColorAdapter = new ColorGridAdapter(owner, R.layout.c32, StickerCategory.colors,owner);
		owner.colorGrid.setAdapter(owner.textColorAdapter);
	}
}
