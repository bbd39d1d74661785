// Stand-in for the TMS push SDK (com.tms.sdk.common.util.Prefs): the SDK's settings store.
package com.tms.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private final SharedPreferences prefs;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences("tms_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
