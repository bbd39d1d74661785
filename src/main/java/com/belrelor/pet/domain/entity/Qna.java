/*
 * Represents one question record: a counsel number and code, a nickname, contents, status strings,
 * answer text, vet name and linked PetInfo, read and written through plain accessors. It
 * implements Parcelable so it can travel between Android components. CREATOR rebuilds instances
 * through the Parcel constructor, which reads values in a fixed order.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Qna implements Parcelable {
	private int counselNo;
	private String counselCd;
	private String counselCdNm;
	private String answerYn;
	private String nickname;
	private String contents;
	private String authYn;
	private String cretDt;
	private String reportYn;
	private String banYn;
	/**
	 * The only public field. The int constructor sets it, and the Parcel constructor leaves it at
	 * 0.
	 */
	public int idx;
	private PetInfo petInfo;
	private String vetNm;
	private String answer;
	private String dvC;

	public String getAnswerYn() {
		return answerYn;
	}

	public String getAuthYn() {
		return authYn;
	}

	public String getBanYn() {
		return banYn;
	}

	public String getContents() {
		return contents;
	}

	public String getCounselCd() {
		return counselCd;
	}

	public String getCounselCdNm() {
		return counselCdNm;
	}

	public int getCounselNo() {
		return counselNo;
	}

	public String getCretDt() {
		return cretDt;
	}

	public String getDvC() {
		return dvC;
	}

	public String getNickname() {
		return nickname;
	}

	public PetInfo getPetInfo() {
		return petInfo;
	}

	public String getReportYn() {
		return reportYn;
	}

	public String getVetNm() {
		return vetNm;
	}

	public void setAnswerYn(String answerYn) {
		this.answerYn = answerYn;
	}

	public void setAuthYn(String authYn) {
		this.authYn = authYn;
	}

	public void setBanYn(String banYn) {
		this.banYn = banYn;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setCounselCd(String counselCd) {
		this.counselCd = counselCd;
	}

	public void setCounselCdNm(String counselCdNm) {
		this.counselCdNm = counselCdNm;
	}

	public void setCounselNo(int counselNo) {
		this.counselNo = counselNo;
	}

	public void setCretDt(String cretDt) {
		this.cretDt = cretDt;
	}

	public void setDvC(String dvC) {
		this.dvC = dvC;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPetInfo(PetInfo petInfo) {
		this.petInfo = petInfo;
	}

	public void setReportYn(String reportYn) {
		this.reportYn = reportYn;
	}

	public void setVetNm(String vetNm) {
		this.vetNm = vetNm;
	}

	/**
	 * Sets only idx; every other field stays null or 0 until its setter runs.
	 */
	public Qna(int idx) {
		this.idx = idx;
	}

	/**
	 * Reads counselNo as an int, then twelve strings in a fixed order ending with dvC. The order
	 * of these reads must match the layout of the parcel being read. idx and petInfo are not read,
	 * so they come out as 0 and null.
	 */
	public Qna(Parcel parcel) {
		counselNo = parcel.readInt();
		counselCd = parcel.readString();
		counselCdNm = parcel.readString();
		answerYn = parcel.readString();
		nickname = parcel.readString();
		contents = parcel.readString();
		authYn = parcel.readString();
		cretDt = parcel.readString();
		reportYn = parcel.readString();
		banYn = parcel.readString();
		vetNm = parcel.readString();
		answer = parcel.readString();
		dvC = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
	}

	/**
	 * Android looks up this static CREATOR field to rebuild Qna objects. createFromParcel
	 * delegates to the Parcel constructor, and newArray returns an array of the requested size
	 * with every slot null.
	 */
	public static final Creator CREATOR = new Creator() {

		@Override
		public Qna createFromParcel(Parcel source) {
			return new Qna(source);
		}

		@Override
		public Object[] newArray(int size) {
			return new Qna[size];
		}

	};
}
