/*
 * Shows the final sign-up screen. It greets the user by the sign-up nickname, highlights the app
 * name in a welcome line and logs completed-registration events to analytics and ad-tracking
 * services. A home-info request is started in onCreate and only logged on success. The completion
 * button hands control to the activity, which goes home with login.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.igaworks.v2.core.AdBrixRm;
import com.belrelor.pet.PetApplication;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.presentation.activity.SignUpActivity;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.TextSpanUtil;

public class SignUpStep5Fragment extends Fragment {
    @BindView(R.id.textNick)
    public TextView textNick;

    /**
     * Bound through the ViewBinding class. It assumes the host is a SignUpActivity.
     */
    @OnClick(R.id.btn_signup_complete)
    public void completeSignin() {
        ((SignUpActivity) getActivity()).gotoHomeWithLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is only written to the log. A null result is silently ignored.
        new HomeRequests().requestHomeInfo(new ResultCallback<HomeInfo>() {
            @Override
            public void onResult(HomeInfo result) {
                if (result != null) {
                    Logs2.Logger2.d("hbc", "home info success");
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_up_process_05_main, container, false);

        Analytics.trackState("Pet|회원가입|4단계", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        ButterKnife.bind(this, view);

        // Reads a static nickname kept on the application class, so it must be set before this
        // view is created.
        textNick.setText(PetApplication.SIGNUP_NICKNAME + "님,");

        // Reports the completed registration with the session's SNS channel as the registration
        // method.
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        Bundle eventParameters = new Bundle();
        eventParameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, UserSession.getInstance().getSnsChannel());
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, eventParameters);

        // An ad-tracking failure is caught and printed so it cannot stop the view from being
        // created.
        try {
            AdBrixRm.event("register");
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView label = (TextView) view.findViewById(R.id.label_welcome);

        String appName = getString(R.string.app_name);
        // Formats the welcome message with the app name, then colors the app-name part of the
        // label with the point color.
        TextSpanUtil.setSpannableStringText(label, R.color.point, String.format(getString(R.string.format_1_welcome_message), appName), appName);
        return view;
    }
}
