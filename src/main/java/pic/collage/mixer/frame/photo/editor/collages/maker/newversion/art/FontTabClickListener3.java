package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;

/**
 * Despite its name, this listener shows the background colour tab: it highlights backColorButton
 * and shows backColorGrid.
 */
class FontTabClickListener3 implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    FontTabClickListener3(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboardFor(activity, activity.textEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        activity.backColorAdapter = new BackColorAdapter(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
