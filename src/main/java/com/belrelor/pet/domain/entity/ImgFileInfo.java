/*
 * Holds one image file's path, name, type code, number and pixel size, and passes them between
 * Android components as a Parcelable. The URL getters join path and name, and getImageUrl returns
 * that join only for a fixed set of type codes. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgFileInfo implements Parcelable {

    private String bgFilePath;

    private String bgFileNm;

    private String bgFileType;

    private int bgFileNo;

    private int width;

    private int height;

    public String getContentUrl() {
        // Joins path and name with no separator, so the path must already end in a slash: path
        // "/img/" and name "a.png" give "/img/a.png". A null part is rendered as the text "null".
        return String.format("%s%s", this.getFilePath(), this.getFileNm());
    }

    public String getFileNm() {
        return bgFileNm;
    }

    public int getFileNo() {
        return bgFileNo;
    }

    public String getFilePath() {
        return bgFilePath;
    }

    public String getFileType() {
        return bgFileType;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        // Switching on a null String throws NullPointerException, so the file type must be set
        // before this is called. Codes other than the five listed give null.
        switch (getFileType()) {
            case "T":
            case "G":
            case "I":
            case "C":
            case "L":
                return getContentUrl();
            default:
                return null;
        }
    }

    public int getWidth() {
        return width;
    }

    public void setFileNm(String bgFileNm) {
        this.bgFileNm = bgFileNm;
    }

    public void setFileNo(int bgFileNo) {
        this.bgFileNo = bgFileNo;
    }

    public void setFilePath(String bgFilePath) {
        this.bgFilePath = bgFilePath;
    }

    public void setFileType(String bgFileType) {
        this.bgFileType = bgFileType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public ImgFileInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format, and the Parcel constructor reads the three ints and three
        // strings back in exactly this sequence. Moving or adding a field means changing both
        // methods.
        out.writeInt(this.bgFileNo);
        out.writeString(this.bgFileType);
        out.writeString(this.bgFilePath);
        out.writeString(this.bgFileNm);
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    public static final Creator CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new ImgFileInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new ImgFileInfo[size];
        }
    };

    public ImgFileInfo(Parcel in) {
        this.bgFileNo = in.readInt();
        this.bgFileType = in.readString();
        this.bgFilePath = in.readString();
        this.bgFileNm = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }
}
