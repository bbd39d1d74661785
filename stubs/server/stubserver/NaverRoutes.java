/*
 * Stand-in for Naver's profile API (GET /v1/nid/me), which NaverLoginHandler asks after a Naver
 * login: it answers for the access token the Naver login stand-in (OAuthLogin) issued.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.nhn.android.naverlogin.OAuthLogin;

public class NaverRoutes implements Routes {

    /** Where the app's "https://openapi.naver.com/v1/nid/me" setting points on this host. */
    public static final String PROFILE_PATH = "/v1/nid/me";

    @Override
    public void register(StubServer server) {
        server.routeAbsolute(PROFILE_PATH, req -> {
            String authorization = req.header("Authorization", "");
            String[] account = OAuthLogin.accountOf(authorization.substring(authorization.indexOf(' ') + 1));
            JsonObject body = new JsonObject();
            if (account == null) {
                body.addProperty("resultcode", "024");
                body.addProperty("message", "Authentication failed");
                return StubServer.json(body);
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("enc_id", account[0]);
            profile.addProperty("email", account[1]);
            profile.addProperty("nickname", account[2]);
            body.addProperty("resultcode", "00");
            body.addProperty("message", "success");
            body.add("response", profile);
            return StubServer.json(body);
        });
    }
}
