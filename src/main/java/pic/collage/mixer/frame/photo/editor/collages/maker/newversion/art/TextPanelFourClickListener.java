/*
 * Opens the font panel. It marks the font button as pressed, hides the keyboard, shows only the
 * font grid of the four grids and hides both color layouts. It then fills the grid with a fresh
 * FontListAdapter over the activity's font paths.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextPanelFourClickListener implements View.OnClickListener {
    final PipEditorActivity activity;

    TextPanelFourClickListener(PipEditorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        PipEditorActivity.hideKeyboard(activity, activity.textEditView);
        // Every text panel listener sets all six of these views, so switching panels never leaves
        // two of them open.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces the previous one on the grid.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.c29, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
