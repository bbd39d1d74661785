/*
 * An EditText that tells one registered listener when the back key is released while the field
 * sees key events before the input method. The event then still goes through the default handling,
 * so the keyboard reacts as usual.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class BackEventEditText extends EditText {
    private BackKeyListener backKeyListener;

    public BackEventEditText(Context context) {
        super(context);
    }

    public BackEventEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEventEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme runs for each key event, so the listener is called only on the up event of
        // a press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && backKeyListener != null) {
            backKeyListener.onBackKeyPressed();
        }
        // The result of the default handling is returned, so notifying the listener does not
        // consume the back event.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Only one listener is held: a later call replaces it, and null stops the notifications.
     */
    public void setBackKeyListener(BackKeyListener listener) {
        backKeyListener = listener;
    }

    public interface BackKeyListener {
        void onBackKeyPressed();
    }
}
