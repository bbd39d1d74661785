/*
 * Despite the list name, data is one LikeListItem object rather than a collection.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.LikeListItem;

public class LikeListResponse extends ApiResponse
{
	private LikeListItem data;

	public LikeListItem getData() {
		return data;
	}

	public void setData(LikeListItem data) {
		this.data = data;
	}
}
