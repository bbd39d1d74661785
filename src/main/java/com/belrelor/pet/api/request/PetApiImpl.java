/*
 * Sends the account calls to the server: each method builds a Gson JSON body from its arguments or
 * domain objects, then passes it to the shared DefaultApiRequestFactory instance, which makes a
 * token-carrying GET or POST request and parses the reply into the given response class. Every
 * method uses the same chain: pick an endpoint constant, attach a body for POST calls, set the
 * target class, add a success listener and an error listener, then call execute. On success the
 * parsed object goes to the ResultCallback. On any Volley error the callback gets null instead, so
 * null is the only failure signal callers see. The class has no fields, so its methods share no
 * state here.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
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
 * Implementing ApiEndpoints lets endpoint constants such as API_SET_SOCIAL be used unqualified.
 * Each PetApi.Account method below sends exactly one request and reports back through its own
 * callback.
 */
public class PetApiImpl implements ApiEndpoints, PetApi.Account {


    /**
     * Posts both peristalId and socialType to API_SET_SOCIAL. For example, socialType "a" and
     * peristalId "7" give the body {"peristalId":"7","socialType":"a"}, with keys in the order
     * they were added.
     */
    @Override
    public void requestConnectSocialPeristalsis(String socialType, String peristalId, final ResultCallback<SocialListResponse> callback) {

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("peristalId", peristalId);
        jsonData.addProperty("socialType", socialType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_SOCIAL)
                .withBody(jsonData.toString())
                .withTargetClass(SocialListResponse.class)
                .withListener(new Response.Listener<SocialListResponse>() {
                    @Override
                    public void onResponse(SocialListResponse response) {
                        // A null callback is accepted: the request is still sent, and its parsed
                        // result is dropped.
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError is discarded, so the callback sees the same null for
                        // every kind of error.
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();

    }

    /**
     * Unlike the connect call, only socialType is sent, and it goes to API_SET_SOCIAL_PERISTAL.
     * The reply is parsed into the same SocialListResponse type, so one handler can process both
     * calls.
     */
    @Override
    public void requestDisconnectSocialPeristalsis(String socialType, final ResultCallback<SocialListResponse> callback) {

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("socialType", socialType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_SOCIAL_PERISTAL)
                .withBody(jsonData.toString())
                .withTargetClass(SocialListResponse.class)
                .withListener(new Response.Listener<SocialListResponse>() {
                    @Override
                    public void onResponse(SocialListResponse response) {
                        // Same null-callback rule as the other success listeners.
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();

    }

    /**
     * A GET with no body and no arguments apart from the callback. The reply is parsed into
     * MoreAccountResponse, the same type that requestSetMoreAccount and requestSettingChange
     * return.
     */
    @Override
    public void requestGetMoreAccount(final ResultCallback<MoreAccountResponse> callback) {

        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(API_GET_MEMBER_MORE)
                .withTargetClass(MoreAccountResponse.class)
                .withListener(new Response.Listener<MoreAccountResponse>() {
                    @Override
                    public void onResponse(MoreAccountResponse response) {
                        // The parsed response is passed on unchanged, and callers must check it
                        // for null because errors also arrive through onResult.
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * memNo goes into the body as a JSON number, so memNo 42 becomes {"memNo":42} rather than a
     * quoted string. The call is a POST even though it only reads data.
     */
    @Override
    public void requestGetMoreBgFile(int memNo, final ResultCallback<MyHomeBgSettingResponse> callback) {

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("memNo", memNo);

        // The reply type MyHomeBgSettingResponse matches requestSetMoreBgFile, so one handler can
        // process both the read and the write result.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_MEMBER_BG_FILE)
                .withBody(jsonData.toString())
                .withTargetClass(MyHomeBgSettingResponse.class)
                .withListener(new Response.Listener<MyHomeBgSettingResponse>() {
                    @Override
                    public void onResponse(MyHomeBgSettingResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * A plain GET with no body. The parsed RecommendResponse goes to the callback, or null on
     * error.
     */
    @Override
    public void requestGetRecommend(final ResultCallback<RecommendResponse> callback) {
        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(API_GET_RECOMMEND)
                .withTargetClass(RecommendResponse.class)
                .withListener(new Response.Listener<RecommendResponse>() {
                    @Override
                    public void onResponse(RecommendResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }


    /**
     * Sends ci, name and hp as three string properties to API_MOD_MEMBER_CERT. The reply is parsed
     * into the generic ApiResponse, not a member-specific type.
     */
    @Override
    public void requestModifyCertInfo(String ci, String name, String hp, final ResultCallback<ApiResponse> callback) {
        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("ci", ci);
        jsonData.addProperty("name", name);
        jsonData.addProperty("hp", hp);
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_MOD_MEMBER_CERT)
                .withBody(jsonData.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        // Same rule as the other listeners: success gives the parsed object, and a
                        // missing callback just drops it.
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                }).execute();
    }



    /**
     * moreAccount must not be null, because its getters run before any request is built. The
     * nickname, email, hp and six Yn flags are copied into one flat body, next to the optional
     * file array.
     */
    @Override
    public void requestSetMoreAccount(MoreAccount moreAccount, List<FileInfo> fileInfoList, final ResultCallback<MoreAccountResponse> callback) {
        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("nickname", moreAccount.getNickname());
        jsonData.addProperty("email", moreAccount.getEmail());
        jsonData.addProperty("hp", moreAccount.getHp());
        jsonData.addProperty("privacySelectYn", moreAccount.getPrivacySelectYn());
        jsonData.addProperty("privateCollectYn", moreAccount.getPrivateCollectYn());
        jsonData.addProperty("privateNotiYn", moreAccount.getPrivateNotiYn());
        jsonData.addProperty("privateEmailYn", moreAccount.getPrivateEmailYn());
        jsonData.addProperty("privateHpYn", moreAccount.getPrivateHpYn());
        jsonData.addProperty("privateSmsYn", moreAccount.getPrivateSmsYn());

        // A null fileInfoList leaves the uploadFiles key out entirely, while an empty list sends
        // "uploadFiles":[]. A list of two files gives an array of two objects with six keys each.
        if(fileInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            // The same variable is reused, but a new JsonObject is created for each file, so array
            // entries never share one object.
            JsonObject json;
            for(FileInfo fileInfo : fileInfoList) {
                json = new JsonObject();
                json.addProperty("fileType", fileInfo.getFileType());
                json.addProperty("filePath", fileInfo.getFilePath());
                json.addProperty("fileNm", fileInfo.getFileNm());
                // thumbnail is sent here but not by requestSetMoreBgFile, which writes only five
                // keys per file.
                json.addProperty("thumbnail", fileInfo.getThumbnail());
                // width and height are whatever the FileInfo getters return. They are added
                // through the overload that matches that return type.
                json.addProperty("width", fileInfo.getWidth());
                json.addProperty("height", fileInfo.getHeight());
                jsonArray.add(json);
            }
            jsonData.add("uploadFiles", jsonArray);
        }

        // The combined profile and file body goes to API_MOD_MEMBER_MORE2. The reply is parsed
        // into MoreAccountResponse.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_MOD_MEMBER_MORE2)
                .withBody(jsonData.toString())
                .withTargetClass(MoreAccountResponse.class)
                .withListener(new Response.Listener<MoreAccountResponse>() {
                    @Override
                    public void onResponse(MoreAccountResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Unlike requestSetMoreAccount, a null list here still sends uploadFiles, filled with a
     * placeholder entry, so the key is always present.
     */
    @Override
    public void requestSetMoreBgFile(List<FileInfo> fileInfoList, final ResultCallback<MyHomeBgSettingResponse> callback) {

        JsonObject jsonData = new JsonObject();
        // A non-null list, even an empty one, goes through this branch. An empty list therefore
        // sends "uploadFiles":[], not the placeholder.
        if(fileInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            JsonObject json;
            for(FileInfo fileInfo : fileInfoList) {
                json = new JsonObject();
                json.addProperty("fileType", fileInfo.getFileType());
                json.addProperty("filePath", fileInfo.getFilePath());
                json.addProperty("fileNm", fileInfo.getFileNm());
                json.addProperty("width", fileInfo.getWidth());
                json.addProperty("height", fileInfo.getHeight());
                jsonArray.add(json);
            }
            jsonData.add("uploadFiles", jsonArray);
        }else{
            JsonArray jsonArray = new JsonArray();
            JsonObject json = new JsonObject();
            json.addProperty("fileType", "");
            json.addProperty("filePath", "");
            json.addProperty("fileNm", "");
            json.addProperty("width", "");
            json.addProperty("height", "");
            jsonArray.add(json);
            jsonData.add("uploadFiles", jsonArray);
        }

        // The body goes to API_GET_MOD_MEMBER_BG_FILE. The reply is parsed into the same
        // MyHomeBgSettingResponse that requestGetMoreBgFile uses.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_MOD_MEMBER_BG_FILE)
                .withBody(jsonData.toString())
                .withTargetClass(MyHomeBgSettingResponse.class)
                .withListener(new Response.Listener<MyHomeBgSettingResponse>() {
                    @Override
                    public void onResponse(MyHomeBgSettingResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }


    /**
     * 값을 get 파라미터가 아닌 post 파라미터에 설정한다.
     *
     * @param notiYn 알림 수신 여부
     */
    @Override
    public void requestSetNoti(boolean notiYn, final ResultCallback<NotiConfInfoResponse> callback) {

        JsonObject jsonData = new JsonObject();
        // The boolean becomes the flag string "Y" or "N", so true sends {"notiYn":"Y"} and false
        // sends {"notiYn":"N"}.
        jsonData.addProperty("notiYn", notiYn ? "Y" : "N");

        // The reply is parsed into NotiConfInfoResponse, and the null-on-error rule still applies.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_NOTI)
                .withBody(jsonData.toString())
                .withTargetClass(NotiConfInfoResponse.class)
                .withListener(new Response.Listener<NotiConfInfoResponse>() {
                    @Override
                    public void onResponse(NotiConfInfoResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * recvRecomCd is sent as given under the same key. A null value reaches Gson unchanged,
     * because nothing checks it first.
     */
    @Override
    public void requestSetRecommend(String recvRecomCd, final ResultCallback<ApiResultResponse> callback) {

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("recvRecomCd", recvRecomCd);

        // The reply is parsed into ApiResultResponse, not the RecommendResponse returned by
        // requestGetRecommend.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_RECOMMEND)
                .withBody(jsonData.toString())
                .withTargetClass(ApiResultResponse.class)
                .withListener(new Response.Listener<ApiResultResponse>() {
                    @Override
                    public void onResponse(ApiResultResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }


    /**
     * Sends only the six Yn flags that requestSetMoreAccount also sends, with no nickname, email,
     * hp or files, to API_AGREEMENT_MORE. moreAccount must not be null, because its getters run
     * first.
     */
    @Override
    public void requestSettingChange(MoreAccount moreAccount, final ResultCallback<MoreAccountResponse> callback) {
        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("privacySelectYn", moreAccount.getPrivacySelectYn());
        jsonData.addProperty("privateCollectYn", moreAccount.getPrivateCollectYn());
        jsonData.addProperty("privateNotiYn", moreAccount.getPrivateNotiYn());
        jsonData.addProperty("privateEmailYn", moreAccount.getPrivateEmailYn());
        jsonData.addProperty("privateHpYn", moreAccount.getPrivateHpYn());
        jsonData.addProperty("privateSmsYn", moreAccount.getPrivateSmsYn());

        // The reply uses the same MoreAccountResponse type as the full profile update, so one
        // handler can process both results.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_AGREEMENT_MORE)
                .withBody(jsonData.toString())
                .withTargetClass(MoreAccountResponse.class)
                .withListener(new Response.Listener<MoreAccountResponse>() {
                    @Override
                    public void onResponse(MoreAccountResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }

                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }



    /**
     * A GET with no body. The reply is the same SocialListResponse type that the connect and
     * disconnect calls return, so one handler can refresh the list after any of the three.
     */
    @Override
    public void requestSocialList(final ResultCallback<SocialListResponse> callback) {

        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(API_GET_SOCIAL)
                .withTargetClass(SocialListResponse.class)
                .withListener(new Response.Listener<SocialListResponse>() {
                    @Override
                    public void onResponse(SocialListResponse response) {
                        if(callback != null) {
                            callback.onResult(response);
                        }

                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the callback gets null, as in every other method here, and the
                        // VolleyError itself is not passed on.
                        if(callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }



}
