// Stand-in for Naver login 4.x (com.nhn.android.naverlogin.data.OAuthErrorCode).
package com.nhn.android.naverlogin.data;

/**
 * Naver's enum has many more.
 */
public enum OAuthErrorCode {
    NONE(""),
    ACCESS_DENIED("access_denied");

    private final String code;

    OAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
