/*
 * Acts as a Kakao session callback. Once the session opens it requests the user's profile, and on
 * success it stores the account id and email in UserSession with channel "K" before telling the
 * RequestResultListener. It only reacts when the Kakao SDK calls its ISessionCallback methods, so
 * it has to be registered as a session callback. A failed session open reports code 0, while a
 * failed or closed profile request passes on the Kakao error code.
 */
package com.belrelor.pet.sns.login;

import com.kakao.auth.ISessionCallback;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.usermgmt.response.model.UserAccount;
import com.kakao.util.exception.KakaoException;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.util.Logs2;

/**
 * 카카오톡 로그인 연결
 */
public class KakaoLoginHandler implements ISessionCallback {

    /**
     * Only echoed back to the listener; it is never sent to the Kakao SDK.
     */
    private int requestCode;
    private RequestResultListener callback;
    /**
     * Stops a repeated onSessionOpened from starting a second profile request. It is never reset,
     * so each instance fetches the profile at most once.
     */
    private boolean sessionOpened = false;

    public KakaoLoginHandler(int requestCode, RequestResultListener callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /*
     * 로그인 실패
     * */
    @Override
    public void onSessionOpenFailed(KakaoException exception) {
        Logs2.d("hbc", "onSessionOpenFailed");
        callback.OnRequestFail(this.requestCode, 0);
    }

    /*
     * 로그인 성공
     * */
    @Override
    public void onSessionOpened() {
        Logs2.d("hbc", "onSessionOpened");
        if (!sessionOpened) {
            sessionOpened = true;
            requestUserInfo();
        }
    }

    /*
     * kako 사용자 정보 요청
     * */
    private void requestUserInfo() {
        Logs2.d("hbc", "kakoUserInfoRequest");
        UserManagement.getInstance().me(new MeV2ResponseCallback() {

            @Override
            public void onFailure(ErrorResult errorResult) {
                // The Kakao error code becomes the fail code, in contrast to the 0 used when the
                // session fails to open.
                int result = errorResult.getErrorCode();
                Logs2.d("hbc", "on fail errorCode : " + result);
                Logs2.d("hbc", "on fail ErrorMessage:" + errorResult.getErrorMessage());
                callback.OnRequestFail(KakaoLoginHandler.this.requestCode, result);
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                Logs2.d("hbc", "onSessionClosed errorCode :  " + errorResult.getErrorCode());
                Logs2.d("hbc", "onSessionClosed ErrorMessage :  " + errorResult.getErrorMessage());
                // A closed session is reported like a failure and carries its Kakao error code.
                callback.OnRequestFail(KakaoLoginHandler.this.requestCode, errorResult.getErrorCode());
            }

            @Override
            public void onSuccess(MeV2Response response) { // 사용자 정보 요청 성공
                Logs2.d("hbc", "onSuccess");

                // 카카오톡 아이디
                String uniqueKey = Long.valueOf(response.getId()).toString();

                // The numeric user id was turned into a decimal string just above, so an id of
                // 12345 is stored as the key "12345".
                UserAccount kakaoAccount = response.getKakaoAccount();
                String emailId = "";
                String domain = "";
                String email = "";
                // If kakaoAccount is null or getEmail throws, the catch leaves email empty, so
                // emailId and domain stay empty.
                try {
                    email = kakaoAccount.getEmail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (email != null && !email.isEmpty() && email.split("@").length >= 2) {
                    emailId = email.split("@")[0];
                    domain = email.split("@")[1];
                }

                // The session is filled before OnRequestSuccess so the listener can read the key,
                // channel, email id and domain.
                UserSession.getInstance().setSnsKey(uniqueKey);
                UserSession.getInstance().setSnsChannel("K");
                UserSession.getInstance().setEmail(emailId);
                UserSession.getInstance().setDomain(domain);
                callback.OnRequestSuccess(requestCode);
            }
        });
    }
}
