/*
 * Click handler for one tab of CollageEditorActivity7's text dialog; it works only through that
 * editor's fields and its static hideKeyboard. It marks the shadow tab as pressed, closes the soft
 * keyboard, swaps which grid and option panel are visible, and fills the shadow colour grid with a
 * newly built adapter.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shadow colour tab of CollageEditorActivity7's text dialog: shows the shadow colour grid and its
 * strength bar.
 */
class ShadowColorButtonListener implements View.OnClickListener {
    final CollageEditorActivity7 editor;

    ShadowColorButtonListener(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All seven tab buttons are reset on each click, leaving only shadowColorButton with the
        // pressed colour. So the highlight never depends on which tab was open before.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Closes the soft keyboard opened for textEditView before the colour grid is shown.
        CollageEditorActivity7.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new ColorSwatchAdapter is built on every click over StickerCategory.colors and stored
        // in shadowColorAdapter. Entries 0 and 1 of that array are the picker and none choices,
        // not colours. The editor serves as both context and click listener.
        editor.shadowColorAdapter = new ColorSwatchAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
