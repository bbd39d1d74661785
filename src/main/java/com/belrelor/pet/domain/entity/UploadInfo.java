/*
 * Holds upload metadata: the extension name extNm, apnFileTpc, and a nested UploadInfoItem stored
 * under phoAmznRgPhNm. Every value is assigned and returned directly, with no checks, and the
 * nested item is null until set.
 */
package com.belrelor.pet.domain.entity;

public class UploadInfo {
    /**
     * 파일 확장자 명
     */
    private String extNm;
    private String apnFileTpc;
    private UploadInfoItem phoAmznRgPhNm;

    public String getApnFileTpc() {
        return apnFileTpc;
    }

    public String getExtNm() {
        return extNm;
    }

    public UploadInfoItem getPhoAmznRgPhNm() {
        return phoAmznRgPhNm;
    }

    public void setApnFileTpc(String apnFileTpc) {
        this.apnFileTpc = apnFileTpc;
    }

    public void setExtNm(String extNm) {
        this.extNm = extNm;
    }

    public void setPhoAmznRgPhNm(UploadInfoItem phoAmznRgPhNm) {
        this.phoAmznRgPhNm = phoAmznRgPhNm;
    }
}
