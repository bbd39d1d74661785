// Stand-in for the card issuer's login SDK (scard.util.PrefManager): keeps the issued tokens in
// the app's shared preferences.
package scard.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the access and refresh tokens and the expiry in the shared preferences file "scard_auth";
 * unset values read back as "" or 0.
 */
public class PrefManager {

    private static final String ACCESS_TOKEN = "scard_access_token";
    private static final String REFRESH_TOKEN = "scard_refresh_token";
    private static final String EXPIRED_DATE = "scard_expired_date";

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("scard_auth", Context.MODE_PRIVATE);
    }

    public String getPrefSCardAccessToken() {
        return prefs.getString(ACCESS_TOKEN, "");
    }

    public String getPrefSCardRefreshToken() {
        return prefs.getString(REFRESH_TOKEN, "");
    }

    public long getPrefSCardExpiredDate() {
        return prefs.getLong(EXPIRED_DATE, 0);
    }

    public void savePrefSCardAccessToken(String token) {
        prefs.edit().putString(ACCESS_TOKEN, token).apply();
    }

    public void savePrefSCardRefreshToken(String token) {
        prefs.edit().putString(REFRESH_TOKEN, token).apply();
    }

    public void savePrefSCardExpiredDate(long expireDate) {
        prefs.edit().putLong(EXPIRED_DATE, expireDate).apply();
    }

    public void removeAllPreferences() {
        prefs.edit().clear().apply();
    }
}
