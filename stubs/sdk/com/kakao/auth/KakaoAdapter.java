// Stand-in for the Kakao SDK v1 (com.kakao.auth.KakaoAdapter): the app's session and application settings.
package com.kakao.auth;

public abstract class KakaoAdapter {

    public ISessionConfig getSessionConfig() {
        return null;
    }

    public abstract IApplicationConfig getApplicationConfig();
}
