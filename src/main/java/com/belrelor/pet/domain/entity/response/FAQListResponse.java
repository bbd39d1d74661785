/*
 * Despite the list name, the payload is a single FAQ object, not a collection.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.FAQ;

public class FAQListResponse extends ApiResponse
{
	private FAQ data;

	public FAQ getData() {
		return data;
	}

	public void setData(FAQ data) {
		this.data = data;
	}
}
