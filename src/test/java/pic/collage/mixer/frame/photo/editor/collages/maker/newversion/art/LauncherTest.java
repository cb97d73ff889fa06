/*
 * Checks that the launcher entry is the main menu and that its more-apps grid fills from a local
 * FeedServer before the screen is captured. Every file under stubs/feed is served on the port
 * taken from the apps_feed_url string; the menu is then built and the main looper is polled until
 * two icons are bitmaps. The server is stopped in a finally block, so a failed wait does not leave
 * it running. The captured screen is sampled at each icon's centre, and the creations button is
 * checked last.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photo.collage.ads.FeedServer;

// Also the app's start: it serves the more-apps feed stand-in (stubs/feed) at the address the setting
// apps_feed_url names, opens the launcher as the phone would, waits for the feed and its icons, and
// writes the screen to target/main-menu.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherIsTheMainMenuAndItStarts() throws Exception {
        // setPackage limits the lookup to this app, and the first match must be the main menu.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(HomeActivity2.class.getName(), found.get(0).activityInfo.name);

        Map<String, byte[]> files = new HashMap<String, byte[]>();
        // The path is relative to the working directory, and listFiles returns null when the
        // folder is absent, so the stubs/feed folder must exist.
        for (File file : new File("stubs/feed").listFiles()) {
            files.put(file.getName(), Files.readAllBytes(file.toPath()));
        }
        String feedUrl = RuntimeEnvironment.getApplication().getString(R.string.apps_feed_url);
        // Only the port is taken from the configured URL.
        FeedServer feed = new FeedServer(files, Uri.parse(feedUrl).getPort());
        HomeActivity2 menu;
        GridView apps;
        try {
            menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
            apps = (GridView) menu.findViewById(R.id.appGrid);
            // Each round sleeps 20 ms so background fetches can progress, then runs 20 ms of
            // main-looper time to deliver their results; 250 rounds cap the wait at about 5 s. The
            // loop gives up without failing, and the asserts below catch a missing feed.
            for (int i = 0; i < 250 && !iconsShown(apps); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // Picasso fades each icon in over 200 ms.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        } finally {
            feed.stop();
        }
        assertFalse(menu.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), AppConfig.appName);
        // Exactly two children, one per app in the served feed.
        assertEquals(2, apps.getChildCount());

        View screen = menu.getWindow().getDecorView();
        // The whole decor view is drawn into a bitmap of its own size, so the window coordinates
        // used by iconColour index this bitmap directly.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each icon is checked for the exact ARGB value at its centre, so the order of the feed's
        // entries decides which colour each position shows.
        assertEquals(0xFFE53935, iconColour(shot, apps, 0));
        assertEquals(0xFF1E88E5, iconColour(shot, apps, 1));

        // The creations button is called directly, with a null view.
        menu.openCreations(null);
        assertEquals(CreationsActivity.class.getName(),
                Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    // The feed's apps are on the grid, each with its icon loaded.
    private static boolean iconsShown(GridView apps) {
        // Fewer than two children means the feed's apps are not yet bound to the grid.
        if (apps.getChildCount() < 2) {
            return false;
        }
        for (int i = 0; i < apps.getChildCount(); i++) {
            // Anything other than a BitmapDrawable, null included, counts as an icon still
            // loading.
            if (!(((ImageView) apps.getChildAt(i).findViewById(R.id.appicon)).getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    // The colour drawn at the middle of an app's icon on the screen.
    private static int iconColour(Bitmap shot, GridView apps, int position) {
        View icon = apps.getChildAt(position).findViewById(R.id.appicon);
        // getLocationInWindow gives the icon's top-left corner in the window; for an icon at (40,
        // 300) measuring 96 by 96, the sampled pixel is (88, 348).
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        return shot.getPixel(at[0] + icon.getWidth() / 2, at[1] + icon.getHeight() / 2);
    }
}
