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
    // A picked photo with a white border, about to become a sticker.
    public static Bitmap borderedBitmap;
    // The sticker maker's text cut out of its canvas, and the photo it was last given.
    public static Bitmap maskedBitmap, cachedBitmap;
    // The background-texture strip of the collage editors: the colour picker, a gallery photo,
    // then the textures (texture i of TextureData.textures sits at index i + 2 here).
    public static final int[] textureIds = new int[]{
            R.drawable.adtext_palette,
            R.drawable.changebackground,
            R.drawable.premtextures27,
            R.drawable.premtextures28,
            R.drawable.premtextures29,
            R.drawable.premtextures30,
            R.drawable.premtextures1,
            R.drawable.premtextures2,
            R.drawable.premtextures3,
            R.drawable.premtextures4,

            R.drawable.premtextures5,
            R.drawable.premtextures6,
            R.drawable.premtextures7,
            R.drawable.premtextures8,

            R.drawable.premtextures9,
            R.drawable.premtextures10,
            R.drawable.premtextures11,
            R.drawable.premtextures12,

            R.drawable.premtextures13,
            R.drawable.premtextures14,
            R.drawable.premtextures15,
            R.drawable.premtextures16,

            R.drawable.premtextures17,
            R.drawable.premtextures18,
            R.drawable.premtextures19,
            R.drawable.premtextures20,

            R.drawable.premtextures21,

            R.drawable.premtextures22,
            R.drawable.premtextures23,
            R.drawable.premtextures24,

            R.drawable.premtextures25,
            R.drawable.premtextures26
    };

    // True when the active network is connected.
    public static boolean isConnected(Context context) {
        // The cast goes to the platform manager; a null service is handled on the next line.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the info is null, which counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // This is true only once the link is established, so a network that is still connecting
        // gives false. Reading the network info needs the ACCESS_NETWORK_STATE permission.
        return info != null && info.isConnected();
    }
}
