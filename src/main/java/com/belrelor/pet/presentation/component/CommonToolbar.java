package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

/**
 * Toolbar view inflated from common_toolbar_main.
 * Has a title with a talk box arrow in the center, an icon, text or layout on the left and an icon, text or layout on the right.
 */
public class CommonToolbar extends FrameLayout
{
	private View container;
	private TextView titleView;
	private ImageView leftIcon;
	private ImageView rightIcon;
	private View leftView;
	private View rightView;
	private TextView leftText;
	private TextView rightText;
	private ViewGroup leftLayout;
	private ViewGroup rightLayout;
	private ImageView talkBoxArrow;

	private OnClickListener leftClickListener;
	private OnClickListener rightClickListener;

	public CommonToolbar(Context context)
	{
		super(context);
		initViews(context, null);
	}

	public CommonToolbar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public CommonToolbar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}

	/**
	 * Returns the OnClickLeftListener.
	 * @return View.OnClickListener
	 */
	public OnClickListener getOnLeftClickListener()
	{
		return leftClickListener;
	}

	/**
	 * Returns the OnClickRightListener.
	 * @return View.OnClickListener
	 */
	public OnClickListener getOnRightClickListener()
	{
		return rightClickListener;
	}

	/**
	 * Returns the Title of the CommonToolbar.
	 * @return CharSequence
	 */
	public CharSequence getTitle()
	{
		return titleView.getText();
	}

	/**
	 * 
	 * The enabled state of the back button view on CommonToolbar.
	 * @param enabled boolean
	 */
	public void setLeftEnabled(boolean enabled)
	{
		leftView.setEnabled(enabled);
		leftText.setEnabled(enabled);
	}

	/**
	 * Set Icon of the Left.
	 * @param resId int
	 */
	public void setLeftIcon(int resId)
	{
		leftView.setVisibility(View.VISIBLE);
		leftIcon.setVisibility(View.VISIBLE);
		leftIcon.setBackgroundResource(resId);
	}

	/**
	 * Set leftIcon height.
	 * @param height int
	 */
	public void setLeftIconHeight(int height)
	{
		leftIcon.getLayoutParams().height = height;
	}

	/**
	 * Set leftIcon width.
	 * @param width int
	 */
	public void setLeftIconWidth(int width)
	{
		leftIcon.getLayoutParams().width = width;
	}

	/**
	 * Set Layout of the Left.
	 * @param layoutId int
	 */
	public void setLeftLayout(int layoutId)
	{
		inflate(getContext(), layoutId, leftLayout);
	}

	/**
	 * Set Text of the Left.
	 * @param text CharSequence
	 */
	public void setLeftText(CharSequence text)
	{
		if(TextUtils.isEmpty(text))
		{
			leftText.setVisibility(View.GONE);
		}
		else
		{
			leftText.setVisibility(View.VISIBLE);
			leftText.setText(text);
		}
	}

	/**
	 * Sets color to display left text.
	 * @param color int
	 */
	public void setLeftTextColor(int color)
	{
		leftText.setTextColor(color);
	}

	/**
	 * Registers a callback to be invoked when the back button of View is clicked.
	 * @param listener View.OnClickListener
	 */
	public void setOnLeftClickListener(OnClickListener listener)
	{
		leftClickListener = listener;
		leftView.setOnClickListener(listener);
		leftText.setOnClickListener(listener);
	}

	/**
	 * Registers a callback to be invoked when the RightButton of View is clicked.
	 * @param listener View.OnClickListener
	 */
	public void setOnRightClickListener(OnClickListener listener)
	{
		rightClickListener = listener;
		rightView.setOnClickListener(listener);
		rightText.setOnClickListener(listener);
	}

	/**
	 * Adds a top margin of the indicator height when true, none otherwise.
	 * @param hasIndicator boolean
	 */
	public void setOverlayIndicator(boolean hasIndicator)
	{
		MarginLayoutParams params = (MarginLayoutParams) container.getLayoutParams();
		if(hasIndicator)
		{
			params.topMargin = (int) getResources().getDimension(R.dimen.indicator_height);
		}
		else
		{
			params.topMargin = 0;
		}
	}

	/**
	 * The enabled state of the right button view on CommonToolbar.
	 * @param enabled boolean
	 */
	public void setRightEnabled(boolean enabled)
	{
		rightView.setEnabled(enabled);
		rightText.setEnabled(enabled);
	}

	/**
	 * Set Icon of the Right.
	 * @param resId int
	 */
	public void setRightIcon(int resId)
	{
		rightView.setVisibility(View.VISIBLE);
		rightIcon.setVisibility(View.VISIBLE);
		// The icon is set as the background here, unlike CommonLoginToolbar, which uses the image
		// source.
		rightIcon.setBackgroundResource(resId);
	}

	/**
	 * Set rightIcon Height.
	 * @param height int
	 */
	public void setRightIconHeight(int height)
	{
		rightIcon.getLayoutParams().height = height;
	}

	/**
	 * Shows the right icon and its view when true, sets both to GONE otherwise.
	 * @param visible boolean
	 */
	public void setRightIconVisible(boolean visible)
	{
		// Only the icon and its container change, and the right text and layout keep their
		// visibility.
		if(visible)
		{
			rightIcon.setVisibility(View.VISIBLE);
			rightView.setVisibility(View.VISIBLE);
		}
		else
		{
			rightIcon.setVisibility(View.GONE);
			rightView.setVisibility(View.GONE);

		}
	}

	/**
	 * Set rightIcon width.
	 * @param width int
	 */
	public void setRightIconWidth(int width)
	{
		rightIcon.getLayoutParams().width = width;
	}

	/**
	 * Set Layout of the Right.
	 * @param layoutId int
	 */
	public void setRightLayout(int layoutId)
	{
		inflate(getContext(), layoutId, rightLayout);
	}

	/**
	 * Set Text of the Right.
	 * @param text CharSequence
	 */
	public void setRightText(CharSequence text)
	{
		if(TextUtils.isEmpty(text))
		{
			rightText.setVisibility(View.GONE);
		}
		else
		{
			rightText.setVisibility(View.VISIBLE);
			rightText.setText(text);
		}
	}

	/**
	 * Sets color to display right text.
	 * @param color int
	 */
	public void setRightTextColor(int color)
	{
		rightText.setTextColor(color);
	}

	/**
	 * Sets the visibility of the talk box arrow next to the title.
	 * @param visibility int
	 */
	public void setTalkBoxArrowVisiblete(int visibility)
	{
		// Takes View.VISIBLE, INVISIBLE or GONE.
		talkBoxArrow.setVisibility(visibility);
	}

	/**
	 * Changing the value of the top-one arrows on the talk box ( Up / Down )
	 * @param top boolean
	 */
	public void setTalkBoxArrowupDown(boolean top)
	{
		// True shows the up arrow, false the down arrow, both set as the background.
		if(top)
		{
			talkBoxArrow.setBackgroundResource(R.drawable.ic_agree_arrow_u);
		}
		else
		{
			talkBoxArrow.setBackgroundResource(R.drawable.ic_agree_arrow_d);
		}
	}

	/**
	 * Sets the Title for the CommonToolbar.
	 * @param title CharSequence
	 */
	public void setTitle(CharSequence title)
	{
		titleView.setText(title);
	}

	/**
	 * Registers a callback to be invoked when the Title or the talk box arrow is clicked.
	 * @param listener View.OnClickListener
	 */
	public void setTitleClickListener(OnClickListener listener)
	{
		// The same listener goes on the title and the arrow, and replaces any listener set before
		// on either.
		titleView.setOnClickListener(listener);
		talkBoxArrow.setOnClickListener(listener);
	}

	/**
	 * Sets the title text size in pixels.
	 * @param size int
	 */
	public void setTitleSize(int size)
	{
		// The size is in raw pixels, so user font scaling does not apply: 42 draws at 42px.
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	/**
	 * Same setup as CommonLoginToolbar, without underline, default background, default title color
	 * or title callback. Colors come from common_toolbar_main unless set.
	 */
	private void initViews(Context context, AttributeSet attrs)
	{
		inflate(context, R.layout.common_toolbar_main, this);

		container = findViewById(R.id.vg_container);
		titleView = (TextView) findViewById(R.id.tv_title);
		talkBoxArrow = (ImageView) findViewById(R.id.iv_talkbox_top_menu_arrow);
		leftIcon = (ImageView) findViewById(R.id.iv_left);
		leftView = findViewById(R.id.v_left);
		rightIcon = (ImageView) findViewById(R.id.iv_right);
		rightView = findViewById(R.id.v_right);
		leftText = (TextView) findViewById(R.id.tv_left);
		rightText = (TextView) findViewById(R.id.tv_right);
		leftLayout = (ViewGroup) findViewById(R.id.vg_left);
		rightLayout = (ViewGroup) findViewById(R.id.vg_right);

		if(attrs != null)
		{
			// Indices refer to the attributes of Styleable.CommonToolbar
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonToolbar, 0, 0);
			try
			{
				// Without the attribute, the top margin is reset to 0.
				setOverlayIndicator(a.getBoolean(R.styleable.CommonToolbar_toolbarOverlayIndicator, false));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarTitle))
					setTitle(a.getString(R.styleable.CommonToolbar_toolbarTitle));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftIcon))
					setLeftIcon(a.getResourceId(R.styleable.CommonToolbar_toolbarLeftIcon, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftIconWidth))
					setLeftIconWidth(a.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarLeftIconWidth, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftIconHeight))
					setLeftIconHeight(a.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarLeftIconHeight, 0));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftText))
					setLeftText(a.getString(R.styleable.CommonToolbar_toolbarLeftText));
				// The 0 default is used only when the attribute is present, since hasValue guards
				// the read.
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftColor))
					setLeftTextColor(a.getColor(R.styleable.CommonToolbar_toolbarLeftColor, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftLayout))
					setLeftLayout(a.getResourceId(R.styleable.CommonToolbar_toolbarLeftLayout, 0));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightIcon))
					setRightIcon(a.getResourceId(R.styleable.CommonToolbar_toolbarRightIcon, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightIconWidth))
					setRightIconWidth(a.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarRightIconWidth, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightIconHeight))
					setRightIconHeight(a.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarRightIconHeight, 0));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightText))
					setRightText(a.getString(R.styleable.CommonToolbar_toolbarRightText));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightColor))
					setRightTextColor(a.getColor(R.styleable.CommonToolbar_toolbarRightColor, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightLayout))
					setRightLayout(a.getResourceId(R.styleable.CommonToolbar_toolbarRightLayout, 0));
			}
			catch(Exception e)
			{
				Log.e("CommonToolbar", "Failed to apply toolbar attributes", e);
			}
			finally
			{
				a.recycle();
			}
		}
	}
}
