package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * The sticker kind that a click selects in the editors' sticker listeners. The editors turn typed
 * text into a bitmap and add it as a DrawableSticker, so no TextSticker is made yet.
 */
public abstract class TextSticker extends Sticker {
}
