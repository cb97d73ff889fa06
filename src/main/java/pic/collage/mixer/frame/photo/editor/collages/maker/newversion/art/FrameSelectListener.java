package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

// CustomFrameView's tap on an item (photo, sticker or text): the item, where it was touched
// (view coordinates) and its index in CustomFrameView.getImages().
public interface FrameSelectListener {
    /**
     * index locates the same item in getImages().
     */
    void onItemTap(Object item, TouchInfo touch, int index);
}
