/*
 * Holds a button title and its postBack value as a Realm object, two of the fields FaqContentTable
 * also has. FAQ's quickButtons list is typed as FaqContentTable rather than this class.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.FaqQuickButtonRealmProxyInterface;

public class FaqQuickButton extends RealmObject implements FaqQuickButtonRealmProxyInterface {
    
    private String title;
    private String postBack;
    
    /**
     * Public no-arg constructor Realm needs; both fields start null.
     */
    public FaqQuickButton() {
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

    /**
     * On an unmanaged instance, the FaqQuickButtonRealmProxyInterface pairs read and write the
     * fields directly.
     */
    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$postBack() {
        return postBack;
    }

    @Override
    public void realmSet$postBack(String value) {
        this.postBack = value;
    }
}
