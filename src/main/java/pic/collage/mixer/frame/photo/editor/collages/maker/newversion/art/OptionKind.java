/*
 * Declares two enum constants, Ubhais and Aaadis, with no fields or methods.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public enum OptionKind {
    Ubhais, Aaadis
}
