/*
 * Describes one uploaded file: its type code, directory path, file name, thumbnail name and pixel
 * size. It builds display URLs by joining the path with either the file name or the thumbnail,
 * depending on the type. It implements Parcelable, writing and reading the six fields in the same
 * order so the file can pass between Android components.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFiles implements Parcelable {
    /**
     * 파일 타입 (G, I, M)
     */
    private String fileType;

    /**
     * 파일 경로
     */
    private String filePath;

    /**
     * 파일 이름
     */
    private String fileNm;

    /**
     * 썸네일
     */
    private String thumbnail;

    /**
     * width
     */
    private int width;

    /**
     * height
     */
    private int height;

    public UploadFiles() {
    }

    /**
     * Joins the path and the name with no separator added: filePath "a/" and fileNm "b.jpg" give
     * "a/b.jpg". A null part becomes the text "null" through String.format.
     */
    public String getContentUrl() {
        return String.format("%s%s", getFilePath(), getFileNm());
    }

    public String getFileNm() {
        return fileNm;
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

    /**
     * A switch on a null String throws NullPointerException, so fileType must be set before
     * calling this. "G" and "I" return getContentUrl(). "M" returns the path joined with the
     * thumbnail, so "a/" plus "t.jpg" gives "a/t.jpg". Any other type code returns null.
     */
    public String getImageUrl() {
        String resultUrl = null;
        String fileType = getFileType();
        switch (fileType) {
            case "G":
            case "I":
                resultUrl = getContentUrl();
                break;
            case "M":
                resultUrl = String.format("%s%s", getFilePath(), getThumbnail());
                break;
        }
        return resultUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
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

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and then two ints; the Parcel constructor reads them back in exactly
     * this order, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileType);
        dest.writeString(filePath);
        dest.writeString(fileNm);
        dest.writeString(thumbnail);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. A mismatch would put strings
     * into the wrong fields or misread the ints.
     */
    public UploadFiles(Parcel in) {
        fileType = in.readString();
        filePath = in.readString();
        fileNm = in.readString();
        thumbnail = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator CREATOR = new Creator() {

        public UploadFiles createFromParcel(Parcel in) {
            return new UploadFiles(in);
        }

        public Object[] newArray(int size) {
            return new UploadFiles[size];
        }
    };
}
