/*
 * Holds one mission alarm setting as three plain strings: a time, the repeat days, and an on/off
 * flag. No parsing or validation is done here.
 */
package com.belrelor.pet.domain.entity;

public class DailyMissionAlarm {
    /**
     * Kept as a String, with no format enforced by this class.
     */
    private String notiTime;
    private String notiWeek;    // 반복요일
    private String notiYn;      //미션 노티피케이션 유무


    public String getNotiTime() {
        return notiTime;
    }

    public String getNotiWeek() {
        return notiWeek;
    }

    public String getNotiYn() {
        return notiYn;
    }

    public void setNotiTime(String notiTime) {
        this.notiTime = notiTime;
    }

    public void setNotiWeek(String notiWeek) {
        this.notiWeek = notiWeek;
    }

    public void setNotiYn(String notiYn) {
        this.notiYn = notiYn;
    }
}
