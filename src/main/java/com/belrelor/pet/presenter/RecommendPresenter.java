/*
 * Sends one recommend-setting request for an id through PetApiImpl and reports to
 * RecommendSetView, which tells success, a plain failure and an error with its own message apart.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiResultResponse;
import com.belrelor.pet.view.RecommendSetView;

public class RecommendPresenter extends BasePresenter<RecommendSetView> {


    private PetApiImpl recommendRepository = new PetApiImpl();

    public RecommendPresenter(RecommendSetView recommendSetView) {
        super(recommendSetView);
    }

    /**
     * 추천 설정 요청
     */
    public void requestSetRecommend(String id) {
        recommendRepository.requestSetRecommend(id,
                new ResultCallback<ApiResultResponse>() {
                    @Override
                    public void onResult(ApiResultResponse result) {
                        // A null response reaches the view with a fixed "result is null" text
                        // instead of a server message.
                        if (result == null) {
                            view.onResponseSetRecommendFail("result is null");
                        } else if (!result.isSuccess()) {
                            // On a refused request the data payload picks the callback: with no
                            // data the top-level message goes to onResponseSetRecommendFail, and
                            // with data the payload's own message goes to
                            // onResponseSetRecommendError.
                            if (result.getData() == null) {
                                view.onResponseSetRecommendFail(result.getMessage());
                            } else {
                                view.onResponseSetRecommendError(result.getData().getMessage());
                            }
                        } else {
                            view.onResponseSetRecommendSuccess();
                        }
                    }
                });
    }
}
