/*
 * Serializable album list response that pairs a result code and message with AlbumModel entries
 * and a total album count, all read-only.
 */
package com.belrelor.pet.player.model;

import java.io.Serializable;
import java.util.List;

public class AlbumsResultModel implements Serializable {
    public List<AlbumModel> getAlbums() {
        return albums;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * totalCount is stored separately and is not computed from albums.size().
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 결과 코드
     */
    private String resultCode;

    /**
     * 결과 메시지
     */
    private String message;

    /**
     * 앨범 리스트
     */
    private List<AlbumModel> albums;

    /**
     * 전체 앨범 개수
     */
    private int totalCount;
}
