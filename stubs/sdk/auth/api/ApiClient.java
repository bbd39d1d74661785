// Stand-in for the card issuer's login SDK (auth.api.ApiClient). No issuer server is called: tokens
// are issued in memory for the card member the run or a test sets with setAccount; with none set,
// a token request is refused (401).
package auth.api;

import android.text.TextUtils;

import auth.vo.AccessTokenVo;
import auth.vo.AgreementVo;
import auth.vo.ScopeVo;
import auth.vo.TokenResultVo;
import auth.vo.UserInfoVo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ApiClient {

    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private static String endpoint;
    private static String[] account;
    private static final Map<String, String[]> accessTokens = new HashMap<>();
    private static final Map<String, String[]> refreshTokens = new HashMap<>();

    private ApiClient() {
    }

    /** The card member (CI number, e-mail) who signs in next; null CI for none. */
    public static synchronized void setAccount(String ciNumber, String email) {
        account = ciNumber == null ? null : new String[]{ciNumber, email};
    }

    public static synchronized void setEndpoint(String url) {
        endpoint = url;
    }

    public static synchronized Object getAccesToken(AccessTokenVo vo) {
        if (account == null) {
            vo.setError(401, "no card member is signed in");
        } else if (TextUtils.isEmpty(vo.getCode())) {
            vo.setError(400, "authorization code is empty");
        } else {
            issue(vo, account);
        }
        return vo;
    }

    public static synchronized Object getAccesTokenWithRT(AccessTokenVo vo) {
        String[] member = refreshTokens.remove(vo.getRefreshToken());
        if (member == null) {
            vo.setError(401, "invalid refresh token");
        } else {
            issue(vo, member);
        }
        return vo;
    }

    public static synchronized Object getUserInfo(UserInfoVo vo) {
        String[] member = accessTokens.get(vo.getAccessToken());
        if (member == null) {
            vo.setError(401, "invalid access token");
        } else {
            vo.setCiNumber(member[0]);
            vo.setEmail(member[1]);
        }
        return vo;
    }

    public static synchronized Object getScope(ScopeVo vo) {
        return vo;
    }

    public static synchronized Object saveAgreement(AgreementVo vo) {
        return vo;
    }

    public static synchronized Object checkAccessToken(UserInfoVo vo) {
        AgreementVo result = new AgreementVo();
        if (!accessTokens.containsKey(vo.getAccessToken())) {
            result.setError(401, "invalid access token");
        }
        return result;
    }

    public static synchronized Object disagree(TokenResultVo vo) {
        if (accessTokens.remove(vo.getAccessToken()) == null) {
            vo.setError(401, "invalid access token");
        }
        return vo;
    }

    private static void issue(AccessTokenVo vo, String[] member) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, member);
        refreshTokens.put(refreshToken, member);
        vo.setAccessToken(accessToken);
        vo.setRefreshToken(refreshToken);
        vo.setExpireDate(System.currentTimeMillis() + TOKEN_LIFETIME_MS);
    }
}
