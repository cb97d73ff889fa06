/*
 * Two directions accepted by flipBitmap; the flip option in this editor passes Aaadis.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum FlipDirection {
    Ubhais, Aaadis
}
