/*
 * Opens the text color panel. It marks the color button as pressed, hides the keyboard, shows the
 * text color grid alone with both extra color layouts hidden, and gives it a new ColorGridAdapter
 * over the shared color list.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextPanelThreeClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TextPanelThreeClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        PipEditorActivity.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Unlike the background and shadow panels, this panel shows no extra layout beside its
        // grid.
        activity.backColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A fresh adapter replaces the old one on every tap, built from the same
        // StickerCategory.colors list as the other color grids.
        activity.colorAdapter = new ColorGridAdapter(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
