/*
 * Hands the Kakao SDK a configuration adapter at startup. The adapter answers the SDK's queries
 * with new anonymous objects. Session settings are fixed constants, and the application context
 * comes from the Application stored when the adapter is built. Shutdown does nothing.
 */
package com.belrelor.pet;

import android.app.Application;
import android.content.Context;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.kakao.auth.KakaoSDK;

public class KakaoInitializer implements AppInitializer {

    @Override
    public void onCreate(Application application) {
        KakaoSDK.init(new KakaoConfigAdapter(application));
    }

    @Override
    public void onTerminate(Application application) {
    }

    public static class KakaoConfigAdapter extends KakaoAdapter {

        /**
         * Kept so getApplicationConfig can return its context whenever the SDK asks.
         */
        private Application application;

        public KakaoConfigAdapter(Application application) {
            this.application = application;
        }

        @Override
        public ISessionConfig getSessionConfig() {
            // Fixed session settings: every Kakao login type, no webview timer, secure mode off,
            // individual approval and saved form data.
            return new ISessionConfig() {
                @Override
                public AuthType[] getAuthTypes() {
                    return new AuthType[]{AuthType.KAKAO_LOGIN_ALL};
                }

                @Override
                public boolean isUsingWebviewTimer() {
                    return false;
                }

                @Override
                public boolean isSecureMode() {
                    return false;
                }

                @Override
                public ApprovalType getApprovalType() {
                    return ApprovalType.INDIVIDUAL;
                }

                @Override
                public boolean isSaveFormData() {
                    return true;
                }
            };
        }

        @Override
        public IApplicationConfig getApplicationConfig() {
            return new IApplicationConfig() {
                @Override
                public Context getApplicationContext() {
                    // Returns the app-wide context rather than the Application itself.
                    return application.getApplicationContext();
                }
            };
        }
    }
}
