/*
 * Response carrying one MyCouponDetail as data next to the inherited result fields.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MyCouponDetail;

public class MyCouponDetailResponse extends ApiResponse
{
	private MyCouponDetail data;

	public MyCouponDetail getData() {
		return data;
	}

	public void setData(MyCouponDetail data) {
		this.data = data;
	}
}
