// Stand-in for Naver login 4.x (com.nhn.android.naverlogin.OAuthLoginHandler): told on the main
// thread whether a login succeeded.
package com.nhn.android.naverlogin;

public abstract class OAuthLoginHandler {

    public abstract void run(boolean success);
}
