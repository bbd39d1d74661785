package com.belrelor.pet.presentation.activity;

import android.app.Application;
import android.content.Intent;

import com.belrelor.pet.RealmInitializer;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.VolleyInitializer;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/** Test helper for the home area: a member the stand-in server knows, logged in as the app's login leaves it. */
public final class HomeSupport {

    private HomeSupport() {
    }

    /** The stand-in server with the app's stores set up and nobody logged in. */
    static StubServer start() {
        StubServer server = TestHosts.server();
        Application app = RuntimeEnvironment.getApplication();
        new RealmInitializer().onCreate(app);
        new VolleyInitializer().onCreate(app);
        UserSession.getInstance().deleteUser();
        // the temporary token Splash keeps from the meta-info answer (a logout hands it to the player)
        AppPreferences.setTmpToken("tmp-" + System.nanoTime());
        return server;
    }

    /** A member on the server (joined with Kakao, every consent given), logged in in the app. */
    public static JsonObject loggedIn(StubServer server) {
        return login(member(server));
    }

    /** A member on the server: joined with Kakao, every consent given. */
    public static JsonObject member(StubServer server) {
        JsonObject member = new JsonObject();
        synchronized (server.state) {
            int memNo = server.state.next();
            member.addProperty("memNo", memNo);
            member.addProperty("apiToken", UUID.randomUUID().toString());
            member.addProperty("snsKey", "k" + memNo);
            member.addProperty("loginSocialType", "K");
            member.addProperty("joinSocialType", "K");
            member.addProperty("socialType", "K");
            member.addProperty("nickname", "owner" + memNo);
            member.addProperty("email", "owner" + memNo + "@example.com");
            member.addProperty("hp", "01012345678");
            member.addProperty("joinStep", 1);
            member.addProperty("useYn", "Y");
            member.addProperty("myhomeOpenYn", "Y");
            member.addProperty("flwRcmdHopYn", "Y");
            member.addProperty("notiYn", "Y");
            member.addProperty("agreeDt", "202401021030");
            for (String consent : new String[]{"privacySelectYn", "privateCollectYn", "privateNotiYn",
                    "privateEmailYn", "privateHpYn", "privateSmsYn", "privateTrustYn"}) {
                member.addProperty(consent, "Y");
            }
            server.state.members.add(member);
        }
        return member;
    }

    /** The member logged in, as the app's login stores it (UserSession.insertUser). */
    public static JsonObject login(JsonObject member) {
        MemberInfo info = new MemberInfo();
        info.setMemNo(member.get("memNo").getAsInt());
        info.setNickname(member.get("nickname").getAsString());
        info.setEmail(member.get("email").getAsString());
        info.setJoinSocialType("K");
        info.setLoginSocialType("K");
        info.setJoinStep(1);
        UserInfo user = new UserInfo();
        user.setApiToken(member.get("apiToken").getAsString());
        user.setSnsChannel("K");
        user.setMemberInfo(info);
        UserSession.getInstance().insertUser(user);
        return member;
    }

    /** The member's representative pet (a Maltese the start part's breeds hold). */
    static JsonObject pet(StubServer server, JsonObject member, String name) {
        JsonObject pet = new JsonObject();
        synchronized (server.state) {
            pet.addProperty("petNo", server.state.next());
            pet.add("memNo", member.get("memNo"));
            pet.addProperty("petNm", name);
            pet.addProperty("petType", "D");
            pet.addProperty("petBreedNo", 91);
            pet.addProperty("petBreedNm", "Maltese");
            pet.addProperty("petColorCd", "PBC015");
            pet.addProperty("petSex", "M");
            pet.addProperty("petBirth", "20200101");
            pet.addProperty("petImgType", "I");
            pet.addProperty("petRep", "Y");
            server.state.pets.add(pet);
        }
        return pet;
    }

    /** What the login does before home opens: the home info fetched and kept, home marked for refresh. */
    static void homeInfo() {
        AtomicBoolean done = new AtomicBoolean();
        new HomeRequests().requestHomeInfo(result -> done.set(true));
        TestHosts.await(done::get);
        AppPreferences.setNeedRefreshHome(true);
    }

    /** HomeActivity as SplashActivity.goToHome opens it. */
    static ActivityController<HomeActivity> home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }
}
