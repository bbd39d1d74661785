/*
 * Shows a daily-mission certificate popup and lets the user share a picture of it. The certificate
 * data comes either from a certificate number, which the presenter is asked to fetch, or from a
 * parcelled DailyCertDetail. In both cases the data reaches the screen through setDailyCertDetail,
 * which also sets the certDetail field. Each share button first checks storage write permission.
 * If the permission is missing, it requests it with a code from 1 to 5, and
 * onRequestPermissionsResult uses that code to resume the same share. Sharing captures the
 * certificate view into a file and hands the file path to the chosen target's helper.
 */
package com.belrelor.pet.presentation.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.adobe.mobile.Analytics;
import com.facebook.FacebookSdk;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.upload.BitmapSaver;
import com.belrelor.pet.domain.entity.DailyCertDetail;
import com.belrelor.pet.presenter.DailyMissionPresenter;
import com.belrelor.pet.view.DailyCertDetailView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.share.ShareFacebook;
import com.belrelor.pet.util.share.ShareInstagram;
import com.belrelor.pet.util.share.ShareKakaoStory;
import com.belrelor.pet.util.share.ShareKakaoTalk;
import com.belrelor.pet.util.share.ShareSms;

import java.io.File;

public class CertificateFragment extends BaseDialogFragment implements DailyCertDetailView, View.OnClickListener {
	private static final String TAG = CertificateFragment.class.getSimpleName();

	private View certificateView;
	private TextView weeksView;
	private TextView certificateNameView;
	private TextView nicknameView;
	private TextView descView;
	private TextView dateView;
	private TextView presenterView;
	private DailyMissionPresenter presenter;
	private DailyCertDetail certDetail;
	/**
	 * When true, onDismiss skips the follow-up message. Only the three-argument factory can set it
	 * true; the number factory leaves the key absent, so it reads as false.
	 */
	private boolean fromList = false;


	/**
	 * Only the certificate number is stored, so onCreateView asks the presenter for the details
	 * instead of reading a parcel.
	 */
	public static DialogFragment newInstance(int certNo){
		CertificateFragment certificate = new CertificateFragment();
		Bundle args = new Bundle();
		args.putInt("extra_cert_no", certNo);
		certificate.setArguments(args);
		return certificate;
	}

	/**
	 * Same as the three-argument factory called with isFromList false, so dismissing shows the
	 * follow-up message.
	 */
	public static DialogFragment newInstance(DailyCertDetail certDetail){
		CertificateFragment certificate = new CertificateFragment();
		Bundle args = new Bundle();
		args.putParcelable("extra_param", certDetail);
		args.putBoolean("extra_is_from_list", false);
		certificate.setArguments(args);
		return certificate;
	}

	public static DialogFragment newInstance(DailyCertDetail certDetail, boolean isFromList){
		CertificateFragment certificate = new CertificateFragment();
		Bundle args = new Bundle();
		args.putParcelable("extra_param", certDetail);
		args.putBoolean("extra_is_from_list", isFromList);
		certificate.setArguments(args);
		return certificate;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.daily_mission_certificates_popup, container);
		Analytics.trackState("Pet|데일리미션|수료증",
				SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
		// A certNo of 0 means no number was passed, and only then is the parcelled detail read.
		// For example, newInstance(17) leads to a fetch for 17, while newInstance(detail) finds no
		// number, reads 0 and uses the parcel.
		int certNo = 0;
		Bundle args = getArguments();
		if (args != null) {
			certNo = args.getInt("extra_cert_no", 0);
			fromList = args.getBoolean("extra_is_from_list");
			if (certNo == 0) {
				certDetail = args.getParcelable("extra_param");
			}
		}

		certificateView = view.findViewById(R.id.daily_mission_certificates);
		weeksView = (TextView) view.findViewById(R.id.tv_weeks);
		certificateNameView = (TextView) view.findViewById(R.id.tv_certificates_name);
		nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
		descView = (TextView) view.findViewById(R.id.tv_certificates_desc);
		dateView = (TextView) view.findViewById(R.id.tv_date);
		presenterView = (TextView) view.findViewById(R.id.tv_presenter);

		view.findViewById(R.id.iv_kakao).setOnClickListener(this);
		view.findViewById(R.id.iv_kakao_story).setOnClickListener(this);
		view.findViewById(R.id.iv_facebook).setOnClickListener(this);
		view.findViewById(R.id.iv_sms).setOnClickListener(this);
		view.findViewById(R.id.iv_instagram).setOnClickListener(this);
		view.findViewById(R.id.vg_close).setOnClickListener(this);
		// The presenter is given this fragment as its view. On the number path, certDetail stays
		// null here until setDailyCertDetail is called.
		presenter = new DailyMissionPresenter(this);
		if (certNo != 0) {
			presenter.requestDailyMissionCert(certNo);
		} else {
			// The views must already be bound at this point, because setDailyCertDetail writes
			// straight into them.
			setDailyCertDetail(certDetail);
		}
		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// No message is shown if no detail was ever set, or if the popup came from a list. The
		// isAdded check keeps getContext and getString from being used on a detached fragment.
		if (certDetail != null && !fromList) {
			if(isAdded()){
				int certCount = certDetail.getCertCnt();
				// The message is formatted with the current count and the next one; a certCnt of 3
				// gives 3 and 4.
				new CommonDialog.CommonDialogBuilder(getContext())
						.setMessage(String.format(getString(R.string.format_2_mission_complete_week_message), certCount, certCount+1))
						.setPositiveButton(R.string.confirm, null)
						.show();
			}
		}
		super.onDismiss(dialog);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_kakao :
				// Storage permission is checked because sharing first writes the captured image to
				// a file. Each button uses its own request code, 1 to 5, so the permission result
				// can resume the matching share.
				if(CommonUtil.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
				} else {
					shareToKakaoTalk();
				}
				break;
			case R.id.iv_kakao_story :
				if(CommonUtil.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
				} else {
					shareToKakaoStory();
				}
				break;
			case R.id.iv_facebook :
				if(CommonUtil.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 3);
				} else {
					onShareFacebook();
				}
				break;
			case R.id.iv_sms :
				if(CommonUtil.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 4);
				} else {
					shareToSms();
				}
				break;
			case R.id.iv_instagram :
				if(CommonUtil.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 5);
				} else {
					shareToInstagram();
				}
				break;
			case R.id.vg_close :
				this.dismiss();
				break;
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result, such as an interrupted request, does nothing. Only grantResults[0] is
		// read, because each request asks for a single permission.
		if (grantResults.length == 0) return;
		switch (requestCode){
			case 1 :
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareToKakaoTalk();
				} else {
					// When the permission is denied, the user is sent to the app settings dialog
					// instead of sharing.
					CommonUtil.showAppSettingDialog(getActivity());
				}
				break;
			case 2 :
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareToKakaoStory();
				} else {
					CommonUtil.showAppSettingDialog(getActivity());
				}
				break;
			case 3 :
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					onShareFacebook();
				} else {
					CommonUtil.showAppSettingDialog(getActivity());
				}
				break;
			case 4 :
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareToSms();
				} else {
					CommonUtil.showAppSettingDialog(getActivity());
				}
				break;
			case 5 :
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					shareToInstagram();
				} else {
					CommonUtil.showAppSettingDialog(getActivity());
				}
				break;
		}
	}

	@Override
	public void setDailyCertDetail(DailyCertDetail result) {
		// A null result is only logged. The views and the certDetail field keep their previous
		// values.
		if(result == null) {
			Logger2.e(TAG, "setDailyCertDetail error.");
		} else {
			certDetail = result;
			weeksView.setText(String.format(getString(R.string.format_1_week), result.getCertCnt()));
			certificateNameView.setText(result.getCertSubject());
			nicknameView.setText(result.getNickname());
			descView.setText(result.getCertDesc());
			// The certificate date is reformatted from the yyyyMMdd pattern to yyyy.MM.dd.
			dateView.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", result.getCertDt()));
			presenterView.setText(result.getCertBottom());
		}
	}

	private File captureCertificate(){
		// The old cache is destroyed before a new one is built, so the bitmap reflects what the
		// view shows now.
		certificateView.destroyDrawingCache();
		certificateView.buildDrawingCache();
		Bitmap bitmap = certificateView.getDrawingCache();
		BitmapSaver bitmapSaver = new BitmapSaver(bitmap, true);

		File file = null;
		// Any failure while saving is printed and the method returns null. Every caller checks for
		// null and then skips sharing.
		try {
			file = bitmapSaver.call();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}

	public void onShareFacebook(){
		String packageName = "com.facebook.katana";
		// If the app is not installed, the user is sent to its store page. Nothing is captured in
		// that case.
		if (CommonUtil.isInstalled(getContext(), packageName)) {
			File photo = captureCertificate();
			if(photo != null){
				// The SDK is initialised just before the share call, using the SDK's own
				// application context.
				FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
				ShareFacebook shareFacebook = new ShareFacebook();
				shareFacebook.shareImage(this, photo.getPath());
			}
		} else {
			CommonUtil.moveGooglePlay(getContext(), packageName);
		}
	}

	private void shareToKakaoTalk(){
		String packageName = "com.kakao.talk";
		if (CommonUtil.isInstalled(getContext(), packageName)) {
			File photo = captureCertificate();
			if(photo != null){
				ShareKakaoTalk shareKakaoTalk = new ShareKakaoTalk();
				shareKakaoTalk.shareContents(getActivity(), "아지냥이", "아지아지 캡쳐", photo.getPath(), "", false, false);
			}
		} else {
			CommonUtil.moveGooglePlay(getContext(), packageName);
		}
	}

	private void shareToKakaoStory(){
		String packageName = "com.kakao.story";
		if (CommonUtil.isInstalled(getContext(), packageName)) {
			File photo = captureCertificate();
			if(photo != null){
				ShareKakaoStory kakaoStory = new ShareKakaoStory();
				kakaoStory.shareContents(getActivity(), "아지냥이", "아지아지 캡쳐", photo.getPath(), "/daily", false, false);
			}
		} else {
			CommonUtil.moveGooglePlay(getContext(), packageName);
		}
	}

	private void shareToInstagram(){
		String packageName = "com.instagram.android";
		if (CommonUtil.isInstalled(getContext(), packageName)) {
			File photo = captureCertificate();
			if(photo != null){
				ShareInstagram instagram = new ShareInstagram();
				instagram.shareImage(getContext(), photo.getPath());
			}
		} else {
			CommonUtil.moveGooglePlay(getContext(), packageName);
		}
	}

	private void shareToSms(){
		// Unlike the other targets, no installed-app check is made here; the capture happens
		// directly.
		File photo = captureCertificate();
		if(photo != null){
			ShareSms sms = new ShareSms();
			sms.shareImage(getContext(), photo.getPath());
		}
	}
}
