/*
 * Shows the user's own referral code and invite count, lets them copy the code, and lets them
 * submit someone else's code. onCreateView builds the views and fires a request whose answer
 * arrives in onResult, which fills in the code and count. A submitted code passes validation in
 * onClick and a yes/no dialog before it goes to RecommendPresenter. The presenter reports back
 * through the three onResponseSetRecommend methods of RecommendSetView. A keyboard listener
 * registered in onCreateView is held in keyboardUnregistrar and released in onDestroyView.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.adobe.mobile.Analytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.response.RecommendResponse;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.presenter.RecommendPresenter;
import com.belrelor.pet.player.widget.FontTextView;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.view.RecommendSetView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class RecommendCodeFragment extends BaseDialogFragment
		implements RecommendSetView, ResultCallback<RecommendResponse>, View.OnClickListener{

	private static final String logTag = RecommendCodeFragment.class.getSimpleName();

	/**
	 * Created in onCreate with this fragment as its view, so it exists before any confirm click
	 * can call requestSetRecommend.
	 */
	private RecommendPresenter codePresenter;

	private FontTextView recommendCodeText;
	private FontTextView recommendCountText;
	private Button copyButton;
	private EditText recommendCodeInput;
	private TextView  confirmText;
	private ImageView codeTextImage;
	private ImageView codePetImage;
	private RelativeLayout codeBackground;
	/**
	 * Handle for the keyboard listener; it is set back to null after unregistering, so
	 * onDestroyView never unregisters it twice.
	 */
	private Unregistrar keyboardUnregistrar;
	/**
	 * Validates the typed code in order. Empty input is only logged, and input equal to the user's
	 * own shown code is refused with a toast. Next, the length must be 1 to 6 and every character
	 * must fit the pattern; otherwise a toast names the rule that failed. Only then does a yes/no
	 * dialog appear, and only yes sends the request.
	 */
	public void onClick(View v) {
		if(TextUtils.isEmpty(recommendCodeInput.getText())){
			Logs2.Logger2.w(logTag, "recommend code may not be empty");
		} else if (recommendCodeText.getText().toString().equals(recommendCodeInput.getText().toString())) {
			Toast.makeText(getContext(),"본인 추천코드는 입력이 불가합니다", Toast.LENGTH_SHORT).show();
			return;
		} else {
			// For example, a 7-character input gets the length toast, while a 6-character one goes
			// on to the pattern check.
			if (recommendCodeInput.length() > 0 && recommendCodeInput.length() < 7) {
				// The pattern is anchored at both ends and its class is repeated with *, so the
				// whole input must match; a single character outside the class rejects it.
				String str_Pattern = "^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$";
				if (recommendCodeInput.getText().toString().matches(str_Pattern)) {
				new CommonDialog.CommonDialogBuilder(getContext())
						.setMessage(R.string.register_recommend_code)
						.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Logs2.Logger2.v(logTag, "requestSetRecommend recommend code : " + recommendCodeInput.getText());
								// The code is read from the field at the moment yes is clicked.
								codePresenter.requestSetRecommend(recommendCodeInput.getText().toString());
							}
						}).setNegativeButton(R.string.no, null)
						.show();
			} else {
					Toast.makeText(getContext(), getString(R.string.sign_up_petname_pattern_check), Toast.LENGTH_SHORT).show();
			}
			} else {
					Toast.makeText(getContext(), "1자리 ~ 6자리 이내 입력해 주세요.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void onClickCopy(String text) {
		// Below Honeycomb the older text clipboard is used and no toast is shown; from Honeycomb
		// on, the text is stored as a plain-text clip and a toast confirms it.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(text);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        	ClipData clip = ClipData.newPlainText("Text Label", text);
        	clipboard.setPrimaryClip(clip);
			Toast.makeText(getContext(), "복사 되었습니다.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reports this screen state to Adobe Analytics with the member number attached.
		Analytics.trackState("Pet|더보기|추천인코드입력", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
		codePresenter = new RecommendPresenter(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recommend_main, container, false);

		CommonToolbar c_toolbar = view.findViewById(R.id.common_toolbar);
		c_toolbar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		c_toolbar.setOnRightClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// CLEAR_TOP finishes any activities above an existing HomeActivity instead of
				// stacking a new one on top.
				Intent intent = new Intent(getContext(), HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		recommendCodeText = view.findViewById(R.id.edt_recommend_code);
		recommendCountText = view.findViewById(R.id.recomment_count);
		copyButton = view.findViewById(R.id.btn_code_copy);
		recommendCodeInput = view.findViewById(R.id.edt_recommend_code_input);

		codeTextImage = view.findViewById(R.id.img_code_txt);
		codePetImage = view.findViewById(R.id.img_code_pet);
		codeBackground = view.findViewById(R.id.img_code_bg);

		Glide.with(getContext())
				.load(R.drawable.img_code_txt)
				.into(codeTextImage);

		Glide.with(getContext())
				.load(R.drawable.img_code_pet)
				.into(codePetImage);

		// The background is a RelativeLayout, not an ImageView, so a custom ViewTarget sets the
		// loaded drawable as its background.
		Glide.with(getContext())
				.load(R.drawable.img_code_bg)
				.into(new ViewTarget<RelativeLayout, Drawable>(codeBackground) {
					@Override
					public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
						codeBackground.setBackground(resource);
					}
				});

		confirmText = view.findViewById(R.id.tv_confirm);
		confirmText.setOnClickListener(this);

		// When the soft keyboard closes, focus is taken off the input.
		keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new KeyboardVisibilityEventListener() {
			@Override
			public void onVisibilityChanged(boolean isOpen) {
				if (!isOpen) {
					recommendCodeInput.clearFocus();
				}
			}
		});

		copyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickCopy(recommendCodeText.getText().toString());
			}
		});

		// Fetches the user's own code and invite count; the answer comes back to onResult, since
		// this fragment is the callback.
		new PetApiImpl().requestGetRecommend(this);

		return view;
	}

	@Override
	public void onDestroyView() {
		// Unregistering before super.onDestroyView stops the listener from touching
		// recommendCodeInput after the view is torn down.
		if (keyboardUnregistrar != null) {
			keyboardUnregistrar.unregister();
			keyboardUnregistrar = null;
		}
		super.onDestroyView();
	}

	/**
	 * Errors are shown in a dialog with one confirm button, while failures below are shown as a
	 * toast; neither closes the fragment.
	 */
	@Override
	public void onResponseSetRecommendError(String message) {
		new CommonDialog.CommonDialogBuilder(getContext())
				.setMessage(message)
				.setPositiveButton(R.string.confirm, null)
				.show();
	}

	@Override
	public void onResponseSetRecommendFail(String message) {
		Logs2.Logger2.e(logTag, "onResponseSetRecommendFail : " + message);
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
		return;
	}

	@Override
	public void onResponseSetRecommendSuccess() {
		// On success the fragment closes itself only once the success dialog is dismissed, by its
		// button or any other way.
		new CommonDialog.CommonDialogBuilder(getContext())
				.setMessage(R.string.register_success)
				.setPositiveButton(R.string.confirm, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialogInterface) {
						dismiss();
					}
				})
				.show();
	}

	@Override
	protected int getThemeResId() {
		return R.style.AppTheme;
	}

	@Override
	protected void configureWindow(Window window) {
		// Keeps the soft keyboard hidden when the window opens, until the user taps the input.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	public void onResult(@Nullable RecommendResponse result) {
		if(result == null){
			Logs2.Logger2.e(logTag, "result is null");
			return;
		}

		if(!result.isSuccess()){
			Logs2.Logger2.e(logTag, "result is fail : " + result.getMessage());
			return;
		}

		recommendCodeText.setText(result.getData().getSendRecomCd());
		recommendCountText.setText(String.valueOf(result.getData().getInviteCnt()));
	}
}
