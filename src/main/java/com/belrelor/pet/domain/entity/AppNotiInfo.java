/*
 * Holds notification switches as strings: one each for bucket list comments and likes, community
 * comments and likes, daily, diary and mention, plus an overall switch. Each field is stored and
 * returned on its own, and the overall switch does not affect what the category getters return.
 */
package com.belrelor.pet.domain.entity;

public class AppNotiInfo {

    private String bucketCommentsYn;                // 버켓리스트 댓글 알림 여부
    private String bucketLikeYn;                    // 버켓리스트 좋아요 알림 여부
    private String communityCommentsYn;             // 커뮤니티 댓글 알림 여부
    private String communityLikeYn;                 // 커뮤니티 좋아요 알림 여부
    private String dailyYn;                         // 데일리 펫 관련 알림 여부
    private String diaryYn;                         // 펫다이어리 기록 알림 여부
    private String mentionYn;                       // 멘션 받은 시 알림 여부
    /**
     * No getter here consults notiAllYn. Each category getter returns its own field regardless of
     * it.
     */
    private String notiAllYn;                       // 알림 여부

    public String getBucketCommentsYn() {
        return bucketCommentsYn;
    }

    public String getBucketLikeYn() {
        return bucketLikeYn;
    }

    public String getCommunityCommentsYn() {
        return communityCommentsYn;
    }

    public String getCommunityLikeYn() {
        return communityLikeYn;
    }

    public String getDailyYn() {
        return dailyYn;
    }

    public String getDiaryYn() {
        return diaryYn;
    }

    public String getMentionYn() {
        return mentionYn;
    }

    public String getNotiAllYn() {
        return notiAllYn;
    }

    public void setBucketCommentsYn(String bucketCommentsYn) {
        this.bucketCommentsYn = bucketCommentsYn;
    }

    public void setBucketLikeYn(String bucketLikeYn) {
        this.bucketLikeYn = bucketLikeYn;
    }

    public void setCommunityCommentsYn(String communityCommentsYn) {
        this.communityCommentsYn = communityCommentsYn;
    }

    public void setCommunityLikeYn(String communityLikeYn) {
        this.communityLikeYn = communityLikeYn;
    }

    public void setDailyYn(String dailyYn) {
        this.dailyYn = dailyYn;
    }

    public void setDiaryYn(String diaryYn) {
        this.diaryYn = diaryYn;
    }

    /**
     * Only the parameter name differs from the other setters; the behaviour is the same plain
     * assignment.
     */
    public void setMentionYn(String aMentionYn) {
        this.mentionYn = aMentionYn;
    }

    public void setNotiAllYn(String notiAllYn) {
        this.notiAllYn = notiAllYn;
    }
}
