/*
 * Colour tab of CollageEditorActivity8's text dialog, working directly on the editor's fields.
 * Every tab button but colorsButton is reset to the selector drawable, the keyboard for
 * textEditView is closed, and only colorGrid is left visible.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the text colour grid and hides the other grids and layouts.
 */
class ColorsClickListener8 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    ColorsClickListener8(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed colour marks this tab as the selected one among the seven buttons.
        editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity8.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new ColorGridAdapter over StickerCategory.colors replaces editor.colorAdapter on each
        // tap, with the editor as the context and as the last argument.
        editor.colorAdapter = new ColorGridAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
