/*
 * Marks the shadow button as pressed and hides the keyboard. It then makes the color grid the only
 * visible panel and fills it with a new ColorGridAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Text Shadow Button Listener
 */
class TextShadowTabClickListener implements View.OnClickListener {
    final EditorActivity owner;

    TextShadowTabClickListener(EditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The shadow button is given the pressed color and the other six buttons get the selector.
        owner.shadowButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        EditorActivity.hideKeyboard(owner, owner.textView);

        // The back-color, font and swatch grids and both titles are hidden, so no title appears
        // above the color grid.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.colorSwatchGrid.setVisibility(View.GONE);
        owner.backColorTitle.setVisibility(View.GONE);
        owner.colorSwatchTitle.setVisibility(View.GONE);

        // Uses the same layout c32 and color list as the back-color panel; a new adapter replaces
        // owner.colorGridAdapter on each click.
        owner.colorGridAdapter = new ColorGridAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.colorGrid.setAdapter(owner.colorGridAdapter);
    }
}
