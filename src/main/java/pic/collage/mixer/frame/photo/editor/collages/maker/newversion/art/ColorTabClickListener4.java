/*
 * Switches the text editor's panel to the text color tab. It marks the color button as pressed,
 * hides the keyboard and shows only the text color grid. It then fills that grid with a fresh
 * adapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ColorTabClickListener4 implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    ColorTabClickListener4(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button except colorButton is reset to the selector, so one tab looks
        // pressed at a time.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity4.hideKeyboardFor(this.activity, this.activity.editView);
        // The background and shadow alpha layouts are hidden too, since the background and shadow
        // tabs are the ones that show them.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.bgColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.bgColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // A new ColorGridAdapter is built on each click and replaces colorAdapter; the activity is
        // passed both as context and as the fourth argument.
        this.activity.colorAdapter = new ColorGridAdapter(this.activity, R.layout.c32,StickerCategory.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
