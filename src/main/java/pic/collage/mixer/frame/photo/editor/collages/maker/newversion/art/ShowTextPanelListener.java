/*
 * Opens the font panel of the text toolbar. It marks only fontsButton as pressed, hides the
 * keyboard, leaves fontGrid as the only visible grid and fills it with a new FontListAdapter over
 * the owner's fontPaths.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowTextPanelListener implements View.OnClickListener
{

    final CollageEditorActivity10 owner;

    ShowTextPanelListener(CollageEditorActivity10 owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {

        // All seven buttons are set on each click, so exactly one shows the pressed colour.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboardFor(owner, owner.textEditView);

        // Every colour grid and both option layouts are hidden so only the font list stays on
        // screen.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // The font list uses layout c29, unlike the colour panels' c32, and a new adapter replaces
        // gridHolder on each click.
        owner.gridHolder = new FontListAdapter(owner, R.layout.c29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.gridHolder);
    }
}
