package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the text color grid and hides the other panels and alpha layouts.
 */
class ColorTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    ColorTabListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the keyboard before the grid is shown.
        CollageEditorActivity.hideKeyboardFor(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // The color adapter is stored in the field named fontAdapter. Other code may read it by
        // that name.
        this.activity.fontAdapter = new ColorGridAdapter(this.activity, R.layout.c32, StickerCategory.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.fontAdapter);
    }
}
