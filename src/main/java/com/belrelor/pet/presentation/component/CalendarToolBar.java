package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

/**
 * Toolbar with a title and a left and right side, each holding an icon, a text or an inflated
 * custom layout. Its attributes are read from Styleable.CommonToolbar by position.
 */
public class CalendarToolBar extends FrameLayout {
    private View container;
    private TextView title;
    private ImageView leftIcon;
    private TextView leftText;
    private ImageView rightIcon;
    private TextView rightText;
    private ViewGroup leftLayout;
    private ViewGroup rightLayout;
    private View leftIconContainer;
    private View rightIconContainer;

    private OnClickListener onLeftClickListener;
    private OnClickListener onRightClickListener;
    private OnClickListener onRightTextClickListener;

    public CalendarToolBar(Context context) {
        super(context);
        init(context, null);
    }

    public CalendarToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CalendarToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated before the lookups, and the lookups run before any setter,
        // because every setter dereferences these fields.
        inflate(context, R.layout.calendar_tool_bar, this);

        container = findViewById(R.id.vg_calendar_container);
        title = (TextView) findViewById(R.id.tv_calendar_title);
        leftIcon = (ImageView) findViewById(R.id.iv_calendar_left);
        leftIconContainer = findViewById(R.id.v_calendar_left);
        rightIcon = (ImageView) findViewById(R.id.iv_calendar_right);
        rightIconContainer = findViewById(R.id.v_calendar_right);
        leftText = (TextView) findViewById(R.id.tv_calendar_left);
        rightText = (TextView) findViewById(R.id.tv_calendar_right);
        leftLayout = (ViewGroup) findViewById(R.id.vg_calendar_left);
        rightLayout = (ViewGroup) findViewById(R.id.vg_calendar_right);

        if (attrs != null) {
            // The numeric indices are positions within Styleable.CommonToolbar. Reordering that
            // array changes which attribute each index reads.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonToolbar, 0, 0);
            try {
                // This always runs when attributes exist, so the top margin is reset to 0 unless
                // the attribute is true.
                setOverlayIndicator(typedArray.getBoolean(7, false));

                if (typedArray.hasValue(14)) {
                    setTitle(typedArray.getString(14));
                }
                // Left Icon
                if (typedArray.hasValue(2)) {
                    setLeftIcon(typedArray.getResourceId(2, 0));
                }
                if (typedArray.hasValue(4)) {
                    // The size setters edit the existing layout params in place. Here that happens
                    // before the first layout; a later call shows only on the next layout pass.
                    setLeftIconWidth(typedArray.getDimensionPixelSize(4, 0));
                }
                if (typedArray.hasValue(3)) {
                    setLeftIconHeight(typedArray.getDimensionPixelSize(3, 0));
                }
                // Left Text
                if (typedArray.hasValue(6)) {
                    setLeftText(typedArray.getString(6));
                }
                if (typedArray.hasValue(1)) {
                    setLeftTextColor(typedArray.getColor(1, 0));
                }
                // Left Layout
                if (typedArray.hasValue(5)) {
                    setLeftLayout(typedArray.getResourceId(5, 0));
                }
                // Right Icon
                if (typedArray.hasValue(9)) {
                    setRightIcon(typedArray.getResourceId(9, 0));
                }
                if (typedArray.hasValue(11)) {
                    setRightIconWidth(typedArray.getDimensionPixelSize(11, 0));
                }
                if (typedArray.hasValue(10)) {
                    setRightIconHeight(typedArray.getDimensionPixelSize(10, 0));
                }
                // Right Text
                if (typedArray.hasValue(13)) {
                    setRightText(typedArray.getString(13));
                }
                // The right text color is read after the right text, so it overrides the fixed
                // grey that setRightText applies.
                if (typedArray.hasValue(8)) {
                    setRightTextColor(typedArray.getColor(8, 0));
                }
                // Right Layout
                if (typedArray.hasValue(12)) {
                    setRightLayout(typedArray.getResourceId(12, 0));
                }
            } catch (Exception e) {
                // Exception 발생 시 기록한다.
                Log.e("CalendarToolBar", "Failed to apply toolbar attributes", e);
            } finally {
                // Recycle runs even when a setter throws. The catch above stops processing, so
                // attributes after the failing one are not applied.
                typedArray.recycle();
            }
        }
    }

    public OnClickListener getOnLeftClickListener() {
        return onLeftClickListener;
    }

    public OnClickListener getOnRightClickListener() {
        return onRightClickListener;
    }

    public OnClickListener getOnRightTextClickListener() {
        return onRightTextClickListener;
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    /**
     * Only the icon container and the text are toggled. An inflated custom layout keeps its own
     * state.
     */
    public void setLeftEnabled(boolean enabled) {
        leftIconContainer.setEnabled(enabled);
        leftText.setEnabled(enabled);
    }

    public void setLeftIcon(int resourceId) {
        leftIconContainer.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setBackgroundResource(resourceId);
    }

    public void setLeftIconHeight(int height) {
        leftIcon.getLayoutParams().height = height;
    }

    public void setLeftIconWidth(int width) {
        leftIcon.getLayoutParams().width = width;
    }

    public void setLeftLayout(int resourceId) {
        // Appends the layout's views to leftLayout. Repeated calls add more views and clear
        // nothing.
        inflate(getContext(), resourceId, leftLayout);
    }

    public void setLeftText(CharSequence text) {
        // Null or empty text hides the label with GONE and leaves the old text in it.
        if (TextUtils.isEmpty(text)) {
            leftText.setVisibility(View.GONE);
        } else {
            leftText.setVisibility(View.VISIBLE);
            leftText.setText(text);
        }
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setOnLeftClickListener(OnClickListener l) {
        onLeftClickListener = l;
        // One listener serves both the icon and the text on this side.
        leftIconContainer.setOnClickListener(l);
        leftText.setOnClickListener(l);
    }

    public void setOnRightClickListener(OnClickListener l) {
        onRightClickListener = l;
        rightIconContainer.setOnClickListener(l);
        rightText.setOnClickListener(l);
    }

    /**
     * Only the right text's handler is replaced. A later setOnRightClickListener puts the shared
     * handler back on the text, so the order of the two calls decides what the text does.
     */
    public void setOnRightTextClickListener(OnClickListener listener) {
        this.onRightTextClickListener = listener;
        rightText.setOnClickListener(listener);
    }

    public void setOverlayIndicator(boolean overlayIndicator) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        if (overlayIndicator) {
            // getDimension returns a float that is truncated to whole pixels here.
            layoutParams.topMargin = (int)getResources().getDimension(com.belrelor.pet.R.dimen.indicator_height);
        } else {
            layoutParams.topMargin = 0;
        }
    }

    public void setRightEnabled(boolean enabled) {
        rightIconContainer.setEnabled(enabled);
        rightText.setEnabled(enabled);
    }

    public void setRightIcon(int resourceId) {
        rightIconContainer.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setBackgroundResource(resourceId);
    }

    public void setRightIconHeight(int height) {
        rightIcon.getLayoutParams().height = height;
    }

    public void setRightIconWidth(int width) {
        rightIcon.getLayoutParams().width = width;
    }

    public void setRightLayout(int resourceId) {
        inflate(getContext(), resourceId, rightLayout);
    }

    public void setRightText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
        }
        // Resets the color to a fixed grey on every call, even when hiding. Call setRightTextColor
        // afterwards to keep a custom color.
        rightText.setTextColor(Color.parseColor("#9b9fa8"));
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
