/*
 * Groups three UploadFileInfoItem references under one object, with a getter and setter for each
 * and no other logic. Every reference stays null until its setter runs, so callers should check
 * before use.
 */
package com.belrelor.pet.domain.entity;

public class UploadInfoItem {
    private UploadFileInfoItem apnFileUrl;
    private UploadFileInfoItem apnOcyImgUrl;
    private UploadFileInfoItem apnThmnlUrl;

    public void setApnFileUrl(UploadFileInfoItem apnFileUrl) {
        this.apnFileUrl = apnFileUrl;
    }

    public void setApnOcyImgUrl(UploadFileInfoItem apnOcyImgUrl) {
        this.apnOcyImgUrl = apnOcyImgUrl;
    }

    public void setApnThmnlUrl(UploadFileInfoItem apnThmnlUrl) {
        this.apnThmnlUrl = apnThmnlUrl;
    }

    public UploadFileInfoItem getApnFileUrl() {
        return apnFileUrl;
    }

    public UploadFileInfoItem getApnOcyImgUrl() {
        return apnOcyImgUrl;
    }

    public UploadFileInfoItem getApnThmnlUrl() {
        return apnThmnlUrl;
    }
}
