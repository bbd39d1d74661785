/*
 * Carries out account withdrawal: it loads the list of leave reasons for the LeaveAccountView and
 * sends the leave request through MemberService, registering itself as the RequestResultListener
 * with request code 1. Every listener callback for code 1, whether success, error, fail or process
 * error, ends in clearUserData. As a result, the local session, preferences, feature-module login
 * flags, SNS logins and cached home info are wiped even when the server call did not succeed. The
 * view is notified through onLeaveAccount only after that cleanup.
 */
package com.belrelor.pet.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.belrelor.pet.feature.module.CatSnapModule;
import com.belrelor.pet.feature.module.ClickerModule;
import com.belrelor.pet.feature.module.PlayerModule;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.LeaveReasonResponse;
import com.belrelor.pet.domain.executor.sns.SnsManager;
import com.belrelor.pet.view.LeaveAccountView;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;

import java.util.List;

public class LeaveAccountPresenter extends BasePresenter<LeaveAccountView>
        implements RequestResultListener {

    private static final String TAG = "m0";
    private MemberService accountRepository;
    private HomeRequests homeRepository;

    public LeaveAccountPresenter(LeaveAccountView view) {
        super(view);
        this.accountRepository = new MemberService();
        this.homeRepository = new HomeRequests();
    }

    /**
     * Runs the cleanup in a fixed sequence: the session and preferences are cleared and the
     * modules marked logged out first. The SNS logouts follow, only when the view still has an
     * attached activity, then home info is deleted and the view is told last.
     */
    private void clearUserData() {
        UserSession.getInstance().deleteUser();
        AppPreferences.clearIsPmsLoginCompleted();
        AppPreferences.setNeedRefreshHome(true);
        updateModuleLogin(false);
        Activity activity = view.getAttachedActivity();
        if(activity != null) {
            SnsManager snsManager = new SnsManager(activity);
            snsManager.logout("K");
            snsManager.logout("N");
            snsManager.logout("F");
            snsManager.logout("S");
            snsManager.leave("S");
        }
        homeRepository.deleteHomeInfo();
        view.onLeaveAccount();
    }

    @Override
    public void OnRequestError(int requestCode, String errorString) {
        // Code 1 is the only code this presenter passes to MemberService, so other codes are only
        // logged.
        if (requestCode == 1) {
            Logger2.w(TAG, String.format("REQUEST_LEAVE_ACCOUNT error : %s", errorString));
            clearUserData();
        } else {
            Logger2.e(TAG, "OnRequestError request code is wrong : " + requestCode);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void OnRequestFail(int requestCode, int errorCode) {
        if (requestCode == 1) {
            Logger2.w(TAG, String.format("REQUEST_LEAVE_ACCOUNT fail : %d", errorCode));
            clearUserData();
        } else {
            Logger2.e(TAG, "OnRequestFail request code is wrong : " + requestCode);
        }
    }

    @Override
    public void OnRequestProcessError(int requestCode, String errorMessage) {
        // Unlike the other three callbacks, an unexpected code is ignored here without a log line.
        if (requestCode == 1) {
            Logger2.w(TAG, String.format("REQUEST_LEAVE_ACCOUNT error : %s", errorMessage));
            clearUserData();
        }
    }

    @Override
    public void OnRequestSuccess(int requestCode) {
        if (requestCode == 1) {
            clearUserData();
        } else {
            Logger2.e(TAG, "OnRequestSuccess request code is wrong : " + requestCode);
        }
    }

    @Deprecated
    public void requestLeaveAccount() {
        // Uses the same code 1 as the newer overload, so both share the listener paths above; this
        // one sends no reasons or opinion.
        accountRepository.leave(1, this);
    }

    public void requestLeaveReasonList() {

        accountRepository.getLeaveCauseList(new ResultCallback<LeaveReasonResponse>() {
            @Override
            public void onResult(final LeaveReasonResponse result) {
                if(result != null && result.isSuccess()) {
                    view.setLeaveReasonList(result.getData());
                } else {
                    view.setLeaveReasonList(null);
                }
            }
        });
    }

    /**
     * api feature module 로그인 상태 업데이트
     */
    public void updateModuleLogin(boolean isLogin) {
        // Called with false during cleanup; each module gets a fresh instance before setIsLogin.
        new ClickerModule().setIsLogin(isLogin);
        new CatSnapModule().setIsLogin(isLogin);
        new PlayerModule().setIsLogin(isLogin);
    }

    public void requestLeaveAccount(List<String> leaveReason, String leaveOpinion) {
        accountRepository.leave(leaveReason,
                leaveOpinion, 1, this);
    }
}
