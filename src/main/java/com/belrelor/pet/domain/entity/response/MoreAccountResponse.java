/*
 * Response carrying one MoreAccount object as data, next to the inherited result fields.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MoreAccount;

public class MoreAccountResponse extends ApiResponse
{
	private MoreAccount data;

	public MoreAccount getData() {
		return data;
	}

	public void setData(MoreAccount data) {
		this.data = data;
	}
}
