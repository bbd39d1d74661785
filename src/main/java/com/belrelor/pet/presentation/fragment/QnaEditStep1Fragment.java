/*
 * Runs the first step of a question edit form: choosing a question category, one of the user's
 * pets, the pet's birthday and sex, and optional neuter, weight and vaccine details. After the
 * view is created, it binds views, wires listeners and requests the user's pet list. The response
 * fills arrayMyPet, and then initPetSelector and selectPet copy the chosen pet's record into both
 * the widgets and the host activity's presenter. Every choice is written to activity.presenter,
 * which is the shared state, and the restore methods read it back to redraw widgets. The
 * activity's petKind is also shared: selecting a pet sets it, and the vaccine dialog reads it to
 * decide which rows to show.
 */
package com.belrelor.pet.presentation.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jaychang.srv.SimpleRecyclerView;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.ListItemVaccineDialog;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.PetInfoDetail;
import com.belrelor.pet.domain.entity.response.PetInfoResponse;
import com.belrelor.pet.presentation.activity.QNAEditActivity;
import com.belrelor.pet.presentation.adapter.QnaPetSelectDialogAdapter;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.DecimalPointWatcher;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements View.OnClickListener so that one toggle handler serves both etVaccine and every
 * vaccine row in the dialog.
 */
public class QnaEditStep1Fragment extends Fragment implements View.OnClickListener {
    /**
     * Filled with the six category views in initView. restoreCategorySelection matches each view's
     * tag against the presenter's category code.
     */
    public ArrayList<TextView> arrayCheckCategory = new ArrayList<>();
    /**
     * Replaced wholesale by each pet-info response. The index of a pet in this list is what the
     * presenter keeps as the spinner select index.
     */
    public ArrayList<PetInfo> arrayMyPet = new ArrayList<>();
    /**
     * Rebuilt on each response in the same order as arrayMyPet, one display name per pet.
     */
    public ArrayList<String> arrayMyPetName = new ArrayList<>();
    @BindView(R.id.btnNext)
    public TextView btnNext;
    @BindView(R.id.btnOptional)
    public RelativeLayout btnOptional;
    @BindView(R.id.btnVaccineSelect)
    public TextView btnVaccineSelect;
    @BindView(R.id.chkCategory1)
    public TextView chkCategory1;
    @BindView(R.id.chkCategory2)
    public TextView chkCategory2;
    @BindView(R.id.chkCategory3)
    public TextView chkCategory3;
    @BindView(R.id.chkCategory4)
    public TextView chkCategory4;
    @BindView(R.id.chkCategory5)
    public TextView chkCategory5;
    @BindView(R.id.chkCategory6)
    public TextView chkCategory6;
    @BindView(R.id.chkFemale)
    public TextView chkFemale;
    @BindView(R.id.chkMale)
    public TextView chkMale;
    @BindView(R.id.chkNeutN)
    public TextView chkNeutN;
    @BindView(R.id.chkNeutUnknown)
    public TextView chkNeutUnknown;
    @BindView(R.id.chkNeutY)
    public TextView chkNeutY;
    @BindView(R.id.chkVaccN)
    public TextView chkVaccN;
    @BindView(R.id.chkVaccUnknown)
    public TextView chkVaccUnknown;
    @BindView(R.id.chkVaccY)
    public TextView chkVaccY;
    @BindView(R.id.etVaccine)
    public TextView etVaccine;
    @BindView(R.id.etWeight)
    public CommonEditTextWithDel etWeight;
    @BindView(R.id.imgFemale)
    public View imgFemale;
    @BindView(R.id.imgMale)
    public View imgMale;
    @BindView(R.id.imgNN)
    public View imgNN;
    @BindView(R.id.imgNU)
    public View imgNU;
    @BindView(R.id.imgNY)
    public View imgNY;
    @BindView(R.id.imgVaccN)
    public View imgVaccN;
    @BindView(R.id.imgVaccU)
    public View imgVaccU;
    @BindView(R.id.imgVaccY)
    public View imgVaccY;
    @BindView(R.id.loBody)
    public LinearLayout loBody;
    @BindView(R.id.loOptional)
    public LinearLayout loOptional;
    @BindView(R.id.loSelectorPet)
    public RelativeLayout loSelectorPet;
    @BindView(R.id.loSpinnerPet)
    public RelativeLayout loSpinnerPet;
    @BindView(R.id.scroll)
    public ScrollView scroll;
    @BindView(R.id.spinnerMyPet)
    public Spinner spinnerMyPet;
    @BindView(R.id.spinnerWeight)
    public Spinner spinnerWeight;
    @BindView(R.id.textBirthday)
    public TextView textBirthday;
    @BindView(R.id.textCheckBirthday)
    public TextView textCheckBirthday;
    @BindView(R.id.textCheckCategory)
    public TextView textCheckCategory;
    @BindView(R.id.textCheckPet)
    public TextView textCheckPet;
    @BindView(R.id.textCheckSex)
    public TextView textCheckSex;
    @BindView(R.id.textOnePet)
    public TextView textOnePet;
    @BindView(R.id.textSelectorPet)
    public TextView textSelectorPet;
    @BindView(R.id.arrowOptional)
    public View arrowOptional;
    /**
     * Set only through getInstance, and dereferenced by almost every method, so the fragment must
     * be created through that factory before its view exists.
     */
    private QNAEditActivity activity;
    /**
     * Built on the first onVaccineList call and reused afterwards; later calls only show it again.
     */
    private AlertDialog vaccineDialog;
    /**
     * Separator views from the vaccine dialog layout, looked up once. Their visibility follows
     * petKind together with the rows they separate.
     */
    private View divider2;
    private View divider3;
    private View divider5;
    private View divider6;
    private View divider7;
    private boolean keyboardShown;
    /**
     * The eight vaccine rows, each looked up only while still null. They therefore stay bound to
     * the views of the first inflated dialog layout.
     */
    private ListItemVaccineDialog vaccineCheck1;
    private ListItemVaccineDialog vaccineCheck2;
    private ListItemVaccineDialog vaccineCheck3;
    private ListItemVaccineDialog vaccineCheck4;
    private ListItemVaccineDialog vaccineCheck5;
    private ListItemVaccineDialog vaccineCheck6;
    private ListItemVaccineDialog vaccineCheck7;
    private ListItemVaccineDialog vaccineCheck8;
    /**
     * Holds the rows in order 1 to 8, added once each. Select-all, confirm and restore all iterate
     * it, so the confirmed names and codes come out in this order.
     */
    private ArrayList<ListItemVaccineDialog> vaccineChecks = new ArrayList<>();

    /**
     * Collapses the optional section and resets the arrow to 0 degrees, the counterpart of the
     * 180-degree rotation used when expanding.
     */
    private void hideOptional() {
        loOptional.setVisibility(View.GONE);
        arrowOptional.setRotation(0);
    }

    /**
     * Marks each category view whose tag equals the stored category code. Unlike onCheckCategory
     * it neither clears the other views nor writes the presenter. Every category view needs a tag,
     * since getTag().toString() is called on it.
     */
    private void restoreCategorySelection() {
        for (TextView tv : arrayCheckCategory) {
            if (tv.getTag().toString().equals(activity.presenter.getCategorySelection())) {
                tv.setSelected(true);
                tv.bringToFront();
                textCheckCategory.setVisibility(View.GONE);
            }
        }
    }

    private void restoreBirthday() {
        textBirthday.setText(activity.presenter.getPetBirthday());
    }

    /**
     * Shows the loading dialog and asks for the pet list. The callback rebuilds arrayMyPet and
     * arrayMyPetName, records which index holds the presenter's current pet, and builds the
     * selector.
     */
    private void loadPetInfo() {
        activity.showLoadingDialog(null);
        new QnaDataSource().requestPetInfo(new ResultCallback<PetInfoResponse>() {
            @Override
            public void onResult(PetInfoResponse petInfoResponse) {
                // A failed request (null) only closes the loading dialog.
                if (petInfoResponse == null) {
                    activity.hideLoadingDialog();
                    return;
                }
                // The response list may be null. In that case arrayMyPet is left empty and the
                // pet selector is not built, but onPostMode and hideLoadingDialog still run.
                ArrayList<PetInfo> data = (ArrayList<PetInfo>) petInfoResponse.getData();
                arrayMyPet = data != null ? data : new ArrayList<>();
                arrayMyPetName.clear();
                if (data != null) {
                    // count is the index of the current pet, so the matching petNo records its
                    // position. ddCount and ffCount number unnamed dogs and unnamed cats
                    // separately, each from 1. For example, the types D, C, D with no names get
                    // dog number 1, cat number 1 and dog number 2.
                    int count = 0;
                    int ddCount = 1;
                    int ffCount = 1;
                    for (PetInfo petInfo : arrayMyPet) {
                        // A pet flagged with rep "Y" sets petKind from its type: "D" gives 0 and
                        // anything else gives 1. If several pets carry the flag, the last one
                        // wins.
                        if (petInfo.getPetRep().equals("Y")) {
                            activity.petKind = petInfo.getPetType().equals("D") ? 0 : 1;
                        }
                        // Unnamed pets get a label built from the member nickname plus the species
                        // counter. The label is also stored as petTempNm, which selectPet and
                        // restorePetInfo show when petNm is empty.
                        if (petInfo.getPetNm() == null) {
                            String nickName = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname();
                            if (petInfo.getPetType().equals("D")) {
                                arrayMyPetName.add(nickName + "님의 반려견 " + ddCount);
                                petInfo.setPetTempNm(nickName + "님의 반려견 " + ddCount);
                                ddCount++;
                            } else {
                                arrayMyPetName.add(nickName + "님의 반려묘 " + ffCount);
                                petInfo.setPetTempNm(nickName + "님의 반려묘 " + ffCount);
                                ffCount++;
                            }
                        } else {
                            arrayMyPetName.add("" + petInfo.getPetNm());
                        }
                        // Remembers where the presenter's current pet sits in the list, so
                        // initPetSelector can preselect the same pet.
                        if (petInfo.getPetNo() == activity.presenter.getPetNo()) {
                            activity.presenter.setPetSpinnerSelectIdx(count);
                        }
                        count++;
                    }
                    // initPetSelector also runs from onResume. If that happens before this
                    // response, arrayMyPet is still empty and both pet views stay hidden until
                    // this call.
                    initPetSelector();
                }
                // onPostMode runs after the list is handled, whether or not the response carried
                // data.
                activity.onPostMode();
                activity.hideLoadingDialog();
            }
        });
    }

    /**
     * Replays the stored gender through the click handlers, which also rewrite the presenter and
     * revalidate. Values other than "M" and "F" leave the widgets untouched. The presenter's
     * gender must be non-null here, because equals is called on it.
     */
    private void restoreGender() {
        if (activity.presenter.getPetGender().equals("M")) {
            onChkMale();
        } else if (activity.presenter.getPetGender().equals("F")) {
            onChkFemale();
        }
    }

    /**
     * Selects the neuter widget matching activity.petDetail's code and then stores that code in
     * the presenter. A code outside Y, N and U is still stored, but no widget gets selected.
     */
    private void restoreNeuterFromDetail() {
        if (activity.petDetail != null) {
            if (activity.petDetail.getNeutYun() != null) {
                switch (activity.petDetail.getNeutYun()) {
                    case "Y":
                        onNeutY();
                        break;
                    case "N":
                        onNeutN();
                        break;
                    case "U":
                        onNeutU();
                        break;
                    default:
                        break;
                }
                activity.presenter.setNeutYn(activity.petDetail.getNeutYun());
            }
        }
    }

    /**
     * Copies the detail's weight into the field and the presenter. setText also fires the
     * TextWatcher from initView, and the explicit setWeight afterwards leaves the presenter
     * holding w exactly as read.
     */
    private void restoreWeightFromDetail() {
        if (activity.petDetail != null) {
            if (!TextUtils.isEmpty(activity.petDetail.getWeight())) {
                String w = activity.petDetail.getWeight();
                etWeight.setText(w);
                activity.presenter.setWeight(w);
                etWeight.clearFocus();
            }
        }
    }

    /**
     * Uses etWeight's window token, which is the window the whole form lives in.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etWeight.getWindowToken(), 0);
    }

    /**
     * The clear helpers only deselect views and never touch the presenter. Callers that need a
     * reset write the presenter themselves, as selectPet does with gender "".
     */
    private void clearCategorySelection() {
        chkCategory1.setSelected(false);
        chkCategory2.setSelected(false);
        chkCategory3.setSelected(false);
        chkCategory4.setSelected(false);
        chkCategory5.setSelected(false);
        chkCategory6.setSelected(false);
    }

    private void clearNeuterSelection() {
        imgNN.setSelected(false);
        imgNU.setSelected(false);
        imgNY.setSelected(false);
        chkNeutY.setSelected(false);
        chkNeutN.setSelected(false);
        chkNeutUnknown.setSelected(false);
    }

    private void clearGenderSelection() {
        imgFemale.setSelected(false);
        chkFemale.setSelected(false);
        imgMale.setSelected(false);
        chkMale.setSelected(false);
    }

    private void clearVaccineSelection() {
        imgVaccY.setSelected(false);
        imgVaccN.setSelected(false);
        imgVaccU.setSelected(false);
        chkVaccY.setSelected(false);
        chkVaccN.setSelected(false);
        chkVaccUnknown.setSelected(false);
    }

    /**
     * Maps the stored code CUS001 to CUS006 onto the six views in order and fires a click. That
     * runs onCheckCategory, which clears the others, stores the view's tag and revalidates. An
     * unknown code does nothing.
     */
    private void restoreCategoryClick() {
        if (!TextUtils.isEmpty(activity.presenter.getCategorySelection())) {
            switch (activity.presenter.getCategorySelection()) {
                case "CUS001":
                    chkCategory1.callOnClick();
                    break;
                case "CUS002":
                    chkCategory2.callOnClick();
                    break;
                case "CUS003":
                    chkCategory3.callOnClick();
                    break;
                case "CUS004":
                    chkCategory4.callOnClick();
                    break;
                case "CUS005":
                    chkCategory5.callOnClick();
                    break;
                case "CUS006":
                    chkCategory6.callOnClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any non-empty value other than Y or N selects "unknown". For example, "X" calls onNeutU,
     * which overwrites the presenter with "U".
     */
    private void restoreNeutYn() {
        if (!TextUtils.isEmpty(activity.presenter.getNeutYn())) {
            if (activity.presenter.getNeutYn().equals("Y")) {
                onNeutY();
            } else if (activity.presenter.getNeutYn().equals("N")) {
                onNeutN();
            } else {
                onNeutU();
            }
        }
    }

    /**
     * Redraws the pet section from the presenter, preferring its birthday, gender, neuter, weight
     * and vaccine values over the pet record. Any exception, such as a null pet type, stops the
     * rest of the redraw and is only printed.
     */
    private void restorePetInfo() {
        if (arrayMyPet.size() > 1) {
            try {
                for (PetInfo p : arrayMyPet) {
                    if (activity.presenter.getPetNo() == p.getPetNo()) {
                        activity.petKind = p.getPetType().equals("D") ? 0 : 1;
                        String petNm = p.getPetNm();
                        if (TextUtils.isEmpty(petNm)) {
                            petNm = p.getPetTempNm();
                        }

                        // The name shown falls back to the generated petTempNm when petNm is
                        // empty.
                        textOnePet.setText(petNm);
                        textSelectorPet.setText(petNm);
                        // Birthdays are stored as yyyyMMdd and shown as yyyy.MM.dd, so "20190305"
                        // displays as "2019.03.05". A birthday held in the presenter replaces the
                        // one from the record.
                        textBirthday.setText(!TextUtils.isEmpty(p.getPetBirth()) ? DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", p.getPetBirth()) : "");
                        if (!TextUtils.isEmpty(activity.presenter.getPetBirthday())) {
                            textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", activity.presenter.getPetBirthday()));
                        }
                        // The presenter's gender wins over the record. Any non-empty value other
                        // than "M" is treated as female, and the click writes the value back into
                        // the presenter and revalidates.
                        String petSex = TextUtils.isEmpty(activity.presenter.getPetGender()) ? p.getPetSex() : activity.presenter.getPetGender();
                        if (!TextUtils.isEmpty(petSex)) {
                            if (petSex.equals("M")) {
                                chkMale.callOnClick();
                            } else {
                                chkFemale.callOnClick();
                            }
                        } else {
                            clearGenderSelection();
                        }
                        // Neuter and vaccine widgets are cleared first so a selection left from
                        // another pet does not linger. They are refilled only when the pet has a
                        // detail record.
                        clearNeuterSelection();
                        clearVaccineSelection();
                        etVaccine.setText("");
                        PetInfoDetail petInfoDetail = p.getPetDetail();
                        if (petInfoDetail != null) {
                            restoreNeutYn();
                            etWeight.setText(activity.presenter.getWeight());
                            restoreVaccine();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                PetInfo p = arrayMyPet.get(0);
                activity.petKind = p.getPetType().equals("D") ? 0 : 1;
                String petNm = p.getPetNm();
                if (TextUtils.isEmpty(petNm)) {
                    petNm = p.getPetTempNm();
                }
                textOnePet.setText(petNm);
                textSelectorPet.setText(petNm);
                textBirthday.setText(!TextUtils.isEmpty(p.getPetBirth()) ? DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", p.getPetBirth()) : "");
                // In this branch gender is set on the views directly rather than by clicking, so
                // the presenter is not written and no validation runs.
                clearGenderSelection();
                if (!TextUtils.isEmpty(p.getPetSex())) {
                    if (p.getPetSex().equals("M")) {
                        imgMale.setSelected(true);
                        chkMale.setSelected(true);
                    } else {
                        imgFemale.setSelected(true);
                        chkFemale.setSelected(true);
                    }
                }
                if (!TextUtils.isEmpty(activity.presenter.getPetBirthday())) {
                    textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", activity.presenter.getPetBirthday()));
                }
                // A stored presenter gender overrides the pet record's sex on the views.
                if (!TextUtils.isEmpty(activity.presenter.getPetGender())) {
                    clearGenderSelection();
                    if (activity.presenter.getPetGender().equals("M")) {
                        imgMale.setSelected(true);
                        chkMale.setSelected(true);
                    } else {
                        imgFemale.setSelected(true);
                        chkFemale.setSelected(true);
                    }
                }

                clearNeuterSelection();
                clearVaccineSelection();
                etVaccine.setText("");
                PetInfoDetail petInfoDetail = p.getPetDetail();

                if (petInfoDetail != null) {
                    restoreNeutYn();
                    etWeight.setText(activity.presenter.getWeight());
                    restoreVaccine();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First applies the stored yes/no/unknown state. If a vaccine code list is present, it then
     * forces the "yes" state and fills the text, using the stored name list as is or rebuilding
     * names from the codes when that list is empty.
     */
    private void restoreVaccine() {
        if (!TextUtils.isEmpty(activity.presenter.getVaccYn())) {
            switch (activity.presenter.getVaccYn()) {
                case "Y":
                    onVaccY();
                    break;
                case "N":
                    onVaccN();
                    break;
                case "U":
                    onVaccU();
                    break;
            }
        }
        if (!TextUtils.isEmpty(activity.presenter.getVaccListCode())) {
            if (!TextUtils.isEmpty(activity.presenter.getVaccListName())) {
                onVaccY();
                etVaccine.setText(activity.presenter.getVaccListName());
            } else {
                onVaccY();
                try {
                    // Codes are split on commas without trimming. A code with no case below
                    // appends an empty name, which still adds a ", " segment. For example,
                    // "VAC001,VAC004" builds "A, B, " and the two deletions drop the trailing ",
                    // ".
                    String[] vacList = activity.presenter.getVaccListCode().split(",");
                    StringBuilder names = new StringBuilder();
                    StringBuilder code = new StringBuilder();
                    for (String vaccCode : vacList) {
                        String vac = "";
                        switch (vaccCode) {
                            case "VAC001":
                                vac = "종합 백신";
                                break;
                            case "VAC002":
                                vac = "코로나 장염 예방접종";
                                break;
                            case "VAC003":
                                vac = "켄넬코프 예방접종";
                                break;
                            case "VAC004":
                                vac = "광견병 예방접종";
                                break;
                            case "VAC005":
                                vac = "백혈병 예방접종";
                                break;
                            case "VAC006":
                                vac = "복막염 예방접종";
                                break;
                            case "VAC007":
                                vac = "심장사상충 예방";
                                break;
                            case "VAC009":
                                vac = "인플루엔자 예방접종";
                                break;
                        }
                        names.append(vac + ", ");
                        code.append(vaccCode + ",");
                    }
                    // Each trailing deletion has its own try, so an empty builder does not stop
                    // the text from being set.
                    try {
                        names.deleteCharAt(names.length() - 1);
                        names.deleteCharAt(names.length() - 1);
                    } catch (Exception e) {
                    }
                    try {
                        code.deleteCharAt(code.length() - 1);
                        code.deleteCharAt(code.length() - 1);
                    } catch (Exception e) {
                    }
                    etVaccine.setText(names.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only a non-empty stored weight is written back. setText fires the weight watcher, which
     * stores the value again.
     */
    private void restoreWeightInput() {
        if (!TextUtils.isEmpty(activity.presenter.getWeight())) {
            etWeight.setText(activity.presenter.getWeight());
        }
    }

    /**
     * Opens the picker on today's date. The maximum date is set to now, so future birthdays cannot
     * be picked.
     */
    private void showDatePicker() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker is wrapped in the holo light dialog theme on every device.
        Context context = CommonUtil.isBrokenSamsungDevice() ?
                new ContextThemeWrapper(getActivity(),
                        android.R.style.Theme_Holo_Light_Dialog) :
                new ContextThemeWrapper(getActivity(),
                        android.R.style.Theme_Holo_Light_Dialog);
        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1. Picking 5 March 2019
                        // gives monthOfYear 2, which shows "2019.03.05" and stores "20190305".
                        String msg = String.format("%d.%02d.%02d",
                                year, monthOfYear + 1, dayOfMonth);
                        textBirthday.setText(msg);
                        msg = String.format("%d%02d%02d",
                                year, monthOfYear + 1, dayOfMonth);
                        textCheckBirthday.setVisibility(View.GONE);
                        activity.presenter.setPetBirthday(msg);
                        updateNextButton();
                    }
                }, year, month, day) {

            // Both overrides only delegate to super.
            public void dismiss() {
                super.dismiss();
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
            }

        };
        dialog.getDatePicker().setMaxDate(now);

        // The neutral button resets the picker to today, empties the shown and stored birthday,
        // and recomputes the Next button. Because a birthday is required, this disables Next.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "지우기", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                long now = System.currentTimeMillis();
                Date date = new Date(now);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                dialog.updateDate(year, month, day);
                textBirthday.setText("");
                activity.presenter.setPetBirthday("");
                updateNextButton();
            }
        });
        dialog.show();
    }

    /**
     * Builds a new dialog on each call with one cell per pet, tagged with its list index. Tapping
     * a cell selects the pet, records its index and dismisses the dialog 100 ms later.
     */
    private void showPetSelectDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View vu = LayoutInflater.from(activity).inflate(R.layout.qna_pet_select_dialog, null);
        SimpleRecyclerView recyclerView = vu.findViewById(R.id.recyclerView);
        for (int i = 0; i < arrayMyPet.size(); i++) {
            QnaPetSelectDialogAdapter adapter = new QnaPetSelectDialogAdapter(arrayMyPet.get(i), i);
            adapter.setOnItemClickListener(new QnaPetSelectDialogAdapter.PetClickListener() {
                @Override
                public void onClick(PetInfo pet) {
                    selectPet(pet);
                    // adapter.idx is the pet's position in arrayMyPet, which lets initPetSelector
                    // reselect it on resume.
                    activity.presenter.setPetSpinnerSelectIdx(adapter.idx);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 100);
                }
            });
            recyclerView.addCell(adapter);
        }
        dialog.setView(vu);
        dialog.show();
    }

    /**
     * The only place activity is assigned. No arguments bundle is used.
     */
    public static QnaEditStep1Fragment getInstance(QNAEditActivity activity) {
        QnaEditStep1Fragment fragment = new QnaEditStep1Fragment();
        fragment.activity = activity;
        return fragment;
    }

    /**
     * Must run after ButterKnife.bind, since every view it touches is bound there. etWeight gets
     * two watchers: the decimal watcher and the one below that mirrors text into the presenter.
     */
    private void initView() {
        etVaccine.setOnClickListener(this);
        arrayCheckCategory.add(chkCategory1);
        arrayCheckCategory.add(chkCategory2);
        arrayCheckCategory.add(chkCategory3);
        arrayCheckCategory.add(chkCategory4);
        arrayCheckCategory.add(chkCategory5);
        arrayCheckCategory.add(chkCategory6);

        etWeight.addTextChangedListener(new DecimalPointWatcher(etWeight, activity));
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text ending in "." is stored with every dot removed, so "12." stores "12" while
                // "12.5" is stored unchanged. Nothing is stored while the presenter is null.
                String temp = s.toString();
                if (activity.presenter != null) {
                    if (temp.endsWith(".")) {
                        activity.presenter.setWeight(temp.replaceAll("\\.", ""));
                    } else {
                        activity.presenter.setWeight(temp);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnOptional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding rotates the arrow and, after 100 ms so the newly visible section can
                // be laid out, scrolls toward y = 10000. ScrollView clamps that to the bottom of
                // its content.
                hideKeyboard();
                if (loOptional.getVisibility() == View.VISIBLE) {
                    hideOptional();
                } else {
                    loOptional.setVisibility(View.VISIBLE);
                    arrowOptional.setRotation(180);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    scroll.smoothScrollTo(0, 10000);
                                }
                            });
                        }
                    }, 100);
                }
            }
        });

        // While a finger is down on etVaccine, the parent is told not to intercept, so the
        // enclosing scroll view does not take the gesture. This is released on ACTION_UP.
        // Returning false lets the normal click handling still run.
        etVaccine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.etVaccine) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Hides the birthday warning and enables Next only when the category, a pet number of at least
     * zero, the birthday and the gender are all present. It is called from the date picker and
     * returns the same flag it applies.
     */
    private boolean updateNextButton() {
        boolean enable = true;
        textCheckBirthday.setVisibility(View.GONE);
        if (TextUtils.isEmpty(activity.presenter.getPetBirthday())) {
        }
        if (TextUtils.isEmpty(activity.presenter.getCategorySelection())
                || activity.presenter.getPetNo() < 0
                || TextUtils.isEmpty(activity.presenter.getPetBirthday())
                || TextUtils.isEmpty(activity.presenter.getPetGender())) {
            enable = false;
        }
        btnNext.setEnabled(enable);
        return enable;
    }

    /**
     * Hides all four warnings and applies the same rule as updateNextButton. Neuter, weight and
     * vaccine values never affect it. It runs after most selections and whenever the keyboard
     * closes.
     */
    private boolean validateInput() {
        boolean isValidate = true;

        textCheckBirthday.setVisibility(View.GONE);
        textCheckPet.setVisibility(View.GONE);
        textCheckCategory.setVisibility(View.GONE);
        textCheckSex.setVisibility(View.GONE);

        if (TextUtils.isEmpty(activity.presenter.getCategorySelection())
                || activity.presenter.getPetNo() < 0
                || TextUtils.isEmpty(activity.presenter.getPetBirthday())
                || TextUtils.isEmpty(activity.presenter.getPetGender())) {
            isValidate = false;
        }
        btnNext.setEnabled(isValidate);
        return isValidate;
    }

    /**
     * Hides both pet views first. One pet shows the plain name and is auto-selected. Several pets
     * show the selector, which opens the dialog, and the stored index is reselected. An empty list
     * leaves both hidden, and an out-of-range index throws, is swallowed, and selects nothing.
     */
    public void initPetSelector() {
        textOnePet.setVisibility(View.INVISIBLE);
        loSelectorPet.setVisibility(View.INVISIBLE);
        if (arrayMyPet.size() == 1) {
            textOnePet.setVisibility(View.VISIBLE);
            // selectPet reloads every field from the pet record, so each call here replaces
            // presenter values entered earlier for that pet.
            selectPet(arrayMyPet.get(0));
        } else if (arrayMyPet.size() > 1) {
            loSelectorPet.setVisibility(View.VISIBLE);
            loSelectorPet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPetSelectDialog();
                }
            });
            try {
                selectPet(arrayMyPet.get(activity.presenter.getPetSpinnerSelectIdx()));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Moves the activity to step 2 without rechecking input. It relies on btnNext being disabled
     * while input is incomplete.
     */
    @OnClick(R.id.btnNext)
    public void onBntNext() {
        activity.showFrag2();
    }

    /**
     * Returns false so the touch still reaches the child views after the keyboard is hidden.
     */
    @OnTouch(R.id.loBody)
    public boolean onBodyTouch() {
        hideKeyboard();
        return false;
    }

    /**
     * Single choice: every category is cleared, then the tapped view is selected and its tag
     * becomes the stored category code.
     */
    @OnClick({R.id.chkCategory1, R.id.chkCategory2, R.id.chkCategory3, R.id.chkCategory4, R.id.chkCategory5, R.id.chkCategory6})
    public void onCheckCategory(View v) {
        hideKeyboard();
        clearCategorySelection();
        v.setSelected(true);
        v.bringToFront();
        activity.presenter.setCategorySelection(v.getTag().toString());
        textCheckCategory.setVisibility(View.GONE);
        validateInput();
    }

    /**
     * Bound to both the icon and the label, so either one stores "F" and highlights both.
     */
    @OnClick({R.id.imgFemale, R.id.chkFemale})
    public void onChkFemale() {
        hideKeyboard();
        clearGenderSelection();
        activity.presenter.setPetGender("F");
        imgFemale.setSelected(true);
        chkFemale.setSelected(true);
        textCheckSex.setVisibility(View.GONE);
        validateInput();
    }

    @OnClick({R.id.imgMale, R.id.chkMale})
    public void onChkMale() {
        hideKeyboard();
        clearGenderSelection();
        activity.presenter.setPetGender("M");
        imgMale.setSelected(true);
        chkMale.setSelected(true);
        textCheckSex.setVisibility(View.GONE);
        validateInput();
    }

    /**
     * Toggles selection. In the vaccine dialog a programmatic click therefore selects a row only
     * if it was deselected beforehand.
     */
    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }

    /**
     * Inflates with a null parent, so the layout_* attributes on the layout's root are not applied
     * against container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qna_post_step_1_fragment_2, null);
    }

    /**
     * The neuter handlers store "N", "U" or "Y" in the presenter but do not revalidate, since
     * neuter status is not required.
     */
    @OnClick({R.id.chkNeutN, R.id.imgNN})
    public void onNeutN() {
        hideKeyboard();
        clearNeuterSelection();
        chkNeutN.setSelected(true);
        imgNN.setSelected(true);
        activity.presenter.setNeutYn("N");
    }

    @OnClick({R.id.chkNeutUnknown, R.id.imgNU})
    public void onNeutU() {
        hideKeyboard();
        clearNeuterSelection();
        chkNeutUnknown.setSelected(true);
        imgNU.setSelected(true);
        activity.presenter.setNeutYn("U");
    }

    @OnClick({R.id.chkNeutY, R.id.imgNY})
    public void onNeutY() {
        hideKeyboard();
        clearNeuterSelection();
        chkNeutY.setSelected(true);
        imgNY.setSelected(true);
        activity.presenter.setNeutYn("Y");
    }

    /**
     * Runs in this order: category, gender, birthday, neuter and weight from activity.petDetail,
     * then initPetSelector. Once pets are loaded, its selectPet overwrites birthday, gender,
     * neuter and weight with the selected pet's record.
     */
    @Override
    public void onResume() {
        super.onResume();
        restoreCategorySelection();
        restoreGender();
        restoreBirthday();
        restoreNeuterFromDetail();
        restoreWeightFromDetail();
        initPetSelector();
    }

    @OnClick(R.id.textBirthday)
    public void onTextBirthday() {
        hideKeyboard();
        showDatePicker();
    }

    /**
     * "No" disables the vaccine list button and empties the text. The presenter's stored vaccine
     * codes and names are left as they are.
     */
    @OnClick({R.id.chkVaccN, R.id.imgVaccN})
    public void onVaccN() {
        hideKeyboard();
        clearVaccineSelection();
        imgVaccN.setSelected(true);
        chkVaccN.setSelected(true);
        btnVaccineSelect.setEnabled(false);
        activity.presenter.setVaccYn("N");
        etVaccine.setText("");
    }

    /**
     * "Unknown" behaves like "no": the list button is disabled and the text emptied, with the
     * stored code list untouched.
     */
    @OnClick({R.id.chkVaccUnknown, R.id.imgVaccU})
    public void onVaccU() {
        hideKeyboard();
        clearVaccineSelection();
        imgVaccU.setSelected(true);
        chkVaccUnknown.setSelected(true);
        btnVaccineSelect.setEnabled(false);
        activity.presenter.setVaccYn("U");
        etVaccine.setText("");
    }

    /**
     * "Yes" enables the list button but keeps the current text.
     */
    @OnClick({R.id.chkVaccY, R.id.imgVaccY})
    public void onVaccY() {
        hideKeyboard();
        clearVaccineSelection();
        imgVaccY.setSelected(true);
        chkVaccY.setSelected(true);
        activity.presenter.setVaccYn("Y");
        btnVaccineSelect.setEnabled(true);
    }

    /**
     * Row fields, dividers and the dialog are taken from the first inflated layout only. On later
     * calls the freshly inflated v still receives the listeners below, while vaccineDialog keeps
     * showing the first layout.
     */
    @OnClick(R.id.btnVaccineSelect)
    public void onVaccineList() {
        hideKeyboard();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.qna_post_vaccine_list_dialog, null);
        final View chkAll = v.findViewById(R.id.chkAll);
        final TextView textAll = v.findViewById(R.id.textAll);
        chkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the "all" box and its label to the same new state, then applies it only to
                // enabled rows, so rows hidden for the other species keep their state.
                textAll.setSelected(!v.isSelected());
                v.setSelected(!v.isSelected());
                for (ListItemVaccineDialog vv : vaccineChecks) {
                    if (vv.isEnabled()) {
                        vv.setSelected(v.isSelected());
                    }
                }
            }
        });

        textAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chkAll.setSelected(!v.isSelected());
                v.setSelected(!v.isSelected());
                for (ListItemVaccineDialog vv : vaccineChecks) {
                    if (vv.isEnabled()) {
                        vv.setSelected(v.isSelected());
                    }
                }
            }
        });

        // Each row's click listener is this fragment's toggle. Rows are added in order 1 to 8.
        if (vaccineCheck1 == null) {
            vaccineCheck1 = v.findViewById(R.id.chkVacc1);
            vaccineCheck1.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck1);
        }
        if (vaccineCheck2 == null) {
            vaccineCheck2 = v.findViewById(R.id.chkVacc2);
            vaccineCheck2.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck2);
        }
        if (vaccineCheck3 == null) {
            vaccineCheck3 = v.findViewById(R.id.chkVacc3);
            vaccineCheck3.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck3);
        }
        if (vaccineCheck4 == null) {
            vaccineCheck4 = v.findViewById(R.id.chkVacc4);
            vaccineCheck4.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck4);
        }
        if (vaccineCheck5 == null) {
            vaccineCheck5 = v.findViewById(R.id.chkVacc5);
            vaccineCheck5.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck5);
        }
        if (vaccineCheck6 == null) {
            vaccineCheck6 = v.findViewById(R.id.chkVacc6);
            vaccineCheck6.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck6);
        }
        if (vaccineCheck7 == null) {
            vaccineCheck7 = v.findViewById(R.id.chkVacc7);
            vaccineCheck7.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck7);
        }
        if (vaccineCheck8 == null) {
            vaccineCheck8 = v.findViewById(R.id.chkVacc8);
            vaccineCheck8.setOnClickListener(this);
            vaccineChecks.add(vaccineCheck8);
        }

        if (divider2 == null) {
            divider2 = v.findViewById(R.id.line2);
        }
        if (divider3 == null) {
            divider3 = v.findViewById(R.id.line3);
        }
        if (divider5 == null) {
            divider5 = v.findViewById(R.id.line5);
        }

        if (divider6 == null) {
            divider6 = v.findViewById(R.id.line6);
        }
        if (divider7 == null) {
            divider7 = v.findViewById(R.id.line7);
        }

        // petKind: 0 = dog, 1 = cat
        vaccineCheck2.setEnabled(activity.petKind == 0);
        // Rows 2, 3 and 5 apply only to dogs, and rows 6 and 7 only to cats. Rows 1, 4 and 8 are
        // untouched here and stay available for both.
        vaccineCheck3.setEnabled(activity.petKind == 0);
        vaccineCheck5.setEnabled(activity.petKind == 0);
        vaccineCheck6.setEnabled(activity.petKind == 1);
        vaccineCheck7.setEnabled(activity.petKind == 1);

        vaccineCheck2.setVisibility(activity.petKind == 0 ? View.VISIBLE : View.GONE);
        vaccineCheck3.setVisibility(activity.petKind == 0 ? View.VISIBLE : View.GONE);
        vaccineCheck5.setVisibility(activity.petKind == 0 ? View.VISIBLE : View.GONE);
        vaccineCheck6.setVisibility(activity.petKind == 1 ? View.VISIBLE : View.GONE);
        vaccineCheck7.setVisibility(activity.petKind == 1 ? View.VISIBLE : View.GONE);

        // The dividers follow the same rule, so each separator disappears with its row.
        divider2.setVisibility(activity.petKind == 0 ? View.VISIBLE : View.GONE);
        divider3.setVisibility(activity.petKind == 0 ? View.VISIBLE : View.GONE);
        divider5.setVisibility(activity.petKind == 0 ? View.VISIBLE : View.GONE);
        divider6.setVisibility(activity.petKind == 1 ? View.VISIBLE : View.GONE);
        divider7.setVisibility(activity.petKind == 1 ? View.VISIBLE : View.GONE);

        // 확인
        v.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the selected rows in list order, joining names with ", " and tags with
                // ",". For example, selected rows tagged T1 and T4 named A and B give the codes
                // "T1,T4" and the names "A, B" once the trailing separators are removed.
                StringBuilder names = new StringBuilder();
                StringBuilder code = new StringBuilder();
                for (ListItemVaccineDialog vv : vaccineChecks) {
                    if (vv.isSelected()) {
                        names.append(vv.getName().toString() + ", ");
                        code.append(vv.getTag().toString() + ",");
                    }
                }
                if (names.length() > 0) {
                    names.deleteCharAt(names.length() - 1);
                    names.deleteCharAt(names.length() - 1);
                }
                if (code.length() > 0) {
                    code.deleteCharAt(code.length() - 1);
                }
                etVaccine.setText(names.toString());
                activity.presenter.setVaccListName(names.toString());
                activity.presenter.setVaccListCode(code.toString());
                // Closes the dialog and revalidates. Both the name and the code lists are saved to
                // the presenter, so restoreVaccine can reuse the names directly.
                vaccineDialog.dismiss();
                validateInput();
            }
        });

        // 취소
        v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vaccineDialog.dismiss();
                validateInput();
            }
        });

        // 모두 초기화후 복원
        for (ListItemVaccineDialog vv : vaccineChecks) {
            vv.setSelected(false);
        }
        if (!TextUtils.isEmpty(activity.presenter.getVaccListCode())) {
            String[] vacList = activity.presenter.getVaccListCode().split(",");
            for (String vcc : vacList) {
                for (ListItemVaccineDialog vv : vaccineChecks) {
                    if (vcc.trim().equals(vv.getTag().toString())) {
                        vv.callOnClick();
                    }
                }
            }
        }

        builder.setView(v);
        // The dialog is created once, from the first builder and layout.
        if (vaccineDialog == null) {
            vaccineDialog = builder.create();
        }
        vaccineDialog.show();
    }

    /**
     * The order matters: views are bound, initView wires them, the keyboard listener is attached,
     * and only then is the pet list requested, since its callback writes into the bound views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // Closing the keyboard revalidates and drops focus from the weight field. The
                // cursor is visible only while the keyboard is open.
                if (!isOpen) {
                    validateInput();
                    etWeight.clearFocus();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            keyboardShown = true;
                        }
                    }, 500);
                }
                etWeight.setCursorVisible(isOpen);
            }
        });
        loadPetInfo();
    }

    /**
     * Redraws the whole step from the presenter in the order category, pet section, neuter,
     * weight, vaccines. Later steps overwrite widgets that restorePetInfo already set.
     */
    public void restoreAll() {
        restoreCategoryClick();
        restorePetInfo();
        restoreNeutYn();
        restoreWeightInput();
        restoreVaccine();
    }

    /**
     * Copies the pet's record into the presenter and the widgets. Each section is reset first and
     * then filled from the record's detail. Clicking the gender view runs onChkMale or
     * onChkFemale, which store the gender and revalidate.
     */
    private void selectPet(PetInfo p) {
        activity.presenter.setPetNo(p.getPetNo());
        if (p.getPetType().equals("D")) {
            activity.petKind = 0;
        } else {
            activity.petKind = 1;
        }
        String petNm = p.getPetNm();
        if (TextUtils.isEmpty(petNm)) {
            petNm = p.getPetTempNm();
        }

        textOnePet.setText(petNm);
        textSelectorPet.setText(petNm);
        if (!TextUtils.isEmpty(p.getPetBirth())) {
            textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", p.getPetBirth()));
            activity.presenter.setPetBirthday(p.getPetBirth());
        } else {
            textBirthday.setText("");
            activity.presenter.setPetBirthday("");
        }
        if (!TextUtils.isEmpty(p.getPetSex())) {
            if (p.getPetSex().equals("M")) {
                chkMale.callOnClick();
            } else {
                chkFemale.callOnClick();
            }
        } else {
            clearGenderSelection();
            activity.presenter.setPetGender("");
        }
        clearNeuterSelection();

        // Weight is cleared first so a pet without details shows an empty field. setText also
        // fires the weight watcher.
        activity.presenter.setWeight("");
        etWeight.setText(activity.presenter.getWeight());

        clearVaccineSelection();
        etVaccine.setText("");

        PetInfoDetail petInfoDetail = p.getPetDetail();

        if (petInfoDetail != null) {
            // Detail values may be null. restoreNeutYn treats null or empty as "nothing selected".
            activity.presenter.setNeutYn(petInfoDetail.getNeutYun());
            restoreNeutYn();

            activity.presenter.setWeight(petInfoDetail.getWeight());
            etWeight.setText(activity.presenter.getWeight());

            activity.presenter.setVaccYn(petInfoDetail.getVaccinYun());
            activity.presenter.setVaccListCode(petInfoDetail.getVaccinType());
            activity.presenter.setHistory(petInfoDetail.getMedicalHist());
        } else {
            activity.presenter.setNeutYn("");
            activity.presenter.setVaccYn("");
            activity.presenter.setVaccListCode("");
            activity.presenter.setHistory("");
        }
        // The name list is cleared so restoreVaccine rebuilds the names from the codes just
        // stored.
        activity.presenter.setVaccListName("");
        restoreVaccine();
        // Final recheck after all fields change, since birthday and gender may have been emptied.
        validateInput();
    }
}
