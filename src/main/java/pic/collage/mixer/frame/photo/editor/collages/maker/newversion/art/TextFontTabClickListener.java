/*
 * Opens the background-color panel. It marks the background button as pressed, hides the keyboard,
 * shows the back-color grid and its title, and fills that grid with a new BackColorAdapter over
 * StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Text Background Button Listener
 */
class TextFontTabClickListener implements View.OnClickListener {
    final EditorActivity owner;

    TextFontTabClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Here the background button, not the font button, receives the pressed color.
        owner.backgroundButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        EditorActivity.hideKeyboard(owner, owner.textView);

        // Only the back-color grid and its title remain visible; the font, color and swatch grids
        // and the swatch title are hidden.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.VISIBLE);
        owner.colorSwatchGrid.setVisibility(View.GONE);
        owner.backColorTitle.setVisibility(View.VISIBLE);
        owner.colorSwatchTitle.setVisibility(View.GONE);

        // A new adapter with layout c32 replaces owner.backColorAdapter on each click.
        owner.backColorAdapter = new BackColorAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.backColorGrid.setAdapter(owner.backColorAdapter);
    }
}
