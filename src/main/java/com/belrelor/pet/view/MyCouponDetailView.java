/*
 * Receives a coupon detail to display and a MyCouponConfirmResponse through confirmAfter.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.MyCouponDetail;
import com.belrelor.pet.domain.entity.response.MyCouponConfirmResponse;

public interface MyCouponDetailView extends BaseView {
    void setMyCouponDetail(MyCouponDetail detail);
    void confirmAfter(MyCouponConfirmResponse response);
}
