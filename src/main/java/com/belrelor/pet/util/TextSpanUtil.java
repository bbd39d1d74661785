/*
 * Holds an input filter that rejects typed text containing characters outside an allowed set, and
 * a helper that colors the first occurrence of a keyword in a TextView's text.
 */
package com.belrelor.pet.util;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrelor.pet.util.Logs2.Logger2;

public class TextSpanUtil {
    public static InputFilter SpecialCharacterFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int i = start;
            while (i < end) {
                // The pattern is matched against the whole inserted source on each pass. Any
                // disallowed character drops the entire insertion by returning "", while null
                // accepts it unchanged. Allowed are Korean letters, ASCII letters and digits, and
                // a few listed symbols. A deletion leaves an empty range, skips the loop and is
                // accepted.
                if (!source.toString().matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
                    return "";
                }
                i++;
            }
            return null;
        }
    };

    @SuppressLint({"DefaultLocale"})
    public static void setSpannableStringText(TextView textView, int colorResId, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the first occurrence is colored. If the keyword is absent, the text is set
        // uncolored and logged as an error. An empty keyword matches at 0 and yields a zero-length
        // span.
        int indexOf = text.indexOf(keyword);
        try {
            if (indexOf >= 0) {
                int length = keyword.length();
                Logger2.v(String.format("%s (%s) - %d. %d", new Object[]{text, keyword, Integer.valueOf(indexOf), Integer.valueOf(length)}));
                // Text typed at either edge of the keyword stays uncolored.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorResId)), indexOf, length + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
                return;
            }
            Logger2.e(String.format("%s (%s)", new Object[]{text, keyword}));
            textView.setText(builder);
        } catch (Exception e) {
        }
    }
}
