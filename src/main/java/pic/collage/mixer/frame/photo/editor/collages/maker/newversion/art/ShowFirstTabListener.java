package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the background colour palette for the text.
 */
class ShowFirstTabListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    ShowFirstTabListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only the background colour button is shown pressed; the rest are reset.
        owner.keyboardView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneView.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity5.hideKeyboardFor(owner, owner.textEditor);
        // Only the background grid and its alpha panel stay visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgAlphaPanel.setVisibility(View.VISIBLE);
        owner.shadowAlphaPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and kept on the owner.
        owner.bgColorAdapter = new BgColorAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.bgColorGrid.setAdapter(owner.bgColorAdapter);
    }
}
