/*
 * Callback that takes the daily info list to show.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.DailyInfoList;

public interface DailyInfoListView extends BaseView {
    void setDailyLists(DailyInfoList data);
}
