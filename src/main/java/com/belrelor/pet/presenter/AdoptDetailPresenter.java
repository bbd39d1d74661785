/*
 * Two independent requests go through one AdoptShelterApi: an adoption entry by its number,
 * answered to setAdoptDetail, and the notice, answered to setAdoptNotice. Neither call depends on
 * the other.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.AdoptShelterApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.AdoptDetailResponse;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.view.AdoptDetailView;

/**
 * Loads one adoption entry and the general adoption notice. Results go to the view unchecked.
 */
public class AdoptDetailPresenter extends BasePresenter<AdoptDetailView> {

    private AdoptShelterApi repository = new AdoptShelterApi();

    public AdoptDetailPresenter(AdoptDetailView view) {
        super(view);
    }

    public void getAdoptDetail(String adoptNo) {
        // adoptNo is passed on as given, with no check for null or empty.
        repository.requestAdoptDetail(adoptNo, new ResultCallback<AdoptDetailResponse>() {
            @Override
            public void onResult(AdoptDetailResponse result) {
                view.setAdoptDetail(result);
            }
        });
    }

    public void getAdoptNotice() {
        // The notice comes from requestProtectedDetail and is typed ProtectedDetailResponse, not
        // an adoption response.
        repository.requestProtectedDetail(new ResultCallback<ProtectedDetailResponse>() {
            @Override
            public void onResult(ProtectedDetailResponse result) {
                view.setAdoptNotice(result);
            }
        });
    }
}
