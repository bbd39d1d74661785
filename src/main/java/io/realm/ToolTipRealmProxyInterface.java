package io.realm;

import com.belrelor.pet.domain.entity.Message;

/**
 * The realmGet$/realmSet$ accessors of ToolTip, which ToolTip and its proxy implement.
 */
public interface ToolTipRealmProxyInterface {
    RealmList<Message> realmGet$tutorial();
    RealmList<Message> realmGet$random();
    void realmSet$tutorial(RealmList<Message> value);
    void realmSet$random(RealmList<Message> value);
}
