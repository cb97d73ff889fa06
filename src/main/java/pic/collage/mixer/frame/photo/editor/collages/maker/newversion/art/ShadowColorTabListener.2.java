package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the shadow colour palette for the text.
 */
class ShadowColorTabListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    ShadowColorTabListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only the shadow colour button is shown pressed; the rest are reset.
        owner.keyboardView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneView.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity5.hideKeyboardFor(owner, owner.textEditor);
        // Only the shadow grid and its alpha panel stay visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.bgAlphaPanel.setVisibility(View.GONE);
        owner.shadowAlphaPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and kept on the owner.
        owner.shadowColorAdapter = new ShadowColorAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
    }
}
