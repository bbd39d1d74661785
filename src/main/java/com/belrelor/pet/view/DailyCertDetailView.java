/*
 * Callback that takes the detail of one daily certification to show.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.DailyCertDetail;

public interface DailyCertDetailView extends BaseView {
    void setDailyCertDetail(DailyCertDetail mDailyCertDetail);
}
