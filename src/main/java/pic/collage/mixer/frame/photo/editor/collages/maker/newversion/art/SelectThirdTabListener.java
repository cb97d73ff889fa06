/*
 * Opens the text-color panel of the text toolbar. The color button gets the pressed color while
 * each other button gets the normal selector, and the keyboard is hidden. Only the text color grid
 * is shown, with both the background and shadow layouts hidden. A fresh adapter is built from the
 * shared color list on each click and set on that grid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class SelectThirdTabListener implements View.OnClickListener {
    final TextEditorActivity editor;

    SelectThirdTabListener(TextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        TextEditorActivity.hideKeyboard(editor, editor.textView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);


        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // Rebuilt on every tap, so the grid is refilled from StickerCategory.colors each time this
        // panel opens.
        editor.colorAdapter = new ColorGridAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
