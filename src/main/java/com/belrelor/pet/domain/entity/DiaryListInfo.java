/*
 * Pairs a start date string with a list of CalendarDailyInfo entries.
 */
package com.belrelor.pet.domain.entity;

import java.util.ArrayList;

public class DiaryListInfo {
    private String startDt;
    /**
     * This field has package access, so code in the same package can read or replace it without
     * going through the setter.
     */
    ArrayList<CalendarDailyInfo> dailyInfo;

    public ArrayList<CalendarDailyInfo> getDailyInfo() {
        return dailyInfo;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setDailyInfo(ArrayList<CalendarDailyInfo> dailyInfo) {
        this.dailyInfo = dailyInfo;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }
}
