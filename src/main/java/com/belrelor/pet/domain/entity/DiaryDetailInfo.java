/*
 * Carries a diary entry's start date, title and type code as plain strings with getters and
 * setters. Nothing is parsed or checked.
 */
package com.belrelor.pet.domain.entity;

public class DiaryDetailInfo {
    private String startDt;
    private String dmiTitle;
    private String dmiTypeCd;

    public String getDmiTitle() {
        return dmiTitle;
    }

    public String getDmiTypeCd() {
        return dmiTypeCd;
    }

    public void setDmiTitle(String dmiTitle) {
        this.dmiTitle = dmiTitle;
    }

    public void setDmiTypeCd(String dmiTypeCd) {
        this.dmiTypeCd = dmiTypeCd;
    }

    public String getStartDt() {
        return this.startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }


}
