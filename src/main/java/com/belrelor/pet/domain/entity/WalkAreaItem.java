/*
 * Holds four String fields, areaCode, sido, sigungu and umd, with plain getters and setters and no
 * logic. Unlike UserInfo or VetInfo, it does not extend RealmObject.
 */
package com.belrelor.pet.domain.entity;

public class WalkAreaItem {
    private String areaCode;
    private String sido;
    private String sigungu;
    private String umd;

    public String getAreaCode() {
        return areaCode;
    }

    public String getSido() {
        return sido;
    }

    public String getSigungu() {
        return sigungu;
    }

    public String getUmd() {
        return umd;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSido(String sido) {
        this.sido = sido;
    }

    public void setSigungu(String sigungu) {
        this.sigungu = sigungu;
    }

    public void setUmd(String umd) {
        this.umd = umd;
    }
}
