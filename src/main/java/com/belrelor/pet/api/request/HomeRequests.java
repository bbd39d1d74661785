/*
 * Combines the home screen's server calls with a local Realm cache of home data. requestHomeInfo
 * fetches the home payload and replaces every cached HomeInfo, PetInfo, DailyInfo, ToolTip and
 * Message row with it through updateHomeInfo. It then installs a pet animation package before
 * handing the data to its callback. The getters read the first cached row back, and deleteHomeInfo
 * empties the same five tables. The other network methods are independent GET or POST calls for
 * pet info, new events, popups and the ElecBoard endpoint, and each reports a network failure to
 * its callback as null.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.domain.entity.DailyInfo;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.domain.entity.Message;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.ToolTip;
import com.belrelor.pet.domain.entity.response.ElecBoardResponse;
import com.belrelor.pet.domain.entity.response.HomeInfoResponse;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.domain.entity.response.NewEventResponse;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Implementing ApiEndpoints gives unqualified access to the endpoint constants used below.
 */
public class HomeRequests implements ApiEndpoints {
    private static final String logTag = "w";

    /**
     * Static accessor for the tag, called from the anonymous error listener in requestHomeInfo.
     */
    static String getLogTag() {
        return logTag;
    }

    /**
     * Returns the first PetInfo row, or null when none is cached. With several rows only index 0
     * is used, in the unsorted order findAll returns. The result is a managed Realm object, so it
     * stays readable only while its Realm instance is open and the row is not deleted.
     */
    public PetInfo getRepPetInfo(){
        Realm localDb = Realm.getDefaultInstance();
        RealmResults<PetInfo> petInfoList = localDb
                .where(PetInfo.class)
                .findAll();

        if(petInfoList.isEmpty()){
            return null;
        } else {
            return petInfoList.get(0);
        }
    }

    /**
     * Same lookup as getRepPetInfo for the cached tooltip: the first row or null, returned as a
     * managed object.
     */
    public ToolTip getToolTip() {
        Realm localDb = Realm.getDefaultInstance();
        RealmResults<ToolTip> toolTipList = localDb
                .where(ToolTip.class)
                .findAll();

        if(toolTipList.isEmpty()){
            return null;
        } else {
            return toolTipList.get(0);
        }
    }

    /**
     * Replaces all cached tooltips with the given one and returns the row read back from Realm,
     * not the argument itself.
     */
    public ToolTip setToolTip(ToolTip toolTip) {
        Realm localDb = Realm.getDefaultInstance();

        localDb.beginTransaction();

        // The delete and insert run in one transaction, so readers never see an empty tooltip
        // table between them.
        localDb.delete(ToolTip.class);

        localDb.insert(toolTip);

        localDb.commitTransaction();

        // The query runs after the commit, so it sees the newly inserted tooltip.
        RealmResults<ToolTip> toolTipList = localDb
                .where(ToolTip.class)
                .findAll();

        if(toolTipList.isEmpty()){
            return null;
        } else {
            return toolTipList.get(0);
        }
    }

    /**
     * Empties the same five tables that updateHomeInfo clears, in one transaction, then closes the
     * instance. Managed objects obtained earlier from getRepPetInfo or getToolTip refer to rows
     * that no longer exist after this.
     */
    public void deleteHomeInfo(){

        Realm localDb = Realm.getDefaultInstance();

        localDb.beginTransaction();
        localDb.delete(HomeInfo.class);
        localDb.delete(PetInfo.class);
        localDb.delete(DailyInfo.class);
        localDb.delete(ToolTip.class);
        localDb.delete(Message.class);
        localDb.commitTransaction();
        localDb.close();
    }

    /**
     * Replaces the whole home cache with homeInfo in one transaction: all five tables are emptied,
     * then the new object is inserted. Realm's insert also writes the objects that homeInfo links
     * to.
     */
    public void updateHomeInfo(HomeInfo homeInfo){

        Logs2.v(logTag, "updateHomeInfo");

        Realm localDb = Realm.getDefaultInstance();

        try {
            localDb.beginTransaction();

            localDb.delete(HomeInfo.class);
            localDb.delete(PetInfo.class);
            localDb.delete(DailyInfo.class);
            localDb.delete(ToolTip.class);
            localDb.delete(Message.class);

            localDb.insert(homeInfo);

            localDb.commitTransaction();
        } finally {
            // If a delete, the insert or the commit throws, the transaction is still open at this
            // point. Cancelling it rolls back the deletes and keeps the previous cache. After a
            // normal commit isInTransaction is false, so this step is skipped.
            if (localDb.isInTransaction()) {
                localDb.cancelTransaction();
            }
            localDb.close();
        }
    }

    /**
     * Loads home data, caches it, and makes the callback wait until the pet animation package has
     * been installed.
     */
    public void requestHomeInfo(final ResultCallback<HomeInfo> callback){

        Logs2.v(logTag, "requestHomeInfo");

        DefaultApiRequestFactory instance = DefaultApiRequestFactory.getInstance();

        instance.getRequestWithToken(API_GET_HOME_INFO)
                .withTargetClass(HomeInfoResponse.class)
                .withListener(new Response.Listener<HomeInfoResponse>() {

                    @Override
                    public void onResponse(final HomeInfoResponse response) {
                        // The cache is rewritten before the callback check, so local data is
                        // updated even when no callback was given.
                        updateHomeInfo(response.getData());

                        if (callback != null) {

                            // The try covers the login check, the list index and the loader call.
                            // Any exception there, such as an empty pet list for a logged-in user
                            // throwing IndexOutOfBoundsException, becomes a null result.
                            try {
                                // Logged-in users get their pet's animation, others the default one
                                String mainAniUrl = UserSession.getInstance().checkLogin() ? response.getData().getPetInfo().get(0).getMainAniUrl() : CommonUtil.getAwsS3DefaultImgUrl();

                                // The callback fires only from onSuccess or onFail, once the
                                // install finishes, so home data reaches the caller after the
                                // network response. On failure the caller gets null even though
                                // the cache has already been replaced.
                                new PetAnimationLoader(mainAniUrl).installPetAnimationPackage(
                                        new CallbackAsyncTask.SimpleCallback<String, Void>() {

                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                Logs2.d("dev", "onSuccess installPetAnimationPackage");
                                                callback.onResult(response.getData());
                                            }

                                            @Override
                                            public void onFail(String s) {
                                                Logs2.e("dev", "onFail installPetAnimationPackage");
                                                callback.onResult(null);
                                            }
                                        }
                                );
                            } catch(Exception e) {
                                callback.onResult(null);
                            }

                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Nothing is cached on a network error, so the previous cache stays as it
                        // was.
                        Logs2.v(getLogTag(), "requestHomeInfo error");
                        if(callback != null){
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Success and failure go to different callbacks. The full response goes to callback unchecked,
     * while a network error sends null only to errorCallback, so callback never hears about
     * failures.
     */
    public void requestPetInfo(final ResultCallback<PetInfoResponse> callback, final ResultCallback errorCallback){
        JsonObject jsonObject = new JsonObject();

        // The try catches only exceptions thrown while the request is built and queued. The
        // listeners run later, outside it.
        try {
            DefaultApiRequestFactory instance = DefaultApiRequestFactory.getInstance();
            instance.getRequestWithToken(API_GET_PET_INFO)
                    .withTargetClass(PetInfoResponse.class)
                    .withListener(new Response.Listener<PetInfoResponse>() {

                        @Override
                        public void onResponse(final PetInfoResponse response) {
                            if (callback != null) {
                                callback.onResult(response);
                            }
                        }
                    })
                    .withErrorListener(new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if(errorCallback != null){
                                errorCallback.onResult(null);
                            }
                        }
                    })
                    .execute();
        }catch (Exception e){
            // A failure caught here is printed, and neither callback is called.
            e.printStackTrace();
        }
    }

    /**
     * The response is passed through as-is; a network error is reported as null.
     */
    public void requestNewEvent(final ResultCallback<NewEventResponse> callback){
        DefaultApiRequestFactory instance = DefaultApiRequestFactory.getInstance();

        instance.getRequestWithToken(API_GET_NEW_EVENT)
                .withTargetClass(NewEventResponse.class)
                .withListener(new Response.Listener<NewEventResponse>() {

                    @Override
                    public void onResponse(NewEventResponse response) {
                        if(callback != null) callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();

    }

    /**
     * Posts popupType without a token, because it uses postRequest rather than
     * postRequestWithToken. A null response or one whose isSuccess is false becomes null;
     * otherwise the whole response is forwarded.
     */
    public void requestLoginPopupInfo(String type, final ResultCallback<LoginPopupResponse> callback){

        JsonObject postObject = new JsonObject();
        postObject.addProperty("popupType", type);

        DefaultApiRequestFactory.getInstance()
                .postRequest(API_GET_LOGIN_POPUP_INFO)
                .withBody(postObject.toString())
                .withTargetClass(LoginPopupResponse.class)
                .withListener(new Response.Listener<LoginPopupResponse>() {

                    @Override
                    public void onResponse(LoginPopupResponse response) {
                        if(callback != null) {
                            // The null check runs first, so isSuccess is never called on a null
                            // response.
                            if (response == null) callback.onResult(null);
                            else {
                                if (!response.isSuccess()) callback.onResult(null);
                                else callback.onResult(response);
                            }
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }

    /**
     * Builds the same popupType body and applies the same null and isSuccess filtering as
     * requestLoginPopupInfo.
     */
    public void requestClosePopupInfo(String type, final ResultCallback<LoginPopupResponse> callback){

        JsonObject postObject = new JsonObject();
        postObject.addProperty("popupType", type);

        DefaultApiRequestFactory.getInstance()
                .postRequest(API_GET_LOGIN_POPUP_INFO)
                .withBody(postObject.toString())
                .withTargetClass(LoginPopupResponse.class)
                .withListener(new Response.Listener<LoginPopupResponse>() {

                    @Override
                    public void onResponse(LoginPopupResponse response) {
                        if(callback != null) {
                            if (response == null) callback.onResult(null);
                            else {
                                if (!response.isSuccess()) callback.onResult(null);
                                else callback.onResult(response);
                            }
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }

    /**
     * A token-bearing GET whose response is forwarded without a success check; a network error is
     * reported as null.
     */
    public void requestElecBoard(final ResultCallback<ElecBoardResponse> callback) {

        DefaultApiRequestFactory.getInstance()
                .getRequestWithToken(API_GET_ELEC_BOARD)
                .withTargetClass(ElecBoardResponse.class)
                .withListener(new Response.Listener<ElecBoardResponse>() {

                    @Override
                    public void onResponse(ElecBoardResponse response) {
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
     * Returns detached copies of all cached messages. Because copyFromRealm makes them plain
     * objects, they stay usable after the instance is closed on the next lines, unlike the results
     * of getRepPetInfo and getToolTip.
     */
    @Deprecated
    public List<Message> getMessage() {
        Realm localDb = Realm.getDefaultInstance();
        RealmResults<Message> messageList = localDb
                .where(Message.class)
                .findAll();

        List<Message> messages = localDb.copyFromRealm(messageList);
        localDb.close();
        return messages;
    }
}
