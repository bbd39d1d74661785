/*
 * Declares accessors for an image name and its image data, held as a raw byte array.
 */
package io.realm;

public interface SkinImageRealmProxyInterface {
    public String realmGet$imgName();
    public byte[] realmGet$imgBitmap();
    public void realmSet$imgName(String imgName);
    public void realmSet$imgBitmap(byte[] imgBitmap);
}
