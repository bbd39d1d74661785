/*
 * Callbacks for a diary schedule screen. The schedule and vaccination info come from one response,
 * and adding, updating and deleting a schedule each report back with a DiaryResponse.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.DiaryResponse;
import com.belrelor.pet.domain.entity.response.DiaryVaccInfoResponse;

public interface DiaryScheduleView extends BaseView {
    void setScheduleItem(DiaryVaccInfoResponse response);
    void addSchedule(DiaryResponse response);
    void updateSchedule(DiaryResponse response);
    void deleteSchedule(DiaryResponse response);
}
