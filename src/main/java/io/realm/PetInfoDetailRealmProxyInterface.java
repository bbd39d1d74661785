/*
 * Declares six getter and setter pairs, all typed as String. The realmGet$ and realmSet$ naming
 * follows the same accessor pattern that SkinImageRealmProxy implements against its table row.
 */
package io.realm;

public interface PetInfoDetailRealmProxyInterface {
    public String realmGet$payrollFeed();
    public void realmSet$payrollFeed(String value);
    public String realmGet$vaccinType();
    public void realmSet$vaccinType(String value);
    public String realmGet$neutYun();
    public void realmSet$neutYun(String value);
    public String realmGet$vaccinYun();
    public void realmSet$vaccinYun(String value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$medicalHist();
    public void realmSet$medicalHist(String value);
}
