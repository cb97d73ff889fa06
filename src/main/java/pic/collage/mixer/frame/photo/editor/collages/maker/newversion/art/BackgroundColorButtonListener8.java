/*
 * Background colour tab of CollageEditorActivity8's text dialog, working like
 * CollageEditorActivity7's. It sets the editor's fields directly: button highlight, keyboard,
 * which grids and layouts are visible, and the grid's adapter.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the text background colour grid with its opacity bar and highlights bgColorButton.
 */
class BackgroundColorButtonListener8 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    BackgroundColorButtonListener8(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The other six buttons go back to the selector so that only bgColorButton keeps the
        // pressed colour.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is closed so the colour grid is the only input shown.
        CollageEditorActivity8.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // Each click builds a new adapter over StickerCategory.colors with the editor as callback
        // and stores it in backColorAdapter.
        editor.backColorAdapter = new BackColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
