package io.realm;

import com.belrelor.pet.domain.entity.DailyInfo;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.ToolTip;

/**
 * The realmGet$/realmSet$ accessors of HomeInfo, which HomeInfo and its proxy implement.
 */
public interface HomeInfoRealmProxyInterface {
    RealmList<PetInfo> realmGet$petInfo();
    RealmList<DailyInfo> realmGet$dailyInfo();
    ToolTip realmGet$tooltip();
    void realmSet$petInfo(RealmList<PetInfo> value);
    void realmSet$dailyInfo(RealmList<DailyInfo> value);
    void realmSet$tooltip(ToolTip value);
}
