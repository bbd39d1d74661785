/*
 * Fetches data for a pet's my-home screen through a new PetInfoService for each call and passes it
 * to the view: whether the home is open, the pet's info and a user's info. updateMyInfo makes no
 * request and only refreshes the view's logo, name and email with fixed text.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.MyHomeOpenCheckResponse;
import com.belrelor.pet.domain.entity.response.MyHomeUserInfoResponse;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.view.UserInfoView;

public class MyHomePresenter extends BasePresenter<UserInfoView> {
    public MyHomePresenter(UserInfoView view) {
        super(view);
    }

    public void myHomeOpenCheck(int petNo) {
        new PetInfoService().requestMyHomeOpenCheck(petNo,
                new ResultCallback<MyHomeOpenCheckResponse>() {
                    @Override
                    public void onResult(MyHomeOpenCheckResponse result) {
                        // A failed reply, or one without data, passes null to checkResult.
                        if (result.isSuccess() && result.getData() != null) {
                            view.checkResult(result.getData().getMyHomeOpenYn());
                        } else {
                            view.checkResult(null);
                        }
                    }
                }
        );
    }

    public void updateMyInfo() {
        view.refreshLogo();
        view.refreshName("Name area");
        view.refreshEmail("Email area");
    }

    public void updateMyPetInfo(int petNo) {
        // Success and error go to separate callbacks. The reply's data goes to refreshMyPetInfo,
        // while the error callback only calls refreshFail and ignores its argument.
        new PetInfoService().requestPetInfo(petNo, new ResultCallback<PetInfoResponse>() {
                    @Override
                    public void onResult(PetInfoResponse result) {
                        view.refreshMyPetInfo(result.getData());
                    }
                },
                new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        view.refreshFail();
                    }
                });
    }

    public void updateUserInfo(int pUserNo) {
        new PetInfoService().requestUserInfo(pUserNo, new ResultCallback<MyHomeUserInfoResponse>() {
            @Override
            public void onResult(MyHomeUserInfoResponse result) {
                // A failed reply, or one without data, passes null to setUserInfo.
                if (result.isSuccess() && result.getData() != null) {
                    view.setUserInfo(result.getData());
                } else {
                    view.setUserInfo(null);
                }
            }
        });
    }
}
