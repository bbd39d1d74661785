/*
 * Runs two phone-verification requests through a CertService created in the constructor and hands
 * each outcome to the attached CertView. Each method passes its arguments straight to the service.
 * When the callback fires, it forwards the response data on success, or null when the response is
 * missing or unsuccessful, so the view treats null as failure.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.CertService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.CertNumberResponse;
import com.belrelor.pet.domain.entity.response.CertSmsResponse;
import com.belrelor.pet.view.CertView;

public class CertPresenter extends BasePresenter<CertView> {

    private CertService repository;

    public CertPresenter(CertView view) {
        super(view);
        this.repository = new CertService();
    }

    // 인증번호 전송
    public void sendCertNumber(String token, String tel) {
        // The view gets null both for a missing response and for one whose isSuccess is false, so
        // the server message is never passed on.
        repository.requestCertNumber(token, tel, new ResultCallback<CertNumberResponse>() {
            @Override
            public void onResult(final CertNumberResponse result) {
                if (result != null && result.isSuccess()) {
                    view.setCertNumber(result.getData());
                } else {
                    view.setCertNumber(null);
                }
            }
        });
    }

    // 문자인증
    public void sendCertSms(String cardNumber, String name, String birth, String tel, int sex) {

        repository.requestCertSms(cardNumber, name, birth, tel, sex, new ResultCallback<CertSmsResponse>() {
            @Override
            public void onResult(final CertSmsResponse result) {
                if (result != null && result.isSuccess()) {
                    view.setCertSms(result.getData());
                } else {
                    view.setCertSms(null);
                }
            }
        });
    }


}
