/*
 * Response whose payload is a List of LeaveReason entries; there is no default, so data is null
 * until set.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.LeaveReason;

import java.util.List;

public class LeaveReasonResponse extends ApiResponse {
	private List<LeaveReason> data;

	public List<LeaveReason> getData() {
		return data;
	}

	public void setData(List<LeaveReason> data) {
		this.data = data;
	}
}
