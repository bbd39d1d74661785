/*
 * Edits one of a member's existing pets: it fetches the member's pet list, picks the pet by number
 * or by list position, fills the form, and collects every change in the presenter held in petData
 * until the user confirms a save through PetInfoService. Dog and cat breed grids are built in rows
 * of three, with a trailing 기타 box that opens a breed picker. The chosen breed's colour list
 * drives the colour buttons and the pet image. A gallery photo sets imageType to "P" and is
 * uploaded to S3 before the update carries its file info. Loading replays taps with callOnClick,
 * so initViews must run before any reply arrives.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.pet.PetApplication;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.api.request.ListResultCallback;
import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.ListItemVaccineDialog;
import com.belrelor.pet.domain.entity.PetColor;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.presenter.PetInfoPresenter;
import com.belrelor.pet.view.BaseView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonRadioText;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.PetFurColorButton;
import com.belrelor.pet.presentation.fragment.BreedSelectFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.DecimalPointWatcher;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.text.TextValidator;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

/**
 * The activity is itself the click listener for most form views and for the vaccine dialog items.
 * onClick dispatches on view id, and several image views fall through to the case of their text
 * label.
 */
public class PetManagementActivity extends BaseActivity2 implements BaseView, View.OnClickListener {

    @BindView(R.id.scroll)
    public ScrollView scroll;
    @BindView(R.id.loParent)
    public RelativeLayout loParent; //전체 레이아웃
    @BindView(R.id.loBase)
    public LinearLayout loBase;
    @BindView(R.id.loBody)
    public RelativeLayout loBody;
    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;

    @BindView(R.id.chkDog)
    public View chkDog;  //강아지 check
    @BindView(R.id.chkCat)
    public View chkCat;  //고양이 check
    @BindView(R.id.favor_dog_layer)
    public RelativeLayout favorDogLayer;//강아지 List View

    @BindView(R.id.favor_cat_layer)
    public RelativeLayout favorCatLayer;//고양이 List View

    @BindView(R.id.imgPic)
    public ImageView imgPic;    //이미지 변경 영역
    @BindView(R.id.btnRepPet)
    public LinearLayout btnRepPet;

    @BindView(R.id.loSearch)
    public RelativeLayout loSearch;

    @BindView(R.id.btnOptional)
    public RelativeLayout btnOptional;
    @BindView(R.id.arrowOptional)
    public View arrowOptional;  //펫현황 화살표
    public static boolean runningCamera;
    @BindView(R.id.loOptional)
    public LinearLayout loOptional;  //펫현황 선택시 보여지는 View

    @BindView(R.id.textBirthday)
    public TextView textBirthday;
    @BindView(R.id.imgMale)
    public View imgMale;
    @BindView(R.id.chkMale)
    public TextView chkMale;
    @BindView(R.id.imgFemale)
    public View imgFemale;
    @BindView(R.id.chkFemale)
    public TextView chkFemale;
    @BindView(R.id.chkNeutY)
    public TextView chkNeutY;
    @BindView(R.id.imgNY)
    public View imgNY;
    @BindView(R.id.chkNeutN)
    public TextView chkNeutN;
    @BindView(R.id.imgNN)
    public View imgNN;
    @BindView(R.id.chkNeutUnknown)
    public TextView chkNeutUnknown;
    @BindView(R.id.imgNU)
    public View imgNU;
    @BindView(R.id.spinnerWeight)
    public Spinner spinnerWeight;
    @BindView(R.id.btnSave)
    public TextView btnSave;

    @BindView(R.id.etPetName)
    public CommonEditTextWithDel etPetName;

    @BindView(R.id.textRepPet)
    public TextView textRepPet;
    @BindView(R.id.etWeight)
    public CommonEditTextWithDel etWeight;

    @BindView(R.id.chkVaccY)
    public TextView chkVaccY;
    @BindView(R.id.imgVaccY)
    public View imgVaccY;
    @BindView(R.id.chkVaccN)
    public TextView chkVaccN;
    @BindView(R.id.imgVaccN)
    public View imgVaccN;
    @BindView(R.id.chkVaccUnknown)
    public TextView chkVaccUnknown;
    @BindView(R.id.imgVaccU)
    public View imgVaccU;
    @BindView(R.id.btnVaccineSelect)
    public TextView btnVaccineSelect;
    @BindView(R.id.etVaccine)
    public TextView etVaccine;
    @BindView(R.id.chkRepPet)
    public View chkRepPet;

    @BindView(R.id.btnAdd)
    public View btnAdd;

    @BindView(R.id.etPast)
    public EditText etPast;
    @BindView(R.id.textPastLength)
    public TextView textPastLength;

    @BindView(R.id.textPetBreedName)
    public TextView textPetBreedName;

    @BindView(R.id.textDog)
    public TextView textDog;
    @BindView(R.id.textCat)
    public TextView textCat;

    @BindView(R.id.loPetColor)
    public LinearLayout loPetColor;
    @BindView(R.id.loPetColorBg)
    public FlexboxLayout loPetColorBg;

    @BindView(R.id.textCheckPetName)
    public TextView textCheckPetName;
    @BindView(R.id.textCheckPetSelect)
    public TextView textCheckPetSelect;


    /**
     * Holds the form state sent on save: number, name, type, kind, breed number, colour, sex,
     * birthday, representative flag and detail fields. The screen also reads it back, for example
     * to decide which vaccine items and breed lists apply.
     */
    private PetInfoPresenter petData;



    /**
     * Colour code the pet had when loaded. Only the first setupColorButtons run uses it to check
     * the matching button; later runs select the first button instead.
     */
    private String originalColorCode;


    /**
     * Breed lists with colour data, fetched per type by loadBreeds. Each stays null until the
     * reply for that type arrives, and colour and image lookups that need it do nothing meanwhile.
     */
    private ArrayList<Breed> dogBreeds;
    private ArrayList<Breed> catBreeds;

    /**
     * Width fraction the 기타 box gets from adjustFavorWidths. It is chosen while the grid is built,
     * from where the box lands in its row; resetFavorWidths returns the box to 0.325, one column.
     */
    private float dogOtherPercent = 0.325f;
    private float catOtherPercent = 0.325f;

    /**
     * Amount in dp subtracted from the 기타 width in adjustFavorWidths. It stays 0 when 기타 fills the
     * last column of a row.
     */
    private float dogOtherRemovePx = 0f;
    private float catOtherRemovePx = 0f;

    /**
     * True when the loaded pet is the representative one. It blocks deletion and stops the
     * representative toggle from changing.
     */
    private boolean isRepPet = false;


    /**
     * Path of the cropped gallery photo. A non-empty value makes confirmSave upload the photo
     * before saving; useDefaultImage clears it.
     */
    private String localImagePath;


    private Context mContext;
    /**
     * -1 means the intent carried no pet number, so onCreate loads the pet by list position
     * instead.
     */
    private int petNo = -1;
    /**
     * Member whose pets are edited, taken from the intent or, when that is absent, from the
     * current session.
     */
    private int memNo = -1;
    /**
     * Position in the member's pet list that loadPetInfo uses, from the PET_IDX extra, default 0.
     */
    private int petIndex;

    /**
     * Buttons for the current breed's colours. loadBreedColors or the load callbacks rebuild them,
     * and setupColorButtons places them into the flex layout.
     */
    private ArrayList<PetFurColorButton> colorButtons = new ArrayList<PetFurColorButton>();


    /**
     * Trailing 기타 box of the dog grid, tagged with the String "0". It shows 기타 or the name of a
     * breed picked outside the favourites.
     */
    private CheckBox otherDogCheck;

    private CheckBox otherCatCheck;
    /**
     * Favourite breed boxes in grid order, each tagged with its boxed breed number, followed last
     * by the 기타 box.
     */
    private ArrayList<CheckBox> dogBreedBoxes = new ArrayList<CheckBox>();
    private ArrayList<CheckBox> catBreedBoxes = new ArrayList<CheckBox>();
    /**
     * Vaccine dialog items in order 1 to 8, filled by the first showVaccineDialog call after each
     * reset.
     */
    private ArrayList<ListItemVaccineDialog> vaccineItems = new ArrayList<ListItemVaccineDialog>();
    private ListItemVaccineDialog vaccineItem1;
    private ListItemVaccineDialog vaccineItem2;

    /**
     * Built once and reused until resetVaccineDialog or changePetType sets it back to null.
     */
    private AlertDialog vaccineDialog;
    private ListItemVaccineDialog vaccineItem3;
    private ListItemVaccineDialog vaccineItem4;
    private ListItemVaccineDialog vaccineItem5;

    private ListItemVaccineDialog vaccineItem6;
    private ListItemVaccineDialog vaccineItem7;
    private ListItemVaccineDialog vaccineItem8;

    private View vaccineLine2;
    private View vaccineLine3;
    private View vaccineLine5;

    private View vaccineLine6;
    private View vaccineLine7;

    /**
     * "P" marks a photo picked on this screen, which loadPetImage never replaces. "I" makes
     * loadPetImage show the breed-and-colour image. The loaded pet supplies the starting value.
     */
    private String imageType;
    /**
     * True until setupColorButtons has run once, so only the first run restores the loaded colour.
     */
    private boolean firstColorSetup = true;


    /**
     * Request code of the media picker. Code 0 is used separately for the add-pet screen and for
     * the storage permission request.
     */
    public final int REQUEST_CODE_PICK_IMAGE = 1;
    private AlertDialog imageSourceDialog;


    private List<MediaItem> selectedMedia;

    /**
     * The representative pet cannot be deleted, so for it only a notice appears. Any other pet
     * needs a yes in the dialog before deletePet sends the request.
     */
    @OnClick(R.id.btnDel)
    public void onBtnDel() {
        if (isRepPet) {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.pet_manage_dlg_cant_delete)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        } else {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.pet_manage_dlg_delete_msg)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deletePet();
                        }
                    }).show();
        }
    }

    /**
     * validateForm already disables the save button while these checks fail, so this repeats them
     * as a guard. A name over 16 by TextValidator's count just hides the keyboard, and
     * hideKeyboard runs validateForm, which shows the name error. A breed number of 0 or less,
     * including the -1 set by a type change, shows the breed prompt instead.
     */
    @OnClick(R.id.btnSave)
    public void onBtnSave() {
        if (TextValidator.getTotalLength(petData.getPetName()) > 16) {  //펫 이름이 너무 긴 경우 키패드 숨김
            hideKeyboard();
            return;
        } else {    //펫 이름이 정상인 경우
            if (petData.getPetBreedNo() > 0) {  //펫 품종을 선택한 경우
                confirmSave();
            } else {    //펫 품종을 선택 하지 않은 경우
                textCheckPetSelect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A tap on empty form area hides the keyboard. Returning false lets the touch continue to
     * normal handling.
     */
    @OnTouch(R.id.loBody)
    public boolean onBodyTouch(View v) {
        hideKeyboard();
        return false;
    }

    /**
     * Nothing is sent until the user answers yes. Which save path runs then depends on whether a
     * picked photo path is still held.
     */
    private void confirmSave() {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.pet_manage_dlg_save_msg)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(localImagePath)) {   //펫 이미지를 앨범에서 선택한 경우
                            uploadImageAndSave();   //이미지 S3에 올리고 펫 정보 서버에 전송 (이미지 URL주소를 위해 펫 정보 서버전송)
                        } else {    //앨범에서 선택한 이미지가 아닌 경우 OR 이미지 변경 안한경우
                            updatePetInfo();    //펫 정보 서버에 전송
                        }
                    }
                }).show();
    }

    //백신 선택 dialog 보여주는 부분
    private void showVaccineDialog() {
        // A fresh layout is inflated on every call, but the item and line fields below are filled
        // only while null. The dialog is created only while vaccineDialog is null. So after the
        // first call the shown dialog keeps its first view, items and listeners until
        // resetVaccineDialog clears them all.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.qna_post_vaccine_list_dialog, null);

        View chkAll = view.findViewById(R.id.chkAll);
        TextView textAll = (TextView) view.findViewById(R.id.textAll);

        // The select-all check and its label mirror each other. A click gives both the opposite of
        // the clicked view's old state, then copies the new state to every enabled item, leaving
        // the other species' disabled items untouched.
        chkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textAll.setSelected(!v.isSelected());
                v.setSelected(!v.isSelected());
                for (ListItemVaccineDialog item : vaccineItems) {
                    if (item.isEnabled()) {
                        item.setSelected(v.isSelected());
                    }
                }

            }
        });

        textAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chkAll.setSelected(!v.isSelected());
                v.setSelected(!v.isSelected());
                for (ListItemVaccineDialog item : vaccineItems) {
                    if (item.isEnabled()) {
                        item.setSelected(v.isSelected());
                    }
                }

            }
        });


        // Each item uses the activity as its click listener, and onClick toggles its selected
        // state. Items are appended to vaccineItems in this order, 1 to 8.
        if (vaccineItem1 == null) {
            vaccineItem1 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc1);
            vaccineItem1.setOnClickListener(this);
            vaccineItems.add(vaccineItem1);
        }

        if (vaccineItem2 == null) {
            vaccineItem2 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc2);
            vaccineItem2.setOnClickListener(this);
            vaccineItems.add(vaccineItem2);
        }

        if (vaccineItem3 == null) {
            vaccineItem3 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc3);
            vaccineItem3.setOnClickListener(this);
            vaccineItems.add(vaccineItem3);
        }
        if (vaccineItem4 == null) {
            vaccineItem4 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc4);
            vaccineItem4.setOnClickListener(this);
            vaccineItems.add(vaccineItem4);
        }
        if (vaccineItem5 == null) {
            vaccineItem5 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc5);
            vaccineItem5.setOnClickListener(this);
            vaccineItems.add(vaccineItem5);
        }

        if (vaccineItem6 == null) {
            vaccineItem6 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc6);
            vaccineItem6.setOnClickListener(this);
            vaccineItems.add(vaccineItem6);
        }

        if (vaccineItem7 == null) {
            vaccineItem7 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc7);
            vaccineItem7.setOnClickListener(this);
            vaccineItems.add(vaccineItem7);
        }

        if (vaccineItem8 == null) {
            vaccineItem8 = (ListItemVaccineDialog) view.findViewById(R.id.chkVacc8);
            vaccineItem8.setOnClickListener(this);
            vaccineItems.add(vaccineItem8);
        }

        if (vaccineLine2 == null)
            vaccineLine2 = view.findViewById(R.id.line2);
        if (vaccineLine3 == null)
            vaccineLine3 = view.findViewById(R.id.line3);
        if (vaccineLine5 == null)
            vaccineLine5 = view.findViewById(R.id.line5);
        if (vaccineLine6 == null)
            vaccineLine6 = view.findViewById(R.id.line6);
        if (vaccineLine7 == null)
            vaccineLine7 = view.findViewById(R.id.line7);


        // Kind 0, set by changePetType for dogs, enables items 2, 3 and 5; kind 1, for cats,
        // enables 6 and 7. Items 1, 4 and 8 stay enabled for both, and select-all skips disabled
        // items.
        vaccineItem2.setEnabled(petData.getPetKind() == 0);
        vaccineItem3.setEnabled(petData.getPetKind() == 0);
        vaccineItem5.setEnabled(petData.getPetKind() == 0);


        vaccineItem6.setEnabled(petData.getPetKind() == 1);
        vaccineItem7.setEnabled(petData.getPetKind() == 1);


        // Visibility follows the same split, together with the divider lines beside those items.
        vaccineItem2.setVisibility(petData.getPetKind() == 0 ? View.VISIBLE : View.GONE);
        vaccineItem3.setVisibility(petData.getPetKind() == 0 ? View.VISIBLE : View.GONE);
        vaccineItem5.setVisibility(petData.getPetKind() == 0 ? View.VISIBLE : View.GONE);


        vaccineItem6.setVisibility(petData.getPetKind() == 1 ? View.VISIBLE : View.GONE);
        vaccineItem7.setVisibility(petData.getPetKind() == 1 ? View.VISIBLE : View.GONE);


        vaccineLine2.setVisibility(petData.getPetKind() == 0 ? View.VISIBLE : View.GONE);
        vaccineLine3.setVisibility(petData.getPetKind() == 0 ? View.VISIBLE : View.GONE);
        vaccineLine5.setVisibility(petData.getPetKind() == 0 ? View.VISIBLE : View.GONE);


        vaccineLine6.setVisibility(petData.getPetKind() == 1 ? View.VISIBLE : View.GONE);
        vaccineLine7.setVisibility(petData.getPetKind() == 1 ? View.VISIBLE : View.GONE);


        // Stored codes are replayed onto the items. All are cleared first, then each trimmed code
        // clicks the item whose tag equals it, toggling it on. For "VAC001, VAC004", the items
        // tagged VAC001 and VAC004 end up selected; a code listed twice toggles its item back off.
        // With no stored codes, the items keep whatever state they had.
        if (!TextUtils.isEmpty(petData.getPetVaccineCodes())) { //선택한 백신이 있는 경우

            String[] vaccineCodesSplit = petData.getPetVaccineCodes().split(",");   //선택한 백신 가져온다
            for (ListItemVaccineDialog item : vaccineItems) {   //모든 백신 선택해제한다
                item.setSelected(false);
            }
            for (String vaccineCode : vaccineCodesSplit) {  //선택한 백신 한개씩 돌면서
                for (ListItemVaccineDialog item : vaccineItems) {   //모든 백신과 비교한다
                    if (vaccineCode.trim().equals(item.getTag().toString()))    //같은경우만 check하도록 한다.
                        item.callOnClick();
                }
            }
        }


        // Confirm rebuilds both strings from the selected items in list order. Names are joined as
        // "A, B, " and lose the last two characters; codes are joined as "X,Y," and lose the last
        // one, giving "A, B" and "X,Y". With nothing selected, deleteCharAt(-1) throws, the catch
        // swallows it, and both results are empty, which clears the stored codes.
        view.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder text = new StringBuilder();
                StringBuilder hiddens = new StringBuilder();

                for (ListItemVaccineDialog item : vaccineItems) {
                    if (item.isSelected()) {
                        text.append(item.getName().toString() + ", ");
                        hiddens.append(item.getTag().toString() + ",");
                    }
                }
                try {
                    text.deleteCharAt(text.length() - 1);
                    text.deleteCharAt(text.length() - 1);
                } catch (Exception e) {
                }

                try {
                    hiddens.deleteCharAt(hiddens.length() - 1);
                } catch (Exception e) {
                }
                etVaccine.setText(text.toString());

                petData.setPetVaccineCodes(hiddens.toString());
                vaccineDialog.dismiss();
            }
        });

        // Cancel only closes the dialog. Selections toggled inside it stay on the items and show
        // again next time, while the stored codes are left unchanged.
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vaccineDialog.dismiss();


            }
        });

        // The view is set on a new builder each call, but only the builder that first created
        // vaccineDialog determines what is shown.
        builder.setView(view);

        if (vaccineDialog == null)
            vaccineDialog = builder.create();

        vaccineDialog.show();


    }

    /**
     * Shows a loading dialog, uploads the picked file under "/pet" with the cache directory, and
     * on success hands the returned file info to updatePetWithFiles. An upload error or a
     * cancellation only hides the loading dialog, with no message and no save.
     */
    private void uploadImageAndSave() {
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {
            }
        });
        AmazonS3Param.Upload upload = new AmazonS3Param.Upload("/pet", getCacheDir().getPath(), localImagePath, "I");

        S3Uploader.upload(getBaseContext(), upload, new CallbackAsyncTask.Callback2<String, List<FileInfo>>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onProgress(String progress) {
            }

            @Override
            public void onSuccess(List<FileInfo> fileInfos) {
                // The save starts only after the upload succeeds, so the update request can carry
                // the uploaded file info.
                updatePetWithFiles(fileInfos);
                hideLoadingDialog();
            }

            @Override
            public void onException(Exception e) {
                hideLoadingDialog();
            }

            @Override
            public void onCancelled() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Opens the picker only when storage read permission is already granted. Otherwise
     * checkPermission starts the request, and onRequestPermissionsResult calls this again after a
     * grant. Cropping is on, with a free aspect ratio, and the result returns under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void openMediaPicker() {
        if (checkPermission()) {
            MediaOptions options = new MediaOptions.Builder()
                    .setIsCropped(true)
                    .setFixAspectRatio(false)
                    .build();
            MediaPickerActivity.open(this, REQUEST_CODE_PICK_IMAGE, options);
        }
    }

    /**
     * Puts both 기타 boxes back to one column, 0.325 of the row. The percent info is changed in
     * place, so requestLayout is needed for the new width to take effect.
     */
    private void resetFavorWidths() {
        PercentRelativeLayout.LayoutParams otherDogLayout = (PercentRelativeLayout.LayoutParams) otherDogCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo otherDogLayoutInfo = otherDogLayout.getPercentLayoutInfo();
        otherDogLayoutInfo.widthPercent = 0.325f;
        otherDogCheck.requestLayout();


        PercentRelativeLayout.LayoutParams otherCatLayout = (PercentRelativeLayout.LayoutParams) otherCatCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo otherCatLayoutInfo = otherCatLayout.getPercentLayoutInfo();
        otherCatLayoutInfo.widthPercent = 0.325f;
        otherCatCheck.requestLayout();
    }

    /**
     * imageType must become "I" before loadPetImage runs, because that method returns at once for
     * "P". Clearing localImagePath makes confirmSave skip the upload.
     */
    private void useDefaultImage() {
        imageType = "I";
        loadPetImage();
        localImagePath = null;
    }

    //품종 선택 화면에서 고른 품종을 추천 품종 목록 또는 기타 항목에 반영
    private void restoreBreedSelection() {
        // Runs after showBreedPicker has stored the picked breed and set its number. A matching
        // favourite's click therefore reaches the breed handler with already true, which only
        // keeps that box checked. With no favourite match, the 기타 box takes the breed's name and
        // its wider width. 기타 ends checked exactly when nothing matched.
        boolean matched = false;
        if (petData.getPetType().equals("D")) {
            for (CheckBox box : dogBreedBoxes) {
                if (Integer.parseInt(box.getTag().toString()) == petData.getSelectedBreed().getPetBreedNo()) {
                    box.callOnClick();
                    otherDogCheck.setText("기타");
                    matched = true;
                }
            }
            if (!matched) {
                otherDogCheck.setText("" + petData.getSelectedBreed().getPetBreedNm());
                adjustFavorWidths(otherDogCheck);
            }
            otherDogCheck.setChecked(!matched);
        } else {
            for (CheckBox box : catBreedBoxes) {
                if (Integer.parseInt(box.getTag().toString()) == petData.getSelectedBreed().getPetBreedNo()) {
                    box.callOnClick();
                    otherCatCheck.setText("기타");
                    matched = true;
                }
            }
            if (!matched) {
                adjustFavorWidths(otherCatCheck);
                otherCatCheck.setText("" + petData.getSelectedBreed().getPetBreedNm());
            }
            otherCatCheck.setChecked(!matched);
        }
    }


    private void showBirthdayPicker() {
        // The picker opens on today's date, and the max date set below keeps future birthdays out.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // 오늘 날짜를 초기값으로 사용
        int year = cal.get(Calendar.YEAR);
        int monthOfYear = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        ContextThemeWrapper themedContext;
        if (CommonUtil.isBrokenSamsungDevice()) {
            themedContext = new ContextThemeWrapper(PetManagementActivity.this, android.R.style.Theme_Holo_Light_Dialog);
        } else {
            themedContext = new ContextThemeWrapper(PetManagementActivity.this, android.R.style.Theme_Holo_Light_Dialog);
        }

        final DatePickerDialog datePickerDialog = new DatePickerDialog(themedContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is 0-based, hence the +1. Month 2 and day 7 give ".03.07"
                // after the year for display and "0307" after the year in the stored yyyyMMdd
                // value, the same form the load methods convert with DateUtil2.
                String birthday = String.format("%d.%02d.%02d", year, month + 1, day);
                textBirthday.setText(birthday);
                petData.setPetBirthday(String.format("%d%02d%02d", year, month + 1, day));
            }
        }, year, monthOfYear, dayOfMonth) {

            @Override
            public void dismiss() {
                super.dismiss();
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);

            }

        };
        datePickerDialog.getDatePicker().setMaxDate(now);

        // The neutral button is added before show so that it appears in the dialog. After a clear,
        // petData holds an empty birthday, and the update request then sends that empty value.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "지우기",
                new DialogInterface.OnClickListener() {

                    // 오늘 날짜로 되돌리고 생년월일 텍스트 제거
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This resets the picker and clears both the text and the stored
                        // birthday.
                        long now = System.currentTimeMillis();
                        Date date = new Date(now);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);

                        int year = cal.get(Calendar.YEAR);
                        int monthOfYear = cal.get(Calendar.MONTH);
                        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                        datePickerDialog.updateDate(year, monthOfYear, dayOfMonth);
                        textBirthday.setText("");
                        petData.setPetBirthday("");
                    }
                });


        datePickerDialog.show();

    }

    /**
     * Offers two choices. The album option dismisses the dialog and goes to the media picker; the
     * other switches back to the breed image through useDefaultImage. The dialog is kept in a
     * field so both click handlers can dismiss it.
     */
    private void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pet_manage_img_dialog, null);

        CommonRadioText chkAlbum = (CommonRadioText) view.findViewById(R.id.chkAlbum);
        CommonRadioText chkMinipet = (CommonRadioText) view.findViewById(R.id.chkMinipet);
        chkAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chkMinipet.setChecked(false);
                chkAlbum.setChecked(true);

                imageSourceDialog.dismiss();
                openMediaPicker();
            }
        });

        chkMinipet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useDefaultImage();
                imageSourceDialog.dismiss();
            }
        });

        imageSourceDialog = builder.create();
        imageSourceDialog.setView(view);

        imageSourceDialog.show();
    }

    @OnClick(R.id.btnPick)
    public void onBtnPick() {
        showImageSourceDialog();
    }


    /**
     * Returns true only when READ_EXTERNAL_STORAGE is already granted. Otherwise it asks with
     * request code 0 and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        int permissionCheck = CommonUtil.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
            return false;
        }
        return true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
                // Only the first selected item is used, through its cropped path; setLocalImage
                // ignores a null path.
                selectedMedia = MediaPickerActivity.getMediaItemSelected(data);
                if (selectedMedia != null) {
                    setLocalImage(selectedMedia.get(0).getPathCropped(this));
                }
                break;
            //펫 추가 버튼 이벤트 발생한 후 펫 추가 했을때 onActivityResult 돌아옴 (이후 펫 관리 화면 닫음.)
            case 0:
                // Request code 0 is the add-pet screen. Once a pet has been added there, this
                // screen also closes with RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every grant must be PERMISSION_GRANTED, and an empty result array leaves fullGranted
        // true. Request code 0 is the storage request from checkPermission, so the picker opens
        // again; any denial shows the app settings dialog instead.
        boolean fullGranted = true;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED)
                fullGranted = false;
        }

        if (fullGranted) {
            switch (requestCode) {
                case 0:
                    openMediaPicker();
            }
        } else {
            CommonUtil.showAppSettingDialog(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the collectLifecycleData call in onResume, as the Adobe Mobile lifecycle API
        // expects.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    //펫 상세 정보관리 화면 onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pet_management_main);

        // memNo comes from the intent. When missing (-1), the session's member number is used, and
        // it stays -1 if the session has none.
        Intent i = getIntent();
        memNo = i.getIntExtra("memNo", -1);

        //memNo 가져오는 부분
        if (memNo == -1) {
            if (UserSession.getInstance().getMemNo() != null) {
                memNo = UserSession.getInstance().getMemNo();
            }
        }

        //내 펫 정보의 petNo 가져온다.
        petNo = getIntent().getIntExtra("petNo", -1);

        //애널리틱스 화면 추적
        Analytics.trackState("Pet|나의아지냥이|펫관리", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // The presenter must exist before initViews, whose text watchers write into it, and before
        // any load callback.
        petData = new PetInfoPresenter(this);
        mContext = this;

        // readPetIndex must run before the load starts, because loadPetInfo's callback reads
        // petIndex.
        readPetIndex();
        // initViews binds the ButterKnife fields, builds the breed grids and attaches listeners.
        // Everything after it uses those views, including the keyboard listener and the load
        // callbacks.
        initViews();

        //키패드가 보이거나 사라질 때 event 받아오는 함수
        KeyboardVisibilityEvent.setEventListener(
                PetManagementActivity.this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // Cursors show only while the keyboard is up. When it hides, all three
                        // fields lose focus and the form is revalidated, refreshing the save
                        // button and the name error.
                        etPetName.setCursorVisible(isOpen);
                        etWeight.setCursorVisible(isOpen);
                        etPast.setCursorVisible(isOpen);


                        //키보드 안보이면 form validate
                        if (!isOpen) {
                            etPetName.clearFocus();
                            etWeight.clearFocus();
                            etPast.clearFocus();
                            validateForm();
                        }
                    }
                });

        //petNo를 이용해 petInfo 가져오기
        if (-1 == petNo) {
            // Without a pet number, the pet is chosen by list position; with one, it is chosen by
            // matching number.
            loadPetInfo(memNo);
        } else {
            loadPetInfoByIndex(memNo, petNo);
        }
    }

    private void readPetIndex() {
        petIndex = getIntent().getIntExtra("PET_IDX", 0);

    }

    /**
     * Called once from onCreate. It binds views, wires the toolbar (left closes, right returns to
     * HomeActivity), sets watchers on the three text fields, builds the dog and cat favourite
     * grids, attaches click listeners and finally resets the 기타 widths.
     */
    private void initViews() {
        ButterKnife.bind(this);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PetManagementActivity.this, HomeActivity.class);
                // With CLEAR_TOP, an existing HomeActivity in the task is brought back, and the
                // activities above it, this one included, are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        etPetName.addTextChangedListener(new TextWatcher() {

            // Text before the current edit and the position where that edit started. onTextChanged
            // rebuilds them, and afterTextChanged restores them when the new text is rejected.
            String prevString;
            int start;


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name is stored and validated on every keystroke, before afterTextChanged may
                // roll it back.
                petData.setPetName(s.toString());   //펫 이름 설정
                validateForm(); //입력데이터가 유효한지 확인한다.
                this.start = start;
                // The inserted span is cut out of the new text to recover the old one. Typing "!"
                // at position 3 of "abc" gives start 3, count 1, padding "!" and prevString "abc".
                String padding = s.toString().substring(start, start + count);
                prevString = s.toString().replace(padding, "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character outside the pattern's set, which includes ASCII letters and
                // digits, triggers the rollback. The watcher is removed during setText so the
                // restore does not re-enter this method. The old text, the petData name,
                // validation and the cursor position are then restored before the watcher is
                // attached again.
                if (!etPetName.getText().toString().matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
                    Toast.makeText(PetManagementActivity.this, getString(R.string.no_special_char), Toast.LENGTH_SHORT).show();
                    etPetName.removeTextChangedListener(this);
                    etPetName.setText(prevString);
                    petData.setPetName(prevString);
                    validateForm();
                    etPetName.setSelection(start);
                    etPetName.addTextChangedListener(this);
                }
            }
        });

        // When weight gets focus, after 500 ms the scroll view moves to chkNeutN's vertical
        // position inside loParent, computed by accumulateOffset.
        etWeight.setEditTextFocusListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Point point = new Point();
                                    accumulateOffset(loParent, chkNeutN.getParent(), chkNeutN, point);
                                    scroll.scrollTo(0, point.y);
                                }
                            });
                        }
                    }, 500);
                }
            }
        });

        // DecimalPointWatcher is registered first, so for each change it is notified before the
        // watcher that copies the value into petData.
        etWeight.addTextChangedListener(new DecimalPointWatcher(etWeight, this));
        etWeight.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String petWeight = s.toString();

                // A trailing dot is not stored: "12." is saved as "12".
                if (petWeight.endsWith(".")) {
                    petWeight = petWeight.replaceAll("\\.", "");
                    petData.setPetWeight(petWeight);
                } else {
                    petData.setPetWeight(petWeight);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        imgPic.setOnClickListener(this);
        chkDog.setOnClickListener(this);
        chkCat.setOnClickListener(this);

        loSearch.setOnClickListener(this);

        //강아지 추천 품종 목록 가져오는 부분
        List<Breed> breeds = new BreedRepository().findBreedsByFavorite("D");

        // First row of the dog grid. Each row layout holds three CheckBoxes, which are made
        // visible as they are filled, so unused slots keep the layout's own visibility.
        PercentRelativeLayout flexFavorDogLayout = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
        flexFavorDogLayout.setId(View.generateViewId());
        favorDogLayer.addView(flexFavorDogLayout);


        //추천 강아지 리스트 출력하는 부분 (한 줄에 3개씩)
        int counter = 0;
        // counter counts only breeds with a non-zero tag view order, which are the ones shown,
        // while i walks the whole list. A new row starts before every third shown breed. It is
        // placed BELOW the previous row by id and pulled up 1dp so the rows overlap by one line.
        int i = 0;
        while (i < breeds.size()) {
            if (breeds.get(i).getTagViewOrder() != 0) {
                if (counter != 0 && counter % 3 == 0) {
                    PercentRelativeLayout nextLayout = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
                    nextLayout.setId(View.generateViewId());
                    RelativeLayout.LayoutParams dogLayoutParam = (RelativeLayout.LayoutParams) nextLayout.getLayoutParams();

                    dogLayoutParam.topMargin = (int) DensityUtil.dp2Px(PetManagementActivity.this, -1f);


                    dogLayoutParam.addRule(RelativeLayout.BELOW, flexFavorDogLayout.getId());
                    nextLayout.setLayoutParams(dogLayoutParam);

                    favorDogLayer.addView(nextLayout);
                    flexFavorDogLayout = nextLayout;
                }
                // Slot counter % 3 of the current row. The box is tagged with the boxed breed
                // number, which click handlers later parse back with Integer.parseInt.
                CheckBox breedBox = (CheckBox) flexFavorDogLayout.getChildAt(counter % 3);

                breedBox.setText("" + breeds.get(i).getPetBreedAlias());
                breedBox.setTag(breeds.get(i).getPetBreedNo());
                breedBox.setVisibility(View.VISIBLE);
                dogBreedBoxes.add(breedBox);

                counter++;
            }
            i++;

            // The code after this point runs once, after the last element, to place the 기타 box,
            // and the break at the end leaves the loop. An empty list never enters the loop, so no
            // 기타 box is assigned.
            if (i < breeds.size())
                continue;

            //마지막 항목 다음에 기타 항목 추가
            switch ((counter + 1) % 3) {
                // The case depends on how full the last row is. With counter % 3 equal to 2, one
                // slot is left, so 기타 fills it at the default one-column width. With 0, the row is
                // full or no breed was shown, so 기타 starts a new row at full width. With 1, 기타
                // takes the second slot at 0.75. Seven shown breeds give (7+1) % 3 = 2, case 2,
                // slot 1 of the third row.
                case 0:
                    otherDogCheck = (CheckBox) flexFavorDogLayout.getChildAt(counter % 3);
                    otherDogCheck.setText("기타");
                    otherDogCheck.setTag("0");
                    break;

                case 1: {
                    // A fresh row below the current one, with the same 1dp overlap, holds 기타 alone
                    // in its first slot.
                    PercentRelativeLayout otherDogLayout = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
                    otherDogLayout.setId(View.generateViewId());
                    RelativeLayout.LayoutParams dogLayoutParam = (RelativeLayout.LayoutParams) otherDogLayout.getLayoutParams();

                    dogLayoutParam.topMargin = (int) DensityUtil.dp2Px(PetManagementActivity.this, -1f);
                    dogLayoutParam.addRule(RelativeLayout.BELOW, flexFavorDogLayout.getId());
                    otherDogLayout.setLayoutParams(dogLayoutParam);
                    favorDogLayer.addView(otherDogLayout);

                    otherDogCheck = (CheckBox) otherDogLayout.getChildAt(counter % 3);
                    otherDogCheck.setText("기타");
                    otherDogCheck.setTag("0");

                    // Full width less 4.5dp; adjustFavorWidths applies the value later, not here.
                    dogOtherPercent = 1.f;
                    dogOtherRemovePx = 4.5f;
                    break;
                }

                case 2:
                    otherDogCheck = (CheckBox) flexFavorDogLayout.getChildAt(counter % 3);
                    otherDogCheck.setText("기타");
                    otherDogCheck.setTag("0");

                    dogOtherPercent = 0.75f;
                    dogOtherRemovePx = 3.f;
                    break;

                case 3:
                    otherDogCheck = (CheckBox) flexFavorDogLayout.getChildAt(counter % 3);
                    otherDogCheck.setText("기타");
                    otherDogCheck.setTag("0");

                    dogOtherPercent = .5f;
                    dogOtherRemovePx = 1.5f;
                    break;
            }


            // 기타 is added last to dogBreedBoxes, so the clearing and matching loops cover it too;
            // its String tag "0" parses to 0.
            otherDogCheck.setVisibility(View.VISIBLE);
            dogBreedBoxes.add(otherDogCheck);
            break;
        }

        //고양이 추천 품종 목록 가져오는 부분
        breeds = new BreedRepository().findBreedsByFavorite("C");

        // The cat grid is built the same way. Only the widths differ: 0.65 instead of 0.75 for a
        // half-filled row, and 3dp instead of 4.5dp removed for a new row.
        PercentRelativeLayout flexFavorCatLayout = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
        flexFavorCatLayout.setId(View.generateViewId());
        favorCatLayer.addView(flexFavorCatLayout);

        //추천 고양이 리스트 출력하는 부분 (한 줄에 3개씩)
        counter = 0;
        i = 0;

        while (i < breeds.size()) {
            if (breeds.get(i).getTagViewOrder() != 0) {
                if (counter != 0 && counter % 3 == 0) {
                    PercentRelativeLayout nextLayout = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
                    nextLayout.setId(View.generateViewId());
                    RelativeLayout.LayoutParams catLayoutParam = (RelativeLayout.LayoutParams) nextLayout.getLayoutParams();

                    catLayoutParam.topMargin = (int) DensityUtil.dp2Px(PetManagementActivity.this, -1f);

                    catLayoutParam.addRule(RelativeLayout.BELOW, flexFavorCatLayout.getId());
                    nextLayout.setLayoutParams(catLayoutParam);

                    favorCatLayer.addView(nextLayout);
                    flexFavorCatLayout = nextLayout;
                }

                CheckBox breedBox = (CheckBox) flexFavorCatLayout.getChildAt(counter % 3);

                breedBox.setText("" + breeds.get(i).getPetBreedAlias());
                breedBox.setTag(breeds.get(i).getPetBreedNo());
                breedBox.setVisibility(View.VISIBLE);
                catBreedBoxes.add(breedBox);
                counter++;
            }
            i++;

            if (i < breeds.size())
                continue;

            //마지막 항목 다음에 기타 항목 추가
            switch ((counter + 1) % 3) {
                case 0:
                    otherCatCheck = (CheckBox) flexFavorCatLayout.getChildAt(counter % 3);
                    otherCatCheck.setText("기타");
                    otherCatCheck.setTag("0");

                    catOtherPercent = 0.325f;
                    break;

                case 1: {
                    PercentRelativeLayout otherCatLayout = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
                    otherCatLayout.setId(View.generateViewId());
                    RelativeLayout.LayoutParams catLayoutParam = (RelativeLayout.LayoutParams) otherCatLayout.getLayoutParams();

                    catLayoutParam.topMargin = (int) DensityUtil.dp2Px(PetManagementActivity.this, -1f);

                    catLayoutParam.addRule(RelativeLayout.BELOW, flexFavorCatLayout.getId());
                    otherCatLayout.setLayoutParams(catLayoutParam);
                    favorCatLayer.addView(otherCatLayout);

                    otherCatCheck = (CheckBox) otherCatLayout.getChildAt(counter % 3);
                    otherCatCheck.setText("기타");
                    otherCatCheck.setTag("0");
                    catOtherPercent = 1.f;
                    catOtherRemovePx = 3f;
                    break;
                }

                case 2:
                    otherCatCheck = (CheckBox) flexFavorCatLayout.getChildAt(counter % 3);
                    otherCatCheck.setText("기타");
                    otherCatCheck.setTag("0");
                    catOtherPercent = 0.65f;
                    catOtherRemovePx = 1.5f;

                    break;

            }


            otherCatCheck.setVisibility(View.VISIBLE);


            catBreedBoxes.add(otherCatCheck);
            break;
        }

        // Listeners are attached only after both grids exist. The 기타 boxes are already in the box
        // lists, so the second assignment sets the same listener again.
        for (CheckBox box : dogBreedBoxes) box.setOnClickListener(dogBreedClickListener);
        if (otherDogCheck != null) otherDogCheck.setOnClickListener(dogBreedClickListener);
        for (CheckBox box : catBreedBoxes) box.setOnClickListener(catBreedClickListener);
        if (otherCatCheck != null) otherCatCheck.setOnClickListener(catBreedClickListener);


        btnRepPet.setOnClickListener(this);
        btnOptional.setOnClickListener(this);

        textBirthday.setOnClickListener(this);
        imgMale.setOnClickListener(this);
        chkMale.setOnClickListener(this);
        imgFemale.setOnClickListener(this);
        chkFemale.setOnClickListener(this);
        imgNY.setOnClickListener(this);
        imgNN.setOnClickListener(this);
        imgNU.setOnClickListener(this);

        chkNeutY.setOnClickListener(this);
        chkNeutN.setOnClickListener(this);
        chkNeutUnknown.setOnClickListener(this);

        imgVaccY.setOnClickListener(this);
        imgVaccN.setOnClickListener(this);
        imgVaccU.setOnClickListener(this);
        chkVaccY.setOnClickListener(this);
        chkVaccN.setOnClickListener(this);
        chkVaccUnknown.setOnClickListener(this);

        btnVaccineSelect.setOnClickListener(this);

        btnAdd.setOnClickListener(this);

        etVaccine.setVerticalScrollBarEnabled(true);
        // While a finger is down on the vaccine text, the ScrollView is told not to intercept, so
        // the text's own scrolling receives the drag; ACTION_UP hands control back. Returning
        // false keeps the view's normal touch handling.
        etVaccine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getId() == R.id.etVaccine) {

                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            //Allow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        etPast.setVerticalScrollBarEnabled(true);
        // Same touch handling for the medical history field, so it can scroll inside the page.
        etPast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.etPast) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            //Allow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                return false;
            }
        });

        // On focus, the scroll view jumps to the bottom after 500 ms; ScrollView clamps 10000 to
        // its maximum scroll.
        etPast.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scroll.scrollTo(0, 10000);
                        }
                    }, 500);
                }
            }
        });

        etPast.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 500, for example "12 / 500", and
                // every change is stored in petData.
                textPastLength.setText(s.toString().length() + " " + "/ 500");
                petData.setMedicalHist(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Both 기타 boxes start at one column. adjustFavorWidths widens them only when a breed name
        // is shown in one.
        resetFavorWidths();
    }

    public ArrayList<Integer> arrayToDel = new ArrayList<>();

    @Override
    public void onClick(View v) {

        // Every click first hides the keyboard, which also revalidates the form.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.btnRepPet: {

                // A representative pet's flag cannot be turned off here. For other pets, the click
                // toggles petData between "Y" and "N", and an empty value counts as not
                // representative.
                if (isRepPet)
                    return;

                if (!TextUtils.isEmpty(petData.getPetRep()) && petData.getPetRep().equals("Y")) {
                    petData.setPetRep("N");
                    chkRepPet.setSelected(false);
                    textRepPet.setSelected(false);
                    return;
                }

                petData.setPetRep("Y");
                chkRepPet.setSelected(true);
                textRepPet.setSelected(true);
                return;
            }
            case R.id.btnOptional: {
                hideKeyboard();
                // Toggles the optional section. When opening, the arrow turns 180 degrees, and
                // after 100 ms the scroll view animates to loBase's bottom so the shown section
                // comes into view.
                if (loOptional.getVisibility() == View.VISIBLE) {
                    hideOptionalSection();
                } else {
                    loOptional.setVisibility(View.VISIBLE);
                    arrowOptional.setRotation(180);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Activity mActivity = PetManagementActivity.this;
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    scroll.smoothScrollTo(0, loBase.getBottom());
                                }
                            });
                        }
                    }, 100);
                }
                break;
            }

            // Taps on loSearch are accepted but do nothing here.
            case R.id.loSearch: {
                break;
            }

            case R.id.chkDog: {


                changePetType("D");
                break;
            }

            case R.id.chkCat: {
                changePetType("C");
                break;
            }

            // The image view's case is an empty block, so it falls through to its label's case.
            // The neuter and vaccine rows use the same pattern.
            case R.id.imgMale: {
            }

            case R.id.chkMale: {
                setSexOption(0);
                break;
            }

            case R.id.imgFemale: {
            }

            case R.id.chkFemale: {
                setSexOption(1);
                break;
            }

            case R.id.textBirthday: {
                showBirthdayPicker();
                break;
            }


            case R.id.imgNY: {
            }

            case R.id.chkNeutY: {
                setNeuterOption(0);
                break;
            }

            case R.id.imgNN: {
            }

            case R.id.chkNeutN: {
                setNeuterOption(1);
                break;
            }

            case R.id.imgNU: {
            }
            case R.id.chkNeutUnknown: {
                setNeuterOption(2);
                break;
            }

            case R.id.imgVaccY: {
            }

            case R.id.chkVaccY: {
                setVaccineOption(v);
                break;
            }

            case R.id.imgVaccN: {
            }
            case R.id.chkVaccN: {
                setVaccineOption(v);
                break;
            }
            case R.id.imgVaccU: {
            }
            case R.id.chkVaccUnknown: {
                setVaccineOption(v);
                break;
            }
            case R.id.btnVaccineSelect: {
                showVaccineDialog();
                break;
            }

            // Vaccine dialog items only toggle their selected state; the dialog's confirm button
            // reads them later.
            case R.id.chkVacc1: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc2: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc3: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc4: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc5: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc6: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc7: {
                v.setSelected(!v.isSelected());
                break;
            }

            case R.id.chkVacc8: {
                v.setSelected(!v.isSelected());
                break;
            }

            //펫 추가 버튼 클릭 이벤트 (펫 추가 activity 넘어감)
            case R.id.btnAdd: {
                // Request code 0 lands in onActivityResult, which closes this screen after a
                // successful add.
                startActivityForResult(new Intent(this, PetAddActivity.class), 0);
                break;
            }


        }
    }


    /**
     * Works in three cases by button count. With two or more, the flex layout is refilled and each
     * button gets a handler that stores its code and index, unchecks all, checks itself, reloads
     * the image and revalidates; one button is then preselected. With exactly one, its code is
     * used and the picker is hidden. With none, the fixed code "PBC999" is stored.
     */
    private void setupColorButtons() {
        if (colorButtons == null) {
            return;
        }

        if (colorButtons.size() > 1) {  //색깔이 2가지 이상인 경우
            loPetColorBg.removeAllViews();
            for (int i = 0; i < colorButtons.size(); i++) {
                PetFurColorButton colorButton = colorButtons.get(i);
                final int colorIdx = i;
                colorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        petData.setPetColorCd(colorButton.colorCode);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (PetFurColorButton button : colorButtons) {
                                    button.setChecked(false);
                                    petData.setSelectedPetColorIdx(colorIdx);
                                    loadPetImage();
                                }
                                colorButton.setChecked(true);
                                validateForm();
                            }
                        });
                    }
                });
                loPetColorBg.addView(colorButton);
            }

            // On the first run, the button whose code equals the loaded colour is checked, and
            // petData keeps the loaded code. Later runs follow a breed change: they check the
            // first button and store its code.
            if (firstColorSetup) {
                for (PetFurColorButton button : colorButtons) {
                    if (button.colorCode.equals(originalColorCode)) {
                        button.setChecked(true);
                        loadPetImage();
                    }
                }
            } else {
                colorButtons.get(0).setChecked(true);
                petData.setPetColorCd(colorButtons.get(0).colorCode);

            }

            loPetColor.setVisibility(View.VISIBLE);
            loadPetImage(); //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)
        } else if (colorButtons.size() == 1) {
            petData.setPetColorCd(colorButtons.get(0).colorCode);   //펫 색상 결정해준다.
            loPetColor.setVisibility(View.GONE);
            loadPetImage(); //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)
        } else {
            petData.setPetColorCd("PBC999");
            loPetColor.setVisibility(View.GONE);
            loadPetImage(); //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)
        }
        // firstColorSetup is cleared last, so every branch above sees the first-run state.
        validateForm();
        firstColorSetup = false;
    }

    //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)
    private void loadPetImage() {
        // A picked photo ("P") is never replaced. Otherwise the breed-and-colour image loads only
        // for type "I" with a breed chosen and a URL found, and isFinishing guards the Glide call.
        // Every other case shows the placeholder.
        if (imageType.equals("P"))
            return;

        if (imageType.equals("I") && petData.getPetBreedNo() > 0) { //펫 이미지 타입이 I이고, 펫 품종이 선택된 경우
            if (!TextUtils.isEmpty(findColorImageUrl())) {  //이미지 링크가 존재하는 경우만 이미지 변경한다.
                if (!isFinishing()) {
                    Glide
                            .with(this)
                            .asBitmap()
                            .load(findColorImageUrl())
                            .into(imgPic);
                }
            } else {
                imgPic.setImageResource(R.drawable.pet_noimg);
            }
        } else {    //펫이미지가 기본 이미지인경우
            imgPic.setImageResource(R.drawable.pet_noimg);  //펫 이미지 기본 이미지로 설정
        }
    }

    //이미지 URL 링크 가져오는 부분
    private String findColorImageUrl() {
        // This returns "" when the type is neither "D" nor "C" or nothing matches. When several
        // colours match, the last one wins. The list for the current type is iterated; while it
        // is still being fetched it is null and this returns "" too.
        String url = "";
        switch (petData.getPetType()) {
            case "D":
                if (dogBreeds != null)
                    for (Breed breed : dogBreeds) {
                        if (breed.getPetBreedNo() == petData.getPetBreedNo()) {
                            for (PetColor color : breed.getPetColorList()) {
                                if (color.getPetColorCd().equals(petData.getPetColorCd())) {
                                    url = color.getPetImgUrl();
                                }
                            }
                        }
                    }
                break;
            case "C":
                if (catBreeds != null)
                    for (Breed breed : catBreeds) {
                        if (breed.getPetBreedNo() == petData.getPetBreedNo()) {
                            for (PetColor color : breed.getPetColorList()) {
                                if (color.getPetColorCd().equals(petData.getPetColorCd())) {
                                    url = color.getPetImgUrl();
                                }
                            }
                        }
                    }
                break;
        }
        return url;
    }

    private void hideOptionalSection() {
        loOptional.setVisibility(View.GONE);
        arrowOptional.setRotation(0);
    }

    /**
     * Any view in the window can supply the token. Because validateForm follows, every caller also
     * refreshes the save button and the name error.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etPetName.getWindowToken(), 0);

        validateForm();


    }

    /**
     * Created at field initialisation, before onCreate, so the listener exists when initViews
     * attaches it.
     */
    View.OnClickListener catBreedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCatBreedSelected(v);
        }
    };

    /**
     * Same for the dog grid's listener.
     */
    View.OnClickListener dogBreedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDogBreedSelected(v);
        }
    };

    /**
     * Fetches breeds with colours for the current type, with a loading dialog shown meanwhile. The
     * reply is stored under the type that is current when it arrives, and validation runs
     * afterwards.
     */
    private void loadBreeds() {

        showLoadingDialog(null);

        new BreedRepository().getBreeds(petData.getPetType(), new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> items) {
                if (petData.getPetType().equals("D"))
                    dogBreeds = (ArrayList<Breed>) items;
                else
                    catBreeds = (ArrayList<Breed>) items;

                validateForm();
                // A breed picture asked for while the list was being fetched is drawn now.
                loadPetImage();
                hideLoadingDialog();
            }
        });
    }

    //펫 삭제 부분 (삭제 경고창 -> 확인 -> 삭제)
    private void deletePet() {
        //pet info 삭제시 api보내는 부분
        PetInfoService petInfoService = new PetInfoService();
        // On success, the home screen is flagged for refresh, and this screen closes with
        // RESULT_OK. A null or failed response leaves the screen open with no message.
        petInfoService.requestDelPetInfo(petData.getPetNo(), new ResultCallback<PetInfoResponse>() {
            @Override
            public void onResult(PetInfoResponse response) {
                if (response != null && response.isSuccess()) {
                    AppPreferences.setNeedRefreshHome(true);
                    Toast.makeText(PetManagementActivity.this, "삭제되었습니다.", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Saves without a new file, sending imageType with the form fields. The detail object carries
     * weight, vaccine codes, medical history, and the neuter and vaccine answers.
     */
    private void updatePetInfo() {
        if (!isFinishing())
            showLoadingDialog(null);

        PetInfoDetail petInfoDetail = new PetInfoDetail();
        petInfoDetail.setWeight(petData.getPetWeight());
        petInfoDetail.setVaccinType(petData.getPetVaccineCodes());
        petInfoDetail.setMedicalHist(petData.getMedicalHist());
        petInfoDetail.setNeutYun(petData.getPetNeutYn());
        petInfoDetail.setVaccinYun(petData.getPetVaccineYn());


        PetInfoService petInfoService = new PetInfoService();
        petInfoService.requestUpdatePetInfo(imageType, petData.getPetNo(), petData.getPetName(), petData.getPetType(),
                petData.getPetBreedNo(), petData.getPetColorCd(), petData.getPetSex(),
                petData.getPetBirthday(), petData.getPetRep(), petInfoDetail, new ResultCallback<PetInfoResponse>() {
                    @Override
                    public void onResult(PetInfoResponse response) {
                        hideLoadingDialog();
                        // A null response counts as failure. The loading dialog is hidden before
                        // either outcome, and only success sets the home refresh flag and closes
                        // with RESULT_OK.
                        if (response == null || !response.isSuccess()) {
                            Toast.makeText(PetManagementActivity.this, "수정하지 못했습니다.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //response가 성공인 경우.
                        AppPreferences.setNeedRefreshHome(true);
                        Toast.makeText(PetManagementActivity.this, "수정되었습니다.", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();

                    }
                });
    }

    private void clearCatBreeds() {
        for (CheckBox box : catBreedBoxes) {
            box.setChecked(false);
        }
    }

    private void clearDogBreeds() {
        for (CheckBox box : dogBreedBoxes) {
            box.setChecked(false);
        }
    }

    private void clearNeuterSelection() {
        chkNeutY.setSelected(false);
        chkNeutN.setSelected(false);
        chkNeutUnknown.setSelected(false);
        imgNY.setSelected(false);
        imgNN.setSelected(false);
        imgNU.setSelected(false);
    }

    private void clearSexSelection() {
        imgMale.setSelected(false);
        chkMale.setSelected(false);
        imgFemale.setSelected(false);
        chkFemale.setSelected(false);

    }

    /**
     * Dropping the cached items and the dialog makes the next showVaccineDialog inflate, register
     * and build everything again, so the kind-specific items are set up for the new pet type.
     */
    private void resetVaccineDialog() {
        vaccineItems.clear();
        vaccineItem1 = null;
        vaccineItem2 = null;
        vaccineItem3 = null;
        vaccineItem4 = null;
        vaccineItem5 = null;
        vaccineItem6 = null;
        vaccineItem7 = null;
        vaccineItem8 = null;

        vaccineLine2 = null;
        vaccineLine3 = null;
        vaccineLine5 = null;

        vaccineLine6 = null;
        vaccineLine7 = null;
        vaccineDialog = null;
    }

    private void clearVaccineSelection() {
        imgVaccY.setSelected(false);
        chkVaccY.setSelected(false);
        imgVaccN.setSelected(false);
        chkVaccN.setSelected(false);
        imgVaccU.setSelected(false);
        chkVaccUnknown.setSelected(false);
    }

    private void showBreedPicker() {
        // A picked breed goes through these steps in order. Both breed handlers, called with null,
        // hide the colours and disable save. changePetType switches species if needed and resets
        // the breed to -1, and only then is the picked number stored, so it survives the type
        // change. Colours, the preview and the grid checkmarks follow, then save is enabled.
        // Cancelling unchecks both 기타 boxes, sets the breed to -1 and shows the placeholder for
        // "I" images.
        BreedSelectFragment.newInstance(petData.getPetType()).setOnResultListenerListener(new ResultCallback<Breed>() {
            @Override
            public void onResult(Breed item) {

                if (item != null) {
                    petData.setSelectedBreed(item);

                    Logger2.d("dev", "breed result");
                    Logger2.d("dev", "breed type: " + item.getPetType());
                    Logger2.d("dev", "breed code: " + item.getPetBreedNo());
                    Logger2.d("dev", "breed name: " + item.getPetBreedNm());

                    onCatBreedSelected(null);
                    onDogBreedSelected(null);

                    changePetType(item.getPetType());
                    petData.setPetBreedNo(item.getPetBreedNo());

                    loadBreedColors(item);
                    setupColorButtons();    //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)

                    restoreBreedSelection();
                    btnSave.setEnabled(true);

                } else {
                    otherCatCheck.setChecked(false);
                    otherDogCheck.setChecked(false);
                    petData.setPetBreedNo(-1);
                    if (imageType.equals("I"))
                        loadPetImage();
                    resetFavorWidths();
                    btnSave.setEnabled(false);
                }
            }
        }).show(getSupportFragmentManager(), "!23123");
    }

    /**
     * Loads the member's pets and edits the one at petIndex. The screen closes when the request
     * fails or the returned list has no such position.
     */
    private void loadPetInfo(int memNo) {
        showLoadingDialog(null);


        new PetInfoService().requestPetInfo(memNo, new ResultCallback<PetInfoResponse>() {
            @Override
            public void onResult(PetInfoResponse response) {
                // petIndex comes from the "PET_IDX" extra and defaults to 0. A failed request or a
                // position past the end of the list (a pet deleted elsewhere) leaves nothing to
                // edit, so the screen closes.
                if (response == null || !response.isSuccess() || petIndex >= response.getData().size()) {
                    hideLoadingDialog();
                    finish();
                    return;
                }
                // The list is assumed to be in the same order the caller used to compute PET_IDX.
                PetInfo item = response.getData().get(petIndex);
                petData.setPetNo(item.getPetNo());
                showPetImage(item);

                etPetName.setText(item.getPetNm());
                textPetBreedName.setText(item.getPetBreedNm());

                if (item.getPetType().equals("D")) {
                    // Clicking the species chip runs changePetType through onClick. If the type
                    // differs, changePetType resets the breed to -1, so the pet's breed number is
                    // stored right after.
                    chkDog.callOnClick();
                } else {
                    chkCat.callOnClick();
                }
                petData.setPetBreedNo(item.getPetBreedNo());
                selectBreedBox(item);

                // This visibility counts every colour; setupColorButtons below sets it again from
                // the filtered buttons.
                int colorSize = item.getPetColorList().size();
                loPetColor.setVisibility(colorSize > 0 ? View.VISIBLE : View.GONE);

                petData.setPetRep(item.getPetRep());
                // isRepPet records the loaded state, so a representative pet cannot be deleted or
                // un-marked on this screen.
                isRepPet = item.getPetRep().equals("Y");
                chkRepPet.setSelected(item.getPetRep().equals("Y"));
                textRepPet.setSelected(item.getPetRep().equals("Y"));

                colorButtons.clear();
                // Colours whose code ends in "999" or whose name is "unknown" get no button.
                for (PetColor color : item.getPetColorList()) {
                    if (color.getPetColorCd().endsWith("999") || color.getPetColorNm().equals("unknown"))
                        continue;
                    PetFurColorButton button = new PetFurColorButton(PetManagementActivity.this);
                    button.setImgColor(color.getPetColorCd());
                    colorButtons.add(button);
                }
                originalColorCode = item.getPetColorCd();
                // The loaded colour is stored before setupColorButtons, so with two or more
                // buttons its first run checks that colour and keeps it. With one button or none,
                // that run overwrites the code.
                petData.setPetColorCd(item.getPetColorCd());
                setupColorButtons();    //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)

                petData.setPetBirthday(item.getPetBirth());
                textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth()));

                // Sex, neuter and vaccine answers are replayed by clicking their labels, which go
                // through onClick and the set*Option methods. Unrecognised values leave nothing
                // selected.
                if (!TextUtils.isEmpty(item.getPetSex())) {
                    switch (item.getPetSex()) {
                        case "M":
                            chkMale.callOnClick();
                            break;

                        case "F":
                            chkFemale.callOnClick();
                            break;
                    }
                }

                if (item.getPetDetail() != null) {
                    petData.setPetNeutYn(item.getPetDetail().getNeutYun());
                    if (!TextUtils.isEmpty(petData.getPetNeutYn())) {
                        switch (petData.getPetNeutYn()) {
                            case "Y":
                                chkNeutY.callOnClick();
                                break;
                            case "N":
                                chkNeutN.callOnClick();
                                break;
                            case "U":
                                chkNeutUnknown.callOnClick();
                                break;
                        }
                    }

                    // Weight is stored before setText, and the weight watcher then writes the same
                    // text back into petData.
                    petData.setPetWeight(item.getPetDetail().getWeight());
                    etWeight.setText(petData.getPetWeight());

                    if (!TextUtils.isEmpty(item.getPetDetail().getVaccinYun())) {
                        switch (item.getPetDetail().getVaccinYun()) {
                            case "Y":
                                chkVaccY.callOnClick();
                                break;
                            case "N":
                                chkVaccN.callOnClick();
                                break;
                            case "U":
                                chkVaccUnknown.callOnClick();
                                break;
                        }
                    }


                    // Codes are split on commas and matched exactly. A code with no case here, or
                    // one with spaces, yields an empty name. "VAC001,VAC004" gives "종합 백신, 광견병
                    // 예방접종" once the trailing ", " is removed; the catch covers an empty builder.
                    if (!TextUtils.isEmpty(item.getPetDetail().getVaccinType())) {
                        petData.setPetVaccineCodes(item.getPetDetail().getVaccinType());
                        String[] codesToText = petData.getPetVaccineCodes().split(",");
                        StringBuilder names = new StringBuilder();
                        StringBuilder codes = new StringBuilder();
                        String name;
                        for (String vaccineCode : codesToText) {
                            name = "";
                            switch (vaccineCode) {
                                case "VAC001":
                                    name = "종합 백신";
                                    break;

                                case "VAC002":
                                    name = "코로나 장염 예방접종";
                                    break;

                                case "VAC003":
                                    name = "켄넬코프 예방접종";
                                    break;

                                case "VAC004":
                                    name = "광견병 예방접종";
                                    break;

                                case "VAC005":
                                    name = "백혈병 예방접종";
                                    break;

                                case "VAC006":
                                    name = "복막염 예방접종";
                                    break;

                                case "VAC007":
                                    name = "심장사상충 예방";
                                    break;

                                case "VAC009":
                                    name = "인플루엔자 예방접종";
                                    break;
                            }

                            names.append(name + ", ");
                            codes.append(vaccineCode + ",");
                        }
                        try {
                            names.deleteCharAt(names.length() - 1);
                            names.deleteCharAt(names.length() - 1);
                        } catch (Exception e) {
                        }

                        try {
                            codes.deleteCharAt(codes.length() - 1);
                        } catch (Exception e) {
                        }

                        etVaccine.setText(names.toString());
                    }

                    petData.setMedicalHist(item.getPetDetail().getMedicalHist());
                    etPast.setText(petData.getMedicalHist());
                }
                validateForm();

                hideLoadingDialog();
            }
        });
    }

    /**
     * Sets imageType from the pet and shows its stored image URL, circle-cropped, or the
     * placeholder when the URL is empty. It runs before the species click, so changePetType sees
     * the loaded imageType when deciding whether to reset the image.
     */
    private void showPetImage(PetInfo item) {
        String colorCode = item.getPetColorCd();
        String imgUrl = item.getImgUrl();
        imageType = item.getPetImgType();

        if (!TextUtils.isEmpty(imgUrl)) {
            if (!isFinishing()) {
                Glide.with(PetManagementActivity.this)
                        .load(imgUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(imgPic);
            }
        } else {
            imgPic.setImageResource(R.drawable.pet_noimg);
        }
    }

    /**
     * 0 selects male and 1 female, storing "M" or "F"; any other value only clears both.
     */
    private void setSexOption(int sexType) {
        clearSexSelection();
        switch (sexType) {
            case 0:
                imgMale.setSelected(true);
                chkMale.setSelected(true);
                petData.setPetSex("M");
                break;

            case 1:
                imgFemale.setSelected(true);
                chkFemale.setSelected(true);
                petData.setPetSex("F");
                break;
        }
    }

    /**
     * Adds from's left and top, then repeats with its parent until the parent is topView, giving
     * from's position inside topView. For a view at top 40 in a row at top 300 whose parent is
     * topView, y grows by 340. topView must be an ancestor, because each step casts the parent to
     * ViewGroup.
     */
    private void accumulateOffset(ViewGroup topView, ViewParent view, View from, Point offset) {
        ViewGroup parent = (ViewGroup) view;
        offset.x += from.getLeft();
        offset.y += from.getTop();
        if (parent.equals(topView)) {
            return;
        }
        accumulateOffset(topView, parent.getParent(), parent, offset);
    }

    /**
     * 0, 1 and 2 store "Y", "N" and "U" and select the matching label and image; other values only
     * clear.
     */
    private void setNeuterOption(int neuterType) {
        clearNeuterSelection();
        switch (neuterType) {
            case 0:
                chkNeutY.setSelected(true);
                imgNY.setSelected(true);
                petData.setPetNeutYn("Y");
                break;

            case 1:
                chkNeutN.setSelected(true);
                imgNN.setSelected(true);
                petData.setPetNeutYn("N");
                break;
            case 2:
                chkNeutUnknown.setSelected(true);
                imgNU.setSelected(true);
                petData.setPetNeutYn("U");
                break;
        }
    }

    /**
     * The answer comes from the tapped view's tag, so both the image and label views of a row must
     * carry the same "Y", "N" or "U" tag. The vaccine-type button is disabled first and re-enabled
     * only for "Y"; the stored codes are kept either way.
     */
    private void setVaccineOption(View v) {
        clearVaccineSelection();
        petData.setPetVaccineYn(v.getTag().toString());
        btnVaccineSelect.setEnabled(false);

        switch (petData.getPetVaccineYn()) {
            case "Y":
                imgVaccY.setSelected(true);
                chkVaccY.setSelected(true);

                btnVaccineSelect.setEnabled(true);
                break;

            case "N":
                imgVaccN.setSelected(true);
                chkVaccN.setSelected(true);

                break;
            case "U":
                imgVaccU.setSelected(true);
                chkVaccUnknown.setSelected(true);

                break;
        }
    }

    /**
     * Finds the pet by number in the member's list. When several entries match, the last one is
     * used. The form is then filled the same way as in loadPetInfo.
     */
    private void loadPetInfoByIndex(int memberNo, int petNo) {
        showLoadingDialog(null);


        new PetInfoService().requestPetInfo(memberNo, new ResultCallback<PetInfoResponse>() {
            @Override
            public void onResult(PetInfoResponse response) {
                // A failed request leaves nothing to edit, so the screen closes.
                if (response == null || !response.isSuccess()) {
                    hideLoadingDialog();
                    finish();
                    return;
                }

                PetInfo item = null;
                for (PetInfo petInfo : response.getData()) {
                    if (petNo == petInfo.getPetNo())
                        item = petInfo;
                }
                // No pet with this number (deleted elsewhere) leaves nothing to edit, so the
                // screen closes.
                if (item == null) {
                    hideLoadingDialog();
                    finish();
                    return;
                }

                petData.setPetNo(item.getPetNo());
                showPetImage(item);

                etPetName.setText(item.getPetNm());
                textPetBreedName.setText(item.getPetBreedNm());

                if (item.getPetType().equals("D")) {
                    chkDog.callOnClick();
                } else {
                    chkCat.callOnClick();
                }
                petData.setPetBreedNo(item.getPetBreedNo());
                selectBreedBox(item);

                int colorSize = item.getPetColorList().size();
                loPetColor.setVisibility(colorSize > 0 ? View.VISIBLE : View.GONE);

                petData.setPetRep(item.getPetRep());
                isRepPet = item.getPetRep().equals("Y");
                chkRepPet.setSelected(item.getPetRep().equals("Y"));
                textRepPet.setSelected(item.getPetRep().equals("Y"));

                colorButtons.clear();
                for (PetColor color : item.getPetColorList()) {
                    if (color.getPetColorCd().endsWith("999") || color.getPetColorNm().equals("unknown"))
                        continue;
                    PetFurColorButton button = new PetFurColorButton(PetManagementActivity.this);
                    button.setImgColor(color.getPetColorCd());
                    colorButtons.add(button);
                }
                originalColorCode = item.getPetColorCd();
                petData.setPetColorCd(item.getPetColorCd());
                setupColorButtons();    //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)

                petData.setPetBirthday(item.getPetBirth());
                textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth()));

                if (!TextUtils.isEmpty(item.getPetSex())) {
                    switch (item.getPetSex()) {
                        case "M":
                            chkMale.callOnClick();
                            break;

                        case "F":
                            chkFemale.callOnClick();
                            break;
                    }
                }

                if (item.getPetDetail() != null) {
                    petData.setPetNeutYn(item.getPetDetail().getNeutYun());
                    if (!TextUtils.isEmpty(petData.getPetNeutYn())) {
                        switch (petData.getPetNeutYn()) {
                            case "Y":
                                chkNeutY.callOnClick();
                                break;
                            case "N":
                                chkNeutN.callOnClick();
                                break;
                            case "U":
                                chkNeutUnknown.callOnClick();
                                break;
                        }
                    }

                    petData.setPetWeight(item.getPetDetail().getWeight());
                    etWeight.setText(petData.getPetWeight());

                    if (!TextUtils.isEmpty(item.getPetDetail().getVaccinYun())) {
                        switch (item.getPetDetail().getVaccinYun()) {
                            case "Y":
                                chkVaccY.callOnClick();
                                break;
                            case "N":
                                chkVaccN.callOnClick();
                                break;
                            case "U":
                                chkVaccUnknown.callOnClick();
                                break;
                        }
                    }


                    if (!TextUtils.isEmpty(item.getPetDetail().getVaccinType())) {
                        petData.setPetVaccineCodes(item.getPetDetail().getVaccinType());
                        String[] codesToText = petData.getPetVaccineCodes().split(",");
                        StringBuilder names = new StringBuilder();
                        StringBuilder codes = new StringBuilder();
                        String name;
                        for (String vaccineCode : codesToText) {
                            name = "";
                            switch (vaccineCode) {
                                case "VAC001":
                                    name = "종합 백신";
                                    break;

                                case "VAC002":
                                    name = "코로나 장염 예방접종";
                                    break;

                                case "VAC003":
                                    name = "켄넬코프 예방접종";
                                    break;

                                case "VAC004":
                                    name = "광견병 예방접종";
                                    break;

                                case "VAC005":
                                    name = "백혈병 예방접종";
                                    break;

                                case "VAC006":
                                    name = "복막염 예방접종";
                                    break;

                                case "VAC007":
                                    name = "심장사상충 예방";
                                    break;

                                case "VAC009":
                                    name = "인플루엔자 예방접종";
                                    break;
                            }

                            names.append(name + ", ");
                            codes.append(vaccineCode + ",");
                        }
                        try {
                            names.deleteCharAt(names.length() - 1);
                            names.deleteCharAt(names.length() - 1);
                        } catch (Exception e) {
                        }

                        try {
                            codes.deleteCharAt(codes.length() - 1);
                        } catch (Exception e) {
                        }

                        etVaccine.setText(names.toString());
                    }

                    petData.setMedicalHist(item.getPetDetail().getMedicalHist());
                    etPast.setText(petData.getMedicalHist());
                }
                validateForm();

                hideLoadingDialog();
            }
        });
    }

    /**
     * Marks the image as a picked photo so loadPetImage and changePetType leave it alone. It also
     * keeps the path for the upload in confirmSave and shows the photo circle-cropped through
     * bitmapTarget.
     */
    private void setLocalImage(String path) {
        if (path == null) {
            return;
        }
        imageType = "P";
        localImagePath = path;

        Glide
                .with(PetManagementActivity.this)
                .asBitmap()
                .load(new File(localImagePath))
                .apply(RequestOptions.circleCropTransform())
                .into(bitmapTarget);
    }

    /**
     * Puts the decoded, circle-cropped bitmap into imgPic once Glide delivers it.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            imgPic.setImageBitmap(resource);
        }
    };


    /**
     * Unchecks each box of the pet's species and checks the one whose tag equals the breed number,
     * bringing it and its row to the front so they draw over the overlapping siblings. With no
     * match, 기타 shows the breed name, is checked and is widened. Since 기타's tag "0" parses to 0, a
     * breed number of 0 matches 기타.
     */
    private void selectBreedBox(PetInfo item) {
        switch (item.getPetType()) {
            case "D": {
                boolean match = false;

                for (CheckBox boxDog : dogBreedBoxes) {
                    boxDog.setChecked(false);
                    if (item.getPetBreedNo() == Integer.parseInt(boxDog.getTag().toString())) {
                        boxDog.setChecked(true);
                        boxDog.bringToFront();
                        ((View) (boxDog.getParent())).bringToFront();
                        match = true;
                    }
                }

                if (!match) {
                    otherDogCheck.setText("" + item.getPetBreedNm());
                    otherDogCheck.setChecked(true);
                    otherDogCheck.bringToFront();
                    ((View) (otherDogCheck.getParent())).bringToFront();
                    adjustFavorWidths(otherDogCheck);
                }
                break;
            }

            case "C": {
                boolean match = false;
                for (CheckBox boxCat : catBreedBoxes) {
                    boxCat.setChecked(false);
                    if (item.getPetBreedNo() == Integer.parseInt(boxCat.getTag().toString())) {
                        boxCat.setChecked(true);
                        boxCat.bringToFront();
                        ((View) (boxCat.getParent())).bringToFront();
                        match = true;
                    }
                }
                if (!match) {
                    otherCatCheck.setText("" + item.getPetBreedNm());
                    otherCatCheck.setChecked(true);
                    otherCatCheck.bringToFront();
                    ((View) (otherCatCheck.getParent())).bringToFront();
                    adjustFavorWidths(otherCatCheck);
                }
                break;
            }
        }
    }

    //펫 이름이 유효하고 품종을 선택했으면 저장 버튼 활성화
    private boolean validateForm() {

        // Resets both messages and the name outline. It then fails on a name over 16 by
        // TextValidator's count, showing the error and a red outline, or on a breed number of 0 or
        // less, which shows no message. An empty name passes. The result enables or disables save.
        String name = petData.getPetName();
        textCheckPetName.setVisibility(View.GONE);
        textCheckPetSelect.setVisibility(View.GONE);
        etPetName.setBackgroundLine(R.drawable.selector_edit_text);
        boolean success = true;


        if (!TextUtils.isEmpty(name) && TextValidator.getTotalLength(name) > 16) {
            textCheckPetName.setText(getString(R.string.sign_up_nick_check_3));
            textCheckPetName.setVisibility(View.VISIBLE);
            etPetName.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
            success = false;
        }


        if (petData.getPetBreedNo() <= 0) {
            success = false;
        }

        btnSave.setEnabled(success);
        return success;
    }

    //업로드한 이미지 정보와 함께 서버에 펫 정보 전달
    private void updatePetWithFiles(List<FileInfo> fileInfos) {
        // Same save as updatePetInfo, but the request carries the uploaded file info instead of
        // imageType.
        if (!isFinishing())
            showLoadingDialog(null);

        PetInfoDetail petInfoDetail = new PetInfoDetail();
        petInfoDetail.setWeight(petData.getPetWeight());
        petInfoDetail.setVaccinType(petData.getPetVaccineCodes());
        petInfoDetail.setMedicalHist(petData.getMedicalHist());
        petInfoDetail.setNeutYun(petData.getPetNeutYn());
        petInfoDetail.setVaccinYun(petData.getPetVaccineYn());


        PetInfoService petInfoService = new PetInfoService();
        petInfoService.requestUpdatePetInfo(petData.getPetNo(), petData.getPetName(), petData.getPetType(),
                petData.getPetBreedNo(), petData.getPetColorCd(), petData.getPetSex(),
                petData.getPetBirthday(), petData.getPetRep(), petInfoDetail, fileInfos, new ResultCallback<PetInfoResponse>() {
                    @Override
                    public void onResult(PetInfoResponse response) {
                        hideLoadingDialog();

                        if (response == null || !response.isSuccess()) {
                            Toast.makeText(PetManagementActivity.this, "수정하지 못했습니다.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        AppPreferences.setNeedRefreshHome(true);
                        Toast.makeText(PetManagementActivity.this, "수정되었습니다.", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();


                    }
                });
    }

    //추천 품종 항목 수에 따라 강아지, 고양이 기타 버튼 크기 조절해주는 부분
    private void adjustFavorWidths(CheckBox checkBox) {
        // The parameter is not read; both the dog and the cat box are resized. Width = percent −
        // dp2Px(removeDp) / layer width. For example, a layer 1000px wide at density 3 with 3dp
        // removed gives 0.75 − 9/1000 = 0.741. A layer not yet measured has nothing removed.
        PercentRelativeLayout.LayoutParams dogOptionParams = (PercentRelativeLayout.LayoutParams) otherDogCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo dogOptionPercentLayout = dogOptionParams.getPercentLayoutInfo();

        float numberPx = DensityUtil.dp2Px(mContext, dogOtherRemovePx);
        float newPercentWidth = favorDogLayer.getMeasuredWidth() > 0 ? numberPx / favorDogLayer.getMeasuredWidth() : 0;

        dogOptionPercentLayout.widthPercent = (dogOtherPercent - newPercentWidth);
        Logger2.d("dog remove percent : " + newPercentWidth);
        // Only widthPercent is changed in place, so requestLayout is needed before the new width
        // applies.
        otherDogCheck.requestLayout();


        PercentRelativeLayout.LayoutParams catOptionParams = (PercentRelativeLayout.LayoutParams) otherCatCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo catOptionPercentLayout = catOptionParams.getPercentLayoutInfo();
        float catNumberPx = DensityUtil.dp2Px(mContext, catOtherRemovePx);
        float catNewPercentWidth = favorCatLayer.getMeasuredWidth() > 0 ? catNumberPx / favorCatLayer.getMeasuredWidth() : 0;
        catOptionPercentLayout.widthPercent = (catOtherPercent - catNewPercentWidth);
        Logger2.d("cat remove percent : " + catNewPercentWidth);
        otherCatCheck.requestLayout();


    }

    //강아지 품종 선택시 발생하는 이벤트
    private void onDogBreedSelected(View v) {

        textCheckPetSelect.setVisibility(View.GONE);
        if (v != null) {
            // already compares the stored breed number with the tapped box's tag. A 기타 tap leaves
            // 0 stored while the picker is open, so 기타 then counts as already chosen. A CheckBox
            // toggles itself before its click listener runs, so tapping the chosen box would
            // uncheck it; the already branch checks it again.
            boolean already = petData.getPetBreedNo() == Integer.parseInt(v.getTag().toString());
            if (!already) { //기존선택한 강아지와 이벤트가 발생한 강아지가 다른 경우
                // A new choice clears every box and resets the breed to 0 and the colour index. It
                // then checks the tapped box and brings it and its row to the front.
                clearDogBreeds();
                petData.setPetBreedNo(0);
                petData.setSelectedPetColorIdx(0);
                ((CheckBox) v).setChecked(true);    //선택한 강아지 check
                v.bringToFront();
                ((View) v.getParent()).bringToFront();

                // Favourite boxes carry Integer tags, which never equal the String "0", so only 기타
                // takes the picker branch.
                if (!v.getTag().equals("0")) { //추천 강아지인 경우

                    petData.setPetBreedNo(Integer.parseInt(v.getTag().toString()));
                    otherDogCheck.setChecked(false);
                    otherDogCheck.setText("기타");

                    resetFavorWidths();

                    // Colours come from dogBreeds. While that list is still null, no colour
                    // buttons are set up for this tap.
                    if (dogBreeds != null)
                        for (Breed item : dogBreeds) {
                            if (item.getPetBreedNo() == petData.getPetBreedNo()) {
                                loadBreedColors(item);

                                setupColorButtons();    //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)
                            }
                        }
                } else {    //추천 강아지가 아닌 경우 (기타를 선택)
                    showBreedPicker();
                    otherDogCheck.setText("기타");
                    loPetColor.setVisibility(View.GONE);
                }
            } else if (already) {
                ((CheckBox) v).setChecked(true);
            }

            validateForm();
        } else {
            // With no view, the dog side is reset for a new or changed species. Colours are
            // hidden, a breed image ("I") gives way to the placeholder, and save is disabled.
            loPetColor.setVisibility(View.GONE);
            if (imageType.equals("I"))
                imgPic.setImageResource(R.drawable.pet_noimg);
            btnSave.setEnabled(false);
        }
    }


    //고양이 품종 선택시 발생하는 이벤트
    private void onCatBreedSelected(View v) {

        // Mirrors onDogBreedSelected for the cat grid, using catBreeds and otherCatCheck.
        textCheckPetSelect.setVisibility(View.GONE);
        if (v != null) {
            boolean already = petData.getPetBreedNo() == Integer.parseInt(v.getTag().toString());
            if (!already) { //기존선택한 고양이와 이벤트가 발생한 고양이가 다른 경우
                clearCatBreeds();
                petData.setPetBreedNo(0);
                ((CheckBox) v).setChecked(true);    //선택한 고양이 check
                v.bringToFront();
                ((View) v.getParent()).bringToFront();
                petData.setSelectedPetColorIdx(0);

                if (!v.getTag().equals("0")) {  //추천 고양이인 경우

                    petData.setPetBreedNo(Integer.parseInt(v.getTag().toString()));
                    otherCatCheck.setChecked(false);
                    otherCatCheck.setText("기타");

                    resetFavorWidths();

                    if (catBreeds != null)
                        for (Breed item : catBreeds) {
                            if (item.getPetBreedNo() == petData.getPetBreedNo()) {
                                loadBreedColors(item);

                                setupColorButtons();    //펫 이미지 변경해주는 부분 (색상 변경시 색에 맞는 이미지로 변경)
                            }
                        }
                } else {    //추천 고양이가 아닌 경우 (기타를 선택)
                    showBreedPicker();
                    otherCatCheck.setText("기타");
                    loPetColor.setVisibility(View.GONE);
                }
            } else if (already) {
                ((CheckBox) v).setChecked(true);
            }

            validateForm();
        } else {
            if (imageType.equals("I"))
                imgPic.setImageResource(R.drawable.pet_noimg);
            loPetColor.setVisibility(View.GONE);
            btnSave.setEnabled(false);
        }
    }

    //펫 종류(강아지, 고양이)를 바꾸는 함수
    private void changePetType(String petType) {
        // Picking the current species only resets the 기타 widths and keeps the breed. A new species
        // clears both grids and chips and drops the vaccine dialog cache and the chosen codes and
        // names, since the vaccine items depend on the kind. It then sets the breed to -1 and
        // stores the type.
        textCheckPetSelect.setVisibility(View.GONE);
        if (petData.getPetType().equals(petType)) {
            resetFavorWidths();
            return;
        }

        clearCatBreeds();
        clearDogBreeds();

        // Both layers are hidden first, and the chosen species' layer is shown again below.
        favorCatLayer.setVisibility(View.GONE);
        favorDogLayer.setVisibility(View.GONE);

        otherCatCheck.setText("기타");
        otherDogCheck.setText("기타");

        chkDog.setSelected(false);
        chkCat.setSelected(false);

        textDog.setSelected(false);
        textCat.setSelected(false);

        resetVaccineDialog();
        petData.setPetVaccineCodes("");
        petData.setPetVaccineNames("");
        etVaccine.setText("");

        vaccineDialog = null;

        petData.setPetBreedNo(-1);
        petData.setPetType(petType);

        // Concatenating with "" turns a null imageType into "null" instead of throwing.
        if (("" + imageType).equals("P")) {
            //Never replace the image if the user selected it.
        } else {
            imgPic.setImageResource(R.drawable.pet_noimg);
        }

        // Kind 0 or 1 selects which vaccine items the dialog enables. The breed handler with null
        // hides colours and disables save. Breeds are fetched only when none are cached for that
        // species.
        if (petType.equals("D")) { //강아지를 선택한 경우
            petData.setPetKind(0);
            favorDogLayer.setVisibility(View.VISIBLE);
            // The choice is also recorded in the application-wide static field, 0 for dogs and 1
            // for cats.
            PetApplication.SIGNUP_PET_SELECTION = 0;
            chkDog.setSelected(true);
            textDog.setSelected(true);
            onDogBreedSelected(null);   //강아지 품종 선택시 발생하는 이벤트
            if (dogBreeds == null || dogBreeds.size() == 0)
                loadBreeds();
        } else {    //고양이를 선택한 경우
            petData.setPetKind(1);
            favorCatLayer.setVisibility(View.VISIBLE);
            PetApplication.SIGNUP_PET_SELECTION = 1;
            chkCat.setSelected(true);
            textCat.setSelected(true);
            onCatBreedSelected(null);   //고양이 품종 선택시 발생하는 이벤트
            if (catBreeds == null || catBreeds.size() == 0)
                loadBreeds();
        }
        resetFavorWidths();
    }

    //펫 색상 정보 가져온 후 펫 색상 list에 저장해주는 함수
    private void loadBreedColors(Breed breed) {
        // Replaces the colour buttons with one per colour of the breed, skipping codes ending in
        // "999" and colours named "unknown". setupColorButtons must be called afterwards to place
        // and select them.
        colorButtons.clear();


        for (PetColor color : breed.getPetColorList()) {
            if (color.getPetColorCd().endsWith("999") || color.getPetColorNm().equals("unknown"))
                continue;

            PetFurColorButton button = new PetFurColorButton(PetManagementActivity.this);
            button.setImgColor(color.getPetColorCd());
            colorButtons.add(button);
        }
    }

}
