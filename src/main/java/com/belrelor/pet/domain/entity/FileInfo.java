/*
 * Describes one media file: its number, type, path, name, thumbnail name, pixel size and two
 * resized URLs. It can be passed between Android components as a Parcelable. getContentUrl and
 * getImageUrl build URLs by joining the path with either the file name or the thumbnail name,
 * chosen by file type. Parceling writes seven fields in one fixed order, so writeToParcel and the
 * Parcel constructor must change together.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileInfo implements Parcelable {
    
    /**
     * The number and the sizes default to 0, not null, so an unset size reads as 0.
     */
    private int fileNo = 0;         // 파일 고유 번호
    private String fileType;        // 이미지 타입
    private String filePath;        // 이미지 경로
    private String fileNm;          // 이미지명
    private String thumbnail;       // 썸네일 파일명
    private int width = 0;          // 이미지 원본 가로 사이즈
    private int height = 0;         // 이미지 원본 세로 사이즈
    /**
     * The two resized URLs are not written to the Parcel, so a copy rebuilt through CREATOR has
     * both as null.
     */
    private String fileUrlResize;   // 이미지 URL
    private String thumbnailResize; // 썸네일 URL
    
    public FileInfo() {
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
    
    public String getFileUrlResize() {
        return fileUrlResize;
    }
    
    public int getHeight() {
        return height;
    }
    
    public String getThumbnail() {
        return thumbnail;
    }
    
    public String getThumbnailResize() {
        return thumbnailResize;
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
    
    public void setFileUrlResize(String fileUrlResize) {
        this.fileUrlResize = fileUrlResize;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    
    public void setThumbnailResize(String thumbnailResize) {
        this.thumbnailResize = thumbnailResize;
    }
    
    public void setWidth(int width) {
        this.width = width;
    }
    
    /**
     * Joins path and name with no separator, so filePath must already end with one. For example,
     * "/img/" and "a.jpg" give "/img/a.jpg". A null part appears as the text null.
     */
    public String getContentUrl() {
        return String.format("%s%s", getFilePath(), getFileNm());
    }
    
    /**
     * Type M joins the path with the thumbnail name, so "/img/" and "a_s.jpg" give "/img/a_s.jpg".
     * Types C, I, G, L and T return the full file URL from getContentUrl, and any other type
     * returns null. A null fileType makes the String switch throw NullPointerException.
     */
    public String getImageUrl() {
        String fileType = getFileType();
        switch (fileType) {
            case "M": {
                return String.format("%s%s", getFilePath(), getThumbnail());
            }
            case "C":
            case "I":
            case "G":
            case "L":
            case "T": {
                return getContentUrl();
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Parcel stores values without names, so this write order must match the read order in the
     * Parcel constructor exactly; a mismatch shifts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.fileNo);
        parcel.writeString(this.fileType);
        parcel.writeString(this.filePath);
        parcel.writeString(this.fileNm);
        parcel.writeString(this.thumbnail);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
    
    /**
     * Raw-typed creator that Android uses to rebuild FileInfo objects and arrays from a Parcel; it
     * hands each Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new FileInfo(parcel);
        }
        
        @Override
        public Object[] newArray(int size) {
            return new FileInfo[size];
        }
    };
    
    /**
     * Reads the seven values in the same order writeToParcel wrote them.
     */
    public FileInfo(Parcel parcel) {
        this.fileNo = parcel.readInt();
        this.fileType = parcel.readString();
        this.filePath = parcel.readString();
        this.fileNm = parcel.readString();
        this.thumbnail = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }
}
