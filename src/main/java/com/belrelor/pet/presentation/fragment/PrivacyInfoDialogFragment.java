/*
 * Shows the member's privacy consent settings from a MoreAccount passed in the arguments, and sets
 * true as its result whenever it closes. newInstance parcels the account and onCreate reads it
 * back. onCreateView then fills in the agree date and four consent labels. The confirm button only
 * dismisses the dialog.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.player.widget.FontTextView;
import com.belrelor.pet.util.DateUtil2;

/**
 * 개인 정보 항목 설정 다이얼로그
 */
public class PrivacyInfoDialogFragment extends ResultDialogFragment<Boolean>
		implements View.OnClickListener {

	private MoreAccount account;

	public static ResultDialogFragment<Boolean> newInstance(MoreAccount account) {
		ResultDialogFragment<Boolean> result = new PrivacyInfoDialogFragment();
		Bundle args = new Bundle();
		args.putParcelable("extra_param", account);
		result.setArguments(args);

		return result;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_confirm) {
			dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if( args != null){
			// Stays null when no arguments are set, and onCreateView then leaves the layout's own
			// texts in place.
			account = args.getParcelable("extra_param");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.private_info_service_main, container, false);
		if (account != null) {
			Context context = getContext();

			String acceptStr = context.getString(R.string.accept);
			// Each of the four consent labels shows the accept text only when its flag is exactly
			// "Y"; any other value, such as "N", shows the not-accept text.
			String notAcceptStr = context.getString(R.string.not_accept);

			String messageFormatStr = context.getString(R.string.format_2_private_information_service_message);
			// The agree date is reformatted from year-month-day-hour-minute digits to a dotted
			// year.month.day form before it fills the message format.
			String preStr = DateUtil2.convert("yyyyMMddHHmm", "yyyy.MM.dd", account.getAgreeDt());

			((TextView) v.findViewById(R.id.tv_message)).setText(String.format(messageFormatStr, preStr));
			((FontTextView) v.findViewById(R.id.tv_agree_app))
					.setText(account.getPrivateNotiYn().equals("Y") ? acceptStr : notAcceptStr);
			((FontTextView) v.findViewById(R.id.tv_agree_email))
					.setText(account.getPrivateEmailYn().equals("Y") ? acceptStr : notAcceptStr);
			((FontTextView) v.findViewById(R.id.tv_agree_phone))
					.setText(account.getPrivateHpYn().equals("Y") ? acceptStr : notAcceptStr);
			((FontTextView) v.findViewById(R.id.tv_agree_sms))
					.setText(account.getPrivateSmsYn().equals("Y") ? acceptStr : notAcceptStr);
		}

		v.findViewById(R.id.tv_confirm).setOnClickListener(this);

		return v;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The result becomes true on every dismissal, whether through confirm or any other way of
		// closing, and it is set before super.onDismiss runs.
		setResult(true);
		super.onDismiss(dialog);
	}

}// end of class
