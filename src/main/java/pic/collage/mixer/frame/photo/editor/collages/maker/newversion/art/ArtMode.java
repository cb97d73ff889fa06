/*
 * Declares two constants, Ubhais then Aaadis, with ordinals 0 and 1.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum ArtMode 
{
	Ubhais, Aaadis 
}
