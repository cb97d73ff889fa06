/*
 * Switches the text tool to the text colour panel. It marks colorsButton as pressed, resets the
 * other toolbar buttons and hides the keyboard. It then makes the colour grid the only visible
 * panel and fills it with a new ColorGridAdapter over StickerCategory.colors.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowColorListListener
    implements View.OnClickListener {

  ShowColorListListener(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    // Exactly one toolbar button gets the pressed colour, and the other six get the selector
    // drawable.
    host.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    CollageEditorActivity9.hideKeyboard(host, host.textEditView);
    host.fontGrid.setVisibility(View.GONE);
    host.colorGrid.setVisibility(View.VISIBLE);
    // The two colour grids and both colour layouts are hidden, so no panel left open by another
    // tab stays on screen.
    host.backColorGrid.setVisibility(View.GONE);
    host.shadowColorGrid.setVisibility(View.GONE);
    host.backColorLayout.setVisibility(View.GONE);
    host.shadowColorLayout.setVisibility(View.GONE);
    // A new adapter is built on every tap and kept in colorAdapterHolder; the host is passed as
    // both the context and the last argument.
    host.colorAdapterHolder = new ColorGridAdapter(host, R.layout.c32,
        StickerCategory.colors,
        host);
    host.colorGrid.setAdapter(host.colorAdapterHolder);
  }

  final CollageEditorActivity9 host;
}
