/*
 * Holds the logged-in user's state. A lazily created shared instance keeps the SNS channel, key,
 * email and domain in memory, while the UserInfo record lives in the default Realm and the API
 * token is mirrored in AppPreferences. getToken reads Realm first and falls back to the
 * preference, and checkLogin and getMemNo build on it. insertUser, deleteUser and the update
 * methods each open the default Realm, change records inside one transaction, and close it.
 */
package com.belrelor.pet.api.request;

import android.text.TextUtils;

import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.NotiConfInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.preference.AppPreferences;

import io.realm.Realm;

public class UserSession implements ApiEndpoints{

    public static UserSession instance;
    private String snsChannel;
    private String snsKey;
    private String email;
    private String domain;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static UserSession getInstance(){
        if(instance == null){
            instance = new UserSession();
        }
        return instance;
    }

    public boolean checkLogin(){
        // Logged in means getToken returned a non-empty string, whether it came from Realm or from
        // preferences.
        if(TextUtils.isEmpty(getToken())){
            Logs2.Logger2.d("asmith", "로그인 필요");
            return false;
        }else{
            Logs2.Logger2.d("asmith", "로그인 사용자, app meta 확인 ");
            return true;
        }
    }

    /**
     * Clears the session from all three stores: the Realm UserInfo rows, the preference token and,
     * through PushRepository, all stored push data.
     */
    public void deleteUser() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(UserInfo.class);
        realm.commitTransaction();
        realm.close();

        AppPreferences.clearPrefApiToken();

        new PushRepository().deleteAllPush();
    }

    public String getDomain() {
        return domain;
    }

    public String getEmail() {
        return email;
    }

    public Integer getMemNo(){
        // Returns null instead of throwing when there is no token, no UserInfo or no MemberInfo.
        boolean hasMemInfo = checkLogin() && getInstance().getUserInfo() != null && getInstance().getUserInfo().getMemberInfo() != null;
        return hasMemInfo?getInstance().getUserInfo().getMemberInfo().getMemNo():null;
    }
    public String getPrefToken() {
        // A missing stored token becomes "", so callers can test it with TextUtils.isEmpty.
        if (AppPreferences.getPrefApiToken() != null) {
            return AppPreferences.getPrefApiToken();
        } else {
            return "";
        }
    }

    public String getSnsChannel() {
        return snsChannel;
    }

    public String getSnsKey() {
        return snsKey;
    }

    public String getToken() {
        // A Realm UserInfo wins even if its token is empty. The preference is read only when no
        // UserInfo row exists.
        if (getUserInfo() != null) {
            return getUserInfo().getApiToken();
        } else if (!TextUtils.isEmpty(getPrefToken())) {
            return getPrefToken();
        } else {
            return "";
        }
    }

    public UserInfo getUserInfo() {
        // The Realm is not closed here, so the returned object stays managed and callers can
        // change it inside their own transactions. The result is null when no row exists.
        Realm realm = Realm.getDefaultInstance();
        UserInfo userInfo = realm.where(UserInfo.class).findFirst();
        return userInfo;
    }

    public void insertUser(final UserInfo userInfo) {
        Logs2.Logger2.d("asmith", "insertUser");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Deleting every UserInfo first keeps at most one row, which findFirst in getUserInfo
        // relies on.
        realm.delete(UserInfo.class);

        realm.insert(userInfo);

        realm.commitTransaction();
        realm.close();

        // The token is mirrored to preferences after the commit, so getToken can still find it
        // when no Realm row exists.
        AppPreferences.setPrefApiToken(userInfo.getApiToken());
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSnsChannel(String snsChannel) {
        this.snsChannel = snsChannel;
    }

    public void setSnsKey(String snsKey) {
        this.snsKey = snsKey;
    }

    public void updateMember(final UserInfo userInfo) {

        Logs2.Logger2.d("asmith", "updateUser");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // The new MemberInfo is copied into Realm first so the managed UserInfo can link to it.
        // Only that link changes, and a stored UserInfo must already exist.
        MemberInfo member = realm.copyToRealm(userInfo.getMemberInfo());
        UserInfo user = getUserInfo();
        user.setMemberInfo(member);

        realm.commitTransaction();
        realm.close();
    }

    public void updateMoreAccount(final MoreAccount moreAccount) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        UserInfo userInfo = getUserInfo();
        if(userInfo!=null){
            MemberInfo memberInfo = userInfo.getMemberInfo();
            memberInfo.setNickname(moreAccount.getNickname());
            memberInfo.setEmail(moreAccount.getEmail());
            memberInfo.setHp(moreAccount.getHp());

            // With no FileInfo, the image URL is set to an empty string instead of keeping the old
            // one.
            if(moreAccount.getFileInfo() != null) {
                memberInfo.setUserImageUrl(moreAccount.getFileInfo().getImageUrl());
            } else {
                memberInfo.setUserImageUrl("");
            }
        }

        NotiConfInfo notiConfInfo;
        // Consent fields are written only when privateCollectYn is set. A missing NotiConfInfo is
        // first created as a managed Realm object so it can be attached to the user.
        if(userInfo != null && moreAccount.getPrivateCollectYn() != null) {
            if(userInfo.getNotiConfInfo() != null) {
                notiConfInfo = userInfo.getNotiConfInfo();
            } else {
                notiConfInfo = realm.copyToRealm(new NotiConfInfo());
            }
            notiConfInfo.setPrivacySelectYn(moreAccount.getPrivacySelectYn());
            notiConfInfo.setPrivateCollectYn(moreAccount.getPrivateCollectYn());
            notiConfInfo.setPrivateNotiYn(moreAccount.getPrivateNotiYn());
            notiConfInfo.setPrivateEmailYn(moreAccount.getPrivateEmailYn());
            notiConfInfo.setPrivateHpYn(moreAccount.getPrivateHpYn());
            notiConfInfo.setPrivateSmsYn(moreAccount.getPrivateSmsYn());
            notiConfInfo.setAgreeDt(moreAccount.getAgreeDt());
            userInfo.setNotiConfInfo(notiConfInfo);
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Applies the same consent update as updateMoreAccount, but leaves the member profile fields
     * untouched.
     */
    public void updateMoreNoti(final MoreAccount moreAccount){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        UserInfo userInfo = getUserInfo();

        NotiConfInfo notiConfInfo;
        if(userInfo != null && moreAccount.getPrivateCollectYn() != null) {
            if(userInfo.getNotiConfInfo() != null) {
                notiConfInfo = userInfo.getNotiConfInfo();
            } else {
                notiConfInfo = realm.copyToRealm(new NotiConfInfo());
            }
            notiConfInfo.setPrivacySelectYn(moreAccount.getPrivacySelectYn());
            notiConfInfo.setPrivateCollectYn(moreAccount.getPrivateCollectYn());
            notiConfInfo.setPrivateNotiYn(moreAccount.getPrivateNotiYn());
            notiConfInfo.setPrivateEmailYn(moreAccount.getPrivateEmailYn());
            notiConfInfo.setPrivateHpYn(moreAccount.getPrivateHpYn());
            notiConfInfo.setPrivateSmsYn(moreAccount.getPrivateSmsYn());
            notiConfInfo.setAgreeDt(moreAccount.getAgreeDt());
            userInfo.setNotiConfInfo(notiConfInfo);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Requires a stored UserInfo that already has a NotiConfInfo, and changes only its notiYn.
     */
    public void updateNotiYn(final String notiYn) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        UserInfo user = getUserInfo();
        user.getNotiConfInfo().setNotiYn(notiYn);
        realm.commitTransaction();
        realm.close();
    }
}
