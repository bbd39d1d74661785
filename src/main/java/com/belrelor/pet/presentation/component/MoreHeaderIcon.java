/*
 * Compound view that inflates the more_header_icon layout into itself and exposes its image and
 * its text. When created from XML, the MoreIcon attributes set the icon, an optional top margin
 * for the text, and the label. setIcon and setText can change them later.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

/**
 * 더보기 아이콘
 * 
 */
public class MoreHeaderIcon extends FrameLayout {
    
    
    private ImageView iconView;
    private TextView textView;
    
    
    public MoreHeaderIcon(Context context) {
        super(context);
        initView(context, null);
    }
    
    
    public MoreHeaderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    
    
    public MoreHeaderIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    
    
    /**
     * All later calls go through the two child views found here, so inflation has to come first.
     */
    private void initView(Context context, AttributeSet attrs) {
        
        inflate(context, R.layout.more_header_icon, this);

         iconView = (ImageView) findViewById(R.id.iv_image);
         textView = (TextView) findViewById(R.id.tv_text);
        
        if (attrs != null) {
            
            // The array is recycled only after every value has been read from it.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.MoreIcon, 0, 0);
            
            // The icon is applied as the ImageView's background, not as its image source.
            if (a.hasValue(R.styleable.MoreIcon_moreIcon)) {
                setIcon(a.getResourceId(R.styleable.MoreIcon_moreIcon, 0));
            }
            if (a.hasValue(R.styleable.MoreIcon_moreTextTopMargin)) {
                Resources r = getResources();
    
                // Read as a whole pixel size; the default of 12 does not apply, because hasValue
                // was checked above.
                float px = a.getDimensionPixelSize(R.styleable.MoreIcon_moreTextTopMargin, 12);
                
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                // The margin is written only for ConstraintLayout, LinearLayout or FrameLayout
                // params; any other params type is reapplied unchanged.
                if( params instanceof ConstraintLayout.LayoutParams ) {
                    ((ConstraintLayout.LayoutParams)params).topMargin = (int)px;
                }else if( params instanceof android.widget.LinearLayout.LayoutParams ) {
                    ((android.widget.LinearLayout.LayoutParams)params).topMargin = (int)px;
                }else if( params instanceof android.widget.FrameLayout.LayoutParams ) {
                    ((android.widget.FrameLayout.LayoutParams)params).topMargin = (int)px;
                }
                textView.setLayoutParams(params);
            }
            
            String label = "";
            // The label is applied whenever attributes are given, even if moreText is absent; a
            // failure while reading it falls back to an empty string.
            try{
                label = a.getString(R.styleable.MoreIcon_moreText);
            }catch(Exception e){
                label = "";
            }
            
            a.recycle();      
            
            
            setText(label);
            
        }
        
    }
    
    
    public CharSequence getText() {
        return textView.getText();
    } 
    
    
    public void setIcon( int resId ) {
        iconView.setBackgroundResource(resId);
    }
    
    
    public void setText(CharSequence text) {
        textView.setText(text);
    }
    
    
    
}
