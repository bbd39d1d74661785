/*
 * Runs the second step of editing a Q&A post. It collects symptom, onset ("when"), content and
 * past-history text plus attached photos or a video, and forwards every text change to the host
 * activity's presenter. onViewCreated binds the views, wires listeners through initView and
 * registers a keyboard listener. It then restores drafts, existing attachments and medical history
 * before validating. State is shared through QNAEditActivity fields (mMediaSelectedList,
 * pickPaths, pickType, lastRequest, arrayToDel), and media pickers are opened against that
 * activity with a request code.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.QNAEditActivity;
import com.belrelor.pet.presentation.adapter.holder.PhotoAdapter;
import com.belrelor.pet.util.preference.AppPreferences;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/**
 * Implements PhotoAdapterListener so the horizontal attachment list can report add and delete taps
 * back here, where the activity's selection and the presenter's attachment paths are kept in step.
 */
public class QnaEditStep2Fragment extends Fragment implements PhotoAdapter.PhotoAdapterListener {


    @BindView(R.id.rv_photo_list)
    public RecyclerView rvPhotoList;

    private LinearLayoutManager layoutManager;
    private PhotoAdapter photoAdapter;

    @BindView(R.id.scroll)
    public ScrollView scroll;

    @BindView(R.id.etContent)
    public EditText etContent;

    @BindView(R.id.etPast)
    public EditText etPast;

    @BindView(R.id.et_symptom)
    public EditText etSymptom;

    @BindView(R.id.et_when)
    public EditText etWhen;

    @BindView(R.id.lo_when_layout)
    public RelativeLayout loWhenLayout;

    @BindView(R.id.lo_symptom_layout)
    public RelativeLayout loSymptomLayout;

    @BindView(R.id.loContent)
    public RelativeLayout loContent;

    @BindView(R.id.textContentLength)
    public TextView textContentLength;

    @BindView(R.id.text_symptom_length)
    public TextView textSymptomLength;

    @BindView(R.id.text_when_length)
    public TextView textWhenLength;

    @BindView(R.id.textPastLength)
    public TextView textPastLength;

    @BindView(R.id.textCheckContent)
    public TextView textCheckContent;

    @BindView(R.id.text_symptom_check)
    public TextView textSympTomCheck;

    @BindView(R.id.text_when_check)
    public TextView textWhenCheck;

    @BindView(R.id.btnPost)
    public TextView btnPost;

    @BindView(R.id.btnCamera)
    public View btnCamera;

    @BindView(R.id.btnVideo)
    public View btnVideo;

    @BindView(R.id.vg_attach_file)
    public ViewGroup vgAttachFile;

    @BindView(R.id.noti_layer)
    public LinearLayout notiLayer;

    @BindView(R.id.noti_hide_btn)
    public TextView notiHideBtn;

    @BindView(R.id.noti_drop_btn_layer)
    public LinearLayout notiDropBtnLayer;

    @BindView(R.id.noti_drop_btn)
    public View dropDownBtn;

    @BindView(R.id.noti_dropdown_layer)
    public LinearLayout notiDropdownLayer;

    @BindView(R.id.guide_top)
    public LinearLayout guideTop;


    /**
     * Set by getInstance or, failing that, in onViewCreated; nearly every method dereferences it,
     * so it must be non-null before the view is created.
     */
    private QNAEditActivity activity;

    /**
     * Held from onViewCreated until onDestroyView so the keyboard listener lives exactly as long
     * as the view it touches.
     */
    private Unregistrar keyboardUnregistrar;


    public QnaEditStep2Fragment() {}




    /**
     * Copies the pet's medical history into etPast and the presenter; because initView has already
     * attached etPast's watcher, the setText call also refreshes the length counter.
     */
    private void restorePastHistory (){
        if (activity.petDetail != null){
            etPast.setText(activity.petDetail.getMedicalHist());
            activity.presenter.setHistory(activity.petDetail.getMedicalHist());
        }
    }



    /**
     * Rebuilds picker items from the post's server files. Entries with an empty URL are skipped,
     * and only file type "I" becomes PHOTO while any other type becomes VIDEO. For example, two
     * "I" files with URLs give two PHOTO items and pickType "I", taken from the first file.
     */
    private void restoreAttachments() {

        if (activity.fileInfos != null && activity.fileInfos.size() > 0) {

            List<MediaItem> list = new ArrayList<>();


            String type = activity.fileInfos.get(0).getFileType();
            for (FileInfo fileInfo : activity.fileInfos) {
                MediaItem item = null;
                String url = fileInfo.getImageUrl();
                if (!TextUtils.isEmpty(url)) {

                    int mediaType = "I".equals(fileInfo.getFileType()) ? MediaItem.PHOTO : MediaItem.VIDEO;


                    item = new MediaItem(mediaType, Uri.parse(url), fileInfo.getFileNo());
                    list.add(item);
                }
            }
            // The rebuilt list replaces the activity's selection before setPick runs, because
            // setPick hands activity.mMediaSelectedList, not its argument, to the adapter.
            activity.mMediaSelectedList = list;
            setPick(activity.mMediaSelectedList, type);
            // Runs after setPick, so the buttons end up disabled even when every URL was empty and
            // setPick took its empty branch, which enables them.
            btnCamera.setEnabled(false);
            btnVideo.setEnabled(false);

        } else {
            btnCamera.setEnabled(true);
            btnVideo.setEnabled(true);
        }
    }


    /**
     * Only the window tokens of etContent and etPast are passed to hideSoftInputFromWindow.
     */
    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(etPast.getWindowToken(), 0);
    }


    /**
     * Returning false lets the ScrollView still receive and handle the touch after the keyboard is
     * hidden.
     */
    @OnTouch(R.id.scroll)
    public boolean onBodyTouch() {
        hideKeyboard();
        return false;
    }


    /**
     * Create the fragment through this method. An instance made through the public constructor
     * takes its activity from the host in onViewCreated().
     */
    public static QnaEditStep2Fragment getInstance(QNAEditActivity activity) {
        QnaEditStep2Fragment ret = new QnaEditStep2Fragment();
        ret.activity = activity;
        return ret;
    }


    /**
     * The position numbers must match across watcher and focus listener: 0 is symptom, 1 is when,
     * 2 is content; etPast gets its own inline listeners instead.
     */
    private void initView() {
        etSymptom.setVerticalScrollBarEnabled(true);
        etSymptom.setOnTouchListener(new ParentTouchListener());
        etSymptom.addTextChangedListener(new ContentTextWatcher(0));
        etSymptom.setOnFocusChangeListener(new FocusListener(0));

        etWhen.setVerticalScrollBarEnabled(true);
        etWhen.setOnTouchListener(new ParentTouchListener());
        etWhen.addTextChangedListener(new ContentTextWatcher(1));
        etWhen.setOnFocusChangeListener(new FocusListener(1));

        etContent.setVerticalScrollBarEnabled(true);
        etContent.setOnTouchListener(new ParentTouchListener());
        etContent.addTextChangedListener(new ContentTextWatcher(2));
        etContent.setOnFocusChangeListener(new FocusListener(2));



        etPast.setVerticalScrollBarEnabled(true);
        etPast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same parent-intercept handling as ParentTouchListener, but gated on the view id
                // instead of the view type.
                if (v.getId() == R.id.etPast) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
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
                // Shows the live character count; for 12 characters the label reads "12 / 500". No
                // limit is enforced by this code.
                textPastLength.setText(String.format("%d / 500", s.length()));
                activity.presenter.setHistory(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Attachments scroll horizontally, in selection order.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        photoAdapter = new PhotoAdapter();
        photoAdapter.setListener(this);

        rvPhotoList.setLayoutManager(layoutManager);
        rvPhotoList.setAdapter(photoAdapter);


        notiHideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is persisted as "Y", which the check below reads on every later view
                // creation.
                AppPreferences.setQnaNotiFlag("Y");
                notiLayer.setVisibility(View.GONE);
                guideTop.setVisibility(View.GONE);
            }
        });

        notiDropBtnLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the dropdown: when hidden it is shown with the down arrow, otherwise it
                // is hidden with the up arrow.
                if (View.GONE == notiDropdownLayer.getVisibility()) {
                    dropDownBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agree_arrow_d, null));
                    notiDropdownLayer.setVisibility(View.VISIBLE);
                } else {
                    dropDownBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agree_arrow_u, null));
                    notiDropdownLayer.setVisibility(View.GONE);
                }
            }
        });




        // When not dismissed, only guideTop is set visible; notiLayer keeps whatever visibility
        // the layout gives it.
        if ("Y".equals(AppPreferences.getQnaNotiFlag())){
            notiLayer.setVisibility(View.GONE);
            guideTop.setVisibility(View.GONE);
        }
        else {
            guideTop.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Routes each text change to one field by position: 0 updates the symptom counter and
     * setContents, 1 updates the when counter and setContents1, 2 updates the content counter and
     * setContents2. The default of -1 matches none.
     */
    public class ContentTextWatcher implements TextWatcher {
        private int position = -1;

        public ContentTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (this.position == 0) {
                textSymptomLength.setText(String.format("%d / 500", s.length()));
                activity.presenter.setContents(s.toString());
            } else if (1 == this.position) {
                textWhenLength.setText(String.format("%d / 500", s.length()));
                activity.presenter.setContents1(s.toString());
            } else if (2 == this.position) {
                textContentLength.setText(String.format("%d / 500", s.length()));
                activity.presenter.setContents2(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Swaps the field's frame to the focused drawable while its EditText has focus and back to the
     * plain one when it loses it, using the same position numbers as ContentTextWatcher.
     */
    public class FocusListener implements View.OnFocusChangeListener {
        private int position = -1;

        public FocusListener(int position) {
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (this.position == 0) {
                loSymptomLayout.setBackgroundResource(hasFocus ? R.drawable.shape_round_1_w_s_content_rect : R.drawable.shape_round_1_w_s_rect);
            }
            else if (1 == this.position) {
                loWhenLayout.setBackgroundResource(hasFocus ? R.drawable.shape_round_1_w_s_content_rect : R.drawable.shape_round_1_w_s_rect);
            }
            else if (2 == this.position) {
                loContent.setBackgroundResource(hasFocus ? R.drawable.shape_round_1_w_s_content_rect : R.drawable.shape_round_1_w_s_rect);
            }
        }
    }

    /**
     * Clears the content error label, then requires symptom, when and content to be non-empty;
     * etPast is optional. For example, symptom "cough", when "" and content "x" gives false and
     * disables btnPost.
     */
    private boolean validateInput() {
        boolean enable = true;

        textCheckContent.setVisibility(View.GONE);
        loContent.setBackgroundResource(R.drawable.shape_round_2_w_s_rect);

        if (!TextUtils.isEmpty(etContent.getText().toString())) {
            // do nothing
        } else {
            enable = false;
        }

        if (!TextUtils.isEmpty(etSymptom.getText().toString())) {
            // do nothing
        } else {
            enable = false;
        }

        if (!TextUtils.isEmpty(etWhen.getText().toString())) {
            // do nothing
        } else {
            enable = false;
        }

        btnPost.setEnabled(enable);
        return enable;
    }


    @OnClick(R.id.btnPrev)
    public void onBtnPrev() {
        // go prev
        activity.onBackPressed();
    }


    @OnClick(R.id.btnCamera)
    public void onBtnCamera() {
        hideKeyboard();


        // Set before checkPermission, so activity.lastRequest already holds the photo request code
        // when the check runs. The same code is passed to the picker.
        activity.lastRequest = QNAEditActivity.REQUEST_CODE_PICK_IMAGE;
        // Nothing is opened here when checkPermission returns false.
        if (activity.checkPermission()){
            MediaOptions.Builder builder = new MediaOptions.Builder();
            MediaOptions options;

            // Passing the current selection lets the picker open with those items already chosen.
            if (activity.mMediaSelectedList != null) {
                options = builder.canSelectMultiPhoto(true).
                        setMediaListSelected(activity.mMediaSelectedList).build();

            } else {
                options = builder.canSelectMultiPhoto(true).build();
            }

            MediaPickerActivity.open(activity, QNAEditActivity.REQUEST_CODE_PICK_IMAGE, options);
        }
    }


    @OnClick(R.id.btnVideo)
    public void onBtnVideo() {
        hideKeyboard();
        // Video uses a single-video picker and no preselection.
        activity.lastRequest = QNAEditActivity.REQUEST_CODE_PICK_MOVIE;


        if (activity.checkPermission()){
            MediaOptions options = new MediaOptions.Builder()
                    .selectVideo().build();

            MediaPickerActivity.open(activity, QNAEditActivity.REQUEST_CODE_PICK_MOVIE, options);
        }
    }


    /**
     * Validates again at click time, so a press goes through only if all three required fields are
     * still filled.
     */
    @OnClick(R.id.btnPost)
    public void onBtnPost() {
        if (validateInput()) {
            activity.requestEditQna();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_* attributes are not
        // applied.
        return inflater.inflate(R.layout.qna_edit_step_2_fragment, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away so the listener stops touching the EditTexts of a
        // destroyed view.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers an instance built through the public constructor, for example one re-created by
        // the fragment manager, which has no activity set.
        if (activity == null && getActivity() instanceof QNAEditActivity) {
            activity = (QNAEditActivity) getActivity();
        }
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView();

        keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(activity,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // When the keyboard closes, the form is re-validated and every field loses
                        // focus, which through FocusListener resets the three framed fields to
                        // their unfocused backgrounds.
                        if (!isOpen){
                            validateInput();

                            etContent.clearFocus();
                            etSymptom.clearFocus();
                            etWhen.clearFocus();
                            etPast.clearFocus();
                        }

                        // Cursors are shown only while the keyboard is open.
                        etContent.setCursorVisible(isOpen);
                        etSymptom.setCursorVisible(isOpen);
                        etWhen.setCursorVisible(isOpen);
                        etPast.setCursorVisible(isOpen);
                    }
                });

        // Restoring runs after initView so the attached watchers update both the counters and the
        // presenter; validation runs last to reflect the restored text.
        restoreDrafts();
        restoreAttachments();

        restorePastHistory();
        validateInput();
    }

    public void setPick(List<MediaItem> mSelected, String type) {
        if (mSelected != null && mSelected.size() != 0) {
            activity.pickPaths = new RealmList<>();
            activity.pickType = type;
            for (MediaItem sPath : mSelected) {

                Uri path = sPath.getUriOrigin();
                TempPath filePath = new TempPath();
                if (path.toString().contains("file://")) {
                    // Sets the path through the Realm accessor on TempPath.
                    filePath.realmSet$filePath(path.toString().replace("file://", ""));
                    activity.pickPaths.add(filePath);
                } else if (!path.toString().startsWith("http"))  {
                    filePath.realmSet$filePath(sPath.getUriOrigin().toString());
                    activity.pickPaths.add(filePath);
                }
            }
            vgAttachFile.setVisibility(View.VISIBLE);
            btnCamera.setEnabled(false);
            btnVideo.setEnabled(false);
            if (!isDetached()) {
                if (!isRemoving()) {
                }
            }
            // Marks the attachments as changed, then pushes the displayed list and the new paths
            // and type to the adapter and the presenter.
            activity.doUpdatePic = true;
            photoAdapter.setItems(activity.mMediaSelectedList);
            activity.presenter.setAttachPaths(activity.pickPaths);
            activity.presenter.setAttachType(activity.pickType);
        } else {
            activity.pickPaths = null;
            activity.pickType = null;
            vgAttachFile.setVisibility(View.GONE);
            btnCamera.setEnabled(true);
            btnVideo.setEnabled(true);
        }
        ((BaseActivity2) getActivity()).hideLoadingDialog();
    }

    @Override
    public void onItemAdd(String type) {
        if ("I".equals(activity.pickType)) {
            hideKeyboard();
            activity.lastRequest = QNAEditActivity.REQUEST_CODE_PICK_IMAGE;
            if (activity.checkPermission()){
                MediaOptions.Builder builder = new MediaOptions.Builder();
                MediaOptions options;

                if (activity.mMediaSelectedList != null) {
                    options = builder.canSelectMultiPhoto(true).
                            setMediaListSelected(activity.mMediaSelectedList).build();

                } else {
                    options = builder.canSelectMultiPhoto(true).build();
                }

                MediaPickerActivity.open(activity, QNAEditActivity.REQUEST_CODE_PICK_IMAGE, options);
            }

        }
    }


    @Override
    public void onMediaItemDelete(MediaItem mediaItem) {
        photoAdapter.removeItem(mediaItem);
        activity.mMediaSelectedList = photoAdapter.getItems();
        if (!mediaItem.isNew()) {
            activity.arrayToDel.add(mediaItem.getRemoveNo());
        }

        setPick(activity.mMediaSelectedList, activity.pickType);
    }

    /**
     * Refills each required field only when the presenter holds non-empty text, placing the cursor
     * at the end; for example, a saved symptom of "cough" leaves the cursor at index 5.
     */
    private void restoreDrafts(){
        if (!TextUtils.isEmpty(activity.presenter.getContents())){
            etSymptom.setText(activity.presenter.getContents());
            etSymptom.setSelection(etSymptom.getText().toString().length());
        }

        if (!TextUtils.isEmpty(activity.presenter.getContents1())){
            etWhen.setText(activity.presenter.getContents1());
            etWhen.setSelection(etWhen.getText().toString().length());
        }


        if (!TextUtils.isEmpty(activity.presenter.getContents2())){
            etContent.setText(activity.presenter.getContents2());
            etContent.setSelection(etContent.getText().toString().length());
        }


    }

    /**
     * While an EditText is touched, the enclosing ScrollView is told not to intercept, so the
     * field can scroll its own text; the block is lifted on ACTION_UP. Returning false leaves
     * normal EditText touch handling in place.
     */
    public class ParentTouchListener  implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if(v instanceof EditText){
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        }
    }


}
