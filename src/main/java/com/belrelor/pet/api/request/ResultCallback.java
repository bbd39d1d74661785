package com.belrelor.pet.api.request;

/**
 * 요청 결과를 하나의 값으로 돌려주는 콜백
 */
public interface ResultCallback<T> {
    /**
     * In this package's requests, null stands for any failure.
     */
    void onResult(T result);
}
