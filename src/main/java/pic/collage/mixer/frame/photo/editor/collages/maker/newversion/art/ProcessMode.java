/*
 * Two-value mode passed to CollageEditorActivity7.flipBitmap; CropPhotoListener passes Aaadis.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum ProcessMode {
    Ubhais,
    Aaadis
}
