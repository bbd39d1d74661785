/*
 * An ApiResponse subtype carrying nickname, email, hp, a profile FileInfo, six Yn consent strings,
 * an agreement date and a myhome open flag. It is Parcelable so it can travel in Intents or
 * Bundles. writeToParcel and the Parcel constructor handle only the ten strings, in one fixed
 * order.
 */
package com.belrelor.pet.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrelor.pet.domain.entity.response.ApiResponse;

public class MoreAccount extends ApiResponse implements Parcelable {

    private String nickname;

    private String email;

    private String hp;

    /**
     * fileInfo and myhomeOpenYn are not written to the Parcel, so a copy rebuilt from one has both
     * null.
     */
    private FileInfo fileInfo;

    private String privacySelectYn;

    private String privateCollectYn;

    private String privateNotiYn;

    private String privateEmailYn;

    private String privateHpYn;

    private String privateSmsYn;

    private String agreeDt;

    // 마이홈 공개여부
    private String myhomeOpenYn;

    public String getAgreeDt() {
        return agreeDt;
    }

    public String getEmail() {
        return email;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public String getHp() {
        return hp;
    }

    public String getMyhomeOpenYn() {
        return myhomeOpenYn;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrivacySelectYn() {
        return privacySelectYn;
    }

    public String getPrivateCollectYn() {
        return privateCollectYn;
    }

    public String getPrivateEmailYn() {
        return privateEmailYn;
    }

    public String getPrivateHpYn() {
        return privateHpYn;
    }

    public String getPrivateNotiYn() {
        return privateNotiYn;
    }

    public String getPrivateSmsYn() {
        return privateSmsYn;
    }

    public void setAgreeDt(String agreeDt) {
        this.agreeDt = agreeDt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setMyhomeOpenYn(String myhomeOpenYn) {
        this.myhomeOpenYn = myhomeOpenYn;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrivacySelectYn(String privacySelectYn) {
        this.privacySelectYn = privacySelectYn;
    }

    public void setPrivateCollectYn(String privateCollectYn) {
        this.privateCollectYn = privateCollectYn;
    }

    public void setPrivateEmailYn(String privateEmailYn) {
        this.privateEmailYn = privateEmailYn;
    }

    public void setPrivateHpYn(String privateHpYn) {
        this.privateHpYn = privateHpYn;
    }

    public void setPrivateNotiYn(String privateNotiYn) {
        this.privateNotiYn = privateNotiYn;
    }

    public void setPrivateSmsYn(String privateSmsYn) {
        this.privateSmsYn = privateSmsYn;
    }

    public MoreAccount() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order (nickname, email, hp, the six Yn strings, then agreeDt) is the format the
        // Parcel constructor reads back. A new field must go at the same position in both methods,
        // or every later field shifts. Nothing from ApiResponse is written.
        out.writeString(this.nickname);
        out.writeString(this.email);
        out.writeString(this.hp);
        out.writeString(this.privacySelectYn);
        out.writeString(this.privateCollectYn);
        out.writeString(this.privateNotiYn);
        out.writeString(this.privateEmailYn);
        out.writeString(this.privateHpYn);
        out.writeString(this.privateSmsYn);
        out.writeString(this.agreeDt);
    }

    /**
     * Parcel unmarshalling uses this raw Creator. createFromParcel delegates to the Parcel
     * constructor, and newArray sizes a typed MoreAccount array.
     */
    public static final Creator CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new MoreAccount(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new MoreAccount[size];
        }
    };

    /**
     * Reads the ten strings in the exact order writeToParcel wrote them. The implicit super() call
     * leaves ApiResponse state as its default constructor sets it, since none of that state is in
     * the Parcel.
     */
    public MoreAccount(Parcel in) {
        this.nickname = in.readString();
        this.email = in.readString();
        this.hp = in.readString();
        this.privacySelectYn = in.readString();
        this.privateCollectYn = in.readString();
        this.privateNotiYn = in.readString();
        this.privateEmailYn = in.readString();
        this.privateHpYn = in.readString();
        this.privateSmsYn = in.readString();
        this.agreeDt = in.readString();
    }
}
