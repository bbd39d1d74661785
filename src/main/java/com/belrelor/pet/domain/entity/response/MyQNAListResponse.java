/*
 * Response whose public data field holds a Qna list and a Paging object, readable directly or
 * through the getters.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Paging;
import com.belrelor.pet.domain.entity.Qna;

import java.util.List;

public class MyQNAListResponse extends ApiResponse
{
	public Data data;

	public static class Data
	{
		/**
		 * The field name begins with a capital C, while its accessors use the counselList
		 * spelling.
		 */
		public List<Qna> CounselList;
		public Paging paginator;

		public List<Qna> getCounselList() {
			return CounselList;
		}

		public Paging getPaginator() {
			return paginator;
		}

		public void setCounselList(List<Qna> counselList) {
			CounselList = counselList;
		}

		public void setPaginator(Paging paginator) {
			this.paginator = paginator;
		}
	}
}
