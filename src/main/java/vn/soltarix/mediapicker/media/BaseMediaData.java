package vn.soltarix.mediapicker.media;

/**
 * Id and name shared by the picker's media records (an album bucket: MediaGroup).
 */
public class BaseMediaData {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
