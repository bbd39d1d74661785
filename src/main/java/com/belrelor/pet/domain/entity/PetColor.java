package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Fields persist as Realm schema, so renaming or retyping one needs a migration.
 */
public class PetColor extends RealmObject {
    private String petImgUrl;
    private String petColorUrl;
    private String petRepUrl;
    // 컬러 코드
    private String petColorCd;
    // 컬러 이름
    private String petColorNm;

    /**
     * Realm needs a public no-argument constructor; keep this one if other constructors are added.
     */
    public PetColor() {

    }
    public String getPetColorCd() {
        return petColorCd;
    }

    public String getPetColorNm() {
        return petColorNm;
    }

    public String getPetColorUrl() {
        return petColorUrl;
    }

    public String getPetImgUrl() {
        return petImgUrl;
    }

    public String getPetRepUrl() {
        return petRepUrl;
    }

    public void setPetColorCd(String petColorCd) {
        this.petColorCd = petColorCd;
    }

    public void setPetColorNm(String petColorNm) {
        this.petColorNm = petColorNm;
    }

    public void setPetColorUrl(String petColorUrl) {
        this.petColorUrl = petColorUrl;
    }

    public void setPetImgUrl(String petImgUrl) {
        this.petImgUrl = petImgUrl;
    }

    public void setPetRepUrl(String petRepUrl) {
        this.petRepUrl = petRepUrl;
    }

}
