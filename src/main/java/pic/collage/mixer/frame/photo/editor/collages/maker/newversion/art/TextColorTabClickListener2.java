/*
 * Opens the shadow color panel. It highlights the shadow color button, hides the keyboard, shows
 * the shadow color grid and its layout with every other panel hidden, and fills the grid with a
 * new ColorSwatchAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextColorTabClickListener2 implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	TextColorTabClickListener2(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
	
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// The shadow color button gets the flat pressed color, and the six other toolbar buttons
		// go back to their selector.
		activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditor);
		// Of the four grids only shadowColorGrid is made visible, and of the two layouts only
		// shadowColorLayout, so no two panels are shown at once.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.backColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.VISIBLE);
		activity.backColorLayout.setVisibility(View.GONE);
		activity.shadowColorLayout.setVisibility(View.VISIBLE);
		// A new adapter is built on each click and kept in the activity's backColorAdapter field.
		// It is then attached to shadowColorGrid, not to backColorGrid.
		activity.backColorAdapter =  new ColorSwatchAdapter(activity,
				R.layout.c32, StickerCategory.colors, activity);
		activity.shadowColorGrid.setAdapter(activity.backColorAdapter);
		
		
	}

}
