/*
 * onCreate loads the photo scaled to the screen and builds one text item per filter, tagged with
 * its FilterType. A tap runs filter on the untouched source and shows the result. onApply writes
 * whatever the filtered field holds. filter turns each type into a ColorMatrix, using tone for
 * most. It then walks every pixel once, or returns early for Original and Blur.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import photo.collage.util.BitmapLoader;

/**
 * The filter screen: shows the photo at extra "inputpath" with a strip of the filters in
 * AppConfig.filters' order; Apply saves the filtered photo as a PNG in the temp folder and
 * returns its path in the extra "savepath". Back returns RESULT_CANCELED.
 */
public class CollageEditorActivity6 extends Activity implements View.OnClickListener {
    /**
     * The loaded photo. It is never changed, and every filter starts from it.
     */
    private ImageView imageView;
    private Bitmap source;
    /**
     * The last filter result; this is what Apply saves.
     */
    private Bitmap filtered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_screen);
        DisplayMetrics screen = getResources().getDisplayMetrics();
        source = BitmapLoader.load(this, screen.widthPixels, screen.heightPixels, true, null,
                getIntent().getStringExtra("inputpath"));
        // An unreadable path closes the screen before any result is set, so the caller gets the
        // activity's default canceled result.
        if (source == null) {
            finish();
            return;
        }
        // Starting as the source means Apply before any tap saves the photo unchanged.
        filtered = source;
        imageView = (ImageView) findViewById(R.id.filterImage);
        imageView.setImageBitmap(source);
        LinearLayout strip = (LinearLayout) findViewById(R.id.filterStrip);
        for (int i = 0; i < AppConfig.filters.length; i++) {
            TextView item = new TextView(this);
            item.setText(AppConfig.filters[i].name());
            item.setTextColor(Color.WHITE);
            item.setPadding(24, 24, 24, 24);
            // onClick reads the filter back from this tag.
            item.setTag(AppConfig.filters[i]);
            item.setOnClickListener(this);
            strip.addView(item);
        }
    }

    // A filter in the strip was tapped.
    @Override
    public void onClick(View view) {
        // Filtering always starts from source, so choosing two filters in a row replaces the first
        // rather than stacking on it.
        filtered = filter(source, (FilterType) view.getTag());
        imageView.setImageBitmap(filtered);
    }

    // The Apply control: saves the shown photo and returns its path.
    public void onApply(View view) {
        File folder = new File(AppState.tempDirPath);
        folder.mkdirs();
        // The timestamp gives each Apply its own file name.
        File file = new File(folder, "filter_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                filtered.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            // A failed write finishes without setResult, so the caller sees a cancel.
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("savepath", file.getAbsolutePath()));
        finish();
    }

    /**
     * Returns the photo with the filter applied (Original returns it unchanged). Sharpen, Blur,
     * Gama and Posterize work on neighbours or levels; every other filter is a colour matrix, the
     * DXeffect family being a grey-toned tint whose hue steps 9 degrees per number.
     */
    static Bitmap filter(Bitmap src, FilterType type) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        ColorMatrix m = new ColorMatrix();
        switch (type) {
            case Original:
                return src;
            case Blur:
                // Blurs by shrinking to an eighth and scaling back with filtering. Example:
                // 800x600 goes to 100x75 and back. max(1, …) keeps at least one pixel for images
                // narrower or shorter than 8.
                Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, w / 8), Math.max(1, h / 8), true);
                return Bitmap.createScaledBitmap(small, w, h, true);
            case Sepia:
            case Sepia2:
                m.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0,
                        .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
                if (type == FilterType.Sepia2) {
                    // Sepia2 adds tone on top of sepia: red up, blue down, contrast 1.2.
                    m.postConcat(tone(1f, 1.1f, 1f, .9f, 1.2f, 0));
                }
                break;
            case Invert:
                // Each colour channel becomes 255 minus itself; alpha is kept.
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case Alpha:
                // Halves alpha and leaves colour as it is.
                m.setScale(1, 1, 1, .5f);
                break;
            case Saturate: m = tone(2f, 1, 1, 1, 1, 0); break;
            case Contrast: m = tone(1f, 1, 1, 1, 1.5f, 0); break;
            case Brighten: m = tone(1f, 1, 1, 1, 1, 40); break;
            case BoostRed: m = tone(1f, 1.4f, 1, 1, 1, 0); break;
            case Adjust: m = tone(1.2f, 1, 1, 1, 1.1f, 10); break;
            case Slumber: m = tone(.6f, 1.05f, .95f, .85f, .9f, -10); break;
            case Perpeta: m = tone(.8f, .9f, 1f, 1.15f, 1, 5); break;
            case Greenish: m = tone(1f, .9f, 1.3f, .9f, 1, 0); break;
            case Expose: m = tone(1f, 1.3f, 1.3f, 1.3f, 1, 0); break;
            case EarlyBird: m = tone(.7f, 1.15f, 1f, .8f, .9f, 15); break;
            case Lomo: m = tone(1.4f, 1, 1, 1, 1.4f, -10); break;
            case Bluegreen: m = tone(1f, .7f, 1.1f, 1.3f, 1, 0); break;
            case Pop1: m = tone(1.8f, 1, 1, 1, 1.2f, 0); break;
            case Pop2: m = tone(2.5f, 1.1f, 1f, .9f, 1.3f, -10); break;
            case RedScale: m = tone(0f, 1.5f, .8f, .6f, 1, 0); break;
            case Anna1: m = tone(.5f, 1.1f, 1.05f, .9f, .85f, 20); break;
            case Anna2: m = tone(.5f, .9f, 1.05f, 1.1f, .85f, 20); break;
            case EarlyBird2: m = tone(.5f, 1.2f, 1f, .7f, 1.1f, 0); break;
            case Gray: m = tone(0f, 1, 1, 1, 1, 0); break;
            case Toster: m = tone(.8f, 1.25f, 1f, .75f, 1.1f, 10); break;
            // These leave m as identity; the pixel loop handles them from the neighbours or the
            // level table.
            case Sharpen:
            case Gama:
            case Posterize:
                break;
            default:
                // Hue is the offset from DXeffect1 plus one, times 9 degrees. DXeffect1 gives 9
                // and DXeffect3 gives 27. The tint's channels, divided by 255, scale a photo
                // reduced to 0.4 saturation.
                int tint = Color.HSVToColor(new float[]{(type.ordinal() - FilterType.DXeffect1.ordinal() + 1) * 9f, .6f, 1f});
                m = tone(.4f, Color.red(tint) / 255f, Color.green(tint) / 255f, Color.blue(tint) / 255f, 1, 0);
        }
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = new int[px.length];
        float[] a = m.getArray();
        int[] level = new int[256];
        // Gama maps v to 255 times (v/255)^0.6, so 64 becomes 111. Posterize rounds to four
        // levels, 0, 85, 170 and 255, so 100 becomes 85. Other filters never read this table.
        for (int v = 0; v < 256; v++) {
            level[v] = type == FilterType.Gama ? (int) Math.round(255 * Math.pow(v / 255.0, .6)) : Math.round(v * 3 / 255f) * 85;
        }
        int[] c = new int[4];
        int[] n = new int[4];
        for (int i = 0; i < px.length; i++) {
            // Row-major index with stride w gives the pixel's column and row.
            int x = i % w;
            int y = i / w;
            c[0] = Color.red(px[i]);
            c[1] = Color.green(px[i]);
            c[2] = Color.blue(px[i]);
            c[3] = Color.alpha(px[i]);
            for (int k = 0; k < 4; k++) {
                float v;
                if (type == FilterType.Sharpen) {
                    // 5 x centre less the four neighbours; the border rows and columns stay.
                    if (k == 3 || x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                        v = c[k];
                    } else {
                        // Neighbours come from the unfiltered px, so sharpened values never feed
                        // into later pixels. A flat area of 100 stays at 500 minus 400, which is
                        // 100.
                        v = 5 * c[k] - channel(px[i - 1], k) - channel(px[i + 1], k)
                                - channel(px[i - w], k) - channel(px[i + w], k);
                    }
                } else if (type == FilterType.Gama || type == FilterType.Posterize) {
                    // Alpha passes through unchanged; only colour goes through the level table.
                    v = k == 3 ? c[k] : level[c[k]];
                } else {
                    // Row k of the 4x5 matrix starts at k*5, and its fifth entry is an offset on
                    // the 0 to 255 scale.
                    v = a[k * 5] * c[0] + a[k * 5 + 1] * c[1] + a[k * 5 + 2] * c[2] + a[k * 5 + 3] * c[3] + a[k * 5 + 4];
                }
                // Clamping keeps matrix results in range: Brighten turns 230 into 270, which is
                // stored as 255.
                n[k] = Math.max(0, Math.min(255, Math.round(v)));
            }
            out[i] = Color.argb(n[3], n[0], n[1], n[2]);
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Called only for k of 0 to 2, since alpha is skipped earlier; any other k would read blue.
     */
    private static int channel(int color, int k) {
        return k == 0 ? Color.red(color) : k == 1 ? Color.green(color) : Color.blue(color);
    }

    // Saturation, then a per-channel scale, then contrast about mid-grey and an offset.
    private static ColorMatrix tone(float saturation, float r, float g, float b, float contrast, float offset) {
        // Saturation is set first and the scale is post-concatenated, so the scale acts on the
        // desaturated colour.
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(saturation);
        // Contrast pivots on 128. With contrast 1.5 the shift is -64, so 128 stays 128 while 200
        // becomes 236.
        float shift = 128 * (1 - contrast) + offset;
        m.postConcat(new ColorMatrix(new float[]{r * contrast, 0, 0, 0, shift, 0, g * contrast, 0, 0, shift,
                0, 0, b * contrast, 0, shift, 0, 0, 0, 1, 0}));
        return m;
    }
}
