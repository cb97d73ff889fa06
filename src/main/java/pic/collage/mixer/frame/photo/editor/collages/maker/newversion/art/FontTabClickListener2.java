/*
 * Switches the text dialog to its text color tab: highlights the color button, hides the keyboard,
 * shows only the color grid and fills it with a newly built ColorGridAdapter over
 * StickerCategory.colors, with the editor as both context and listener.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class FontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    FontTabClickListener2(CollageEditorActivity2 paramCollageEditorActivity) {
        this.editor = paramCollageEditorActivity;
    }

    public void onClick(View paramView) {

        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The six other toolbar buttons return to the normal selector, so only the color button
        // looks pressed.
        editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        // The background and shadow layouts are hidden with their grids, so only the color grid
        // shows.
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // Each click replaces colorGridAdapter with a new adapter.
        editor.colorGridAdapter = new ColorGridAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGrid.setAdapter(editor.colorGridAdapter);
    }
}
