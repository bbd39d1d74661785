/*
 * Stores one pet color option as a Realm model: a color code and name plus three URL strings. The
 * public getters and setters and the realmGet$/realmSet$ pairs of PetColorProxyInterface read and
 * write the same private fields, so both paths always agree. None of them validates values.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.PetColorProxyInterface;

public class PetColor extends RealmObject implements PetColorProxyInterface {
    /**
     * The three URL fields are independent strings; none is derived from petColorCd.
     */
    private String petImgUrl;
    private String petColorUrl;
    private String petRepUrl;
    // 컬러 코드
    private String petColorCd;
    // 컬러 이름
    private String petColorNm;

    /**
     * Kept public with no arguments because Realm creates model objects through such a
     * constructor; removing it breaks Realm's object creation.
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

    /**
     * Each Realm accessor touches only its own field, so adding a field means adding a matching
     * pair here and in the interface.
     */
    @Override
    public String realmGet$petColorCd() {
        return petColorCd;
    }

    @Override
    public void realmSet$petColorCd(String value) {
        this.petColorCd = value;
    }

    @Override
    public String realmGet$petColorNm() {
        return petColorNm;
    }

    @Override
    public void realmSet$petColorNm(String value) {
        this.petColorNm = value;
    }

    @Override
    public String realmGet$petColorUrl() {
        return petColorUrl;
    }

    @Override
    public void realmSet$petColorUrl(String value) {
        this.petColorUrl = value;
    }

    @Override
    public String realmGet$petImgUrl() {
        return petImgUrl;
    }

    @Override
    public void realmSet$petImgUrl(String value) {
        this.petImgUrl = value;
    }

    @Override
    public String realmGet$petRepUrl() {
        return petRepUrl;
    }

    @Override
    public void realmSet$petRepUrl(String value) {
        this.petRepUrl = value;
    }
}
