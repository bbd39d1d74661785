/*
 * A media folder entry that adds an item count, zero by default, to the inherited data.
 */
package vn.soltarix.mediapicker.media;

public class MediaGroup extends BaseMediaData {

    private int itemCount;

    public MediaGroup() {

    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
