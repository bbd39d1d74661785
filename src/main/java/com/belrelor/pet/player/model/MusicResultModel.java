/*
 * Serializable result for one album's tracks: album ID, name, description, like count, track
 * count, total play time in milliseconds and the MusicModel list, all read-only. numberOfMusic and
 * totalPlayTime are stored values and are not computed from the list, so they can differ from its
 * size and from the sum of its play times.
 */
package com.belrelor.pet.player.model;

import java.io.Serializable;
import java.util.List;

public class MusicResultModel implements Serializable {
    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getNumberOfMusic() {
        return numberOfMusic;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getTotalPlayTime() {
        return totalPlayTime;
    }

    /**
     * 앨범설명
     */
    private String albumDescription;

    /**
     * 음악 리스트
     */
    private List<MusicModel> music;

    public List<MusicModel> getMusic() {
        return music;
    }

    public String getAlbumDescription() {
        return albumDescription;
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
     * 앨범 Like 건수
     */
    private int likeCount;

    /**
     * 앨범에 속하는 음악수
     */
    private int numberOfMusic;

    /**
     * 전체 음악 재생 시간 (ms)
     */
    private long totalPlayTime;
}
