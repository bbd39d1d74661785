package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Event;

/**
 * v2/event/coupon-like: the event with its new like state.
 */
public class CouponLikeResponse extends ApiResponse {

    private Event data;

    public Event getData() {
        return data;
    }
}
