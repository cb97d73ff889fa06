/*
 * Opens the font panel of the text tool. It marks fontsButton as pressed, resets the other buttons
 * and hides the keyboard. It then makes the font grid the only visible panel and fills it with a
 * new FontListAdapter built from host.fontAssetPaths.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ShowLayoutListListener
    implements View.OnClickListener {

  ShowLayoutListListener(CollageEditorActivity9 paramCollageEditorActivity9) {
    host = paramCollageEditorActivity9;
  }

  public void onClick(View paramView) {
    host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    CollageEditorActivity9.hideKeyboard(host, host.textEditView);
    // Only fontGrid stays visible; both colour layouts are also hidden, so a panel opened by
    // another tab is closed.
    host.fontGrid.setVisibility(View.VISIBLE);
    host.colorGrid.setVisibility(View.GONE);
    host.backColorGrid.setVisibility(View.GONE);
    host.shadowColorGrid.setVisibility(View.GONE);
    host.backColorLayout.setVisibility(View.GONE);
    host.shadowColorLayout.setVisibility(View.GONE);
    // The adapter is rebuilt on every tap from fontAssetPaths and stored in fontAdapter.
    host.fontAdapter = new FontListAdapter(host, R.layout.c29,
        host.fontAssetPaths, host);
    host.fontGrid.setAdapter(host.fontAdapter);
  }

  final CollageEditorActivity9 host;
}
