/*
 * Align tab of CollageEditorActivity8's text dialog, working like CollageEditorActivity7's. The
 * state sits in the editor's selectedTab field, so it carries over from click to click. Each
 * branch sets gravity and icon together, so the icon always names the alignment shown.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the text alignment left, right, then back to center, and updates the button icon.
 */
class AlignClickListener8 implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    AlignClickListener8(CollageEditorActivity8 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All seven buttons are repainted before align gets the pressed colour, so only one tab
        // looks active whichever was chosen last.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // selectedTab: 1 = centred (the dialog's start), 2 = left, 3 = right.
        if (editor.selectedTab == 1) {
            editor.selectedTab = 2;
            editor.textEditView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.selectedTab == 2) {
            editor.selectedTab = 3;
            editor.textEditView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.selectedTab == 3) {
            editor.selectedTab = 1;
            editor.textEditView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
