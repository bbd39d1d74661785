/*
 * Describes one banner: its number, numeric type, title, extra URL, registration time string and a
 * list of image files, each exposed through a plain getter and setter.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityBanner {

    /**
     * Has no initializer, so getFileInfo returns null until setFileInfo is called. The setter
     * stores the caller's list itself, not a copy.
     */
    private List<FileInfo> fileInfo;

    /**
     * 배너일련번호
     */
    private int bannerNo;

    /**
     * 배너타입
     */
    private int bannerType;

    /**
     * 배너명
     */
    private String bannerTitle;

    /**
     * 기타 URL
     */
    private String url;

    /**
     * 등록일시
     */
    private String cretDt;

    public int getBannerNo() {
        return bannerNo;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getCretDt() {
        return cretDt;
    }

    public List<FileInfo> getFileInfo(){ return fileInfo; }

    public String getUrl() {
        return url;
    }

    public void setBannerNo(int bannerNo) {
        this.bannerNo = bannerNo;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
