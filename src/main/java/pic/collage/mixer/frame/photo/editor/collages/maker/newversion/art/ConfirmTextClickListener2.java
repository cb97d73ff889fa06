package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 owner;

    ConfirmTextClickListener2(CollageEditorActivity5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Empty text is refused with a toast and nothing is added.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // The editor is made non-focusable before it is rendered, so no cursor or focus state is
        // in the snapshot.
        owner.textEditor.setFocusableInTouchMode(false);
        owner.textEditor.setFocusable(false);
        owner.textEditor.clearFocus();

        // Every toolbar button is reset and only Done is shown as pressed.
        owner.keyboardView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignView.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneView.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

        CollageEditorActivity5.hideKeyboardFor(owner, owner.textEditor);
        owner.frameView.setFreHandDrawMode(false);
        // The styled editor view is captured as a bitmap and added to the frame.
        ImageItem textItem = new ImageItem(CollageEditorActivity5.viewToBitmap(owner.textEditor), owner.getResources());
        owner.frameView.addItem(textItem);
        // The text picture is a sticker (not a slot photo), drawn without a border.
        textItem.setBorder(false);
        textItem.setSticker(true);

        // The new item is centred on the frame, sized against the frame bitmap.
        int[] canvasSize = {owner.frameView.getBitmap().getWidth(), owner.frameView.getBitmap().getHeight()};

        owner.frameView.placeLast(owner, true, canvasSize);

        owner.frameView.invalidate();

        owner.fontDialog.dismiss();
    }
}
