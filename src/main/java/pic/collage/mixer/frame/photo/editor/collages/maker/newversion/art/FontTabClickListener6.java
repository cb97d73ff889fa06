/*
 * Switches the text toolbar to the background colour tab. Only the background colour button is
 * highlighted and the keyboard is hidden. The background colour grid and panel are shown, while
 * the font, text colour and shadow grids and the shadow panel are hidden.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FontTabClickListener6 implements android.view.View.OnClickListener {

    FontTabClickListener6(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditActivity.hideKeyboardFor(editor, editor.fontEditText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.VISIBLE);
        editor.shadowColorPanel.setVisibility(View.GONE);
        // Each click builds a new BackColorAdapter over StickerCategory.colors, stores it in
        // editor.overlayHelper and attaches it to the background grid.
        editor.overlayHelper = new BackColorAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.overlayHelper);
    }

    final CollageEditActivity editor;
}
