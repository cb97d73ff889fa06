/*
 * Declares two constants, Ubhais with ordinal 0 and Aaadis with ordinal 1.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum FlipDirection2 {
	Ubhais, Aaadis
}
