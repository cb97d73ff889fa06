/*
 * Callback that receives one selected path as a string.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

public interface PathSelectListener {
    void onPathSelected(String str);
}
