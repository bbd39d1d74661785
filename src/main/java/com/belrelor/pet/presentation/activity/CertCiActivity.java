/*
 * Hosts the shared SignUpCertFragment instance in a window flagged FLAG_SECURE, which blocks
 * screenshots and display on non-secure screens. The fragment ends the flow by calling
 * setSuccessResult with its data or setFailureResult, and both finish this activity.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.fragment.SignUpCertFragment;

public class CertCiActivity extends BaseActivity2 {

    public static final String CERT_CI = "certCi";
    public static final int CERT_ACV_CD = 777;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cert_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // commitAllowingStateLoss lets the replace go through even if state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.cert_main, SignUpCertFragment.getSingleInstance()).commitAllowingStateLoss();
    }

    public void setFailureResult(){
        setResult(RESULT_CANCELED);
        finish();
    }

    public void setSuccessResult(Intent data){
        setResult(RESULT_OK, data);
        finish();
    }
}
