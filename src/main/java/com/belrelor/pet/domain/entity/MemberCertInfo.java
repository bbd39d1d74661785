/*
 * Plain holder for five strings, ci, hp, name, duplKey and socialType, set and read through
 * matching accessors with no checks or conversion.
 */
package com.belrelor.pet.domain.entity;

public class MemberCertInfo {

    private String ci;
    private String hp;
    private String name;
    /**
     * Every field starts as null until its setter is called, and nothing here validates or trims
     * the values.
     */
    private String duplKey;
    private String socialType;

    public String getCi() {
        return ci;
    }

    public String getDuplKey() {
        return duplKey;
    }

    public String getHp() {
        return hp;
    }

    public String getName() {
        return name;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setDuplKey(String duplKey) {
        this.duplKey = duplKey;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }
}
