/*
 * Serializable description of one album: its ID, name, cover image URL, like count, number of
 * tracks and a cover Bitmap. Every field has a plain getter and setter with no checks, so null
 * strings or negative counts are stored as given. AlbumsResultModel carries a list of these.
 */
package com.belrelor.pet.player.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class AlbumModel implements Serializable {
    public String getAlbumCoverUrl() {
        return albumCoverUrl;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getNumberOfMusic() {
        return numberOfMusic;
    }

    /**
     * 앨범 ID
     */
    private String albumId;

    /**
     * 앨범명
     */
    private String albumName;

    /**
     * 앨범을 대표하는 이미지 Url
     */
    private String albumCoverUrl;

    /**
     * 앨범 Like 건수
     */
    private int likeCount;

    /**
     * 앨범에 속하는 음악수
     */
    private int numberOfMusic;

    /**
     * Nothing here decodes the image from albumCoverUrl, so the Bitmap stays null until
     * setCoverBitmap is called.
     */
    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public void setAlbumCoverUrl(String albumCoverUrl) {
        this.albumCoverUrl = albumCoverUrl;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNumberOfMusic(int numberOfMusic) {
        this.numberOfMusic = numberOfMusic;
    }

    /**
     * Stores the reference as passed, and null is accepted.
     */
    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    /**
     * 앨범 커버 이미지 Bitmap
     */
    private Bitmap coverBitmap;
}
