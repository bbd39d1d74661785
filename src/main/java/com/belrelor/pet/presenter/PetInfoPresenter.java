/*
 * Holds the pet details being entered or edited on a form and makes no requests of its own. The
 * view writes each choice through a setter and reads it back through the matching getter. Only
 * petType and petRep are initialised, to an empty string and N. The other strings and the Breed
 * start as null and the ints as 0 until set.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.view.BaseView;

public class PetInfoPresenter extends BasePresenter<BaseView> {

    // 펫 사진 타입
    private int imageType;

    // 선택된 펫 펫종류
    private String petType = "";

    // 선택된 펫 브리드
    private Breed selectedBreed;
    // 선택된 펫 컬러
    private String petColorCd;
    // 선택된 펫 컬러 INDEX
    private int selectedPetColorIdx;

    // 펫 메인
    private String petRep = "N"; // default 'N'

    /**
     * These form values have no default: the ints read 0 and the strings null until their setters
     * run, so callers reading them early must handle those values.
     */
    private int petNo;
    private String petName;
    private int petKind;
    private int petBreedNo;
    private String petBirthday; // 생년월일
    private String petSex; // 펫성별
    private String petNeutYn; // 펫중성화 여부
    private String petVaccineYn; // 펫등록백신유무
    private String petVaccineCodes; // 펫등록백신코드
    private String petVaccineNames; // 펫등록백신목록
    private String petWeight; // 펫몸무게
    private String medicalHist; // 펫기저질환

    /**
     * Only hands the view to BasePresenter; no repository is created, since this presenter makes
     * no API calls.
     */
    public PetInfoPresenter(BaseView view) {
        super(view);
    }


    public int getImageType() {
        return imageType;
    }

    public String getMedicalHist() {
        return medicalHist;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public int getPetBreedNo() {
        return petBreedNo;
    }

    public String getPetColorCd() {
        return petColorCd;
    }

    public int getPetKind() {
        return petKind;
    }

    public String getPetName() {
        return petName;
    }

    public String getPetNeutYn() {
        return petNeutYn;
    }

    public int getPetNo() {
        return petNo;
    }

    public String getPetRep() {
        return petRep;
    }

    public String getPetSex() {
        return petSex;
    }

    public String getPetType() {
        return petType;
    }

    public String getPetVaccineCodes() {
        return petVaccineCodes;
    }

    public String getPetVaccineNames() {
        return petVaccineNames;
    }

    public String getPetVaccineYn() {
        return petVaccineYn;
    }

    public String getPetWeight() {
        return petWeight;
    }

    public Breed getSelectedBreed() {
        return selectedBreed;
    }

    public int getSelectedPetColorIdx() {
        return selectedPetColorIdx;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setMedicalHist(String medicalHist) {
        this.medicalHist = medicalHist;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public void setPetBreedNo(int petBreedNo) {
        this.petBreedNo = petBreedNo;
    }

    public void setPetColorCd(String petColorCd) {
        this.petColorCd = petColorCd;
    }

    public void setPetKind(int petKind) {
        this.petKind = petKind;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setPetNeutYn(String petNeutYn) {
        this.petNeutYn = petNeutYn;
    }

    public void setPetNo(int petNo) {
        this.petNo = petNo;
    }

    /**
     * Overwrites the default N; any string is accepted without checking.
     */
    public void setPetRep(String petRep) {
        this.petRep = petRep;
    }

    public void setPetSex(String petSex) {
        this.petSex = petSex;
    }

    /**
     * Setting null here replaces the empty-string default, so getPetType can then return null.
     */
    public void setPetType(String petType) {
        this.petType = petType;
    }

    public void setPetVaccineCodes(String petVaccineCodes) {
        this.petVaccineCodes = petVaccineCodes;
    }

    public void setPetVaccineNames(String petVaccineNames) {
        this.petVaccineNames = petVaccineNames;
    }

    public void setPetVaccineYn(String petVaccineYn) {
        this.petVaccineYn = petVaccineYn;
    }

    public void setPetWeight(String petWeight) {
        this.petWeight = petWeight;
    }

    /**
     * The selected Breed is kept separately from petBreedNo, and neither setter updates the other.
     */
    public void setSelectedBreed(Breed selectedBreed) {
        this.selectedBreed = selectedBreed;
    }

    /**
     * The index and setPetColorCd's code are stored independently, so keeping them in step is up
     * to the caller.
     */
    public void setSelectedPetColorIdx(int selectedPetColorIdx) {
        this.selectedPetColorIdx = selectedPetColorIdx;
    }

}
