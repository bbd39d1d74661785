/*
 * Plain holder for eight String values describing an uploaded file: width and vertical length,
 * file size, several names, a public URL and a file path. Each value is set and returned as given,
 * with no parsing, validation or link between fields.
 */
package com.belrelor.pet.domain.entity;

public class UploadFileInfoItem {
    /**
     * Width, vertical length and file size are Strings rather than numbers, so they are kept
     * exactly as set and must be parsed before any arithmetic.
     */
    private String apnPhoWidthLnth;
    private String apnFileSz;
    /**
     * The field name itself starts with get, which is why its accessors are named
     * getGetPhoAmznRgPhNm and setGetPhoAmznRgPhNm.
     */
    private String getPhoAmznRgPhNm;
    private String apnPhoVrtclLnth;

    private String phoAmznRgPhFileNm;
    private String phoAmznRgPrrSignPhNm;
    private String phoAmzFilePublicUrl;
    private String phoAmznRgPhFilePath;

    public void setApnPhoWidthLnth(String apnPhoWidthLnth) {
        this.apnPhoWidthLnth = apnPhoWidthLnth;
    }

    public void setApnFileSz(String apnFileSz) {
        this.apnFileSz = apnFileSz;
    }

    public void setGetPhoAmznRgPhNm(String getPhoAmznRgPhNm) {
        this.getPhoAmznRgPhNm = getPhoAmznRgPhNm;
    }

    public void setApnPhoVrtclLnth(String apnPhoVrtclLnth) {
        this.apnPhoVrtclLnth = apnPhoVrtclLnth;
    }

    public void setPhoAmznRgPhFileNm(String phoAmznRgPhFileNm) {
        this.phoAmznRgPhFileNm = phoAmznRgPhFileNm;
    }

    public void setPhoAmznRgPrrSignPhNm(String phoAmznRgPrrSignPhNm) {
        this.phoAmznRgPrrSignPhNm = phoAmznRgPrrSignPhNm;
    }

    public void setPhoAmzFilePublicUrl(String phoAmzFilePublicUrl) {
        this.phoAmzFilePublicUrl = phoAmzFilePublicUrl;
    }

    public void setPhoAmznRgPhFilePath(String phoAmznRgPhFilePath) {
        this.phoAmznRgPhFilePath = phoAmznRgPhFilePath;
    }

    public String getApnPhoWidthLnth() {
        return apnPhoWidthLnth;
    }

    public String getApnFileSz() {
        return apnFileSz;
    }

    public String getGetPhoAmznRgPhNm() {
        return getPhoAmznRgPhNm;
    }

    public String getApnPhoVrtclLnth() {
        return apnPhoVrtclLnth;
    }

    public String getPhoAmznRgPhFileNm() {
        return phoAmznRgPhFileNm;
    }

    public String getPhoAmznRgPrrSignPhNm() {
        return phoAmznRgPrrSignPhNm;
    }

    public String getPhoAmzFilePublicUrl() {
        return phoAmzFilePublicUrl;
    }

    public String getPhoAmznRgPhFilePath() {
        return phoAmznRgPhFilePath;
    }
}
