/*
 * Callbacks for a notice settings screen: the outcome of loading the account and the marketing
 * notice popup data.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;

public interface MoreNoticeView extends BaseView {
    void onLoadSuccess(MoreAccount data);
    void onLoadFail(String message);
    void marketingNotice(LoginPopupResponse data);
}
