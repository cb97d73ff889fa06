/*
 * Sort order for the creations list: files with later lastModified times come first.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their modification time.
 */
class FileDateComparator implements Comparator<File> {
    final CreationsActivity activity;

    FileDateComparator(CreationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(File first, File second) {
        long a = first.lastModified();
        long b = second.lastModified();
        // Compares rather than subtracting, so no long-to-int overflow; e.g. a=5, b=9 returns 1,
        // putting the newer second file first.
        return a < b ? 1 : (a > b ? -1 : 0);
    }
}
