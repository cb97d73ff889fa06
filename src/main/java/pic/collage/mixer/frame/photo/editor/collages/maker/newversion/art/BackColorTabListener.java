package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the background color tab. It highlights its own button and hides the other panels.
 */
class BackColorTabListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    BackColorTabListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hides the keyboard so the color grid is not covered.
        CollageEditorActivity.hideKeyboardFor(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.VISIBLE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built each time the tab is opened. The shared frameAdapter field is
        // overwritten.
        this.activity.frameAdapter = new BackColorAdapter(this.activity, R.layout.c32, StickerCategory.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.frameAdapter);
    }
}
