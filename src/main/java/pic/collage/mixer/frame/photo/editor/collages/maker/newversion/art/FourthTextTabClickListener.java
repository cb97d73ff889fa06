/*
 * Opens the font tab of the text toolbar. The click highlights the font button and hides the
 * keyboard. It shows only the font grid, and binds it to a new adapter over the editor's font
 * paths.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FourthTextTabClickListener implements View.OnClickListener {
    final StickerEditorActivity editor;

    FourthTextTabClickListener(StickerEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The font button alone gets the pressed colour; the six other toolbar buttons return to
        // the normal selector.
        editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerEditorActivity.hideKeyboard(editor, editor.textEditor);
        // The font grid is shown and both colour layouts are hidden, so no colour panel stays open
        // behind the fonts.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new font adapter is created on each click and stored in fontAdapter, and the grid is
        // pointed at it.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
