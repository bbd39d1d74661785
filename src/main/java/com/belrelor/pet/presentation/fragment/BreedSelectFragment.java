/*
 * Lets the user pick a pet breed from a full list or from autocomplete suggestions, and returns
 * the chosen breed as the fragment's result. onCreate reads the pet type from the arguments;
 * onCreateView wires the search field, the clear and search buttons and the list, then asks
 * BreedPresenter for breeds of that type. The presenter answers through updatePetBreads, which
 * feeds the list adapter and, only on the first delivery, the suggestion adapter. Searching
 * applies the typed text to the list adapter and swaps the list for a not-found message when
 * nothing is left. Every selection path calls setResult and then dismiss, and a keyboard listener
 * keeps the cursor in step with the keyboard.
 */
package com.belrelor.pet.presentation.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.view.PetBreedView;
import com.belrelor.pet.presenter.BreedPresenter;
import com.belrelor.pet.presentation.adapter.BreedSuggestionAdapter;
import com.belrelor.pet.presentation.adapter.BreedSelectAdapter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.ExAutoCompleteTextView;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.TextSpanUtil;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import java.util.List;

/**
 * 반려동물의 품종 선택
 */
public class BreedSelectFragment extends ResultDialogFragment<Breed>
		implements PetBreedView, View.OnClickListener, OnItemPositionListener, OnItemClickListener<Breed> {

	private static final String TAG = BreedSelectFragment.class.getSimpleName();
	/**
	 * Holds the query that searchPetBreeds reads; choosing from the list overwrites it with the
	 * breed's full name.
	 */
	private ExAutoCompleteTextView searchInput;

	/**
	 * clearButton is the tap target and clearIcon its visual; the text watcher shows both only
	 * while the query is non-empty.
	 */
	private View clearButton;
	private View clearIcon;

	private RecyclerView breedRecyclerView;

	private View warningIcon;
	private TextView notFoundText;

	private BreedSelectAdapter breedAdapter;
	private BreedSuggestionAdapter suggestionAdapter;

	private BreedPresenter breedPresenter;

	/**
	 * Read from the "pet_type" argument and passed to requestBreeds and findBreedsByFavorite;
	 * stays null when no arguments were set.
	 */
	private String petType;

	/**
	 * Kept so onDestroyView can unregister the keyboard listener; it is nulled afterwards, so a
	 * second call does nothing.
	 */
	private Unregistrar keyboardUnregistrar;

	private void clearSearch() {
		Logger2.d(TAG, "clearSearch");

		// Emptying the field first makes the following search run with an empty query, and the
		// text watcher hides the clear controls.
		searchInput.setText("");
		searchPetBreeds();
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
	}

	private void hideKeyboardFromActivity() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
	}

	private void searchPetBreeds() {

		Logger2.d(TAG, "searchPetBreeds");

		CharSequence query = searchInput.getText();

		// setSearch runs before getItems, so the list checked below is what the adapter holds once
		// the query is applied; its emptiness decides between showing the list and showing the
		// not-found message.
		breedAdapter.setSearch(query.toString());
		breedAdapter.notifyDataSetChanged();

		List<Breed> breedList = breedAdapter.getItems();

		if (breedList.isEmpty()) {
			breedRecyclerView.setVisibility(View.GONE);
			warningIcon.setVisibility(View.VISIBLE);

			// The query fills the format string, and the whole message, the query and
			// R.color.point go to TextSpanUtil to set the not-found text.
			String notFoundText = String.format(getString(R.string.format_1_no_results_found), query);
			TextSpanUtil.setSpannableStringText(this.notFoundText, R.color.point, notFoundText, query.toString());
			this.notFoundText.setVisibility(View.VISIBLE);

		}
		else {
			breedRecyclerView.setVisibility(View.VISIBLE);
			warningIcon.setVisibility(View.GONE);
			notFoundText.setVisibility(View.GONE);
		}
	}

	/**
	 * Only the pet type travels in the arguments Bundle, so it is still available if the system
	 * re-creates the fragment.
	 */
	public static BreedSelectFragment newInstance(String petType) {
		BreedSelectFragment df = new BreedSelectFragment();
		Bundle args = new Bundle();
		args.putString("pet_type", petType);
		df.setArguments(args);

		return df;
	}

	public void initAutoCompleteTextView() {

		// A suggestion's dropdown position is mapped back to a Breed through suggestionAdapter and
		// returned directly, without writing its name into the field as the list paths do.
		searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Logger2.d(TAG, "onAdapterContentClick : " + position);
				hideKeyboard();
				selectBreed(suggestionAdapter.getSuggestion(position));
			}
		});

		searchInput.setOnEditorActionListener(
				new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						// Only the search action is consumed. Returning false for any other action
						// lets the default editor handling run.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							Logger2.d(TAG, "onEditorAction : IME_ACTION_SEARCH - " + v.getText().toString());

							searchInput.dismissDropDown();
							hideKeyboard();

							searchPetBreeds();
							return true;
						}
						else {
							return false;
						}
					}
				}
		);

		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// TextUtils.isEmpty treats null as empty too, so the clear controls appear with
				// the first typed character and vanish once the field is emptied.
				int visibility = TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE;
				clearIcon.setVisibility(visibility);
				clearButton.setVisibility(visibility);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		TextView textView = searchInput.getHintView();

		if (textView == null) {
			// textView가 있어야 hint가 생긴다.
			searchInput.setCompletionHint(null);
		}
		else {
			// Tapping the completion hint view closes the dropdown.
			textView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					searchInput.dismissDropDown();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.v_clear:
				clearSearch();
				break;

			case R.id.v_search:
				hideKeyboard();
				searchPetBreeds();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Records this breed search screen with Adobe Analytics, tagged with the member number
		// from UserSession.
		Analytics.trackState("Pet|회원가입|품종검색",
				SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		Bundle args = getArguments();
		if (args != null) {
			petType = args.getString("pet_type");
		}

		if (petType == null) {
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.pet_breeds_select_main, container);

		((CommonToolbar) v.findViewById(R.id.common_toolbar)).setOnRightClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});

		searchInput = (ExAutoCompleteTextView) v.findViewById(R.id.actv_breeds_select);
		// A tap brings the cursor back, because the keyboard listener hides it whenever the
		// keyboard closes.
		searchInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchInput.setCursorVisible(true);
			}
		});

		// The text watcher set up here uses clearIcon and clearButton, which are assigned just
		// below; no text change can happen in between.
		initAutoCompleteTextView();

		clearIcon = v.findViewById(R.id.iv_clear);
		clearButton = v.findViewById(R.id.v_clear);
		clearButton.setOnClickListener(this);

		v.findViewById(R.id.v_search).setOnClickListener(this);	// 검색 아이콘

		breedRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
		breedAdapter = new BreedSelectAdapter();
		breedAdapter.setOnItemPositionListener(this);
		breedAdapter.setOnTagClickListener(this);
		breedRecyclerView.setAdapter(breedAdapter);

		// Any touch on the list hides the keyboard, and returning false leaves the touch for the
		// RecyclerView to scroll or select.
		breedRecyclerView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboardFromActivity();
				return false;
			}
		});

		warningIcon = v.findViewById(R.id.iv_warning);
		notFoundText = (TextView) v.findViewById(R.id.tv_not_found);

		breedPresenter = new BreedPresenter(this);

		// Issued after every view is assigned, so updatePetBreads finds them set even if the
		// presenter answers at once.
		breedPresenter.requestBreeds(petType);

		return v;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void updatePetBreads(List<Breed> breedList) {

		Logger2.d(TAG, "updatePetBreads : " + breedList.size());

		// The list adapter gets the full delivered list on every call.
		breedAdapter.setBreeds(breedList);

		// The suggestion adapter is built only from the first list delivered; later deliveries
		// refresh the list adapter but leave the suggestions as they were.
		if (suggestionAdapter == null) {
			suggestionAdapter = new BreedSuggestionAdapter(breedList);
			searchInput.setAdapter(suggestionAdapter);
		}

		// Favourite tags are fetched only while the adapter has none, so a later update keeps the
		// existing tags.
		if (breedAdapter.getTags() == null) {
			List<Breed> tags = breedPresenter.findBreedsByFavorite(petType);
			breedAdapter.setTags(tags);
		}
		breedAdapter.notifyDataSetChanged();

		// Unlike searchPetBreeds, an empty list here shows only the warning icon and leaves the
		// not-found text as it is.
		if (breedList.isEmpty()) {

			breedRecyclerView.setVisibility(View.GONE);
			warningIcon.setVisibility(View.VISIBLE);
		}
		else {
			breedRecyclerView.setVisibility(View.VISIBLE);
			warningIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(Breed breed) {
		Logger2.d(TAG, "onAdapterContentClick");

		// The result is set before dismiss so it is in place when the dialog closes. The field
		// then shows the full breed name with the cursor after its last character.
		setResult(breed);

		String breedFullName = breed.getPetBreedFullNm();

		searchInput.setText(breedFullName);
		searchInput.setSelection(breedFullName.length());

		dismiss();
	}

	private void selectBreed(Breed b){
		Logger2.d(TAG, "onAutoCompleteItemClick");
		setResult(b);
		dismiss();
	}

	@Override
	public void onItemPosition(int pos) {
		// pos indexes the list getItems returns at the time of the tap, which is the same list
		// searchPetBreeds checks after a query.
		Breed selectedBreed = breedAdapter.getItems().get(pos);

		setResult(selectedBreed);

		String breedFullName = selectedBreed.getPetBreedFullNm();

		searchInput.setText(breedFullName);
		searchInput.setSelection(breedFullName.length());

		dismiss();
		Logger2.d(TAG, "onOrderPosition : " + selectedBreed.getPetBreedFullNm());
	}

	@Override
	protected boolean hasResult() {
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The cursor shows while the keyboard is open and hides when it closes.
		keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
			@Override
			public void onVisibilityChanged(boolean isOpen) {
				searchInput.setCursorVisible(isOpen);
			}
		});
	}

	@Override
	public void onDestroyView() {
		// Unregistering together with the view keeps the listener from touching searchInput after
		// the view is gone.
		if (keyboardUnregistrar != null) {
			keyboardUnregistrar.unregister();
			keyboardUnregistrar = null;
		}
		super.onDestroyView();
	}

	@Override
	protected int getThemeResId() {
		return R.style.AppTheme;
	}

	@Override
	protected void configureWindow(Window window) {
		// The soft keyboard stays hidden when the window first appears, so the list shows without
		// the keyboard covering it.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
}// end of class
