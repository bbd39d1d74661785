// Stand-in for the TMS push SDK (com.tms.sdk.common.util.DataKeyUtil): named values the SDK keeps
// ("" when unset).
package com.tms.sdk.common.util;

import android.content.Context;

public final class DataKeyUtil {

    private DataKeyUtil() {
    }

    public static String getDBKey(Context context, String key) {
        return new Prefs(context).getString("db_" + key);
    }

    public static void setDBKey(Context context, String key, String value) {
        new Prefs(context).putString("db_" + key, value);
    }
}
