/*
 * Works directly on the editor's fields. It moves the pressed highlight to bgColorButton, closes
 * the keyboard and shows the background grid and its opacity layout. The font, text colour and
 * shadow views are hidden, and the grid gets a new adapter.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Background colour tab of CollageEditorActivity7's text dialog: shows the background colour grid
 * and its opacity bar.
 */
class BackgroundColorButtonListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    BackgroundColorButtonListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Every tab is reset to the selector and bgColorButton alone gets the pressed colour, so
        // one tab is highlighted.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is closed before the grid appears, since the text field is no longer the
        // active tab.
        CollageEditorActivity7.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new BackColorAdapter over StickerCategory.colors, with the editor as its callback,
        // replaces backColorAdapter on each click.
        editor.backColorAdapter = new BackColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
