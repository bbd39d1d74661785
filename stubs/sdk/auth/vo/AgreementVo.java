// Stand-in for the card issuer's login SDK (auth.vo.AgreementVo).
package auth.vo;

public class AgreementVo extends ResultVo {
}
