/*
 * Edits an existing counsel post in two steps. onCreate reads the counsel number from the
 * launching intent, binds the toolbar and creates the presenter, then loads the post detail,
 * copies it into the presenter and shows the step-1 fragment. The step-2 fragment is added over it
 * on the back stack, and fragState mirrors which step is visible. The presenter holds all form
 * values that this activity and both fragments read and write. Submitting goes through
 * requestEditQna, which either sends only the text or first uploads picked media to S3 and then
 * sends the resulting file infos with arrayToDel. Draft saving and restoring also go through the
 * presenter, keyed by presenterType.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.QNAPostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.domain.entity.response.QNADetailResponse;
import com.belrelor.pet.domain.entity.response.QNAPostResponse;
import com.belrelor.pet.presenter.EditQnaPresenter;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.QnaEditStep1Fragment;
import com.belrelor.pet.presentation.fragment.QnaEditStep2Fragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

public class QNAEditActivity extends BaseActivity2 implements View.OnClickListener, RegisterView {

    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;

    /**
     * Passed to the media picker and also stored in lastRequest, so a permission grant can replay
     * the same pick; onActivityResult maps 1 to media type "I" and 2 to "M".
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1;
    public static final int REQUEST_CODE_PICK_MOVIE = 2;

    /**
     * Values for fragState: FRAG_1 is the root fragment placed with replace, and FRAG_2 is the
     * fragment added on the back stack.
     */
    public static final int FRAG_1 = 0; // 펫정보 입력
    public static final int FRAG_2 = 1; // 내용 입력

    /**
     * Kept in step with the back stack by showFrag1, showFrag2 and every popBackStack call here;
     * onBackPressed relies on it to choose a dialog.
     */
    private int fragState = FRAG_1;

    public List<MediaItem> mMediaSelectedList;  // 선택된 이미지/ 동영상 리스트
    /**
     * Upload happens only when this list and pickType are both non-null and the list is non-empty;
     * each entry becomes one S3 upload.
     */
    public RealmList<TempPath> pickPaths;      // 선택된 미디어 경로 (realm 리스트)
    public String pickType = null;      // 선택된 미디어의 유형

    public EditQnaPresenter presenter;
    private QnaEditStep1Fragment step1Fragment;
    private QnaEditStep2Fragment step2Fragment;
    /**
     * Filled from the detail response, or an empty list when the response has no files;
     * Arrays.asList makes it fixed-size, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public List<FileInfo> fileInfos;
    public PetInfoDetail petDetail;
    public String imgPath;
    /**
     * Read from the COUNSEL_NO intent extra, 0 when absent, and sent with the detail request and
     * every edit request.
     */
    public int counselNo;
    /**
     * Key under which the presenter stores, reads and deletes the draft for this screen.
     */
    public String presenterType = "qna_post";

    public int petKind = 0;

    // 이어받기 시작 하면서 데이타 로드 할 것인지
    public boolean doRestore = false;
    // 사진 변경 여부
    public boolean doUpdatePic = false;
    /**
     * Sent only with the file-based update in updateQnaWithFiles; the text-only update does not
     * carry it.
     */
    public ArrayList<Integer> arrayToDel = new ArrayList<>();

    //permission check 를 위한 last request
    public int lastRequest = 0;

    /**
     * Must run after setContentView so ButterKnife can find the toolbar, and before loadQnaDetail,
     * whose callback writes into the presenter created here.
     */
    private void initViews() {
        ButterKnife.bind(this);
        presenter = new EditQnaPresenter(this, presenterType);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With any input present the user is offered the draft dialog; otherwise
                // HomeActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes activities
                // above an existing HomeActivity instance in the task.
                if (hasPetInfoInput() || hasContentsInput()) {
                    showTempSaveDlg();
                } else {
                    Intent intent = new Intent(QNAEditActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    QNAEditActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shown only after a successful text-only edit; any dismissal, including the positive button
     * whose listener is null, deletes the stored draft, returns RESULT_OK and finishes.
     */
    private void showEditCompleteDialog() {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage("상담 수정이 완료되었습니다. 확인 후 답변은 PUSH를 통해 안내 드립니다.")
                .setPositiveButton("확인", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        presenter.deleteTemporary(presenterType);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        builder.show();

    }

    private void showTempSavedDialog() {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage("임시 저장되었습니다.")
                .setPositiveButton("확인", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                });
        builder.show();
    }


    /**
     * Uploads every picked path under "/vet/counsel", using the cache directory, and passes the
     * returned FileInfo list to updateQnaWithFiles; when nothing is picked it sends the update
     * with an empty list.
     */
    private void uploadImagesAndUpdate() {
        showLoadingDialog(new BaseActivity2.LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });

        if (pickPaths != null && pickType != null && pickPaths.size() > 0) {
            List<AmazonS3Param.Upload> uploads = new ArrayList<>();

            for (TempPath tempPath : pickPaths) {
                AmazonS3Param.Upload upload = new AmazonS3Param.Upload("/vet/counsel", getCacheDir().getPath(), tempPath.realmGet$filePath(), pickType);
                uploads.add(upload);
            }

            S3Uploader.upload(
                    getBaseContext(),
                    uploads,
                    new CallbackAsyncTask.Callback2<String, List<FileInfo>>() {
                        @Override
                        public void onPrepare() {

                        }

                        @Override
                        public void onCancelled() {
                            hideLoadingDialog();

                        }

                        @Override
                        public void onProgress(String filePath) {

                        }

                        @Override
                        public void onException(Exception e) {
                            // On upload failure no edit request is sent; the activity stays open
                            // so the user can retry.
                            hideLoadingDialog();
                            Toast.makeText(QNAEditActivity.this, "수정에 실패했습니다", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onSuccess(List<FileInfo> fileInfos) {
                            // updateQnaWithFiles shows its own loading dialog and hides it in its
                            // own callback; hiding here only ends the upload phase.
                            updateQnaWithFiles(fileInfos);
                            hideLoadingDialog();

                        }
                    }
            );

        } else {
            updateQnaWithFiles(new ArrayList<FileInfo>());
        }
    }


    /**
     * A pet number of 0 or more counts as input, so only a negative number means no pet is chosen;
     * with every string empty and petNo -1 this returns false.
     */
    private boolean hasPetInfoInput() {
        return !TextUtils.isEmpty(presenter.getCategorySelection())
                || presenter.getPetNo() >= 0
                || !TextUtils.isEmpty(presenter.getPetGender())
                || !TextUtils.isEmpty(presenter.getPetBirthday())
                || !TextUtils.isEmpty(presenter.getNeutYn())
                || !TextUtils.isEmpty(presenter.getVaccYn());
    }

    private boolean hasContentsInput() {
        return !TextUtils.isEmpty(presenter.getContents())
                || !TextUtils.isEmpty(presenter.getContents1())
                || !TextUtils.isEmpty(presenter.getContents2())
                || !TextUtils.isEmpty(presenter.getHistory());
    }

    /**
     * Resets fragState only when something was popped; with an empty back stack step 1 is already
     * showing.
     */
    public void backToFrag1() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            fragState = FRAG_1;
        }
    }

    /**
     * Returns true only when the permission is already held; otherwise it starts the request with
     * code 0 and returns false, and the pick is resumed from onRequestPermissionsResult through
     * lastRequest.
     */
    public boolean checkPermission() {
        if (CommonUtil.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks leave the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);

        if (mMediaSelectedList != null) {
            // Request codes other than the two pick codes store the list but change nothing else;
            // both pick cases need step2Fragment to exist, which showFrag2 sets up, and leave the
            // loading dialog showing here.
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    showLoadingDialog(null);
                    step2Fragment.setPick(mMediaSelectedList, "I");
                    break;

                case REQUEST_CODE_PICK_MOVIE:
                    showLoadingDialog(null);
                    step2Fragment.setPick(mMediaSelectedList, "M");
                    break;
            }
        } else {
            Logger2.e("Tag", "Error to get media, NULL");
        }
    }

    @Override
    public void onBackPressed() {
        // Checked in order: on step 1 with pet data offer the draft dialog, on step 2 with
        // contents ask before returning to step 1, otherwise pop the back stack, otherwise leave.
        // For example, on step 2 with no contents but pet data filled, the first two checks fail
        // and step 2 is popped.
        if (hasPetInfoInput() && fragState == FRAG_1) {
            showTempSaveDlg();
        } else if (hasContentsInput() && fragState == FRAG_2) {
            showDlgBackToFrag1();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            fragState = FRAG_1;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Toggles the selected state of any view that registered this activity as its click
        // listener.
        v.setSelected(!v.isSelected());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qna_post_main);
        // Tracks the edit screen as a page view, tagged with the logged-in member number.
        Analytics.trackState("Pet|전문가상담|수정", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // counselNo must be loaded before loadQnaDetail sends it, and initViews must come first so
        // the presenter exists when the detail callback fills it.
        loadCounselNo();
        initViews();
        loadQnaDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with Config.collectLifecycleData in onResume so the Adobe Mobile SDK counts only
        // foreground time.
        Config.pauseCollectingLifecycleData();
    }

    /**
     * Offers to restore a stored draft, but only when the presenter allows drafts and one exists
     * for presenterType.
     */
    public void onPostMode() {
        if (presenter.isEnableTemporarySave()) {
            QNAPostsTemporary temporary = presenter.getQNATemporary(presenterType);
            if (temporary != null) {
                restoreTemporary(temporary);
            }
        }
    }

    /**
     * The RegisterView callbacks below do nothing in this activity; edit results are handled in
     * the ResultCallbacks of updateQnaText and updateQnaWithFiles.
     */
    @Override
    public void onRegisterFail(String msg) {

    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public String getCachePath() {
        return null;
    }

    @Override
    public void onUpdateSuccess(Intent data) {

    }

    @Override
    public void refreshAttachArea(boolean status, String path) {

    }

    @Override
    public void enableRegisterState(boolean status) {

    }

    @Override
    public void onCallResizeImage(String path) {

    }

    @Override
    public void onUpdateFail(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every entry must be granted; an empty grantResults array, as when the request is
        // interrupted, leaves allGranted true and so still replays the pick.
        boolean allGranted = true;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            // Replays the action the user first asked for: image picks reopen the camera button
            // handler, movie picks the video handler, and any other lastRequest value does
            // nothing.
            switch (lastRequest) {
                case REQUEST_CODE_PICK_IMAGE:
                    if (step2Fragment != null) {
                        step2Fragment.onBtnCamera();
                    }
                    break;
                case REQUEST_CODE_PICK_MOVIE:
                    if (step2Fragment != null) {
                        step2Fragment.onBtnVideo();
                    }
                    break;
            }

        } else {
            // Any denial sends the user toward the app settings dialog instead of asking again.
            CommonUtil.showAppSettingDialog(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    /**
     * Three outcomes: no picture change sends text only; a picture change with nothing picked
     * sends an empty file list, so arrayToDel deletions still reach the server; a picture change
     * with picks uploads first.
     */
    public void requestEditQna() {
        if (doUpdatePic) {
            if (pickPaths == null || pickType == null) {
                updateQnaWithFiles(new ArrayList<FileInfo>());

            } else {
                uploadImagesAndUpdate();
            }
        } else {
            updateQnaText();
        }
    }

    /**
     * "Yes" pops step 2 through backToFrag1; "No" closes the dialog and stays on step 2.
     */
    public void showDlgBackToFrag1() {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.dialog_qna_post_back_to_frag_1)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        backToFrag1();
                    }
                })
                .setNegativeButton(getString(R.string.no), null);
        builder.show();

    }

    /**
     * Uses replace without the back stack, so step 1 becomes the root and back from it reaches
     * onBackPressed's final branches; a new fragment instance is made on each call.
     */
    public void showFrag1() {
        step1Fragment = QnaEditStep1Fragment.getInstance(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.loFrag, step1Fragment)
                .commit();
        fragState = FRAG_1;
    }

    /**
     * Adds step 2 over step 1 and records it on the back stack, so a pop reveals the
     * still-attached step 1; step2Fragment keeps its reference after the pop.
     */
    public void showFrag2() {
        step2Fragment = QnaEditStep2Fragment.getInstance(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.loFrag, step2Fragment)
                .addToBackStack("")
                .commit();
        fragState = FRAG_2;
    }

    /**
     * "Cancel writing" deletes the stored draft for presenterType and finishes without saving.
     */
    public void showTempSaveDlg() {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage("상담 문의하기")
                .setCloseBtn(true)
                .setNegativeButton(R.string.cancel_write_out, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteTemporary(presenterType);
                        finish();
                    }
                })
                .setPositiveButton(R.string.temporary_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The presenter builds the draft from its current values; if it returns
                        // null nothing is saved and the activity stays open.
                        QNAPostsTemporary temporary = presenter.createQNATemporary();
                        if (temporary != null) {
                            // Deleting by presenterType before inserting makes the new draft
                            // replace the earlier one of this type instead of sitting beside it.
                            presenter.deleteTemporary(presenterType);
                            presenter.insertTemporary(temporary);
                            showTempSavedDialog();
                        }
                    }
                })
                .show();
    }

    /**
     * Uses the setEditQNA overload without files or arrayToDel; success goes through
     * showEditCompleteDialog, which also deletes the draft, while failure leaves the user on the
     * form.
     */
    private void updateQnaText() {
        //사진 변경이 없는 경우
        showLoadingDialog(new BaseActivity2.LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });
        PetInfoDetail petInfoDetail = new PetInfoDetail();
        petInfoDetail.setNeutYun(presenter.getNeutYn());
        petInfoDetail.setMedicalHist(presenter.getHistory());
        petInfoDetail.setVaccinYun(presenter.getVaccYn());
        petInfoDetail.setVaccinType(presenter.getVaccListCode());
        petInfoDetail.setWeight(presenter.getWeight());
        petInfoDetail.setPayrollFeed(presenter.getWeight());
        presenter.setEditQNA(
                counselNo,
                presenter.getCategorySelection(),
                presenter.getPetNo(),
                presenter.getContents(),
                presenter.getContents1(),
                presenter.getContents2(),
                presenter.getPetGender(),
                presenter.getPetBirthday(),
                petInfoDetail,
                new ResultCallback<QNAPostResponse>() {
                    @Override
                    public void onResult(QNAPostResponse result) {
                        // "0000" is the only result code treated as success. A failed request
                        // (null) shows the failure toast like a refusal.
                        if (result != null && result.getResultCode().equals("0000")) {
                            showEditCompleteDialog();
                        } else {
                            Toast.makeText(QNAEditActivity.this, "수정에 실패했습니다", Toast.LENGTH_SHORT).show();
                        }
                        hideLoadingDialog();

                    }
                }
        );
    }

    /**
     * A missing extra yields 0, which is then used as the counsel number for every request.
     */
    private void loadCounselNo() {
        counselNo = getIntent().getIntExtra("COUNSEL_NO", 0);
    }

    /**
     * Copies the server's post and pet data into the presenter and only then shows step 1, so the
     * fragment reads filled values; the loading dialog stays up until the response arrives.
     */
    private void loadQnaDetail() {
        showLoadingDialog(null);
        QnaDataSource qnaDataSource = new QnaDataSource();
        qnaDataSource.requestQNADetail(counselNo, new ResultCallback<QNADetailResponse>() {
            @Override
            public void onResult(QNADetailResponse result) {
                PetInfo petInfo = result.getData().getPetInfo();

                // 상담 파일 정보
                if (result.getData().getCounselFileInfo() != null) {
                    // Each file overwrites imgPath, so it ends as path, '/', thumbnail of the last
                    // file; with two files only the second one is kept.
                    for (FileInfo fileInfo : result.getData().getCounselFileInfo()) {
                        imgPath = fileInfo.getFilePath() + '/' + fileInfo.getThumbnail();
                    }
                }
                presenter.setPetNo(petInfo.getPetNo());
                presenter.setCategorySelection(result.getData().getCounselCd());
                presenter.setPetGender(petInfo.getPetSex());
                presenter.setPetBirthday(petInfo.getPetBirth());
                presenter.setContents(result.getData().getContents());
                presenter.setContents1(result.getData().getContents1());
                presenter.setContents2(result.getData().getContents2());
                if (result.getData().getCounselFileInfo() != null) {
                    fileInfos = Arrays.asList(result.getData().getCounselFileInfo());
                } else {
                    fileInfos = new ArrayList<>();
                }
                petDetail = result.getData().getPetInfo().getPetDetail();

                // The detail block is optional; when it is absent these presenter values stay as
                // they were.
                if (petDetail != null) {
                    presenter.setNeutYn(petDetail.getNeutYun());
                    presenter.setWeight(petDetail.getWeight());
                    presenter.setVaccYn(petDetail.getVaccinYun());
                    presenter.setVaccListCode(petDetail.getVaccinType());
                    presenter.setHistory(petDetail.getMedicalHist());
                }

                showFrag1();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Unlike the text-only path, success here finishes immediately with RESULT_OK and a toast,
     * without the completion dialog and without deleting the stored draft.
     */
    private void updateQnaWithFiles(List<FileInfo> fileInfos) {
        showLoadingDialog(new BaseActivity2.LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });
        PetInfoDetail petInfoDetail = new PetInfoDetail();
        petInfoDetail.setNeutYun(presenter.getNeutYn());
        petInfoDetail.setMedicalHist(presenter.getHistory());
        petInfoDetail.setVaccinYun(presenter.getVaccYn());
        petInfoDetail.setVaccinType(presenter.getVaccListCode());
        petInfoDetail.setWeight(presenter.getWeight());
        petInfoDetail.setPayrollFeed(presenter.getWeight());
        presenter.setEditQNA(
                counselNo,
                presenter.getCategorySelection(),
                presenter.getPetNo(),
                presenter.getContents(),
                presenter.getContents1(),
                presenter.getContents2(),
                presenter.getPetGender(),
                presenter.getPetBirthday(),
                petInfoDetail,
                fileInfos,
                arrayToDel,
                new ResultCallback<QNAPostResponse>() {
                    @Override
                    public void onResult(QNAPostResponse result) {
                        // A failed request (null) shows the failure toast like a refusal.
                        if (result != null && result.getResultCode().equals("0000")) {
                            Toast.makeText(QNAEditActivity.this, "수정되었습니다", Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(QNAEditActivity.this, "수정에 실패했습니다", Toast.LENGTH_SHORT).show();
                        }
                        hideLoadingDialog();

                    }
                }
        );
    }

    /**
     * "Cancel" deletes the draft and clears the three content fields and the attachment; "Confirm"
     * copies every draft field into the presenter, sets doRestore, and refreshes step 1 if that
     * fragment already exists.
     */
    private void restoreTemporary(final QNAPostsTemporary temporary) {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.require_restore_posts_temporary)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteTemporary(presenterType);
                        presenter.setContents(null);
                        presenter.setContents1(null);
                        presenter.setContents2(null);
                        presenter.setAttach(null, null);
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doRestore = true;
                        presenter.setContents(temporary.getContents());
                        presenter.setContents1(temporary.getContents1());
                        presenter.setContents2(temporary.getContents2());
                        presenter.setPetSpinnerSelectIdx(temporary.getPetSpinnerSelectIdx());
                        presenter.setCategorySelection(temporary.getCategorySelection());
                        presenter.setPetGender(temporary.getPetGender());
                        presenter.setPetBirthday(temporary.getPetBirthday());
                        presenter.setAttachPaths(temporary.getAttachPaths());
                        presenter.setAttachType(temporary.getAttachType());
                        presenter.setNeutYn(temporary.getNeutYn());
                        presenter.setWeightIdx(temporary.getWeightIdx());
                        presenter.setWeight(temporary.getWeight());
                        presenter.setVaccYn(temporary.getVaccYn());
                        presenter.setVaccListCode(temporary.getVaccListCode());
                        presenter.setVaccListName(temporary.getVaccListName());
                        presenter.setHistory(temporary.getHistory());

                        // When step 1 has not been created yet nothing is refreshed now; the
                        // values stay in the presenter for it to read later.
                        if (step1Fragment != null) {
                            step1Fragment.restoreAll();
                        }
                    }
                })
                .show();
    }
}
