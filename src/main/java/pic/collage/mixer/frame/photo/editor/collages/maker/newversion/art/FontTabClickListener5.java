/*
 * Opens the font tab of the text editor. The fonts button is shown as pressed, the other toolbar
 * buttons are reset, the keyboard is hidden, and the font grid replaces the color panels with a
 * new font adapter attached.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FontTabClickListener5 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    FontTabClickListener5 ( CollageEditorActivity8 editor ) {
        this.editor = editor;
    }

    @Override
    public void onClick ( View view ) {
        // Only the fonts button gets the pressed color. The other six buttons return to the
        // selector drawable, so the tab that was active before stops looking pressed.
        editor.keyboardButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource( R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource( R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource( R.drawable.adtext_button_selector);
        // Hides the keyboard before the grid is shown, so the font grid is not covered by the soft
        // input.
        CollageEditorActivity8.hideKeyboard(editor,editor.textEditView);
        editor.fontGrid.setVisibility( View.VISIBLE);
        editor.colorGrid.setVisibility( View.GONE);
        editor.backColorGrid.setVisibility( View.GONE);
        editor.shadowColorGrid.setVisibility( View.GONE);
        editor.backColorLayout.setVisibility( View.GONE);
        editor.shadowColorLayout.setVisibility( View.GONE);
        // The adapter is rebuilt from editor.fontAssets on every click and stored back on the
        // editor before the grid is given it.
        editor.fontAdapter = new FontListAdapter( editor, R.layout.c29, editor.fontAssets, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
