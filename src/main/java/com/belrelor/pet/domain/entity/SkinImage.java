/*
 * Persists a named image as raw bytes in Realm. imgName and imgBitmap are reached through the
 * plain accessors and through the realmGet$/realmSet$ pair from SkinImageRealmProxyInterface, and
 * both sets touch the same two fields.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.SkinImageRealmProxyInterface;

public class SkinImage extends RealmObject implements SkinImageRealmProxyInterface {

    private String imgName;
    private byte[] imgBitmap;

    public SkinImage() {
    }

    /**
     * Stores the byte array reference it is given, not a copy. The imgFile argument lands in
     * imgBitmap, the same field that setImgFile and realmSet$imgBitmap write.
     */
    public SkinImage(String imgName, byte[] imgFile) {
        this.imgName = imgName;
        this.imgBitmap = imgFile;
    }

    public String getImgName() {
        return imgName;
    }

    public byte[] getImgBitmap() {
        return imgBitmap;
    }

    public void setImgFile(byte[] imgFile) {
        this.imgBitmap = imgFile;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    @Override
    public String realmGet$imgName() {
        return imgName;
    }

    @Override
    public byte[] realmGet$imgBitmap() {
        return imgBitmap;
    }

    @Override
    public void realmSet$imgName(String value) {
        this.imgName = value;
    }

    @Override
    public void realmSet$imgBitmap(byte[] value) {
        this.imgBitmap = value;
    }
}
