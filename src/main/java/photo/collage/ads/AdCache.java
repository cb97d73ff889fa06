/*
 * Static lists that AdsLoadTask replaces with empty ones on each run.
 */
package photo.collage.ads;

import java.util.ArrayList;

public class AdCache {
    public static ArrayList apps;

    public static ArrayList pendingApps;
}
