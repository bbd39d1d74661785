/*
 * Declares getter and setter pairs for five PetColor string fields, with the same realmGet$ and
 * realmSet$ naming that FAQCateItemProxyInterface uses for FAQCateItem.
 */
package io.realm;

public interface PetColorProxyInterface {
    public String realmGet$petColorCd();
    public void realmSet$petColorCd(String value);
    public String realmGet$petColorNm();
    public void realmSet$petColorNm(String value);
    public String realmGet$petColorUrl();
    public void realmSet$petColorUrl(String value);
    public String realmGet$petImgUrl();
    public void realmSet$petImgUrl(String value);
    public String realmGet$petRepUrl();
    public void realmSet$petRepUrl(String value);
}
