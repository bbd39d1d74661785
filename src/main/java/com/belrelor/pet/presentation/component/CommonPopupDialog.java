/*
 * Shows a full-screen dimmed dialog with a transparent window background, using the
 * common_dialog_fragment layout. onCreate sets up the window and then routes the positive text and
 * the outer container to onClick, and onClick dismisses the dialog for either one.
 */
package com.belrelor.pet.presentation.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;

/**
 * 공통으로 사용되는 popup 띄우는
 */
public class CommonPopupDialog extends Dialog implements View.OnClickListener {

    public CommonPopupDialog(Context context) {
        super(context);
        // The context must be a GettingStartedPopupActivity, because any other Context makes this
        // cast throw ClassCastException.
        GettingStartedPopupActivity activity = (GettingStartedPopupActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same dismiss, so the positive text has no separate
            // action.
            case R.id.tv_positive:
            case R.id.vg_container:
                dismiss();
                break;

        }
    }

    // 다이얼로그의 이벤트 생성
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // At a dim amount of 0.8, whatever sits behind the window is drawn at 20% of its
        // brightness.
        getWindow().setDimAmount(0.8f);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.common_dialog_fragment);
        /**
         * Layout's listener setting
         **/
        findViewById(R.id.tv_positive).setOnClickListener(this);
        findViewById(R.id.vg_container).setOnClickListener(this);
    }
}
