package com.belrelor.pet.api.request;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kakao.auth.AuthType;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.AppConstants;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.ApiGetMemberInfoResponse;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.BelrelorWebValidResponse;
import com.belrelor.pet.domain.entity.response.FollowOpenCheckResponse;
import com.belrelor.pet.domain.entity.response.LeaveReasonResponse;
import com.belrelor.pet.sns.login.FacebookLoginHandler;
import com.belrelor.pet.sns.login.GoogleLoginHandler;
import com.belrelor.pet.sns.login.KakaoLoginHandler;
import com.belrelor.pet.sns.login.NaverLoginHandler;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.preference.AppPreferences;

import java.util.List;

/**
 * 회원 가입, 로그인, 탈퇴와 계정 설정 요청.
 * Calls taking a request code report to a RequestResultListener: OnRequestSuccess once the answer
 * is stored; a refusal as OnRequestProcessError ("0900") or OnRequestError (any other code), or
 * OnRequestMessageError with the code when the listener is also a RequestResultCallback;
 * OnRequestFail with the HTTP status (0 for none) when no answer came. Calls taking a
 * ResultCallback hand over the response, or null on failure.
 */
public class MemberService implements ApiEndpoints {
    private static final String TAG = "MemberService";

    private FacebookLoginHandler facebookLoginHandler;
    private KakaoLoginHandler kakaoLoginHandler;

    /**
     * Reports one answer of a request-code call; a successful answer first goes to onSuccess.
     */
    private class Reply<T> implements Response.Listener<T>, Response.ErrorListener {
        private final int requestCode;
        private final RequestResultListener listener;

        Reply(int requestCode, RequestResultListener listener) {
            this.requestCode = requestCode;
            this.listener = listener;
        }

        void onSuccess(T response) {
        }

        @Override
        public void onResponse(T response) {
            String resultCode = null;
            String message = null;
            if (response instanceof ApiResponse) {
                resultCode = ((ApiResponse) response).getResultCode();
                message = ((ApiResponse) response).getMessage();
            } else if (response instanceof ApiGetMemberInfoResponse) {
                resultCode = ((ApiGetMemberInfoResponse) response).getResultCode();
                message = ((ApiGetMemberInfoResponse) response).getMessage();
            } else if (response instanceof UserInfo) {
                resultCode = ((UserInfo) response).getResultCode();
                message = ((UserInfo) response).getMessage();
            }

            if (response == null) {
                listener.OnRequestFail(requestCode, 0);
            } else if (ApiConstants.RESULT_CODE_SUCCESS.equals(resultCode)) {
                onSuccess(response);
                listener.OnRequestSuccess(requestCode);
            } else if (listener instanceof RequestResultCallback) {
                ((RequestResultCallback) listener).OnRequestMessageError(requestCode, resultCode, message);
            } else if (ApiConstants.RESULT_CODE_PROCESS_ERROR.equals(resultCode)) {
                listener.OnRequestProcessError(requestCode, message);
            } else {
                listener.OnRequestError(requestCode, message);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Logs2.Logger2.w(TAG, "request " + requestCode + " failed : " + error);
            listener.OnRequestFail(requestCode, error.networkResponse != null ? error.networkResponse.statusCode : 0);
        }
    }

    /**
     * Hands the answer of a ResultCallback call over, or null when none came.
     */
    private static class Handover<T> implements Response.Listener<T>, Response.ErrorListener {
        private final ResultCallback<T> callback;

        Handover(ResultCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(T response) {
            if (callback != null)
                callback.onResult(response);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (callback != null)
                callback.onResult(null);
        }
    }

    private <T, L extends Response.Listener<T> & Response.ErrorListener> void post(String url, JsonObject json,
                                                                                  Class<T> targetClass, L reply) {
        DefaultApiRequestFactory.getInstance().postRequestWithToken(url)
                .withBody(json.toString())
                .withTargetClass(targetClass)
                .withListener(reply)
                .withErrorListener(reply)
                .execute();
    }

    private <T> void post(String url, JsonObject json, Class<T> targetClass, ResultCallback<T> callback) {
        post(url, json, targetClass, new Handover<>(callback));
    }

    /**
     * The account the last SNS sign-in left in the session.
     */
    private JsonObject snsAccount() {
        JsonObject json = new JsonObject();
        json.addProperty("snsKey", UserSession.getInstance().getSnsKey());
        json.addProperty("loginType", UserSession.getInstance().getSnsChannel());
        return json;
    }

    private static void storeJoinStep(Integer joinStep) {
        AppPreferences.setPreferenceJoinStep(joinStep == null ? "" : String.valueOf(joinStep));
    }

    private static void storeUser(UserInfo userInfo) {
        UserSession.getInstance().insertUser(userInfo);
        storeJoinStep(userInfo.getMemberInfo() == null ? null : userInfo.getMemberInfo().getJoinStep());
    }

    /**
     * Reports as Reply does, storing the returned user as the session's user first.
     */
    private Reply<UserInfo> storingUser(int requestCode, RequestResultListener listener) {
        return new Reply<UserInfo>(requestCode, listener) {
            @Override
            void onSuccess(UserInfo response) {
                storeUser(response);
            }
        };
    }

    private static JsonObject agreements(String privacySelect, String collectAgree, String notiPushAgree, String smsPushAgree,
                                         String emailPushAgree, String hpPushAgree) {
        JsonObject json = new JsonObject();
        json.addProperty("privacySelectYn", privacySelect);
        json.addProperty("privateCollectYn", collectAgree);
        json.addProperty("privateNotiYn", notiPushAgree);
        json.addProperty("privateSmsYn", smsPushAgree);
        json.addProperty("privateEmailYn", emailPushAgree);
        json.addProperty("privateHpYn", hpPushAgree);
        return json;
    }

    /**
     * 가입 여부 조회. Stores the member's join step, or "" when the server knows no such member.
     */
    public void getMemberJoin(int requestCode, RequestResultListener listener) {
        AppPreferences.setPreferenceJoinStep("");
        post(API_GET_MEMBER_JOIN, snsAccount(), ApiGetMemberInfoResponse.class, new Reply<ApiGetMemberInfoResponse>(requestCode, listener) {
            @Override
            void onSuccess(ApiGetMemberInfoResponse response) {
                storeJoinStep(response.getData() == null ? null : response.getData().getJoinStep());
            }
        });
    }

    /**
     * 로그인. With an SNS account in the session the server logs that member in; without one, the
     * stored token. The returned user is stored as the session's user.
     */
    public void login(int requestCode, RequestResultListener listener) {
        post(API_GET_MEMBER_LOGIN, snsAccount(), UserInfo.class, storingUser(requestCode, listener));
    }

    /**
     * 로그아웃. The server ends the token; then the local session is cleared as internalLogout does.
     */
    public void logout(int requestCode, RequestResultListener listener) {
        post(API_GET_MEMBER_LOGOUT, new JsonObject(), ApiResponse.class, new Reply<ApiResponse>(requestCode, listener) {
            @Override
            void onSuccess(ApiResponse response) {
                clearSession();
            }
        });
    }

    /**
     * Clears the local session without asking the server, and reports success.
     */
    public void internalLogout(int requestCode, RequestResultListener listener) {
        clearSession();
        listener.OnRequestSuccess(requestCode);
    }

    private static void clearSession() {
        UserSession.getInstance().deleteUser();
        AppPreferences.setPreferenceJoinStep("");
    }

    /**
     * 닉네임 중복 확인: success when the nickname is free.
     */
    public void checkNickName(int requestCode, String nickname, RequestResultListener listener) {
        JsonObject json = new JsonObject();
        json.addProperty("nickname", nickname);
        post(API_GET_MEMBER_NICK, json, ApiResponse.class, new Reply<ApiResponse>(requestCode, listener));
    }

    /**
     * 회원 가입. The new member comes back logged in and is stored as the session's user.
     */
    public void signUp(int requestCode, String snsKey, String nickname, String emailId, String emailDomain, int idleCode,
                       String loginType, String phoneNo, String privacySelect, String collectAgree, String notiPushAgree,
                       String smsPushAgree, String emailPushAgree, String hpPushAgree, String adId, String referrer, String ci,
                       RequestResultListener listener) {
        JsonObject json = agreements(privacySelect, collectAgree, notiPushAgree, smsPushAgree, emailPushAgree, hpPushAgree);
        json.addProperty("snsKey", snsKey);
        json.addProperty("loginType", loginType);
        json.addProperty("nickname", nickname);
        json.addProperty("emailId", emailId);
        json.addProperty("emailDomain", emailDomain);
        json.addProperty("idleCode", idleCode);
        json.addProperty("hp", phoneNo);
        json.addProperty("adId", adId);
        json.addProperty("referrer", referrer);
        json.addProperty("ci", ci);
        post(API_SET_MEMBER_JOIN, json, UserInfo.class, storingUser(requestCode, listener));
    }

    /**
     * 회원 정보 변경 (the logged-in member's sign-up fields).
     */
    public void userModify(int requestCode, String nickname, String emailId, String emailDomain, int idleCode, String phoneNo,
                           String privacySelect, String collectAgree, String notiPushAgree, String smsPushAgree,
                           String emailPushAgree, String hpPushAgree, RequestResultListener listener) {
        JsonObject json = agreements(privacySelect, collectAgree, notiPushAgree, smsPushAgree, emailPushAgree, hpPushAgree);
        json.addProperty("nickname", nickname);
        json.addProperty("emailId", emailId);
        json.addProperty("emailDomain", emailDomain);
        json.addProperty("idleCode", idleCode);
        json.addProperty("hp", phoneNo);
        post(API_MOD_MEMBER_JOIN, json, UserInfo.class, storingUser(requestCode, listener));
    }

    /**
     * 회원 탈퇴.
     */
    public void leave(int requestCode, RequestResultListener listener) {
        post(API_SET_MEMBER_LEAVE, new JsonObject(), ApiResponse.class, new Reply<ApiResponse>(requestCode, listener));
    }

    /**
     * Registers the leave reasons (codes from getLeaveCauseList) and the free text, then leaves.
     */
    public void leave(List<String> leaveReasons, String leaveOpinion, final int requestCode, final RequestResultListener listener) {
        JsonArray reasons = new JsonArray();
        if (leaveReasons != null) {
            for (String reason : leaveReasons) {
                reasons.add(reason);
            }
        }
        JsonObject json = new JsonObject();
        json.add("leaveReason", reasons);
        json.addProperty("leaveOpinion", leaveOpinion);
        post(API_SET_MEMBER_LEAVE_REASON, json, ApiResponse.class, new Reply<ApiResponse>(requestCode, listener) {
            @Override
            public void onResponse(ApiResponse response) {
                // once the reasons are stored, the leave itself answers the listener
                if (response != null && ApiConstants.RESULT_CODE_SUCCESS.equals(response.getResultCode())) {
                    leave(requestCode, listener);
                } else {
                    super.onResponse(response);
                }
            }
        });
    }

    /**
     * 탈퇴 사유 목록 (code table LEV000).
     */
    public void getLeaveCauseList(ResultCallback<LeaveReasonResponse> callback) {
        Handover<LeaveReasonResponse> handover = new Handover<>(callback);
        DefaultApiRequestFactory.getInstance().getRequestWithToken(API_GET_CODES_LEV000)
                .withTargetClass(LeaveReasonResponse.class)
                .withListener(handover)
                .withErrorListener(handover)
                .execute();
    }

    /**
     * 휴대폰 번호로 가입 여부 조회: data.statusCd tells whether the number is free.
     */
    public void checkMemberHp(String phoneNo, ResultCallback<ApiGetMemberInfoResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("hp", phoneNo);
        post(API_GET_MEMBER_HP, json, ApiGetMemberInfoResponse.class, callback);
    }

    /**
     * CI 중복 확인: data.statusCd tells whether a member already holds this CI.
     */
    public void checkMemberCi(String ci, String phoneNo, String socialType, ResultCallback<ApiGetMemberInfoResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("ci", ci);
        json.addProperty("hp", phoneNo);
        json.addProperty("socialType", socialType);
        post(API_GET_MEMBER_CI, json, ApiGetMemberInfoResponse.class, callback);
    }

    /**
     * 소셜 계정 변경: member memNo signs in with this SNS account from now on.
     */
    public void modSnsId(String memNo, String socialType, String snsKey, ResultCallback<ApiResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("memNo", memNo);
        json.addProperty("socialType", socialType);
        json.addProperty("snsKey", snsKey);
        post(API_MOD_SNS_ID, json, ApiResponse.class, callback);
    }

    /**
     * 개인정보 위탁 동의 (the consent asked again at login).
     */
    public void modPrivacyYn(ResultCallback<ApiResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("privateTrustYn", AppConstants.Y);
        post(API_GET_AGREEMENT_MORE, json, ApiResponse.class, callback);
    }

    /**
     * 인증 정보 변경 after a login that the certification found under another account; the answer
     * is not awaited.
     */
    public void updateDuplicateCerteInfo(String ci, String hp, String duplKey) {
        JsonObject json = new JsonObject();
        json.addProperty("ci", ci);
        json.addProperty("hp", hp);
        json.addProperty("duplKey", duplKey);
        post(API_MOD_DUPLE_MEMBER_CERTINFO, json, ApiResponse.class, (ResultCallback<ApiResponse>) null);
    }

    /**
     * Checks the code the card web login handed back; data holds the card member's CI and email.
     */
    public void validScardWeb(String authCode, ResultCallback<BelrelorWebValidResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("authCode", authCode);
        post(API_GET_BELRELOR_WEB_VALID, json, BelrelorWebValidResponse.class, callback);
    }

    /**
     * 추천 구독 공개 여부 조회.
     */
    public void requestMyFollowOpenCheck(int memNo, ResultCallback<FollowOpenCheckResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("memNo", memNo);
        post(API_GET_MOD_FLW_RECOMMEND_INFO, json, FollowOpenCheckResponse.class, callback);
    }

    public void requestSetMyFollowOpen(boolean isOpen, ResultCallback<ApiResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("flwRcmdHopYn", isOpen ? AppConstants.Y : AppConstants.N);
        post(API_GET_MOD_FLW_RECOMMEND, json, ApiResponse.class, callback);
    }

    /**
     * 마이홈 공개 설정 변경.
     */
    public void requestSetMyHomeOpen(boolean isOpen, ResultCallback<ApiResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("myhomeOpenYn", isOpen ? AppConstants.Y : AppConstants.N);
        post(API_GET_MOD_MYHOME_CHECK, json, ApiResponse.class, callback);
    }

    /**
     * The SNS sign-ins: each handler leaves the account in UserSession and then reports to the
     * listener under the given request code.
     */
    public void loginKakao(Activity activity, int requestCode, RequestResultListener listener) {
        Session session = Session.getCurrentSession();
        if (kakaoLoginHandler != null) {
            session.removeCallback(kakaoLoginHandler);
        }
        kakaoLoginHandler = new KakaoLoginHandler(requestCode, listener);
        session.addCallback(kakaoLoginHandler);
        session.open(AuthType.KAKAO_LOGIN_ALL, activity);
    }

    public void loginNaver(Activity activity, int requestCode, RequestResultListener listener) {
        OAuthLogin oAuthLogin = OAuthLogin.getInstance();
        oAuthLogin.init(activity, AppConstants.NAVER_CLIENT_ID, AppConstants.NAVER_CLIENT_SECRET, AppConstants.NAVER_CLIENT_NAME);
        oAuthLogin.startOauthLoginActivity(activity, new NaverLoginHandler(activity, requestCode, listener));
    }

    public void loginFacebook(Activity activity, int requestCode, RequestResultListener listener) {
        facebookLoginHandler = new FacebookLoginHandler(activity, requestCode, listener);
        facebookLoginHandler.startLogin();
    }

    public void loginGoogle(Activity activity, int requestCode, RequestResultListener listener, GoogleSignInResult result) {
        new GoogleLoginHandler(activity, requestCode, listener, result);
    }

    /**
     * The callback manager of the last Facebook sign-in; the activity hands it its results.
     */
    public CallbackManager getFacebookCallbackManager() {
        return facebookLoginHandler.getFacebookCallbackManager();
    }
}
