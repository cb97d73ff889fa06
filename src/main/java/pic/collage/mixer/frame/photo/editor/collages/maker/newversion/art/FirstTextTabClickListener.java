/*
 * Opens the background-colour tab of the text toolbar. The click highlights the background-colour
 * button and hides the keyboard. It shows only the background-colour grid and its layout, and
 * fills that grid with a new swatch adapter over the shared colour list.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FirstTextTabClickListener implements View.OnClickListener {
    final StickerEditorActivity editor;

    FirstTextTabClickListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the background-colour button gets the pressed colour; the other six are reset to
        // the normal selector.
        editor.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        // The background grid and its layout are made visible while the font, text-colour and
        // shadow panels are hidden, so only one panel shows at a time.
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new adapter is built on every click and replaces the one in textureAdapter.
        editor.textureAdapter = new BackColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.textureAdapter);
    }
}
