package com.belrelor.pet.util.text;

import android.text.TextUtils;
import android.util.Patterns;

public class EmailUtil {

    /**
     * "id" and "domain.com" give "id@domain.com"; an empty part gives "".
     */
    public static String getEmail(String emailId, String emailDomain) {
        if (TextUtils.isEmpty(emailId) || TextUtils.isEmpty(emailDomain)) {
            return "";
        }
        return emailId + "@" + emailDomain;
    }

    /**
     * The part before the '@' ("id" of "id@domain.com"), or the whole text without one.
     */
    public static String getEmailId(String email) {
        int at = email.indexOf('@');
        return at < 0 ? email : email.substring(0, at);
    }

    /**
     * The part after the '@', or "" without one.
     */
    public static String getEmailDomain(String email) {
        int at = email.indexOf('@');
        return at < 0 ? "" : email.substring(at + 1);
    }

    /**
     * Keeps the first three characters of an id and masks the rest: "petlover" becomes
     * "pet*****". An id of three characters or fewer keeps only its first one.
     */
    public static String masking(String emailId) {
        if (TextUtils.isEmpty(emailId)) {
            return emailId;
        }
        int shown = emailId.length() > 3 ? 3 : 1;
        StringBuilder masked = new StringBuilder(emailId.substring(0, shown));
        for (int i = shown; i < emailId.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    public static boolean isValidemail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
