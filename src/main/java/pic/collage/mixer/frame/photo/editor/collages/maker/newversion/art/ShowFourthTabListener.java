/*
 * Tab handler that switches the text editor panel to the font grid. It highlights the fonts button
 * and hides the keyboard before filling the grid.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Shows the font list.
 */
class ShowFourthTabListener implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    ShowFourthTabListener(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardView.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed colour marks the fonts button. The other six buttons go back to the selector
        // drawable.
        owner.fontsView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneView.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity5.hideKeyboardFor(owner, owner.textEditor);
        // Only the font grid is shown. All three colour grids and both colour layouts, background
        // and shadow, are hidden.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowBackColorLayout.setVisibility(View.GONE);
        // Uses the owner's fontPaths list with the c29 layout, not the colour list.
        owner.layerHelper = new FontListAdapter(owner, R.layout.c29, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.layerHelper);
    }
}
