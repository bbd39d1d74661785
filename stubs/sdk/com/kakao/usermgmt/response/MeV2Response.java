// Stand-in for the Kakao SDK v1 (com.kakao.usermgmt.response.MeV2Response): the signed-in user.
package com.kakao.usermgmt.response;

import com.kakao.usermgmt.response.model.UserAccount;

public class MeV2Response {

    private final long id;
    private final UserAccount kakaoAccount;
    private final String nickname;

    public MeV2Response(long id, UserAccount kakaoAccount, String nickname) {
        this.id = id;
        this.kakaoAccount = kakaoAccount;
        this.nickname = nickname;
    }

    public long getId() {
        return id;
    }

    public UserAccount getKakaoAccount() {
        return kakaoAccount;
    }

    public String getNickname() {
        return nickname;
    }
}
