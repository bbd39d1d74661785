/*
 * Plain holder for a shelter's name, number and attached FileInfo, set and read through accessors
 * with no validation. shelterNo is a String, so an identifier is kept exactly as given, leading
 * zeros included.
 */
package com.belrelor.pet.domain.entity;

public class Shelter {

    private String shelterNm;

    private String shelterNo;

    private FileInfo fileInfo;

    // Getter Methods

    public String getShelterNm() {
        return shelterNm;
    }

    public String getShelterNo() {
        return shelterNo;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    // Setter Methods

    public void setShelterNm(String shelterNm) {
        this.shelterNm = shelterNm;
    }

    public void setShelterNo(String shelterNo) {
        this.shelterNo = shelterNo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

}
