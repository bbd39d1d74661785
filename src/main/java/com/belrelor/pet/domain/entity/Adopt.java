/*
 * A plain holder for one adoption listing: number, pet name, sex, type, state, photo file info,
 * phone, link URL and breed. It has only getters and setters, with no validation.
 */
package com.belrelor.pet.domain.entity;

public class Adopt {
    /**
     * Every field is null until its setter runs, because no constructor assigns them.
     */
    private String adoptNo;        //입양공고 번호
    private String adoptPetNm;    // 입양 펫 이름
    private String adoptPetSex;    // 입양 펫 성별
    private String petType;        // 입양 펫 타입
    private String adoptState;    // 입양 상태
    private FileInfo fileInfo;    // 입양 펫의 사진
    private String hp;          // 전화번호
    private String linkUrl;        // 링크 url
    private String petBreedNm;    // 펫 종류

    public String getAdoptNo() {
        return adoptNo;
    }

    public String getAdoptPetNm() {
        return adoptPetNm;
    }

    public String getAdoptPetSex() {
        return adoptPetSex;
    }

    /**
     * This getter and getPetType read the same petType field, so they always return the same
     * value.
     */
    public String getAdoptPetType() {
        return petType; // 입양 펫 타입
    }

    public String getAdoptState() {
        return adoptState;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public String getHp() {
        return hp;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPetBreedNm() {
        return petBreedNm;
    }

    public String getPetType() {
        return petType;
    }

    public void setAdoptNo(String adoptNo) {
        this.adoptNo = adoptNo;
    }

    public void setAdoptPetNm(String adoptPetNm) {
        this.adoptPetNm = adoptPetNm;
    }

    public void setAdoptPetSex(String adoptPetSex) {
        this.adoptPetSex = adoptPetSex;
    }

    /**
     * This setter and setPetType both write petType, so whichever runs last wins.
     */
    public void setAdoptPetType(String petType) {
        this.petType = petType;
    }

    public void setAdoptState(String adoptState) {
        this.adoptState = adoptState;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPetBreedNm(String petBreedNm) {
        this.petBreedNm = petBreedNm;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }
}
