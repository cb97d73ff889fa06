package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values shared by the screens and editors while the app runs.
 */
public class AppState {
    // Set when an editor opens; nothing reads it.
    public static boolean adsEnabled;
    // Address of the more-apps feed, {"Applications":[{"ap_link":…,"ap_icon":…}]}.
    public static String appUrl;
    // Store page of this app.
    public static String marketUrl;
    // <external storage>/dcim/<AppConfig.appName> and its temp folder; set by CollageApplication.
    public static String appDirPath, tempDirPath;
    // Unblurred source of the collage background texture.
    public static Bitmap textureBitmap;
    // Main photo of a single-photo editor, the source of its blurred background.
    public static Bitmap photoBitmap;
    // Photo returned by the filter screen.
    public static Bitmap filteredBitmap;
    // Masked photo kept for the outline colour.
    public static Bitmap outlineBitmap;
    // True until the first photo is picked: cancelling that pick closes the editor.
    public static boolean finishOnCancel;
    // Base name of the last saved picture, read by ShareActivity.
    public static String fileName;

    // True when the active network is connected.
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
