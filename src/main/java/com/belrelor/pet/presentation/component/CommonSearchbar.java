package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;

/**
 * This class is used to make the view, displaying [Keyword Input Field], [Delete Button] or [Cancel Button] according to the state of keyword input field.
 */
public class CommonSearchbar extends FrameLayout
{
	private EditText searchInput;
	private ImageView eraseIcon;
	private TextView cancelText;
	private View eraseView;
	private OnSearchListener searchListener;
	private View searchLayer;
	private OnClickListener cancelClickListener;

	public interface OnSearchListener
	{
		void onSearch(String keyWord);
		void onSearchWordClear();
		void onSearchBlocked();
	}

	public CommonSearchbar(Context context)
	{
		super(context);
		initViews(context, null);
	}

	public CommonSearchbar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public CommonSearchbar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	/**
	 * Shows or hides the erase button.
	 */
	private void setVisibilityErase(boolean show)
	{
		eraseIcon.setVisibility(show ? View.VISIBLE : View.GONE);
		eraseView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * Clears the focus from the search word input
	 */
	public void clearInputFocus()
	{
		searchInput.clearFocus();
	}

	/**
	 * Remove Word Input
	 */
	public void clearSearchText()
	{
		// This empties the field and hides erase through the watcher, but no OnSearchListener
		// callback is made.
		searchInput.setText("");
	}

	/**
	 * Get EditText
	 * @return EditText
	 */
	public EditText getEtSearch()
	{
		// Listeners added to the returned EditText run alongside the ones set up here.
		return searchInput;
	}

	/**
	 * Get String value of word entered
	 * @return String
	 */
	public String getSearchWord()
	{
		return searchInput.getText().toString();
	}

	/**
	 * Hiding the keyboard and removing the focus
	 */
	public void initInput()
	{
		hideKeyboard();
		clearInputFocus();
	}

	/**
	 * The focus of the search word input, the keyboard is displayed
	 */
	public void requestInputFocus()
	{
		searchInput.requestFocus();
		// SHOW_IMPLICIT is a request that the input method may ignore.
		showKeyboard();
	}

	/**
	 * Set the input EditText default string
	 * @param hint String
	 */
	public void setHint(String hint)
	{
		searchInput.setHint(hint);
	}

	/**
	 * Register a callback to be invoked when the Cancel Button is clicked.
	 * @param listener OnClickListener
	 */
	public void setOnCancelListener(OnClickListener listener)
	{
		cancelClickListener = listener;
	}

	/**
	 * Set the search bar Listener.
	 * @param listener OnSearchListener
	 */
	public void setSearchBarListener(OnSearchListener listener)
	{
		this.searchListener = listener;
	}

	/**
	 * Set the search layer to hide when the Cancel button is clicked.
	 * @param v View
	 */
	public void setSearchLayer(View v)
	{
		searchLayer = v;
	}

	/**
	 * Hides the soft keyboard
	 */
	private void hideKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
		imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Inflates the layout and wires the search input, erase and cancel controls
	 */
	private void initViews(Context context, AttributeSet attrs)
	{
		inflate(context, R.layout.common_searchbar_main, this);

		searchInput = (EditText) findViewById(R.id.et_search);
		eraseIcon = (ImageView) findViewById(R.id.iv_erase);
		eraseView = findViewById(R.id.v_erase);
		cancelText = (TextView) findViewById(R.id.tv_cancel);

		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// 3 is the IME search action
				if(3 == actionId)
				{
					initInput();

					if(TextUtils.getTrimmedLength(searchInput.getText()) == 0)
					{
						if(searchListener != null)
						{
							searchListener.onSearchBlocked();
						}
					}
					else
					{
						if(searchListener != null)
						{
							searchListener.onSearch(searchInput.getText().toString());
						}
					}

					// Returning true consumes the search action. Other actions return false and
					// are left to the default handling.
					return true;
				}
				return false;
			}
		});

		searchInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// This also runs for setText("") from clear, erase and cancel, so the erase button
				// hides whenever the field empties.
				if(TextUtils.isEmpty(s.toString()))
				{
					setVisibilityErase(false);
				}
				else
				{
					setVisibilityErase(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		eraseView.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Clearing keeps the user in the field, with focus and keyboard back, before
				// onSearchWordClear is reported.
				searchInput.setText("");
				requestInputFocus();
				if(searchListener != null)
				{
					searchListener.onSearchWordClear();
				}

			}
		});

		cancelText.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Cancel empties the field and hides the whole bar and the optional search layer.
				// The cancel listener runs next, and the keyboard is hidden last.
				searchInput.setText("");
				setVisibilityErase(false);
				setVisibility(View.GONE);

				if(searchLayer != null)
					searchLayer.setVisibility(View.GONE);
				if(cancelClickListener != null)
					cancelClickListener.onClick(v);
				hideKeyboard();
			}
		});
	}

	/**
	 * Visible input keypad
	 */
	private void showKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
	}
}
