/*
 * Limits an EditText to at most three digits before a decimal point and one after. When an edit
 * breaks the limit, the text captured in beforeTextChanged is restored and the cursor moves to the
 * end.
 */
package com.belrelor.pet.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.belrelor.pet.presentation.component.CommonEditTextWithDel;

public class DecimalPointWatcher implements TextWatcher {
    private CommonEditTextWithDel editText;
    private String previousText;

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public DecimalPointWatcher(CommonEditTextWithDel textView, Activity activity) {
        this.editText = textView;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Captured before every change, including the restoring setText calls themselves.
        this.previousText = s.toString();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // Text starting with a point is cleared outright. Typing a fourth digit after "123"
        // restores "123", and "12.34" restores "12.3". split drops a trailing empty token, so
        // "12." passes as one token.
        if (s.length() > 0) {
            if (s.toString().startsWith(".")) {
                this.editText.setText("");
                return;
            }
            try {
                String[] tokens = s.toString().split("[.]");
                if (tokens.length == 1) {
                    if (tokens[0].length() > 3 && !tokens[0].endsWith(".")) {
                        this.editText.setText(this.previousText);
                        this.editText.setSelection(this.editText.getText().length());
                    }
                } else if (tokens[0].length() > 3 || tokens[1].length() > 1) {
                    this.editText.setText(this.previousText);
                    this.editText.setSelection(this.editText.getText().length());
                }
            } catch (Exception e) {
            }
        }
    }
}
