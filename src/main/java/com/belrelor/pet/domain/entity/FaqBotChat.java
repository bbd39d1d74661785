package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Wraps one bot message string so FAQ can keep several in a RealmList.
 */
public class FaqBotChat extends RealmObject {
    private String botChat;
    
    public FaqBotChat() {
    }
    
    public FaqBotChat(String botChat) {
        this.botChat = botChat;
    }
    
    public String getBotChat() {
        return botChat;
    }
    
    public void setBotChat(String botChat) {
        this.botChat = botChat;
    }
}
