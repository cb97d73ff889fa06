/*
 * Declares a two-value enum, ChoiceType, with the constants Ubhais and Aaadis.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum ChoiceType {
    Ubhais, Aaadis
}
