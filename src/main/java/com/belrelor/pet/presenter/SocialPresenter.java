/*
 * The link switches' state lives in the view; this class only drives it. Both show and check map
 * each code in CHANNELS to a per-channel view method, with "S" and any unknown code falling to the
 * Belrelor methods. requestSocialType sets which switches can be used, based on the cached
 * session. requestData and a successful connect tick the linked channels from the server's list.
 * For the card channel, handleActivityResult takes request 900 and asks for an access token, and
 * SCardAuthResSucc then stores that token and asks for the user.
 */
package com.belrelor.pet.presenter;

import android.app.Activity;
import android.content.Intent;

import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.SocialListResponse;
import com.belrelor.pet.domain.executor.sns.SnsManager;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.view.SnsConnectView;

import java.util.ArrayList;
import java.util.List;

import auth.vo.AccessTokenVo;
import auth.vo.UserInfoVo;
import scard.auth.AuthCallback;
import scard.auth.SCardManager;

/**
 * Links and unlinks the member's sign-in channels ("K" Kakao, "N" Naver, "F" Facebook, "G" Google,
 * "S" card). A link signs in to the channel first (SnsManager, or the card app for "S"), then
 * stores the channel's key on the server; an unlink removes it on the server, then signs out.
 */
public class SocialPresenter extends BasePresenter<SnsConnectView> {

    /**
     * The array order sets the order of the view calls in requestSocialType and checkLinked. A new
     * code also needs a case in show and check, or it falls to the Belrelor methods.
     */
    private static final String[] CHANNELS = {"K", "N", "F", "G", "S"};

    private final PetApiImpl repository = new PetApiImpl();
    private final SnsManager snsManager;

    public SocialPresenter(SnsConnectView view) {
        super(view);
        // Built from view.getActivity() during construction, so the view must already have its
        // activity when the presenter is created.
        snsManager = new SnsManager(view.getActivity(), view);
    }

    /** The channel the member joined with can't be unlinked: its switch is disabled. */
    public void requestSocialType() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // A missing session user or member info gives a null joinType, which matches no channel,
        // so every switch is shown with true. For example, joinType "N" gives show("N", false) and
        // true for K, F, G and S.
        String joinType = userInfo == null || userInfo.getMemberInfo() == null ? null
                : userInfo.getMemberInfo().getJoinSocialType();
        for (String channel : CHANNELS) {
            show(channel, !channel.equals(joinType));
        }
    }

    /** The channels linked on the server. */
    public void requestData() {
        repository.requestSocialList(new ResultCallback<SocialListResponse>() {
            @Override
            public void onResult(SocialListResponse result) {
                if (result == null || !result.isSuccess()) {
                    view.onRequestDataFail(result == null ? "" : result.getResultCode());
                    return;
                }
                // The switches are set before onRequestDataSuccess, so the view sees their final
                // state when it is told.
                checkLinked(result);
                view.onRequestDataSuccess();
            }
        });
    }

    public void login(String socialType) {
        // The constant comes first so a null socialType doesn't throw here; a null goes on to
        // snsManager.login.
        if ("S".equals(socialType)) {
            // the card app answers through onActivityResult (request 900)
            SCardManager.getInstance().callAppCard(view.getActivity());
        } else {
            snsManager.login(socialType);
        }
    }

    public void logout(String socialType) {
        snsManager.logout(socialType);
    }

    /** True when the result was a sign-in's answer handled here. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before SnsManager so the card result never reaches it; any other request code is
        // passed on and its answer returned.
        if (requestCode == 900) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The view's activity must implement AuthCallback or this cast throws; the token
                // answer is delivered to that activity.
                SCardManager.getInstance().reqGetAccessToken((AuthCallback) view.getActivity(), data.getStringExtra("scardrtdata"));
            } else {
                // A non-OK result or missing data is reported as "canceled".
                view.onLoginFail("S", "canceled");
            }
            return true;
        }
        return snsManager.handleActivityResult(requestCode, resultCode, data);
    }

    public void requestConnectSocialPeristalsis(final String socialType, String snsKey) {
        repository.requestConnectSocialPeristalsis(socialType, snsKey, new ResultCallback<SocialListResponse>() {
            @Override
            public void onResult(SocialListResponse result) {
                if (result == null || !result.isSuccess()) {
                    // Reports the server message, while requestData reports the result code.
                    view.onRequestConnectFail(socialType, result == null ? "" : result.getMessage());
                    return;
                }
                checkLinked(result);
                view.onRequestConnectSuccess(socialType);
            }
        });
    }

    public void requestDisconnectSocialPeristalsis(final String socialType) {
        repository.requestDisconnectSocialPeristalsis(socialType, new ResultCallback<SocialListResponse>() {
            @Override
            public void onResult(SocialListResponse result) {
                if (result == null || !result.isSuccess()) {
                    view.onRequestDisconnectFail(socialType, result == null ? "" : result.getMessage());
                    return;
                }
                // Unlike connect, success here does not call checkLinked, so the switches are not
                // refreshed from the server.
                view.onRequestDisconnectSuccess(socialType);
            }
        });
    }

    /** The card sign-in: 1 the access token, then 3 the user, whose CI is the channel's key. */
    public void SCardAuthResSucc(int code, Object result) {
        // Codes other than 1 and 3 are ignored.
        if (code == 1) {
            String accessToken = ((AccessTokenVo) result).getAccessToken();
            // Stored before asking for the user, so the token is kept even if the user request
            // fails.
            AppPreferences.setBelreLorAccessToken(accessToken);
            SCardManager.getInstance().reqGetUserInfo((AuthCallback) view.getActivity(), accessToken);
        } else if (code == 3) {
            view.onLoginSuccess("S", ((UserInfoVo) result).getCiNumber());
        }
    }

    /**
     * Only errorMsg reaches the view; code, result and errorCode are dropped.
     */
    public void SCardAuthResFail(int code, Object result, int errorCode, String errorMsg) {
        view.onLoginFail("S", errorMsg);
    }

    /**
     * For example, data with "K" and "S" checks Kakao and Belrelor and unchecks Naver, Facebook
     * and Google; null data unchecks all five.
     */
    private void checkLinked(SocialListResponse result) {
        List<String> linked = new ArrayList<>();
        if (result.getData() != null) {
            for (SocialListResponse.Social social : result.getData()) {
                linked.add(social.getSocialType());
            }
        }
        for (String channel : CHANNELS) {
            check(channel, linked.contains(channel));
        }
    }

    private void show(String channel, boolean show) {
        switch (channel) {
            case "K":
                view.showKakao(show);
                break;
            case "N":
                view.showNaver(show);
                break;
            case "F":
                view.showFacebook(show);
                break;
            case "G":
                view.showGoogle(show);
                break;
            default:
                view.showBelrelor(show);
                break;
        }
    }

    private void check(String channel, boolean checked) {
        switch (channel) {
            case "K":
                view.checkKakao(checked);
                break;
            case "N":
                view.checkNaver(checked);
                break;
            case "F":
                view.checkFacebook(checked);
                break;
            case "G":
                view.checkGoogle(checked);
                break;
            default:
                view.checkBelrelor(checked);
                break;
        }
    }
}
