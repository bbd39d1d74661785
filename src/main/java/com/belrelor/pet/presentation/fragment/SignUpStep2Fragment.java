/*
 * Second sign-up step screen: it collects a nickname, an email, a dormancy period and consent
 * choices, then sends them as a new sign-up (request 1003) or a member update (1004). When the
 * stored join step is not "0", onCreateView shows loading and runs checkCiMember; CiCheckCallback
 * then calls checkPhoneNumber, and an available phone status calls setupViews to wire the inputs.
 * With step "0", both verification flags are set and setupViews runs at once. Nickname, email,
 * idle-period and consent handlers all funnel into updateConfirmButton, which both enables the
 * confirm button and serves as submitSignUp's final gate. Server replies come back through the
 * RequestResultListener methods, keyed by request code, and onResume refills the form from the
 * session's member info after a short delay.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.belrelor.pet.PetApplication;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.response.ApiGetMemberInfoResponse;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.SignUpActivity;
import com.belrelor.pet.presentation.component.AgreeDialog;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.text.TextValidator;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.IOException;

public class SignUpStep2Fragment extends Fragment implements ApiConstants, View.OnClickListener, RequestResultListener {

	/**
	 * The fields below are bound by ButterKnife.bind in onCreateView and stay null before that, so
	 * no method that touches them may run earlier.
	 */
	@BindView(R.id.vg_step_01)
	public LinearLayout mLlStep1;
	@BindView(R.id.vg_confirm)
	public LinearLayout mConfirmCheck;
	@BindView(R.id.et_nickname)
	public CommonEditTextWithDel mEtNick;
	@BindView(R.id.et_email_id)
	public CommonEditTextWithDel mEtEmailId;
	@BindView(R.id.et_email_domain)
	public CommonEditTextWithDel mEtEmailDomain;
	@BindView(R.id.et_phone_no)
	public TextView etPhoneNo;

	@BindView(R.id.tv_nick_check)
	public TextView mTvNickCheck;
	@BindView(R.id.tv_dupCheck)
	public TextView mTvDupCheck;
	@BindView(R.id.tv_email_check)
	public TextView mTvEmailCheck;
	@BindView(R.id.tv_phone_no_check)
	public TextView textPhoneNoCheck;


	@BindView(R.id.sp_email)
	public Spinner mSpEmail;
	@BindView(R.id.tv_sp_idle_check)
	public TextView mSpIdleCheck;
	@BindView(R.id.tv_gree_all)
	public TextView mTvAgreeAll;
	@BindView(R.id.tv_agree_check)
	public TextView mTvAgreeCheck;

	@BindView(R.id.scroll)
	public ScrollView scroll;
	@BindView(R.id.chk_agree_all)
	public View mChkAgreeAll;
	@BindView(R.id.chk_agree_01)
	public View mChkAgree1;
	@BindView(R.id.chk_agree_02)
	public View mChkAgree2;
	@BindView(R.id.chk_agree_05)
	public View mChkAgree5;
	@BindView(R.id.chkAgreeCollectAll)
	public View chkAgreeCollectAll;
	@BindView(R.id.chkAgreeCollect)
	public View chkAgreeCollect;
	@BindView(R.id.chkDisagreeCollect)
	public View chkDisagreeCollect;
	@BindView(R.id.tv_agree_02)
	public TextView mTvAgree2;
	@BindView(R.id.tv_agree_05)
	public TextView mTvAgree5;
	@BindView(R.id.text_agree_01)
	public TextView mTvAgree1;
	@BindView(R.id.chk_push_agree_01)
	public View mChkPushAgree1;
	@BindView(R.id.chk_push_agree_02)
	public View mChkPushAgree2;
	@BindView(R.id.chk_push_agree_03)
	public View mChkPushAgree3;
	@BindView(R.id.chk_push_agree_04)
	public View mChkPushAgree4;
	@BindView(R.id.tv_push_agree_01)
	public TextView mTvPushAgree1;
	@BindView(R.id.tv_push_agree_02)
	public TextView mTvPushAgree2;
	@BindView(R.id.tv_push_agree_03)
	public TextView mTvPushAgree3;
	@BindView(R.id.tv_push_agree_04)
	public TextView mTvPushAgree4;

	@BindView(R.id.tv_confirm)
	public TextView mTvConfirm;
	@BindView(R.id.btn_toggle_term_01)
	public ImageView btnToggleTerm1;
	@BindView(R.id.btn_toggle_term_02)
	public ImageView btnToggleTerm2;
	@BindView(R.id.btn_toggle_term_05)
	public ImageView btnToggleTerm5;
	@BindView(R.id.wv_term_01)
	public WebView webTerm1;
	@BindView(R.id.wv_term_02)
	public WebView webTerm2;
	@BindView(R.id.wv_term_04)
	public WebView webTerm4;
	@BindView(R.id.wv_term_05)
	public WebView webTerm5;
	@BindView(R.id.vg_term_01)
	public LinearLayout loTerm1;
	@BindView(R.id.vg_term_02)
	public LinearLayout loTerm2;
	@BindView(R.id.vg_term_05)
	public LinearLayout loTerm5;
	@BindView(R.id.vg_term_06)
	public LinearLayout loTerm6;
	@BindView(R.id.vg_push_agree)
	public LinearLayout loTermPush;
	@BindView(R.id.txt_agree)
	public TextView txtAgree;
	@BindView(R.id.llCollectShadow)
	public LinearLayout llCollectShadow;
	@BindView(R.id.llMarketingShadow)
	public LinearLayout llMarketingShadow;

	/**
	 * The idle-period boxes and labels are found by id in setupViews, not bound, so they exist
	 * only once setupViews has run.
	 */
	private CheckBox checkIdle0, checkIdle5, checkIdle3, checkIdle1;
	private TextView labelIdle0, labelIdle5, labelIdle3, labelIdle1;
	private LinearLayout idleContainer;
	private CommonToolbar toolbar;
	/**
	 * Filled on a background thread by advertIdTask. It keeps its empty default if the lookup
	 * throws, and signUp sends whatever it holds at submit time.
	 */
	private String adId = "";
	private UserSession userSession;
	private String referrer = "";
	private MemberService memberApi;
	/**
	 * Held so that onDestroyView can release the keyboard listener registered in onCreateView.
	 */
	private net.yslibrary.android.keyboardvisibilityevent.Unregistrar keyboardUnregistrar;

	/**
	 * Blocks a second confirm tap while a submit is under way. It is set just before submitSignUp
	 * or the agree popup, and cleared by the 1003/1004 callbacks, by a failing gate in
	 * submitSignUp and by showAgreePopup.
	 */
	private boolean submitting = false;
	/**
	 * Becomes true only when the nickname equals the saved one or OnRequestSuccess(1002) arrives.
	 * Every new run of validateNickname sets it to false first, or leaves it false.
	 */
	private boolean nicknameValid = false;
	/**
	 * Package-private because CiCheckCallback writes it. onCreateView sets it directly when the
	 * join step is "0".
	 */
	boolean ciVerified = false;
	private boolean phoneVerified = false;
	private boolean marketingSelected = false;

	/**
	 * The value last read by validateNickname. submitSignUp sends this field, while
	 * PetApplication.SIGNUP_NICKNAME takes the live text of the field.
	 */
	private String nickname = "";
	/**
	 * 9 means no dormancy period has been chosen; while it is 9, updateConfirmButton keeps confirm
	 * disabled and updateIdleState can show the red border. The idle handlers set it to 0, 5, 3 or
	 * 1.
	 */
	private int idleCode = 9;
	/**
	 * Type passed to finishWithResult after a successful modSnsId, where it maps to
	 * CHANGE_SNS_ID_CODE (19).
	 */
	public static String CHANGE_SNS_ID = "C";
	public static int CHANGE_SNS_ID_CODE = 19;
	/**
	 * Compared with statusCd by CiCheckCallback and checkPhoneNumber; a value matching none of
	 * them takes the fallback dialog that finishes the activity.
	 */
	static String STATUS_AVAILABLE = "MCS000";
	static String STATUS_DUPLICATE = "MCS001";
	static String STATUS_DORMANT = "MCS005";
	/**
	 * "Y"/"N" strings, filled from the push boxes in submitSignUp, or from member info in onResume
	 * when that value is non-null.
	 */
	private String smsPushAgree;
	private String emailPushAgree;
	private String hpPushAgree;

	private String termsAgree;              // 약관 동의 여부
	private String privacyUse;              // 개인정보동의 여부
	private String privacySelect;           // 마케팅약관(선택약관) 동의 선택여부
	private String collectAgree;                    // 개인정보 수집 동의 선택 여부
	private String notiPushAgree;           // apppush동의여부
	private String phoneNo;                 // 전화번호
	private String maskedPhoneNo;           // 마스킹형태의 전화번호
	private String socialType;

	/**
	 * Copied from SignUpActivity in onCreate; when it is null, checkCiMember finishes the activity
	 * instead of sending a request.
	 */
	private String ci;
	private boolean keyboardVisible;
	private boolean pushAllAgreed = false;
	/**
	 * Lets the spinner's first selection callback pass without validating the email.
	 */
	private boolean spinnerInitialized = false;
	/**
	 * setupViews sets this just before attaching the nickname watcher, so the next nickname text
	 * change skips the character filter once and then clears the flag.
	 */
	private boolean skipNickFilter = false;
	/**
	 * Never reset once true, so after the marketing notice has been dismissed, or the box checked,
	 * later taps on box 5 toggle it directly.
	 */
	private boolean marketingPopupShown = false;
	private boolean term5Open = false;                    // 마케팅 내용 펼쳐져 있는 상태인지
	private boolean disagreeCollectShown = false;           //수집안함동의 확인 팝업 보여졌는지 여부

	/**
	 * Checks the nickname locally for length, emptiness and allowed characters. It then accepts a
	 * nickname equal to the session's saved one, or starts server check 1002, whose callbacks
	 * finish the decision. Every path ends in updateConfirmButton, so a rejected nickname disables
	 * confirm at once.
	 */
	private void validateNickname() {
		nickname = mEtNick.getText().toString();

		// Length is measured by TextValidator.getTotalLength; a total of 17 or more skips all
		// other checks and shows sign_up_nick_check_3.
		if (TextValidator.getTotalLength(nickname) < 17) {
			if (nickname.length() == 0) {
				mTvNickCheck.setText(getString(R.string.sign_up_nick_null));
				mTvNickCheck.setVisibility(View.VISIBLE);
				mEtNick.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
				nicknameValid = false;
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mEtNick.invalidate();
					}
				});
				updateConfirmButton();
				return;
			}

			// Same character pattern as the live filter in setupViews' TextWatcher; a mismatch
			// keeps nicknameValid false and makes no server call.
			if (!nickname.matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
				mTvNickCheck.setText(getString(R.string.sign_up_petname_pattern_check));
				mTvNickCheck.setVisibility(View.VISIBLE);
				nicknameValid = false;
				mEtNick.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
				updateConfirmButton();
				return;
			}

			// 기존 닉네임과 같으면 중복 체크 생략
			String savedNick = (userSession.getUserInfo() == null || userSession.getUserInfo().getMemberInfo() == null) ? "" : userSession.getUserInfo().getMemberInfo().getNickname();
			// savedNick is empty when the session has no user or member info. An empty nickname
			// has already returned above, so that case always goes to the server check.
			if (nickname.equals(savedNick)) {
				nicknameValid = true;
				mTvNickCheck.setVisibility(View.GONE);
				mEtNick.setBackgroundLine(R.drawable.selector_edit_text);
			}else  {
				mTvNickCheck.setText(getString(R.string.sign_up_nick_null));
				mTvNickCheck.setVisibility(View.GONE);
				nicknameValid = false;

				// Asynchronous: confirm stays disabled until OnRequestSuccess with code 1002 sets
				// nicknameValid and runs updateConfirmButton again.
				memberApi.checkNickName(1002, nickname, this);
				mEtNick.setBackgroundLine(R.drawable.selector_edit_text);
			}

		} else {
			nicknameValid = false;
			mTvNickCheck.setText(getString(R.string.sign_up_nick_check_3));
			mTvNickCheck.setVisibility(View.VISIBLE);
			mEtNick.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
		}
		mEtNick.invalidate();
		updateConfirmButton();
	}

	/**
	 * Keeps the collect-all box and pushAllAgreed in step with the four push boxes: both are set
	 * only when all four are selected, so clearing any one clears them.
	 */
	private void syncPushAgreeAll() {
		if (mChkPushAgree1.isSelected() && mChkPushAgree2.isSelected() && mChkPushAgree3.isSelected() && mChkPushAgree4.isSelected()) {
			chkAgreeCollectAll.setSelected(true);
			pushAllAgreed = true;
		} else {
			chkAgreeCollectAll.setSelected(false);
			pushAllAgreed = false;
		}
	}

	/**
	 * Enables confirm only when each check passes, tested in this order: valid nickname, email id
	 * and domain patterns, CI and phone verification, both required terms, and a chosen idle
	 * period. It returns the same decision, which submitSignUp uses as its gate. Example:
	 * everything passes but idleCode is still 9, so confirm stays disabled and false is returned.
	 */
	private boolean updateConfirmButton() {
		if (!nicknameValid) {
			mTvConfirm.setEnabled(false);
			return false;
		}

		// Tests the raw field text itself rather than the result of validateEmail, so both
		// patterns apply even if validateEmail never ran.
		if (!mEtEmailDomain.getText().toString().matches("^((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$")
				|| !mEtEmailId.getText().toString().matches("^[0-9a-zA-Z]([0-9a-zA-Z-_\\.])*")) {
			mTvConfirm.setEnabled(false);
			return false;
		}

		if(!ciVerified){
			mTvConfirm.setEnabled(false);
			return false;
		}

		if(!phoneVerified){
			mTvConfirm.setEnabled(false);
			return false;
		}

		if (mChkAgree1.isSelected() && mChkAgree2.isSelected()) {
			if (idleCode == 9) {
				mTvConfirm.setEnabled(false);
				return false;
			} else {
				mTvConfirm.setEnabled(true);
				return true;
			}
		} else {
			mTvConfirm.setEnabled(false);
			return false;
		}
	}

	//휴면계정선택 확인
	private boolean validateIdleSelection() {
		// Shows the red idle warning while the code is 9 and clears it once any period is chosen.
		if (idleCode == 9) {
			updateIdleState(true);
			return false;
		} else {
			updateIdleState(false);
			return true;
		}
	}

	/**
	 * Works as an accordion: opening term 1 first collapses terms 1, 2 and 5 through
	 * hideTermWebViews, and tapping it while open only collapses it.
	 */
	@OnClick(R.id.btn_toggle_term_01)
	public void toggleTerm1() {
		if (webTerm1.getVisibility() == View.VISIBLE) {
			webTerm1.setVisibility(View.GONE);
			btnToggleTerm1.setSelected(false);
		} else {
			hideTermWebViews();
			webTerm1.setVisibility(View.VISIBLE);
			btnToggleTerm1.setSelected(true);
		}
	}

	/**
	 * Same accordion toggle, for term 2.
	 */
	@OnClick(R.id.btn_toggle_term_02)
	public void toggleTerm2() {
		if (webTerm2.getVisibility() == View.VISIBLE) {
			webTerm2.setVisibility(View.GONE);
			btnToggleTerm2.setSelected(false);
		} else {
			hideTermWebViews();
			webTerm2.setVisibility(View.VISIBLE);
			btnToggleTerm2.setSelected(true);
		}
	}

	@OnClick(R.id.btn_toggle_term_04)
	public void toggleTerm4() {}

	/**
	 * Same accordion toggle for term 5, with its open state also kept in term5Open, which onClick
	 * reads when deciding whether to show the marketing notice.
	 */
	@OnClick(R.id.btn_toggle_term_05)
	public void toggleTerm5() {
		if (webTerm5.getVisibility() == View.VISIBLE) {
			webTerm5.setVisibility(View.GONE);
			btnToggleTerm5.setSelected(false);
			term5Open = false;
		} else {
			hideTermWebViews();
			webTerm5.setVisibility(View.VISIBLE);
			btnToggleTerm5.setSelected(true);
			term5Open = true;
		}
	}

	/**
	 * Package-private because CiCheckCallback calls it. It does nothing when the fragment is
	 * detached or the activity is finishing, and only a BaseActivity2 host has a loading dialog to
	 * hide.
	 */
	final void hideLoading() {
		if (getActivity() == null) return;
		if (!getActivity().isFinishing()) {
			if (getActivity() instanceof BaseActivity2) {
				((BaseActivity2)getActivity()).hideLoadingDialog();
			}
		}
	}


	//키보드내림
	private void hideKeyboard() {
		// Hides the soft keyboard for each of the three text inputs; it needs an attached activity
		// for getSystemService.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEtNick.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(mEtEmailId.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(mEtEmailDomain.getWindowToken(), 0);
	}



	//회원정보 update
	private void submitSignUp() {
		// Loading is shown before the gate, so each exit below must end it: the failing gate hides
		// it here, and the request paths hide it in the request callbacks.
		showLoading();
		// The gate runs again at submit time because the agree popup's next button calls this
		// method later, after the form may have changed.
		if (updateConfirmButton()) {
			String emailId = mEtEmailId.getText().toString();
			String emailDomain = mEtEmailDomain.getText().toString();
			String loginType = UserSession.getInstance().getSnsChannel();
			PetApplication.SIGNUP_NICKNAME = mEtNick.getText().toString();
			// The consent boxes are turned into "Y"/"N" strings here, which overwrites any values
			// onResume loaded from member info with what is on screen.
			termsAgree = mChkAgree1.isSelected() ? "Y" : "N";
			privacyUse = mChkAgree2.isSelected() ? "Y" : "N";
			privacySelect = mChkAgree5.isSelected() ? "Y" : "N";
			collectAgree = chkAgreeCollect.isSelected() ? "Y" : "N";
			notiPushAgree = mChkPushAgree1.isSelected() ? "Y" : "N";
			smsPushAgree = mChkPushAgree2.isSelected() ? "Y" : "N";
			emailPushAgree = mChkPushAgree3.isSelected() ? "Y" : "N";
			hpPushAgree = mChkPushAgree4.isSelected() ? "Y" : "N";


			//전화번호 하이픈 빼기
			String phoneNo = etPhoneNo.getText().toString().trim();

			try {
				// Removes every hyphen from the shown number, e.g. "123-4567-8901" becomes
				// "12345678901".
				phoneNo = phoneNo.replaceAll("-", "");
			} catch (Exception e){
				e.printStackTrace();
			}

			// With no stored join step, a new sign-up (1003) is sent and needs the SNS key. Any
			// other step sends a member update (1004) without it.
			if (AppPreferences.getPreferenceJoinStep().equals("")) {
				if (userSession.getSnsKey() != null)
					memberApi.signUp(1003, userSession.getSnsKey(), nickname, emailId, emailDomain, idleCode, loginType, phoneNo, privacySelect, collectAgree, notiPushAgree, smsPushAgree, emailPushAgree, hpPushAgree, adId, referrer, ci, this);
				else {
					// Without an SNS key, no request is sent and only a toast and the hidden
					// loader follow.
					Toast.makeText(getActivity(), "SNS 로그인 오류", Toast.LENGTH_SHORT).show();
					hideLoading();
				}
			} else {
				// The result comes back through the same RequestResultListener callbacks, under
				// code 1004.
				memberApi.userModify(1004, nickname, emailId, emailDomain, idleCode, phoneNo, privacySelect, collectAgree, notiPushAgree, smsPushAgree, emailPushAgree, hpPushAgree, this);
			}

		} else {
			hideLoading();
			submitting = false;
		}


	}

	//idleClear
	private void clearIdleChecks() {
		// The four idle boxes are separate CheckBoxes, so every handler clears all of them and
		// then checks one, keeping them mutually exclusive by hand.
		checkIdle0.setChecked(false);
		checkIdle5.setChecked(false);
		checkIdle3.setChecked(false);
		checkIdle1.setChecked(false);
	}

	//약관 내용 모두 접기
	private void hideTermWebViews() {
		// Collapses terms 1, 2 and 5 and clears their toggle buttons' selected state; term 4 is
		// not touched.
		webTerm1.setVisibility(View.GONE);
		btnToggleTerm1.setSelected(false);
		webTerm2.setVisibility(View.GONE);
		btnToggleTerm2.setSelected(false);
		webTerm5.setVisibility(View.GONE);
		btnToggleTerm5.setSelected(false);
	}

	//약관동의 팝업
	private void showAgreePopup() {
		// The next button submits anyway through submitSignUp, whose gate still applies, while the
		// agree button scrolls to txtAgree so the terms can be reviewed.
		AgreeDialog.AgreeDialogBuilder dialog = new AgreeDialog.AgreeDialogBuilder(getActivity());
		dialog.setNegativeButton(getString(R.string.agree_popup_next), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				submitSignUp();
			}
		});

		dialog.setPositiveButton(getString(R.string.agree_popup_agree), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				scrollToView(txtAgree, scroll);
			}
		});
		dialog.show();
		// show returns without waiting for a choice, so submitting is reset at once and a later
		// confirm tap starts over; the next-button path calls submitSignUp without setting it
		// again.
		submitting = false;
	}

	//나가기 경고창
	private void showCancelDialog() {
		// Yes leaves through exitSignUp, which forwards to the activity's back handling; No only
		// closes the dialog.
		CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(getActivity());
		dialog.setMessage(R.string.dialog_sign_up_step_cancel);
		dialog.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.setPositiveButton(getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitSignUp();
					}
				});
		dialog.show();
	}

	//로딩창 보이기
	private void showLoading() {
		// Shows the activity's loading dialog for BaseActivity2 hosts; each completion path must
		// call hideLoading afterwards.
		if (!getActivity().isFinishing() && getActivity() != null) {
			if (getActivity() instanceof BaseActivity2) {
				((BaseActivity2)getActivity()).showLoadingDialog(null);
			}
		}
	}

	//종료
	private void exitSignUp() {
		getActivity().onBackPressed();
	}


	//onBackPress
	public void onBackPressed() {
	}

	/**
	 * 1003 and 1004 clear submitting so the user can retry. 1002 shows the duplicate message, and
	 * nicknameValid stays false from validateNickname.
	 */
	@Override
	public void OnRequestError(int code, String message) {

		switch (code) {
			case 1003:
			case 1004:
				Logger2.d("dev", "회원가입 실패");
				hideLoading();
				submitting = false;
				break;
			case 1002:
				Logger2.d("dev", "중복 닉네임");
				mTvNickCheck.setVisibility(View.VISIBLE);
				mTvNickCheck.setText(R.string.sign_up_nick_check_dup_pop);
				break;
			// Shows a network-error dialog whose confirm calls this fragment's onBackPressed, and
			// only while the activity is not finishing.
			case 1934:
				CommonDialog.CommonDialogBuilder dialog;
				dialog = new CommonDialog.CommonDialogBuilder(getContext());
				dialog
						.setMessage(R.string.network_error)
						.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onBackPressed();
							}
						})
						.setCancelable(false);
				if (!getActivity().isFinishing()) {
					dialog.show();
				}
		}
	}

	@Override
	public void OnRequestProcessError(int code, String message) {

		// Server-side rejections of 1003/1004 show the server's own message, then hide loading and
		// allow another submit; every other code is ignored here.
		switch (code) {
			case 1003:
			case 1004:
				CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(getContext());
				dialog
						.setMessage(message)
						.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onBackPressed();
							}
						})
						.setCancelable(false);
				if (!getActivity().isFinishing()) {
					dialog.show();
				}
				hideLoading();
				submitting = false;
				break;
		}
	}

	@Override
	public void OnRequestFail(int requestCode, int responseCode) {
		// Codes 1003, 1002 and 1934 show a network-error dialog, and of those only 1003 clears
		// submitting. Every other code, 1004 included, only hides loading and clears submitting
		// with no dialog.
		switch (requestCode) {
			case 1003:
			case 1002:
			case 1934:
				hideLoading();
				if (requestCode == 1003) submitting = false;
				CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(getContext());
				dialog
						.setMessage(R.string.network_error)
						.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onBackPressed();
							}
						})
						.setCancelable(false);
				if (!getActivity().isFinishing()) {
					dialog.show();
				}
				break;
			default:
				hideLoading();
				submitting = false;
				break;
		}
	}

	@Override
	public void OnRequestSuccess(int requestCode) {
		// For 1003/1004, a stored join step of "2" shows a completion dialog whose confirm fetches
		// home info and, if it arrives, switches the activity to fragment 4; any other step
		// switches to fragment 2 at once. Code 1002 marks the nickname valid and re-runs the gate.
		switch (requestCode) {
			case 1003:
			case 1004:
				Logger2.d("dev", "step 2 이동");
				if (AppPreferences.getPreferenceJoinStep().equals("2")) {
					new CommonDialog.CommonDialogBuilder(getActivity()).setMessage("기존 회원 정보로 회원가입이 완료 되었습니다")
							.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									new HomeRequests().requestHomeInfo(new ResultCallback<HomeInfo>() {
										@Override
										public void onResult(HomeInfo homeInfo) {
											if (homeInfo != null) {
												// Checked again because the home request returns
												// later, and the fragment may have been detached by
												// then.
												if (SignUpStep2Fragment.this.getActivity() != null)
													((SignUpActivity)SignUpStep2Fragment.this.getActivity()).changeFragment(4);
											}
										}
									});
								}
							}).show();
				} else {
					((SignUpActivity) getActivity()).changeFragment(2);
				}

				//회원가입 완료
				hideLoading();
				// Loading is hidden right after the dialog is shown or the fragment is switched,
				// not after the home request returns.
				submitting = false;
				break;
			case 1002:
				Logger2.d("dev", "사용가능한 닉네임");
				mTvNickCheck.setVisibility(View.GONE);
				nicknameValid = true;
				updateConfirmButton();
				break;
			default:
				break;
		}

	}

	/**
	 * One click handler for every consent box, its label and the confirm button, all registered in
	 * setupViews; each click first hides the keyboard.
	 */
	@Override
	public void onClick(View v) {
		hideKeyboard();
		switch (v.getId()) {
			// Agreeing and disagreeing to collection are mutually exclusive, and agreeing hides
			// llCollectShadow.
			case R.id.chkAgreeCollect:
			case R.id.textAgreeCollect:
				if (chkDisagreeCollect.isSelected()) {
					chkDisagreeCollect.setSelected(false);
				}
				chkAgreeCollect.setSelected(true);
				llCollectShadow.setVisibility(View.GONE);
				break;
			case R.id.chkDisagreeCollect:
			case R.id.textDisagreeCollect:
				if (chkAgreeCollect.isSelected()) {
					chkAgreeCollect.setSelected(false);
				}
				chkDisagreeCollect.setSelected(true);
				// Disagreeing shows llCollectShadow and clears the collect-all box and all four
				// push boxes, then shows the notice dialog while disagreeCollectShown is false.
				llCollectShadow.setVisibility(View.VISIBLE);
				// 수집안함동의 변경 - 체크해제로
				chkAgreeCollectAll.setSelected(false);
				mChkPushAgree1.setSelected(false);
				mChkPushAgree2.setSelected(false);
				mChkPushAgree3.setSelected(false);
				mChkPushAgree4.setSelected(false);
				if (!disagreeCollectShown) {
					try {
						if (!getActivity().isFinishing()) {
							new CommonDialog.CommonDialogBuilder(getActivity()).setMessage(R.string.set_app_sellect_disagree_desc)
									.setPositiveButton(R.string.confirm, null)
									.setOnDismissListener(new DialogInterface.OnDismissListener() {
										@Override
										public void onDismiss(DialogInterface dialog) {
											dialog.dismiss();
										}
									})
									.show();
						}
					} catch(Exception e){e.printStackTrace();}
				}
				break;

			case R.id.chk_agree_01:
			case R.id.text_agree_01:
				// Each required term toggles on its own, and mChkAgreeAll follows as the AND of
				// terms 1 and 2; marketing box 5 plays no part in it.
				mChkAgree1.setSelected(!mChkAgree1.isSelected());
				mChkAgreeAll.setSelected(mChkAgree1.isSelected() && mChkAgree2.isSelected());
				refreshAgreeState();
				updateConfirmButton();
				break;
			case R.id.chk_agree_02:
			case R.id.tv_agree_02:
				mChkAgree2.setSelected(!mChkAgree2.isSelected());
				mChkAgreeAll.setSelected(mChkAgree1.isSelected() && mChkAgree2.isSelected());
				refreshAgreeState();
				updateConfirmButton();
				break;
			case R.id.chk_agree_05:
			case R.id.tv_agree_05:
				// The first attempt to check box 5, with term 5 collapsed, only shows a notice and
				// leaves the box unchecked. Dismissing the notice marks it as seen and expands
				// term 5, so later taps go to the else branch and toggle.
				if (!term5Open && !mChkAgree5.isSelected() && !marketingPopupShown) {                         //마케팅약관-처음 체크시도에만 팝업
					try {
						if (!getActivity().isFinishing()) {
							mChkAgree5.setSelected(false);
							new CommonDialog.CommonDialogBuilder(getActivity()).setMessage(R.string.sign_up_collect_agree_popup)
									.setPositiveButton(R.string.confirm, null)
									.setOnDismissListener(new DialogInterface.OnDismissListener() {
										@Override
										public void onDismiss(DialogInterface dialog) {
											marketingPopupShown = true;                                             //처음 팝업
											term5Open = true;
											dialog.dismiss();
											toggleTerm5();
										}
									})
									.show();
						}
					} catch (Exception e){
						e.printStackTrace();
					}
				} else {
					// marketingSelected is computed from the state before the toggle, so it ends
					// up equal to the box's new selected state.
					marketingSelected = !mChkAgree5.isSelected();
					mChkAgree5.setSelected(!mChkAgree5.isSelected());

					// 마케팅하위동의와 상단수집전체동의 변경
					// 마케팅 - 체크해제 - 하위동의전체해제
					if (!marketingSelected) {
						chkAgreeCollectAll.setSelected(false);
						chkAgreeCollect.setSelected(false);
						chkDisagreeCollect.setSelected(false);
						mChkPushAgree1.setSelected(false);
						mChkPushAgree2.setSelected(false);
						mChkPushAgree3.setSelected(false);
						mChkPushAgree4.setSelected(false);
					}

					// 마케팅 - 체크/체크해제에 따른 쉐도우 show/hide
					if (!marketingSelected) {  // 체크해제
						llCollectShadow.setVisibility(View.GONE);
						llMarketingShadow.setVisibility(View.VISIBLE);
					} else { // 체크
						// Checking marketing shows llCollectShadow until a collection choice is
						// made (agreeing at chkAgreeCollect hides it again) and hides
						// llMarketingShadow.
						marketingPopupShown = true;
						llCollectShadow.setVisibility(View.VISIBLE);
						llMarketingShadow.setVisibility(View.GONE);
					}

					refreshAgreeState();
				}
				break;
			case R.id.chkAgreeCollectAll:
			case R.id.textAgreeCollectAll:
				// pushAllAgreed takes the opposite of the box's state before the toggle, and all
				// four push boxes copy it. Example: the box is off, the user taps, pushAllAgreed
				// becomes true and all four are selected.
				pushAllAgreed = !chkAgreeCollectAll.isSelected();
				chkAgreeCollectAll.setSelected(!chkAgreeCollectAll.isSelected());                            //수집동의전체
				mChkPushAgree1.setSelected(pushAllAgreed);                                          //수집동의하위-노티푸시
				mChkPushAgree2.setSelected(pushAllAgreed);                                         //SMS발송동의
				mChkPushAgree3.setSelected(pushAllAgreed);                                         //이메일발송여부
				mChkPushAgree4.setSelected(pushAllAgreed);                                         //수집hp수집동의여부
				break;
			case R.id.tv_gree_all:
			case R.id.chk_agree_all:
				// Toggles only the two required terms; box 5 and the push boxes keep their
				// on-screen state, while marketingSelected and pushAllAgreed only record the new
				// value.
				mChkAgreeAll.setSelected(!mChkAgreeAll.isSelected());                              //전체동의
				mChkAgree1.setSelected(mChkAgreeAll.isSelected());                                 //이용약관
				mChkAgree2.setSelected(mChkAgreeAll.isSelected());                                 //개인정보활용
				marketingSelected = mChkAgreeAll.isSelected();
				pushAllAgreed = mChkAgreeAll.isSelected();
				refreshAgreeState();
				updateConfirmButton();
				break;

			case R.id.chk_push_agree_01:
			case R.id.tv_push_agree_01:                                                             // 수집동의하위 - 노티푸시
				mChkPushAgree1.setSelected(!mChkPushAgree1.isSelected());
				// Each push box toggles on its own, after which syncPushAgreeAll recomputes the
				// collect-all box.
				syncPushAgreeAll();
				break;

			case R.id.chk_push_agree_02:
			case R.id.tv_push_agree_02:                                                             // SMS발송여부
				mChkPushAgree2.setSelected(!mChkPushAgree2.isSelected());
				syncPushAgreeAll();
				break;

			case R.id.chk_push_agree_03:
			case R.id.tv_push_agree_03:                                                             // 이메일발송여부
				mChkPushAgree3.setSelected(!mChkPushAgree3.isSelected());
				syncPushAgreeAll();
				break;

			case R.id.chk_push_agree_04:
			case R.id.tv_push_agree_04:                                                             // 휴대전화수집동의
				mChkPushAgree4.setSelected(!mChkPushAgree4.isSelected());
				syncPushAgreeAll();
				break;

			case R.id.tv_confirm:
					// Ignored while a submit is in flight. With marketing checked, the user must
					// also agree to collection and select at least one push box; each failing case
					// shows its notice and returns without setting submitting.
					if (!submitting) {
						// 마케팅동의 체크하고, 수집동의를 체크하지 않으면 안내
						if (mChkAgree5.isSelected() && !chkAgreeCollect.isSelected()) {
							try {
								if (!getActivity().isFinishing()) {
									new CommonDialog.CommonDialogBuilder(getActivity())
											.setMessage(R.string.sign_up_check_collect)
											.setPositiveButton(R.string.confirm, null)
											.setOnDismissListener(new DialogInterface.OnDismissListener() {
												@Override
												public void onDismiss(DialogInterface dialog) {
													dialog.dismiss();
												}
											})
											.show();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							return;
						}
						// 마케팅동의 체크하고, 수집동의를 체크하면 푸시동의가 될 때까지만 붙잡아둠.
						else if (mChkAgree5.isSelected() && chkAgreeCollect.isSelected() && !mChkPushAgree1.isSelected() && !mChkPushAgree2.isSelected() && !mChkPushAgree3.isSelected() && !mChkPushAgree4.isSelected()) {
							try {
								if (!getActivity().isFinishing()) {
									new CommonDialog.CommonDialogBuilder(getActivity())
											.setMessage(R.string.sign_up_check_noti)
											.setPositiveButton(R.string.confirm, null)
											.setOnDismissListener(new DialogInterface.OnDismissListener() {
												@Override
												public void onDismiss(DialogInterface dialog) {
													dialog.dismiss();
												}
											})
											.show();
								}
							} catch (Exception e){
								e.printStackTrace();
							}
							return;
						}
						submitting = true;

						//회원가입 혹은 회원정보 업데이트 진행
						if (mChkAgree5.isSelected() && (mChkPushAgree1.isSelected() || mChkPushAgree2.isSelected())) {
							submitSignUp();
						}else       // 전체 동의 체크여부 팝업
							showAgreePopup();
					}
					break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		advertIdTask.execute();
		phoneNo = ((SignUpActivity) getActivity()).getmPhoneNo();
		ci = ((SignUpActivity) getActivity()).getmCi();
		((SignUpActivity) getActivity()).getmName();
		socialType = ((SignUpActivity) getActivity()).getmSocialType();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sign_up_process_02_main, container, false);
		Analytics.trackState("Pet|회원가입|2단계", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

		// Binds the @BindView fields, so everything from here on may use them.
		ButterKnife.bind(this, view);
		// Confirm starts disabled; apart from this line, only updateConfirmButton changes its
		// enabled state.
		mTvConfirm.setEnabled(false);
		view.findViewById(R.id.tv_more_agree);
		view.findViewById(R.id.v_more_agree);
		memberApi = new MemberService();
		userSession = UserSession.getInstance();

		// When the keyboard closes, a focused nickname field is validated and every input loses
		// focus, which also fires the email fields' focus-loss validation once setupViews has
		// wired them.
		keyboardUnregistrar = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
			@Override
			public void onVisibilityChanged(boolean isOpen) {
				keyboardVisible = isOpen;

				// 커서 보여주기
				mEtNick.setCursorVisible(isOpen);
				mEtEmailId.setCursorVisible(isOpen);
				mEtEmailDomain.setCursorVisible(isOpen);

				if (!isOpen) {

					if (mEtNick.hasFocus()) {
						validateNickname();
					} else if (!mEtEmailDomain.hasFocus() && !mEtEmailId.hasFocus()) {
						etPhoneNo.hasFocus();
					}
					mEtNick.clearFocus();
					mEtEmailId.clearFocus();
					mEtEmailDomain.clearFocus();
					etPhoneNo.clearFocus();
				}
			}
		});


		referrer = AppPreferences.getReferrer();

		Logger2.d("dev", "test adid = " + adId);
		Logger2.d("dev", "referrer : " + referrer);

		// Join step "0" skips both remote checks: the CI and phone flags are set and the views are
		// wired at once. Any other step goes checkCiMember, then CiCheckCallback, then
		// checkPhoneNumber, then setupViews.
		if (!AppPreferences.getPreferenceJoinStep().equals("0")) {
			checkCiMember(view);
		} else {
			ciVerified = true;
			phoneVerified = true;
			setupViews(view);
		}
		return view;
	}

	/**
	 * Fetches the advertising id off the main thread into adId, which keeps its empty default
	 * after any caught exception. submitSignUp reads adId directly, so a submit before this task
	 * finishes sends the empty value.
	 */
	public AsyncTask<Void, Void, String> advertIdTask = new AsyncTask<Void, Void, String>() {
		@Override
		protected String doInBackground(Void... params) {
			try {
				AdvertisingIdClient.Info mAdInfo = AdvertisingIdClient.getAdvertisingIdInfo(getActivity().getApplicationContext());
				adId = mAdInfo.getId();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
				e.printStackTrace();
			}
			return adId;
		}
		@Override
		protected void onPostExecute(String adId) {
			Logger2.d("dev", "test adid = " + adId);
		}
	};




	@Override
	public void onDestroyView() {
		// Unregisters the keyboard listener together with the view, because its callback touches
		// the bound views.
		if (keyboardUnregistrar != null) {
			keyboardUnregistrar.unregister();
			keyboardUnregistrar = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Cancels the advertising-id lookup with the fragment; a cancelled AsyncTask calls
		// onCancelled instead of onPostExecute.
		advertIdTask.cancel(true);
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// After 20 ms, scrolls to the top and, when the session holds member info, refills the
		// nickname, email, idle period and consents from it and validates them again; without
		// member info nothing is filled in.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (getActivity() != null)
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							scroll.scrollTo(0, 0);
							if (userSession.getUserInfo() != null && userSession.getUserInfo().getMemberInfo() != null) {
								MemberInfo memberInfo = userSession.getUserInfo().getMemberInfo();
								mEtNick.setText(memberInfo.getNickname());
								// The text equals the session's saved nickname, so
								// validateNickname accepts it without a 1002 request.
								validateNickname();

								// set email
								if (memberInfo.getEmail() != null && memberInfo.getEmail().split("@").length > 1) {
									String emailId;
									emailId = memberInfo.getEmail().split("@")[0];
									mEtEmailId.setText(memberInfo.getEmail().split("@")[0]);
									String domain = memberInfo.getEmail().split("@")[1];
									mEtEmailDomain.setText(memberInfo.getEmail().split("@")[1]);
									if (mEtEmailId.getText().length() > 0 && mEtEmailDomain.getText().length() > 0)
										validateEmail();
								}

								// set idle option
								try {
									// Any exception here, including an unparsable period, leaves
									// idleCode at its previous value.
									idleCode = Integer.parseInt(memberInfo.getDormancyPeriod());
									clearIdleChecks();
									// Values other than 0, 5, 3 and 1 leave all four boxes
									// unchecked while idleCode keeps the parsed value.
									switch (idleCode) {
										case 0:
											checkIdle0.setChecked(true);
											break;
										case 5:
											checkIdle5.setChecked(true);
											break;
										case 3:
											checkIdle3.setChecked(true);
											break;
										case 1:
											checkIdle1.setChecked(true);
											break;
									}
								} catch (Exception ignored) {
								}

								//약관설정
								termsAgree = memberInfo.getAcceptTerms();
								privacyUse = memberInfo.getPrivacyUse();
								// Optional consents overwrite their fields only when present and
								// otherwise keep the earlier values; termsAgree and privacyUse are
								// overwritten every time.
								if (memberInfo.getPrivacySelectYn() != null) privacySelect = memberInfo.getPrivacySelectYn();
								if (memberInfo.getPrivateCollectYn() != null) collectAgree = memberInfo.getPrivateCollectYn();
								if (memberInfo.getPrivateNotiYn() != null) notiPushAgree = memberInfo.getPrivateNotiYn();
								if (memberInfo.getPrivateSmsYn() != null) smsPushAgree = memberInfo.getPrivateSmsYn();
								if (memberInfo.getPrivateEmailYn() != null) emailPushAgree = memberInfo.getPrivateEmailYn();
								if (memberInfo.getPrivateHpYn() != null) hpPushAgree = memberInfo.getPrivateHpYn();

								// A box is selected only for an exact "Y"; null, empty or any
								// other value leaves it unselected.
								mChkAgree1.setSelected(!TextUtils.isEmpty(termsAgree) && termsAgree.equals("Y"));
								mChkAgree2.setSelected(!TextUtils.isEmpty(privacyUse) && privacyUse.equals("Y"));
								mChkAgree5.setSelected(!TextUtils.isEmpty(privacySelect) && privacySelect.equals("Y"));

								chkAgreeCollect.setSelected(!TextUtils.isEmpty(collectAgree) && collectAgree.equals("Y"));          // 개인정보 수집여부
								// Collect-all is selected only when all four push values are "Y",
								// the same rule syncPushAgreeAll applies.
								chkAgreeCollectAll.setSelected(!TextUtils.isEmpty(notiPushAgree) && notiPushAgree.equals("Y")
										&& !TextUtils.isEmpty(smsPushAgree) && smsPushAgree.equals("Y")
										&& !TextUtils.isEmpty(emailPushAgree) && emailPushAgree.equals("Y")
										&& !TextUtils.isEmpty(hpPushAgree) && hpPushAgree.equals("Y"));              // 전체-개인정보 수집동의 : 노티푸시/SMS/이메일/휴대전화
								mChkPushAgree1.setSelected(!TextUtils.isEmpty(notiPushAgree) && notiPushAgree.equals("Y"));
								mChkPushAgree2.setSelected(!TextUtils.isEmpty(smsPushAgree) && smsPushAgree.equals("Y"));
								mChkPushAgree3.setSelected(!TextUtils.isEmpty(emailPushAgree) && emailPushAgree.equals("Y"));
								mChkPushAgree4.setSelected(!TextUtils.isEmpty(hpPushAgree) && hpPushAgree.equals("Y"));

								mChkAgreeAll.setSelected(mChkAgree1.isSelected() && mChkAgree2.isSelected());      //필수약관 체크

								// 마케팅 - 체크해제에 따른 쉐도우 hide
								if (mChkAgree5 != null) {
									if (!mChkAgree5.isSelected()) {
										// The marketing shadow is shown whenever box 5 is
										// unchecked and hidden when it is checked.
										llMarketingShadow.setVisibility(View.VISIBLE);
									} else {
										llMarketingShadow.setVisibility(View.GONE);
									}
								}

								refreshAgreeState();
								updateConfirmButton();
							}
						}
					});
			}
		}, 20);
	}



	/**
	 * Wires the inputs once the CI and phone checks have passed or been skipped. This covers the
	 * nickname filter and focus validation, the email fields and domain spinner, the idle boxes,
	 * consent click routing, the toolbar back button, the saved session email and the three terms
	 * pages. It must run after ButterKnife.bind because it touches bound views.
	 */
	private void setupViews(View view) {
		skipNickFilter = true;
		etPhoneNo.setText(phoneNo);

		// Touching the scroll view hides the keyboard and drops phone focus; returning false lets
		// the scroll go on.
		scroll.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				etPhoneNo.setCursorVisible(false);
				etPhoneNo.clearFocus();
				return false;
			}
		});

		mEtNick.addTextChangedListener(new TextWatcher() {
			private String previousText;
			private int cursorPosition;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Records the text with the inserted run removed, to restore if the filter rejects
				// it. Example: typing "#" into "ab" at index 2 gives currentText "#" and
				// previousText "ab", with cursorPosition 2.
				cursorPosition = start;
				String currentText = s.toString().substring(start, start + count);
				previousText = s.toString().replace(currentText, "");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The first change after setupViews skips the filter once and clears the flag.
				if (!skipNickFilter) {
					String filter = mEtNick.getText().toString();
					if (!filter.matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
						Toast.makeText(getActivity(), getString(R.string.no_special_char), Toast.LENGTH_SHORT).show();
						// edit text를 recover
						mEtNick.removeTextChangedListener(this);
						mEtNick.setText(previousText);
						mEtNick.setSelection(cursorPosition);
						mEtNick.addTextChangedListener(this);
					}
				} else {
					skipNickFilter = false;
				}
			}
		});

		mEtNick.setEditTextFocusListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// Losing focus re-runs the full nickname check, including the server request.
					if (!hasFocus) {
						// losing focus
						validateNickname();
					}
				}
		});

		mEtEmailId.setEditTextFocusListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// losing focus
					validateEmail();
				}
			}
		});

		mEtEmailDomain.setEditTextFocusListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// losing focus
					validateEmail();
				}
				// clear text when focused && spinner select 먼저
				if (hasFocus && mSpEmail.getSelectedItemPosition() == 0) {
					// At spinner position 0 the domain field is editable, and focusing it clears
					// any previous text.
					mEtEmailDomain.setText("");
				}
			}
		});
		mTvDupCheck.setOnClickListener(this);
		mTvConfirm.setOnClickListener(this);

		// Touching the confirm area while confirm is disabled shows the red idle warning if no
		// period is chosen; returning false lets the touch go on to the button.
		mConfirmCheck.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!mTvConfirm.isEnabled()) {
					updateIdleState(true);
				}
				return false;
			}
		});

		mSpEmail = view.findViewById(R.id.sp_email);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_email, getActivity().getResources().getStringArray(R.array.email_domain));
		mSpEmail.setAdapter(adapter);

		// 키보드내림
		mSpEmail.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard();
				return false;
			}
		});

		// spinner 값 지정했을때 설정
		mSpEmail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Choosing any entry after the first copies it into the domain field and locks the
				// field; position 0 unlocks it.
				if (position > 0) {
					mEtEmailDomain.clearFocus();
					mEtEmailDomain.setText(parent.getItemAtPosition(position).toString());
					mEtEmailDomain.setEnabled(false);
				} else {
					mEtEmailDomain.setEnabled(true);
				}

				// onSelectListener초기 호출시 check안하도록.
				if (spinnerInitialized) {
					validateEmail();
				} else {
					// The spinner reports its first selection once after the adapter is set; that
					// call only sets this flag, so an untouched form shows no email error.
					spinnerInitialized = true;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		// 전체동의/동의
		mChkAgreeAll.setOnClickListener(this);

		// 휴면계정 이전화면 저장값 복원
		idleContainer = view.findViewById(R.id.llIdle);
		checkIdle0 = view.findViewById(R.id.imgRadio0);
		checkIdle5 = view.findViewById(R.id.imgRadio5);
		checkIdle3 = view.findViewById(R.id.imgRadio3);
		checkIdle1 = view.findViewById(R.id.imgRadio1);
		labelIdle0 = view.findViewById(R.id.textRadio0);
		labelIdle5 = view.findViewById(R.id.textRadio5);
		labelIdle3 = view.findViewById(R.id.textRadio3);
		labelIdle1 = view.findViewById(R.id.textRadio1);

		// Restores the box matching idleCode; with the default 9 nothing matches and no box is
		// checked.
		clearIdleChecks();

		switch (idleCode) {
			case 0:
				checkIdle0.setChecked(true);
				break;
			case 5:
				checkIdle5.setChecked(true);
				break;
			case 3:
				checkIdle3.setChecked(true);
				break;
			case 1:
				checkIdle1.setChecked(true);
				break;
		}

		// Labels and boxes share one pattern: clear all, check one, store its code, refresh the
		// warning border and re-run the gate.
		labelIdle0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle0.setChecked(true);
				idleCode = 0;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		labelIdle5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle5.setChecked(true);
				idleCode = 5;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		labelIdle3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle3.setChecked(true);
				idleCode = 3;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		labelIdle1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle1.setChecked(true);
				idleCode = 1;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		// A CheckBox toggles itself before onClick runs, so clearing all boxes and checking this
		// one again keeps a tapped, already-checked box checked.
		checkIdle0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle0.setChecked(true);
				idleCode = 0;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		checkIdle5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle5.setChecked(true);
				idleCode = 5;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		checkIdle3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle3.setChecked(true);
				idleCode = 3;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		checkIdle1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clearIdleChecks();
				checkIdle1.setChecked(true);
				idleCode = 1;
				validateIdleSelection();
				updateConfirmButton();
			}
		});

		// Sends every consent box and label to onClick, which has a case for each of these ids.
		mChkAgreeAll.setOnClickListener(this);
		mChkAgree1.setOnClickListener(this);
		mChkAgree2.setOnClickListener(this);
		mChkAgree5.setOnClickListener(this);

		chkAgreeCollect.setOnClickListener(this);
		chkDisagreeCollect.setOnClickListener(this);
		chkAgreeCollectAll.setOnClickListener(this);

		mTvAgreeAll.setOnClickListener(this);
		mTvAgree1.setOnClickListener(this);
		mTvAgree2.setOnClickListener(this);
		mTvAgree5.setOnClickListener(this);

		mChkPushAgree1.setOnClickListener(this);
		mChkPushAgree2.setOnClickListener(this);
		mChkPushAgree3.setOnClickListener(this);
		mChkPushAgree4.setOnClickListener(this);
		mTvPushAgree1.setOnClickListener(this);
		mTvPushAgree2.setOnClickListener(this);
		mTvPushAgree3.setOnClickListener(this);
		mTvPushAgree4.setOnClickListener(this);


		// Common Toolbar
		toolbar = view.findViewById(R.id.common_toolbar);

		// The toolbar's left button asks for confirmation before leaving the sign-up.
		toolbar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCancelDialog();
			}
		});

		// Fills in the email only when the session holds both the id and the domain, then
		// validates so the field colors match.
		if (!TextUtils.isEmpty(userSession.getEmail()) && !TextUtils.isEmpty(userSession.getDomain())) {
			mEtEmailId.setText(userSession.getEmail());
			mEtEmailDomain.setText(userSession.getDomain());
			validateEmail();
		}

		// 약관 URL - 개인정보수집,약관사용, 마케팅활용동의
		webTerm1.loadUrl(CommonUtil.getApiDomain("app/personal/privacy/privacyAccept.html") + "app/personal/privacy/privacyAccept.html");
		webTerm2.loadUrl(CommonUtil.getApiDomain("app/personal/privacy/privacyUseNew.html") + "app/personal/privacy/privacyUseNew.html");
		webTerm5.loadUrl(CommonUtil.getApiDomain("app/personal/privacy/privacySelectNew.html") + "app/personal/privacy/privacySelectNew.html");

	}

	//입력된 이메일을 확인.
	private void validateEmail() {
		// Checks the id first and the domain only when the id passes; a failing id shows the error
		// without looking at the domain. Both paths end in updateConfirmButton, which tests both
		// patterns again. Example: "user.name" passes, "_abc" fails because the first character
		// must be a letter or digit.
		String id = mEtEmailId.getText().toString();
		boolean idMatch = id.matches("^[0-9a-zA-Z]([0-9a-zA-Z-_\\.])*");

		// id check
		if (idMatch) {
			mTvEmailCheck.setText("");
			mEtEmailId.setBackgroundLine(R.drawable.selector_edit_text);
			mTvEmailCheck.setVisibility(View.GONE);

			// check domain
			String domain = mEtEmailDomain.getText().toString();
			// The domain must end in 2 to 6 lowercase letters, with an optional two-letter suffix:
			// "example.com" and "example.co.kr" pass, "EXAMPLE.COM" and "localhost" fail.
			boolean domainMatch = domain.matches("^((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$");
			if (domainMatch) {
				mTvEmailCheck.setText("");
				mEtEmailDomain.setBackgroundLine(R.drawable.selector_edit_text);
				mTvEmailCheck.setVisibility(View.GONE);
			} else {
				mTvEmailCheck.setText(R.string.sign_up_email_check);
				mEtEmailDomain.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
				mTvEmailCheck.setVisibility(View.VISIBLE);
			}

			// confirmButton update
			updateConfirmButton();

		} else {
			mTvEmailCheck.setText(R.string.sign_up_email_check);
			mEtEmailId.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
			mTvEmailCheck.setVisibility(View.VISIBLE);
			updateConfirmButton();
		}

	}

	/**
	 * Setting a click listener makes the shadow clickable, so it takes taps that would otherwise
	 * reach the views under it.
	 */
	@OnClick(R.id.llCollectShadow)
	public void clickCollectShadow() {}

	@OnClick(R.id.llMarketingShadow)
	public void clickMarketingShadow() {}

	private TextWatcher phoneNumberWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			etPhoneNo.removeTextChangedListener(this);             //변화감지 리스너 삭제
			maskedPhoneNo = null;

			if (s.length() > 3) {
				String noNumeric = s.toString().replaceAll("-", "");
				StringBuilder e = new StringBuilder(noNumeric);
				e.insert(3, "-");

				StringBuilder m = new StringBuilder(noNumeric);
				m.insert(3, "-");
				if (s.length() > 8) {
					e.insert(8, "-");
					m.insert(8, "-");
				}
				try {
					m.replace(4, 8, "****");
					maskedPhoneNo = m.toString();
				} catch (Exception ignored) {
				}
				maskedPhoneNo = m.toString();
				etPhoneNo.setText(e.toString());
				phoneNo = e.toString();
			}

			etPhoneNo.addTextChangedListener(this);                //변화감지 리스너 추가

		}
	};

	// 휴대전화 번호 가입 여부 확인
	void checkPhoneNumber(final View view) {
		// Second remote check, called by CiCheckCallback after an available CI status. Only an
		// available phone status calls setupViews; a duplicate marks the field red and hands over
		// to showDuplicateDialog with type "hp"; a null phone, a failed reply or any other status
		// finishes the activity.
		if (phoneNo != null) {
			memberApi.checkMemberHp(phoneNo, new ResultCallback<ApiGetMemberInfoResponse>() {
				@Override
				public void onResult(ApiGetMemberInfoResponse response) {
					if (response != null && response.getResultCode().equals("0000")) {
						String alertMsg = response.getData().getAlertMsg();
						String statusCd = response.getData().getStatusCd();
						if (statusCd.equals(STATUS_AVAILABLE)) {
							hideLoading();
							phoneVerified = true;
							setupViews(view);
						} else if (statusCd.equals(STATUS_DUPLICATE)) {
							textPhoneNoCheck.setText(R.string.sign_up_phone_check_dup_pop);
							textPhoneNoCheck.setVisibility(View.VISIBLE);
							etPhoneNo.setBackgroundResource(R.drawable.shape_round_2_w_s_rect_red);

							phoneVerified = false;
							hideLoading();
							showDuplicateDialog(response.getData().getSocialName(), response.getData().getSocialType(), alertMsg, "hp");
						} else {
							phoneVerified = false;
							hideLoading();
							new CommonDialog.CommonDialogBuilder(getContext()).setMessage(alertMsg)
									.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											if ((SignUpActivity) getActivity() != null) {
												((SignUpActivity) getActivity()).finish();
											}
										}
									})
									.setCancelable(false)
									.show();
						}
					} else {
						hideLoading();
						if ((SignUpActivity) getActivity() != null) {
							((SignUpActivity) getActivity()).finish();
						}
					}
				}
			});
		} else {
			hideLoading();
			if ((SignUpActivity) getActivity() != null) {
				((SignUpActivity) getActivity()).finish();
			}
		}
	}


	// CI 기준 회원 가입 여부 확인
	private void checkCiMember(final View view) {
		// Loading shown here stays up through checkPhoneNumber's request on the available path;
		// CiCheckCallback or checkPhoneNumber hides it.
		showLoading();
		if (ci != null) {
			memberApi.checkMemberCi(ci, phoneNo, socialType, new CiCheckCallback(this, view));
		} else {
			if ((SignUpActivity) getActivity() != null) {
				((SignUpActivity) getActivity()).finish();
			}
		}


	}


	void modifySnsId(final View view, String memNo, String snsName, String snsType) {
		showLoading();
		// Sends the current SNS key and the fragment's socialType for member memNo; result "0000"
		// finishes with CHANGE_SNS_ID_CODE, and anything else just finishes the activity.
		memberApi.modSnsId(memNo, socialType, userSession.getSnsKey(), new ResultCallback<ApiResponse>() {
			@Override
			public void onResult(ApiResponse response) {
				hideLoading();
				if (response != null && response.getResultCode().equals("0000")) {
					finishWithResult(CHANGE_SNS_ID, "sns");
				} else {
					if ((SignUpActivity) getActivity() != null) ((SignUpActivity) getActivity()).finish();
				}
			}
		});
	}

	void showDuplicateDialog(String snsName, String snsType, String alertMsg, final String dupType) {
		// A null snsName shows no dialog at all. Otherwise the server's alertMsg is used, or, when
		// that is null, a message built around snsName; confirming finishes with the result code
		// for snsType.
		if (snsName == null) return;
		final String type = snsType;
		CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(getContext());
		dialog.setMessage(alertMsg == null ? getString(R.string.sign_up_pre_exist_popup) + " " + snsName + " " + getString(R.string.sign_up_exist_popup) : alertMsg).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finishWithResult(type, dupType);
			}
		}).setCancelable(false).show();
	}

	private void finishWithResult(String type, String dupType) {
		// Maps the type to the activity result: K→11, N→12, F→13, G→14, S or W→15,
		// CHANGE_SNS_ID→19, any other value 0. The intent carries the phone, the CI and dupType
		// ("ci", "hp" or "sns") for the caller.
		int resultCode = 0;
		if (type.equals("K")) {
			resultCode = 11;
		} else if (type.equals("N")) {
			resultCode = 12;
		} else if (type.equals("F")) {
			resultCode = 13;
		} else if (type.equals("S") || type.equals("W")) {
			resultCode = 15;
		} else if (type.equals("G")) {
			resultCode = 14;
		} else if (type.equals(CHANGE_SNS_ID)) {
			resultCode = CHANGE_SNS_ID_CODE;
		}

		Intent intent = new Intent();
		intent.putExtra("hp", phoneNo);
		intent.putExtra("ci", ci);
		intent.putExtra("duplkey", dupType);
		if (getActivity() != null) {
			((SignUpActivity) getActivity()).setResult(resultCode, intent);
			((SignUpActivity) getActivity()).finish();
		}
	}


	private void scrollToView(final View view, final ScrollView scrollview) {
		scrollToViewOffset(view, scrollview, 0);
	}

	/**
	 * Adds up getTop along the parent chain until the scroll view is reached, then smooth-scrolls
	 * there after 200 ms. Example: txtAgree at top 40, inside a layout at top 300 inside the
	 * scroll view, gives offset 340.
	 */
	private void scrollToViewOffset(final View view, final ScrollView scrollview, int offset) {
		if (view == null || view == scrollview) {
			if (scrollview != null) {
				final int finalOffset = offset;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						scrollview.smoothScrollTo(0, finalOffset);
					}
				}, 200);
			}
			return;
		}
		offset += view.getTop();
		scrollToViewOffset((View) view.getParent(), scrollview, offset);
	}


	// 휴면계정 border 설정
	private void updateIdleState(boolean isShowing) {
		// Red border and message only when asked and idleCode is 9; any other case restores the
		// normal border, so a chosen period always clears the warning.
		if (isShowing && idleCode == 9) {
			idleContainer.setBackgroundResource(R.drawable.shape_round_2_w_s_rect_red);
			mSpIdleCheck.setVisibility(View.VISIBLE);
		} else {
			idleContainer.setBackgroundResource(R.drawable.shape_round_1_w_s_rect);
			mSpIdleCheck.setVisibility(View.GONE);
		}
	}

	private void refreshAgreeState() {

	}
}
