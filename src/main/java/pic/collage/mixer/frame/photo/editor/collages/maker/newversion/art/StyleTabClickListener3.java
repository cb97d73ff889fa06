/*
 * Switches the text editor's panel to the shadow color tab. It marks shadowColorButton as pressed,
 * hides the keyboard, and shows the shadow color grid with shadowColorLayout. It then fills that
 * grid with a ColorSwatchAdapter.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class StyleTabClickListener3 implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    StyleTabClickListener3(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each toolbar button except shadowColorButton returns to the selector, keeping one
        // pressed tab.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity4.hideKeyboardFor(this.activity, this.activity.editView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.bgColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        // bgColorLayout is hidden and shadowColorLayout shown, so only the shadow layout is
        // visible below the grid.
        this.activity.bgColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click, replacing shadowColorAdapter.
        this.activity.shadowColorAdapter = new ColorSwatchAdapter(this.activity, R.layout.c32, StickerCategory.colors, this.activity);
        // The activity is passed to the adapter as both context and fourth argument.
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
