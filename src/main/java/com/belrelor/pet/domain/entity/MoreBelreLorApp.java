/*
 * Holds one app entry's data as an ApiResponse subtype: a maNm name, a maNo number, a display
 * order, a scheme string, an image FileInfo, and separate url and urlios strings. Each member is a
 * plain accessor pair with no checks, so unset strings read back as null and unset numbers as 0.
 */
package com.belrelor.pet.domain.entity;

import com.belrelor.pet.domain.entity.response.ApiResponse;

/**
 * 연계 앱 정보
 *
 */
public class MoreBelreLorApp extends ApiResponse {

    private String appSchema;
    private FileInfo fileInfo;
    private String maNm;
    private int maNo;
    private int orderNo;
    /**
     * url and urlios are two independent fields; setting one never changes the other, and neither
     * is checked for format.
     */
    private String url;
    private String urlios;

    public String getAppSchema() {
        return appSchema;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public String getMaNm() {
        return maNm;
    }

    public int getMaNo() {
        return maNo;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlios() {
        return urlios;
    }

    public void setAppSchema(String appSchema) {
        this.appSchema = appSchema;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setMaNm(String maNm) {
        this.maNm = maNm;
    }

    public void setMaNo(int maNo) {
        this.maNo = maNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlios(String urlios) {
        this.urlios = urlios;
    }

}
