package com.belrelor.pet.player.http;

/**
 * Callbacks that do nothing by default. Override only the ones needed.
 */
public class VolleyRequestHandler {
    /**
     * 시작
     */
    public void onStart(){}

    /**
     * 성공
     * @param result 응답결과
     */
    public void onResult(Object result){}

    /**
     * Receives the bytes from requestDownload. The Object overload never sees them.
     */
    public void onResult(byte[] result) {

    }

    /**
     * 실패
     * @param e 실패시 발생한 에러
     */
    public void onFailure(Exception e){}

    /**
     * 종료
     */
    public void onFinish(){}
}
