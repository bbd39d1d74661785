/*
 * Collects a new pet's profile (name, dog or cat type, breed, fur color, sex, birthday and weight,
 * plus optional neuter, vaccine and medical-history details) and sends it to PetInfoService.
 * Inputs write into the PetInfoPresenter held in petData, which serves as the form's shared state;
 * validateInput and isInputValid read it to enable the save button and to gate submission. A breed
 * comes either from quick-pick checkboxes that setupListeners builds from the favourite breed
 * lists, or from BreedSelectFragment through the '기타' box; a chosen breed then drives
 * loadColorButtons and setupColorButtons, which store a color code and refresh the illustration
 * through updatePetImage. On save, a picked photo is uploaded first and the returned FileInfo list
 * goes with the add request; without a photo, requestAddPet sends the fields alone. Success flags
 * home for refresh, returns RESULT_OK and closes the screen.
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

import com.bumptech.glide.request.target.SimpleTarget;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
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
import com.belrelor.pet.util.DecimalPointWatcher;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.text.TextValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

public class PetAddActivity extends BaseActivity2 implements BaseView, View.OnClickListener {

    /**
     * ButterKnife fills these view fields when onCreate calls ButterKnife.bind after
     * setContentView; until then they are null, so nothing that touches them may run earlier.
     */
    @BindView(R.id.scroll)
    public ScrollView scroll;
    @BindView(R.id.loParent)
    public RelativeLayout loParent;

    @BindView(R.id.loBase)
    public LinearLayout loBase;
    @BindView(R.id.loBody)
    public RelativeLayout loBody;
    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;
    /**
     * btnSave is enabled or disabled by validateInput and by the null-view branches of both breed
     * handlers; onBtnSave still checks the form itself before saving.
     */
    @BindView(R.id.btnSave)
    public TextView btnSave;

    @BindView(R.id.imgPic)
    public ImageView imgPic;
    @BindView(R.id.etPetName)
    public CommonEditTextWithDel etPetName;
    @BindView(R.id.btnRepPet)
    public LinearLayout btnRepPet;
    /**
     * chkRepPet and textRepPet are selected together and mirror petRep, which onClick flips
     * between "Y" and "N".
     */
    @BindView(R.id.chkRepPet)
    public View chkRepPet;
    @BindView(R.id.textRepPet)
    public TextView textRepPet;
    /**
     * validateInput shows textCheckPetName only while the name is longer than 16 by
     * TextValidator.getTotalLength, and hides it again at the start of each pass.
     */
    @BindView(R.id.textCheckPetName)
    public TextView textCheckPetName;
    @BindView(R.id.textCheckPetSelect)
    public TextView textCheckPetSelect;
    /**
     * setupColorButtons empties loPetColorBg and re-adds the current breed's color buttons; the
     * surrounding loPetColor section is visible only when a breed offers more than one color.
     */
    @BindView(R.id.loPetColorBg)
    public FlexboxLayout loPetColorBg;
    @BindView(R.id.loPetColor)
    public LinearLayout loPetColor;

    // 품종 검색
    @BindView(R.id.loSearch)
    public RelativeLayout loSearch;
    @BindView(R.id.textPetBreedName)
    public TextView textPetBreedName;

    // 자주 보는 견
    @BindView(R.id.favor_dog_layer)
    public RelativeLayout favorDogLayer;
    /**
     * setPetType hides both favourite layers and then shows only the one for the chosen type; each
     * layer holds rows that setupListeners inflates at runtime.
     */
    @BindView(R.id.favor_cat_layer)
    public RelativeLayout favorCatLayer;
    /**
     * chkDog and textDog, like chkCat and textCat, carry the selected state of the current pet
     * type and are set in setPetType.
     */
    @BindView(R.id.chkDog)
    public View chkDog;
    @BindView(R.id.textDog)
    public TextView textDog;
    @BindView(R.id.chkCat)
    public View chkCat;
    @BindView(R.id.textCat)
    public TextView textCat;

    // 성별
    @BindView(R.id.imgMale)
    public View imgMale;
    @BindView(R.id.chkMale)
    public TextView chkMale;
    @BindView(R.id.imgFemale)
    public View imgFemale;
    @BindView(R.id.chkFemale)
    public TextView chkFemale;
    /**
     * textBirthday shows the date with dots between year, month and day, while petData keeps the
     * same digits without separators; both are written in the DatePicker callback and blanked by
     * its neutral button.
     */
    @BindView(R.id.textBirthday)
    public TextView textBirthday;

    // 몸무게
    @BindView(R.id.etWeight)
    public CommonEditTextWithDel etWeight;
    @BindView(R.id.spinnerWeight)
    public Spinner spinnerWeight;

    // 추가정보
    @BindView(R.id.btnOptional)
    public RelativeLayout btnOptional;
    /**
     * loOptional is the collapsible extra-info section toggled from btnOptional; arrowOptional is
     * turned 180 degrees while it is open and back to 0 when hideOptionalSection closes it.
     */
    @BindView(R.id.loOptional)
    public LinearLayout loOptional;
    @BindView(R.id.arrowOptional)
    public View arrowOptional;

    //과거병력
    @BindView(R.id.etPast)
    public EditText etPast;
    /**
     * textPastLength is rewritten on each edit of etPast as the current character count followed
     * by " / 500".
     */
    @BindView(R.id.textPastLength)
    public TextView textPastLength;

    // 중성화
    @BindView(R.id.imgNY)
    public View imgNY;
    @BindView(R.id.chkNeutY)
    public TextView chkNeutY;
    @BindView(R.id.imgNN)
    public View imgNN;
    @BindView(R.id.chkNeutN)
    public TextView chkNeutN;
    @BindView(R.id.imgNU)
    public View imgNU;
    @BindView(R.id.chkNeutUnknown)
    public TextView chkNeutUnknown;

    // 백신 접종여부
    @BindView(R.id.chkVaccY)
    public TextView chkVaccY;
    /**
     * selectVaccineStatus stores the tag of whichever of these six views was clicked as the
     * vaccination answer and highlights the matching text and image pair for the tags "Y", "N" and
     * "U".
     */
    @BindView(R.id.chkVaccN)
    public TextView chkVaccN;
    @BindView(R.id.chkVaccUnknown)
    public TextView chkVaccUnknown;
    @BindView(R.id.imgVaccY)
    public View imgVaccY;
    @BindView(R.id.imgVaccN)
    public View imgVaccN;
    @BindView(R.id.imgVaccU)
    public View imgVaccU;
    /**
     * btnVaccineSelect is enabled only after the "Y" answer; any other answer disables it again in
     * selectVaccineStatus.
     */
    @BindView(R.id.btnVaccineSelect)
    public TextView btnVaccineSelect;
    /**
     * etVaccine shows the names confirmed in the vaccine dialog joined with ", "; setPetType
     * clears it when the type changes.
     */
    @BindView(R.id.etVaccine)
    public TextView etVaccine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pet_add_main);

        // Reports this screen's state to the analytics library, with the member number from the
        // session as a single context value.
        Analytics.trackState("Pet|나의아지냥이|펫추가", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        ButterKnife.bind(this);

        // petData must exist before setupListeners runs, because setupListeners calls setPetType
        // and builds the breed rows, and both read and write petData.
        petData = new PetInfoPresenter(this);

        // context is read later by removeOtherWidths to convert dp to pixels.
        context = this;

        setupListeners();

        // 키보드 표시 여부 감지
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {

                // When the keyboard closes, all three text fields lose focus and the form is
                // validated again, so the name error and the save button reflect what was typed.
                if (!isOpen) {
                    etPetName.clearFocus();
                    etWeight.clearFocus();
                    etPast.clearFocus();

                    validateInput();
                }

                // Cursors are drawn only while the keyboard is open, so fields do not show a caret
                // once it closes.
                etPetName.setCursorVisible(isOpen);
                etWeight.setCursorVisible(isOpen);
                etPast.setCursorVisible(isOpen);
            }
        });
    }

    /**
     * Shows a two-choice dialog for the pet picture: the album choice opens the media picker,
     * which may first ask for storage permission, and the other choice calls useMinipetImage to go
     * back to the breed illustration. Both click handlers dismiss imageDialog, which is assigned
     * below before the dialog can be shown and clicked.
     */
    private void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pet_manage_img_dialog, null);

        final CommonRadioText chkAlbum = (CommonRadioText) dialogView.findViewById(R.id.chkAlbum);
        final CommonRadioText chkMinipet = (CommonRadioText) dialogView.findViewById(R.id.chkMinipet);

        chkAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two CommonRadioText options act as a radio pair: the album option is marked
                // and the other cleared before the dialog closes and the picker opens.
                chkMinipet.setChecked(false);
                chkAlbum.setChecked(true);

                imageDialog.dismiss();
                openMediaPicker();
            }
        });

        chkMinipet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useMinipetImage();
                imageDialog.dismiss();
            }
        });

        // finally creating the alert dialog and displaying it
        imageDialog = builder.create();
        // setView is called on the created dialog, so dialogView is what this dialog displays.
        imageDialog.setView(dialogView);
        imageDialog.show();
    }

    /**
     * Builds or reuses the vaccine checklist dialog. A pet type is required first because dogs and
     * cats see different items; with no type a toast is shown and no dialog opens.
     */
    private void showVaccineDialog() {
        if (TextUtils.isEmpty(petData.getPetType())) {
            Toast.makeText(this, "강아지/고양이를 먼저 선택해 주세요", Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.qna_post_vaccine_list_dialog, null);

        final View chkAll = dialogView.findViewById(R.id.chkAll);
        final TextView textAll = (TextView) dialogView.findViewById(R.id.textAll);

        // chkAll and textAll form one select-all control: a click on either sets both to the
        // opposite of the clicked view's state and copies that state onto each enabled item.
        // Disabled items, which belong to the other species, keep their state.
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

        // Item views are looked up only while their fields are null. After the first open they
        // keep pointing at the views of the dialog stored in vaccineDialog, so reopening shows the
        // same views with their earlier selections. resetVaccineItems nulls the fields and the
        // dialog together on a type change, so the next open binds fresh items and rebuilds
        // vaccineItems in the order 1 to 8.
        if (vaccine1 == null) {
            vaccine1 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc1);
            vaccine1.setOnClickListener(this);
            vaccineItems.add(vaccine1);
        }
        if (vaccine2 == null) {
            vaccine2 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc2);
            vaccine2.setOnClickListener(this);
            vaccineItems.add(vaccine2);
        }
        if (vaccine3 == null) {
            vaccine3 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc3);
            vaccine3.setOnClickListener(this);
            vaccineItems.add(vaccine3);
        }
        if (vaccine4 == null) {
            vaccine4 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc4);
            vaccine4.setOnClickListener(this);
            vaccineItems.add(vaccine4);
        }
        if (vaccine5 == null) {
            vaccine5 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc5);
            vaccine5.setOnClickListener(this);
            vaccineItems.add(vaccine5);
        }
        if (vaccine6 == null) {
            vaccine6 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc6);
            vaccine6.setOnClickListener(this);
            vaccineItems.add(vaccine6);
        }
        if (vaccine7 == null) {
            vaccine7 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc7);
            vaccine7.setOnClickListener(this);
            vaccineItems.add(vaccine7);
        }
        if (vaccine8 == null) {
            vaccine8 = (ListItemVaccineDialog) dialogView.findViewById(R.id.chkVacc8);
            vaccine8.setOnClickListener(this);
            vaccineItems.add(vaccine8);
        }

        // The divider lines are cached the same way as the items, so their visibility is set on
        // the views that the stored dialog shows.
        if (dividerLine2 == null) {
            dividerLine2 = dialogView.findViewById(R.id.line2);
        }
        if (dividerLine3 == null) {
            dividerLine3 = dialogView.findViewById(R.id.line3);
        }
        if (dividerLine5 == null) {
            dividerLine5 = dialogView.findViewById(R.id.line5);
        }
        if (dividerLine6 == null) {
            dividerLine6 = dialogView.findViewById(R.id.line6);
        }
        if (dividerLine7 == null) {
            dividerLine7 = dialogView.findViewById(R.id.line7);
        }

        // For "D", items 2, 3 and 5 are enabled and 6 and 7 disabled; for "C" it is the reverse.
        // Items 1, 4 and 8 are not changed here, so they stay available for both types.
        vaccine2.setEnabled(petData.getPetType().equals("D"));
        vaccine3.setEnabled(petData.getPetType().equals("D"));
        vaccine5.setEnabled(petData.getPetType().equals("D"));
        vaccine6.setEnabled(petData.getPetType().equals("C"));
        vaccine7.setEnabled(petData.getPetType().equals("C"));

        // Visibility follows the same split as the enabled state, and the dividers numbered like
        // those items are hidden with them, so a cat list shows items 1, 4, 6, 7 and 8 without the
        // dog-only rows.
        vaccine2.setVisibility(petData.getPetType().equals("D") ? View.VISIBLE : View.GONE);
        vaccine3.setVisibility(petData.getPetType().equals("D") ? View.VISIBLE : View.GONE);
        vaccine5.setVisibility(petData.getPetType().equals("D") ? View.VISIBLE : View.GONE);
        vaccine6.setVisibility(petData.getPetType().equals("C") ? View.VISIBLE : View.GONE);
        vaccine7.setVisibility(petData.getPetType().equals("C") ? View.VISIBLE : View.GONE);

        dividerLine2.setVisibility(petData.getPetType().equals("D") ? View.VISIBLE : View.GONE);
        dividerLine3.setVisibility(petData.getPetType().equals("D") ? View.VISIBLE : View.GONE);
        dividerLine5.setVisibility(petData.getPetType().equals("D") ? View.VISIBLE : View.GONE);
        dividerLine6.setVisibility(petData.getPetType().equals("C") ? View.VISIBLE : View.GONE);
        dividerLine7.setVisibility(petData.getPetType().equals("C") ? View.VISIBLE : View.GONE);

        dialogView.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder vaccineNames = new StringBuilder();
                StringBuilder vaccineCodes = new StringBuilder();

                // Names and codes are gathered in vaccineItems order. For example, if the selected
                // items have names A and B and tags x and y, the builders hold "A, B, " and "x,y,"
                // before trimming.
                for (ListItemVaccineDialog item : vaccineItems) {
                    if (item.isSelected()) {
                        vaccineNames.append(item.getName().toString() + ", ");
                        vaccineCodes.append(item.getTag().toString() + ",");
                    }
                }

                // Trimming removes the trailing ", " (two characters) from the names and the
                // trailing "," from the codes. With nothing selected the builders are empty,
                // deleteCharAt throws, the exception is swallowed, and both results are empty
                // strings.
                try {
                    vaccineNames.deleteCharAt(vaccineNames.length() - 1);
                    vaccineNames.deleteCharAt(vaccineNames.length() - 1);
                } catch (Exception e) {
                }

                try {
                    vaccineCodes.deleteCharAt(vaccineCodes.length() - 1);
                } catch (Exception e) {
                }

                etVaccine.setText(vaccineNames.toString());

                // Only the codes are stored in petData; the confirmed names exist only in
                // etVaccine's text.
                petData.setPetVaccineCodes(vaccineCodes.toString());

                vaccineDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vaccineDialog.dismiss();
            }
        });

        // finally creating the alert dialog and displaying it
        builder.setView(dialogView);
        // The dialog object is created once and reused until a type change clears vaccineDialog.
        if (vaccineDialog == null)
            vaccineDialog = builder.create();

        vaccineDialog.show();
    }

    /**
     * Saves with a photo in two stages: the file at imagePath is uploaded through S3Uploader with
     * the cache directory as working folder, and the success callback passes the resulting
     * FileInfo list to requestAddPetWithFiles. Cancel and failure both hide the loading dialog and
     * show the failure toast, leaving the form as it was so the user can try again.
     */
    private void uploadPhotoAndSave() {
        showLoadingDialog(new LoadingDialogListener() {
            @Override
            public void OnCancelLoadingDialog() {

            }
        });

        // The upload parameters are the "/pet" path, the cache directory, the picked file's path
        // and the type "I".
        final AmazonS3Param.Upload uploadData = new AmazonS3Param.Upload("/pet", PetAddActivity.this.getCacheDir().getPath(), imagePath, "I");
        S3Uploader.upload(getBaseContext(), uploadData, new CallbackAsyncTask.Callback2<String, List<FileInfo>>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onProgress(final String progress) {
            }

            @Override
            public void onCancelled() {
                hideLoadingDialog();
                Toast.makeText(PetAddActivity.this, "추가하지 못했습니다.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Exception e) {
                hideLoadingDialog();
                Toast.makeText(PetAddActivity.this, "추가하지 못했습니다.", Toast.LENGTH_SHORT).show();
            }

            // On success the uploaded file list goes straight into the add request for the pet.
            @Override
            public void onSuccess(List<FileInfo> list) {
                requestAddPetWithFiles(list);
                hideLoadingDialog();
            }
        });

    }

    /**
     * petData holds the form's values and is what validation, image lookup and both save requests
     * read; it is created with this activity as its view.
     */
    private PetInfoPresenter petData;

    /**
     * dogOtherCheck and catOtherCheck are the '기타' boxes placed after each grid's quick picks.
     * They carry the String tag "0", open the breed picker when tapped, and show the chosen
     * breed's name when that breed has no quick-pick box.
     */
    private CheckBox dogOtherCheck, catOtherCheck;
    /**
     * Width fraction the '기타' box takes while it shows a breed name; 0.325 is one slot of a
     * three-slot row. setupListeners raises it when the box has a whole row or two slots to
     * itself, and resetFavorWidths sets the layout back to 0.325.
     */
    private float dogWidthPercent = 0.325f;
    private float catWidthPercent = 0.325f;

    /**
     * Trim in dp that removeOtherWidths converts to a fraction of the layer width and subtracts
     * from the widths above; 0 means no trim.
     */
    private float dogRemovePercent = 0f;
    private float catRemovePercent = 0f;
    /**
     * colorButtons is rebuilt by loadColorButtons for each selected breed and laid out by
     * setupColorButtons.
     */
    private ArrayList<PetFurColorButton> colorButtons = new ArrayList<>();
    /**
     * Quick-pick boxes of each grid in placement order, ending with the '기타' box; used to uncheck
     * a whole grid and to find a box by breed number.
     */
    private ArrayList<CheckBox> dogBreedChecks = new ArrayList<>();
    private ArrayList<CheckBox> catBreedChecks = new ArrayList<>();
    /**
     * Full breed lists from BreedRepository, filled by loadBreeds; they stay null until the first
     * load for that type finishes, and the breed click handlers skip building color buttons while
     * their list is null.
     */
    private ArrayList<Breed> dogBreeds, catBreeds;
    private AlertDialog imageDialog;
    private AlertDialog vaccineDialog;

    private ArrayList<ListItemVaccineDialog> vaccineItems = new ArrayList<>();

    /**
     * Fields for the eight dialog items and five dividers; null means the next showVaccineDialog
     * call looks them up again.
     */
    private ListItemVaccineDialog vaccine1, vaccine2, vaccine3, vaccine4, vaccine5, vaccine6, vaccine7, vaccine8;
    private View dividerLine2, dividerLine3, dividerLine5, dividerLine6, dividerLine7;

    public final int REQUEST_CODE_PICK_IMAGE = 1;

    /**
     * selectedMedia holds the picker's last result; only the first item's cropped path is used.
     */
    private List<MediaItem> selectedMedia;

    /**
     * A non-null imagePath sends onBtnSave through the upload path; setPhotoPath and
     * useMinipetImage set and clear it.
     */
    private String imagePath;

    private Context context;

    /**
     * "I" shows the breed and color illustration found by findPetImageUrl; "P" means the user's
     * photo is shown, and updatePetImage, setPetType and the breed handlers then leave imgPic
     * alone. setPhotoPath switches to "P" and useMinipetImage back to "I".
     */
    private String imageMode = "I";

    /**
     * saving is true from the start of requestAddPet until its response arrives; confirmSave
     * checks it so a repeated confirmation does not send a second add request meanwhile.
     */
    private boolean saving = false;

    /**
     * Receives the circle-cropped photo loaded in setPhotoPath, logs its size and puts it into
     * imgPic.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
            Logger2.d("Tag", String.format("onResourceReady %d, %d", resource.getWidth(), resource.getHeight()));
            imgPic.setImageBitmap(resource);
        }
    };

    /**
     * onResume and onPause start and pause the analytics library's lifecycle collection as a
     * matching pair.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    /**
     * The request counts as granted only when each entry in grantResults is PERMISSION_GRANTED; an
     * empty array also counts as granted, because the loop then never clears the flag. Code 0
     * comes from checkPermission and reopens the media picker; a denial, whatever the code, shows
     * the app settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean granted = true;
        for (int value : grantResults) {
            if (value != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }

        if (granted) {
            switch (requestCode) {
                case 0:// Read Storage
                    openMediaPicker();
                    break;
                default:
                    break;
            }
        } else {
            CommonUtil.showAppSettingDialog(this);
        }
    }

    /**
     * Returns true only when read-storage permission is already held. Otherwise it starts the
     * request with code 0 and returns false, and the picker is opened later from
     * onRequestPermissionsResult, so callers just stop.
     */
    public boolean checkPermission() {

        if (CommonUtil.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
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
        // A cancelled or failed result is ignored, so backing out of the picker leaves the current
        // picture and path unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:

                // The cropped path is read because the picker was opened with cropping on; a null
                // selection list leaves the picture unchanged.
                selectedMedia = MediaPickerActivity.getMediaItemSelected(data);
                if (selectedMedia != null) {
                    setPhotoPath(selectedMedia.get(0).getPathCropped(this));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Touching the form body closes the keyboard and validates the form; returning false lets the
     * touch go on to the views and the scroll handling.
     */
    @OnTouch(R.id.loBody)
    public boolean onBodyTouch() {
        hideKeyboard();
        return false;
    }

    @OnClick(R.id.btnPick)
    public void onBtnPick() {
        showImageSourceDialog();
    }

    /**
     * Guards the save button in three steps: an over-long name only closes the keyboard, which
     * runs validateInput and shows the error; isInputValid then requires a type and a breed; last,
     * a photo path selects the upload flow over the plain save, and both ask yes or no first. The
     * name is checked only for length, so an empty name passes.
     */
    @OnClick(R.id.btnSave)
    public void onBtnSave() {
        if (TextValidator.getTotalLength(petData.getPetName()) > 16) {
            hideKeyboard();
            return;
        }
        if (isInputValid()) {
            if (imagePath != null) {
                confirmUploadAndSave();
            } else {
                confirmSave();
            }
        }
    }

    /**
     * A null path clears imagePath and shows the placeholder but leaves imageMode unchanged. A
     * real path switches to photo mode and loads the file through Glide with a circle crop into
     * bitmapTarget.
     */
    private void setPhotoPath(String aPath) {
        if (aPath == null) {
            imagePath = null;
            imgPic.setImageResource(R.drawable.pet_noimg);
        } else {
            imageMode = "P";
            imagePath = aPath;
            com.bumptech.glide.Glide.with(this).asBitmap().load(new File(imagePath)).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(bitmapTarget);
        }
    }

    /**
     * Shared click handler for the form's toggles. hideKeyboard runs first, so each click here
     * also validates the form again.
     */
    @Override
    public void onClick(View v) {
        hideKeyboard();
        switch (v.getId()) {
            case R.id.btnRepPet:
                // Any value other than "Y", including an empty one, becomes "Y", and "Y" becomes
                // "N"; both views follow the new value.
                if (TextUtils.isEmpty(petData.getPetRep()) || !petData.getPetRep().equals("Y")) {
                    petData.setPetRep("Y");
                    chkRepPet.setSelected(true);
                    textRepPet.setSelected(true);
                } else {
                    petData.setPetRep("N");
                    chkRepPet.setSelected(false);
                    textRepPet.setSelected(false);
                }

                break;

            case R.id.textBirthday:
                showBirthdayPicker();
                break;

            // A click on loSearch reaches this case and does nothing.
            case R.id.loSearch:
                break;

            case R.id.chkDog:
                setPetType("D");
                break;

            case R.id.chkCat:
                setPetType("C");
                break;

            // Opening the optional section turns the arrow and, 100 ms later, scrolls smoothly to
            // the bottom of loBase, after the newly visible section has had a layout pass. Closing
            // only collapses it and turns the arrow back.
            case R.id.btnOptional:
                hideKeyboard();
                if (loOptional.getVisibility() != View.VISIBLE) {
                    loOptional.setVisibility(View.VISIBLE);
                    arrowOptional.setRotation(180);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    scroll.smoothScrollTo(0, loBase.getBottom());
                                }
                            });
                        }
                    }, 100);
                } else {
                    hideOptionalSection();
                }
                break;
            case R.id.btnVaccineSelect:
                showVaccineDialog();
                break;

            case R.id.imgVaccY:
            case R.id.chkVaccY:
                selectVaccineStatus(v);
                break;

            case R.id.imgVaccU:
            case R.id.chkVaccUnknown:
                selectVaccineStatus(v);
                break;

            case R.id.imgVaccN:
            case R.id.chkVaccN:
                selectVaccineStatus(v);
                break;

            // Vaccine items only flip their own selected state; nothing is stored until the
            // dialog's confirm button reads them.
            case R.id.chkVacc1:
            case R.id.chkVacc2:
            case R.id.chkVacc3:
            case R.id.chkVacc4:
            case R.id.chkVacc5:
            case R.id.chkVacc6:
            case R.id.chkVacc7:
            case R.id.chkVacc8:
                v.setSelected(!v.isSelected());
                break;

            // The image and the text of each sex, neuter and vaccine option share one case, so
            // tapping either part selects the option.
            case R.id.imgMale:
            case R.id.chkMale:
                selectSex(0);
                break;

            case R.id.imgFemale:
            case R.id.chkFemale:
                selectSex(1);
                break;

            case R.id.imgNY:
            case R.id.chkNeutY:
                selectNeuter(0);
                break;

            case R.id.imgNN:
            case R.id.chkNeutN:
                selectNeuter(1);
                break;

            case R.id.imgNU:
            case R.id.chkNeutUnknown:
                selectNeuter(2);
                break;

        }
    }

    /**
     * Hides the soft keyboard with etPetName's window token, which belongs to this activity's
     * window and so works whichever field has focus, then validates the form.
     */
    private void hideKeyboard() {
        // 키보드 내리기
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etPetName.getWindowToken(), 0);

        validateInput();
    }


    /**
     * Opens a date picker that starts on today and cannot go past today, so no future birthday can
     * be chosen.
     */
    private void showBirthdayPicker() {
        long today = System.currentTimeMillis();
        Date d = new Date(today);
        Calendar c = Calendar.getInstance();

        c.setTime(d);
        int todayYear = c.get(Calendar.YEAR);
        int todayMonth = c.get(Calendar.MONTH);
        int todayDate = c.get(Calendar.DATE);

        ContextThemeWrapper cw;
        if (CommonUtil.isBrokenSamsungDevice()) {
            cw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
        } else {
            cw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
        }
        final DatePickerDialog datePickerDialog = new DatePickerDialog(cw, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months count from 0, hence the +1. For example, monthOfYear 0 and day
                // 5 in year Y give "Y.01.05" on screen and "Y0105" in petData.
                String date = String.format("%d.%02d.%02d", year, (monthOfYear + 1), dayOfMonth);
                textBirthday.setText(date);
                petData.setPetBirthday(String.format("%d%02d%02d", year, (monthOfYear + 1), dayOfMonth));
            }
        }, todayYear, todayMonth, todayDate) {

            @Override
            public void dismiss() {
                super.dismiss();
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
            }
        };
        // setMaxDate uses the same millisecond value the dialog started from.
        datePickerDialog.getDatePicker().setMaxDate(today);

        // The neutral button clears the birthday: the picker goes back to today, the text is
        // blanked and petData stores an empty string.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "지우기", new DatePickerDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                long today = System.currentTimeMillis();
                Date d = new Date(today);
                Calendar c = Calendar.getInstance();

                c.setTime(d);
                int todayYear = c.get(Calendar.YEAR);
                int todayMonth = c.get(Calendar.MONTH);
                int todayDate = c.get(Calendar.DATE);
                datePickerDialog.updateDate(todayYear, todayMonth, todayDate);
                textBirthday.setText("");
                petData.setPetBirthday("");

            }
        });

        datePickerDialog.show();

    }

    /**
     * Sends the form without files. The loading dialog is shown only while the activity is not
     * finishing; saving is set before the call and cleared when the response arrives. Weight,
     * vaccine codes, medical history, vaccine answer and neuter answer go into a PetInfoDetail,
     * and the other fields are passed directly.
     */
    private void requestAddPet() {
        if (!isFinishing())
            showLoadingDialog(null);

        saving = true;

        PetInfoDetail petDetail = new PetInfoDetail();
        petDetail.setWeight(petData.getPetWeight());
        petDetail.setVaccinType(petData.getPetVaccineCodes());
        petDetail.setMedicalHist(petData.getMedicalHist());
        petDetail.setVaccinYun(petData.getPetVaccineYn());
        petDetail.setNeutYun(petData.getPetNeutYn());

        PetInfoService service = new PetInfoService();

        service.requestAddPetInfo(petData.getPetName(), petData.getPetType(), petData.getPetBreedNo(), petData.getPetColorCd(), petData.getPetSex(), petData.getPetBirthday(),
                petData.getPetRep(), petDetail, new ResultCallback<PetInfoResponse>() {
                    @Override
                    public void onResult(PetInfoResponse response) {
                        hideLoadingDialog();
                        saving = false; // 등록 완료시 저장버튼 누르기 활성화.
                        // On success the home screen is flagged to refresh, RESULT_OK is returned
                        // to the caller and the screen closes; a null or unsuccessful response
                        // shows the failure toast and keeps the form open for another try.
                        if (response != null && response.isSuccess()) {
                            AppPreferences.setNeedRefreshHome(true);
                            Toast.makeText(PetAddActivity.this, "추가되었습니다.", Toast.LENGTH_SHORT).show();

                            setResult(RESULT_OK);
                            finish();

                        } else {
                            Toast.makeText(PetAddActivity.this, "추가하지 못했습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asks before a plain save; yes starts requestAddPet only when no add request is in flight.
     */
    private void confirmSave() {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.pet_manage_dlg_save_msg)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!saving)
                            requestAddPet();
                    }
                }).show();
    }

    /**
     * Asks before the photo save; yes starts the upload, which then sends the add request.
     */
    private void confirmUploadAndSave() {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.pet_manage_dlg_save_msg)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadPhotoAndSave();
                    }
                }).show();
    }


    /**
     * Works out the form's validity on each call and sets btnSave from it. Error views are reset
     * first, so an error shows only while it still applies. An empty name is skipped; a name
     * longer than 16 by TextValidator shows the message and a red outline. A breed number of 0 or
     * below also fails, for example the -1 that setPetType stores, but without a message.
     */
    private boolean validateInput() {
        String name = petData.getPetName();

        textCheckPetName.setVisibility(View.GONE);
        textCheckPetSelect.setVisibility(View.GONE);
        etPetName.setBackgroundLine(R.drawable.selector_edit_text);

        boolean valid = true;
        if (!TextUtils.isEmpty(name)) {
            if (TextValidator.getTotalLength(name) > 16) {
                textCheckPetName.setText(getString(R.string.sign_up_nick_check_3));
                textCheckPetName.setVisibility(View.VISIBLE);
                etPetName.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);

                valid = false;
            }
        }

        if (petData.getPetBreedNo() <= 0) {
            valid = false;
        }

        btnSave.setEnabled(valid);
        return valid;
    }

    /**
     * Runs after the breed picker has stored a breed. If a quick-pick box carries that breed's
     * number it is clicked; since the stored number already matches its tag, the click only checks
     * that box again. Otherwise the '기타' box shows the breed's name, gets its wider layout through
     * removeOtherWidths and is checked.
     */
    private void syncBreedChecks() {
        if (petData.getPetType().equals("D")) {
            boolean regBreed = false;
            for (CheckBox cb : dogBreedChecks) {
                // Tags are Integer breed numbers on quick picks and the String "0" on '기타', so
                // parsing the tag's text works for both; '기타' matches only when the stored breed
                // number is 0.
                if (Integer.parseInt(cb.getTag().toString()) == petData.getSelectedBreed().getPetBreedNo()) {
                    cb.callOnClick();
                    dogOtherCheck.setText("기타");
                    regBreed = true;
                }
            }

            if (!regBreed) {
                dogOtherCheck.setText("" + petData.getSelectedBreed().getPetBreedNm());
                removeOtherWidths(dogOtherCheck);
            }

            dogOtherCheck.setChecked(!regBreed);
        } else {
            boolean regBreed = false;
            for (CheckBox cb : catBreedChecks) {
                if (Integer.parseInt(cb.getTag().toString()) == petData.getSelectedBreed().getPetBreedNo()) {
                    cb.callOnClick();
                    catOtherCheck.setText("기타");
                    regBreed = true;
                }
            }

            if (!regBreed) {
                removeOtherWidths(catOtherCheck);
                catOtherCheck.setText("" + petData.getSelectedBreed().getPetBreedNm());
            }

            catOtherCheck.setChecked(!regBreed);
        }
    }

    /**
     * Refreshes the illustration unless a user photo is shown: in "I" mode with a breed chosen,
     * the URL from findPetImageUrl is loaded through Glide, while an empty URL, no breed, or
     * another mode shows the placeholder.
     */
    private void updatePetImage() {
        if (imageMode.equals("P")) return;

        if (imageMode.equals("I")) {
            if (petData.getPetBreedNo() > 0) {
                if (!TextUtils.isEmpty(findPetImageUrl())) {
                    com.bumptech.glide.Glide.with(this).asBitmap().load(findPetImageUrl()).into(imgPic);
                } else {
                    imgPic.setImageResource(R.drawable.pet_noimg);
                }
            } else {
                imgPic.setImageResource(R.drawable.pet_noimg);
            }
        } else {
            imgPic.setImageResource(R.drawable.pet_noimg);
        }
    }

    /**
     * Switches the form between dog "D" and cat "C". Only a real change resets state: both grids,
     * the type highlights, the vaccine list and codes, and the breed (to -1); then the new type's
     * grid is shown, the breed handler with a null view hides colors and disables save, and breeds
     * are loaded if that list is still empty. resetFavorWidths runs on each call, including one
     * with an unchanged type.
     */
    private void setPetType(String type) {
        if (petData.getPetType().equals(type) == false) {
            favorCatLayer.setVisibility(View.GONE);
            favorDogLayer.setVisibility(View.GONE);

            uncheckCatBreeds();

            uncheckDogBreeds();

            dogOtherCheck.setText("기타");
            catOtherCheck.setText("기타");

            chkDog.setSelected(false);
            chkCat.setSelected(false);
            textDog.setSelected(false);
            textCat.setSelected(false);

            // The cached vaccine views and dialog are dropped because the item set differs per
            // type; the next showVaccineDialog builds them again.
            resetVaccineItems();

            petData.setPetVaccineCodes("");
            petData.setPetVaccineNames("");
            etVaccine.setText("");

            vaccineDialog = null;

            // The breed is set to -1 before the type changes, so validation fails until a breed of
            // the new type is chosen.
            petData.setPetBreedNo(-1);

            petData.setPetType(type);

            // A user photo survives a type change; only an illustration is replaced by the
            // placeholder.
            if (!imageMode.equals("P")) {
                imgPic.setImageResource(R.drawable.pet_noimg);
            }

            if (type.equals("D")) {
                favorDogLayer.setVisibility(View.VISIBLE);
                // The static selection value and petKind use 0 for dog and 1 for cat.
                PetApplication.SIGNUP_PET_SELECTION = 0;
                chkDog.setSelected(true);
                textDog.setSelected(true);
                petData.setPetKind(0);

                onDogBreedSelected(null);

                // Breeds are fetched only the first time a type is chosen, or again if its list
                // came back empty.
                if (dogBreeds == null || dogBreeds.size() == 0) {
                    loadBreeds();
                }
            } else {
                petData.setPetKind(1);
                favorCatLayer.setVisibility(View.VISIBLE);
                PetApplication.SIGNUP_PET_SELECTION = 1;
                chkCat.setSelected(true);
                textCat.setSelected(true);

                onCatBreedSelected(null);

                if (catBreeds == null || catBreeds.size() == 0) {
                    loadBreeds();
                }
            }
        }

        resetFavorWidths();
    }

    /**
     * Sets both '기타' boxes back to the one-slot width of 0.325, undoing removeOtherWidths.
     * Changing PercentLayoutInfo does not by itself trigger a new layout, hence requestLayout on
     * each box.
     */
    private void resetFavorWidths() {
        PercentRelativeLayout.LayoutParams dogLayoutParams =
                (PercentRelativeLayout.LayoutParams) dogOtherCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo dogInfo = dogLayoutParams.getPercentLayoutInfo();
        dogInfo.widthPercent = 0.325f;

        dogOtherCheck.requestLayout();

        PercentRelativeLayout.LayoutParams catLayoutParams =
                (PercentRelativeLayout.LayoutParams) catOtherCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo catInfo = catLayoutParams.getPercentLayoutInfo();
        catInfo.widthPercent = 0.325f;

        catOtherCheck.requestLayout();
    }

    /**
     * Lays out the colors built by loadColorButtons and stores a starting color code. With several
     * colors, the buttons are re-added to loPetColorBg with click handlers, the first is checked
     * and its code stored, and the section is shown. With one color its code is stored and the
     * section hidden, since there is nothing to choose; with none, the fixed code "PBC999" is
     * stored. In each case the illustration is refreshed and the form validated.
     */
    private void setupColorButtons() {
        if (colorButtons == null) return;

        if (colorButtons.size() > 1) {
            loPetColorBg.removeAllViews();

            for (int i = 0; i < colorButtons.size(); i++) {
                final PetFurColorButton button = colorButtons.get(i);
                final int position = i;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click stores the button's colorCode, then on the UI thread unchecks
                        // the buttons, records the button's position as the selected color index,
                        // refreshes the illustration, checks this button and validates the form.
                        petData.setPetColorCd(button.colorCode);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (PetFurColorButton fcb : colorButtons) {
                                    fcb.setChecked(false);

                                    petData.setSelectedPetColorIdx(position);
                                    updatePetImage();
                                }
                                button.setChecked(true);
                                validateInput();
                            }
                        });
                    }
                });

                loPetColorBg.addView(button);
            }

            // The first color is the default, so a code is stored even if the user never taps a
            // button.
            colorButtons.get(0).setChecked(true);
            petData.setPetColorCd(colorButtons.get(0).colorCode);
            loPetColor.setVisibility(View.VISIBLE);

            updatePetImage();
        } else if (colorButtons.size() == 1) {
            petData.setPetColorCd(colorButtons.get(0).colorCode);
            loPetColor.setVisibility(View.GONE);

            updatePetImage();
        } else {
            petData.setPetColorCd("PBC999");

            loPetColor.setVisibility(View.GONE);

            updatePetImage();
        }

        validateInput();
    }

    /**
     * Finds the illustration URL for the current type, breed number and color code: it scans that
     * type's breed list for the breed, then that breed's colors for the code. The last match wins;
     * an empty string means no match or a type other than "D" or "C".
     */
    private String findPetImageUrl() {
        String petUrl = "";
        switch (petData.getPetType()) {
            case "D":
                for (Breed breed : dogBreeds) {
                    if (breed.getPetBreedNo() == petData.getPetBreedNo()) {
                        for (PetColor color : breed.getPetColorList()) {
                            if (color.getPetColorCd().equals(petData.getPetColorCd())) {
                                petUrl = color.getPetImgUrl();
                            }
                        }
                    }
                }
                break;
            case "C":
                for (Breed breed : catBreeds) {
                    if (breed.getPetBreedNo() == petData.getPetBreedNo()) {
                        for (PetColor color : breed.getPetColorList()) {
                            if (color.getPetColorCd().equals(petData.getPetColorCd())) {
                                petUrl = color.getPetImgUrl();
                            }
                        }
                    }
                }
                break;
        }

        return petUrl;
    }

    /**
     * Rebuilds colorButtons from the breed's colors, leaving out codes ending in "999" and colors
     * named "unknown". For example, colors with codes A, B and C999 give two buttons, so
     * setupColorButtons shows the color section with the first button checked.
     */
    private void loadColorButtons(Breed breed) {
        colorButtons.clear();

        for (PetColor petColorBundle : breed.getPetColorList()) {
            if (!petColorBundle.getPetColorCd().endsWith("999") && !petColorBundle.getPetColorNm().equals("unknown")) {
                PetFurColorButton button = new PetFurColorButton(this);
                button.setImgColor(petColorBundle.getPetColorCd());

                colorButtons.add(button);
            }
        }
    }

    private void hideOptionalSection() {
        loOptional.setVisibility(View.GONE);
        arrowOptional.setRotation(0);
    }

    /**
     * Wires the controls and builds the quick-pick breed grids from BreedRepository's favourite
     * lists, then makes dog the starting type. Called from onCreate after petData exists.
     */
    private void setupListeners() {
        ButterKnife.bind(this);

        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right toolbar button opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes
        // this screen when HomeActivity is below it in the task.
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PetAddActivity.this, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        // Keeps petData's name in step with the field and rejects characters outside the allowed
        // set by restoring the text from before the edit.
        etPetName.addTextChangedListener(new TextWatcher() {

            private int curPos;
            private String prevText;

            // Stores the name, validates, and keeps the edit start and the text with the inserted
            // part removed. For example, typing "!" after "Max" gives start 3 and count 1, so
            // changeStr is "!" and prevText is "Max".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                petData.setPetName(s.toString());
                validateInput();

                curPos = start;

                String changeStr = s.toString().substring(start, start + count);
                String origStr = s.toString().replace(changeStr, "");
                prevText = origStr;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String book = etPetName.getText().toString();

                // The anchored pattern with * needs each character to be in the class, so an empty
                // name matches. On a mismatch the watcher removes itself before setText so it does
                // not handle its own change, restores prevText into the field and petData, and
                // puts the cursor back at the edit start, 3 in the example above.
                if (!book.matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
                    Toast.makeText(PetAddActivity.this, getString(R.string.no_special_char), Toast.LENGTH_SHORT).show();

                    etPetName.removeTextChangedListener(this);
                    etPetName.setText(prevText);
                    petData.setPetName(prevText);
                    validateInput();
                    etPetName.setSelection(curPos);
                    etPetName.addTextChangedListener(this);
                }
            }
        });


        // DecimalPointWatcher is added first, then a watcher that stores the weight; a trailing
        // dot is removed before storing, so "4." is saved as "4" while "4.5" is kept.
        etWeight.addTextChangedListener(new DecimalPointWatcher(etWeight, this));
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String szWeight = s.toString();
                if (szWeight.endsWith(".")) {
                    petData.setPetWeight(szWeight.replaceAll("\\.", ""));
                } else {
                    petData.setPetWeight(szWeight);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });


        // When the weight field gains focus, after 500 ms the scroll view jumps to the top of
        // chkNeutN, measured inside loParent by accumulateOffset.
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
                                    Point p = new Point();
                                    accumulateOffset(loParent, chkNeutN.getParent(), chkNeutN, p);

                                    scroll.scrollTo(0, p.y);
                                }
                            });
                        }
                    }, 500);
                }
            }
        });

        // etPast updates the length counter and stores the medical history text on each change.
        etPast.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textPastLength.setText(s.toString().length() + " / 500");
                petData.setMedicalHist(s.toString());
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

        // Builds the dog quick-pick grid from favourite breeds. Only breeds with a non-zero tag
        // view order get a box; boxes fill three slots per row, a new row is inflated below the
        // previous one with a -1 dp top margin after every three boxes, and each box gets the
        // breed alias as text and the breed number as tag.
        final List<Breed> dogBreedFavors = new BreedRepository().findBreedsByFavorite("D");

        PercentRelativeLayout oneLine = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
        oneLine.setId(View.generateViewId());
        favorDogLayer.addView(oneLine);

        // 표시할 품종을 한 줄에 3개씩 배치하고, 마지막 항목 뒤에 '기타' 버튼을 붙인다
        int visible = 0;
        for (int i = 0; i < dogBreedFavors.size(); i++) {
            if (dogBreedFavors.get(i).getTagViewOrder() != 0) {
                if (visible != 0 && visible % 3 == 0) {
                    PercentRelativeLayout nextLine = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
                    nextLine.setId(View.generateViewId());
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nextLine.getLayoutParams();
                    lp.topMargin = (int) DensityUtil.dp2Px(this, -1);
                    lp.addRule(RelativeLayout.BELOW, oneLine.getId());
                    nextLine.setLayoutParams(lp);

                    favorDogLayer.addView(nextLine);
                    oneLine = nextLine;
                }

                // The slot index is visible % 3; for example, the fifth shown breed (visible 4)
                // goes into slot 1 of the second row.
                CheckBox cb = (CheckBox) oneLine.getChildAt(visible % 3);
                cb.setText("" + dogBreedFavors.get(i).getPetBreedAlias());
                cb.setTag(dogBreedFavors.get(i).getPetBreedNo());
                cb.setVisibility(View.VISIBLE);
                dogBreedChecks.add(cb);
                visible++;
            }

            // Only the last list entry falls through to place the '기타' box, after the quick picks
            // are laid out; the break below then ends the loop.
            if (i < dogBreedFavors.size() - 1) {
                continue;
            }

            // The '기타' slot depends on how full the last row is. (visible + 1) % 3 is 0 when
            // visible % 3 is 2, so it takes the third slot; 1 when the row is full or nothing was
            // shown, so a new row is inflated and it takes the whole row at width 1.0 with a 4.5
            // dp trim; 2 when one slot is used, so it takes slot 1 at 0.75 with a 3 dp trim. For
            // example, 7 shown breeds leave one on the third row, giving case 2.
            switch ((visible + 1) % 3) {
                case 0:
                    dogOtherCheck = (CheckBox) oneLine.getChildAt(visible % 3);
                    dogOtherCheck.setText("기타");
                    dogOtherCheck.setTag("0");
                    break;
                case 1:
                    PercentRelativeLayout otherLine = (PercentRelativeLayout) ViewUtil.inflateItemView(favorDogLayer, R.layout.flex_favor_dog_line);
                    otherLine.setId(View.generateViewId());
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) otherLine.getLayoutParams();
                    lp.topMargin = (int) DensityUtil.dp2Px(this, -1);
                    lp.addRule(RelativeLayout.BELOW, oneLine.getId());

                    otherLine.setLayoutParams(lp);
                    favorDogLayer.addView(otherLine);

                    dogOtherCheck = (CheckBox) otherLine.getChildAt(visible % 3);
                    dogOtherCheck.setText("기타");
                    dogOtherCheck.setTag("0");

                    dogWidthPercent = 1.0f;

                    dogRemovePercent = 4.5f;
                    break;
                case 2:
                    dogOtherCheck = (CheckBox) oneLine.getChildAt(visible % 3);
                    dogOtherCheck.setText("기타");
                    dogOtherCheck.setTag("0");

                    dogWidthPercent = 0.75f;

                    dogRemovePercent = 3.0f;
                    break;
                case 3:
                    dogOtherCheck = (CheckBox) oneLine.getChildAt(visible % 3);
                    dogOtherCheck.setText("기타");
                    dogOtherCheck.setTag("0");

                    dogWidthPercent = 0.5f;

                    dogRemovePercent = 1.5f;
                    break;
            }

            dogOtherCheck.setVisibility(View.VISIBLE);
            dogBreedChecks.add(dogOtherCheck);

            break;
        }

        // The cat grid is built the same way with its own row layout and widths: 0.325 for the
        // last slot, 1.0 with a 3 dp trim for a row of its own, and 0.65 with a 1.5 dp trim for
        // two free slots.
        final List<Breed> catBreedFavors = new BreedRepository().findBreedsByFavorite("C");

        oneLine = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
        oneLine.setId(View.generateViewId());
        favorCatLayer.addView(oneLine);

        visible = 0;
        for (int i = 0; i < catBreedFavors.size(); i++) {
            if (catBreedFavors.get(i).getTagViewOrder() != 0) {
                if (visible != 0 && visible % 3 == 0) {
                    PercentRelativeLayout nextLine = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
                    nextLine.setId(View.generateViewId());
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nextLine.getLayoutParams();
                    lp.topMargin = (int) DensityUtil.dp2Px(this, -1);
                    lp.addRule(RelativeLayout.BELOW, oneLine.getId());
                    nextLine.setLayoutParams(lp);

                    favorCatLayer.addView(nextLine);
                    oneLine = nextLine;
                }

                CheckBox cb = (CheckBox) oneLine.getChildAt(visible % 3);
                cb.setText("" + catBreedFavors.get(i).getPetBreedAlias());
                cb.setTag(catBreedFavors.get(i).getPetBreedNo());
                cb.setVisibility(View.VISIBLE);
                catBreedChecks.add(cb);
                visible++;
            }

            if (i < catBreedFavors.size() - 1) {
                continue;
            }

            switch ((visible + 1) % 3) {
                case 0:
                    catOtherCheck = (CheckBox) oneLine.getChildAt(visible % 3);
                    catOtherCheck.setText("기타");
                    catOtherCheck.setTag("0");

                    catWidthPercent = 0.325f;
                    break;
                case 1:
                    PercentRelativeLayout otherLine = (PercentRelativeLayout) ViewUtil.inflateItemView(favorCatLayer, R.layout.flex_favor_cat_line);
                    otherLine.setId(View.generateViewId());
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) otherLine.getLayoutParams();
                    lp.topMargin = (int) DensityUtil.dp2Px(this, -1);
                    lp.addRule(RelativeLayout.BELOW, oneLine.getId());
                    otherLine.setLayoutParams(lp);
                    favorCatLayer.addView(otherLine);

                    catOtherCheck = (CheckBox) otherLine.getChildAt(visible % 3);
                    catOtherCheck.setText("기타");
                    catOtherCheck.setTag("0");

                    catWidthPercent = 1.0f;

                    catRemovePercent = 3.0f;
                    break;
                case 2:
                    catOtherCheck = (CheckBox) oneLine.getChildAt(visible % 3);
                    catOtherCheck.setText("기타");
                    catOtherCheck.setTag("0");

                    catWidthPercent = 0.65f;

                    catRemovePercent = 1.5f;
                    break;
            }

            catBreedChecks.add(catOtherCheck);
            catOtherCheck.setVisibility(View.VISIBLE);

            break;
        }

        // Each box in both grids, '기타' included, routes to its type's breed handler.
        for (CheckBox checkBox : dogBreedChecks) {
            checkBox.setOnClickListener(dogClickListener);
        }
        dogOtherCheck.setOnClickListener(dogClickListener);

        for (CheckBox checkBox : catBreedChecks) {
            checkBox.setOnClickListener(catClickListener);
        }
        catOtherCheck.setOnClickListener(catClickListener);

        btnRepPet.setOnClickListener(this);
        btnOptional.setOnClickListener(this);

        textBirthday.setOnClickListener(this);

        // sex
        imgMale.setOnClickListener(this);
        chkMale.setOnClickListener(this);
        imgFemale.setOnClickListener(this);
        chkFemale.setOnClickListener(this);

        // neuter
        imgNY.setOnClickListener(this);
        imgNN.setOnClickListener(this);
        imgNU.setOnClickListener(this);
        chkNeutY.setOnClickListener(this);
        chkNeutN.setOnClickListener(this);
        chkNeutUnknown.setOnClickListener(this);

        // vaccin
        imgVaccY.setOnClickListener(this);
        imgVaccN.setOnClickListener(this);
        imgVaccU.setOnClickListener(this);
        chkVaccY.setOnClickListener(this);
        chkVaccN.setOnClickListener(this);
        chkVaccUnknown.setOnClickListener(this);

        btnVaccineSelect.setOnClickListener(this);

        // Dog is the starting selection; a repeat with the same type only resets the '기타' widths,
        // and the click also validates the form through hideKeyboard.
        setPetType("D");
        chkDog.callOnClick();

        etVaccine.setVerticalScrollBarEnabled(true);
        // While a finger is down on etVaccine the parent is told not to intercept touches, so the
        // text can scroll inside the outer ScrollView; ACTION_UP gives control back. Returning
        // false keeps the view's own touch handling.
        etVaccine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.etVaccine) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        etPast.setVerticalScrollBarEnabled(true);
        etPast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.etPast) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        // When the history field gains focus, after 500 ms the ScrollView scrolls to 10000, which
        // ScrollView clamps to its maximum, so the view ends at the bottom.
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

        // The final setPetType("D") call resets the widths again once all grids and listeners
        // exist.
        resetFavorWidths();
        setPetType("D");
    }

    /**
     * Loads the full breed list for the current type behind a loading dialog. The result is filed
     * under whichever type petData holds when it arrives, and the form is validated so the save
     * button reflects the loaded state.
     */
    private void loadBreeds() {
        showLoadingDialog(null);
        new BreedRepository().getBreeds(petData.getPetType(), new ListResultCallback<Breed>() {
            @Override
            public void onResult(List<Breed> breeds) {
                if (petData.getPetType().equals("D")) {
                    dogBreeds = (ArrayList<Breed>) breeds;
                } else {
                    catBreeds = (ArrayList<Breed>) breeds;
                }

                validateInput();

                hideLoadingDialog();
            }
        });
    }

    /**
     * Opens BreedSelectFragment for the current type. A chosen breed may be of the other type, so
     * the order matters: old selections are cleared, setPetType switches the type and on a real
     * change resets the breed to -1, and only then is the breed number stored, colors built and
     * quick-pick boxes synced.
     */
    private void showBreedPicker() {
        BreedSelectFragment fragment = BreedSelectFragment.newInstance(petData.getPetType());
        fragment.setOnResultListenerListener(new ResultCallback<Breed>() {
            @Override
            public void onResult(Breed resultData) {
                if (resultData != null) {
                    petData.setSelectedBreed(resultData);

                    Logger2.d("hbc", "breed result");
                    Logger2.d("hbc", "breed type: " + resultData.getPetType());
                    Logger2.d("hbc", "breed code: " + resultData.getPetBreedNo());
                    Logger2.d("hbc", "breed name: " + resultData.getPetBreedNm());

                    onCatBreedSelected(null);
                    onDogBreedSelected(null);

                    setPetType(resultData.getPetType());

                    petData.setPetBreedNo(resultData.getPetBreedNo());

                    loadColorButtons(resultData);

                    setupColorButtons();

                    syncBreedChecks();
                } else {
                    // Closing the picker without a choice unchecks '기타' in both grids, sets the
                    // breed to -1, refreshes the illustration in "I" mode, disables save and
                    // restores the '기타' widths.
                    catOtherCheck.setChecked(false);
                    dogOtherCheck.setChecked(false);

                    petData.setPetBreedNo(-1);
                    if (imageMode.equals("I")) {
                        updatePetImage();
                    }
                    btnSave.setEnabled(false);
                    resetFavorWidths();
                }
            }
        });

        fragment.show(getSupportFragmentManager(), "!23123");
    }

    /**
     * Unchecks each box of the dog grid, '기타' included; uncheckCatBreeds does the same for cats.
     */
    private void uncheckDogBreeds() {
        for (CheckBox cb : dogBreedChecks) {
            cb.setChecked(false);
        }
    }

    private void uncheckCatBreeds() {
        for (CheckBox cb : catBreedChecks) {
            cb.setChecked(false);
        }
    }

    private void resetNeuterSelection() {
        chkNeutY.setSelected(false);
        chkNeutN.setSelected(false);
        chkNeutUnknown.setSelected(false);
        imgNY.setSelected(false);
        imgNN.setSelected(false);
        imgNU.setSelected(false);
    }

    private void resetSexSelection() {
        imgMale.setSelected(false);
        chkMale.setSelected(false);
        imgFemale.setSelected(false);
        chkFemale.setSelected(false);
    }

    /**
     * Forgets the cached vaccine item views, dividers and dialog, so the next showVaccineDialog
     * inflates a new list with nothing selected.
     */
    private void resetVaccineItems() {
        vaccineItems.clear();

        vaccine1 = null;
        vaccine2 = null;
        vaccine3 = null;
        vaccine4 = null;
        vaccine5 = null;
        vaccine6 = null;
        vaccine7 = null;
        vaccine8 = null;
        dividerLine2 = null;
        dividerLine3 = null;
        dividerLine5 = null;
        dividerLine6 = null;
        dividerLine7 = null;

        vaccineDialog = null;
    }

    /**
     * Clears the highlight of all three vaccination answers before selectVaccineStatus marks one.
     */
    private void resetVaccineSelection() {
        // vaccin
        imgVaccY.setSelected(false);
        chkVaccY.setSelected(false);
        imgVaccN.setSelected(false);
        chkVaccN.setSelected(false);
        imgVaccU.setSelected(false);
        chkVaccUnknown.setSelected(false);
    }

    /**
     * Shared listeners that pass the clicked grid box to the breed handlers.
     */
    View.OnClickListener dogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDogBreedSelected(v);
        }
    };

    View.OnClickListener catClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCatBreedSelected(v);
        }
    };

    /**
     * Adds the left and top of aView and then of each ancestor up the parent chain, stopping once
     * the parent reached is aBase, so the result is aView's position inside aBase. For example,
     * chkNeutN with top 10 in a row whose top in loParent is 300 gives y 310 when that row's
     * parent is loParent.
     */
    private void accumulateOffset(ViewGroup aBase, ViewParent aParent, View aView, Point aPosition) {
        ViewGroup vg = (ViewGroup) aParent;
        aPosition.x = aPosition.x + aView.getLeft();
        aPosition.y = aPosition.y + aView.getTop();
        if (vg.equals(aBase))
            return;
        accumulateOffset(aBase, vg.getParent(), vg, aPosition);
    }

    /**
     * Handles a cat box click; a null view resets the cat color area instead. A box with a new
     * breed number unchecks the grid, sets the breed to 0, checks the box and raises it and its
     * row above their siblings. A real breed then stores its number, resets '기타' and builds colors
     * if the list is loaded; '기타' opens the picker and hides the colors, so the form stays invalid
     * until the picker answers.
     */
    private void onCatBreedSelected(View v) {
        if (v != null) {
            // A click on the box already selected goes to the else branch and checks it again,
            // because a CheckBox toggles itself off before the listener runs; a second tap does
            // not clear the choice.
            if (!(petData.getPetBreedNo() == Integer.parseInt(v.getTag().toString()))) {
                uncheckCatBreeds();
                petData.setPetBreedNo(0);
                ((CheckBox) v).setChecked(true);
                v.bringToFront();
                ((View) v.getParent()).bringToFront();

                // The color index goes back to 0 for each new breed.
                petData.setSelectedPetColorIdx(0);

                if (!v.getTag().equals("0")) {
                    petData.setPetBreedNo(Integer.parseInt(v.getTag().toString()));

                    catOtherCheck.setChecked(false);
                    catOtherCheck.setText("기타");

                    resetFavorWidths();

                    if (catBreeds != null) {
                        for (Breed breed : catBreeds) {
                            if (breed.getPetBreedNo() == petData.getPetBreedNo()) {
                                loadColorButtons(breed);

                                setupColorButtons();
                            }
                        }
                    }
                } else {
                    showBreedPicker();

                    catOtherCheck.setText("기타");

                    loPetColor.setVisibility(View.GONE);
                }
            } else {
                ((CheckBox) v).setChecked(true);
            }
            validateInput();
        } else {
            if (imageMode.equals("I")) {
                imgPic.setImageResource(R.drawable.pet_noimg);
            }

            loPetColor.setVisibility(View.GONE);
            btnSave.setEnabled(false);
        }
    }

    /**
     * Same flow as onCatBreedSelected for the dog grid; here the color index is reset before the
     * box is checked, and the null branch hides the colors before touching the picture.
     */
    private void onDogBreedSelected(View v) {
        if (v != null) {
            if (!(petData.getPetBreedNo() == Integer.parseInt(v.getTag().toString()))) {
                uncheckDogBreeds();
                petData.setPetBreedNo(0);
                petData.setSelectedPetColorIdx(0);
                ((CheckBox) v).setChecked(true);
                v.bringToFront();
                ((View) v.getParent()).bringToFront();

                if (!v.getTag().equals("0")) {
                    petData.setPetBreedNo(Integer.parseInt(v.getTag().toString()));

                    dogOtherCheck.setChecked(false);
                    dogOtherCheck.setText("기타");

                    resetFavorWidths();

                    if (dogBreeds != null) {
                        for (Breed breed : dogBreeds) {
                            if (breed.getPetBreedNo() == petData.getPetBreedNo()) {
                                loadColorButtons(breed);

                                setupColorButtons();
                            }
                        }
                    }
                } else {
                    showBreedPicker();

                    dogOtherCheck.setText("기타");

                    loPetColor.setVisibility(View.GONE);
                }
            } else {
                ((CheckBox) v).setChecked(true);
            }

            validateInput();
        } else {
            loPetColor.setVisibility(View.GONE);
            if (imageMode.equals("I")) {
                imgPic.setImageResource(R.drawable.pet_noimg);
            }
            btnSave.setEnabled(false);
        }
    }

    /**
     * Neuter answer: 0 stores "Y", 1 "N" and 2 "U", each with its text and image highlighted;
     * another value only clears the highlights.
     */
    private void selectNeuter(int i) {
        resetNeuterSelection();
        switch (i) {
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
     * Sex: 0 stores "M" and 1 "F"; another value only clears both highlights.
     */
    private void selectSex(int i) {
        resetSexSelection();
        switch (i) {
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
     * Applies the row-dependent '기타' widths from setupListeners, minus their dp trim, to both the
     * dog and the cat box on each call, then requests layout for each.
     */
    private void removeOtherWidths(CheckBox checkbox) {

        PercentRelativeLayout.LayoutParams dogLayoutParams =
                (PercentRelativeLayout.LayoutParams) dogOtherCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo dogInfo = dogLayoutParams.getPercentLayoutInfo();

        // The trim is given in dp and converted to a fraction of the layer width. For example, 3dp
        // at density 2 is 6px; on a 600px layer that is 0.01, so 0.75 becomes 0.74. A layer not yet
        // measured has no trim subtracted.
        float gap = favorDogLayer.getMeasuredWidth() > 0 ? DensityUtil.dp2Px(context, dogRemovePercent) / favorDogLayer.getMeasuredWidth() : 0;
        dogInfo.widthPercent = dogWidthPercent - gap;
        Logger2.d("dog remove percent : " + gap);

        dogOtherCheck.requestLayout();

        PercentRelativeLayout.LayoutParams catLayoutParams =
                (PercentRelativeLayout.LayoutParams) catOtherCheck.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo catInfo = catLayoutParams.getPercentLayoutInfo();

        gap = favorCatLayer.getMeasuredWidth() > 0 ? DensityUtil.dp2Px(context, catRemovePercent) / favorCatLayer.getMeasuredWidth() : 0;
        catInfo.widthPercent = catWidthPercent - gap;
        Logger2.d("cat remove percent : " + gap);

        catOtherCheck.requestLayout();
    }

    /**
     * Opens the media picker with cropping on and a free aspect ratio; the result arrives in
     * onActivityResult under REQUEST_CODE_PICK_IMAGE. Without storage permission it only starts
     * the permission request.
     */
    private void openMediaPicker() {
        if (checkPermission() == false) {
            return;
        }

        MediaOptions options = new MediaOptions.Builder()
                .setIsCropped(true)
                .setFixAspectRatio(false)
                .build();

        MediaPickerActivity.open(PetAddActivity.this, REQUEST_CODE_PICK_IMAGE, options);

    }

    /**
     * Goes back to the breed illustration and drops the photo path, so a later save skips the
     * upload. Without a chosen breed there is no illustration, so a message dialog is shown
     * instead.
     */
    private void useMinipetImage() {
        if (petData.getPetBreedNo() > 0) {
            imageMode = "I";
            updatePetImage();
            imagePath = null;
        } else {
            new CommonDialog.CommonDialogBuilder(PetAddActivity.this)
                    .setMessage("품종 선택 후 미니펫 확인 가능합니다")
                    .setPositiveButton("확인", null).show();
        }
    }

    /**
     * Stores the clicked view's tag as the vaccination answer, clears the highlights and disables
     * the vaccine list button, then highlights the answer; only "Y" enables the list button again.
     */
    private void selectVaccineStatus(View v) {
        resetVaccineSelection();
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
     * Same add request as requestAddPet, with the uploaded file list attached and the same success
     * and failure handling.
     */
    private void requestAddPetWithFiles(List<FileInfo> files) {
        showLoadingDialog(null);

        PetInfoDetail petDetail = new PetInfoDetail();
        petDetail.setWeight(petData.getPetWeight());
        petDetail.setVaccinYun(petData.getPetVaccineYn());
        petDetail.setVaccinType(petData.getPetVaccineCodes());
        petDetail.setMedicalHist(petData.getMedicalHist());
        petDetail.setNeutYun(petData.getPetNeutYn());

        PetInfoService service = new PetInfoService();

        service.requestAddPetInfo(petData.getPetName(), petData.getPetType(), petData.getPetBreedNo(), petData.getPetColorCd(), petData.getPetSex(), petData.getPetBirthday(),
                petData.getPetRep(), petDetail, files, new ResultCallback<PetInfoResponse>() {
                    @Override
                    public void onResult(PetInfoResponse response) {
                        hideLoadingDialog();

                        if (response != null && response.isSuccess()) {
                            AppPreferences.setNeedRefreshHome(true);
                            Toast.makeText(PetAddActivity.this, "추가되었습니다.", Toast.LENGTH_SHORT).show();

                            setResult(RESULT_OK);
                            finish();

                        } else {
                            Toast.makeText(PetAddActivity.this, "추가하지 못했습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Submission check used by onBtnSave: a non-empty pet type and a breed number above 0. Name
     * length is checked earlier in onBtnSave.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(petData.getPetType())) {
            return false;
        }

        if (petData.getPetBreedNo() <= 0) {
            return false;
        }

        return true;
    }
}
