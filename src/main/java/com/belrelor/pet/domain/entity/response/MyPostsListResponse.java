/*
 * Response exposing a List of CommunityJoinListItem through a getter only; the class has no
 * setter.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.CommunityJoinListItem;

import java.util.List;

public class MyPostsListResponse extends ApiResponse
{
	private List<CommunityJoinListItem> data;

	public  List<CommunityJoinListItem> getData() {
		return data;
	}
}
