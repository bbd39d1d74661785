/*
 * Response whose data holds an int memNo and two string flags, masterYn and pmsYn, passed through
 * unchanged.
 */
package com.belrelor.pet.domain.entity.response;

public class PmsPushResponse extends ApiResponse
{
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing PmsPushResponse; memNo reads 0
	 * when unset.
	 */
	public class Data
	{
		private String masterYn;
		private int memNo;
		private String pmsYn;

		public String getMasterYn() {
			return masterYn;
		}

		public int getMemNo() {
			return memNo;
		}

		public String getPmsYn() {
			return pmsYn;
		}

		public void setMasterYn(String masterYn) {
			this.masterYn = masterYn;
		}

		public void setMemNo(int memNo) {
			this.memNo = memNo;
		}

		public void setPmsYn(String pmsYn) {
			this.pmsYn = pmsYn;
		}
	}
}
