/*
 * Switches the text dialog to its font tab: highlights the font button, hides the keyboard, shows
 * only the font grid and fills it with a newly built FontListAdapter over the editor's fontPaths.
 * The editor is passed to the adapter both as context and as its last argument.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class CollageFontTabListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    CollageFontTabListener2(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void onClick(View paramView) {

        // All seven toolbar buttons are reset, and only the font button keeps the pressed color.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity2.hideKeyboardFor(editor, editor.textEditView);

        // The background and shadow layouts are hidden with the other grids, so only the font list
        // shows.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A fresh adapter is built on every click and replaces the one in fontListAdapter.
        editor.fontListAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontListAdapter);
    }
}
