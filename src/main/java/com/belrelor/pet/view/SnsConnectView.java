/*
 * Screen contract for linking social accounts. It is also an SnsLoginCallback and exposes its
 * Activity. For each channel it sets visibility and checked state, and it receives connect,
 * disconnect and data-load results. Connect and disconnect failures carry both an error code and a
 * message, while success returns the channel.
 */
package com.belrelor.pet.view;

import android.app.Activity;

import com.belrelor.pet.domain.executor.sns.SnsLoginCallback;

public interface SnsConnectView extends BaseView, SnsLoginCallback {
    void showNaver(boolean isShow);
    void showFacebook(boolean isShow);
    void showGoogle(boolean isShow);
    void showKakao(boolean isShow);
    void showBelrelor(boolean isShow);
    void checkNaver(boolean isCheck);
    void checkFacebook(boolean isCheck);
    void checkGoogle(boolean isCheck);
    void checkKakao(boolean isCheck);
    void checkBelrelor(boolean isCheck);
    Activity getActivity();
    void onRequestDisconnectFail(String errCode, String msg);
    void onRequestDisconnectSuccess(String snsChannel);
    void onRequestConnectFail(String errCode, String msg);
    void onRequestConnectSuccess(String snsChannel);
    void onRequestDataFail(String errCode);
    void onRequestDataSuccess();
}
