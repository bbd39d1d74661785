package com.belrelor.pet.api.request;
import static org.junit.Assert.*;
import com.belrelor.pet.RealmInitializer;
import com.belrelor.pet.domain.entity.MemberInfo;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.util.preference.AppPreferences;
import io.realm.Realm;
import org.junit.*; import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner; import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
    @Before public void openRealm() {
        AppPreferences.build(RuntimeEnvironment.getApplication());
        new RealmInitializer().onCreate(RuntimeEnvironment.getApplication());
    }
    /** The login answer as the app stores it: the user with its member. */
    private static UserInfo loggedIn(String token, int memNo, String nickname) {
        MemberInfo member = new MemberInfo(); member.setMemNo(memNo); member.setNickname(nickname);
        UserInfo user = new UserInfo(); user.setApiToken(token); user.setMemberInfo(member);
        return user;
    }
    @Test public void loggedInMemberIsReadBackFromANewRealmInstance() {
        int memNo = (int) (System.nanoTime() % 100000); String token = "token-" + memNo;
        UserSession.getInstance().insertUser(loggedIn(token, memNo, "초코맘"));
        Realm fresh = Realm.getDefaultInstance();
        UserInfo stored = fresh.where(UserInfo.class).findFirst();
        fresh.close();
        assertEquals(token, stored.getApiToken());
        assertEquals(memNo, stored.getMemberInfo().getMemNo());
        assertEquals("초코맘", stored.getMemberInfo().getNickname());
        assertEquals(Integer.valueOf(memNo), UserSession.getInstance().getMemNo());
        assertEquals(token, AppPreferences.getPrefApiToken());
    }
}
