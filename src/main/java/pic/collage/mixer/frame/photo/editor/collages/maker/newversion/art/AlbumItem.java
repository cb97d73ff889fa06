package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

/**
 * One MediaStore bucket in the picker's album list: its name, its cover image and its bucket id.
 */
class AlbumItem {
    final AlbumPicker owner;
    String name;
    /**
     * setPath writes imagePath, the album cover; there is no matching getter.
     */
    String imagePath;
    String bucketId;
    /**
     * selected starts false, and setSelected is its only writer.
     */
    private boolean selected;

    AlbumItem(AlbumPicker owner) {
        this.owner = owner;
    }

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    void setPath(String path) {
        this.imagePath = path;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
