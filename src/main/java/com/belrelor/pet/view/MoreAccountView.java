/*
 * Callbacks for an account settings screen. Loading and updating a MoreAccount each report success
 * with the account, or failure with a code or message. Two open checks, home and follow, are set
 * from booleans, and sign-out reports its own success or failure. The three STApp private-info
 * responses for fetch, agree and disagree each arrive through their own method.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoDisagreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;

public interface MoreAccountView extends BaseView {
    void onLoadSuccess(MoreAccount response);

    void onLoadFail(String errCode);

    void setMyhomeOpenCheck(boolean isChecked);

    void setMyFollowOpenCheck(boolean isChecked);

    void onUpdateError(String msg);

    void onUpdateSuccess(MoreAccount response);

    void onUpdateFail(String errMsg);

    void onSignOut();

    void onSignOutFail(String errorCode);

    void setSTAppPrivateInfo(StappPrivateInfoResponse response);
    void setSTAppPrivateInfoAgree(StappPrivateInfoAgreeResponse response);
    void setSTAppPrivateInfoDisagree(StappPrivateInfoDisagreeResponse response);

}
