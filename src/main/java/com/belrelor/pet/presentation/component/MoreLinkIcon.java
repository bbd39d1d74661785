/*
 * Compound view that inflates more_link_icon and shows an icon and a label, taking both from the
 * MoreIcon XML attributes when present. Unlike MoreHeaderIcon, it sets no text margin and changes
 * the text only when the moreText attribute exists.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

/**
 * 더보기 아이콘
 * 
 */
public class MoreLinkIcon extends FrameLayout {


    private ImageView iconView;
    private TextView textView;


    public MoreLinkIcon(Context context) {
        super(context);
        initView(context, null);
    }


    public MoreLinkIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public MoreLinkIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Without attributes, as from the code-only constructor, the layout's own defaults stay in
     * place.
     */
    private void initView(Context context, AttributeSet attrs) {

        inflate(context, R.layout.more_link_icon, this);

        iconView = (ImageView) findViewById(R.id.iv_image);
        textView = (TextView) findViewById(R.id.tv_text);

        if (attrs != null) {

            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.MoreIcon, 0, 0);

            if (a.hasValue(R.styleable.MoreIcon_moreIcon)) {
                setIcon(a.getResourceId(R.styleable.MoreIcon_moreIcon, 0));
            }
            if (a.hasValue(R.styleable.MoreIcon_moreText)) {
                setText(a.getString(R.styleable.MoreIcon_moreText));
            }

            a.recycle();

        }

    }


    public CharSequence getText() {
        return textView.getText();
    } 


    /**
     * Applied as the background, not as the image source.
     */
    public void setIcon( int resId ) {
        iconView.setBackgroundResource(resId);
    }


    public void setText(CharSequence text) {
        textView.setText(text);
    }



}
