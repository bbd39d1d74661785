package com.belrelor.pet.presentation.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

/**
 * Toolbar view inflated from common_login_toolbar_main.
 * Has a title in the center, an icon, text or layout on the left and an icon, text or layout on the right.
 */
public class CommonLoginToolbar extends FrameLayout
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
	private View underline;
	private OnTitleClickListener titleClickListener;
	private OnClickListener leftClickListener;
	private OnClickListener rightClickListener;

	public interface OnTitleClickListener
	{
		void onTitleClick(String title);
	}

	public CommonLoginToolbar(Context context)
	{
		super(context);
		initViews(context, null);
	}

	public CommonLoginToolbar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public CommonLoginToolbar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CommonLoginToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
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
	 * Returns the Title of the CommonLoginToolbar.
	 * @return CharSequence
	 */
	public CharSequence getTitle()
	{
		return titleView.getText();
	}

	/**
	 * 
	 * The enabled state of the back button view on CommonLoginToolbar.
	 * @param enabled boolean
	 */
	public void setLeftEnabled(boolean enabled)
	{
		// Only the icon container and the text change state. The icon itself and any inflated left
		// layout are left as they are.
		leftView.setEnabled(enabled);
		leftText.setEnabled(enabled);
	}

	/**
	 * Set Icon of the Left.
	 * @param resId int
	 */
	public void setLeftIcon(int resId)
	{
		// The icon is set as the background, so it is stretched to the view bounds. setRightIcon
		// here uses the image source instead, which follows the ImageView scale type.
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
		// The layout params are changed in place without requesting a layout. Called after layout,
		// the new size shows only at the next layout pass.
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
		// The layout is added to leftLayout as a new child. Calling this again adds another child
		// rather than replacing the first.
		inflate(getContext(), layoutId, leftLayout);
	}

	/**
	 * Set Text of the Left.
	 * @param text CharSequence
	 */
	public void setLeftText(CharSequence text)
	{
		// Null or empty text hides the view and keeps the previous text.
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
		// The same listener goes on both the icon container and the text, so a tap on either calls
		// it once.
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
	 * Registers a callback to be invoked when the Title of View is clicked.
	 * @param listener OnTitleClickListener
	 */
	public void setOnTitleClickListener(OnTitleClickListener listener)
	{
		this.titleClickListener = listener;
	}

	/**
	 * Adds a top margin of the indicator height when true, none otherwise.
	 * @param hasIndicator boolean
	 */
	public void setOverlayIndicator(boolean hasIndicator)
	{
		// The container must use MarginLayoutParams or this cast fails. The margin change does not
		// request a layout by itself.
		MarginLayoutParams params = (MarginLayoutParams) container.getLayoutParams();
		if(hasIndicator)
		{
			// getDimension returns pixels and the cast drops the fraction, for example 24.75px
			// becomes 24.
			params.topMargin = (int) getResources().getDimension(R.dimen.indicator_height);
		}
		else
		{
			params.topMargin = 0;
		}
	}

	/**
	 * The enabled state of the right button view on CommonLoginToolbar.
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
		rightIcon.setImageResource(resId);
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
	 * Sets the Title for the CommonLoginToolbar.
	 * @param title CharSequence
	 */
	public void setTitle(CharSequence title)
	{
		titleView.setText(title);
	}

	/**
	 * Sets the background color of the toolbar.
	 * @param color int
	 */
	public void setTitleBGColor(int color)
	{
		setBackgroundColor(color);

	}

	/**
	 * Sets the color of the title text.
	 * @param color int
	 */
	public void setTitleColor(int color)
	{
		titleView.setTextColor(color);
	}


	/**
	 * Inflates common_login_toolbar_main into this view and caches its children. Every public
	 * setter uses these fields, so each constructor calls this before anything else can run.
	 */
	private void initViews(Context context, AttributeSet attrs)
	{
		inflate(context, R.layout.common_login_toolbar_main, this);

		container = findViewById(R.id.vg_container);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The title is always clickable, but nothing happens until setOnTitleClickListener
				// is called. The listener gets the current title as a String, not the
				// CharSequence.
				if(titleClickListener != null)
				{
					titleClickListener.onTitleClick(titleView.getText().toString());
				}
			}
		});
		leftIcon = (ImageView) findViewById(R.id.iv_left);
		leftView = findViewById(R.id.v_left);
		rightIcon = (ImageView) findViewById(R.id.iv_right);
		rightView = findViewById(R.id.v_right);
		leftText = (TextView) findViewById(R.id.tv_left);
		rightText = (TextView) findViewById(R.id.tv_right);
		leftLayout = (ViewGroup) findViewById(R.id.vg_left);
		rightLayout = (ViewGroup) findViewById(R.id.vg_right);
		underline = findViewById(R.id.v_underline);

		// When built from code there are no attributes, so the default background, the title color
		// and the underline rule below are not applied. The layout's own values stay in place.
		if(attrs != null)
		{
			// Indices refer to the attributes of Styleable.CommonToolbar
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.CommonToolbar, 0, 0);
			// The TypedArray is recycled in finally, so it is returned even if a setter throws. If
			// one does, the remaining attributes after it are not applied.
			try
			{
				setOverlayIndicator(a.getBoolean(R.styleable.CommonToolbar_toolbarOverlayIndicator, false));
				if(!a.getBoolean(R.styleable.CommonToolbar_toolbarHasUnderline, true))
					underline.setVisibility(View.GONE);

				// When no background color is given, it is white at alpha 50 of 255, about 20%
				// opaque.
				setTitleBGColor(a.getColor(R.styleable.CommonToolbar_toolbarTitleBGColor, Color.argb(50, 255, 255, 255)));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarTitle))
					setTitle(a.getString(R.styleable.CommonToolbar_toolbarTitle));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftIcon))
					setLeftIcon(a.getResourceId(R.styleable.CommonToolbar_toolbarLeftIcon, 0));
				// Width and height are set after the icon, and before the first layout pass, so
				// they take effect without a relayout request.
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftIconWidth))
					setLeftIconWidth(a.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarLeftIconWidth, 0));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftIconHeight))
					setLeftIconHeight(a.getDimensionPixelSize(R.styleable.CommonToolbar_toolbarLeftIconHeight, 0));

				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftText))
					setLeftText(a.getString(R.styleable.CommonToolbar_toolbarLeftText));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarLeftColor))
					setLeftTextColor(a.getColor(R.styleable.CommonToolbar_toolbarLeftColor, Color.parseColor("#FFFFFF")));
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
					setRightTextColor(a.getColor(R.styleable.CommonToolbar_toolbarRightColor, Color.parseColor("#FFFFFF")));
				if(a.hasValue(R.styleable.CommonToolbar_toolbarRightLayout))
					setRightLayout(a.getResourceId(R.styleable.CommonToolbar_toolbarRightLayout, 0));

				// The title color is applied last and always, defaulting to white.
				setTitleColor(a.getColor(R.styleable.CommonToolbar_toolbarTitleColor, Color.parseColor("#FFFFFF")));
			}
			catch(Exception e)
			{
			}
			finally
			{
				a.recycle();
			}
		}
	}
}
