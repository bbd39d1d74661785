/*
 * Response whose data is a FollowCountData holding six int counters read through getters. The
 * counters are primitive ints, so any the payload leaves out read as 0 rather than null, and a
 * caller cannot tell a missing count from a real zero.
 */
package com.belrelor.pet.domain.entity.response;

public class FollowCountResponse extends ApiResponse
{
	private FollowCountData data;

	public FollowCountData getData() {
		return data;
	}

	public void setData(FollowCountData data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so each instance is tied to an enclosing FollowCountResponse;
	 * building one by hand needs an outer instance, as in response.new FollowCountData().
	 */
	public class FollowCountData
	{
		private int myCommentCount;
		private int myCounselCount;
		private int myFlwCount;
		private int myFlwdCount;
		private int myLikeCount;
		private int myWriteCount;

		public int getMyCommentCount() {
			return myCommentCount;
		}

		public int getMyCounselCount() {
			return myCounselCount;
		}

		public int getMyFlwCount() {
			return myFlwCount;
		}

		public int getMyFlwdCount() {
			return myFlwdCount;
		}

		public int getMyLikeCount() {
			return myLikeCount;
		}

		public int getMyWriteCount() {
			return myWriteCount;
		}

		public void setMyCommentCount(int myCommentCount) {
			this.myCommentCount = myCommentCount;
		}

		public void setMyCounselCount(int myCounselCount) {
			this.myCounselCount = myCounselCount;
		}

		public void setMyFlwCount(int myFlwCount) {
			this.myFlwCount = myFlwCount;
		}

		public void setMyFlwdCount(int myFlwdCount) {
			this.myFlwdCount = myFlwdCount;
		}

		public void setMyLikeCount(int myLikeCount) {
			this.myLikeCount = myLikeCount;
		}

		public void setMyWriteCount(int myWriteCount) {
			this.myWriteCount = myWriteCount;
		}
	}
}
