// Stand-in for the card issuer's login SDK (auth.vo.TokenResultVo): a token withdrawal.
package auth.vo;

public class TokenResultVo extends ResultVo {

    private String accessToken;
    private String clientSecret;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
