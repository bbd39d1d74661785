/*
 * Each getProtectedDetail call sends one request, and no state is kept between calls.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.AdoptShelterApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.view.ProtectedDetailView;

/*
    보호소 상세 data 를 가져오는 로직 처리 클래스
 */
public class ProtectedDetailPresenter extends BasePresenter<ProtectedDetailView> {

    private AdoptShelterApi repository = new AdoptShelterApi();

    public ProtectedDetailPresenter(ProtectedDetailView view) {
        super(view);
    }

    public void getProtectedDetail() {
        repository.requestProtectedDetail(new ResultCallback<ProtectedDetailResponse>() {
            @Override
            public void onResult(ProtectedDetailResponse result) {
                // The view receives the raw response without any null or success check, so it must
                // handle a null response and a failed one itself.
                view.setProtectedDetail(result);
            }
        });
    }
}
