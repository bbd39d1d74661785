/*
 * Callbacks for account settings: the outcome of loading and updating them, plus the notification
 * switch state.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.MoreAccount;

public interface MoreAccountView2 extends BaseView {
    void onLoadSuccess(MoreAccount data);
    void onLoadFail(String message);
    void onUpdateSuccess(MoreAccount data);
    void onUpdateFail(String message);
    /**
     * Kept apart from onUpdateFail, so the screen can handle two kinds of failed update
     * differently.
     */
    void onUpdateError(String message);
    void setNotification(boolean isChecked);
}
