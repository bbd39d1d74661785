/*
 * Holds one banner's data: a number, a title, a type string, a creation date string, an image
 * FileInfo and a url. Accessors only store and return fields. bannerType is an unchecked string,
 * so any value the caller sets is kept.
 */
package com.belrelor.pet.domain.entity;

/**
 * 펫 커뮤니티 배너 객체
 *
 */
public class NewCommunityBanner {

    private int bannerNo;
    private String bannerTitle;
    private String bannerType;
    /**
     * The date is kept as text and never parsed here; an unset value reads back as null.
     */
    private String cretDt;
    private FileInfo fileInfo;
    private String url;

    public int getBannerNo() {
        return bannerNo;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getCretDt() {
        return cretDt;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setBannerNo(int bannerNo) {
        this.bannerNo = bannerNo;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
