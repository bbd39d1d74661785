// Stand-in for the card issuer's login SDK: the error part every auth.vo answer carries (0 = none).
package auth.vo;

public abstract class ResultVo {

    private int errorCode;
    private String errorDescription = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}
