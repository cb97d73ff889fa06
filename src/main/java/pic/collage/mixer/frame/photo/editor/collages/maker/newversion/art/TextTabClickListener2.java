/*
 * Switches the text editor's panel to the font tab. It marks fontButton as pressed, hides the
 * keyboard and shows only the font grid. It then fills that grid with a new FontListAdapter over
 * the activity's fontPaths.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

class TextTabClickListener2  implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    TextTabClickListener2(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All toolbar buttons other than fontButton go back to the selector, so one tab looks
        // pressed.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity4.hideKeyboardFor(this.activity, this.activity.editView);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.bgColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        // Both alpha layouts are hidden, since the background and shadow tabs are the ones that
        // show them.
        this.activity.bgColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // Each click builds a new adapter, so every row and its asset typeface are created again;
        // the activity is also the adapter's callback.
        this.activity.fontAdapter = new FontListAdapter(this.activity, R.layout.c29, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
