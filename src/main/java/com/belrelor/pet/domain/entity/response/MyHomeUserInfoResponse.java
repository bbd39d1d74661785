/*
 * Response whose data is a single MyHomeUserInfoItem, read and replaced through getData and
 * setData.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MyHomeUserInfoItem;

public class MyHomeUserInfoResponse extends ApiResponse
{
	private MyHomeUserInfoItem data;

	public MyHomeUserInfoItem getData() {
		return data;
	}

	public void setData(MyHomeUserInfoItem data) {
		this.data = data;
	}
}
