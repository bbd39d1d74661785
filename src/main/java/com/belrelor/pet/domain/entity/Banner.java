/*
 * Holds one banner: creation date, number, title, image file info and target URL, as plain fields
 * with getters and setters. Each field is null until set.
 */
package com.belrelor.pet.domain.entity;

public class Banner {
    private String cretDt;        //배너생성일
    private String bannerNo;    //배너번호
    private String bannerTitle;    //배너이름
    /**
     * Only the reference is stored, so getFileInfo returns the same FileInfo object that was
     * passed to setFileInfo.
     */
    private FileInfo fileInfo;    //file 정보
    private String url;        //url정보

    public String getCretDt() {
        return cretDt;
    }

    public String getBannerNo() {
        return bannerNo;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setBannerNo(String bannerNo) {
        this.bannerNo = bannerNo;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
