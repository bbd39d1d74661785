/*
 * Describes one file attached to a calendar entry: its number, name, path, type code, thumbnail
 * name and pixel size. It also builds URLs from those parts. getContentUrl joins the path and the
 * name, and getImageUrl chooses by file type between that URL and the path joined with the
 * thumbnail name.
 */
package com.belrelor.pet.domain.entity;

import java.io.Serializable;

public class CalendarFileInfo implements Serializable {
    private int fileNo;
    private String fileNm;
    private String filePath;
    private String fileType;
    private String thumbnail;
    private int width;
    private int height;

    public int getFileNo() {
        return fileNo;
    }

    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    public String getFileNm() {
        return fileNm;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getContentUrl() {
        // Plain concatenation with no separator added, so filePath must already end with one: path
        // "/files/" and name "a.jpg" give "/files/a.jpg", and a null part appears as "null".
        return String.format("%s%s", getFilePath(), getFileNm());
    }

    // 파일 유형 M 은 썸네일 경로, 그 외 알려진 유형은 원본 경로, 나머지는 null
    public String getImageUrl() {
        String result = null;
        // A switch on a String throws NullPointerException when getFileType() returns null, so
        // fileType must be set before this is called.
        switch (getFileType()) {
            case "G":
            case "I":
            case "L":
            case "C":
            case "T":
                result = getContentUrl();
                break;
            case "M":
                // Puts the thumbnail name in place of fileNm: path "/files/" and thumbnail "t.jpg"
                // give "/files/t.jpg".
                result = String.format("%s%s", getFilePath(), getThumbnail());
                break;
        }
        return result;
    }

}
