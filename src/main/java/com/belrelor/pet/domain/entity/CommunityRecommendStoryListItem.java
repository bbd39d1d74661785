/*
 * Carries one file record tied to a community post: community and post numbers, a file number,
 * filePath, fileType, type and fileNm strings, a width and height, and the strings thumbnailResize
 * and fileUrlResize. It has only getters and setters. Nothing checks that width and height are
 * positive or that the strings are set, so layout code that depends on the dimensions must handle
 * 0, which is the default when a value is never assigned.
 */
package com.belrelor.pet.domain.entity;

public class CommunityRecommendStoryListItem {

    private int comNo;
    private int comJoinNo;
    private int fileNo;
    private String filePath;
    private String fileType;
    private String type;
    /**
     * Width and height are ints that default to 0. For example, width 1080 divided by height 0
     * throws ArithmeticException in integer math and gives Infinity once cast to float.
     */
    private int width;
    private int height;
    private String thumbnailResize;
    private String fileUrlResize;
    private String fileNm;

    public int getComNo() {
        return comNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public int getComJoinNo() {
        return comJoinNo;
    }

    public void setComJoinNo(int comJoinNo) {
        this.comJoinNo = comJoinNo;
    }

    public int getFileNo() {
        return fileNo;
    }

    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getThumbnailResize() {
        return thumbnailResize;
    }

    public void setThumbnailResize(String thumbnailResize) {
        this.thumbnailResize = thumbnailResize;
    }

    public String getFileUrlResize() {
        return fileUrlResize;
    }

    public void setFileUrlResize(String fileUrlResize) {
        this.fileUrlResize = fileUrlResize;
    }

    public String getFileNm() {
        return fileNm;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }
}
