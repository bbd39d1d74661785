/*
 * Response for one counsel entry whose Data can also cross Android component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: counselNo, eleven strings, the FileInfo list, then answerInfo.
 */
package com.belrelor.pet.domain.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrelor.pet.domain.entity.AnswerInfo;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfo;

import java.util.Arrays;
import java.util.List;

public  class QNADetailResponse extends ApiResponse
{
	private  Data  data;

	public  Data getData()
	{
		return data;
	}

	public  void setData( Data data )
	{
		this.data = data;
	}

	/**
	 * Static nested so the CREATOR can construct it without an outer instance; it carries its own
	 * resultCode and message besides those of the envelope.
	 */
	public static class Data implements Parcelable
	{
		private AnswerInfo answerInfo;
		private String answerYn;
		private String authYn;
		private String contents;
		private String contents1;
		private String contents2;
		private String counselCd;
		private String counselCdNm;
		/**
		 * Held as an array, but it crosses the parcel as a typed list and is turned back into an
		 * array on read.
		 */
		private FileInfo[] counselFileInfo;
		private int counselNo;
		private String cretDt;
		private String message;
		private String nickname;
		private PetInfo petInfo;
		private String resultCode;

		/**
		 * Reads in exactly the order writeToParcel writes; reordering either side shifts every
		 * later value into the wrong field.
		 */
		protected Data( Parcel in )
		{
			this.counselNo = in.readInt();
			this.counselCd = in.readString();
			this.counselCdNm = in.readString();
			this.contents = in.readString();
			this.contents1 = in.readString();
			this.contents2 = in.readString();
			this.cretDt = in.readString();
			this.answerYn = in.readString();
			this.nickname = in.readString();
			this.authYn = in.readString();
			this.resultCode = in.readString();
			this.message = in.readString();
			// createTypedArrayList returns null when a null list was written, and the next line
			// keeps that null instead of making an empty array.
			List<FileInfo> tempFilelist = in.createTypedArrayList( FileInfo.CREATOR );
			// Sizing the target array to the list length lets toArray fill it in place; for
			// example, three parsed files give a FileInfo[3].
			this.counselFileInfo = tempFilelist == null ? null : tempFilelist.toArray(new FileInfo[tempFilelist.size()]);
			// Uses the AnswerInfo class loader so the nested Parcelable resolves; a null written
			// on the other side reads back as null.
			this.answerInfo = in.readParcelable( AnswerInfo.class.getClassLoader() );
		}

		/**
		 * Required by the Parcelable contract: createFromParcel rebuilds one Data and newArray
		 * allocates typed arrays.
		 */
		public static final Creator< Data > CREATOR = new Creator< Data >()
		{
			@Override
			public  Data createFromParcel(Parcel in )
			{
				return  new Data( in );
			}

			@Override
			public  Data[] newArray( int size )
			{
				return new Data[ size ];
			}
		};

		public AnswerInfo getAnswerInfo() {
			return answerInfo;
		}

		public String getAnswerYn() {
			return answerYn;
		}

		public String getAuthYn() {
			return authYn;
		}

		public String getContents() {
			return contents;
		}

		public String getContents1() {
			return contents1;
		}

		public String getContents2() {
			return contents2;
		}

		public String getCounselCd() {
			return counselCd;
		}

		public String getCounselCdNm() {
			return counselCdNm;
		}

		public FileInfo[] getCounselFileInfo() {
			return counselFileInfo;
		}

		public int getCounselNo() {
			return counselNo;
		}

		public String getCretDt() {
			return cretDt;
		}

		public String getMessage() {
			return message;
		}

		public String getNickname() {
			return nickname;
		}

		public PetInfo getPetInfo() {
			return petInfo;
		}

		public String getResultCode() {
			return resultCode;
		}

		public void setAnswerInfo(AnswerInfo answerInfo) {
			this.answerInfo = answerInfo;
		}

		public void setAnswerYn(String answerYn) {
			this.answerYn = answerYn;
		}

		public void setAuthYn(String authYn) {
			this.authYn = authYn;
		}

		public void setContents(String contents) {
			this.contents = contents;
		}

		public void setContents1(String contents1) {
			this.contents1 = contents1;
		}

		public void setContents2(String contents2) {
			this.contents2 = contents2;
		}

		public void setCounselCd(String counselCd) {
			this.counselCd = counselCd;
		}

		public void setCounselCdNm(String counselCdNm) {
			this.counselCdNm = counselCdNm;
		}

		public void setCounselFileInfo(FileInfo[] counselFileInfo) {
			this.counselFileInfo = counselFileInfo;
		}

		public void setCounselNo(int counselNo) {
			this.counselNo = counselNo;
		}

		public void setCretDt(String cretDt) {
			this.cretDt = cretDt;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setPetInfo(PetInfo petInfo) {
			this.petInfo = petInfo;
		}

		public void setResultCode(String resultCode) {
			this.resultCode = resultCode;
		}

		@Override
		public int describeContents()
		{
			// No file descriptors are written, so no special content flags are reported.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// This order is the contract with the Parcel constructor; any new field must go in at
			// the same position on both sides.
			parcel.writeInt( counselNo );
			parcel.writeString(counselCd);
			parcel.writeString(counselCdNm);
			parcel.writeString(contents);
			parcel.writeString(contents1);
			parcel.writeString(contents2);
			parcel.writeString(cretDt);
			parcel.writeString(answerYn);
			parcel.writeString(nickname);
			parcel.writeString(authYn);
			parcel.writeString(resultCode);
			parcel.writeString(message);
			// Wraps the array as a list for writeTypedList, and writes null as null so the reader
			// restores null rather than an empty array.
			parcel.writeTypedList(counselFileInfo == null ? null : Arrays.asList(counselFileInfo));
			// flags are passed on to the nested parcelable's own writeToParcel.
			parcel.writeParcelable(answerInfo, flags);
		}
	}
}
