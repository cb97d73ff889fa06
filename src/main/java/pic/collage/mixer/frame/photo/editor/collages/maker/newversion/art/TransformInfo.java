package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * One step of a two-finger gesture: movement, scale and angle changes about a pivot, and the scale
 * limits to clamp to.
 */
class TransformInfo {
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    /**
     * These bound the scale that results, so a pinch cannot take an item past them.
     */
    float minimumScale;
    float maximumScale;
}
