package photo.collage.model;

/**
 * One saved picture in the creations list: its date label and its file path.
 */
public class CreationItem {
    private String date;
    private String path;

    /**
     * There are no setters, so date and path stay as given here.
     */
    public CreationItem(String date, String path) {
        this.date = date;
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }
}
