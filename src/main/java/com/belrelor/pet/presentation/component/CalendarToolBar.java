/*
 * A toolbar view that inflates calendar_tool_bar into itself and offers setters for a title and
 * for a left and a right side. Each side can show an icon, a text, extra inflated content and a
 * click listener. Every constructor runs init, which inflates the layout and finds the child views
 * first. Only then does it read the CommonToolbar XML attributes and route each one present to the
 * same public setter that code would call. Click listeners are also kept in fields so the getters
 * can return them.
 */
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

public class CalendarToolBar extends FrameLayout {
    /**
     * The view whose top margin setOverlayIndicator changes.
     */
    private View container;
    private TextView title;
    private ImageView leftIcon;
    private TextView leftText;
    private ImageView rightIcon;
    private TextView rightText;
    private ViewGroup leftLayout;
    private ViewGroup rightLayout;
    /**
     * The icon containers, not the icons themselves, carry the click listeners and the enabled
     * state, so the tappable area is the container.
     */
    private View leftIconContainer;
    private View rightIconContainer;

    /**
     * These only mirror what was set, so the getters can return it; the child views hold the
     * listeners that actually fire.
     */
    private OnClickListener onLeftClickListener;
    private OnClickListener onRightClickListener;
    private OnClickListener onRightTextClickListener;

    /**
     * Passes null attrs, so init skips attribute parsing and the bar shows only what the layout
     * defines.
     */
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
        // Inflating comes first because every setter used below works on the child views found
        // here; reading the attributes earlier would hit null fields.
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
            // Both style arguments are 0, so the defStyleAttr and defStyleRes given to the
            // constructor play no part in these values.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonToolbar, 0, 0);
            // One try covers all attributes, so an exception from any setter skips the attributes
            // after it; the error is logged and recycle still runs in finally.
            try {
                // Applied even when absent: the default false resets the container's top margin to
                // 0.
                setOverlayIndicator(typedArray.getBoolean(R.styleable.CommonToolbar_toolbarOverlayIndicator, false));

                // The hasValue checks let setters run only for declared attributes, since setters
                // such as setLeftIcon also make views visible.
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarTitle)) {
                    setTitle(typedArray.getString(R.styleable.CommonToolbar_toolbarTitle));
                }
                // Left Icon
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarLeftIcon)) {
                    setLeftIcon(typedArray.getResourceId(R.styleable.CommonToolbar_toolbarLeftIcon, 0));
                }
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarLeftIconWidth)) {
                    // The dimension is converted to whole pixels before it is written into the
                    // icon's layout params.
                    setLeftIconWidth(typedArray.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarLeftIconWidth, 0));
                }
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarLeftIconHeight)) {
                    setLeftIconHeight(typedArray.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarLeftIconHeight, 0));
                }
                // Left Text
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarLeftText)) {
                    setLeftText(typedArray.getString(R.styleable.CommonToolbar_toolbarLeftText));
                }
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarLeftColor)) {
                    setLeftTextColor(typedArray.getColor(R.styleable.CommonToolbar_toolbarLeftColor, 0));
                }
                // Left Layout
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarLeftLayout)) {
                    // Inflates extra content into leftLayout, in addition to whatever the layout
                    // already put there.
                    setLeftLayout(typedArray.getResourceId(R.styleable.CommonToolbar_toolbarLeftLayout, 0));
                }
                // Right Icon
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarRightIcon)) {
                    setRightIcon(typedArray.getResourceId(R.styleable.CommonToolbar_toolbarRightIcon, 0));
                }
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarRightIconWidth)) {
                    setRightIconWidth(typedArray.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarRightIconWidth, 0));
                }
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarRightIconHeight)) {
                    setRightIconHeight(typedArray.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarRightIconHeight, 0));
                }
                // Right Text
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarRightText)) {
                    setRightText(typedArray.getString(R.styleable.CommonToolbar_toolbarRightText));
                }
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarRightColor)) {
                    // Read after the right text on purpose: setRightText resets the colour, so
                    // this order keeps the colour from XML.
                    setRightTextColor(typedArray.getColor(R.styleable.CommonToolbar_toolbarRightColor, 0));
                }
                // Right Layout
                if (typedArray.hasValue(R.styleable.CommonToolbar_toolbarRightLayout)) {
                    setRightLayout(typedArray.getResourceId(R.styleable.CommonToolbar_toolbarRightLayout, 0));
                }
            } catch (Exception e) {
                // Exception 발생 시 기록한다.
                Log.e("CalendarToolBar", "Failed to apply toolbar attributes", e);
            } finally {
                // The TypedArray goes back to the system for reuse and must not be read after
                // this.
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
     * Only the icon container and the left text change; content inflated into leftLayout keeps its
     * own state.
     */
    public void setLeftEnabled(boolean enabled) {
        leftIconContainer.setEnabled(enabled);
        leftText.setEnabled(enabled);
    }

    /**
     * Shows both the container and the icon, and sets the drawable as the icon's background rather
     * than its image, so it is drawn at the icon's bounds.
     */
    public void setLeftIcon(int resourceId) {
        leftIconContainer.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setBackgroundResource(resourceId);
    }

    /**
     * Changes the existing params in place without setLayoutParams or requestLayout, so the new
     * size applies at the next layout pass; when called from init, that is the first one.
     */
    public void setLeftIconHeight(int height) {
        leftIcon.getLayoutParams().height = height;
    }

    public void setLeftIconWidth(int width) {
        leftIcon.getLayoutParams().width = width;
    }

    /**
     * Each call inflates another copy into leftLayout; earlier content is not removed.
     */
    public void setLeftLayout(int resourceId) {
        inflate(getContext(), resourceId, leftLayout);
    }

    /**
     * Empty or null text hides the view and leaves the old text in place.
     */
    public void setLeftText(CharSequence text) {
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

    /**
     * The same listener goes on the icon container and the text, so a tap on either fires it; null
     * clears both.
     */
    public void setOnLeftClickListener(OnClickListener l) {
        onLeftClickListener = l;
        leftIconContainer.setOnClickListener(l);
        leftText.setOnClickListener(l);
    }

    /**
     * Call order matters. A later setOnRightTextClickListener replaces only the text's listener,
     * while a later call to this method overrides the text's listener again.
     */
    public void setOnRightClickListener(OnClickListener l) {
        onRightClickListener = l;
        rightIconContainer.setOnClickListener(l);
        rightText.setOnClickListener(l);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        this.onRightTextClickListener = listener;
        rightText.setOnClickListener(listener);
    }

    /**
     * The cast requires the container's layout params to be margin params. As with the icon sizes,
     * the margin is changed in place.
     */
    public void setOverlayIndicator(boolean overlayIndicator) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        if (overlayIndicator) {
            // getDimension returns a float, and the cast truncates it, so 24.75 px becomes 24.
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
        // Unlike setLeftText, this always resets the text colour to a fixed grey, even when the
        // text is hidden. A colour set before is lost, so setRightTextColor has to come
        // afterwards.
        rightText.setTextColor(Color.parseColor("#9b9fa8"));
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
