/*
 * Describes one file attached to an FAQ entry as a Realm object: its type, path, name, thumbnail,
 * width, height and outbound link. All seven fields are Strings, so sizes are kept as text rather
 * than numbers. Unlike FileInfo it builds no URLs and is not Parcelable: each value comes back
 * exactly as stored. The plain getters and the realmGet$ methods read the same fields.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.FAQFileItemRealmProxyInterface;

public class FAQFileItem extends RealmObject implements FAQFileItemRealmProxyInterface {
    private String fileType; // 이미지 타입
    private String filePath; // 이미지 경로
    private String fileNm; // 이미지 명

    private String thumbnail; // 썸네일
    private String width; // 가로 사이즈
    private String height; // 세로 사이즈
    
    private String linkUrl; // 외부 웹 링크
    
    /**
     * Public no-arg constructor Realm uses when it creates instances; every field starts null.
     */
    public FAQFileItem() {
    }
    
    /**
     * Sets type, path and name only; thumbnail, width, height and linkUrl stay null until their
     * setters run.
     */
    public FAQFileItem(String fileType, String filePath, String fileNm) {
        this.fileType = fileType;
        this.filePath = filePath;
        this.fileNm = fileNm;
    }
    
    public String getFileNm() {
        return fileNm;
    }
    
    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }
    
    public String getFilePath() {
        return filePath;
    }
    
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    
    public String getFileType() {
        return fileType;
    }
    
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    
    public String getHeight() {
        return height;
    }
    
    public void setHeight(String height) {
        this.height = height;
    }
    
    public String getThumbnail() {
        return thumbnail;
    }
    
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    
    public String getWidth() {
        return width;
    }
    
    public void setWidth(String width) {
        this.width = width;
    }
    
    public String getLinkUrl() {
        return linkUrl;
    }
    
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Each realmGet$/realmSet$ pair implements FAQFileItemRealmProxyInterface for one field and,
     * on an unmanaged object, reads or writes that field with no conversion.
     */
    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public void realmSet$linkUrl(String value) {
        this.linkUrl = value;
    }

    @Override
    public String realmGet$fileNm() {
        return fileNm;
    }

    @Override
    public void realmSet$fileNm(String value) {
        this.fileNm = value;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String value) {
        this.filePath = value;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public void realmSet$fileType(String value) {
        this.fileType = value;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public void realmSet$thumbnail(String value) {
        this.thumbnail = value;
    }

    /**
     * Width and height pass through as text, so an empty or non-numeric string comes back
     * unchanged because nothing here parses it.
     */
    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(String value) {
        this.width = value;
    }

    @Override
    public String realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(String value) {
        this.height = value;
    }
}
