/*
 * Wraps a single bot chat string as a Realm object so that FAQ can hold several in a RealmList;
 * the plain getter and realmGet$ read the same field.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.FaqBotChatRealmProxyInterface;

public class FaqBotChat extends RealmObject implements FaqBotChatRealmProxyInterface {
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

    @Override
    public String realmGet$botChat() {
        return botChat;
    }

    @Override
    public void realmSet$botChat(String value) {
        this.botChat = value;
    }
}
