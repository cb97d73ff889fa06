/*
 * Opens the text color panel. It highlights the color button, hides the keyboard, makes colorGrid
 * the only visible grid with both color layouts hidden, and fills it with a new ColorGridAdapter
 * over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextFontTabClickListener2 implements View.OnClickListener {
	final PhotoCollageEditorActivity activity;

	TextFontTabClickListener2(PhotoCollageEditorActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// colorButton, not fontButton, gets the flat pressed color here, and it pairs with
		// colorGrid being the grid shown below.
		activity.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		PhotoCollageEditorActivity.hideKeyboard(activity, activity.textEditor);
		// Each of the four grids and two layouts is set every time, so the panel state is the same
		// whichever tab was open before.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.backColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.GONE);
		activity.shadowColorLayout.setVisibility(View.GONE);
		// The adapter is rebuilt on every click, replacing the one in colorAdapter, and is then
		// attached to colorGrid.
		activity.colorAdapter =  new ColorGridAdapter(activity,
				R.layout.c32, StickerCategory.colors, activity);
		activity.colorGrid.setAdapter(activity.colorAdapter);
		
	}

}
