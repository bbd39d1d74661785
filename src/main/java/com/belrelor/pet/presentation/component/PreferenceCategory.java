/*
 * A header row that inflates its own layout and exposes its title text. When the row is built from
 * XML, the title comes from the menuTitle attribute of the PreferenceMenu styleable.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

public class PreferenceCategory extends FrameLayout {
    private TextView titleView;

    public PreferenceCategory(Context context) {
        super(context);
        init(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.preference_category, this);

        titleView = (TextView) findViewById(R.id.tv_title);

        // Instances created in code pass null attrs and keep the title their layout defines.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, Styleable.PreferenceMenu, 0, 0);
            String title;
            try {
                // Returns null when the attribute is absent, and passing that to setTitle clears
                // the text.
                title = ta.getString(R.styleable.PreferenceMenu_menuTitle);

            } catch (Exception e) {
                // Any failure while reading falls back to an empty title. The finally block
                // recycles the TypedArray in either case, so it goes back exactly once.
                title = "";
            } finally {
                ta.recycle();
            }
            setTitle(title);
        }
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
