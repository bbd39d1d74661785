/*
 * EditText that applies a typeface from TypefaceManager via the pp_font XML attribute and reports
 * the Back key to an optional listener before the input method handles it. onKeyPreIme hands the
 * listener set by setOnEditTextImeBackListener this view and its current text, then lets the
 * default handling continue.
 */
package com.belrelor.pet.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belrelor.pet.R;
import com.belrelor.pet.player.manager.TypefaceManager;

/**
 * 폰트 설정이 가능한 편집 뷰.
 */
public class FontEditTextView extends EditText {
    /**
     * Receives this view and its text as a string when Back is released ahead of the keyboard.
     */
    public interface EditTextImeBackListener {
        public abstract void onImeBack(FontEditTextView ctrl, String text);
    }

    /**
     * Null until a listener is set; while null, Back passes through with no callback.
     */
    private EditTextImeBackListener mOnImeBack;

    public FontEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public FontEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontView);
        final int N = typedArray.getIndexCount();
        int attr;
        Typeface typeface;

        for (int i = 0; i < N; i++) {
            attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.FontView_pp_font:
                    typeface = TypefaceManager.getInstance().getTypeface(context, typedArray.getString(attr));
                    setTypeface(typeface);
                    // Subpixel positioning is added only together with a pp_font typeface; without
                    // the attribute the paint flags stay as inherited.
                    setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                    break;
            }
        }

        typedArray.recycle();
    }

    /**
     * The result always comes from the superclass, whose pre-IME dispatch calls onKeyPreIme, so
     * the Back listener is reached there.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive()) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    break;
            }
        }

        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP fires the callback, so one press notifies once rather than on both
            // down and up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (mOnImeBack != null) {
                    mOnImeBack.onImeBack(this, this.getText().toString());
                }
            }
        }

        // The event still goes to the default handling afterwards; the listener cannot consume it.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Passing null stops the Back callbacks.
     */
    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        mOnImeBack = listener;
    }
}
