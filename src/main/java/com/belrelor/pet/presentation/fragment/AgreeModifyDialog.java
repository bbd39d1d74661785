/*
 * Shows a full-screen, title-less dialog with a terms page in a WebView, a toggle that shows or
 * hides that page, an agree toggle and two buttons, and reports the user's choice through
 * CompleteListener. onCreateView calls initViews once to wire every view, and the positive button
 * starts disabled. Each tap on the agree view flips the agreed flag, and updatePositiveButton then
 * enables or disables the positive button to match. The negative button dismisses the dialog and
 * reports false. The positive button reports true only while agreed is set, and closing the dialog
 * after that is left to the listener.
 */
package com.belrelor.pet.presentation.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.belrelor.pet.R;
import com.belrelor.pet.util.CommonUtil;

/**
 * 이용약관 수정
 */
public class AgreeModifyDialog extends DialogFragment implements View.OnClickListener {
	public static final String TAG = AgreeModifyDialog.class.getSimpleName();

	/**
	 * Starts false, so the positive button begins disabled and onComplete(true) cannot fire until
	 * the user has tapped the agree view an odd number of times.
	 */
	private boolean agreed = false;

	/**
	 * Set through setCompleteListener and may stay null; clicks then still toggle state and the
	 * negative button still dismisses, but nothing is reported.
	 */
	private CompleteListener completeListener;

	private View agreeCheckBox;

	private Button positiveButton;
	private Button negativeButton;

	private ImageView toggleTermButton;

	private WebView termWebView;

	public interface CompleteListener {
		void onComplete(boolean result);
	}

	private void initViews(View v) {

		agreeCheckBox = v.findViewById(R.id.chk_agree_01);
		agreeCheckBox.setOnClickListener(this);

		toggleTermButton = (ImageView) v.findViewById(R.id.btn_toggle_term_01);
		toggleTermButton.setOnClickListener(this);

		termWebView = (WebView) v.findViewById(R.id.wv_term_01);

		positiveButton = (Button) v.findViewById(R.id.tv_positive);
		positiveButton.setEnabled(false);
		negativeButton = (Button) v.findViewById(R.id.tv_negative);

		positiveButton.setOnClickListener(this);
		negativeButton.setOnClickListener(this);

		// The URL is the value CommonUtil.getApiDomain returns for this path, with the same path
		// appended after it.
		termWebView.loadUrl(CommonUtil.getApiDomain("app/personal/privacy/privacyUseNew.html")
				+ "app/personal/privacy/privacyUseNew.html");
	}

	public static AgreeModifyDialog newInstance() {
		return new AgreeModifyDialog();
	}

	private void updatePositiveButton() {
		if (agreed) {
			positiveButton.setEnabled(true);
		}
		else {
			positiveButton.setEnabled(false);
		}
	}

	private void hideTermWebView() {
		termWebView.setVisibility(View.GONE);
		toggleTermButton.setSelected(false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_toggle_term_01:

				// The net effect is a plain toggle: a visible page is hidden and its button
				// unselected, otherwise the page is shown and the button selected.
				if (termWebView.getVisibility() == View.VISIBLE) {
					termWebView.setVisibility(View.GONE);
					toggleTermButton.setSelected(false);
				}
				else {
					hideTermWebView();
					termWebView.setVisibility(View.VISIBLE);
					toggleTermButton.setSelected(true);
				}
				break;

			case R.id.chk_agree_01:
				// Flipping the flag follows each tap, so false -> true enables the positive button
				// and the next tap, true -> false, disables it again.
				agreed = !agreed;
				agreeCheckBox.setSelected(agreed);

				updatePositiveButton();
				break;

			case R.id.tv_positive:
				if (agreed) {
					if (completeListener != null) {
						completeListener.onComplete(true);
					}
				}
				break;

			case R.id.tv_negative:

				// The dialog is dismissed before the listener hears false.
				dismiss();
				if (completeListener != null) {
					completeListener.onComplete(false);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Window features must be requested before content is added, which is why this runs ahead
		// of inflating the layout.
		this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View v = inflater.inflate(R.layout.agree_modify_dialog, container);

		initViews(v);

		return v;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sizing the window in onStart, after the dialog's window exists, makes the dialog fill
		// the screen in both directions.
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	public void setCompleteListener(CompleteListener listener) {
		this.completeListener = listener;
	}

}// end of class
