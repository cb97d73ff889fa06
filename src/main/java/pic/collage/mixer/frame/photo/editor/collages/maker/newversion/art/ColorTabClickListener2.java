/*
 * Switches the text dialog to its shadow-color tab: highlights the shadow color button, hides the
 * keyboard, shows the shadow color grid and its layout, and hides the other grids. The grid gets a
 * newly built ColorSwatchAdapter over StickerCategory.colors, with the editor as both context and
 * listener.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ColorTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    ColorTabClickListener2(CollageEditorActivity2 paramCollageEditorActivity) {

        this.editor = paramCollageEditorActivity;
    }

    public void onClick(View paramView) {

        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the shadow color button gets the pressed color; the other six go back to the normal
        // selector.
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(this.editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        // shadowColorLayout is shown with the grid while backColorLayout stays hidden.
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        editor.colorSwatchAdapter = new ColorSwatchAdapter(editor, R.layout.c32, StickerCategory.colors, this.editor);
        editor.shadowColorGrid.setAdapter(editor.colorSwatchAdapter);
    }
}
