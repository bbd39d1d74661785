/*
 * Passes three private-info requests on HttpApiClient to the view: an auth code for a name, mobile
 * number and birth date; the current consent state; and setting SMS and email consent. Each
 * callback passes its response on unchanged, null included, with no success check, so the view has
 * to judge every outcome.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.HttpApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.AuthCodeInfo;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;
import com.belrelor.pet.view.SamsungPrivateInfoView;

public class PrivateInfoPresenter extends BasePresenter<SamsungPrivateInfoView> {

    private final HttpApiClient privateInfoRepository;

    public PrivateInfoPresenter(SamsungPrivateInfoView view) {
        super(view);
        privateInfoRepository = new HttpApiClient();
    }

    /**
     * The name, mobile number and birth date are forwarded in the order received.
     */
    public void getAuthCode(String mCaNm, String mCaMobileNo, String mCaBirthDt) {
        privateInfoRepository.requestAuthCode(mCaNm, mCaMobileNo, mCaBirthDt, new ResultCallback<AuthCodeInfo>() {
            @Override
            public void onResult(AuthCodeInfo result) {
                if (result == null) {
                    view.setAuthCode(null);
                } else  {
                    view.setAuthCode(result);
                }
            }
        });
    }

    public void getPrivateInfo() {
        privateInfoRepository.requestPrivateInfo(new ResultCallback<StappPrivateInfoResponse>() {
            @Override
            public void onResult(StappPrivateInfoResponse result) {
                if (result == null) {
                    view.setSTAppPrivateInfo(null);
                } else  {
                    view.setSTAppPrivateInfo(result);
                }
            }
        });
    }

    /**
     * Each flag is forwarded as given, so SMS and email consent can differ, whereas
     * AccountPresenter always sends the same value for both.
     */
    public void setPrivateInfoAgree(String smsAgreeYn, String emailAgreeYn) {
        privateInfoRepository.requestSetPrivateInfoAgree(smsAgreeYn, emailAgreeYn, new ResultCallback<StappPrivateInfoAgreeResponse>() {
            @Override
            public void onResult(StappPrivateInfoAgreeResponse result) {
                if (result == null) {
                    view.setSTAppPrivateInfoAgree(null);
                } else  {
                    view.setSTAppPrivateInfoAgree(result);
                }
            }
        });
    }

}
