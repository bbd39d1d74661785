/*
 * Declares seven getter/setter pairs: memberInfo and notiConfInfo hold MemberInfo and NotiConfInfo
 * objects, and the other five fields are strings.
 */
package io.realm;

import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.NotiConfInfo;

/**
 * The realmGet$/realmSet$ accessors of UserInfo, which UserInfo and its proxy implement.
 */
public interface UserInfoRealmProxyInterface {
    String realmGet$apiToken();
    MemberInfo realmGet$memberInfo();
    String realmGet$message();
    NotiConfInfo realmGet$notiConfInfo();
    String realmGet$resultCode();
    String realmGet$snsChannel();
    String realmGet$useYn();
    /**
     * Each setter takes the same type its getter returns, so a value read from one field can be
     * written back to it unchanged.
     */
    void realmSet$apiToken(String value);
    void realmSet$memberInfo(MemberInfo value);
    void realmSet$message(String value);
    void realmSet$notiConfInfo(NotiConfInfo value);
    void realmSet$resultCode(String value);
    void realmSet$snsChannel(String value);
    void realmSet$useYn(String value);
}
