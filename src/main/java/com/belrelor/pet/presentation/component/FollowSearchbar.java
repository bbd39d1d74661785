/*
 * Search bar view that inflates its own layout with a text field and an erase control, and reports
 * user actions to one SearchListener. Pressing the keyboard search action hides the keyboard and
 * drops focus, then calls onSearch with the text or onSearchBlocked. A text watcher shows the
 * erase icon and its touch area while the field is non-empty. Tapping the erase area clears the
 * text, refocuses the field with the keyboard and calls onSearchWordClear. Each callback is
 * skipped while no listener is set.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.pet.R;

/**
 * 팔로우 검색바 Viw
 *
 */

public class FollowSearchbar extends FrameLayout {
	private EditText etSearch;
	private ImageView eraseIcon;
	private View eraseView;

	/**
	 * Set through setSearchBarListener and may stay null, so each call site checks it.
	 */
	private SearchListener   searchListener;

	public FollowSearchbar(Context context) {
		super(context);

		initViews(context, null);
	}

	public FollowSearchbar(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		initViews(context, attrs);
	}

	public FollowSearchbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context, attrs);
	}

	private void initViews(Context context, @Nullable AttributeSet attrs) {
		inflate(context, R.layout.follow_searchbar_main, this);

		etSearch = findViewById(R.id.et_search);
		eraseIcon = findViewById(R.id.iv_erase);
		eraseView = findViewById(R.id.v_erase);

		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only IME_ACTION_SEARCH is consumed; any other action returns false, leaving the
				// event unconsumed.
				switch (actionId) {
				case EditorInfo.IME_ACTION_SEARCH: // 검색버튼
					// Keyboard and focus are dropped before either callback, whether the query is
					// accepted or blocked.
					initInput();
					// An empty string or text made only of whitespace is blocked.
					if (TextUtils.getTrimmedLength(etSearch.getText()) > 0) {
						if (searchListener != null) {
							searchListener.onSearch(etSearch.getText().toString());
						}
						return true;
					}else{
						if (searchListener != null) {
							searchListener.onSearchBlocked();
						}
						return true;
					}
				}
				return false;
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing the text in code, as the erase tap and clearSearchText do, also passes
				// through here and hides the erase controls.
				if (TextUtils.isEmpty(s.toString())) {
					setVisibilityErase(false);
				} else {
					setVisibilityErase(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {	}
		});

		eraseView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting an empty string fires the text watcher, which hides the erase views
				// before focus and keyboard are restored.
				etSearch.setText("");
				requestInputFocus();

				if (searchListener != null) {
					searchListener.onSearchWordClear();
				}
			}
		});
	}




	public void clearInputFocus() {
		etSearch.clearFocus();
	}

	private void setVisibilityErase(boolean isVisible) {
		eraseIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		eraseView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Unlike the erase tap, this neither moves focus nor calls onSearchWordClear.
	 */
	public void clearSearchText() {
		etSearch.setText("");
	}

	public EditText getEtSearch() {
		return etSearch;
	}

	public String getSearchWord() {
		return etSearch.getText().toString();
	}





	public void initInput() {
		hideKeyboard();
		clearInputFocus();
	}

	public void requestInputFocus() {
		etSearch.requestFocus();
		showKeyboard();
	}

	public void setHint(String hint) {
		etSearch.setHint(hint);
	}

	public void setSearchLayer(View searchLayer) {
	}


	public void setSearchBarListener(SearchListener li) {
		this.searchListener = li;
	}

	public interface SearchListener {
		void onSearch(String searchword); // 검색버튼 눌렀을시.

		void onSearchBlocked(); //white space like only " " can't be searched.

		void onSearchWordClear(); // x 아이콘을 눌러 작성한 문자열 제거버튼 눌렀을시.
	}


	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) etSearch.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) etSearch.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Hiding uses the field's window token; HIDE_NOT_ALWAYS leaves a keyboard that the user
		// opened explicitly in place.
		imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
