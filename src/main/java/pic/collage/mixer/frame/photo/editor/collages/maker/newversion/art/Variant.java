/*
 * Enum with two constants, Ubhais and Aaadis, and no fields or methods.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum Variant 
{
	Ubhais, Aaadis
}
