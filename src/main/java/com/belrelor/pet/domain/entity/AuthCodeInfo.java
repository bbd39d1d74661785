/*
 * A holder for five strings (code, description, installed app id, message and redirect URI) with
 * plain getters and setters and no checks. Every field is null until set.
 */
package com.belrelor.pet.domain.entity;

public class AuthCodeInfo {
    private String code;
    private String description;
    private String installedappid;

    private String message;

    /**
     * The underscore in redirect_uri carries into its accessor names, getRedirect_uri and
     * setRedirect_uri.
     */
    private String redirect_uri;


    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getInstalledappid() {
        return installedappid;
    }

    public String getMessage() {
        return message;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInstalledappid(String installedappid) {
        this.installedappid = installedappid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }
}
