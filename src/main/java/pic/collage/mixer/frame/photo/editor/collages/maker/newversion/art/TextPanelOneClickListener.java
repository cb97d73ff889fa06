/*
 * Opens the background color panel. It marks the background color button as pressed, hides the
 * keyboard, shows the background color grid with its layout and hides the others, then sets a new
 * BackColorAdapter over the shared color list.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextPanelOneClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TextPanelOneClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        PipEditorActivity.hideKeyboard(activity, activity.textEditView);
        // Of the four grids and two layouts, only the background grid and background layout stay
        // visible; every text panel listener sets all six views.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // Rebuilt on each tap; StickerCategory.colors is also the list used by the text and shadow
        // color grids.
        activity.backColorAdapter = new BackColorAdapter(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
