/*
 * Opens the background colour panel of the text toolbar. It marks only bgColorButton as pressed,
 * hides the keyboard, shows backColorGrid with backColorLayout and fills the grid with a new
 * BackColorAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowFontPanelListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    ShowFontPanelListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {

        // All seven buttons are set on each click, so only the background colour button looks
        // pressed.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboardFor(owner, owner.textEditView);

        // The other grids and the shadow layout are hidden so only this panel and its layout
        // remain visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.VISIBLE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A fresh adapter is made on each click and kept in stickerHolder, replacing the earlier
        // one.
        owner.stickerHolder = new BackColorAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.backColorGrid.setAdapter(owner.stickerHolder);
    }
}
