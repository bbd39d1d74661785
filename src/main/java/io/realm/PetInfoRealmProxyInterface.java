/*
 * Declares one realmGet$ and one realmSet$ accessor for each of twenty-one pet fields. Values are
 * strings, primitive ints that cannot be null, single linked objects of type ToolTip and
 * PetInfoDetail, and a RealmList of PetColor.
 */
package io.realm;

import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.ToolTip;

public interface PetInfoRealmProxyInterface {
    int realmGet$petNo();
    String realmGet$petNm();
    String realmGet$petType();
    String realmGet$petSex();
    String realmGet$petBirth();
    /**
     * tooltip and petDetail each link a single object, unlike petColorList, which holds many.
     */
    ToolTip realmGet$tooltip();
    int realmGet$joinStep();
    int realmGet$petBirthPeriod();
    String realmGet$petImgType();
    int realmGet$petBreedNo();
    String realmGet$petBreedNm();
    String realmGet$petBreedEngNm();
    String realmGet$petBreedType();
    RealmList<PetColor> realmGet$petColorList();
    String realmGet$imgUrl();
    String realmGet$mainAniUrl();
    int realmGet$petDay();
    String realmGet$petTempNm();
    String realmGet$petRep();
    PetInfoDetail realmGet$petDetail();
    String realmGet$petColorCd();

    /**
     * Setters match the getters one to one in name and type, although petColorCd comes earlier
     * here than its getter does.
     */
    void realmSet$petNo(int petNo);
    void realmSet$petNm(String petNm);
    void realmSet$petType(String petType);
    void realmSet$petSex(String petSex);
    void realmSet$petBirth(String petBirth);
    void realmSet$tooltip(ToolTip tooltip);
    void realmSet$joinStep(int joinStep);
    void realmSet$petBirthPeriod(int petBirthPeriod);
    void realmSet$petImgType(String petImgType);
    void realmSet$petBreedNo(int petBreedNo);
    void realmSet$petBreedNm(String petBreedNm);
    void realmSet$petBreedEngNm(String petBreedEngNm);
    void realmSet$petBreedType(String petBreedType);
    void realmSet$petColorList(RealmList<PetColor> petColorList);
    void realmSet$petColorCd(String petColorCd);
    void realmSet$imgUrl(String imgUrl);
    void realmSet$mainAniUrl(String mainAniUrl);
    void realmSet$petDay(int petDay);
    void realmSet$petTempNm(String petTempNm);
    void realmSet$petRep(String petRep);
    void realmSet$petDetail(PetInfoDetail petDetail);
}
