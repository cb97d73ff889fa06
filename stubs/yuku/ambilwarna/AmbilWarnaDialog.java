// Stand-in for the AmbilWarna colour picker library (yuku.ambilwarna.AmbilWarnaDialog): a small
// dialog built in code with hue, saturation, brightness (and, when asked for, opacity) sliders
// over a preview of the colour; OK hands the chosen colour to the listener, Cancel says so.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }

    private final AlertDialog dialog;
    private final View preview;
    private final SeekBar hueBar, saturationBar, valueBar, alphaBar;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding * 3));

        // The stub rounds hue to whole degrees and saturation and brightness to whole percent, so
        // pressing OK without moving a slider can return a colour slightly different from the one
        // passed in (a saturation of 0.333 comes back as 0.33). The AmbilWarna library keeps the
        // colour's full floating-point HSV values.
        hueBar = addBar(context, layout, "Hue", 360, Math.round(hsv[0]));
        saturationBar = addBar(context, layout, "Saturation", 100, Math.round(hsv[1] * 100));
        valueBar = addBar(context, layout, "Brightness", 100, Math.round(hsv[2] * 100));
        alphaBar = supportsAlpha ? addBar(context, layout, "Opacity", 255, Color.alpha(color)) : null;
        showColor();

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    // A labelled slider from 0 to max that repaints the preview as it moves.
    private SeekBar addBar(Context context, LinearLayout layout, String label, int max, int progress) {
        TextView text = new TextView(context);
        text.setText(label);
        layout.addView(text);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                showColor();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(bar);
        return bar;
    }

    private int getColor() {
        int alpha = alphaBar == null ? 255 : alphaBar.getProgress();
        return Color.HSVToColor(alpha, new float[]{hueBar.getProgress(),
                saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f});
    }

    private void showColor() {
        preview.setBackgroundColor(getColor());
    }
}
