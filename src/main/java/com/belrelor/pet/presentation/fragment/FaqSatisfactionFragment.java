/*
 * Shows a yes/no dialog asking whether an FAQ entry helped. Yes stores "G" and No stores "B" in
 * satisfactionGb, and then sendSatisfactionCd sends that value with the FAQ code from the
 * arguments. When the request answers, the response string is passed to setResult and the dialog
 * closes. The close button dismisses without sending anything or setting a result.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.FAQRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.util.Logs2.Logger2;

public class FaqSatisfactionFragment extends ResultDialogFragment<String> implements View.OnClickListener {
	private final String TAG = FaqSatisfactionFragment.class.getSimpleName();
	/**
	 * satisfactionGb holds "G" or "B" and must be set before sendSatisfactionCd runs; onClick
	 * always sets it first. faqCode is read from the arguments in onCreateView.
	 */
	private String satisfactionGb, faqCode;
	public static String Y = "Y";
	public static String FAQ_SATIS_CD = "faqSatisCd";

	private FAQRequest faqRepository = new FAQRequest();

	public FaqSatisfactionFragment() {

	}


	public static ResultDialogFragment<String> newInstance(String code) {
		FaqSatisfactionFragment fragment = new FaqSatisfactionFragment();
		Bundle args = new Bundle();
		args.putString(FAQ_SATIS_CD, code);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.faq_satis_popup, container);
		// Arguments are read without a null check, so the fragment must be built through
		// newInstance.
		faqCode = getArguments().getString(FAQ_SATIS_CD);
		Logger2.d("FAQ_SATIS_FRAGMENT", faqCode);
		view.findViewById(R.id.btnConfirm).setOnClickListener(this);
		view.findViewById(R.id.btnCancel).setOnClickListener(this);
		view.findViewById(R.id.vg_close).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btnConfirm : // YES
				satisfactionGb = "G";
				sendSatisfactionCd();
				break;
			case R.id.btnCancel : // NO
				satisfactionGb = "B";
				sendSatisfactionCd();
				break;
			case R.id.vg_close:
				dismiss();
				break;
		}
	}

	public void sendSatisfactionCd() {
		faqRepository.requestFAQSatisfactionGb(faqCode, satisfactionGb, new ResultCallback<String>() {
			@Override
			public void onResult(String result) {
				Logger2.d(TAG, "resultCode : " + result);
				// The response is stored as the dialog's result before the dialog is dismissed.
				setResult(result);
				dismiss();
			}
		});
	}
}
