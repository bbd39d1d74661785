package scard.auth;

/**
 * 기능 호출 결과 리턴 콜백 인터페이스
 */
public interface AuthCallback {

    /**
     * 기능 호출 결과 성공 리턴 콜백 메서드.
     *
     * @param requesttype    요청 타입.
	 * @param resultVo       결과 VO.
     */
    void SCardAuthResSucc(int requesttype, Object resultVo);

    /**
     * 기능 호출 결과 실패 리턴 콜백 메서드.
     *
     * @param requesttype    요청 타입.
     * @param resultVo       결과 VO.
	 * @param errorCode      에러 코드.
	 * @param errorDescription 에러 메시지.
     */
    void SCardAuthResFail(int requesttype, Object resultVo, int errorCode, String errorDescription);
}
