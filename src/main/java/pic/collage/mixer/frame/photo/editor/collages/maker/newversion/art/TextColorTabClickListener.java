/*
 * Switches an EditorActivity's option panel to the text-colour swatches. Each click highlights
 * colorButton, hides the keyboard and the other grids and titles, and attaches a new
 * ColorSwatchAdapter over StickerCategory.colors to colorSwatchGrid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Text Color Button Listener
 */
class TextColorTabClickListener implements View.OnClickListener {
    final EditorActivity owner;

    TextColorTabClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // colorButton is the only button given the pressed colour, so it is the one tab shown as
        // active.
        owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Closes the keyboard for textView before the grids change.
        EditorActivity.hideKeyboard(owner, owner.textView);

        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        // colorSwatchGrid and colorSwatchTitle are the only panels left visible.
        owner.colorSwatchGrid.setVisibility(View.VISIBLE);
        owner.backColorTitle.setVisibility(View.GONE);
        owner.colorSwatchTitle.setVisibility(View.VISIBLE);

        // A fresh adapter replaces the old one on each click; the owner is passed both as context
        // and as the final argument.
        owner.colorSwatchAdapter = new ColorSwatchAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.colorSwatchGrid.setAdapter(owner.colorSwatchAdapter);
    }
}
