/*
 * A plain menu row that inflates its layout, keeps its title TextView, and sets the title from the
 * menuTitle attribute when created from XML. The title's text and size can be changed later
 * through the setters.
 */
package com.belrelor.pet.presentation.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

public class PreferenceCommonMenu extends FrameLayout {
    private TextView titleView;

    public PreferenceCommonMenu(Context context) {
        super(context);
        init(context, null);
    }

    public PreferenceCommonMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PreferenceCommonMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("NewApi")
    public PreferenceCommonMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.preference_common_menu, this);

        titleView = (TextView) findViewById(R.id.tv_title);

        // Without attrs, as in the one-argument constructor, the title stays as the layout defines
        // it.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, Styleable.PreferenceMenu, 0, 0);

            // An absent attribute gives null, which leaves the title empty. Nothing catches
            // exceptions here, so an exception while reading would skip the recycle that follows.
            setTitle(ta.getString(R.styleable.PreferenceMenu_menuTitle));
            ta.recycle();
        }
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTextSize(int size) {
        // The one-argument TextView.setTextSize reads the value as scaled pixels, so 16 means
        // 16sp.
        titleView.setTextSize(size);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
