/*
 * Opens the shadow colour panel. It marks shadowColorButton as pressed, resets the other buttons
 * and hides the keyboard. It shows the shadow colour grid and its layout, and fills the grid with
 * a new ColorSwatchAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowStyleListListener
    implements View.OnClickListener {

  ShowStyleListListener(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    // shadowColorButton is the only button given the pressed colour; the other six get the
    // selector drawable.
    host.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    CollageEditorActivity9.hideKeyboard(host, host.textEditView);
    host.fontGrid.setVisibility(View.GONE);
    host.colorGrid.setVisibility(View.GONE);
    host.backColorGrid.setVisibility(View.GONE);
    host.shadowColorGrid.setVisibility(View.VISIBLE);
    host.backColorLayout.setVisibility(View.GONE);
    // shadowColorLayout appears together with its grid, while the background layout and the other
    // grids are hidden.
    host.shadowColorLayout.setVisibility(View.VISIBLE);
    // The adapter is rebuilt on every tap and stored in colorAdapter.
    host.colorAdapter = new ColorSwatchAdapter(host, R.layout.c32, StickerCategory.colors,
        host);
    host.shadowColorGrid.setAdapter(host.colorAdapter);
  }

  final CollageEditorActivity9 host;
}
