/*
 * Describes one file by number, type, path, name and pixel size, and implements Parcelable so
 * Android can pass it between components. getContentUrl joins the path and the name, and
 * getImageUrl returns that URL only for certain file types.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class userImage implements Parcelable {
    private int fileNo;
    private String fileType;
    private String filePath;
    private String fileNm;
    private int width;
    private int height;

    /**
     * Android finds this static field by the name CREATOR when unparceling. It is a raw Creator;
     * getCREATOR returns the same instance typed as Parcelable.Creator<userImage>.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new userImage(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new userImage[size];
        }
    };

    public static Parcelable.Creator<userImage> getCREATOR() {
        return CREATOR;
    }

    public String getContentUrl() {
        // This is plain concatenation with no separator added: a filePath of "img/" and a fileNm
        // of "a.png" give "img/a.png". A null part is formatted as the text "null".
        return String.format("%s%s", getFilePath(), getFileNm());
    }

    public String getFileNm() {
        return fileNm;
    }

    public int getFileNo() {
        return fileNo;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        String imageUrl = null;
        // Only the type codes G, I, L and T produce a URL; any other type returns null. A null
        // fileType throws NullPointerException at the first equals call.
        if(getFileType().equals("G") || getFileType().equals("I") || getFileType().equals("L") || getFileType().equals("T")) {
            imageUrl = getContentUrl();
        }
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fileNo);
        dest.writeString(this.fileType);
        dest.writeString(this.filePath);
        dest.writeString(this.fileNm);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public userImage() {
    }

    public userImage(Parcel in) {
        this.fileNo = in.readInt();
        this.fileType = in.readString();
        this.filePath = in.readString();
        this.fileNm = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }
}
