/*
 * Adds a ProcessResponse payload, itself a result code and message pair, on top of ApiResponse.
 */
package com.belrelor.pet.domain.entity.response;

public class ApiProcessResponse extends ApiResponse {
    private ProcessResponse data;

    /**
     * Not static, so each instance belongs to an enclosing ApiProcessResponse and is created as
     * outer.new ProcessResponse().
     */
    public class ProcessResponse {
        private String resultCode;
        private String message;


        public String getMessage() {
            return message;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }
    }

    public ProcessResponse getData() {
        return data;
    }

    public void setData(ProcessResponse data) {
        this.data = data;
    }
}
