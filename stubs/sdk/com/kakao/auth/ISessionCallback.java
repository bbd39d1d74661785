// Stand-in for the Kakao SDK v1 (com.kakao.auth.ISessionCallback): told when a login opens or fails.
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {

    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
