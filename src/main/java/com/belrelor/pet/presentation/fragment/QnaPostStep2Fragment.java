/*
 * Second step of a Q&A post form: four text fields (symptom, when, content, past history) each
 * show an "N / 500" counter and push their text to the host activity's presenter on every edit,
 * while a photo or video can be attached through a media picker. The fragment owns no form state
 * of its own; it reads and writes the activity's public fields (presenter, pickType, pickPaths,
 * mMediaSelectedList, lastRequest). Picker results come back to the activity, which hands the
 * chosen items to setPick, and that writes the attachment paths and type to the presenter.
 * isInputValid keeps btnPost enabled only while content, symptom and when are all non-empty, and
 * it runs on every keyboard close and on every post tap. onViewCreated must bind the views before
 * initView and restorePastText run, because both use the bound fields.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.QNAPostActivity;
import com.belrelor.pet.presentation.adapter.holder.PhotoAdapter;
import com.belrelor.pet.util.preference.AppPreferences;

import io.realm.RealmList;

import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/**
 * The adapter calls back into this fragment through PhotoAdapterListener when a thumbnail is
 * deleted or the add slot is tapped.
 */
public class QnaPostStep2Fragment extends Fragment implements PhotoAdapter.PhotoAdapterListener {
    @BindView(R.id.loContent) public RelativeLayout loContent;
    @BindView(R.id.etContent) public EditText etContent;
    @BindView(R.id.btnCamera) public View btnCamera;
    @BindView(R.id.btnVideo) public View btnVideo;
    @BindView(R.id.textContentLength) public TextView textContentLength;
    @BindView(R.id.textCheckContent) public TextView textCheckContent;

    @BindView(R.id.lo_symptom_layout) public RelativeLayout loSymptomLayout;
    @BindView(R.id.et_symptom) public EditText etSymptom;
    @BindView(R.id.text_symptom_length) public TextView textSymptomLength;
    @BindView(R.id.text_symptom_check) public TextView textSympTomCheck;

    @BindView(R.id.lo_when_layout) public RelativeLayout loWhenLayout;
    @BindView(R.id.et_when) public EditText etWhen;
    @BindView(R.id.text_when_length) public TextView textWhenLength;
    @BindView(R.id.text_when_check) public TextView textWhenCheck;

    @BindView(R.id.etPast) public EditText etPast;
    @BindView(R.id.textPastLength) public TextView textPastLength;

    @BindView(R.id.btnPost) public TextView btnPost;

    @BindView(R.id.rv_photo_list) public RecyclerView rvPhotoList;
    @BindView(R.id.vg_attach_file) public ViewGroup vgAttachFile;

    @BindView(R.id.noti_layer) public LinearLayout notiLayer;
    @BindView(R.id.noti_hide_btn) public TextView notiHideBtn;
    @BindView(R.id.noti_drop_btn_layer) public LinearLayout notiDropBtnLayer;
    @BindView(R.id.noti_dropdown_layer) public LinearLayout notiDropdownLayer;
    @BindView(R.id.guide_top) public LinearLayout guideTop;
    @BindView(R.id.noti_drop_btn) public View dropDownBtn;
    @BindView(R.id.scroll) public ScrollView scroll;

    private LinearLayoutManager photoLayoutManager;
    private PhotoAdapter photoAdapter;

    /**
     * Every presenter write and every picker launch goes through this reference. It is set by
     * getInstance, or taken from the host in onViewCreated.
     */
    private QNAPostActivity activity;

    /**
     * Kept so that onDestroyView can detach the keyboard listener registered in onViewCreated.
     */
    private net.yslibrary.android.keyboardvisibilityevent.Unregistrar keyboardUnregistrar;

    /**
     * The host activity is only set here, not in the arguments Bundle. An instance made through
     * the empty constructor takes its activity from the host in onViewCreated().
     */
    public static QnaPostStep2Fragment getInstance(QNAPostActivity activity) {
        QnaPostStep2Fragment fragment = new QnaPostStep2Fragment();
        fragment.activity = activity;

        return fragment;
    }

    public QnaPostStep2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout_ attributes on its root are not
        // resolved against container.
        View view = inflater.inflate(R.layout.qna_post_step_2_fragment, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Covers instances made through the empty constructor, for example when the system
        // recreates the fragment; a host that is not a QNAPostActivity leaves activity null.
        if (activity == null && getActivity() instanceof QNAPostActivity) {
            activity = (QNAPostActivity) getActivity();
        }

        // Binding has to come before initView, which attaches listeners to the bound EditTexts and
        // notice views.
        ButterKnife.bind(this, view);

        initView();

        // Runs after initView, so the etPast watcher is already attached: setText updates
        // textPastLength and writes the same history back to the presenter.
        restorePastText();

        keyboardUnregistrar = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.INSTANCE.registerEventListener(activity, new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // On keyboard close, validation refreshes btnPost and every field drops focus,
                // which also resets its frame through FocusBackgroundListener.
                if(!isOpen){
                    isInputValid();

                    etContent.clearFocus();
                    etSymptom.clearFocus();
                    etWhen.clearFocus();
                    etPast.clearFocus();
                }

                // The cursor is shown only while the keyboard is open, for all four fields at
                // once.
                etContent.setCursorVisible(isOpen);
                etSymptom.setCursorVisible(isOpen);
                etWhen.setCursorVisible(isOpen);
                etPast.setCursorVisible(isOpen);
            }
        });

        // rv_photo_list
        photoLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Setting this fragment as the listener routes deletions to onMediaItemDelete and add taps
        // to onItemAdd.
        photoAdapter = new PhotoAdapter();
        photoAdapter.setListener(this);
        rvPhotoList = (RecyclerView) view.findViewById(R.id.rv_photo_list);
        rvPhotoList.setLayoutManager(photoLayoutManager);
        rvPhotoList.setAdapter(photoAdapter);
    }

    private void restorePastText(){
        // No activity, no presenter or an empty stored history each leave etPast as it was
        // inflated.
        if(activity == null || activity.presenter == null || TextUtils.isEmpty(activity.presenter.getHistory())){
            return;
        }
        etPast.setText(activity.presenter.getHistory());
    }

    private void initView(){
        // Symptom, when and content take the same index (0, 1, 2) in both their watcher and their
        // focus listener, so the counter, the presenter setter and the frame all match the field.
        etSymptom.setVerticalScrollBarEnabled(true);
        etSymptom.setOnTouchListener(new EditTextTouchListener());
        etSymptom.addTextChangedListener(new LengthTextWatcher(0));
        etSymptom.setOnFocusChangeListener(new FocusBackgroundListener(0));

        etWhen.setVerticalScrollBarEnabled(true);
        etWhen.setOnTouchListener(new EditTextTouchListener());
        etWhen.addTextChangedListener(new LengthTextWatcher(1));
        etWhen.setOnFocusChangeListener(new FocusBackgroundListener(1));

        etContent.setVerticalScrollBarEnabled(true);
        etContent.setOnTouchListener(new EditTextTouchListener());
        etContent.addTextChangedListener(new LengthTextWatcher(2));
        etContent.setOnFocusChangeListener(new FocusBackgroundListener(2));

        etPast.setVerticalScrollBarEnabled(true);
        // Same nested-scroll handling as EditTextTouchListener, but the view is matched by id
        // rather than by type.
        etPast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() ==R.id.etPast){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking removes the pointer-index bits, so only the final finger lift hands
                    // touch interception back to the ScrollView. Returning false lets the EditText
                    // still handle the event.
                    if ((event.getAction()&MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP){
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        etPast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 글자수 ui
                textPastLength.setText(String.format("%d / 500", s.length()));

                // 입력값 변경 처리
                activity.presenter.setHistory(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        notiHideBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Saving "Y" makes later initView calls hide both notice views right away.
                AppPreferences.setQnaNotiFlag("Y");
                notiLayer.setVisibility(View.GONE);
                guideTop.setVisibility(View.GONE);
            }
        });

        notiDropBtnLayer.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Collapsed becomes expanded with the ic_agree_arrow_d arrow, and expanded becomes
                // collapsed with ic_agree_arrow_u.
                if(View.GONE == notiDropdownLayer.getVisibility()){
                    dropDownBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agree_arrow_d, null));
                    notiDropdownLayer.setVisibility(View.VISIBLE);
                } else{
                    dropDownBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agree_arrow_u, null));
                    notiDropdownLayer.setVisibility(View.GONE);
                }
            }
        });
        // Any other stored value, including none, shows guideTop and leaves notiLayer as the
        // layout set it.
        if("Y".equals(AppPreferences.getQnaNotiFlag())){
            notiLayer.setVisibility(View.GONE);
            guideTop.setVisibility(View.GONE);
        }else {
            guideTop.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeyboard(){
        // Each field's window token is passed, so the keyboard closes whichever field opened it.
        // This runs before any picker opens and on any touch of the body.
        final InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etSymptom.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etWhen.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etPast.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops keyboard callbacks from reaching views that are being
        // torn down; nulling guards against a second unregister.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btnPost)
    public void onBtnPost(){
        // isInputValid also updates btnPost, so a tap with a missing required field just leaves
        // the button disabled.
        if(isInputValid()){
            activity.requestPostQna();
        }
    }

    @OnClick(R.id.btnCamera)
    public void onBtnCamera(){
        hideKeyboard();

        // The request code is stored on the activity before checkPermission, so it is already
        // recorded even when the check returns false and no picker opens.
        activity.lastRequest = QNAPostActivity.REQUEST_CODE_PICK_IMAGE;
        if (activity.checkPermission()) {
            MediaOptions.Builder builder = new MediaOptions.Builder()
                    .canSelectMultiPhoto(true);
            MediaOptions options;
            // Passing the earlier selection lets the picker open with those photos already marked.
            if(activity.mMediaSelectedList != null){
                options = builder.setMediaListSelected(activity.mMediaSelectedList)
                        .build();
            }else{
                options = builder.build();
            }
            // The picker result goes to the activity, not to this
            // fragment.
            MediaPickerActivity.open(activity, QNAPostActivity.REQUEST_CODE_PICK_IMAGE, options);
        }
    }

    @OnClick(R.id.btnVideo)
    public void onBtnVideo(){
        hideKeyboard();

        // The picker is opened from the activity with the movie request code, so the result is
        // delivered there too.
        activity.lastRequest = QNAPostActivity.REQUEST_CODE_PICK_MOVIE;
        if (activity.checkPermission()) {
            MediaOptions options = new MediaOptions.Builder()
                    .selectVideo()
                    .build();
            // Only a single video selection is configured here.
            MediaPickerActivity.open(activity, QNAPostActivity.REQUEST_CODE_PICK_MOVIE, options);
        }
    }

    @OnTouch(R.id.loBody)
    public boolean onBodyTouch(){
        hideKeyboard();

        return false;
    }

    @Override
    public void onMediaItemDelete(MediaItem item) {
        // Re-running setPick with what is left keeps the activity and presenter in step; removing
        // the last item takes the empty branch and re-enables both buttons.
        photoAdapter.removeItem(item);
        this.setPick(photoAdapter.getItems(), activity.pickType);
    }

    @Override
    public void onItemAdd(String serverNo) {
        // The add slot opens the photo picker only when pickType is "I" or "G"; any other pick
        // type, including null, ignores the tap.
        if("I".equals(activity.pickType) || "G".equals(activity.pickType)) {
            hideKeyboard();

            activity.lastRequest = QNAPostActivity.REQUEST_CODE_PICK_IMAGE;
            if (activity.checkPermission()) {
                MediaOptions.Builder builder = new MediaOptions.Builder()
                        .canSelectMultiPhoto(true);
                MediaOptions options;
                if (activity.mMediaSelectedList != null) {
                    options = builder.setMediaListSelected(activity.mMediaSelectedList)
                            .build();
                } else {
                    options = builder.build();
                }
                MediaPickerActivity.open(activity, QNAPostActivity.REQUEST_CODE_PICK_IMAGE, options);
            }
        }
    }

    /**
     * A null or empty list clears the attachment on the activity and presenter side, hides the
     * attach area and re-enables camera and video. A non-empty list rebuilds pickPaths and
     * disables both buttons, so further photos can only come through the adapter's add slot. Both
     * paths dismiss the loading dialog.
     */
    public void setPick(List<MediaItem> items, String pickType){
        if(items == null || items.size() == 0){
            activity.pickPaths = null;
            activity.pickType = null;
            vgAttachFile.setVisibility(View.GONE);
            btnCamera.setEnabled(true);
            btnVideo.setEnabled(true);
            ((BaseActivity2) getActivity()).hideLoadingDialog();
            return;
        }

        activity.pickType = pickType;
        vgAttachFile.setVisibility(View.VISIBLE);
        activity.pickPaths = new RealmList<>();
        for(MediaItem item : items) {
            Uri uriOrigin = item.getUriOrigin();
            TempPath tmp = new TempPath();
            if (item.getUriOrigin().toString().contains("file://")){
                tmp.realmSet$filePath(uriOrigin.toString().replace("file://", ""));
                activity.pickPaths.add(tmp);
            }else{
                tmp.realmSet$filePath(item.getUriOrigin().toString());
                activity.pickPaths.add(tmp);
            }

            if(!isDetached() && !isRemoving()) {
            }

            btnCamera.setEnabled(false);
            btnVideo.setEnabled(false);
        }

        // The adapter is filled from the activity's selected list, not from the items argument, so
        // the two lists must match.
        photoAdapter.setItems(activity.mMediaSelectedList);

        // The presenter receives the new RealmList together with the pick type given by the
        // caller.
        activity.presenter.setAttachPaths(activity.pickPaths);
        activity.presenter.setAttachType(activity.pickType);

        ((BaseActivity2) getActivity()).hideLoadingDialog();
    }

    /**
     * Resets textCheckContent and the content frame on each call, then requires content, symptom
     * and when to be non-empty; etPast is optional. For example, content "a", symptom "b" and an
     * empty when give false and disable btnPost.
     */
    private boolean isInputValid(){
        boolean isValid = true;

        textCheckContent.setVisibility(View.GONE);
        loContent.setBackgroundResource(R.drawable.shape_round_2_w_s_rect);
        if(TextUtils.isEmpty(etContent.getText().toString())){
            isValid = false;
        }
        if(TextUtils.isEmpty(etSymptom.getText().toString())){
            isValid = false;
        }
        if(TextUtils.isEmpty(etWhen.getText().toString())){
            isValid = false;
        }

        btnPost.setEnabled(isValid);
        return isValid;
    }

    // Lets a multi-line EditText scroll inside the ScrollView
    private class EditTextTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v instanceof EditText) {
                // While a finger is down, the parent may not intercept, so the EditText scrolls
                // its own text instead of the ScrollView moving.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction()&MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }

            return false;
        }
    }

    // index: 0 = symptom, 1 = when, 2 = content
    private class LengthTextWatcher implements TextWatcher{
        /**
         * -1 matches no branch, so a watcher made with an index outside 0 to 2 does nothing.
         */
        private int index = -1;

        public LengthTextWatcher(int index){
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each index sends its length to its own counter and its text to its own presenter
            // setter: setContents, setContents1 or setContents2.
            if(index == 0){
                // 글자수 ui
                textSymptomLength.setText(String.format("%d / 500", s.length()));

                // 입력값 변경 처리
                activity.presenter.setContents(s.toString());
            }else if(1 == index){
                // 글자수 ui
                textWhenLength.setText(String.format("%d / 500", s.length()));

                // 입력값 변경 처리
                activity.presenter.setContents1(s.toString());
            }else if(2 == index){
                // 글자수 ui
                textContentLength.setText(String.format("%d / 500", s.length()));

                // 입력값 변경 처리
                activity.presenter.setContents2(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    // index: 0 = symptom, 1 = when, 2 = content
    private class FocusBackgroundListener implements View.OnFocusChangeListener{

        /**
         * Uses the same index mapping as LengthTextWatcher; any other value leaves every frame
         * unchanged.
         */
        private int focusIndex = -1;
        public FocusBackgroundListener(int index){
            this.focusIndex = index;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if(focusIndex == 0){
                // A focused field gets the shape_round_1_w_s_content_rect frame, and an unfocused
                // one gets shape_round_1_w_s_rect.
                loSymptomLayout.setBackgroundResource(hasFocus ? R.drawable.shape_round_1_w_s_content_rect : R.drawable.shape_round_1_w_s_rect);
            }else if(1 == focusIndex){
                loWhenLayout.setBackgroundResource(hasFocus ? R.drawable.shape_round_1_w_s_content_rect : R.drawable.shape_round_1_w_s_rect);
            }else if(2 == focusIndex){
                loContent.setBackgroundResource(hasFocus ? R.drawable.shape_round_1_w_s_content_rect : R.drawable.shape_round_1_w_s_rect);
            }
        }
    }
}
