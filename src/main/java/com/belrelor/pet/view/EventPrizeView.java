/*
 * Callback that takes the detail of one event prize to show.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.EventPrizeDetail;

public interface EventPrizeView extends BaseView {
    void setEventPrizeData(EventPrizeDetail data);
}
