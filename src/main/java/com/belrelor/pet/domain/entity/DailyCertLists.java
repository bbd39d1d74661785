/*
 * Simple holder for one entry with a certNo, a week number, a certUrl string, a cretDt creation
 * date string and a missionName. It has getters and setters only and no Parcelable support, and
 * nothing checks the range of week, which is 0 until set.
 */
package com.belrelor.pet.domain.entity;

public class DailyCertLists {
    private int certNo;
    private int week;
    private String certUrl;
    private String cretDt;
    private String missionName;

    public int getCertNo() {
        return certNo;
    }

    public void setCertNo(int certNo) {
        this.certNo = certNo;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public String getCretDt() {
        return cretDt;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }
}
