/*
 * Opens the background color panel. It highlights the background color button, hides the keyboard,
 * shows backColorGrid together with backColorLayout while the other panels stay hidden, and fills
 * the grid with a new BackColorAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextInputTabClickListener implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	TextInputTabClickListener(PhotoCollageEditorActivity activity) {
		this.activity=activity;
		
	}

	@Override
	public void onClick(View v) {
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// bgColorButton gets the flat pressed color, and the six other toolbar buttons are reset
		// to their selector.
		activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditor);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.backColorGrid.setVisibility(View.VISIBLE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		// backColorLayout is the only layout made visible, and backColorGrid is the only grid,
		// matching the highlighted button.
		activity.backColorLayout.setVisibility(View.VISIBLE);
		activity.shadowColorLayout.setVisibility(View.GONE);
		// A fresh adapter is stored in colorHolder on each click and then attached to
		// backColorGrid.
		activity.colorHolder =  new BackColorAdapter(activity,
				R.layout.c32, StickerCategory.colors, activity);
		activity.backColorGrid.setAdapter(activity.colorHolder);
		
	}

}
