package com.belrelor.pet.domain.executor.sns;

/**
 * Results of SnsManager's sign-in and sign-out, per channel ("K", "N", "F", "G", "S").
 */
public interface SnsLoginCallback {
    void onLoginSuccess(String socialType, String snsKey);

    void onLoginFail(String socialType, String message);

    void onLogoutSuccess(String socialType);

    void onLogoutFail(String socialType, String message);
}
