/*
 * Runs a five-step sign-up flow as fragments swapped into one container, and holds the values
 * collected along the way, such as pet info and identity fields, behind getters and setters.
 * changeFragment(index) picks the step. Steps 0 and 1 replace the container without a back-stack
 * entry, while steps 2 to 4 add one, so Back returns to the previous step. The request callbacks
 * branch on the codes passed to MemberService: 1006 for login and 1007 for logout. A successful
 * login registers for push and goes home; both successes sign out of the SNS sessions and finish.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.adobe.mobile.Config;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.domain.executor.sns.SnsManager;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.fragment.SignUpCertFragment;
import com.belrelor.pet.presentation.fragment.SignUpStep2Fragment;
import com.belrelor.pet.presentation.fragment.SignUpStep3Fragment;
import com.belrelor.pet.presentation.fragment.SignUpStep4Fragment;
import com.belrelor.pet.presentation.fragment.SignUpStep5Fragment;
import com.belrelor.pet.util.gcm.GcmRegistrar;
import com.belrelor.pet.util.Logs2.Logger2;
import scard.auth.AuthCallback;

public class SignUpActivity extends BaseActivity2 implements RequestResultListener, AuthCallback {

    private SignUpCertFragment step1Fragment;
    private SignUpStep2Fragment step2Fragment;
    private SignUpStep3Fragment step3Fragment;
    private SignUpStep4Fragment step4Fragment;
    private SignUpStep5Fragment step5Fragment;
    private FragmentManager fragmentManager;
    private MemberService loginManager;
    /**
     * Defaults are pet type "D", breed 0 and an empty colour until setPetInfo is called.
     */
    private int petBreedNo = 0;
    private String petType = "D";
    private String petColorCd = "";
    private String mCi = "";
    private String mSocialType = "";
    private String mPhoneNo = "";
    private String mName = "";
    private String mDuplKey = "";
    private String mDupleSocialType = "";
    /**
     * The current step index, read by onBackPressed; 4 is the last step.
     */
    private int fragmentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.signup_main);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays during
        // sign-up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        
        if(getIntent() != null){
            // The "" prefix turns a missing extra into the text "null" rather than null.
            mCi = "" + getIntent().getStringExtra("scCi");
            mSocialType = "" + getIntent().getStringExtra("snsSocialType");
        }

        loginManager = new MemberService();

        fragmentManager = getSupportFragmentManager();
        changeFragment(0);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     * @return true if Google Play Services is available, otherwise false.
     */
    private boolean checkGooglePlayServices() {
        // Only SUCCESS returns true. A user-recoverable error shows the Play services dialog; any
        // other error logs and finishes the activity. Both return false.
        int googlePlayServicesCheck = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        switch (googlePlayServicesCheck) {
            case ConnectionResult.SUCCESS:
                return true;
            default:
                if (GooglePlayServicesUtil.isUserRecoverableError(googlePlayServicesCheck)) {
                    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(googlePlayServicesCheck, this, 9000);
                    dialog.show();

                } else {
                    Logger2.i(SignUpActivity.class.getSimpleName(), "This device is not supported.");
                    finish();
                }
                return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            int resultGrant = grantResults[0];
        }
    }

    private void showStep1Fragment() {
        step1Fragment = new SignUpCertFragment();
        
        // commitAllowingStateLoss lets the swap go through even after the state is saved; the
        // change can be lost if the activity is recreated.
        fragmentManager.beginTransaction()
            .replace(R.id.singup_main, step1Fragment, "signUpStep1")
            .commitAllowingStateLoss();
    }

    private void showStep2Fragment() {
        step2Fragment = new SignUpStep2Fragment();

        fragmentManager.beginTransaction()
            .replace(R.id.singup_main, step2Fragment, "signUpStep2")
            .commitAllowingStateLoss();
    }

    private void showStep3Fragment() {
        step3Fragment = SignUpStep3Fragment.getInstance(this);

        // The back-stack entry lets Back pop to the previous step instead of reaching the logout
        // branch in onBackPressed.
        fragmentManager.beginTransaction()
            .replace(R.id.singup_main, step3Fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }

    private void showStep4Fragment() {
        step4Fragment = new SignUpStep4Fragment();

        fragmentManager.beginTransaction()
            .replace(R.id.singup_main, step4Fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }
    
    private void showStep5Fragment() {
        step5Fragment = new SignUpStep5Fragment();

        fragmentManager.beginTransaction()
            .replace(R.id.singup_main, step5Fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }

    @Override
    public void SCardAuthResSucc(int reqTag, Object result) {
    }

    @Override
    public void SCardAuthResFail(int reqTag, Object result, int errCode, String errMsg) {
    }
    
    @Override
    public void OnRequestError(int requestCode, String errMsg) {
        // Only the login request (1006) shows an error dialog here; errors for other codes are
        // ignored.
        if(requestCode == 1006){
            showErrorDialog(getString(R.string.network_error));
        }
    }

    @Override
    public void OnRequestFail(int requestCode, int errorCode) {
        if(requestCode == 1006){
            showErrorDialog(getString(R.string.network_error));
        } else if(requestCode == 1007){
            // Logout failure shows the toast "Initialisation failed, please try again".
            Toast.makeText( this, "초기화 실패, 다시 시도해 주세요", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnRequestProcessError(int requestCode, String errMsg) {
        if(requestCode == 1006){
            // Shows the server-supplied message for a login process error.
            showErrorDialog(errMsg);
        } else if(requestCode == 1007){
            Toast.makeText( this, "초기화 실패, 다시 시도해 주세요", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnRequestSuccess(int requestCode) {
        if(requestCode == 1006){
            // Push registration runs only when Play services are available; gotoHome runs either
            // way.
            if (checkGooglePlayServices()) {
                GcmRegistrar gcmRegistrar = new GcmRegistrar(this);
                gcmRegistrar.registGcm();
            }
            gotoHome();
            requestLogoutSns(this);
        } else if(requestCode == 1007){
            requestLogoutSns(this);
        }
    }

    /**
     * Finishes sign-up by logging in; the result arrives in the callbacks with code 1006.
     */
    public void gotoHomeWithLogin(){
        loginManager.login(1006, this);
    }
    
    public void gotoHome(){
        // RESULT_OK tells the caller that sign-up completed before HomeActivity opens.
        setResult(RESULT_OK);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    public void setPetInfo(String petType, int petBreedNo, String petColor) {
        this.petType = petType;
        this.petBreedNo = petBreedNo;
        this.petColorCd = petColor;
    }
    
    public int getPetBreedNo() {
        return this.petBreedNo;
    }

    public String getPetType() {
        return this.petType;
    }
    
    public String getPetColorCd() {
        return this.petColorCd;
    }
    
    public String getmCi() {
        return mCi;
    }

    public void setmCi(String mCi) {
        this.mCi = mCi;
    }
    
    public String getmSocialType() {
        return mSocialType;
    }

    public void setmSocialType(String mSocialType) {
        this.mSocialType = mSocialType;
    }

    public String getmPhoneNo() {
        return mPhoneNo;
    }

    public void setmPhoneNo(String mPhoneNo) {
        this.mPhoneNo = mPhoneNo;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
    
    public String getmDuplKey() {
        return mDuplKey;
    }

    public void setmDuplKey(String mDuplKey) {
        this.mDuplKey = mDuplKey;
    }
    
    public String getmDupleSocialType() {
        return mDupleSocialType;
    }

    public void setmDupleSocialType(String mDupleSocialType) {
        this.mDupleSocialType = mDupleSocialType;
    }

    /**
     * Index 0 shows the certification fragment and 1 to 4 show steps 2 to 5; any other index is
     * stored but shows nothing.
     */
    public void changeFragment(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;

        if(fragmentIndex == 0) {
            showStep1Fragment();
        } else if(fragmentIndex == 1) {
            showStep2Fragment();
        } else if(fragmentIndex == 2) {
            showStep3Fragment();
        } else if(fragmentIndex == 3) {
            showStep4Fragment();
        } else if(fragmentIndex == 4) {
            showStep5Fragment();
        }
    }


    @Override
    public void onBackPressed() {
        // Before the last step, Back pops a back-stack entry if one exists. With an empty back
        // stack it requests a logout (1007), whose success signs out of SNS and finishes.
        if(fragmentIndex < 4) {
            if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                loginManager.logout(1007, this);
            }
        } else {
            // At the last step Back does not leave. It shows the completion message (sign-up done;
            // pet info can be edited later), and confirming logs in.
            CommonDialog.CommonDialogBuilder alert = new CommonDialog.CommonDialogBuilder(SignUpActivity.this);
            alert.setMessage("아지냥이 회원가입이 완료되었습니다. 입력하신 반려동물 정보는 '나의 아지냥이'에서 수정 가능합니다.");
            alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    gotoHomeWithLogin();
                }
            }).show();
        }
    }

    /**
     * Logs out of five SNS providers, each given by a one-letter code, then finishes the activity.
     */
    public void requestLogoutSns(Activity mActivity) {
        SnsManager snsManager = new SnsManager(mActivity);

        snsManager.logout("K");
        snsManager.logout("N");
        snsManager.logout("F");
        snsManager.logout("G");
        snsManager.logout("S");
        finish();
    }
}
