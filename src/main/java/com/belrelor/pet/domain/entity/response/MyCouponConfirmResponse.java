/*
 * Response whose data type is a nested class that itself extends ApiResponse and declares nothing
 * of its own.
 */
package com.belrelor.pet.domain.entity.response;

public class MyCouponConfirmResponse extends ApiResponse
{
	private MyCouponConfirm data;

	private boolean isNull() {
		return data==null;
	}

	public MyCouponConfirm getData() {
		return data;
	}

	public void setData(MyCouponConfirm data) {
		this.data = data;
	}

	public class MyCouponConfirm extends ApiResponse
	{
	}

}
