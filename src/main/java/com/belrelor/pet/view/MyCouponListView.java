/*
 * Receives coupon lists, with a status code on the set call, and asks for coupon data by any
 * number of ids.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.MyCoupon;

import java.util.List;

public interface MyCouponListView extends BaseView {
    void setMyCouponList(List<MyCoupon> response, int statusCode);
    void addMyCouponList(List<MyCoupon> response);

    void getCouponData(String ... ids);
}
