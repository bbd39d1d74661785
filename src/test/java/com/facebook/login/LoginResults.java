package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;

import java.util.HashSet;
import java.util.UUID;

/** Test helper: the result FacebookActivity hands back after a login, built with the SDK's own classes. */
public final class LoginResults {

    private LoginResults() {
    }

    public static Intent success(AccessToken token) {
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(token.getPermissions()), DefaultAudience.FRIENDS, "rerequest",
                token.getApplicationId(), UUID.randomUUID().toString());
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }
}
