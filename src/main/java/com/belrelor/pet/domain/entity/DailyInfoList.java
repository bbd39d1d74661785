/*
 * Groups a pet breed type and a certification count with a list of DailyInfoNew missions, as plain
 * fields.
 */
package com.belrelor.pet.domain.entity;

import java.util.ArrayList;

public class DailyInfoList {
    private String petBreedType; //펫종
    private int certCnt; //인증회수
    /**
     * Declared as an ArrayList rather than a List, so callers of the setter must pass that
     * concrete type. It stays null until set.
     */
    private ArrayList<DailyInfoNew> dailyInfo;

    public int getCertCnt() {
        return certCnt;
    }

    public ArrayList<DailyInfoNew> getDailyInfo() {
        return dailyInfo;
    }

    public String getPetBreedType() {
        return petBreedType;
    }

    public void setCertCnt(int certCnt) {
        this.certCnt = certCnt;
    }

    public void setDailyInfo(ArrayList<DailyInfoNew> dailyInfo) {
        this.dailyInfo = dailyInfo;
    }

    public void setPetBreedType(String petBreedType) {
        this.petBreedType = petBreedType;
    }

}
