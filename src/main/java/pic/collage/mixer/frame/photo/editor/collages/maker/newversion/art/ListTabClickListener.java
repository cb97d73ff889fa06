/*
 * Switches the text toolbar to the font list. Only the fonts button is highlighted and the
 * keyboard is hidden. The font grid is the only grid shown, and both colour panels are hidden.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ListTabClickListener implements android.view.View.OnClickListener {

    ListTabClickListener(CollageEditActivity collageEditActivity) {
        super();
        editor = collageEditActivity;
    }

    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditActivity.hideKeyboardFor(editor, editor.fontEditText);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowColorPanel.setVisibility(View.GONE);
        // A new FontListAdapter over editor.fontPaths, using layout c29 rather than the colour
        // tabs' c32, is created per click, kept in editor.overlayManager and attached to the font
        // grid.
        editor.overlayManager = new FontListAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.overlayManager);
    }

    final CollageEditActivity editor;
}
