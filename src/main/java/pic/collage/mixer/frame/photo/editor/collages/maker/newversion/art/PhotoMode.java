/*
 * Declares two photo mode constants with no fields or behavior of their own.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum PhotoMode {
    Ubhais,
    Aaadis
}
