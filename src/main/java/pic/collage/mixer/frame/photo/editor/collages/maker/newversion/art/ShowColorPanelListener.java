/*
 * Opens the text colour panel of the text toolbar. It marks only the colours button as pressed,
 * hides the keyboard, leaves colorGrid as the only visible grid and fills it with a new
 * ColorGridAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowColorPanelListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    ShowColorPanelListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {

        // All seven buttons are set on each click, so exactly one shows the pressed colour.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden so it does not cover the grid shown below.
        CollageEditorActivity10.hideKeyboardFor(owner, owner.textEditView);

        // Every other grid and both option layouts are hidden, so panels from earlier clicks never
        // stay visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click and stored in listenerHolder, replacing any earlier
        // one.
        owner.listenerHolder = new ColorGridAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.colorGrid.setAdapter(owner.listenerHolder);
    }
}
