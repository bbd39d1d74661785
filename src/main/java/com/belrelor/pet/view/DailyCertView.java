/*
 * Callbacks for a daily certification screen: the certification detail, the execution state from
 * its response, and the list of certifications.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.DailyCertDetail;
import com.belrelor.pet.domain.entity.DailyCertLists;
import com.belrelor.pet.domain.entity.response.DailyExecResponse;

import java.util.ArrayList;

public interface DailyCertView extends BaseView {
    void setDailyCertInfo(DailyCertDetail mDailyCertDetails);
    void setDailyExec(DailyExecResponse.DailyExec dailyExec);
    /**
     * Declared with ArrayList, not List, so callers must pass an ArrayList.
     */
    void setDailyCertLists(ArrayList<DailyCertLists> dailyCertLists);
}
