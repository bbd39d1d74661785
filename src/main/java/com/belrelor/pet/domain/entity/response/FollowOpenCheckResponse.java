/*
 * Response whose data holds two string flags, flwRcmdHopYn and statusCd, kept as raw strings with
 * no parsing or checking of their values.
 */
package com.belrelor.pet.domain.entity.response;

public class FollowOpenCheckResponse extends ApiResponse
{
	private FollowOpenCheckData data;

	public FollowOpenCheckData getData() {
		return data;
	}

	public void setData(FollowOpenCheckData data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing FollowOpenCheckResponse.
	 */
	public class FollowOpenCheckData
	{
		private String flwRcmdHopYn;
		private String statusCd;

		public String getFlwRcmdHopYn() {
			return flwRcmdHopYn;
		}

		public String getStatusCd() {
			return statusCd;
		}

		public void setFlwRcmdHopYn(String flwRcmdHopYn) {
			this.flwRcmdHopYn = flwRcmdHopYn;
		}

		public void setStatusCd(String statusCd) {
			this.statusCd = statusCd;
		}
	}
}
