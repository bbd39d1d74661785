/*
 * Realm-stored pair of a message text and a call URL. The public accessors delegate to
 * realmGet$/realmSet$ so a managed proxy can back them with the database.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.MessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Message extends RealmObject implements MessageRealmProxyInterface {

    private String callUrl;

    private String msgText;

    public Message() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The values go through realmSet$ after the context injection, so a proxy built this way
     * routes both writes through its own setters. The arguments come text first, URL second.
     */
    public Message(String msgText, String calUrl) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$msgText(msgText);
        realmSet$callUrl(calUrl);
    }

    public String getCallUrl() {
        return realmGet$callUrl();
    }

    public String getMsgText() {
        return realmGet$msgText();
    }

    public void setCallUrl(String calUrl) {
        realmSet$callUrl(calUrl);
    }

    public void setMsgText(String msgText) {
        realmSet$msgText(msgText);
    }


    public String realmGet$callUrl() {
        return callUrl;
    }

    public String realmGet$msgText() {
        return msgText;
    }

    public void realmSet$callUrl(String calUrl) {
        this.callUrl = calUrl;
    }

    public void realmSet$msgText(String msgText) {
        this.msgText = msgText;
    }
}
