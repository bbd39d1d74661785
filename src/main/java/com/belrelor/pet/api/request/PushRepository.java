package com.belrelor.pet.api.request;

import android.content.Context;

import com.google.gson.Gson;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.domain.entity.PmsMessage;
import com.belrelor.pet.domain.entity.Push;
import com.belrelor.pet.domain.entity.response.PmsMessageResponse;
import com.tms.sdk.TMS;
import com.tms.sdk.bean.Msg;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 수신한 푸시 메시지. The list is read from the push SDK's own message store; the pushes kept in
 * Realm are the user's and go with the user.
 */
public class PushRepository {

    /**
     * Every message the push SDK holds, read ("Y") or not ("N"), as a PmsMessageResponse.
     */
    public void getPushList(Context context, ResultCallback<PmsMessageResponse> callback) {
        Gson gson = new Gson();
        List<PmsMessage> messages = new ArrayList<>();
        for (Msg msg : TMS.getInstance(context).findAllMsgs()) {
            // Msg and PmsMessage share their field names
            messages.add(gson.fromJson(gson.toJsonTree(msg), PmsMessage.class));
        }

        PmsMessageResponse.Data data = new PmsMessageResponse.Data();
        data.setMessageList(messages);
        PmsMessageResponse response = new PmsMessageResponse();
        response.setResultCode(ApiConstants.RESULT_CODE_SUCCESS);
        response.setMessage("");
        response.setData(data);
        callback.onResult(response);
    }

    public void deleteAllPush() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.delete(Push.class);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }
}
