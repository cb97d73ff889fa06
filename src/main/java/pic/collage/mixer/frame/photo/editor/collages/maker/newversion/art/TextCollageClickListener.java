/*
 * Click handler for the default "Text Collage" choice in StickerPickerActivity's dialog. It closes
 * the dialog, sets the shared text to "Text Collage" and resets the text colour. It then binds the
 * activity's view fields and shows the text in upper case. Next it prepares the canvas and loads
 * the same full-space drawable into both the mask and text bitmaps before drawing the text. The
 * steps match TextConfirmListener2, except that the text is fixed and is not passed through
 * toCollageText.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class TextCollageClickListener implements View.OnClickListener {

	final StickerPickerActivity activity;

	TextCollageClickListener(StickerPickerActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {

		activity.dialog.dismiss();
		// The text is kept in the static StickerAssets.currentText, so it is shared beyond this
		// listener.
		StickerAssets.currentText = "Text Collage";
		activity.textColor = 0;

		// These view lookups run before setupCanvas and drawText, which are called on the same
		// activity afterwards.
		activity.saveLayout = (LinearLayout) activity.findViewById(R.id.ll_save);
		activity.changeLayout = (LinearLayout) activity.findViewById(R.id.ll_change);
		activity.canvasView = (ImageView) activity.findViewById(R.id.image);
        activity.textView = (TextView) activity.findViewById(R.id.samapleText);
        activity.maskLayout = (RelativeLayout) activity.findViewById(R.id.maskLayout);

        // Upper-cased with the default locale, so "Text Collage" displays as "TEXT COLLAGE".
        activity.textView.setText(StickerAssets.currentText.toUpperCase());
		activity.setupCanvas();
		// Each decodeResource call returns its own Bitmap, so the mask and text bitmaps start as
		// separate copies of the same image.
		activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.fullspace);
		activity.textBitmap = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.fullspace);

		activity.drawText();
     }
}
