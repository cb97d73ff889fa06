/*
 * Used as a java.io.FileFilter: accept keeps only regular files whose lower-cased name ends in
 * .png, .jpg or .jpeg.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts picture files only; folders (the savers' temp folder) are left out.
 */
class ImageFileFilter implements FileFilter {
    final CreationsActivity activity;

    ImageFileFilter(CreationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        // isFile is false for folders and for paths that do not exist, so both are rejected before
        // the name is checked.
        if (!file.isFile()) {
            return false;
        }
        // Locale.US makes the lower-casing independent of the device language, so PHOTO.JPG still
        // matches .jpg.
        String name = file.getName().toLowerCase(Locale.US);
        return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
    }
}
