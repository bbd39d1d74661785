package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.PmsMessage;

import java.util.List;

/**
 * The push messages kept by the push SDK, in the envelope the other responses use.
 */
public class PmsMessageResponse extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<PmsMessage> messageList;

        public List<PmsMessage> getMessageList() {
            return messageList;
        }

        public void setMessageList(List<PmsMessage> messageList) {
            this.messageList = messageList;
        }
    }
}
