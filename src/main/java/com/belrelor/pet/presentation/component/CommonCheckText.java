/*
 * A check box with a label. The checked state is not stored in a field; it is the selected state
 * of the checkBox child view. init reads the description, layout choice and initial state from
 * XML, inflates one of two layouts, finds the children and then applies the values. A click on the
 * container flips the state and then notifies the listener; setChecked does not notify, so only
 * clicks reach the listener.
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

public class CommonCheckText extends FrameLayout implements View.OnClickListener {
    private View container;
    private View checkBox;
    private TextView descText;

    private OnCheckedChangeListener checkedChangeListener;

    public CommonCheckText(Context context) {
        super(context);
        init(context, null);
    }

    public CommonCheckText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonCheckText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int layoutId = R.layout.common_check_text_48;
        String desc = "";
        boolean checked = false;

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonCheckText, 0, 0);
            // Any exception while reading is ignored, leaving the defaults for the values not read
            // before the failure.
            try {
                // Yields null when the attribute is absent, which the TextView shows as empty
                // text.
                desc = typedArray.getString(R.styleable.CommonCheckText_checkTextDesc);
                // The layout attribute is an integer choice rather than a layout reference; when
                // it is absent, 0 is used.
                layoutId = typedArray.hasValue(R.styleable.CommonCheckText_checkTextLayout) ? typedArray.getInteger(R.styleable.CommonCheckText_checkTextLayout, 0) : 0;
                checked = typedArray.getBoolean(R.styleable.CommonCheckText_checkTextChecked, false);
            } catch (Exception e) {
                // Exception 발생 시 무시한다.
            } finally {
                typedArray.recycle();
            }
        }
        // Only 1 selects the 56 layout; 0, a missing value or any other number gives the 48
        // layout.
        if (layoutId == 1) {
            layoutId = R.layout.common_check_text_56;
        } else {
            layoutId = R.layout.common_check_text_48;
        }
        // Must run before the findViewById calls below, which search the inflated children.
        inflate(context, layoutId, this);

        container = findViewById(R.id.vg_container);
        checkBox = findViewById(R.id.checkBox);
        descText = (TextView) findViewById(R.id.tv_desc);

        setDesc(desc);
        setChecked(checked);

        // The click listener sits on the container, so disabling the container through setEnabled
        // stops clicks from toggling.
        container.setOnClickListener(this);
    }

    public CharSequence getDesc() {
        return descText.getText();
    }

    public boolean isChecked() {
        return checkBox.isSelected();
    }

    @Override
    public void onClick(View v) {
        // The listener receives the value read back after the flip, so a click on an unchecked box
        // reports true.
        setChecked(!isChecked());
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(CommonCheckText.this, isChecked());
        }
    }

    /**
     * Changes only the selected state and does not call the listener.
     */
    public void setChecked(boolean checked) {
        checkBox.setSelected(checked);
    }

    public void setDesc(CharSequence desc) {
        descText.setText(desc);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        container.setEnabled(enabled);
        descText.setEnabled(enabled);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        checkedChangeListener = l;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CommonCheckText commonCheckText, boolean checked);
    }
}
