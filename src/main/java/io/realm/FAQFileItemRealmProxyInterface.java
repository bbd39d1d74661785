/*
 * Declares seven getter and setter pairs, all typed as String, including width and height. The
 * realmGet$ and realmSet$ naming matches the accessors that SkinImageRealmProxy uses to read and
 * write row columns.
 */
package io.realm;

public interface FAQFileItemRealmProxyInterface {
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$fileNm();
    public void realmSet$fileNm(String value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public String realmGet$fileType();
    public void realmSet$fileType(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$width();
    public void realmSet$width(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
}
