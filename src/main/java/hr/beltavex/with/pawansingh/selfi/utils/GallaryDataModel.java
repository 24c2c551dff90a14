package hr.beltavex.with.pawansingh.selfi.utils;

/**
 * One image of the media store: its title, content URI and file path.
 */
public class GallaryDataModel {
    /**
     * The fields are public and unchecked, so any of them may be null.
     */
    public String title;
    public String uri;
    public String path;

    public GallaryDataModel(String title, String uri, String path) {
        this.title = title;
        this.uri = uri;
        this.path = path;
    }
}
