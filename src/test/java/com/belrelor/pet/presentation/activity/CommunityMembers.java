package com.belrelor.pet.presentation.activity;

import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.google.gson.JsonObject;

import java.util.UUID;

import stubserver.StubServer;

/** Test helper: members the stand-in server knows, and the app's login of one of them. */
final class CommunityMembers {

    private CommunityMembers() {
    }

    /** A new member on the server (unique nickname), not logged in. */
    static JsonObject create(StubServer server, String nickname) {
        JsonObject member = new JsonObject();
        member.addProperty("memNo", server.state.next());
        member.addProperty("nickname", nickname + member.get("memNo").getAsInt());
        member.addProperty("apiToken", UUID.randomUUID().toString());
        member.addProperty("myhomeOpenYn", "Y");
        synchronized (server.state) {
            server.state.members.add(member);
        }
        return member;
    }

    /** Stores the member as the app's own login does (UserSession.insertUser). */
    static JsonObject login(StubServer server, JsonObject member) {
        MemberInfo info = new MemberInfo();
        info.setMemNo(member.get("memNo").getAsInt());
        info.setNickname(member.get("nickname").getAsString());
        UserInfo user = new UserInfo();
        user.setApiToken(member.get("apiToken").getAsString());
        user.setMemberInfo(info);
        UserSession.getInstance().insertUser(user);
        return member;
    }

    static JsonObject login(StubServer server, String nickname) {
        return login(server, create(server, nickname));
    }
}
