/*
 * Confirm handler for the custom-text dialog in StickerPickerActivity. It reads the typed text
 * into the shared StickerAssets.currentText and validates it. Empty text or text ending in a space
 * shows a toast and leaves the dialog open. Accepted text closes the dialog, resets the colour and
 * binds the activity's views. The text is then passed through toCollageText and shown in upper
 * case. Last, the canvas is set up, both bitmaps are loaded from the full-space drawable and the
 * text is drawn, the same sequence TextCollageClickListener uses.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class TextConfirmListener2 implements View.OnClickListener {

	final StickerPickerActivity activity;
	private final EditText textField;

	TextConfirmListener2(StickerPickerActivity activity, EditText textField) {
		this.activity = activity;
		this.textField = textField;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {

		// The shared text is updated before validation, so rejected input still replaces the
		// previous value.
		StickerAssets.currentText = textField.getText().toString();

		// Empty input is rejected with a toast and nothing else changes.
		if (StickerAssets.currentText.length() == 0) {
			Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG)
					.show();
		} else {
			// Only the final character is tested: "hi " ends in " " and is rejected, "hi" ends in
			// "i" and passes. Leading and inner spaces are allowed.
			String lastChar = StickerAssets.currentText.substring(StickerAssets.currentText.length() - 1);

			if (lastChar.equalsIgnoreCase(" ")) {
				Toast.makeText(activity, "Last space not allow",
						Toast.LENGTH_LONG).show();
			} else {
				// The dialog closes only on this accepted path.
				activity.dialog.dismiss();
				activity.textColor = 0;

				activity.saveLayout = (LinearLayout) activity.findViewById(R.id.ll_save);
				activity.changeLayout = (LinearLayout) activity.findViewById(R.id.ll_change);
				activity.canvasView = (ImageView) activity.findViewById(R.id.image);
                activity.textView = (TextView) activity.findViewById(R.id.samapleText);
                activity.maskLayout = (RelativeLayout) activity.findViewById(R.id.maskLayout);

                // The converted text replaces the shared value, and the display below shows its
                // upper-case form.
                StickerAssets.currentText = StickerPickerActivity.toCollageText(StickerAssets.currentText);

                activity.textView.setText(StickerAssets.currentText.toUpperCase());
				// The view fields must be bound above before setupCanvas and drawText run.
				activity.setupCanvas();
				activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(),
						R.drawable.fullspace);
				activity.textBitmap = BitmapFactory.decodeResource(activity.getResources(),
						R.drawable.fullspace);

                activity.drawText();
            }

		}
	}

}
