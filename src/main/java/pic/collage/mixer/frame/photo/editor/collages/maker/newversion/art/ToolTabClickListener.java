/*
 * Switches the text toolbar to the font tab: fontButton is shown as pressed, the keyboard is
 * hidden, fontGrid becomes the only visible grid and both colour option layouts are hidden.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class ToolTabClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    ToolTabClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only fontButton of the seven toolbar buttons takes the pressed colour; the others go
        // back to the selector.
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textDoneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboardFor(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A new FontListAdapter over activity.fontAssets, using layout c29 and the activity as
        // listener, is made on each tap and set on fontGrid.
        activity.fontListAdapter = new FontListAdapter(activity, R.layout.c29, activity.fontAssets, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }
}
