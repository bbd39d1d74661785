/*
 * Callbacks for event coupon lists, each passed with its type and total count, plus a separate
 * promotion list.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Event;

import java.util.List;

public interface EventCouponView extends BaseView {
    void setEventCouponList(int type, int total, List<Event> data);
    void setEventPromotion(List<Event> data);
    void addEventCouponList(int type, int total, List<Event> data);
}
