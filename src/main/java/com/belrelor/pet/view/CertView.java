/*
 * Callbacks for a certification screen that take the data of a certificate-number response and of
 * an SMS response, one method each.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.CertNumberResponse;
import com.belrelor.pet.domain.entity.response.CertSmsResponse;

public interface CertView extends BaseView {
    void setCertNumber(CertNumberResponse.Data data);
    void setCertSms(CertSmsResponse.Data data);
}
