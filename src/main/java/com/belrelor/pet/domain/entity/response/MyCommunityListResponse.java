/*
 * Response whose payload is a List of MyCommunityListItem; data has no initial value and is null
 * until assigned.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.MyCommunityListItem;

import java.util.List;

public class MyCommunityListResponse extends ApiResponse
{
	private List<MyCommunityListItem> data;

	public List<MyCommunityListItem> getData() {
		return data;
	}

	public void setData(List<MyCommunityListItem> data) {
		this.data = data;
	}
}
