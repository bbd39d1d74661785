/*
 * Fetches adoption notice and shelter detail data through AdoptShelterApi and hands each response
 * to AdoptNoticeView unchanged, including null or failed ones, so the view has to check success
 * itself.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.AdoptShelterApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.domain.entity.response.ShelterDetailResponse;
import com.belrelor.pet.view.AdoptNoticeView;

public class ShelterPresenter extends BasePresenter<AdoptNoticeView> {
	private AdoptShelterApi shelterRemote;

	public ShelterPresenter(AdoptNoticeView view) {
		super(view);
		shelterRemote = new AdoptShelterApi();
	}

	public void getAdoptNotice() {
		shelterRemote.requestProtectedDetail(new ResultCallback<ProtectedDetailResponse>() {
			@Override
			public void onResult(ProtectedDetailResponse result) {
				view.setAdoptNotice(result);
			}
		});
	}

	/**
	 * shelterCode is passed on as is; no check is made here for a null or empty code.
	 */
	public void getShelterDetail(String shelterCode) {
		shelterRemote.requestShelterDetail(shelterCode, new ResultCallback<ShelterDetailResponse>() {
			@Override
			public void onResult(ShelterDetailResponse result) {
				view.setShelterDetail(result);
			}
		});
	}
}
