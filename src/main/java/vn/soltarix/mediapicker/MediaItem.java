/*
 * Holds one medium for the picker: its type (PHOTO or VIDEO), its origin uri, an optional cropped
 * uri, its media store id and rotation, and whether it is new or an existing server file. Equality
 * and hashing use only the type and the origin uri. A grid row reloaded from the media store
 * therefore matches an item already in a selection list. Items pass between screens as
 * Parcelables, so writeToParcel and the private Parcel constructor must read and write the fields
 * in the same order.
 */
package vn.soltarix.mediapicker;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import vn.soltarix.mediapicker.media.MediaItem2;
import vn.soltarix.mediapicker.utils.MediaUtils;

/**
 * A photo or video picked on the device, or one already on the server (made with the number the
 * server deletes it by).
 */
public class MediaItem implements MediaItem2, Parcelable {

    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private final int type;
    private final Uri uriOrigin;
    private Uri uriCropped;
    private long mediaId;
    private int rotate;
    /** False for a file the server already holds, which the screens remove by its number. */
    private final boolean isNew;
    private final int removeNo;

    /**
     * A new item: isNew is true and removeNo is 0, while mediaId and rotate keep their default 0
     * until the media store constructor sets them.
     */
    public MediaItem(int type, Uri uriOrigin) {
        this.type = type;
        this.uriOrigin = uriOrigin;
        this.isNew = true;
        this.removeNo = 0;
    }

    /**
     * An existing item: isNew is false, and mediaId, rotate and uriCropped stay unset.
     */
    public MediaItem(int type, Uri uriOrigin, int removeNo) {
        this.type = type;
        this.uriOrigin = uriOrigin;
        this.isNew = false;
        this.removeNo = removeNo;
    }

    /** A row of the device's media store. */
    public MediaItem(int type, Uri uriOrigin, long mediaId, int rotate) {
        // Chains to the two-argument constructor, so media store rows always count as new.
        this(type, uriOrigin);
        this.mediaId = mediaId;
        this.rotate = rotate;
    }

    @Override
    public int getType() {
        return type;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    public void setUriCropped(Uri uriCropped) {
        this.uriCropped = uriCropped;
    }

    /**
     * The file of the cropped copy, or null when the picker did not crop.
     */
    public String getPathCropped(Context context) {
        if (uriCropped == null) {
            return null;
        }
        // The cropped uri is usually a file uri, which MediaUtils turns straight into its path
        // without a provider query.
        return MediaUtils.getRealImagePathFromURI(context.getContentResolver(), uriCropped);
    }

    public boolean isNew() {
        return isNew;
    }

    public int getRemoveNo() {
        return removeNo;
    }

    @Override
    public Uri getThumbnailPath() {
        return uriOrigin;
    }

    @Override
    public long getThumbnailId() {
        return mediaId;
    }

    @Override
    public int getRotate() {
        return rotate;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) o;
        // Needs a non-null uriOrigin on this item, or the equals call throws NullPointerException.
        return type == other.type && uriOrigin.equals(other.uriOrigin);
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both use only the uri and the type; a uri hashing to h gives
        // h * 31 + 2 for a VIDEO.
        return uriOrigin.hashCode() * 31 + type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor below, and the boolean
        // travels as 1 or 0.
        dest.writeInt(type);
        dest.writeParcelable(uriOrigin, flags);
        dest.writeParcelable(uriCropped, flags);
        dest.writeLong(mediaId);
        dest.writeInt(rotate);
        dest.writeInt(isNew ? 1 : 0);
        dest.writeInt(removeNo);
    }

    private MediaItem(Parcel in) {
        type = in.readInt();
        uriOrigin = in.readParcelable(Uri.class.getClassLoader());
        uriCropped = in.readParcelable(Uri.class.getClassLoader());
        mediaId = in.readLong();
        rotate = in.readInt();
        // Any stored value other than 1 reads back as false.
        isNew = in.readInt() == 1;
        removeNo = in.readInt();
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
