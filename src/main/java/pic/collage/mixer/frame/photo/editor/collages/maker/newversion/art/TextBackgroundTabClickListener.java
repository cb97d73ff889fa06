/*
 * Opens the font panel. It marks the font button as pressed, hides the keyboard, makes the font
 * grid the only visible panel and fills it with a new FontListAdapter built from owner.fontPaths.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Text Font Button Listener
 */
class TextBackgroundTabClickListener implements View.OnClickListener {
    final EditorActivity owner;

    TextBackgroundTabClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // The keyboard is closed before the panels switch, using the text view as the target.
        EditorActivity.hideKeyboard(owner, owner.textView);

        // Of the four grids and two titles, only the font grid stays visible; both titles are
        // hidden.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.colorSwatchGrid.setVisibility(View.GONE);
        owner.backColorTitle.setVisibility(View.GONE);
        owner.colorSwatchTitle.setVisibility(View.GONE);

        // A new adapter replaces owner.fontListAdapter on every click. It uses layout c29 and
        // receives the activity both as context and as a further argument.
        owner.fontListAdapter = new FontListAdapter(owner, R.layout.c29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontListAdapter);
    }
}
