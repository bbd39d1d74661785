/*
 * A sign-in button made of an icon and a label. It picks one of two layouts by screen width and
 * then applies optional XML attributes for the text, the text color and the icon. Both layouts
 * must provide iv_logo and tv_text, because the same lookups and setters serve either one.
 */
package com.belrelor.pet.presentation.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;
import com.belrelor.pet.util.CommonUtil;

public class SignInView extends FrameLayout {
    private ImageView iconView;
    private TextView textView;

    public SignInView(Context context) {
        super(context);
        init(context, null);
    }

    public SignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("NewApi")
    public SignInView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The width test uses whatever unit CommonUtil.getScreenWidth returns. At 1536 or more the
     * wide layout is used, so a width of 1535 still gets the standard one. The choice is made
     * once, during construction, and is not repeated later.
     */
    private void init(Context context, AttributeSet attrs) {

        // 넓은 화면(폴더블 펼침)에서는 전용 레이아웃 사용
        if (CommonUtil.getScreenWidth(context.getApplicationContext()) >= 1536) {
            View.inflate(context, R.layout.sign_in_view_fold, this);
        } else {
            View.inflate(context, R.layout.sign_in_view, this);
        }

        iconView = (ImageView) findViewById(R.id.iv_logo);
        textView = (TextView) findViewById(R.id.tv_text);

        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, Styleable.SignInView, 0, 0);

            // Each attribute is applied only if present, so missing ones keep the values from the
            // inflated layout; the fallback of 0 is therefore never used.
            if (ta.hasValue(R.styleable.SignInView_signInText)) {
                setText(ta.getString(R.styleable.SignInView_signInText));
            }
            if (ta.hasValue(R.styleable.SignInView_signInTextColor)) {
                setTextColor(ta.getColor(R.styleable.SignInView_signInTextColor, 0));
            }
            if (ta.hasValue(R.styleable.SignInView_signInIcon)) {
                setIcon(ta.getResourceId(R.styleable.SignInView_signInIcon, 0));
            }

            ta.recycle();
        }
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setIcon(int resId) {
        // Sets the view's background rather than its image source, so the resource is stretched to
        // the view's bounds and any src from the layout is drawn over it.
        iconView.setBackgroundResource(resId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
