// Stand-in for the card issuer's login SDK (auth.vo.UserInfoVo): a user-info request and the
// card member's CI and e-mail.
package auth.vo;

public class UserInfoVo extends ResultVo {

    private String accessToken;
    private String clientSecret;
    private String deviceInfo;
    private String ciNumber;
    private String email;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getCiNumber() {
        return ciNumber;
    }

    public void setCiNumber(String ciNumber) {
        this.ciNumber = ciNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
