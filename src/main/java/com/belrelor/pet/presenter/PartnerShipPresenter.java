/*
 * Sends one partnership request through PartnerShipApi, passing the seven string arguments
 * straight through, and hands the result to PartnershipView.sendPartnerShip.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.PartnerShipApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.view.PartnershipView;

public class PartnerShipPresenter extends BasePresenter<PartnershipView> {

    private PartnerShipApi repository;

    public PartnerShipPresenter(PartnershipView view) {
        super(view);
        repository = new PartnerShipApi();
    }

    public void sendPartnerShip(String key, String val, String revoke, String cd, String startDate,
                                String endDate, String group) {

        repository.requestPartnerShip(key, val, revoke, cd, startDate, endDate, group, new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse result) {
                // Any non-null response goes to the view whether or not it succeeded, so the view
                // must check isSuccess; only a missing response becomes null.
                if (result != null) {
                    view.sendPartnerShip(result);
                } else {
                    view.sendPartnerShip(null);
                }
            }
        });
    }


}
