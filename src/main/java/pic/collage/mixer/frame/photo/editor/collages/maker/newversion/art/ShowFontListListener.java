/*
 * Opens the text background panel. It marks bgColorButton as pressed, resets the other buttons and
 * hides the keyboard. It shows the background colour grid and its layout, and fills the grid with
 * a new BackColorAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowFontListListener
    implements View.OnClickListener {

  ShowFontListListener(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    // bgColorButton is the only button given the pressed colour here; the other six are reset.
    host.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    CollageEditorActivity9.hideKeyboard(host, host.textEditView);
    host.fontGrid.setVisibility(View.GONE);
    host.colorGrid.setVisibility(View.GONE);
    host.backColorGrid.setVisibility(View.VISIBLE);
    host.shadowColorGrid.setVisibility(View.GONE);
    // backColorLayout is shown together with its grid, and every other grid and layout is hidden,
    // so only this panel is visible.
    host.backColorLayout.setVisibility(View.VISIBLE);
    host.shadowColorLayout.setVisibility(View.GONE);
    // The adapter is rebuilt on every tap and stored in textureAdapter.
    host.textureAdapter = new BackColorAdapter(host, R.layout.c32, StickerCategory.colors,
        host);
    host.backColorGrid.setAdapter(host.textureAdapter);
  }

  final CollageEditorActivity9 host;
}
