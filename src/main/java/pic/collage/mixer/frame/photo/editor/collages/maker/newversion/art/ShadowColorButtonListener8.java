/*
 * Click handler of one tab in CollageEditorActivity8's text dialog; it reads and writes only that
 * editor's fields. It resets every tab background and marks the shadow tab. It closes the keyboard
 * and hides the font, text colour and back colour grids and the back panel. Then it shows the
 * shadow grid and panel with a freshly made adapter.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the text shadow colour grid with its opacity bar and highlights shadowColorButton.
 */
class ShadowColorButtonListener8 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    ShadowColorButtonListener8(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Each of the seven buttons gets a background here, so exactly one tab looks pressed
        // whatever the state was before.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The static helper takes the editor and the text field whose keyboard is to be closed.
        CollageEditorActivity8.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is made per click over StickerCategory.colors, where entries 0 and 1 are
        // the picker and none choices rather than colours. The editor receives the swatch clicks.
        editor.shadowColorAdapter = new ColorSwatchAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
