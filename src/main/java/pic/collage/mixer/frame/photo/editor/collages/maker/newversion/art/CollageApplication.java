/*
 * Sets up process-wide state when the app starts and holds the collage template tables. onCreate
 * initialises the Universal Image Loader singleton, reads the app name into AppConfig and derives
 * the shared storage paths in AppState from it. The static imageResIds array lists the 39 template
 * drawables, slotPositions gives four float pairs per template in the same order, and getSlots
 * links a drawable id to its row. All three must stay aligned when a template is added, removed or
 * reordered.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.app.Application;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Android creates this class only if the manifest names it as the application class; otherwise
 * none of the setup below runs.
 */
public class CollageApplication extends Application {
    public static int counter = 0;

    /**
     * Android calls this once per process, before any activity, service or receiver is created, so
     * every screen can rely on the image loader and paths set here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the library's default configuration; loading images through
        // ImageLoader.getInstance() before this init fails, so it must stay ahead of the first
        // screen's image requests.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Must run before the next two lines, which build both directory paths from this name.
        AppConfig.appName = getString(R.string.app_name);
        // Concatenation turns the storage root File into its path string; for example a root of
        // /storage/emulated/0 and an app name of Collage give /storage/emulated/0/dcim/Collage.
        // The directory itself is not created here.
        AppState.appDirPath = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.appName;
        // Depends on appDirPath above, giving for example /storage/emulated/0/dcim/Collage/temp;
        // moving this line earlier would build it from whatever appDirPath held before.
        AppState.tempDirPath = AppState.appDirPath + "/temp";
    }
    
    /**
     * Template drawables in display order: index i holds piccollage4_(i+1), the same template
     * whose slot row is slotPositions[i]. Being static, it can be read without the application
     * instance.
     */
    public static final int[] imageResIds = {
            R.drawable.piccollage4_1, R.drawable.piccollage4_2, R.drawable.piccollage4_3,
            R.drawable.piccollage4_4, R.drawable.piccollage4_5, R.drawable.piccollage4_6,
            R.drawable.piccollage4_7, R.drawable.piccollage4_8, R.drawable.piccollage4_9,
            R.drawable.piccollage4_10, R.drawable.piccollage4_11, R.drawable.piccollage4_12,
            R.drawable.piccollage4_13, R.drawable.piccollage4_14, R.drawable.piccollage4_15,
            R.drawable.piccollage4_16, R.drawable.piccollage4_17, R.drawable.piccollage4_18,
            R.drawable.piccollage4_19, R.drawable.piccollage4_20, R.drawable.piccollage4_21,
            R.drawable.piccollage4_22, R.drawable.piccollage4_23, R.drawable.piccollage4_24,
            R.drawable.piccollage4_25, R.drawable.piccollage4_26, R.drawable.piccollage4_27,
            R.drawable.piccollage4_28, R.drawable.piccollage4_29, R.drawable.piccollage4_30,
            R.drawable.piccollage4_31, R.drawable.piccollage4_32, R.drawable.piccollage4_33,
            R.drawable.piccollage4_34, R.drawable.piccollage4_35, R.drawable.piccollage4_36,
            R.drawable.piccollage4_37, R.drawable.piccollage4_38, R.drawable.piccollage4_39
    };

    /**
     * One row per template, 39 in all, each holding four float pairs, one per photo slot. Unlike
     * imageResIds this is an instance field, so it is reached through the running application
     * object, and its inner arrays are shared mutable objects handed out by getSlots.
     */
    public final float[][][] slotPositions = {
            // Template 1
            {{75f, 300f}, {225f, 300f}, {375f, 300f}, {525f, 300f}},
            // Template 2
            {{300f, 65f}, {300f, 200f}, {300f, 335f}, {300f, 465f}},
            // Template 3
            {{150f, 125f}, {450f, 125f}, {150f, 400f}, {450f, 400f}},
            // Template 4
            {{150f, 75f}, {450f, 250f}, {150f, 250f}, {150f, 450f}},
            // Template 5
            {{150f, 250f}, {450f, 75f}, {450f, 250f}, {450f, 450f}},
            // Template 6
            {{300f, 125f}, {100f, 400f}, {300f, 400f}, {500f, 400f}},
            // Template 7
            {{100f, 125f}, {300f, 125f}, {500f, 125f}, {300f, 400f}},
            // Template 8
            {{300f, 85f}, {150f, 250f}, {450f, 250f}, {300f, 450f}},
            // Template 9
            {{150f, 150f}, {450f, 85f}, {450f, 265f}, {300f, 450f}},
            // Template 10
            {{150f, 85f}, {450f, 175f}, {150f, 350f}, {450f, 450f}},
            // Template 11
            {{200f, 125f}, {500f, 125f}, {100f, 350f}, {400f, 400f}},
            // Template 12
            {{200f, 85f}, {500f, 175f}, {200f, 350f}, {500f, 450f}},
            // Template 13
            {{200f, 175f}, {500f, 175f}, {100f, 450f}, {400f, 450f}},
            // Template 14
            {{100f, 90f}, {400f, 175f}, {100f, 350f}, {400f, 450f}},
            // Template 15
            {{200f, 90f}, {500f, 90f}, {100f, 350f}, {400f, 450f}},
            // Template 16
            {{100f, 90f}, {400f, 90f}, {100f, 350f}, {400f, 450f}},
            // Template 17
            {{200f, 90f}, {500f, 90f}, {200f, 350f}, {500f, 350f}},
            // Template 18
            {{200f, 180f}, {500f, 180f}, {200f, 450f}, {500f, 450f}},
            // Template 19
            {{100f, 175f}, {400f, 175f}, {100f, 450f}, {400f, 450f}},
            // Template 20
            {{127f, 186f}, {404f, 122f}, {169f, 470f}, {463f, 412f}},
            // Template 21
            {{137f, 139f}, {459f, 142f}, {152f, 441f}, {442f, 454f}},
            // Template 22
            {{90f, 215f}, {301f, 307f}, {473f, 108f}, {476f, 487f}},
            // Template 23
            {{162f, 153f}, {452f, 148f}, {148f, 440f}, {449f, 444f}},
            // Template 24
            {{203f, 167f}, {485f, 141f}, {93f, 429f}, {380f, 399f}},
            // Template 25
            {{173f, 162f}, {433f, 152f}, {168f, 428f}, {425f, 433f}},
            // Template 26
            {{177f, 146f}, {446f, 158f}, {154f, 434f}, {433f, 438f}},
            // Template 27
            {{143f, 136f}, {435f, 148f}, {157f, 436f}, {444f, 442f}},
            // Template 28
            {{172f, 182f}, {494f, 189f}, {159f, 491f}, {405f, 419f}},
            // Template 29
            {{154f, 157f}, {454f, 158f}, {167f, 423f}, {426f, 425f}},
            // Template 30
            {{203f, 77f}, {466f, 227f}, {125f, 354f}, {387f, 511f}},
            // Template 31
            {{162f, 166f}, {436f, 130f}, {189f, 434f}, {455f, 412f}},
            // Template 32
            {{167f, 159f}, {487f, 99f}, {109f, 485f}, {424f, 425f}},
            // Template 33
            {{125f, 104f}, {415f, 162f}, {168f, 441f}, {494f, 490f}},
            // Template 34
            {{116f, 132f}, {477f, 134f}, {116f, 459f}, {467f, 456f}},
            // Template 35
            {{300f, 121f}, {163f, 443f}, {300f, 300f}, {430f, 436f}},
            // Template 36
            {{297f, 106f}, {166f, 458f}, {300f, 300f}, {433f, 440f}},
            // Template 37
            {{300f, 88f}, {135f, 439f}, {300f, 300f}, {467f, 458f}},
            // Template 38
            {{305f, 100f}, {133f, 457f}, {300f, 300f}, {476f, 455f}},
            // Template 39
            {{448f, 128f}, {67f, 357f}, {300f, 300f}, {500f, 375f}}
    };

    // Returns the slot positions for a template drawable, or null for an unknown one.
    public final float[][] getSlots(int resId) {
        // Maps piccollage4_n to row n-1; for example piccollage4_3 returns slotPositions[2], which
        // is {{150,125},{450,125},{150,400},{450,400}}. The row itself is returned, not a copy, so
        // a caller that writes into it changes the table for every later call.
        switch (resId) {
            case R.drawable.piccollage4_1:
                return slotPositions[0];
            case R.drawable.piccollage4_2:
                return slotPositions[1];
            case R.drawable.piccollage4_3:
                return slotPositions[2];
            case R.drawable.piccollage4_4:
                return slotPositions[3];
            case R.drawable.piccollage4_5:
                return slotPositions[4];
            case R.drawable.piccollage4_6:
                return slotPositions[5];
            case R.drawable.piccollage4_7:
                return slotPositions[6];
            case R.drawable.piccollage4_8:
                return slotPositions[7];
            case R.drawable.piccollage4_9:
                return slotPositions[8];
            case R.drawable.piccollage4_10:
                return slotPositions[9];
            case R.drawable.piccollage4_11:
                return slotPositions[10];
            case R.drawable.piccollage4_12:
                return slotPositions[11];
            case R.drawable.piccollage4_13:
                return slotPositions[12];
            case R.drawable.piccollage4_14:
                return slotPositions[13];
            case R.drawable.piccollage4_15:
                return slotPositions[14];
            case R.drawable.piccollage4_16:
                return slotPositions[15];
            case R.drawable.piccollage4_17:
                return slotPositions[16];
            case R.drawable.piccollage4_18:
                return slotPositions[17];
            case R.drawable.piccollage4_19:
                return slotPositions[18];
            case R.drawable.piccollage4_20:
                return slotPositions[19];
            case R.drawable.piccollage4_21:
                return slotPositions[20];
            case R.drawable.piccollage4_22:
                return slotPositions[21];
            case R.drawable.piccollage4_23:
                return slotPositions[22];
            case R.drawable.piccollage4_24:
                return slotPositions[23];
            case R.drawable.piccollage4_25:
                return slotPositions[24];
            case R.drawable.piccollage4_26:
                return slotPositions[25];
            case R.drawable.piccollage4_27:
                return slotPositions[26];
            case R.drawable.piccollage4_28:
                return slotPositions[27];
            case R.drawable.piccollage4_29:
                return slotPositions[28];
            case R.drawable.piccollage4_30:
                return slotPositions[29];
            case R.drawable.piccollage4_31:
                return slotPositions[30];
            case R.drawable.piccollage4_32:
                return slotPositions[31];
            case R.drawable.piccollage4_33:
                return slotPositions[32];
            case R.drawable.piccollage4_34:
                return slotPositions[33];
            case R.drawable.piccollage4_35:
                return slotPositions[34];
            case R.drawable.piccollage4_36:
                return slotPositions[35];
            case R.drawable.piccollage4_37:
                return slotPositions[36];
            case R.drawable.piccollage4_38:
                return slotPositions[37];
            case R.drawable.piccollage4_39:
                // The last case pairs piccollage4_39 with row 38, the final index of both arrays;
                // a new template needs a case here as well as entries in both arrays.
                return slotPositions[38];
            // Any id outside the 39 templates, including one from a different drawable set, lands
            // here; callers must check for null before indexing the result.
            default:
                return null;
        }
    }
}
