/*
 * Receives two responses for one screen: an adoption detail response and a ProtectedDetailResponse
 * delivered as its notice.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.AdoptDetailResponse;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;

public interface AdoptDetailView extends BaseView {
    void setAdoptDetail(AdoptDetailResponse response);
    void setAdoptNotice(ProtectedDetailResponse response);
}
