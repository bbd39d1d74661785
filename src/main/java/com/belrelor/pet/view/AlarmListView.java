/*
 * Receives the full list of PmsMessage entries that the screen shows as alarms.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.PmsMessage;

import java.util.List;

public interface AlarmListView extends BaseView {
    void setAlarmList(List<PmsMessage> alarmList);
}
