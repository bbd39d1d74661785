/*
 * Callbacks for leaving the account: the list of leave reasons and the outcome of the request.
 */
package com.belrelor.pet.view;

import android.app.Activity;

import com.belrelor.pet.domain.entity.LeaveReason;

import java.util.List;

public interface LeaveAccountView extends BaseView {
    void setLeaveReasonList(List<LeaveReason> list);
    void onLeaveAccount();
    void onLeaveAccountFail();
    /**
     * The screen must return its Android Activity when asked.
     */
    Activity getAttachedActivity();
}
