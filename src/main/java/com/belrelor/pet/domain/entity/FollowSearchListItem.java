/*
 * Carries one follow-search result row (member numbers, yes/no flag strings, audit stamps, a
 * nickname and a list of FollowFileInfo images) and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the eleven fields in exactly
 * the same order, because a Parcel is read back by position. CREATOR is what the platform calls to
 * rebuild items and arrays.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FollowSearchListItem implements Parcelable {

    private int flwMemNo;

    private int flwdMemNo;

    private String flwYn;

    private String bothFlwYn;

    private String sysFstRgTs;

    private String sysFstRgUsid;

    private String sysLtChTs;

    private String sysLtChUsid;

    private String flwNickname;

    /**
     * Starts as an empty list, so a freshly built item returns no null here unless
     * setFollowFileInfo(null) is called or a null list is unparcelled.
     */
    private List<FollowFileInfo> userImage = new ArrayList<FollowFileInfo>();

    private String flwdYn;

    public FollowSearchListItem() {

    }

    public String getBothFlwYn() { return bothFlwYn; }

    public int getFlwMemNo() { return flwMemNo; }

    public String getFlwNickname() {
        return flwNickname;
    }

    public String getFlwYn() { return flwYn; }

    public int getFlwdMemNo() { return flwdMemNo; }

    public String getFlwdYn() { return flwdYn; }

    /**
     * Returns the stored list itself, so a caller's changes to it change this item.
     */
    public List<FollowFileInfo> getFollowFileInfo() { return userImage; }

    public String getSysFstRgTs() { return sysFstRgTs; }

    public String getSysFstRgUsid() { return sysFstRgUsid; }

    public String getSysLtChTs() { return sysLtChTs; }

    public String getSysLtChUsid() { return sysLtChUsid; }

    public void setBothFlwYn(String bothFlwYn) { this.bothFlwYn = bothFlwYn; }

    public void setFlwMemNo(int flwMemNo) { this.flwMemNo = flwMemNo; }

    public void setFlwNickname(String flwNickname) { this.flwNickname = flwNickname; }

    public void setFlwYn(String flwYn) { this.flwYn = flwYn; }

    public void setFlwdMemNo(int flwdMemNo) { this.flwdMemNo = flwdMemNo; }

    public void setFlwdYn(String flwdYn) { this.flwdYn = flwdYn; }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setFollowFileInfo(List<FollowFileInfo> fileInfo) {
        this.userImage = fileInfo;
    }

    public void setSysFstRgTs(String sysFstRgTs) { this.sysFstRgTs = sysFstRgTs; }

    public void setSysFstRgUsid(String sysFstRgUsid) { this.sysFstRgUsid = sysFstRgUsid; }

    public void setSysLtChTs(String sysLtChTs) { this.sysLtChTs = sysLtChTs; }

    public void setSysLtChUsid(String sysLtChUsid) { this.sysLtChUsid =sysLtChUsid; }

    /**
     * Zero means the parcelled form holds no file descriptors.
     */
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
        // Writes a length and then each FollowFileInfo through its own writeToParcel; a null list
        // is written as a negative length and reads back as null.
        dest.writeTypedList(userImage);
        dest.writeString(flwdYn);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; dropping or moving one read on
     * either side shifts every later field, so the list length would be read from the wrong bytes.
     */
    protected FollowSearchListItem(Parcel in) {
        flwMemNo = in.readInt();
        flwdMemNo = in.readInt();
        flwYn = in.readString();
        bothFlwYn = in.readString();
        sysFstRgTs = in.readString();
        sysFstRgUsid = in.readString();
        sysLtChTs = in.readString();
        sysLtChUsid = in.readString();
        flwNickname = in.readString();
        userImage = in.createTypedArrayList(FollowFileInfo.CREATOR);
        flwdYn = in.readString();
    }

    public static final Creator<FollowSearchListItem> CREATOR = new Creator<FollowSearchListItem>() {
        @Override
        public FollowSearchListItem createFromParcel(Parcel in) {
            return new FollowSearchListItem(in);
        }

        @Override
        public FollowSearchListItem[] newArray(int size) {
            return new FollowSearchListItem[size];
        }
    };

}
