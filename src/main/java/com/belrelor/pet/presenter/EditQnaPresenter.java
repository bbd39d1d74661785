/*
 * Holds the state of a Q&A post being edited, one field per setter, and turns that state into
 * either a QNAPostsTemporary draft or an edit request. The view fills the fields.
 * createQNATemporary then checks isValidPost and, when at least one checked field holds a value,
 * copies the fields into a new draft, which insertTemporary saves through QnaDataSource.
 * getQNATemporary and deleteTemporary read and remove drafts by id. The setEditQNA overloads pass
 * their arguments straight to the repository, with a callback for the response.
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

public class EditQnaPresenter extends PostWritePresenter {

    /**
     * Attach type that createQNATemporary copies into the draft; it is read and written through
     * getAttachType and setAttachType.
     */
    private String attachType2;
    /**
     * Attachment list for the draft; createQNATemporary stores it only when it holds at least one
     * entry, otherwise it stores a new empty RealmList.
     */
    private RealmList<TempPath> attachPaths2;
    /**
     * Backs getContents and setContents; it is the first of three text fields written into the
     * draft, so a non-null contents1 or contents2 replaces it there.
     */
    private String contents3;
    private String contents1;
    private String contents2;
    /**
     * Single path kept apart from attachPaths2; createQNATemporary does not copy it into the
     * draft.
     */
    private String attachPath;

    private String type;
    private String petBirthday;
    // Actual Data
    private String categorySelection; // 케어 항목
    private String petGender; // 성별
    private String neutYn; // 중성화 여부
    /**
     * Index of the chosen weight option; isValidPost counts only values above 0, so 0 means
     * nothing was picked.
     */
    private int weightIdx;
    private String weight;
    private String vaccYn; // 예방접종 여부
    private String vaccListCode;
    private String vaccListName;
    private String history; // 질병이력

    // Extra Data
    private boolean optionOpened;
    /**
     * Pet number stored in drafts; it has no initializer, so it is 0 until setPetNo is called.
     */
    private int petNo;
    private int petSpinnerSelectIdx = 0;

    /**
     * One data source serves both draft storage and edit requests.
     */
    private QnaDataSource repository = new QnaDataSource();

    /**
     * postType goes to the superclass and is also kept in type, which getType returns and setType
     * can later replace.
     */
    public EditQnaPresenter(RegisterView view, String postType) {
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

    /**
     * Attachments are reported as disabled here, while PostQnaPresenter returns true.
     */
    @Override
    public boolean isEnableAttach() {
        return false;
    }

    /**
     * Valid when any one of these fields holds a value. TextUtils.isEmpty treats null and ""
     * alike, so a field set to "" does not count, and weightIdx must be above 0. weight and
     * vaccListName are not checked, so setting only those leaves the post invalid. For example,
     * with every field empty except weightIdx = 3, the result is true.
     */
    @Override
    public boolean isValidPost() {
        return !TextUtils.isEmpty(contents3) ||
                !TextUtils.isEmpty(contents1) ||
                !TextUtils.isEmpty(contents2) ||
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
     * Removes a saved draft by its id through the repository.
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

    /**
     * Loads a saved draft by id; the result comes straight from the repository.
     */
    public QNAPostsTemporary getQNATemporary(String id) {
        return repository.selectQNAPostTemporary(id);
    }

    /**
     * createQNATemporary returns null for an empty form, so its result needs a null check before
     * it is passed here.
     */
    public void insertTemporary(QNAPostsTemporary temporary) {
        repository.insertQNAPostTemporary(temporary);
    }

    /**
     * Builds a snapshot of the current fields, or returns null when isValidPost is false.
     */
    public QNAPostsTemporary createQNATemporary() {
        QNAPostsTemporary temporary = null;
        // isEnableTemporarySave always returns true in this class, so only isValidPost decides
        // whether a draft is built.
        if (isEnableTemporarySave() && isValidPost()) {
            temporary = new QNAPostsTemporary();
            temporary.setCreateTimestamp(System.currentTimeMillis());
            // All three text fields go to the same setContents, so the last non-null one wins.
            // With contents3 = "a", contents1 = null and contents2 = "b", the draft holds "b".
            // When all three are null, setContents is never called.
            if (contents3 != null)
                temporary.setContents(contents3.toString());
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
            // A null or empty list is replaced by a new empty RealmList, so this method never
            // hands the draft a null attachment list.
            if (attachPaths2 != null && 0 != attachPaths2.size()) {
                temporary.setAttachPaths(attachPaths2);
            } else {
                temporary.setAttachPaths(new RealmList<TempPath>());
            }
            temporary.setAttachType(attachType2);
        }
        return temporary;
    }

    public int getPetNo() {
        return petNo;
    }

    public void setPetNo(int petNo) {
        this.petNo = petNo;
    }

    /**
     * Returns the local type, which starts as the constructor's postType and follows any later
     * setType call.
     */
    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPetSpinnerSelectIdx(int petSpinnerSelectIdx) {
        this.petSpinnerSelectIdx = petSpinnerSelectIdx;
    }

    public int getPetSpinnerSelectIdx() {
        return petSpinnerSelectIdx;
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

    public void setVaccListName(String vaccListName) {
        this.vaccListName = vaccListName;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getVaccListCode() {
        return vaccListCode;
    }

    public void setVaccListCode(String vaccListCode) {
        this.vaccListCode = vaccListCode;
    }

    public String getCategorySelection() {
        return categorySelection;
    }

    public void setCategorySelection(String categorySelection) {
        this.categorySelection = categorySelection;
    }

    /**
     * getContents and setContents map to contents3, while contents1 and contents2 have their own
     * numbered accessors.
     */
    public String getContents() {
        return contents3;
    }

    public void setContents(String contents) {
        this.contents3 = contents;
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

    public String getAttachType() {
        return attachType2;
    }

    public void setAttachType(String attachType) {
        this.attachType2 = attachType;
    }

    /**
     * Returns the held list itself; createQNATemporary passes this same instance to the draft when
     * it is non-empty.
     */
    public RealmList<TempPath> getAttachPaths() {
        return attachPaths2;
    }

    public void setAttachPaths(RealmList<TempPath> attachPaths) {
        this.attachPaths2 = attachPaths;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    /**
     * Sends an edit without image changes; the result arrives through callback, and this presenter
     * keeps none of the arguments.
     */
    public void setEditQNA(int id, String contents, int petNo, String birthday, String gender,
                           String isNeutered, String vaccYn, String vaccInfo, PetInfoDetail currentPet,
                           ResultCallback<QNAPostResponse> callback) {
        repository.requestEditQNA(id, contents, petNo, birthday, gender, isNeutered, vaccYn, vaccInfo, currentPet, callback);
    }

    /**
     * This variant also carries new images and the ids of images to delete; like the shorter
     * overload, it only forwards to the repository.
     */
    public void setEditQNA(int id, String contents, int petNo,
                           String petBirthday, String petGender, String isNeutered,
                           String vaccYn, String vaccInfo, PetInfoDetail currentPet,
                           List<FileInfo> imagePaths, List<Integer> deleteImageIds,
                           ResultCallback<QNAPostResponse> callback) {
        repository.requestEditQNA(id, contents, petNo, petBirthday, petGender, isNeutered,
                vaccYn, vaccInfo, currentPet, imagePaths, deleteImageIds, callback);
    }
}
