package com.belrelor.pet.presentation.activity;

import com.google.gson.JsonObject;

import stubserver.StubServer;

/** Test helper: members the stand-in server knows under a nickname, and the app's login of one of them. */
final class CommunityMembers {

    private CommunityMembers() {
    }

    /** A new member on the server (unique nickname), not logged in. */
    static JsonObject create(StubServer server, String nickname) {
        JsonObject member = HomeSupport.member(server);
        member.addProperty("nickname", nickname + member.get("memNo").getAsInt());
        return member;
    }

    static JsonObject login(StubServer server, String nickname) {
        return HomeSupport.login(create(server, nickname));
    }
}
