package com.belrelor.pet.util.text;

import android.text.TextUtils;

public class TextValidator {

    public static final String PATTERN = "^[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9" + "\u318D" + "\u119E" + "\u11A2" + "•" + "‥" + "a" + "·" + "\uFE55]*$"; // 한국어

    /**
     * 스페이스만 존재하는지 확인하기 위한 패턴
     */
    public static final String SPACE_PATTERN = "^[ ]+$";

    /**
     * 이름 입력 제한에 사용되는 패턴
     */
    public static final String NAME_PATTERN = "^[ㄱ-ㅎ가-힣]+$";
    public static final String NAME_ENG_PATTERN = "^[ㄱ-ㅎ가-힣A-Za-z\\s]+$";

    /**
     * context의 byte 값을 가져옴.
     *
     * @return Character : 2Byte, Number Char : 1BYTE
     */
    public static int getTotalLength(String context) {
        // Null or empty input counts as 0.
        if (TextUtils.isEmpty(context)) {
            return 0;
        }

        int sum = 0;
        for (int i = 0, length = context.length(); i < length; ) {
            int character = context.codePointAt(i);
            i += Character.charCount(character);
            // A code point above 0xFF counts 2, anything else 1. For example, "ab가" totals 4.
            sum += character > 0xFF ? 2 : 1;
        }

        return sum;
    }

}
