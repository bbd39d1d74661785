// Stand-in for the TMS push SDK (com.tms.sdk.common.util.StringUtil).
package com.tms.sdk.common.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
