/*
 * Serializable like state for a track: a y/n like flag string and a like count backed by the
 * likeCnt field.
 */
package com.belrelor.pet.player.model;

import java.io.Serializable;

public class MusicLikeModel implements Serializable {

    public String getLikeYn() {
        return likeYn;
    }

    public int getLikeCount() {
        return likeCnt;
    }

    /**
     * Like여부 y (Like) , n (Unlike)
     */
    private String likeYn;

    /**
     * Like 개수
     */
    private int likeCnt;

}
