/*
 * Checks three shared helpers under Robolectric with native graphics. The first is the output size
 * of BlurHelper.blur and that it leaves its input untouched. The second is a save-and-load round
 * trip through BitmapSaver and BitmapLoader in the app folder. The third is AppState.isConnected
 * against the shadow connectivity manager's active network.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import photo.collage.filter.BitmapSaver;
import photo.collage.util.BitmapLoader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedTest {

    /**
     * The Robolectric application is the context for every helper call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // RenderScript runs no kernel under Robolectric (the pixels stay blank), so only the size is checked.
    @Test
    public void blurReturnsAFortyPercentCopy() {
        Bitmap photo = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Bitmap blurred = BlurHelper.blur(context, photo, 10f);
        // Forty percent of 100x50 is 40x20; the 10f radius does not affect the size.
        assertEquals(40, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        // The source still reads red, so the blur is drawn into a separate bitmap.
        assertEquals(Color.RED, photo.getPixel(0, 0));
    }

    @Test
    public void savedPictureLoadsBackScaledIntoTheAppFolder() {
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        AppState.fileName = AppConfig.appName + "_1";
        // save gets the bitmap's own 300x200 size and a name without extension, and the file is
        // expected at <name>.PNG in appDirPath.
        assertTrue(BitmapSaver.save(context, picture, 300, 200, AppState.fileName));

        String path = AppState.appDirPath + "/" + AppState.fileName + ".PNG";
        assertTrue(new File(path).getParent().endsWith("/dcim/" + context.getString(R.string.app_name)));
        // Loading into a 150x150 box keeps the 3:2 shape, giving 150x100, and the centre pixel
        // (75, 50) is still blue.
        Bitmap loaded = BitmapLoader.load(context, 150, 150, true, null, path);
        assertEquals(150, loaded.getWidth());
        assertEquals(100, loaded.getHeight());
        assertEquals(Color.BLUE, loaded.getPixel(75, 50));
        // A file that does not exist yields null rather than an exception.
        assertNull(BitmapLoader.load(context, 150, 150, true, null, AppState.tempDirPath + "/none.PNG"));
    }

    @Test
    public void adsNeedAConnectedNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network counts as connected.
        assertTrue(AppState.isConnected(context));
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(AppState.isConnected(context));
        // With no active network at all, isConnected must return false rather than fail on the
        // null.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(AppState.isConnected(context));
    }
}
