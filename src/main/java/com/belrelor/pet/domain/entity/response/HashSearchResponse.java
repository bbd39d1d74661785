/*
 * Response for a search that returns two result lists, BucketTopic entries and
 * CommunityJoinListItem entries, plus a count and a Paging object, all grouped in the static
 * nested Data class.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.Paging;

import java.util.ArrayList;
import java.util.List;

public class HashSearchResponse extends ApiResponse
{
	private Data data;

	public Data getData()
	{
		return data;
	}

	public void setData(Data data)
	{
		this.data = data;
	}

	static public class Data
	{

		/**
		 * Both lists start empty, so callers can iterate them without a null check unless a setter
		 * later assigns null.
		 */
		private List<BucketTopic> bucketJoinSearch = new ArrayList<>();
		private List<CommunityJoinListItem> communityJoinSearch = new ArrayList<>();
		/**
		 * joinCnt is stored on its own and is not computed from the sizes of either list.
		 */
		private int joinCnt;
		private Paging paginator;

		public List<BucketTopic> getBucketJoinSearch() {
			return bucketJoinSearch;
		}

		public List<CommunityJoinListItem> getCommunityJoinSearch() {
			return communityJoinSearch;
		}

		public int getJoinCnt() {
			return joinCnt;
		}

		public Paging getPaginator() {
			return paginator;
		}

		public void setBucketJoinSearch(List<BucketTopic> bucketJoinSearch) {
			this.bucketJoinSearch = bucketJoinSearch;
		}

		public void setCommunityJoinSearch(List<CommunityJoinListItem> communityJoinSearch) {
			this.communityJoinSearch = communityJoinSearch;
		}

		public void setJoinCnt(int joinCnt) {
			this.joinCnt = joinCnt;
		}

		public void setPaginator(Paging paginator) {
			this.paginator = paginator;
		}
	}

}
