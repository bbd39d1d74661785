/*
 * Login choice dialog shown from GettingStartedPopupActivity with three tap targets. One hands the
 * activity to SCardManager's app-card call, one starts BelrelorLoginActivity for a result, and one
 * simply closes. The dialog dismisses itself after each choice, so results come back to the
 * activity rather than to the dialog.
 */
package com.belrelor.pet.presentation.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.util.scard.BelrelorLoginActivity;

import scard.auth.SCardManager;

public class LoginPopupDialog extends Dialog implements View.OnClickListener {

    private GettingStartedPopupActivity activity;

    public LoginPopupDialog(Context context) {
        super(context);

        // The cast requires the context to be a GettingStartedPopupActivity; any other context
        // throws ClassCastException at construction.
        activity = (GettingStartedPopupActivity) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_belrelor_app:
                //앱카드 호출
                SCardManager.getInstance().callAppCard(activity);
                dismiss();
                break;

            case R.id.ll_belrelor_id:
                Intent intent = new Intent(activity, BelrelorLoginActivity.class);
                // The activity's onActivityResult has to check for request code 369 to pick up the
                // login result.
                activity.startActivityForResult(intent, 369);
                dismiss();
                //삼성카드 앱 로그인으로 인텐트 이동
                break;

            case R.id.vg_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.samsung_login_popup);

        LinearLayout llBelreLorApp = (LinearLayout) findViewById(R.id.ll_belrelor_app);
        LinearLayout llBelreLorId = (LinearLayout) findViewById(R.id.ll_belrelor_id);

        llBelreLorApp.setOnClickListener(this);
        llBelreLorId.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.vg_close)).setOnClickListener(this);
    }
}
