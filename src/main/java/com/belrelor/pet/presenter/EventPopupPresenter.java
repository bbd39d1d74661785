/*
 * Fetches the login popup info and the account summary for the "more" screen, using a separate
 * request object for each, and reports both to MoreNoticeView.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.domain.entity.response.MoreAccountResponse;
import com.belrelor.pet.view.MoreNoticeView;

public class EventPopupPresenter extends BasePresenter<MoreNoticeView> {

    private PetApiImpl accountRepository;
    private HomeRequests popupRepository;

    public EventPopupPresenter(MoreNoticeView view) {
        super(view);
        accountRepository = new PetApiImpl();
        popupRepository = new HomeRequests();
    }

    //로그인 시 받을 수 있는 팝업 정보를 요청
    public void requestEventPopupInfo() {
        // A null response is ignored; any other response is handed over whole, so the view decides
        // for itself how to treat its success flag.
        popupRepository.requestLoginPopupInfo("M", new ResultCallback<LoginPopupResponse>() {
            @Override
            public void onResult(LoginPopupResponse result) {

                if(result != null) {
                    view.marketingNotice(result);
                }
            }
        });
    }

    public void requestMoreInfoData() {
        accountRepository.requestGetMoreAccount(new ResultCallback<MoreAccountResponse>() {
            @Override
            public void onResult(MoreAccountResponse result) {
                // Both failure paths go to onLoadFail: a fixed text for a null response, and the
                // server's message otherwise.
                if (result == null) {
                    view.onLoadFail("result may not null");
                } else if (!result.isSuccess()) {
                    view.onLoadFail(result.getMessage());
                } else {
                    final MoreAccount data = result.getData();
                    // The session is updated before the view is notified, so code run from
                    // onLoadSuccess already reads the new account data.
                    UserSession.getInstance().updateMoreAccount(data);
                    view.onLoadSuccess(data);
                }
            }
        });
    }
}
