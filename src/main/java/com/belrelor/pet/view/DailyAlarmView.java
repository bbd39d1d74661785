/*
 * Callbacks that take daily mission alarm data, one to set it and one to add to it.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.DailyMissionAlarm;

public interface DailyAlarmView extends BaseView {
    void setDailyAlarm(DailyMissionAlarm data);
    void setDAilyAlarmAdd(DailyMissionAlarm data);
}
