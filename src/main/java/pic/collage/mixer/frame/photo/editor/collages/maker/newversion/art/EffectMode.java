package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * Two effect modes; the constant names are used as they stand.
 */
public enum EffectMode {
    Ubhais,
    Aaadis
}
