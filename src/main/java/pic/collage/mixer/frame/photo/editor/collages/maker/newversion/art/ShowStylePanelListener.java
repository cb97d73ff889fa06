/*
 * Opens the shadow colour panel of the text toolbar. It marks only shadowColorButton as pressed,
 * hides the keyboard, shows shadowColorGrid with shadowColorLayout and fills the grid with a new
 * ColorSwatchAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowStylePanelListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    ShowStylePanelListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {

        // All seven buttons are set on each click, so only the shadow button looks pressed.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboardFor(owner, owner.textEditView);

        // The other grids and the background layout are hidden so only this panel and its layout
        // remain visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is made on each click and kept in textureHolder, replacing the earlier
        // one.
        owner.textureHolder = new ColorSwatchAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.shadowColorGrid.setAdapter(owner.textureHolder);
    }
}
