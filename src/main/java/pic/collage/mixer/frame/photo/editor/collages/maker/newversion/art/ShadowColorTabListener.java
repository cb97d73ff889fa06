package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the shadow color tab, with only its grid and alpha layout visible.
 */
class ShadowColorTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    ShadowColorTabListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the keyboard so the swatch grid can be seen.
        CollageEditorActivity.hideKeyboardFor(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces gridAdapter each time this tab is clicked.
        this.activity.gridAdapter = new ColorSwatchAdapter(this.activity, R.layout.c32, StickerCategory.colors, this.activity);
        this.activity.shadowColorGrid.setAdapter(this.activity.gridAdapter);
    }
}
