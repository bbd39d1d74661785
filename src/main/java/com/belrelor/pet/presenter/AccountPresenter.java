/*
 * Backs the account screen. Account data is loaded and saved through PetApiImpl, and each
 * successful result is written into UserSession before the view is told. Sign-out goes through
 * MemberService with request code 1, and the outcome comes back through the RequestResultListener
 * methods this class implements. Privacy-consent, follow-visibility and home-visibility calls each
 * make one request and pass the outcome to MoreAccountView. The view is updated from callbacks, so
 * it changes only after each answer arrives.
 */
package com.belrelor.pet.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.belrelor.pet.api.request.HttpApiClient;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.FollowOpenCheckResponse;
import com.belrelor.pet.domain.entity.response.MoreAccountResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoDisagreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;
import com.belrelor.pet.domain.executor.sns.SnsManager;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.view.MoreAccountView;

import java.util.List;

public class AccountPresenter extends BasePresenter<MoreAccountView> implements RequestResultListener {
    /**
     * Tag for the log lines written when a listener callback gets a request code it does not
     * handle.
     */
    private static final String TAG = "g0";

    private MemberService memberRepository;
    private PetApiImpl moreAccountRepository;
    private HttpApiClient privateInfoRepository;

    public AccountPresenter(MoreAccountView view) {
        super(view);
        memberRepository = new MemberService();
        moreAccountRepository = new PetApiImpl();
        privateInfoRepository = new HttpApiClient();
    }

    @Override
    public void OnRequestError(int requestCode, String message) {
        // Only request code 1, the code requestSignOut passes to logout, reaches the view; any
        // other code is only logged.
        switch (requestCode) {
            case 1 :
                view.onSignOutFail(message);
                break;
            default:
                Logs2.e(TAG, "OnRequestError request code is wrong : " + requestCode);
                break;
        }
    }

    @Override
    public void OnRequestProcessError(int requestCode, String message) {

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void OnRequestFail(int requestCode, int statCode) {
        switch (requestCode) {
            case 1 :
                // The status code is put into the message, so a status of 500 becomes "request
                // fail : 500"; the lint suppression covers String.format using the default locale.
                view.onSignOutFail(String.format("request fail : %d", statCode));
                break;
            default:
                Logs2.e(TAG, "OnRequestFail request code is wrong : " + requestCode);
                break;
        }
    }

    @Override
    public void OnRequestSuccess(int requestCode) {
        switch (requestCode) {
            case 1 :
                view.onSignOut();
                break;
            default:
                Logs2.e(TAG, "OnRequestSuccess request code is wrong : " + requestCode);
                break;
        }
    }

    public void requestData() {
        moreAccountRepository.requestGetMoreAccount(new ResultCallback<MoreAccountResponse>() {
            @Override
            public void onResult(MoreAccountResponse result) {
                // A null response gets a fixed message and an unsuccessful one gets the server
                // message; on success the session is updated before onLoadSuccess, so anything
                // reading UserSession from the view already sees the new data.
                if (result == null) {
                    view.onLoadFail("result may not null");
                } else if (!result.isSuccess()) {
                    view.onLoadFail(result.getMessage());
                } else {
                    MoreAccount data = result.getData();
                    UserSession.getInstance().updateMoreAccount(data);
                    view.onLoadSuccess(data);
                }
            }
        } );
    }

    public void updateMoreAccount(MoreAccount moreAccount, List<FileInfo> resultFileList) {
        moreAccountRepository.requestSetMoreAccount(moreAccount, resultFileList, new ResultCallback<MoreAccountResponse>() {
            @Override
            public void onResult(MoreAccountResponse result) {
                if (result == null) {
                    view.onUpdateFail("result may not null");
                } else if (!result.isSuccess()) {
                    // A failed response that still carries data has its message inside the data,
                    // which goes to onUpdateError; without data, the top-level message goes to
                    // onUpdateFail.
                    if (result.getData() == null) {
                        view.onUpdateFail(result.getMessage());
                    } else {
                        view.onUpdateError(result.getData().getMessage());
                    }
                } else {
                    MoreAccount data = result.getData();
                    // The session is updated before the view, in the same order as requestData.
                    UserSession.getInstance().updateMoreAccount(data);
                    view.onUpdateSuccess(data);
                }
            }
        });
    }

    public void requestSignOut() {
        // The 1 is the request code that OnRequestError, OnRequestFail and OnRequestSuccess match
        // on, so changing it here means changing those cases too.
        memberRepository.logout(1, this);
    }

    public void requestLogoutSns(Activity activity) {
        // One SnsManager logs out of five providers in turn, each named by a single-letter code;
        // nothing is reported back to the view.
        SnsManager snsManager = new SnsManager(activity);
        snsManager.logout("K");
        snsManager.logout("N");
        snsManager.logout("F");
        snsManager.logout("G");
        snsManager.logout("S");
    }

    public void getPrivateInfo() {
        privateInfoRepository.requestPrivateInfo(new ResultCallback<StappPrivateInfoResponse>() {
            @Override
            public void onResult(StappPrivateInfoResponse result) {
                // Both branches pass result unchanged, so a missing answer reaches the view as
                // null and the view must handle it.
                if (result == null) {
                    view.setSTAppPrivateInfo(null);
                } else  {
                    view.setSTAppPrivateInfo(result);
                }
            }
        });
    }

    public void setPrivateInfoAgree(boolean agreeGubun) {
        // true sends "Y" for both flags through the agree request, and false sends "N" for both
        // through the disagree request, so the answer arrives on a different view setter in each
        // case.
        if (agreeGubun) {
            privateInfoRepository.requestSetPrivateInfoAgree("Y", "Y", new ResultCallback<StappPrivateInfoAgreeResponse>() {
                @Override
                public void onResult(StappPrivateInfoAgreeResponse result) {
                    if (result == null) {
                        view.setSTAppPrivateInfoAgree(null);
                    } else  {
                        view.setSTAppPrivateInfoAgree(result);
                    }
                }
            });
        } else {
            privateInfoRepository.requestSetPrivateInfoDisagree("N", "N", new ResultCallback<StappPrivateInfoDisagreeResponse>() {
                @Override
                public void onResult(StappPrivateInfoDisagreeResponse result) {
                    if (result == null) {
                        view.setSTAppPrivateInfoDisagree(null);
                    } else  {
                        view.setSTAppPrivateInfoDisagree(result);
                    }
                }
            });
        }
    }

    public void requestMyFollowOpenCheck(int userNo) {
        memberRepository.requestMyFollowOpenCheck(userNo, new ResultCallback<FollowOpenCheckResponse>() {
            @Override
            public void onResult(FollowOpenCheckResponse result) {
                // The flag shows as open only when the response, its data and the flag are all
                // present and the flag is exactly "Y"; every other case sets false.
                if(result != null){
                    if(result.getData() != null
                            && result.getData().getFlwRcmdHopYn() != null
                            && "Y".equals(result.getData().getFlwRcmdHopYn())) {
                        view.setMyFollowOpenCheck(true);
                    }else{
                        view.setMyFollowOpenCheck(false);
                    }
                }else {
                    view.setMyFollowOpenCheck(false);
                }
            }
        } );
    }

    public void requestMyFollowOpenChange(final boolean isOpen) {
        memberRepository.requestSetMyFollowOpen(isOpen, new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse result) {
                // On a null or unsuccessful answer the view is set to the opposite of the
                // requested value, so a switch turned on goes back off.
                if (result == null || !result.isSuccess()) {
                    view.setMyFollowOpenCheck(!isOpen);
                } else {
                    view.setMyFollowOpenCheck(isOpen);
                }
            }
        });
    }

    public void requestMyHomeOpenChange(final boolean isOpen) {
        memberRepository.requestSetMyHomeOpen(isOpen, new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse result) {
                // Same rule as the follow setting: a failed request sets the view to the opposite
                // of isOpen.
                if (result == null || !result.isSuccess()) {
                    view.setMyhomeOpenCheck(!isOpen);
                } else {
                    view.setMyhomeOpenCheck(isOpen);
                }
            }
        });
    }
}
