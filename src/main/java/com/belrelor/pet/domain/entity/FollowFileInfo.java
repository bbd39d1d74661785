package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrelor.pet.api.AppConstants;

/**
 * Parcelable file record for follow lists. The parcel layout is fixed by the field order in the
 * Parcel constructor and writeToParcel, not by declaration order.
 */
public class FollowFileInfo implements Parcelable, AppConstants {

    /** 회원번호 */
    private int memNo;
    /** 파일번호 */
    private int fileNo;
    /** 파일유형 */
    private String fileType;
    /** 파일경로 */
    private String filePath;
    /** 파일명 */
    private String fileNm;
    /** 썸네일 */
    private String thumbnail;
    /** 가로크기 */
    private int width;
    /** 세로크기 */
    private int height;

    /**
     * Reads in exactly the order writeToParcel writes: two ints, four strings, then two ints.
     * Reordering either side alone shifts every later field.
     */
    public FollowFileInfo(Parcel in) {
        memNo = in.readInt();
        fileNo = in.readInt();
        fileType = in.readString();
        filePath = in.readString();
        fileNm = in.readString();
        thumbnail = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public FollowFileInfo() {

    }

    /**
     * 파일전체경로 정보 가져오기
     * @return String 파일전체경로
     */
    public String getContentUrl() { return String.format("%s%s", getFilePath(), getFileNm()); }

    /**
     * 파일명 가져오기
     * @return String 파일명
     */
    public String getFileNm() {
        return fileNm;
    }

    /**
     * 파일번호 가져오기
     * @return int 파일번호
     */
    public int getFileNo() {
        return fileNo;
    }

    /**
     * 파일경로 가져오기
     * @return String 파일경로
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 파일유형 가져오기
     * @return String 파일유형
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * 세로크기 가져오기
     * @return int 세로크기
     */
    public int getHeight() {
        return height;
    }

    /**
     * 파일유형에 따라 파일경로(이미지주소) 반환
     * @return String 이미지주소
     */
    public String getImageUrl() {
        // A null fileType throws NullPointerException at the String switch.
        String val = getFileType();
        // G, I, L, C and T return path plus file name. M returns path plus thumbnail. For example,
        // filePath "/a/" and fileNm "b.jpg" give "/a/b.jpg". A null part is formatted as the text
        // "null".
        switch(val) {
            case "G":
            case "I":
            case "L":
            case "C":
            case "T":
                return getContentUrl();
            case "M":
                return String.format("%s%s", getFilePath(), getThumbnail());
        }

        // Any other type code ends here, so callers must handle a null URL.
        return null;
    }

    /**
     * 회원번호 가져오기
     * @return int 회원번호
     */
    public int getMemNo() {return memNo; }

    /**
     * 썸네일 가져오기
     * @return String 썸네일
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * 가로크기 가져오기
     * @return int 가로크기
     */
    public int getWidth() {
        return width;
    }

    /**
     * 파일명 설정
     * @param fileNm 파일명
     */
    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    /**
     * 파일번호 설정
     * @param fileNo 파일번호
     */
    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    /**
     * 파일경로 설정
     * @param filePath 파일경로
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 파일유형 설정
     * @param fileType 파일유형
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * 세로크기 설정
     * @param height 세로크기
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 회원번호 설정
     * @param memNo 회원번호
     */
    public void setMemNo(int memNo) {
        this.memNo = memNo;
    }

    /**
     * 썸네일 설정
     * @param thumbnail 썸네일
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * 가로크기 설정
     * @param width 가로크기
     */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(memNo);
        parcel.writeInt(fileNo);
        parcel.writeString(fileType);
        parcel.writeString(filePath);
        parcel.writeString(fileNm);
        parcel.writeString(thumbnail);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    /**
     * Used by the list item classes through createTypedArrayList to rebuild each image entry.
     */
    public static final Creator CREATOR = new Creator() {
        public FollowFileInfo createFromParcel(Parcel in) {
            return new FollowFileInfo(in);
        }

        public Object[] newArray(int size) {
            return new FollowFileInfo[size];
        }
    };

}
