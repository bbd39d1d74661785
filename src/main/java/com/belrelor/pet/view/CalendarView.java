/*
 * Callback through which a screen receives the diary entries to lay out on its calendar.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.DiaryListInfo;

import java.util.List;

public interface CalendarView extends BaseView {
    void setCalendarDataItems(List<DiaryListInfo> items);
}
