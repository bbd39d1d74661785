/*
 * Loads and changes account-screen settings for a MoreAccountView2. requestData fills the
 * notification switch from the cached UserSession, while the other request methods call PetApiImpl
 * asynchronously and route each response to the view. Successful responses are written into
 * UserSession before the view is told, so the cached account and notification state follows the
 * server. A notification flag counts as on only when its value is exactly "Y".
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.NotiConfInfo;
import com.belrelor.pet.domain.entity.response.MoreAccountResponse;
import com.belrelor.pet.domain.entity.response.NotiConfInfoResponse;
import com.belrelor.pet.view.MoreAccountView2;
import com.belrelor.pet.util.Logs2;

public class AccountPresenter2 extends BasePresenter<MoreAccountView2> {
	private static final String TAG = "y0";
	
	private PetApiImpl notiRemote = new PetApiImpl();
	private PetApiImpl accountRemote = new PetApiImpl();
	
	public AccountPresenter2(MoreAccountView2 view) {
		super(view);
	}

	static String getTag() {
		return TAG;
	}

	/**
	 * Reads only the cached session and makes no request. Any exception in the lookup chain, such
	 * as a missing user info, is logged and the switch keeps its current state.
	 */
	public void requestData() {
		try {
			NotiConfInfo notiConfInfo = UserSession.getInstance().getUserInfo().getNotiConfInfo();
			if (notiConfInfo != null) {
				view.setNotification("Y".equals(notiConfInfo.getNotiYn()));
			}
		} catch (Exception e) {
			Logs2.Logger2.e(e.getMessage());
		}
	}

	public void requestMoreInfoData()
	{
		accountRemote.requestGetMoreAccount(new ResultCallback<MoreAccountResponse>() {
			@Override
			public void onResult(MoreAccountResponse result)
			{
				if (result == null)
				{
					view.onLoadFail("result may not null");
					return;
				}
				if (!result.isSuccess())
				{
					view.onLoadFail(result.getMessage());
					return;
				}
				MoreAccount info = result.getData();
				UserSession.getInstance().updateMoreAccount(info);
				view.onLoadSuccess(info);
			}
		});
	}

	public void requestNotification(boolean isNotiYn) {
		Logs2.Logger2.d(TAG, "requestNotification notiYn : " + isNotiYn);

		notiRemote.requestSetNoti(isNotiYn, new ResultCallback<NotiConfInfoResponse>() {
			@Override
			public void onResult(NotiConfInfoResponse result) {
				// Failures are only logged and the view is not told, so a switch the user already
				// flipped stays flipped. On success the switch is set from the value the server
				// returns, not from isNotiYn.
				if (result == null) {
					Logs2.Logger2.e(AccountPresenter2.getTag(), "result may not null");
				} else if (!result.isSuccess()) {
					Logs2.Logger2.w(AccountPresenter2.getTag(), "result is fail : " + result.getMessage());
				} else {
					String notiYn = result.getData().getNotiYn();
					view.setNotification("Y".equals(notiYn));
					UserSession.getInstance().updateNotiYn(notiYn);
				}
			}
		});
	}

	public void updateMoreAccount(MoreAccount param)
	{
		accountRemote.requestSettingChange(param, new ResultCallback<MoreAccountResponse>() {
			@Override
			public void onResult(MoreAccountResponse result) {
				if (result == null)
				{
					view.onUpdateFail("result may not null");
					return;
				}
				if (!result.isSuccess())
				{
					// When the failed response still carries a payload, that payload's own message
					// goes to onUpdateError; without one, the response message goes to
					// onUpdateFail.
					if (result.getData() == null) view.onUpdateFail(result.getMessage());
					else view.onUpdateError(result.getData().getMessage());
					return;
				}
				MoreAccount info = result.getData();
				UserSession.getInstance().updateMoreNoti(info);
				view.onUpdateSuccess(info);
			}
		});
	}

}
