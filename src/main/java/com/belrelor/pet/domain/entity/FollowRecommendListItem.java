package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One recommended-follow row with both member numbers, nicknames and image entries, passed between
 * Android components as a Parcelable.
 */
public class FollowRecommendListItem implements Parcelable {
    /** 팔로우 회원번호 */
    private int flwMemNo;
    /** 팔로우 상대 회원번호 */
    private int flwdMemNo;
    /** 팔로우 여부 */
    private String flwYn;
    /** 맞팔여부 */
    private String bothFlwYn;

    /**
     * Declared here but written and read last in the parcel. The parcel follows writeToParcel
     * order, not declaration order.
     */
    private String flwdYn;

    private String flwNickname;

    private String flwdNickname;
    /** 최초 등록 일시 */
    private String sysFstRgTs;
    /** 최초 등록 사용자 ID */
    private String sysFstRgUsid;
    /** 최종 변경 일시 */
    private String sysLtChTs;
    /** 최종 변경 사용자 ID */
    private String sysLtChUsid;

    /**
     * Starts empty so a default-constructed item returns a non-null list. The setter and parcel
     * reading can still make it null.
     */
    private List<FollowFileInfo> userImage = new ArrayList<FollowFileInfo>();

    public FollowRecommendListItem() {

    }

    /**
     * Must match writeToParcel: two ints, eight strings, the image list, then flwdYn. A mismatch
     * corrupts every later field.
     */
    protected FollowRecommendListItem(Parcel in) {
        flwMemNo = in.readInt();
        flwdMemNo = in.readInt();
        flwYn = in.readString();
        bothFlwYn = in.readString();
        sysFstRgTs = in.readString();
        sysFstRgUsid = in.readString();
        sysLtChTs = in.readString();
        sysLtChUsid = in.readString();
        flwNickname = in.readString();
        flwdNickname = in.readString();
        // A list written as null is read back as null, not as an empty list.
        userImage = in.createTypedArrayList(FollowFileInfo.CREATOR);
        flwdYn = in.readString();
    }

    public String getBothFlwYn() {
        return bothFlwYn;
    }

    /**
     * 팔로우 회원번호 정보 가져오기
     * @return int 회원번호
     */
    public int getFlwMemNo() {
        return flwMemNo;
    }

    public String getFlwNickname() { return flwNickname; }

    public String getFlwYn() {
        return flwYn;
    }

    public int getFlwdMemNo() {
        return flwdMemNo;
    }

    public String getFlwdNickname() { return flwdNickname; }

    public String getFlwdYn() { return flwdYn; }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<FollowFileInfo> getFollowFileInfo() {
        return userImage;
    }

    /**
     * 최초 등록 일시 정보 가져오기
     * @return String 최초 등록 일시
     */
    public String getSysFstRgTs() {
        return sysFstRgTs;
    }

    /**
     * 최초 등록 사용자 ID 정보 가져오기
     * @return String 최초 등록 사용자 ID
     */
    public String getSysFstRgUsid() {
        return sysFstRgUsid;
    }

    /**
     * 최종 변경 일시 정보 가져오기
     * @return String 최종 변경 일시
     */
    public String getSysLtChTs() {
        return sysLtChTs;
    }

    /**
     * 최종 변경 사용자 ID 정보 가져오기
     * @return String 최종 변경 사용자 ID
     */
    public String getSysLtChUsid() {
        return sysLtChUsid;
    }

    public void setBothFlwYn(String bothFlwYn) { this.bothFlwYn = bothFlwYn; }

    public void setFlwMemNo(int flwMemNo) {
        this.flwMemNo = flwMemNo;
    }

    public void setFlwNickname(String flwNickname) { this.flwNickname = flwNickname; }

    public void setFlwYn(String flwYn) {
        this.flwYn = flwYn;
    }

    public void setFlwdMemNo(int flwdMemNo) {
        this.flwdMemNo = flwdMemNo;
    }

    public void setFlwdNickname(String flwdNickname) { this.flwdNickname = flwdNickname; }

    public void setFlwdYn(String flwdYn) { this.flwdYn = flwdYn; }

    public void setFollowFileInfo(List<FollowFileInfo> fileInfo) {
        this.userImage = fileInfo;
    }

    /**
     * 최초 등록 일시 정보 설정
     * @param sysFstRgTs 최초 등록 일시
     */
    public void setSysFstRgTs(String sysFstRgTs) {
        this.sysFstRgTs = sysFstRgTs;
    }

    /**
     * 최초 등록 사용자 ID 정보 설정
     * @param sysFstRgUsid 최초 등록 사용자 ID
     */
    public void setSysFstRgUsid(String sysFstRgUsid) {
        this.sysFstRgUsid = sysFstRgUsid;
    }

    /**
     * 최종 변경 일시 정보 설정
     * @param sysLtChTs 최종 변경 일시
     */
    public void setSysLtChTs(String sysLtChTs) {
        this.sysLtChTs = sysLtChTs;
    }

    /**
     * 최종 변경 사용자 ID 설정
     * @param sysLtChUsid 최종 변경 사용자 ID
     */
    public void setSysLtChUsid(String sysLtChUsid) {
        this.sysLtChUsid =sysLtChUsid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flwMemNo);
        dest.writeInt(flwdMemNo);
        dest.writeString(flwYn);
        dest.writeString(bothFlwYn);
        dest.writeString(sysFstRgTs);
        dest.writeString(sysFstRgUsid);
        dest.writeString(sysLtChTs);
        dest.writeString(sysLtChUsid);
        dest.writeString(flwNickname);
        dest.writeString(flwdNickname);
        dest.writeTypedList(userImage);
        dest.writeString(flwdYn);
    }

    public static final Creator<FollowRecommendListItem> CREATOR = new Creator<FollowRecommendListItem>() {
        @Override
        public FollowRecommendListItem createFromParcel(Parcel in) {
            return new FollowRecommendListItem(in);
        }

        @Override
        public FollowRecommendListItem[] newArray(int size) {
            return new FollowRecommendListItem[size];
        }
    };
}
