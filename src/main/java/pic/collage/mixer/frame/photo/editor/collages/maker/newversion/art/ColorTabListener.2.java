package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the text colour palette.
 */
class ColorTabListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    ColorTabListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only the text colour button is shown pressed; the rest are reset.
        owner.keyboardView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneView.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity5.hideKeyboardFor(owner, owner.textEditor);
        // Only the colour grid is shown; both alpha panels are hidden.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgAlphaPanel.setVisibility(View.GONE);
        owner.shadowAlphaPanel.setVisibility(View.GONE);
        // A new adapter is built on every click.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}
