/*
 * Runs a two-step pet consultation post form. Step 1 replaces the content area, and step 2 is
 * added on top of it with a back-stack entry. All form values live in the presenter, which is
 * created in initViews and shared by the activity and both fragments. Back handling either offers
 * to save a draft or to return to step 1, depending on the visible step and what has been entered.
 * Posting uploads any picked attachments first and then sends the form; a result code of "0000"
 * shows a completion dialog that deletes the draft and finishes. Drafts are stored under tempKey
 * and can be restored through onPostMode.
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
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.QNAPostsTemporary;
import com.belrelor.pet.domain.entity.TempPath;
import com.belrelor.pet.domain.entity.response.QNAPostResponse;
import com.belrelor.pet.presenter.PostQnaPresenter;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.QnaPostStep1Fragment;
import com.belrelor.pet.presentation.fragment.QnaPostStep2Fragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

public class QNAPostActivity extends BaseActivity2 implements RegisterView
{
    /**
     * Values held in currentFrag; onBackPressed compares against them to choose which prompt to
     * show.
     */
    public static final int FRAG_1                = 0;
    public static final int FRAG_2                = 1;
    public static final int PET_KIND_CAT          = 1;
    public static final int PET_KIND_DOG          = 0;
    /**
     * These codes serve two purposes: they are request codes for the media picker in
     * onActivityResult, and they are the values of lastRequest that onRequestPermissionsResult
     * replays after a grant.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1;
    public static final int REQUEST_CODE_PICK_MOVIE = 2;

    private QnaPostStep1Fragment frag1;
    private QnaPostStep2Fragment frag2;
    /**
     * Tracked by hand rather than read from the fragment manager, so every pop of the back stack
     * must reset it to FRAG_1.
     */
    private int                  currentFrag      = FRAG_1;
    /**
     * Key for the single draft slot: it is passed to the presenter and used for every draft lookup
     * and delete.
     */
    private String               tempKey          = "qna_post";
    @BindView(R.id.common_toolbar)
    public  CommonToolbar        commonToolbar;

    /**
     * Assigned in initViews during onCreate; every form getter and setter below goes through it.
     */
    public  PostQnaPresenter presenter;
    public  int                 petKind       = PET_KIND_DOG;
    /**
     * Becomes true only when the user accepts the restore dialog, and nothing in this class clears
     * it.
     */
    public  boolean             doRestore     = false;
    /**
     * Holds the pick that was pending when storage permission was requested. The default of 0
     * matches neither request code, so a grant with no pending pick does nothing.
     */
    public  int                 lastRequest   = 0;
    public  List<MediaItem> mMediaSelectedList;
    /**
     * When both pickType and pickPaths are non-null, requestPostQna uploads the files before
     * posting. pickType is copied into every upload parameter.
     */
    public  String              pickType;
    public  RealmList<TempPath>        pickPaths;
    /**
     * True if any step-1 field has been set. A petNo of 0 or more counts as chosen, so a negative
     * number means no pet. For example, only a gender set gives true.
     */
    private boolean hasPetInfo()
    {
        return !TextUtils.isEmpty(presenter.getCategorySelection())
               || presenter.getPetNo() >= 0
               || !TextUtils.isEmpty(presenter.getPetGender())
               || !TextUtils.isEmpty(presenter.getPetBirthday())
               || !TextUtils.isEmpty(presenter.getNeutYn())
               || !TextUtils.isEmpty(presenter.getVaccYn());
    }

    /**
     * True if any free-text field or the medical history is non-empty; attachments alone do not
     * count.
     */
    private boolean hasContents()
    {
        return !TextUtils.isEmpty(presenter.getContents())
               || !TextUtils.isEmpty(presenter.getContents1())
               || !TextUtils.isEmpty(presenter.getContents2())
               || !TextUtils.isEmpty(presenter.getHistory());
    }

    /**
     * The only entry ever pushed is step 2 (see showFrag2), so a single pop uncovers step 1. With
     * an empty stack nothing changes.
     */
    public void backToFrag1()
    {
        if ((getSupportFragmentManager().getBackStackEntryCount()) > 0)
        {
            getSupportFragmentManager().popBackStack();
            currentFrag = FRAG_1;
        }
    }

    /**
     * Returns false and requests read-storage access with request code 0 when access is missing.
     * The answer comes back in onRequestPermissionsResult, which replays the pick named by
     * lastRequest, so lastRequest must already hold that code.
     */
    public boolean checkPermission()
    {
        if (CommonUtil.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 0);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and leaves mMediaSelectedList unchanged.
        if(resultCode != RESULT_OK) {
            return;
        }

        mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);

        if(mMediaSelectedList != null) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE: {
                    // The loading dialog is shown here and is not hidden in this method.
                    showLoadingDialog(null);
                    // "I" marks images and "M" marks movies in the type passed to step 2.
                    frag2.setPick(mMediaSelectedList, "I");
                    break;
                }
                case REQUEST_CODE_PICK_MOVIE: {
                    showLoadingDialog(null);
                    frag2.setPick(mMediaSelectedList, "M");
                    break;
                }
            }
        } else {
            Logger2.e("Tag", "Error to get media, NULL");
        }
    }

    @Override
    public void onBackPressed()
    {
        // On step 1 with pet data, offer to save a draft. On step 2 with text, confirm going back.
        // Otherwise step back silently or leave. Example: on step 2 with pet data but no text, the
        // stack is popped and step 1 returns with no prompt.
        if (hasPetInfo() && currentFrag == FRAG_1)
        {
            showTempSaveDlg();
        }
        else if (hasContents() && currentFrag == FRAG_2)
        {
            showDlgBackToFrag1();
        }
        else
        {
            if ((getSupportFragmentManager().getBackStackEntryCount()) > 0)
            {
                getSupportFragmentManager().popBackStack();
                currentFrag = FRAG_1;
            }
            else {
                super.onBackPressed();
            }
        }
    }

    /**
     * RegisterView callbacks this screen does not need are left empty, and getCachePath returns
     * null.
     */
    @Override
    public void enableRegisterState(boolean doEnable) {

    }

    @Override
    public String getCachePath() {
        return null;
    }

    @Override
    public void onCallResizeImage(String bitmapPath) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qna_post_main);
        // Records the screen view together with the signed-in member number.
        Analytics.trackState("Pet|전문가상담|등록", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // The presenter and toolbar must exist before the first step is shown.
        initViews();
        showFrag1();
    }

    /**
     * If draft saving is enabled and a draft exists under tempKey, the user is asked whether to
     * restore it. Otherwise the text fields and attachments are cleared, while pet fields are left
     * as they are.
     */
    public void onPostMode()
    {
        if (presenter.isEnableTemporarySave())
        {
            QNAPostsTemporary temp = presenter.getQNATemporary(tempKey);
            if (temp != null)
                showRestoreDlg(temp);
            else
            {
                presenter.setContents(null);
                presenter.setContents1(null);
                presenter.setContents2(null);
                presenter.setAttach(null, null);
            }
        }
        else
        {
            presenter.setContents(null);
            presenter.setContents1(null);
            presenter.setContents2(null);
            presenter.setAttach(null, null);
        }
    }

    @Override
    public void onRegisterFail(String msg) {

    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grant stays true only if every entry is granted. An empty grantResults array runs no
        // iterations and counts as granted.
        boolean grant = true;
        for (int i: grantResults)
        {
            if (i != PackageManager.PERMISSION_GRANTED)
                grant = false;
        }

        if (grant)
        {
            switch (lastRequest)
            {
                case REQUEST_CODE_PICK_IMAGE:
                    frag2.onBtnCamera();
                    break;

                case REQUEST_CODE_PICK_MOVIE:
                    frag2.onBtnVideo();
                    break;

                default:
            }
        }
        else
            CommonUtil.showAppSettingDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle data collection is started here and paused in onPause, so the two calls stay
        // paired.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    /**
     * With no picked attachments the form is posted at once with an empty file list.
     */
    public void requestPostQna()
    {
        if (pickType != null && pickPaths != null)
            uploadFiles();
        else
            submitPost(new ArrayList<>());
    }

    public void showDlgBackToFrag1()
    {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        // Only "yes" pops back to step 1; "no" just closes the dialog.
        builder.setMessage(R.string.dialog_qna_post_back_to_frag_1)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        backToFrag1();
                    }
                })
                .setNegativeButton(getString(R.string.no), null);
        builder.show();
    }

    public void showFrag1()
    {
        // A new step-1 instance replaces whatever is in loFrag, without a back-stack entry.
        frag1 = QnaPostStep1Fragment.getInstance(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.loFrag, frag1).commit();
        currentFrag = FRAG_1;
    }

    public void showFrag2()
    {
        frag2 = QnaPostStep2Fragment.getInstance(this);
        // Uses add rather than replace so step 1 stays underneath. The back-stack entry lets
        // backToFrag1 and onBackPressed return to it. Each call creates a new step-2 instance.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.loFrag, frag2)
                .addToBackStack("")
                .commit();
        currentFrag = FRAG_2;
    }

    /**
     * Either discard the draft and close the screen, or save one. Saving deletes the old draft
     * before inserting the new one, so at most one is kept under tempKey. If createQNATemporary
     * returns null, nothing is saved and the screen stays open.
     */
    public void showTempSaveDlg()
    {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage("상담 문의하기")
                .setCloseBtn(true)
                .setNegativeButton(
                        R.string.cancel_write_out,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.deleteTemporary(tempKey);
                                finish();
                            }
                        })
                .setPositiveButton(
                        R.string.temporary_save,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                QNAPostsTemporary temp = presenter.createQNATemporary();
                                if (temp != null)
                                {
                                    presenter.deleteTemporary(tempKey);
                                    presenter.insertTemporary(temp);
                                    showTempSavedDlg();
                                }
                            }
                        }
                ).show();
    }

    private void initViews()
    {
        ButterKnife.bind(this);
        // The presenter gets the same key that this activity uses for draft lookups.
        presenter = new PostQnaPresenter(this, tempKey);

        // The left toolbar button goes through the same prompts as the system back button.
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {

                                                  // With unsaved input, the right button offers a
                                                  // draft save. Otherwise it opens HomeActivity with
                                                  // CLEAR_TOP, which closes the activities above an
                                                  // existing HomeActivity in the task, this one
                                                  // included.
                                                  if(hasPetInfo() || hasContents()) {
                                                      showTempSaveDlg();
                                                  } else {
                                                      Intent intent = new Intent(QNAPostActivity.this, HomeActivity.class);
                                                      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                      startActivity(intent);
                                                  }
                                              }
                                          }

        );
    }

    private void showCompleteDlg()
    {
        // This dialog is reached from an asynchronous post callback, so the activity may already
        // be gone.
        if (isDestroyed())
            return;

        // The dialog cannot be cancelled. Any dismissal deletes the draft, reports RESULT_OK to
        // the caller and finishes. The store button opens the store page for this app's package.
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.dialog_qna_post_compete_msg)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.dialog_qna_post_compete_appstore,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                CommonUtil.moveGooglePlay(QNAPostActivity.this, getPackageName());
                            }
                        })
                .setNegativeButton(R.string.dialog_qna_post_compete_delay, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        presenter.deleteTemporary(tempKey);
                        setResult(RESULT_OK);
                        finish();
                    }
                }).show();
    }

    private void showTempSavedDlg()
    {
        // Dismissing the confirmation closes the screen, so a saved draft always ends the session.
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage("임시 저장되었습니다.")
                .setPositiveButton("확인", null)
                .setOnDismissListener(
                        new DialogInterface.OnDismissListener()
                        {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        })
                .show();
    }

    /**
     * Builds one upload parameter per picked path, all with the "/vet/counsel" folder, the cache
     * directory and pickType. Only success continues to submitPost with the uploaded file list.
     * Cancellation or an exception only hides the loading dialog, so nothing is posted and no
     * message appears.
     */
    private void uploadFiles()
    {
        showLoadingDialog(new BaseActivity2.LoadingDialogListener()
        {
            @Override
            public void OnCancelLoadingDialog() {}
        });
        List<AmazonS3Param.Upload> params = new ArrayList<>();
        for (TempPath item: pickPaths)
            params.add(
                    new AmazonS3Param.Upload(
                            "/vet/counsel",
                            getCacheDir().getPath(),
                            item.realmGet$filePath(),
                            pickType));
        S3Uploader.upload(
                getBaseContext(),
                params, new CallbackAsyncTask.Callback2<String, List<FileInfo>>()
                {
                    @Override
                    public void onCancelled()
                    {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onException(Exception e)
                    {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(List<FileInfo> list)
                    {
                        submitPost(list);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onPrepare() {}

                    @Override
                    public void onProgress(String title) {}
                });
    }

    /**
     * Gathers the pet details from the presenter into a PetInfoDetail and sends them together with
     * the category, pet number, texts, gender, birthday and file list, which is empty when there
     * are no attachments.
     */
    private void submitPost(List<FileInfo> list)
    {
        showLoadingDialog(null);
        PetInfoDetail petInfoDetail = new PetInfoDetail();
        petInfoDetail.setNeutYun(presenter.getNeutYn());
        petInfoDetail.setMedicalHist(presenter.getHistory());
        petInfoDetail.setVaccinType(presenter.getVaccListCode());
        petInfoDetail.setVaccinYun(presenter.getVaccYn());
        petInfoDetail.setWeight(presenter.getWeight());
        petInfoDetail.setPayrollFeed(presenter.getWeight());

        presenter.setPostQNA(
                presenter.getCategorySelection(),
                presenter.getPetNo(),
                presenter.getContents(),
                presenter.getContents1(),
                presenter.getContents2(),
                presenter.getPetGender(),
                presenter.getPetBirthday(),
                petInfoDetail,
                list,
                new ResultCallback<QNAPostResponse>()
                {
                    @Override
                    public void onResult(QNAPostResponse result)
                    {
                        // Only result code "0000" counts as success. Any other code, or a failed
                        // request (null), shows the failure toast and keeps the form open for
                        // another try.
                        if(result != null && result.getResultCode().equals("0000")) {
                            showCompleteDlg();
                        } else
                            Toast.makeText(QNAPostActivity.this, "등록에 실패했습니다", Toast.LENGTH_SHORT).show();
                        // Runs on both branches, so the loading dialog closes whether the post
                        // succeeded or not.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * "Cancel" deletes the draft and clears the texts and attachments. "Confirm" copies every
     * saved field into the presenter and redraws step 1. The draft is kept until it is saved over,
     * discarded, or the post completes.
     */
    private void showRestoreDlg(QNAPostsTemporary temp)
    {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.require_restore_posts_temporary)
                .setNegativeButton(
                        R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.deleteTemporary(tempKey);
                                presenter.setContents(null);
                                presenter.setContents1(null);
                                presenter.setContents2(null);
                                presenter.setAttach(null, null);
                            }
                        })
                .setPositiveButton(
                        R.string.confirm,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                doRestore = true;
                                presenter.setPetNo(temp.getPetNo());
                                presenter.setContents(temp.getContents());
                                presenter.setContents1(temp.getContents1());
                                presenter.setContents2(temp.getContents2());
                                presenter.setPetSpinnerSelectIdx(temp.getPetSpinnerSelectIdx());
                                presenter.setCategorySelection(temp.getCategorySelection());
                                presenter.setPetGender(temp.getPetGender());
                                presenter.setPetBirthday(temp.getPetBirthday());
                                presenter.setAttachPaths(temp.getAttachPaths());
                                presenter.setAttachType(temp.getAttachType());
                                presenter.setNeutYn(temp.getNeutYn());
                                presenter.setWeightIdx(temp.getWeightIdx());
                                presenter.setWeight(temp.getWeight());
                                presenter.setVaccYn(temp.getVaccYn());
                                presenter.setVaccListCode(temp.getVaccListCode());
                                presenter.setVaccListName(temp.getVaccListName());
                                presenter.setHistory(temp.getHistory());
                                // Step 1 is only redrawn if it has been created; restored values
                                // otherwise stay in the presenter.
                                if (frag1 != null)
                                    frag1.restoreAll();
                            }
                        })
                .show();
    }

    /**
     * More empty RegisterView callbacks; this screen reports nothing through them.
     */
    @Override
    public void onUpdateFail(String msg) {

    }

    @Override
    public void onUpdateSuccess(Intent intent) {

    }

    @Override
    public void refreshAttachArea(boolean hasFood, String weight) {

    }

}
