package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import java.util.List;

// Also the app's start: it opens the launcher as the phone would and writes its screen to target/main-menu.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherIsTheMainMenuAndItStarts() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(HomeActivity2.class.getName(), found.get(0).activityInfo.name);

        HomeActivity2 menu = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        assertFalse(menu.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), AppConfig.appName);

        View screen = menu.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        menu.openCreations(null);
        assertEquals(CreationsActivity.class.getName(),
                Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
