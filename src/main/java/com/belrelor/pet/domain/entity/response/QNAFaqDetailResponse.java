/*
 * Response for one FAQ entry whose Data holds four strings (petFaqTit, petFaqCn, petDv, cretDt)
 * and three ints (petFaqSeq, nextFaqSeq, aryOdr).
 */
package com.belrelor.pet.domain.entity.response;

public class QNAFaqDetailResponse extends ApiResponse
{
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Static nested, so instances need no enclosing QNAFaqDetailResponse.
	 */
	public static class Data
	{
		/**
		 * The int fields are primitives, so any absent value reads as 0; a nextFaqSeq of 0 cannot
		 * be told apart from one that was never set.
		 */
		private int aryOdr;
		private String cretDt;
		private int nextFaqSeq;
		private String petDv;
		private String petFaqCn;
		private int petFaqSeq;
		private String petFaqTit;

		public int getAryOdr() {
			return aryOdr;
		}

		public String getCretDt() {
			return cretDt;
		}

		public int getNextFaqSeq() {
			return nextFaqSeq;
		}

		public String getPetDv() {
			return petDv;
		}

		public String getPetFaqCn() {
			return petFaqCn;
		}

		public int getPetFaqSeq() {
			return petFaqSeq;
		}

		public String getPetFaqTit() {
			return petFaqTit;
		}

		public void setAryOdr(int aryOdr) {
			this.aryOdr = aryOdr;
		}

		public void setCretDt(String cretDt) {
			this.cretDt = cretDt;
		}

		public void setNextFaqSeq(int nextFaqSeq) {
			this.nextFaqSeq = nextFaqSeq;
		}

		public void setPetDv(String petDv) {
			this.petDv = petDv;
		}

		public void setPetFaqCn(String petFaqCn) {
			this.petFaqCn = petFaqCn;
		}

		public void setPetFaqSeq(int petFaqSeq) {
			this.petFaqSeq = petFaqSeq;
		}

		public void setPetFaqTit(String petFaqTit) {
			this.petFaqTit = petFaqTit;
		}
	}
}
