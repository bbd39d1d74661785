/*
 * Carries the picker's settings: several photos or one, video instead of photos, cropping, aspect
 * ratio, and the items selected beforehand. Builder collects the values with defaults, and build
 * hands them to the private constructor. The constructor keeps the builder's list object itself
 * rather than a copy. The options cross to the picker screen as a Parcelable, so writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package vn.soltarix.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the picker offers: photos (one or several, optionally cropped) or one video, and what is
 * already selected. Made through {@link Builder}.
 */
public class MediaOptions implements Parcelable {

    private final boolean canSelectMultiPhoto;
    private final boolean selectVideo;
    private final boolean isCropped;
    private final boolean fixAspectRatio;
    private final ArrayList<MediaItem> mediaListSelected;

    private MediaOptions(Builder builder) {
        canSelectMultiPhoto = builder.canSelectMultiPhoto;
        selectVideo = builder.selectVideo;
        isCropped = builder.isCropped;
        fixAspectRatio = builder.fixAspectRatio;
        // The same list object the builder holds; getMediaListSelected returns it as well, so
        // changes to it show through every holder.
        mediaListSelected = builder.mediaListSelected;
    }

    public boolean canSelectMultiPhoto() {
        return canSelectMultiPhoto;
    }

    public boolean canSelectVideo() {
        return selectVideo;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public ArrayList<MediaItem> getMediaListSelected() {
        return mediaListSelected;
    }

    public static class Builder {
        private boolean canSelectMultiPhoto = false;
        private boolean selectVideo = false;
        private boolean isCropped = false;
        /**
         * The aspect ratio stays fixed unless a caller turns it off.
         */
        private boolean fixAspectRatio = true;
        /**
         * Starts empty, so a built instance holds a list even when setMediaListSelected is never
         * called.
         */
        private ArrayList<MediaItem> mediaListSelected = new ArrayList<>();

        public Builder canSelectMultiPhoto(boolean canSelectMulti) {
            canSelectMultiPhoto = canSelectMulti;
            return this;
        }

        /** One video instead of photos. */
        public Builder selectVideo() {
            selectVideo = true;
            return this;
        }

        /** The picked photo goes through the crop screen (one photo). */
        public Builder setIsCropped(boolean isCropped) {
            this.isCropped = isCropped;
            return this;
        }

        public Builder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public Builder setMediaListSelected(List<MediaItem> mediaListSelected) {
            // Copies the caller's list, so later changes to it do not reach the options; a null
            // argument throws NullPointerException from the ArrayList constructor.
            this.mediaListSelected = new ArrayList<>(mediaListSelected);
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four flags go as 1 or 0 ints, in the order the Parcel constructor reads them back.
        dest.writeInt(canSelectMultiPhoto ? 1 : 0);
        dest.writeInt(selectVideo ? 1 : 0);
        dest.writeInt(isCropped ? 1 : 0);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeTypedList(mediaListSelected);
    }

    private MediaOptions(Parcel in) {
        canSelectMultiPhoto = in.readInt() == 1;
        selectVideo = in.readInt() == 1;
        isCropped = in.readInt() == 1;
        fixAspectRatio = in.readInt() == 1;
        // MediaItem.CREATOR rebuilds each selected item from its own parcel data.
        mediaListSelected = in.createTypedArrayList(MediaItem.CREATOR);
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel in) {
            return new MediaOptions(in);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };
}
