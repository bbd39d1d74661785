// Stand-in for the card issuer's login SDK (auth.vo.ScopeVo).
package auth.vo;

public class ScopeVo extends ResultVo {

    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
