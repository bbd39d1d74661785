/*
 * Receives three separate results for one screen: the STApp private-info response, an
 * AuthCodeInfo, and the response to an agreement. Each result arrives through its own method.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.AuthCodeInfo;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;

public interface SamsungPrivateInfoView extends BaseView {
    void setSTAppPrivateInfo(StappPrivateInfoResponse response);
    void setAuthCode(AuthCodeInfo response);
    void setSTAppPrivateInfoAgree(StappPrivateInfoAgreeResponse response);
}
