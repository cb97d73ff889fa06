/*
 * Cycles the text alignment in the editor's text dialog on each click and marks the align button
 * as the active toolbar tab. The editor's lastFrame field holds the current alignment and is read
 * and advanced here, so it must be 1, 2 or 3 for a click to change the alignment.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    AlignToggleClickListener2(CollageEditorActivity2 paramCollageEditorActivity) {
        this.editor = paramCollageEditorActivity;
    }

    public void onClick(View paramView) {

        // All toolbar buttons go back to the normal selector and only the align button keeps the
        // pressed color, so one tab looks active.
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The cycle is 1 center, 2 left, 3 right, then back to 1; e.g. lastFrame 3 becomes 1 and
        // the text is centered. Any other value changes only the button backgrounds.
        if (editor.lastFrame == 1) {
            editor.lastFrame = 2;
            editor.textEditView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
            return;
        }
        if (editor.lastFrame == 2) {
            editor.lastFrame = 3;
            editor.textEditView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
            return;
        }
        if (editor.lastFrame == 3) {
            editor.lastFrame = 1;
            editor.textEditView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
            return;
        }
    }
}
