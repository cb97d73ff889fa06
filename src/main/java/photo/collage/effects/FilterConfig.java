package photo.collage.effects;

import android.os.Environment;

import java.io.File;

public class FilterConfig {

    /**
     * Built once at class load from the public DCIM directory, with "Effects" appended and no
     * trailing separator.
     */
    public static final String externalEffectsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM) + File.separator + "Effects";

    /**
     * Unlike externalEffectsDir, this path ends with a separator, so callers can append a file
     * name directly.
     */
    public static final String cacheDir = Environment.getExternalStorageDirectory()
            + File.separator + "samplestudio" + File.separator + "photoblocks"
            + File.separator + "cache" + File.separator;

    /**
     * Indexes here line up with filterNames, so both arrays must be edited together and keep the
     * same length and order.
     */
    public static final CollageItem[] filters = {CollageItem.Original,
            CollageItem.Sepia, CollageItem.Saturate, CollageItem.Contrast, CollageItem.Sharpen, CollageItem.Blur, CollageItem.Gama,
            CollageItem.Posterize, CollageItem.Invert, CollageItem.Alpha, CollageItem.Brighten, CollageItem.BoostRed, CollageItem.Adjust, CollageItem.Slumber, CollageItem.Perpeta,
            CollageItem.Greenish, CollageItem.Expose, CollageItem.EarlyBird, CollageItem.Lomo, CollageItem.Bluegreen, CollageItem.Sepia2, CollageItem.Pop1, CollageItem.Pop2, CollageItem.RedScale,
            CollageItem.Anna1, CollageItem.Anna2, CollageItem.EarlyBird2, CollageItem.Gray, CollageItem.Toster, CollageItem.DXeffect1,
            CollageItem.DXeffect2, CollageItem.DXeffect3, CollageItem.DXeffect4, CollageItem.DXeffect5, CollageItem.DXeffect6, CollageItem.DXeffect7, CollageItem.DXeffect8, CollageItem.DXeffect9, CollageItem.DXeffect10, CollageItem.DXeffect11,
            CollageItem.DXeffect12, CollageItem.DXeffect13, CollageItem.DXeffect14, CollageItem.DXeffect15, CollageItem.DXeffect16,
            CollageItem.DXeffect17, CollageItem.DXeffect18, CollageItem.DXeffect19, CollageItem.DXeffect20, CollageItem.DXeffect21,
            CollageItem.DXeffect22, CollageItem.DXeffect23, CollageItem.DXeffect24, CollageItem.DXeffect25, CollageItem.DXeffect26, CollageItem.DXeffect27,
            CollageItem.DXeffect28, CollageItem.DXeffect29, CollageItem.DXeffect30, CollageItem.DXeffect31, CollageItem.DXeffect32, CollageItem.DXeffect33, CollageItem.DXeffect34, CollageItem.DXeffect35,
            CollageItem.DXeffect36, CollageItem.DXeffect37, CollageItem.DXeffect38, CollageItem.DXeffect39};

    /**
     * Read by position alongside filters; each name is expected to match the item at the same
     * index. Reordering or removing one entry without the other shifts every later label.
     */
    public static final String[] filterNames = {"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize",
            "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen",
            "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1",
            "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11",
            "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16",
            "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21",
            "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26",
            "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31",
            "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35", "DXeffect37",
            "DXeffect37", "DXeffect38", "DXeffect39"};
}
