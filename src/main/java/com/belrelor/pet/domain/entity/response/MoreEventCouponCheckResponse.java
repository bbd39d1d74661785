/*
 * Response carrying a single MoreEventCoupon as its data alongside the inherited result fields.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MoreEventCoupon;

public class MoreEventCouponCheckResponse extends ApiResponse {
	private MoreEventCoupon data;

	public MoreEventCoupon getData() {
		return data;
	}

	public void setData(MoreEventCoupon data) {
		this.data = data;
	}
}
