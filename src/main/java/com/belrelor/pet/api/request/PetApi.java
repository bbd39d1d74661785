/*
 * Posts a click log for one item through the shared request factory, and declares Account, a set
 * of account, notification, background and social-link requests. sendClickLog sends itemNo and
 * itemType as a JSON body and expects an ApiResponse. It hands either that answer or null to an
 * optional callback from one of its two listeners. Account's methods return nothing and report
 * only through a ResultCallback typed to the response they expect, so callers must handle the
 * result inside that callback.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.ApiResultResponse;
import com.belrelor.pet.domain.entity.response.MoreAccountResponse;
import com.belrelor.pet.domain.entity.response.MyHomeBgSettingResponse;
import com.belrelor.pet.domain.entity.response.NotiConfInfoResponse;
import com.belrelor.pet.domain.entity.response.RecommendResponse;
import com.belrelor.pet.domain.entity.response.SocialListResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import java.util.List;

/**
 * 아이템 클릭 로그 (popup, banner, vetfaq ...). Account's requests are those PetApiImpl makes.
 */
public class PetApi implements ApiEndpoints {

    /**
     * Each request is asynchronous by signature: the answer, or whatever the implementation passes
     * on failure, arrives only through the callback argument.
     */
    public interface Account {
        void requestConnectSocialPeristalsis(String socialType, String peristalId, ResultCallback<SocialListResponse> callback);

        void requestDisconnectSocialPeristalsis(String socialType, ResultCallback<SocialListResponse> callback);

        void requestGetMoreAccount(ResultCallback<MoreAccountResponse> callback);

        void requestGetMoreBgFile(int memNo, ResultCallback<MyHomeBgSettingResponse> callback);

        void requestGetRecommend(ResultCallback<RecommendResponse> callback);

        void requestModifyCertInfo(String ci, String name, String hp, ResultCallback<ApiResponse> callback);

        void requestSetMoreAccount(MoreAccount moreAccount, List<FileInfo> fileInfoList, ResultCallback<MoreAccountResponse> callback);

        void requestSetMoreBgFile(List<FileInfo> fileInfoList, ResultCallback<MyHomeBgSettingResponse> callback);

        void requestSetNoti(boolean notiYn, ResultCallback<NotiConfInfoResponse> callback);

        void requestSetRecommend(String recvRecomCd, ResultCallback<ApiResultResponse> callback);

        void requestSettingChange(MoreAccount moreAccount, ResultCallback<MoreAccountResponse> callback);

        void requestSocialList(ResultCallback<SocialListResponse> callback);
    }

    /**
     * Counts one read of the item; the callback gets the answer, or null on failure.
     */
    public void sendClickLog(String itemNo, String itemType, final ResultCallback<ApiResponse> callback) {
        // Both values are added as JSON strings; Gson stores a null argument as JSON null rather
        // than leaving the field out.
        JsonObject json = new JsonObject();
        json.addProperty("itemNo", itemNo);
        json.addProperty("itemType", itemType);

        // The listeners are anonymous classes that close over the final callback, which is why the
        // parameter is declared final.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SEND_ITEM_CLICK_LOG)
                .withBody(json.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        // With a null callback the log is fire-and-forget and the answer is
                        // dropped.
                        if (callback != null)
                            callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Null tells the callback that no answer came. A refusal the server did
                        // answer still arrives above as an ApiResponse, so callers check its
                        // result code themselves.
                        if (callback != null)
                            callback.onResult(null);
                    }
                })
                .execute();
    }
}
