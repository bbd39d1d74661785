/*
 * Stores one content row as a Realm object with four String fields: title, type, postBack and
 * link. FAQ uses this type both for its content tables and for its quick buttons. The only
 * constructor takes no arguments, so rows are filled through setters.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.FaqContentTableRealmProxyInterface;

public class FaqContentTable extends RealmObject implements FaqContentTableRealmProxyInterface {
    
    private String title;
    private String type;
    private String postBack;
    private String link;
    
    /**
     * Realm requires this public no-arg constructor, and all four fields start null.
     */
    public FaqContentTable() {
    }
    
    public String getLink() {
        return link;
    }
    
    public void setLink(String link) {
        this.link = link;
    }
    
    public String getPostBack() {
        return postBack;
    }
    
    public void setPostBack(String postBack) {
        this.postBack = postBack;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Proxy accessors for FaqContentTableRealmProxyInterface. On an unmanaged row each one returns
     * or assigns its field directly, matching the plain getters and setters.
     */
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$postBack() {
        return postBack;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public void realmSet$postBack(String value) {
        this.postBack = value;
    }
}
