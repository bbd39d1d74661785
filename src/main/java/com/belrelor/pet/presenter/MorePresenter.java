/*
 * Four loads for the same view, each independent of the others. Pet info goes through
 * HomeRequests, with one callback for an answer and another for an error. Banners, partner apps
 * and badges are token-carrying requests built by DefaultApiRequestFactory, each with a Volley
 * listener and error listener. Each answer reaches its own view method: the data on a successful
 * answer, and otherwise null, or refreshFail for pet info. The click log is sent with no callback.
 */
package com.belrelor.pet.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.PetApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.Banner;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.MoreBelreLorAppResponse;
import com.belrelor.pet.domain.entity.response.MoreEventCouponCheckResponse;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.view.MainMenuView;

import java.util.List;

/**
 * The "more" screen's data: the member's pets, the banners, the partner app icons and the new
 * event/coupon badges, and the banner click log.
 */
public class MorePresenter extends BasePresenter<MainMenuView> {

    /** get-banner-list: the banners. */
    static class BannerListResponse extends ApiResponse {
        /**
         * This field is private but is read directly as response.data in getBannerList, which Java
         * allows from the outer class. No setter is shown; the value comes from parsing the
         * response into BannerListResponse.
         */
        private List<Banner> data;
    }

    public MorePresenter(MainMenuView view) {
        super(view);
    }

    public void updateMyPetInfo() {
        new HomeRequests().requestPetInfo(new ResultCallback<PetInfoResponse>() {
            @Override
            public void onResult(PetInfoResponse result) {
                // An answer that arrived but is not successful counts as a failure, the same as
                // the error callback below.
                if (result != null && result.isSuccess()) {
                    view.refreshMyPetInfo(result.getData());
                } else {
                    view.refreshFail();
                }
            }
        }, new ResultCallback() {
            // A raw ResultCallback: the error payload is ignored and only refreshFail is called.
            @Override
            public void onResult(Object result) {
                view.refreshFail();
            }
        });
    }

    public void getBannerList() {
        // The endpoint and the response class are the only inputs; no page or filter is sent.
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(ApiEndpoints.API_GET_BANNER_LIST)
                .withTargetClass(BannerListResponse.class)
                .withListener(new Response.Listener<BannerListResponse>() {
                    @Override
                    public void onResponse(BannerListResponse response) {
                        // A failed answer and a Volley error both give null, so the view cannot
                        // tell them apart.
                        view.setBannerList(response != null && response.isSuccess() ? response.data : null);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.setBannerList(null);
                    }
                })
                .execute();
    }

    public void getBelreLorAppList() {
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(ApiEndpoints.API_GET_MOBILEAPP_LIST)
                .withTargetClass(MoreBelreLorAppResponse.class)
                .withListener(new Response.Listener<MoreBelreLorAppResponse>() {
                    @Override
                    public void onResponse(MoreBelreLorAppResponse response) {
                        // Same pattern as the banners: data only for a successful answer, else
                        // null.
                        view.setBelreLorAppList(response != null && response.isSuccess() ? response.getData() : null);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.setBelreLorAppList(null);
                    }
                })
                .execute();
    }

    public void getMoreEventCouponCheck() {
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(ApiEndpoints.API_GET_EVENTCOUPON_CHECK)
                .withTargetClass(MoreEventCouponCheckResponse.class)
                .withListener(new Response.Listener<MoreEventCouponCheckResponse>() {
                    @Override
                    public void onResponse(MoreEventCouponCheckResponse response) {
                        // A null here reaches updateNewBadge too, so that method has to cope with
                        // it.
                        view.updateNewBadge(response != null && response.isSuccess() ? response.getData() : null);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.updateNewBadge(null);
                    }
                })
                .execute();
    }

    /** Counts a banner click (comm/add-read-cnt, item type "banner"); the answer is not used. */
    public void sendClickLog(String bannerNo) {
        // Each call sends one request; nothing here filters repeated clicks on the same banner.
        new PetApi().sendClickLog(bannerNo, "banner", null);
    }
}
