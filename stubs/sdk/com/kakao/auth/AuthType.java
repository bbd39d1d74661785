// Stand-in for the Kakao SDK v1 (com.kakao.auth.AuthType).
package com.kakao.auth;

public enum AuthType {
    KAKAO_LOGIN_ALL
}
