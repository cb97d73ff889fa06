/*
 * Switches CollageEditorActivity7's text dialog to its font tab: fontsButton alone gets the
 * pressed colour, the keyboard closes, and fontGrid is the only grid or colour layout left
 * visible.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Font tab of CollageEditorActivity7's text dialog: shows the font grid.
 */
class FontsButtonListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    FontsButtonListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity7.hideKeyboard(editor, editor.textEditView);
        // Hiding the colour grids and the background and shadow layouts clears whichever tab was
        // open before.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // Each tap builds a new FontListAdapter over editor.fontAssetPaths and stores it in
        // editor.fontListAdapter, with the editor as the context and the last argument.
        editor.fontListAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontAssetPaths, editor);
        editor.fontGrid.setAdapter(editor.fontListAdapter);
    }
}
