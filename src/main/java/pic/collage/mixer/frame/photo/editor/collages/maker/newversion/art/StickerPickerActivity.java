package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import photo.collage.util.BitmapLoader;

/**
 * The sticker maker, "name behind photo": a typed text is drawn large and a gallery photo shows
 * through its letters. Save hands the result to the editor in StickerAssets.sharedBitmap.
 */
public class StickerPickerActivity extends Activity {

    ProgressDialog progressDialog;
    LinearLayout saveLayout, changeLayout;
    ImageView canvasView;
    TextView textView;
    RelativeLayout maskLayout;
    Dialog dialog;
    /**
     * It is always drawn with full alpha (0xFF000000 | textColor), so its own alpha byte has no
     * effect.
     */
    int textColor;
    // The finished sticker (drawn by applyMaskLayout), and the transparent bases of the text.
    Bitmap canvasBitmap, maskBitmap, textBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_maker);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        changeLayout = (LinearLayout) findViewById(R.id.ll_change);
        maskLayout = (RelativeLayout) findViewById(R.id.maskLayout);
        changeLayout.setOnClickListener(new ImagePickListener(this));
        maskLayout.setOnTouchListener(new TouchBlockListener(this));
        // Nothing to save until a text has been made into a sticker.
        saveLayout.setClickable(false);

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sticker_maker_text);
        EditText textField = (EditText) dialog.findViewById(R.id.nameText);
        textField.addTextChangedListener(new SingleSpaceWatcher(this, textField));
        dialog.findViewById(R.id.btnConfirm).setOnClickListener(new TextConfirmListener2(this, textField));
        dialog.findViewById(R.id.btnTextCollage).setOnClickListener(new TextCollageClickListener(this));
        dialog.show();
    }

    // Leading spaces are dropped (the dialog already refuses a trailing one).
    static String toCollageText(String text) {
        return text.trim();
    }

    String getTypedText() {
        // The stored text is not changed. toUpperCase() uses the device's default locale.
        return StickerAssets.currentText.toUpperCase();
    }

    // A canvas as wide as the screen and half as high.
    void setupCanvas() {
        int width = getResources().getDisplayMetrics().widthPixels;
        // A screen 1080 px wide gives a 1080 x 540 ARGB_8888 bitmap, which is about 2.3 MB.
        canvasBitmap = Bitmap.createBitmap(width, width / 2, Bitmap.Config.ARGB_8888);
    }

    // Shows the text in textColor, then makes it into the sticker.
    void drawText() {
        // textBitmap must already exist, and setupCanvas must have run first. The scaled bitmap is
        // replaced by a mutable copy because a Canvas can only draw on a mutable bitmap.
        textBitmap = Bitmap.createScaledBitmap(textBitmap, canvasBitmap.getWidth(), canvasBitmap.getHeight(), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        drawLetters(new Canvas(textBitmap), getTypedText(), 0xFF000000 | textColor);
        canvasView.setImageBitmap(textBitmap);
        // This takes the same path as a photo pick, so the sticker is rebuilt from the new text.
        new CreateNameListener(this).onClick(canvasView);
    }

    // The letters of text, filled with the picked photo (black while there is none).
    Bitmap createMaskBitmap(String text, Bitmap base) {
        // maskBitmap must be set. The copy is mutable so that letters can be drawn on it.
        Bitmap masked = Bitmap.createScaledBitmap(maskBitmap, base.getWidth(), base.getHeight(), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(masked);
        // With SRC_IN, the photo is kept only where a pixel is already opaque, so it shows through
        // the black letters and nowhere else.
        drawLetters(canvas, text, 0xFF000000);
        if (AppState.cachedBitmap != null) {
            Bitmap photo = AppState.cachedBitmap;
            // The photo covers the canvas, cropped to its shape around the centre.
            float scale = Math.max((float) base.getWidth() / photo.getWidth(), (float) base.getHeight() / photo.getHeight());
            int w = (int) (base.getWidth() / scale), h = (int) (base.getHeight() / scale);
            int x = (photo.getWidth() - w) / 2, y = (photo.getHeight() - h) / 2;
            Paint in = new Paint(Paint.FILTER_BITMAP_FLAG);
            in.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(photo, new Rect(x, y, x + w, y + h), new Rect(0, 0, base.getWidth(), base.getHeight()), in);
        }
        return masked;
    }

    // Runs off the UI thread (RenderMaskTask): the sticker becomes the masked text.
    void applyMaskLayout() {
        Canvas canvas = new Canvas(canvasBitmap);
        // The canvas is cleared first so the previous sticker does not show through the
        // transparent parts of the new one. AppState.maskedBitmap must be set before this runs.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(AppState.maskedBitmap, 0, 0, null);
    }

    // Bold letters as large as fit in 90% of the width and 80% of the height, centred.
    private void drawLetters(Canvas canvas, String text, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        // For a canvas 540 high, the size starts at 432. If the text then measures 1200 on a
        // canvas 1080 wide (limit 972), the size becomes 432 * 972 / 1200 = 349.92.
        paint.setTextSize(canvas.getHeight() * 0.8f);
        float width = paint.measureText(text);
        if (width > canvas.getWidth() * 0.9f) {
            paint.setTextSize(paint.getTextSize() * canvas.getWidth() * 0.9f / width);
        }
        // ascent is negative, so this puts the middle of ascent to descent at the vertical middle
        // of the canvas.
        float baseline = (canvas.getHeight() - paint.ascent() - paint.descent()) / 2;
        canvas.drawText(text, canvas.getWidth() / 2f, baseline, paint);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 300 with RESULT_OK loads a photo; a cancelled pick keeps the earlier photo.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            int width = getResources().getDisplayMetrics().widthPixels;
            AppState.cachedBitmap = BitmapLoader.load(this, width, width, true, null, data.getStringExtra("path"));
            // Before a canvas exists there is no text to mask. The new photo is used once the text
            // is confirmed.
            if (canvasBitmap != null) {
                new CreateNameListener(this).onClick(canvasView);
            }
        }
    }

    // ll_save: hands the sticker to the editor that opened this screen.
    public void saveSticker(View v) {
        // The same bitmap object is handed over; this activity draws nothing more on it after
        // finish.
        StickerAssets.sharedBitmap = canvasBitmap;
        setResult(RESULT_OK);
        finish();
    }
}
