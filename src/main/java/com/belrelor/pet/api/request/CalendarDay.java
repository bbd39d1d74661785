/*
 * Holds one calendar cell's state for a date: the day's `Calendar`, flags for the kinds of entries
 * on that day, a list of sub-strings, and whether the date is the current day. `setDayItem` scans
 * a list of `CalendarDailyInfo` entries and sets the matching flags from each entry's `wrtType`.
 * `setDateTime` and the `(Calendar, int)` constructor both rerun `calculateToday`, so the today
 * flag follows the date they set. Every date-based getter reads `dateTime`, so it must be set
 * before they are called.
 */
package com.belrelor.pet.api.request;

import com.belrelor.pet.domain.entity.CalendarDailyInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarDay {

    /**
     * Starts as null and is created on first use by `addSubDatas` or `getSubDatas`, so callers of
     * the getter always receive a list they can add to.
     */
    private List<String> subDatas;

    /**
     * Returns this so calls can be chained, and recomputes the today flag against the new date.
     */
    public CalendarDay setDateTime(Calendar dateTime) {
        this.dateTime = dateTime;
        calculateToday();
        return this;
    }

    private boolean hasDailyMission = false;
    private boolean hasEvent = false;
    private boolean birthDay = false;
    private boolean dDay = false;

    /**
     * Set by `setDayItem` when the day has more than two entries, or directly through its setter.
     */
    private boolean overTwoitems = false;
    private boolean previousOrLast = false;
    private boolean today = false;

    private boolean holiday = false;
    private String selDate;       // 선택 날짜


    /**
     * Stays null after the no-argument constructor, and `getDayNumber`, `isWeekend`, `toString`
     * and `calculateToday` dereference it without a check.
     */
    private Calendar dateTime = null;

    private Object dayItem;




    public CalendarDay() {
    }

    /**
     * The argument must be a `String` at runtime, because it is cast before being stored; any
     * other type throws `ClassCastException`.
     */
    public void addSubDatas(Object dayItem) {
        if (subDatas == null) {
            subDatas = new ArrayList<>();
        }
        subDatas.add((String) dayItem);
    }

    /**
     * Compares day of month, month and year with the device clock at call time. It only ever sets
     * the flag to true and never clears it, so moving a cell off the current day leaves the flag
     * as it was.
     */
    public void calculateToday() {
        Calendar today = Calendar.getInstance();

        if (dateTime.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) &&
                dateTime.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                dateTime.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            this.today = true;
        }
    }


    public Calendar getDateTime() {
        return dateTime;
    }


    public Object getDayItem() {
        return dayItem;
    }

    public int getDayNumber() {
        return dateTime.get(Calendar.DAY_OF_MONTH);
    }

    public String getSelDate() {
        return selDate;
    }


    public List<String> getSubDatas() {
        if (subDatas == null) {
            subDatas = new ArrayList<>();
        }
        return subDatas;
    }

    public boolean isBirthDay() {
        return birthDay;
    }


    public boolean isDDay() {
        return dDay;
    }

    public boolean isHasDailyMission() {
        return hasDailyMission;
    }

    public boolean isHasEvent() {
        return hasEvent;
    }


    public boolean isHoliday() {
        return holiday;
    }

    public boolean isOverTwoitems() {
        return overTwoitems;
    }

    public boolean isPreviousOrLast() {
        return previousOrLast;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isWeekend() {
        return dateTime.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }


    public void setBirthDay(boolean birthDay) {
        this.birthDay = birthDay;
    }
    public void setDDay(boolean dDay) {
        this.dDay = dDay;
    }

    /**
     * Each entry's `wrtType` can raise a different flag, so one list can set several flags
     * together. Flags are only set here, never cleared, and a null argument leaves every flag
     * unchanged.
     */
    public void setDayItem(Object dayItem) {
        if(dayItem!=null) {
            ArrayList<CalendarDailyInfo> list = (ArrayList<CalendarDailyInfo>) dayItem;
            for (CalendarDailyInfo info : list) {
                if ("4".equals(info.getWrtType())) {
                    // 공휴일
                    holiday = true;
                }
                if ("5".equals(info.getWrtType())) {
                    // 생일
                    birthDay = true;
                }
                if ("1".equals(info.getWrtType())) {
                    // 데일리 미션
                    hasDailyMission = true;
                }
                if ("3".equals(info.getWrtType())) {
                    // 이벤트
                    hasEvent = true;
                }
                if ("6".equals(info.getWrtType())) {
                    // DDAY
                    dDay = true;
                }
            }
            // Counts every entry in the list whatever its type: three entries set the flag, while
            // two or fewer leave it unchanged.
            if (list.size() > 2) {//최대 2개 까지만..
                overTwoitems = true;
            }
        }


        // The raw object is stored even when it is null, so `getDayItem` returns exactly what was
        // last passed in.
        this.dayItem = dayItem;
    }


    public void setHasDailyMission(boolean hasDailyMission) {
        this.hasDailyMission = hasDailyMission;
    }

    public void setHasEvent(boolean hasEvent) {
        this.hasEvent = hasEvent;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public void setOverTwoitems(boolean overTwoitems) {
        this.overTwoitems = overTwoitems;
    }

    public void setPreviousOrLast(boolean previousOrLast) {
        this.previousOrLast = previousOrLast;
    }

    public void setSelDate(String selDate) {
        this.selDate = selDate;
    }

    public void setSubDatas(List<String> subDatas) {
        this.subDatas = subDatas;
    }

    public void setToday(boolean today) {
        this.today = today;
    }


    @Override
    public String toString() {
        // `Calendar.MONTH` counts from zero, hence the +1. The parts are joined with no separators
        // or zero padding.
        return "" + dateTime.get(Calendar.YEAR) + (dateTime.get(Calendar.MONTH) + 1) + dateTime.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Cloning keeps `set(DAY_OF_MONTH)` from changing the caller's `Calendar`, so one month
     * calendar can seed many day cells.
     */
    public CalendarDay(Calendar cal, int day) {//새로운 초기 dateTime 값을 위한 clone. dayNumber 바꿔줌.
        this.dateTime = (Calendar) cal.clone();
        this.dateTime.set(Calendar.DAY_OF_MONTH, day);
        this.calculateToday();
    }
}
