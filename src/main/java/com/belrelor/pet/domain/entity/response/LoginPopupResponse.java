/*
 * Response whose data is a list of popup descriptors, each giving a popup number and popupType, a
 * subject, a btnNm, a callTypeCd with a callUrl, and a list of attached FileInfo.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.FileInfo;

import java.util.List;

public class LoginPopupResponse extends ApiResponse
{
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	/**
	 * Static nested class, so instances need no enclosing LoginPopupResponse.
	 */
	public static class Data
	{
		private String btnNm;
		private String callTypeCd;
		private String callUrl;
		/**
		 * No empty default is set here, so fileInfo is null whenever it is never assigned.
		 */
		private List<FileInfo> fileInfo;
		/**
		 * Primitive int, so popupNo reads 0 when it is never assigned.
		 */
		private int popupNo;
		private String popupType;
		private String subject;

		public String getBtnNm() {
			return btnNm;
		}

		public String getCallTypeCd() {
			return callTypeCd;
		}

		public String getCallUrl() {
			return callUrl;
		}

		public List<FileInfo> getFileInfo() {
			return fileInfo;
		}

		public int getPopupNo() {
			return popupNo;
		}

		public String getPopupType() {
			return popupType;
		}

		public String getSubject() {
			return subject;
		}

		public void setBtnNm(String btnNm) {
			this.btnNm = btnNm;
		}

		public void setCallTypeCd(String callTypeCd) {
			this.callTypeCd = callTypeCd;
		}

		public void setCallUrl(String callUrl) {
			this.callUrl = callUrl;
		}

		public void setFileInfo(List<FileInfo> fileInfo) {
			this.fileInfo = fileInfo;
		}

		public void setPopupNo(int popupNo) {
			this.popupNo = popupNo;
		}

		public void setPopupType(String popupType) {
			this.popupType = popupType;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}
	}
}
