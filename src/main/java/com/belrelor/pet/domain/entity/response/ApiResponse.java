package com.belrelor.pet.domain.entity.response;

/**
 * The envelope of the API's answers: {resultCode, message, data}; the subclasses add data.
 */
public class ApiResponse {

    private String resultCode;
    private String message;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only the exact code "0000" counts as success.
     */
    public boolean isSuccess() {
        return "0000".equals(resultCode);
    }
}
