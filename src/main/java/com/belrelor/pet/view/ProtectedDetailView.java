/*
 * Callback that takes a protected animal's detail response to show.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;

public interface ProtectedDetailView extends BaseView {
    void setProtectedDetail(ProtectedDetailResponse data);
}
