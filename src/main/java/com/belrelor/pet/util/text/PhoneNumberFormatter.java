/*
 * Formats and masks phone-number strings. getPhoneNumber strips every hyphen, and
 * convertFormatting puts hyphens back according to the digit count. masking formats first and then
 * replaces the middle group with asterisks.
 */
package com.belrelor.pet.util.text;

public class PhoneNumberFormatter {

    private static String repeatAsterisk(int length) {
        StringBuilder stars = new StringBuilder();
        for (int index = 0; index < length; index++) {
            stars.append("*");
        }

        return stars.toString();
    }

    public static String convertFormatting(String phoneNumber) {
        phoneNumber = getPhoneNumber(phoneNumber);

        StringBuilder stringBuilder = new StringBuilder(phoneNumber);
        int length = phoneNumber.length();
        // The second insert index counts the first hyphen already added. So 01012345678 (11
        // digits) becomes 010-12345678 and then 010-1234-5678, while 0212345678 (10 digits)
        // becomes 021-234-5678. Three or fewer digits stay unchanged.
        if (length > 3) {
            stringBuilder.insert(3, "-");
        }
        if (length > 10) {
            stringBuilder.insert(8, "-");
        } else if (length > 7) {
            stringBuilder.insert(7, "-");
        }

        return stringBuilder.toString();
    }

    public static String getPhoneNumber(String phoneNumber) {
        return phoneNumber.replaceAll("-", "");
    }

    public static String masking(String phoneNumber) {
        phoneNumber = convertFormatting(phoneNumber);

        int firstDelimiterIndex = phoneNumber.indexOf("-");
        int lastDelimiterIndex = phoneNumber.lastIndexOf("-");
        // Both indices are -1 only when formatting added no hyphen, and then the value is returned
        // without any asterisks.
        if (firstDelimiterIndex != -1 && lastDelimiterIndex != -1) {
            int length = phoneNumber.length();

            StringBuilder stringBuilder = new StringBuilder(phoneNumber);
            // With one hyphen, everything after it is starred, so 010-1234 becomes 010-****. With
            // two, only the middle group is starred, so 010-1234-5678 becomes 010-****-5678.
            if (firstDelimiterIndex == lastDelimiterIndex) {
                stringBuilder.replace(firstDelimiterIndex + 1, length, repeatAsterisk(length - firstDelimiterIndex - 1));
            } else {
                stringBuilder.replace(firstDelimiterIndex + 1, lastDelimiterIndex, repeatAsterisk(lastDelimiterIndex - firstDelimiterIndex - 1));
            }

            phoneNumber = stringBuilder.toString();
        }

        return phoneNumber;
    }

}
