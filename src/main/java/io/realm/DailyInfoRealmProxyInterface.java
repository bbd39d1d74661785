package io.realm;

/**
 * The realmGet$/realmSet$ accessors of DailyInfo, which DailyInfo and its proxy implement.
 */
public interface DailyInfoRealmProxyInterface {
    int realmGet$missionCnt();
    String realmGet$missionNm();
    int realmGet$missionNo();
    String realmGet$missionStatus();
    String realmGet$petType();
    void realmSet$missionCnt(int value);
    void realmSet$missionNm(String value);
    void realmSet$missionNo(int value);
    void realmSet$missionStatus(String value);
    void realmSet$petType(String value);
}
