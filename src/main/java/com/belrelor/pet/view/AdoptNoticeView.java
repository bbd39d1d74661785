/*
 * Callbacks for a screen that shows a protected animal's adoption detail and the detail of its
 * shelter.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.domain.entity.response.ShelterDetailResponse;

public interface AdoptNoticeView extends BaseView {
    void setAdoptNotice(ProtectedDetailResponse data);
    void setShelterDetail(ShelterDetailResponse data);
}
