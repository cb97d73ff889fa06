package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

// CustomFrameView's tap on the add-photo icon of an empty slot: the frame's layout id and the
// slot number, counted from 1.
public interface ButtonClickListener {
    /**
     * Implementers must subtract 1 from slot1Based before indexing a zero-based slot array.
     */
    void onFrameChosen(int layoutResId, int slot1Based);
}
