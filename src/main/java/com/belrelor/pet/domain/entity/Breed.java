/*
 * Holds one pet breed as a Realm-persisted object: its number, type, local and English names,
 * alias, tag order and a RealmList of PetColor entries. The combined display name is derived from
 * the two names rather than stored. The two name setters rebuild it each time they run, and its
 * getter builds it on first use if it is still empty.
 */
package com.belrelor.pet.domain.entity;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class Breed extends RealmObject {
    private int petBreedNo;
    private String petType;
    private String petBreedAlias;
    private String characterYn;
    private String petBreedNm;
    private String petBreedEngNm;
    private @Ignore
    String petBreedFullNm;
    private int tagViewOrder;
    private RealmList<PetColor> petColorList;


    public String getCharacterYn() {
        return characterYn;
    }

    public void setCharacterYn(String characterYn) {
        this.characterYn = characterYn;
    }

    public String getPetBreedAlias() {
        return petBreedAlias;
    }

    public void setPetBreedAlias(String petBreedAlias) {
        this.petBreedAlias = petBreedAlias;
    }

    public String getPetBreedEngNm() {
        return petBreedEngNm;
    }

    public void setPetBreedEngNm(String petBreedEngNm) {
        this.petBreedEngNm = petBreedEngNm;
        createPetBreedFullNm();
    }

    public String getPetBreedFullNm() {
        // Rebuilds only when the value is null or empty, so a value built earlier stays as it is
        // until one of the name setters runs again.
        if (TextUtils.isEmpty(petBreedFullNm)) {
            createPetBreedFullNm();
        }
        return petBreedFullNm;
    }

    private void createPetBreedFullNm() {
        // String.format prints a null argument as "null", so with petBreedNm "Poodle" and no
        // English name yet the result is "Poodle (null)"; setting the English name afterwards
        // rebuilds it.
        this.petBreedFullNm = String.format("%s (%s)", this.getPetBreedNm(), this.getPetBreedEngNm());
    }

    public String getPetBreedNm() {
        return petBreedNm;
    }

    public void setPetBreedNm(String petBreedNm) {
        this.petBreedNm = petBreedNm;
        createPetBreedFullNm();
    }

    public int getPetBreedNo() {
        return petBreedNo;
    }

    public void setPetBreedNo(int petBreedNo) {
        this.petBreedNo = petBreedNo;
    }

    public RealmList<PetColor> getPetColorList() {
        return petColorList;
    }

    public void setPetColorList(RealmList<PetColor> petColorList) {
        this.petColorList = petColorList;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public int getTagViewOrder() {
        return tagViewOrder;
    }

    public void setTagViewOrder(int tagViewOrder) {
        this.tagViewOrder = tagViewOrder;
    }
}
