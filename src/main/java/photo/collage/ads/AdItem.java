package photo.collage.ads;

/**
 * One promoted app of the more-apps feed: its store link, icon address and label.
 */
public class AdItem {
    /**
     * All three fields are public and start as null until something sets them.
     */
    public String link;
    public String icon;
    public String label;
}
