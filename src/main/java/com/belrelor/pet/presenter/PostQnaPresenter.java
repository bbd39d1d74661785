/*
 * Collects the fields of a new Q&A post through plain setters and turns them either into a
 * QNAPostsTemporary draft or into a post request. createQNATemporary checks isValidPost first and
 * copies the fields into a new draft only when at least one checked field holds a value;
 * insertTemporary then saves it through QnaDataSource. getQNATemporary and deleteTemporary read
 * and remove drafts by id. The setPostQNA overloads forward their arguments to the repository and
 * report back through a callback.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.QNAPostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.domain.entity.response.QNAPostResponse;
import com.belrelor.pet.post.edit.PostWritePresenter;
import com.belrelor.pet.view.RegisterView;

import io.realm.RealmList;

import java.util.List;

public class PostQnaPresenter extends PostWritePresenter {
    /**
     * Starts as the constructor's postType; it is copied into drafts as their post type and can be
     * replaced with setType.
     */
    private String type;
    private String petBirthday;
    // Actual Data
    private String categorySelection; // 케어 항목
    private String petGender; // 성별
    private String neutYn; // 중성화 여부
    /**
     * Weight option index; isValidPost counts it only when it is above 0.
     */
    private int weightIdx;
    private String weight;
    private String vaccYn; // 예방접종 여부
    private String vaccListName;
    private String vaccListCode;
    private String history; // 질병이력
    /**
     * Backs getContents and setContents; in the draft, a non-null contents1 or contents2 written
     * after it replaces it.
     */
    private String contents4;
    private String contents1;
    private String contents2;
    private String attachType3;
    /**
     * Single path kept apart from attachPaths3; createQNATemporary does not copy it into the
     * draft.
     */
    private String attachPath;
    /**
     * Attachment list for the draft; an empty or null list is stored as a new empty RealmList.
     */
    private RealmList<TempPath> attachPaths3;
    // Extra Data
    private boolean optionOpened;
    /**
     * Stays -1 until setPetNo is called, and createQNATemporary copies it as is, so a draft saved
     * before a pet is chosen stores -1.
     */
    private int petNo = -1;
    /**
     * Spinner position; unlike in EditQnaPresenter, a value above 0 on its own makes isValidPost
     * true.
     */
    private int petSpinnerSelectIdx = 0;
    /**
     * One data source serves both draft storage and post requests.
     */
    private QnaDataSource repository = new QnaDataSource();

    public PostQnaPresenter(RegisterView view, String postType) {
        super(view, postType);
        this.type = postType;
    }

    @Override
    public int getRegisterTitle() {
        return 0;
    }

    @Override
    public int getUpdateTitle() {
        return 0;
    }

    @Override
    public int getHint() {
        return 0;
    }

    @Override
    public boolean isEnableTemporarySave() {
        return true;
    }

    @Override
    public boolean isEnableAttach() {
        // Attachments are reported as enabled here, while EditQnaPresenter returns false.
        return true;
    }

    @Override
    public boolean isValidPost() {
        // Valid as soon as any listed field is set. Strings count only when neither null nor "",
        // and petSpinnerSelectIdx and weightIdx count only above 0. For example, with only
        // petSpinnerSelectIdx = 1 the result is true. weight and vaccListName alone do not make a
        // post valid.
        return !TextUtils.isEmpty(contents4) ||
                !TextUtils.isEmpty(contents1) ||
                !TextUtils.isEmpty(contents2) ||
                petSpinnerSelectIdx > 0 ||
                !TextUtils.isEmpty(petBirthday) ||
                !TextUtils.isEmpty(categorySelection) ||
                !TextUtils.isEmpty(petGender) ||
                !TextUtils.isEmpty(neutYn) ||
                weightIdx > 0 ||
                !TextUtils.isEmpty(vaccYn) ||
                !TextUtils.isEmpty(vaccListCode) ||
                !TextUtils.isEmpty(history);
    }

    @Override
    protected void submit(int id, int type, String content, List<CommentMention> mentions, List<String> attachPath, String attachType) {
    }

    @Override
    protected void submitWithRemovals(int id, int type, String content, List<CommentMention> mentions, List<String> attachUrlPaths, String attachFilePath, List<Integer> removeTargets) {
    }

    /**
     * Removes a saved draft by id through the repository.
     */
    @Override
    public void deleteTemporary(String id) {
        repository.deleteQNAPostTemporary(id);
    }


    public void setOptionOpened(boolean optionOpened) {
        this.optionOpened = optionOpened;
    }

    public boolean isOptionOpened() {
        return optionOpened;
    }

    public QNAPostsTemporary getQNATemporary(String id) {
        return repository.selectQNAPostTemporary(id);
    }

    /**
     * Takes the result of createQNATemporary, which is null when the form is empty, so a null
     * check belongs before this call.
     */
    public void insertTemporary(QNAPostsTemporary temporary) {
        repository.insertQNAPostTemporary(temporary);
    }

    /**
     * Returns a new draft built from the current fields, or null when isValidPost is false.
     */
    public QNAPostsTemporary createQNATemporary() {
        QNAPostsTemporary temporary = null;
        // isEnableTemporarySave is always true here, so the outcome rests on isValidPost alone.
        if (isEnableTemporarySave() && isValidPost()) {
            temporary = new QNAPostsTemporary();

            temporary.setCreateTimestamp(System.currentTimeMillis());
            // The three text fields share one setContents, so the last non-null value wins, in the
            // order contents4, contents1, contents2. With contents4 = "x" and the others null, the
            // draft holds "x"; add contents2 = "y" and it holds "y".
            if (contents4 != null)
                temporary.setContents(contents4.toString());
            if (contents1 != null)
                temporary.setContents(contents1.toString());
            if (contents2 != null)
                temporary.setContents(contents2.toString());
            temporary.setPetNo(petNo);
            temporary.setPostType(type);
            temporary.setPetBirthday(petBirthday);
            temporary.setPetGender(petGender);
            temporary.setCategorySelection(this.categorySelection);
            temporary.setNeutYn(this.neutYn);
            temporary.setWeightIdx(this.weightIdx);
            temporary.setWeight(this.weight);
            temporary.setVaccYn(this.vaccYn);
            temporary.setVaccListCode(this.vaccListCode);
            temporary.setVaccListName(this.vaccListName);
            temporary.setHistory(this.history);
            // The presenter's own list goes to the draft only when it has entries; otherwise a
            // fresh empty RealmList is stored instead of null.
            if (attachPaths3 != null && 0 != attachPaths3.size()) {
                temporary.setAttachPaths(attachPaths3);
            } else {
                temporary.setAttachPaths(new RealmList<TempPath>());
            }
            temporary.setAttachType(attachType3);
        }
        return temporary;

    }

    public void setPetNo(int petNo) {
        this.petNo = petNo;
    }

    public void setPetSpinnerSelectIdx(int petSpinnerSelectIdx) {
        this.petSpinnerSelectIdx = petSpinnerSelectIdx;
    }

    public int getPetNo() {
        return petNo;
    }

    public int getPetSpinnerSelectIdx() {
        return petSpinnerSelectIdx;
    }

    public String getAttachType() {
        return attachType3;
    }

    public void setAttachType(String attachType) {
        this.attachType3 = attachType;
    }

    /**
     * Returns the held list itself, the same instance createQNATemporary gives a non-empty draft.
     */
    public RealmList<TempPath> getAttachPaths() {
        return attachPaths3;
    }

    public void setAttachPaths(RealmList<TempPath> attachPaths) {
        this.attachPaths3 = attachPaths;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    /**
     * getContents and setContents map to contents4, while contents1 and contents2 have their own
     * numbered accessors.
     */
    public String getContents() {
        return contents4;
    }

    public void setContents(String contents) {
        this.contents4 = contents;
    }

    public String getContents1() {
        return contents1;
    }

    public void setContents1(String contents) {
        this.contents1 = contents;
    }

    public String getContents2() {
        return contents2;
    }

    public void setContents2(String contents) {
        this.contents2 = contents;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public String getPetGender() {
        return petGender;
    }

    public void setPetGender(String petGender) {
        this.petGender = petGender;
    }

    public String getNeutYn() {
        return neutYn;
    }

    public void setNeutYn(String neutYn) {
        this.neutYn = neutYn;
    }

    public int getWeightIdx() {
        return weightIdx;
    }

    public void setWeightIdx(int weightIdx) {
        this.weightIdx = weightIdx;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVaccYn() {
        return vaccYn;
    }

    public void setVaccYn(String vaccYn) {
        this.vaccYn = vaccYn;
    }

    public String getVaccListName() {
        return vaccListName;
    }

    public String getVaccListCode() {
        return vaccListCode;
    }

    public void setVaccListCode(String vaccListCode) {
        this.vaccListCode = vaccListCode;
    }

    public void setVaccListName(String vaccListName) {
        this.vaccListName = vaccListName;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getCategorySelection() {
        return categorySelection;
    }

    public void setCategorySelection(String categorySelection) {
        this.categorySelection = categorySelection;
    }

    /**
     * Posts without images; the response comes back through callback, and no argument is stored on
     * this presenter.
     */
    public void setPostQNA(String contents, int petNo, String birthday, String gender,
                           String isNeutered, String vaccYn, String vaccInfo,
                           ResultCallback<QNAPostResponse>
                                   callback) {
        repository.requestPostQNA(contents, petNo, birthday, gender, isNeutered, vaccYn, vaccInfo, callback);
    }

    /**
     * Posts with the current pet details and a list of images; like the shorter overload, it only
     * forwards to the repository.
     */
    public void setPostQNA(String contents, int petNo, String petBirthday, String petGender,
                           String isNeutered, String vaccYn, String vaccInfo,
                           PetInfoDetail currentPet, List<FileInfo> mImages,
                           ResultCallback<QNAPostResponse> callback) {
        repository.requestPostQNA(contents, petNo, petBirthday, petGender, isNeutered, vaccYn,
                vaccInfo, currentPet, mImages, callback);
    }
}
