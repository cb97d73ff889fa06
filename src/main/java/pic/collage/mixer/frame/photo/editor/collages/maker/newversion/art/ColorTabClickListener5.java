/*
 * Switches the text toolbar to the shadow colour tab. Only the shadow colour button is highlighted
 * and the keyboard is hidden. The shadow colour grid and panel are shown, while the font, text
 * colour and background grids and the background panel are hidden.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ColorTabClickListener5 implements android.view.View.OnClickListener {

    ColorTabClickListener5(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditActivity.hideKeyboardFor(editor, editor.fontEditText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowColorPanel.setVisibility(View.VISIBLE);
        // A fresh ColorSwatchAdapter over StickerCategory.colors with layout c32 is built on every
        // click and kept in editor.toolbarHelper before being attached, replacing any earlier one.
        editor.toolbarHelper = new ColorSwatchAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.toolbarHelper);
    }

    final CollageEditActivity editor;
}
