/*
 * Touch states: idle, drag, two kinds of zoom, delete, horizontal flip and click.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

enum TouchMode {
    NONE,
    DRAG,
    ZOOM_WITH_TWO_FINGER,
    ZOOM_WITH_ICON,
    DELETE,
    FLIP_HORIZONTAL,
    CLICK;

}
