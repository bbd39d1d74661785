/*
 * Describes one file in a Realm object: number, name, path, thumbnail, pixel height and width, and
 * a type string. The public getters and setters delegate to the realmGet$/realmSet$ methods, which
 * read and write the fields on a plain instance and can be overridden by a Realm proxy to reach
 * the stored row. The constructor injects the proxy context when the instance is a proxy. No value
 * is checked or derived here.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DiaryFileInfoRealmProxyInterface;

public class DiaryFileInfo extends RealmObject implements DiaryFileInfoRealmProxyInterface {
    private int fileNo;
    private String fileNm;
    private String filePath;
    private String thumbnail;

    /**
     * height and width are 0 on an instance that was never set. Code that divides one by the other
     * to get an aspect ratio must handle the zero case.
     */
    private int height;
    private int width;
    /**
     * fileType is free text here. Nothing in this class checks it against the path or the name.
     */
    private String fileType;

    /**
     * For a plain `new DiaryFileInfo()` the proxy branch is skipped, leaving the ints at 0 and the
     * strings null.
     */
    public DiaryFileInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFileNm() {
        return realmGet$fileNm();
    }

    public int getFileNo() {
        return realmGet$fileNo();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public String getFileType() {
        return realmGet$fileType();
    }

    public int getHeight() {
        return realmGet$height();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public int getWidth() {
        return realmGet$width();
    }

    public void setFileNm(String fileNm) {
        realmSet$fileNm(fileNm);
    }

    public void setFileNo(int fileNo) {
        realmSet$fileNo(fileNo);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public void setFileType(String fileType) {
        realmSet$fileType(fileType);
    }

    public void setHeight(int height) {
        realmSet$height(height);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public void setWidth(int width) {
        realmSet$width(width);
    }

    /**
     * These realmGet$/realmSet$ pairs are the plain-field implementations of
     * DiaryFileInfoRealmProxyInterface, and every accessor above calls them. Changing a field name
     * means changing its pair as well.
     */
    @Override
    public String realmGet$fileNm() {
        return fileNm;
    }

    @Override
    public int realmGet$fileNo() {
        return fileNo;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$fileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    @Override
    public void realmSet$fileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$height(int height) {
        this.height = height;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$width(int width) {
        this.width = width;
    }
}
