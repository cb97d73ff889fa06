/*
 * Opens the shadow-color panel of the text toolbar. The shadow color button gets the pressed color
 * while each other button gets the normal selector, and the keyboard is hidden. Only the shadow
 * color grid and the shadow layout are shown. A fresh swatch adapter is built from the shared
 * color list on each click and set on that grid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SelectSecondTabListener implements View.OnClickListener {
    final TextEditorActivity editor;

    SelectSecondTabListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        TextEditorActivity.hideKeyboard(editor, editor.textView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);

        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);

        // Rebuilt on every tap, so the grid is refilled from StickerCategory.colors each time this
        // panel opens.
        editor.shadowColorAdapter = new ColorSwatchAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
