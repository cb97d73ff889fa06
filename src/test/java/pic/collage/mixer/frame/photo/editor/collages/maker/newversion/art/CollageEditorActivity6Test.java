/*
 * Checks the filter screen CollageEditorActivity6 under Robolectric with native graphics, so
 * bitmaps are really encoded, decoded and filtered. Two tests drive the whole screen: they write a
 * 3x3 PNG to the cache directory, open the screen with that file as inputpath, click one strip
 * cell and apply, then decode the file named by the savepath result. Other tests call the static
 * filter method directly on in-memory bitmaps. One test checks that back ends the screen with
 * RESULT_CANCELED.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorActivity6Test {
    /**
     * Nine distinct colours fill the 3x3 photo row by row, so px[0] is red, px[1] is blue and
     * px[3] is white. Because every pixel differs, each filter's output can be told apart.
     */
    private static final int[] PHOTO = {Color.RED, Color.BLUE, Color.GREEN, Color.WHITE,
            Color.rgb(200, 120, 40), Color.rgb(30, 60, 90), Color.GRAY, Color.BLACK, Color.rgb(10, 200, 150)};

    /**
     * Reads the pixels row by row with a stride equal to the width, so index y*width+x holds pixel
     * (x, y).
     */
    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    // Opens the screen on a 3x3 photo, taps the filter and applies; returns the saved file's pixels.
    private static int[] applyThroughScreen(FilterType type) throws Exception {
        File input = new File(RuntimeEnvironment.getApplication().getCacheDir(), "input.png");
        try (FileOutputStream out = new FileOutputStream(input)) {
            Bitmap.createBitmap(PHOTO, 3, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("inputpath", input.getAbsolutePath());
        // setup() runs create, start and resume, so the filter strip exists before it is looked
        // up.
        CollageEditorActivity6 screen = Robolectric.buildActivity(CollageEditorActivity6.class, intent).setup().get();
        LinearLayout strip = (LinearLayout) screen.findViewById(R.id.filterStrip);
        // The strip needs one child per AppConfig.filters entry, in the same order, for indexOf
        // below to pick the right cell.
        assertEquals(AppConfig.filters.length, strip.getChildCount());
        strip.getChildAt(Arrays.asList(AppConfig.filters).indexOf(type)).performClick();
        // Apply is called directly with a null view instead of through a button click.
        screen.onApply(null);

        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File saved = new File(shadow.getResultIntent().getStringExtra("savepath"));
        assertTrue(saved.exists());
        // The result file must sit directly in AppState.tempDirPath.
        assertEquals(AppState.tempDirPath, saved.getParent());
        return pixels(BitmapFactory.decodeFile(saved.getPath()));
    }

    @Test
    public void sepiaIsSavedAndReturned() throws Exception {
        int[] px = applyThroughScreen(FilterType.Sepia);
        // Sepia rows: r' = .393r+.769g+.189b, g' = .349r+.686g+.168b, b' = .272r+.534g+.131b.
        assertEquals(Color.rgb(100, 89, 69), px[0]);
        assertEquals(Color.rgb(48, 43, 33), px[1]);
        assertEquals(Color.rgb(255, 255, 239), px[3]);
    }

    @Test
    public void originalKeepsThePixels() throws Exception {
        // PNG is lossless, so Original must come back exactly equal to PHOTO after the save and
        // decode.
        assertArrayEquals(PHOTO, applyThroughScreen(FilterType.Original));
    }

    @Test
    public void backCancels() {
        // The input file does not exist, so setup must get through with no readable photo before
        // back is pressed.
        CollageEditorActivity6 screen = Robolectric.buildActivity(CollageEditorActivity6.class,
                new Intent().putExtra("inputpath", "/nowhere.png")).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void everyFilterButOriginalGivesItsOwnPixels() {
        Bitmap photo = Bitmap.createBitmap(PHOTO, 3, 3, Bitmap.Config.ARGB_8888);
        Set<String> seen = new HashSet<String>();
        for (FilterType type : AppConfig.filters) {
            int[] px = pixels(CollageEditorActivity6.filter(photo, type));
            // Only Original may leave the pixels unchanged. Every other filter must alter at least
            // one pixel.
            assertEquals(type.name(), type == FilterType.Original, Arrays.equals(PHOTO, px));
            // A repeated output string makes add return false, so no two filters in the list may
            // produce identical pixels.
            assertTrue(type.name(), seen.add(Arrays.toString(px)));
        }
    }

    @Test
    public void levelAndNeighbourFilters() {
        Bitmap grey = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(100, 100, 100));
        // A flat picture has nothing to sharpen, gamma .6 lifts 100 to 145, 4 levels put it at 85.
        assertEquals(Color.rgb(100, 100, 100), CollageEditorActivity6.filter(grey, FilterType.Sharpen).getPixel(1, 1));
        // The gamma result is 255·(100/255)^0.6 = 145.4, which rounds to 145.
        assertEquals(Color.rgb(145, 145, 145), CollageEditorActivity6.filter(grey, FilterType.Gama).getPixel(1, 1));
        // With four levels the steps are 0, 85, 170 and 255, and 100 lands on 85.
        assertEquals(Color.rgb(85, 85, 85), CollageEditorActivity6.filter(grey, FilterType.Posterize).getPixel(1, 1));
        grey.setPixel(1, 1, Color.rgb(120, 120, 120));
        // For the centre to reach 200, the centre must weigh five times against its four
        // neighbours: 5·120 − 4·100 = 200. The flat case above gives 5·100 − 4·100 = 100.
        assertEquals(Color.rgb(200, 200, 200), CollageEditorActivity6.filter(grey, FilterType.Sharpen).getPixel(1, 1));
        // The border has no four neighbours and stays as it was.
        assertEquals(Color.rgb(100, 100, 100), CollageEditorActivity6.filter(grey, FilterType.Sharpen).getPixel(0, 1));
    }
}
