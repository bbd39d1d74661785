/*
 * One token-carrying request to the version-image endpoint, built by DefaultApiRequestFactory and
 * parsed into VersionInfoResponse. The success listener takes out the data, and the error listener
 * reports null.
 */
package com.belrelor.pet.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.VersionInfoResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.view.VersionInfoView;

/**
 * The image shown for the app version (get-version-image). Any failure gives setVersionImage(null).
 */
public class VersionPresenter extends BasePresenter<VersionInfoView> {

    public VersionPresenter(VersionInfoView view) {
        super(view);
    }

    /**
     * Each call sends a fresh request and nothing is cached, so repeated calls each reach the
     * view.
     */
    public void versionImageInfo() {
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(ApiEndpoints.API_GET_VERSION_IMAGE)
                .withTargetClass(VersionInfoResponse.class)
                .withListener(new Response.Listener<VersionInfoResponse>() {
                    @Override
                    public void onResponse(VersionInfoResponse response) {
                        // A parsed but unsuccessful answer gives null just like a network error,
                        // so the view cannot tell the two apart.
                        view.setVersionImage(response != null && response.isSuccess() ? response.getData() : null);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        view.setVersionImage(null);
                    }
                })
                .execute();
    }
}
