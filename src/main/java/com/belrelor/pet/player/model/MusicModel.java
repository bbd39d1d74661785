/*
 * Serializable track entry with its ID, name, composer, stream and cover URLs, play time both in
 * milliseconds and as an mm:ss string, a local URI, a like count, a Y/N like flag and two playback
 * flags. Fields filled from the source have getters only. The duration, local URI, like values and
 * the playing and paused flags can be changed in place.
 */
package com.belrelor.pet.player.model;

import java.io.Serializable;

public class MusicModel implements Serializable {
    public String getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    /**
     * playTime and duration are stored independently and setDuration does not derive the string,
     * so a caller must keep them matched, e.g. 185000 ms is 03:05.
     */
    public long getPlayTime() {
        return playTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getMusicLocalUri() {
        return musicLocalUri;
    }

    public String getComposerName() {
        return composerName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getMusicCoverUrl() {
        return musicCoverUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeYn() {
        return likeYn;
    }

    /**
     * 음악 ID
     */
    private String musicId;

    /**
     * 음악명
     */
    private String musicName;

    /**
     * 음악 재생 시간 (ms)
     */
    private long playTime;

    /**
     * 음악 재생 시간 (mm:ss)
     */
    private String duration;

    /**
     * 음악 Local Uri
     */
    private String musicLocalUri;


    public void setDuration(String duration) {
        this.duration = duration;
    }
    public void setMusicLocalUri(String musicLocalUri) {
        this.musicLocalUri = musicLocalUri;
    }

    /**
     * 곡 작곡명
     */
    private String composerName;

    /**
     * 음악 Url
     */
    private String musicUrl;

    /**
     * 음악을 나타내는 이미지 Url
     */
    private String musicCoverUrl;

    /**
     * 좋아요(Bark) 개수
     */
    private int likeCount;

    /**
     * Like 여부 (Y:Yes/N:No)
     */
    private String likeYn;

    /**
     * isPlaying and isPause are separate flags and the class does not keep them exclusive, so both
     * can be true or both false at once.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * Replaces the stored count as given; MusicLikeModel carries the same pair of like values.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * 재생중인 음악이면 true
     */
    private boolean isPlaying;

    /**
     * 일시정지된 음악이면 true
     */
    private boolean isPause;
}
