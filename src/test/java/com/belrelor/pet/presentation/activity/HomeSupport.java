package com.belrelor.pet.presentation.activity;

import android.app.Activity;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/** Test helper for the home area: a member the stand-in server knows, logged in as the app's login leaves it. */
public final class HomeSupport {

    private HomeSupport() {
    }

    /** The stand-in server with the app's stores set up and nobody logged in. */
    public static StubServer start() {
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

    /** A member on the server as its own sign-up (set-member-join) stores one: joined with Kakao, every consent given. */
    public static JsonObject member(StubServer server) {
        int n = server.state.next();
        JsonObject join = new JsonObject();
        join.addProperty("snsKey", "k" + n);
        join.addProperty("loginType", "K");
        join.addProperty("nickname", "owner" + n);
        join.addProperty("emailId", "owner" + n);
        join.addProperty("emailDomain", "example.com");
        join.addProperty("hp", "01012345678");
        for (String consent : new String[]{"privacySelectYn", "privateCollectYn", "privateNotiYn",
                "privateEmailYn", "privateHpYn", "privateSmsYn", "privateTrustYn"}) {
            join.addProperty(consent, "Y");
        }
        int memNo = send(server, "set-member-join", null, join).getAsJsonObject("memberInfo").get("memNo").getAsInt();
        return server.state.memberByNo(memNo);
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

    /** A pet of the member as the server's set-pet-info stores it (a Maltese); the member's first is the representative. */
    public static JsonObject pet(StubServer server, JsonObject member, String name) {
        JsonObject pet = new JsonObject();
        pet.addProperty("petNm", name);
        pet.addProperty("petType", "D");
        pet.addProperty("petBreedNo", 91);
        pet.addProperty("petColorCd", "PBC015");
        pet.addProperty("petSex", "M");
        pet.addProperty("petBirth", "20200101");
        JsonArray list = new JsonArray();
        list.add(pet);
        JsonObject body = new JsonObject();
        body.add("petInfo", list);
        send(server, "set-pet-info", member, body);
        List<JsonObject> pets = server.state.petsOf(member.get("memNo").getAsInt());
        return pets.get(pets.size() - 1);
    }

    /** A request to the server's own route, as the app posts it (JSON, the member's apiToken); its answer. */
    private static JsonObject send(StubServer server, String path, JsonObject member, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.apiBase() + path).openConnection();
            connection.setDoOutput(true);
            if (member != null) {
                connection.setRequestProperty("apiToken", member.get("apiToken").getAsString());
            }
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject answer = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"0000".equals(answer.get("resultCode").getAsString())) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** The home info fetched and kept, as the login does before home opens; home marked for refresh, as a logout or a pet change leaves it. */
    static void homeInfo() {
        AtomicBoolean done = new AtomicBoolean();
        new HomeRequests().requestHomeInfo(result -> done.set(true));
        TestHosts.await(done::get);
        AppPreferences.setNeedRefreshHome(true);
    }

    /** HomeActivity as SplashActivity.goToHome opens it. */
    public static ActivityController<HomeActivity> home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /** A screen opened with the intent its starters build for it (no extras). */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }
}
