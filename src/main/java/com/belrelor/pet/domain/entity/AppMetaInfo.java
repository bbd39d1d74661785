/*
 * Holds app-level settings as strings: API token, domains, hash key, image URLs, newest app
 * version, forced-update flag, popup settings, and S3 bucket and domain. It also holds a nested
 * DataVerInfo and a SkinInfo. The accessors are plain, so each value is whatever was last set, or
 * null.
 */
package com.belrelor.pet.domain.entity;

public class AppMetaInfo {
    private String apiToken;
    private String domain;
    private String hashKey;
    private String inviteImageUrl;
    private String lamdaDomain;
    private String newestAppVer;
    private String popImgUrl;
    private String popType;    // 팝업 분류
    private String forceUdtYn;
    private String popupMsg;
    private String popupYn;
    private String s3Bucket;
    private String s3Domain;
    private String shareImageUrl;
    private DataVerInfo dataVerInfo;
    private SkinInfo skinInfo;
    
    /**
     * Getters return fields as stored and substitute no defaults for null.
     */
    public String getApiToken() {
        return apiToken;
    }

    public DataVerInfo getDataVerInfo() {
        return dataVerInfo;
    }

    public String getDomain() {
        return domain;
    }

    public String getForceUdtYn() {
        return forceUdtYn;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getInviteImageUrl() {
        return inviteImageUrl;
    }

    public String getLamdaDomain() {
        return lamdaDomain;
    }

    public String getNewestAppVer() {
        return newestAppVer;
    }

    public String getPopImgUrl() {
        return popImgUrl;
    }

    public String getPopType() {
        return popType;
    }

    public String getPopupMsg() {
        return popupMsg;
    }

    public String getPopupYn() {
        return popupYn;
    }

    public String getS3Bucket() {
        return s3Bucket;
    }

    public String getS3Domain() {
        return s3Domain;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public SkinInfo getSkinInfo() {
        return skinInfo;
    }

    /**
     * Setters accept null and empty strings without checks.
     */
    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    /**
     * Only the reference is kept, so later changes to the passed DataVerInfo show up through
     * getDataVerInfo.
     */
    public void setDataVerInfo(DataVerInfo dataVerInfo) {
        this.dataVerInfo = dataVerInfo;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setForceUdtYn(String forceUdtYn) {
        this.forceUdtYn = forceUdtYn;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setInviteImageUrl(String inviteImageUrl) {
        this.inviteImageUrl = inviteImageUrl;
    }

    public void setLamdaDomain(String lamdaDomain) {
        this.lamdaDomain = lamdaDomain;
    }

    public void setNewestAppVer(String newestAppVer) {
        this.newestAppVer = newestAppVer;
    }

    public void setPopImgUrl(String popImgUrl) {
        this.popImgUrl = popImgUrl;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public void setPopupMsg(String popupMsg) {
        this.popupMsg = popupMsg;
    }

    public void setPopupYn(String popupYn) {
        this.popupYn = popupYn;
    }

    public void setS3Bucket(String s3Bucket) {
        this.s3Bucket = s3Bucket;
    }

    public void setS3Domain(String s3Domain) {
        this.s3Domain = s3Domain;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setSkinInfo(SkinInfo skinInfo) {
        this.skinInfo = skinInfo;
    }

    /**
     * DataVerInfo is an inner class, not static, so every instance is tied to an enclosing
     * AppMetaInfo and is created through one, as in outer.new DataVerInfo().
     */
    public class DataVerInfo {
        private String petBreedVer;     //펫 종류 버전 정보

        public String getPetBreedVer() {
            return petBreedVer;
        }

        public void setPetBreedVer(String petBreedVer) {
            this.petBreedVer = petBreedVer;
        }
    }
}
