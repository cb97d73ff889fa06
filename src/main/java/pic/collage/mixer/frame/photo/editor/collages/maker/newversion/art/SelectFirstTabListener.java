/*
 * Opens the background-color panel of the text toolbar. The background color button gets the
 * pressed color while every other toolbar button gets the normal selector, and the keyboard is
 * hidden. Only the background color grid and its layout are shown. A fresh swatch adapter is built
 * from the shared color list on each click and set on that grid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SelectFirstTabListener implements View.OnClickListener {
    final TextEditorActivity editor;

    SelectFirstTabListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        TextEditorActivity.hideKeyboard(editor, editor.textView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);

        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // Rebuilt on every tap, so the grid is refilled from StickerCategory.colors each time this
        // panel opens.
        editor.backColorAdapter = new BackColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
