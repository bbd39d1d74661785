/*
 * A menu row with a title and a check image that acts as a switch. The on/off state is kept as the
 * image's selected flag and enablement as its enabled flag, so the drawable's state list decides
 * how it looks. The view never toggles itself: the host attaches its own click listener and reads
 * the state back through isChecked and isCheckEnabled. From XML, the title, whether the switch is
 * shown and its starting state can all be set.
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

public class PreferenceSwitchMenu extends FrameLayout {
    private TextView titleView;
    private ImageView checkView;

    public PreferenceSwitchMenu(Context context) {
        super(context);
        init(context, null);
    }

    public PreferenceSwitchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PreferenceSwitchMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("NewApi")
    public PreferenceSwitchMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.preference_switch_menu, this);

        titleView = (TextView) findViewById(R.id.tv_title);
        checkView = (ImageView) findViewById(R.id.iv_check);

        // Two TypedArrays are needed because the title belongs to the PreferenceMenu styleable and
        // the switch flags to PreferenceSwitchMenu. Each one is recycled before the next is
        // obtained.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, Styleable.PreferenceMenu, 0, 0);
            setTitle(ta.getString(R.styleable.PreferenceMenu_menuTitle));
            ta.recycle();
        }
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, Styleable.PreferenceSwitchMenu, 0, 0);
            // With these defaults, an XML row that sets neither attribute shows its switch,
            // unchecked. Rows created in code skip this block and keep the layout's state.
            setSwitchVisible(ta.getBoolean(R.styleable.PreferenceSwitchMenu_switchVisible, true));
            setChecked(ta.getBoolean(R.styleable.PreferenceSwitchMenu_switchChecked, false));
            ta.recycle();
        }
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public boolean isCheckEnabled() {
        return checkView.isEnabled();
    }

    public boolean isChecked() {
        return checkView.isSelected();
    }

    public void setCheckClickListener(OnClickListener listener) {
        // A click only reaches this listener; the caller must call setChecked itself to flip the
        // state.
        checkView.setOnClickListener(listener);
    }

    public void setCheckEnabled(boolean enabled) {
        checkView.setEnabled(enabled);
    }

    public void setChecked(boolean checked) {
        checkView.setSelected(checked);
    }

    public void setSwitchVisible(boolean visible) {

        // GONE rather than INVISIBLE, so a hidden switch gives up its space in the layout.
        checkView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
