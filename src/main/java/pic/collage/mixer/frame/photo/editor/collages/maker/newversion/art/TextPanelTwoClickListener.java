/*
 * Opens the shadow color panel. It marks the shadow button as pressed, hides the keyboard and
 * shows the shadow grid and shadow layout while hiding the other grids and the background layout.
 * It then attaches a new ColorSwatchAdapter over the shared colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextPanelTwoClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TextPanelTwoClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden before the panel views change, as in the other text panel
        // listeners.
        PipEditorActivity.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        // The shadow grid and shadow layout are the only two of these six views left visible.
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.VISIBLE);
        // Built anew on every tap, so nothing held by the previous adapter carries over.
        activity.shadowColorAdapter = new ColorSwatchAdapter(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
