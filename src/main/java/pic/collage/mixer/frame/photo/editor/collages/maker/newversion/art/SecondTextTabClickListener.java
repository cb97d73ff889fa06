/*
 * Opens the shadow tab of the text toolbar. The click highlights the shadow-colour button and
 * hides the keyboard. It shows the shadow-colour grid and its layout, and binds the grid to a new
 * swatch adapter over the shared colour list.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SecondTextTabClickListener implements View.OnClickListener {
    final StickerEditorActivity editor;

    SecondTextTabClickListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the shadow-colour button is drawn pressed; the other six toolbar buttons go back to
        // the normal selector.
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        // The shadow grid and layout are made visible and the other three panels hidden, keeping a
        // single panel open.
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);

        // The adapter is rebuilt on every click and stored in frameAdapter before the grid uses
        // it.
        editor.frameAdapter = new ColorSwatchAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.frameAdapter);
    }
}
