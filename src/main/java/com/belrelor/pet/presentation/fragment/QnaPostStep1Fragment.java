/*
 * Drives the first page of a question post: the user picks a category and one of their pets,
 * confirms birthday and sex, and may fill in neuter status, weight and vaccinations. Every choice
 * is written straight into the presenter held by the host activity, and the activity's petKind
 * field decides which vaccines the vaccine dialog offers. After the view is bound, requestPetList
 * loads the member's pets; the reply fills arrayMyPet and arrayMyPetName and sets up the pet
 * selector, and picking a pet through selectPet copies that pet's stored record into the presenter
 * and redraws the form from it. restoreAll runs the restore methods to rebuild the views from
 * presenter state and then writes sex and birthday back. The next button is enabled only while
 * category, pet, birthday and sex are all set.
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
import com.belrelor.pet.presentation.activity.QNAPostActivity;
import com.belrelor.pet.presentation.adapter.QnaPetSelectDialogAdapter;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.DecimalPointWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

/**
 * Besides the ButterKnife handlers, the fragment is itself the click listener for etVaccine and
 * for each vaccine item in the dialog; onClick flips the clicked view's selected state.
 */
public class QnaPostStep1Fragment extends Fragment implements View.OnClickListener {

    /**
     * Built from the builder on the first onVaccineList call and shown again on every later call.
     */
    private AlertDialog vaccineDialog;
    /**
     * Found in the dialog layout on the first onVaccineList call only, then kept. Each one is
     * appended to vaccineItems at that time, so vaccineItems lists them in order 1 to 8, which is
     * the order of the names and codes written on confirm.
     */
    private ListItemVaccineDialog vaccine1Item, vaccine2Item, vaccine3Item, vaccine4Item, vaccine5Item, vaccine6Item, vaccine7Item, vaccine8Item;
    /**
     * Divider views next to vaccines 2, 3, 5, 6 and 7; they are shown or hidden together with
     * those items according to petKind.
     */
    private View line2View, line3View, line5View, line6View, line7View;
    /**
     * Iterated by the select-all toggles, by confirm and by the preselection step. Each vaccine
     * item is added once, because it is added only while its field is still null.
     */
    private ArrayList<ListItemVaccineDialog> vaccineItems = new ArrayList<>();

    /**
     * Scrolled to the bottom after the optional section opens.
     */
    @BindView(R.id.scroll)
    public ScrollView scroll;
    /**
     * The four textCheck labels are warnings that validation and the date picker hide; nothing in
     * this class makes them visible.
     */
    @BindView(R.id.textCheckCategory)
    public TextView textCheckCategory;
    @BindView(R.id.textCheckPet)
    public TextView textCheckPet;
    @BindView(R.id.textCheckBirthday)
    public TextView textCheckBirthday;
    @BindView(R.id.textCheckSex)
    public TextView textCheckSex;
    /**
     * Each choice has an image view and a text view; the handlers select both and the clear
     * methods deselect both, so either one works as the tap target.
     */
    @BindView(R.id.imgMale)
    public View imgMale;
    @BindView(R.id.imgFemale)
    public View imgFemale;
    @BindView(R.id.imgNY)
    public View imgNY;
    @BindView(R.id.imgNN)
    public View imgNN;
    @BindView(R.id.imgNU)
    public View imgNU;
    @BindView(R.id.imgVaccY)
    public View imgVaccY;
    @BindView(R.id.imgVaccN)
    public View imgVaccN;
    @BindView(R.id.imgVaccU)
    public View imgVaccU;
    @BindView(R.id.loBody)
    public LinearLayout loBody;
    @BindView(R.id.loSpinnerPet)
    public RelativeLayout loSpinnerPet;
    @BindView(R.id.spinnerMyPet)
    public Spinner spinnerMyPet;
    @BindView(R.id.spinnerWeight)
    public Spinner spinnerWeight;
    @BindView(R.id.textBirthday)
    public TextView textBirthday;
    @BindView(R.id.arrowOptional)
    public View arrowOptional;
    @BindView(R.id.btnNext)
    public TextView btnNext;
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
    @BindView(R.id.btnVaccineSelect)
    public TextView btnVaccineSelect;
    @BindView(R.id.btnOptional)
    public RelativeLayout btnOptional;
    @BindView(R.id.etVaccine)
    public TextView etVaccine;
    @BindView(R.id.loOptional)
    public LinearLayout loOptional;
    @BindView(R.id.chkFemale)
    public TextView chkFemale;
    @BindView(R.id.chkMale)
    public TextView chkMale;
    @BindView(R.id.chkNeutY)
    public TextView chkNeutY;
    @BindView(R.id.chkNeutN)
    public TextView chkNeutN;
    @BindView(R.id.chkNeutUnknown)
    public TextView chkNeutUnknown;
    @BindView(R.id.chkVaccY)
    public TextView chkVaccY;
    @BindView(R.id.chkVaccN)
    public TextView chkVaccN;
    @BindView(R.id.chkVaccUnknown)
    public TextView chkVaccUnknown;
    @BindView(R.id.textOnePet)
    public TextView textOnePet;
    /**
     * Weight input. Two watchers are attached in initView, and every text change, including
     * setText calls from this class, is copied to the presenter.
     */
    @BindView(R.id.etWeight)
    public CommonEditTextWithDel etWeight;
    @BindView(R.id.loSelectorPet)
    public RelativeLayout loSelectorPet;
    @BindView(R.id.textSelectorPet)
    public TextView textSelectorPet;

    /**
     * Replaced by the list from the pet-info reply; its size decides how the pet selector and
     * restorePetInfo behave.
     */
    public ArrayList<PetInfo> arrayMyPet = new ArrayList<>();
    /**
     * Display names in the same order as arrayMyPet, with generated names for unnamed pets.
     * Cleared before each refill.
     */
    public ArrayList<String> arrayMyPetName = new ArrayList<>();


    /**
     * Host activity that owns the presenter and petKind. Set by getInstance, or taken from
     * getActivity in onCreateView when the fragment was made another way, such as the framework
     * recreating it with the no-argument constructor.
     */
    private QNAPostActivity activity;

    /**
     * Stores the activity directly on the instance rather than in arguments, so it lives only as
     * long as this object.
     */
    public static QnaPostStep1Fragment getInstance(QNAPostActivity activity) {
        QnaPostStep1Fragment qnaPostStep1Fragment = new QnaPostStep1Fragment();
        qnaPostStep1Fragment.activity = activity;
        return qnaPostStep1Fragment;
    }

    /**
     * Needs bound views, so it runs after ButterKnife.bind in onViewCreated. The
     * DecimalPointWatcher is added before the presenter watcher, so it sees each change first.
     */
    private void initView() {
        etVaccine.setOnClickListener(this);

        this.etWeight.addTextChangedListener(new DecimalPointWatcher(this.etWeight, this.activity));

        this.etWeight.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String weight = s.toString();
                // The null checks let the watcher fire before the activity or its presenter is
                // ready without throwing.
                if (QnaPostStep1Fragment.this.activity != null && QnaPostStep1Fragment.this.activity.presenter != null) {
                    // a trailing decimal point is not stored
                    if (weight.endsWith(".")) {
                        // Example: typing 12. stores 12 in the presenter while the field still
                        // shows 12. with its dot.
                        QnaPostStep1Fragment.this.activity.presenter.setWeight(weight.replaceAll("\\.", ""));
                    } else {
                        QnaPostStep1Fragment.this.activity.presenter.setWeight(weight);
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        this.etVaccine.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.etVaccine) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // While the finger is down the direct parent may not intercept, so
                    // etVaccine gets the drag. On release, interception is allowed again.
                    // Returning false lets the view's own touch handling run.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        default:
                            return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }


    /**
     * Runs the same four required checks as validateInput but hides only the birthday warning. The
     * date picker calls it after setting or clearing the birthday.
     */
    private boolean updateNextButton() {
        this.textCheckBirthday.setVisibility(View.GONE);

        boolean canEnable = true;

        if (TextUtils.isEmpty(this.activity.presenter.getCategorySelection())) {
            canEnable = false;
        }

        // A negative pet number means no pet has been picked yet.
        if (this.activity.presenter.getPetNo() < 0) {
            canEnable = false;
        }

        if (TextUtils.isEmpty(this.activity.presenter.getPetBirthday())) {
            canEnable = false;
        }

        if (TextUtils.isEmpty(this.activity.presenter.getPetGender())) {
            canEnable = false;
        }

        this.btnNext.setEnabled(canEnable);
        return canEnable;
    }

    /**
     * Recomputes whether the form can move on: category, a pet number of zero or more, a birthday
     * and a sex must all be present in the presenter. It reads only presenter values, so a view
     * change has to be saved to the presenter before this runs. It hides all four warnings and
     * sets the next button's enabled state.
     */
    private boolean validateInput() {
        this.textCheckBirthday.setVisibility(View.GONE);
        this.textCheckPet.setVisibility(View.GONE);
        this.textCheckCategory.setVisibility(View.GONE);
        this.textCheckSex.setVisibility(View.GONE);
        boolean pass = true;

        if (TextUtils.isEmpty(this.activity.presenter.getCategorySelection())) {
            pass = false;
        }

        if (this.activity.presenter.getPetNo() < 0) {
            pass = false;
        }

        if (TextUtils.isEmpty(this.activity.presenter.getPetBirthday())) {
            pass = false;
        }

        if (TextUtils.isEmpty(this.activity.presenter.getPetGender())) {
            pass = false;
        }

        this.btnNext.setEnabled(pass);
        return pass;
    }

    /**
     * A disabled view does not dispatch clicks, so this only runs while validation has enabled the
     * button. The isFinishing guard skips the step change when the activity is closing.
     */
    @OnClick(R.id.btnNext)
    public void onBntNext() {
        if (!this.getActivity().isFinishing()) {
            this.activity.showFrag2();
        }

    }

    /**
     * Returning false leaves the touch unconsumed, so the layout's own touch handling still runs;
     * the handler only closes the keyboard.
     */
    @OnTouch(R.id.loBody)
    public boolean onBodyTouch() {
        this.hideKeyboard();
        return false;
    }

    @OnClick({R.id.btnOptional})
    public void onBtnOptional() {
        this.hideKeyboard();
        // Toggles the optional section; closing also turns the arrow back to 0 degrees.
        if (this.loOptional.getVisibility() == View.VISIBLE) {
            this.hideOptionalSection();
        } else {
            this.loOptional.setVisibility(View.VISIBLE);
            this.arrowOptional.setRotation(180.0F);
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    QnaPostStep1Fragment.this.activity.runOnUiThread(new Runnable() {
                        public void run() {
                            QnaPostStep1Fragment.this.scroll.smoothScrollTo(0, 10000);
                        }
                    });
                }
            }, 100L);
        }

    }

    /**
     * Works like a radio group: all six are cleared, the tapped one is selected and raised above
     * its neighbours, and its tag string is stored as the category. restoreCategory maps the
     * stored codes CUS001 to CUS006 back onto these six buttons in order.
     */
    @OnClick({R.id.chkCategory1, R.id.chkCategory2, R.id.chkCategory3, R.id.chkCategory4, R.id.chkCategory5, R.id.chkCategory6})
    public void onCheckCategory(View view) {
        this.hideKeyboard();
        this.clearCategorySelection();
        view.setSelected(true);
        view.bringToFront();
        this.activity.presenter.setCategorySelection(view.getTag().toString());
        this.textCheckCategory.setVisibility(View.GONE);
        this.validateInput();
    }

    /**
     * Sex is stored as F or M, and clearGenderSelection first makes sure only one pair stays
     * selected. validateInput then rechecks the required fields, because sex is one of them.
     */
    @OnClick({R.id.chkFemale, R.id.imgFemale})
    public void onChkFemale() {
        this.hideKeyboard();
        this.clearGenderSelection();
        this.activity.presenter.setPetGender("F");
        this.imgFemale.setSelected(true);
        this.chkFemale.setSelected(true);
        this.textCheckSex.setVisibility(View.GONE);
        this.validateInput();
    }

    @OnClick({R.id.chkMale, R.id.imgMale})
    public void onChkMale() {
        this.hideKeyboard();
        this.clearGenderSelection();
        this.imgMale.setSelected(true);
        this.activity.presenter.setPetGender("M");
        this.chkMale.setSelected(true);
        this.textCheckSex.setVisibility(View.GONE);
        this.validateInput();
    }

    /**
     * Used by etVaccine and by each vaccine item. The preselection in onVaccineList relies on this
     * flip: items are first set unselected, so callOnClick turns a matching item on.
     */
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }

    /**
     * Inflates without a parent, so the returned view is not attached here. Sets petKind to 10 on
     * the host before any pet is loaded.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qna_post_step_1_fragment_2, (ViewGroup) null);
        // 10 is neither pet kind. Until a pet is chosen, none of vaccines 2, 3, 5, 6 or 7 is
        // shown or enabled in the dialog. requireNonNull throws if the fragment has no host
        // activity.
        Objects.requireNonNull((QNAPostActivity) this.getActivity()).petKind = 10;
        if (activity == null) {
            this.activity = (QNAPostActivity) this.getActivity();
        }

        return view;
    }

    /**
     * Neuter status is stored as Y, N or U. Unlike the sex handlers, these do not call
     * validateInput, since neuter status is not one of the required checks.
     */
    @OnClick({R.id.chkNeutY, R.id.imgNY})
    public void onNeutY() {
        this.hideKeyboard();
        this.clearNeuterSelection();
        this.chkNeutY.setSelected(true);
        this.imgNY.setSelected(true);
        this.activity.presenter.setNeutYn("Y");
    }

    @OnClick({R.id.imgNN, R.id.chkNeutN})
    public void onNeutN() {
        this.hideKeyboard();
        this.clearNeuterSelection();
        this.chkNeutN.setSelected(true);
        this.imgNN.setSelected(true);
        this.activity.presenter.setNeutYn("N");
    }

    @OnClick({R.id.imgNU, R.id.chkNeutUnknown})
    public void onNeutU() {
        this.hideKeyboard();
        this.clearNeuterSelection();
        this.chkNeutUnknown.setSelected(true);
        this.imgNU.setSelected(true);
        this.activity.presenter.setNeutYn("U");
    }

    @OnClick(R.id.textBirthday)
    public void onTextBirthday() {
        this.hideKeyboard();
        this.showBirthdayPicker();
    }

    /**
     * Only a yes answer enables the vaccine list button; clearVaccinationSelection disables it for
     * every other answer. The saved vaccine list is kept.
     */
    @OnClick({R.id.imgVaccY, R.id.chkVaccY})
    public void onVaccY() {
        this.hideKeyboard();
        this.clearVaccinationSelection();
        this.imgVaccY.setSelected(true);
        this.chkVaccY.setSelected(true);
        this.activity.presenter.setVaccYn("Y");
        this.btnVaccineSelect.setEnabled(true);
    }

    /**
     * A no answer also empties the saved vaccine codes and the shown list, so an earlier pick is
     * not kept alongside it.
     */
    @OnClick({R.id.imgVaccN, R.id.chkVaccN})
    public void onVaccN() {
        this.hideKeyboard();
        this.clearVaccinationSelection();
        this.imgVaccN.setSelected(true);
        this.chkVaccN.setSelected(true);
        this.activity.presenter.setVaccYn("N");
        this.activity.presenter.setVaccListCode("");
        this.etVaccine.setText("");
    }

    /**
     * Like the no answer, the unknown answer discards any picked vaccines.
     */
    @OnClick({R.id.imgVaccU, R.id.chkVaccUnknown})
    public void onVaccU() {
        this.hideKeyboard();
        this.clearVaccinationSelection();
        this.imgVaccU.setSelected(true);
        this.chkVaccUnknown.setSelected(true);
        this.activity.presenter.setVaccYn("U");
        this.activity.presenter.setVaccListCode("");
        this.etVaccine.setText("");
    }

    /**
     * Builds the vaccine checklist dialog. Items are looked up once and their visibility follows
     * petKind. Every item is reset to unselected, and those whose tag is in the presenter's code
     * list are selected again. Confirm writes the selected names and codes to the presenter and
     * the field; cancel closes without saving.
     */
    @OnClick(R.id.btnVaccineSelect)
    public void onVaccineList() {
        this.hideKeyboard();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
        View viewVaccine = LayoutInflater.from(this.activity).inflate(R.layout.qna_post_vaccine_list_dialog, (ViewGroup) null);
        final View chkAll = viewVaccine.findViewById(R.id.chkAll);
        final TextView textAll = viewVaccine.findViewById(R.id.textAll);
        // textAll is set to the opposite of chkAll's current state before chkAll flips, so both
        // end in the same state. Only enabled items follow; the disabled items for the other pet
        // kind stay as they are.
        chkAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                textAll.setSelected(!v.isSelected());
                v.setSelected(!v.isSelected());
                Iterator<ListItemVaccineDialog> iterator = QnaPostStep1Fragment.this.vaccineItems.iterator();

                while (iterator.hasNext()) {
                    ListItemVaccineDialog item = iterator.next();
                    if (item.isEnabled()) {
                        item.setSelected(v.isSelected());
                    }
                }

            }
        });
        // Mirror of the chkAll listener, so tapping the label acts like tapping the box.
        textAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                chkAll.setSelected(!v.isSelected());
                v.setSelected(!v.isSelected());
                Iterator<ListItemVaccineDialog> iterator = QnaPostStep1Fragment.this.vaccineItems.iterator();

                while (iterator.hasNext()) {
                    ListItemVaccineDialog item = iterator.next();
                    if (item.isEnabled()) {
                        item.setSelected(v.isSelected());
                    }
                }

            }
        });
        // Because of the null checks, only the first inflated layout is searched. On later calls
        // the stored items are reused and nothing is appended to vaccineItems again.
        if (this.vaccine1Item == null) {
            this.vaccine1Item = viewVaccine.findViewById(R.id.chkVacc1);
            this.vaccine1Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine1Item);
        }

        if (this.vaccine2Item == null) {
            this.vaccine2Item = viewVaccine.findViewById(R.id.chkVacc2);
            this.vaccine2Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine2Item);
        }

        if (this.vaccine3Item == null) {
            this.vaccine3Item = viewVaccine.findViewById(R.id.chkVacc3);
            this.vaccine3Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine3Item);
        }

        if (this.vaccine4Item == null) {
            this.vaccine4Item = viewVaccine.findViewById(R.id.chkVacc4);
            this.vaccine4Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine4Item);
        }

        if (this.vaccine5Item == null) {
            this.vaccine5Item = viewVaccine.findViewById(R.id.chkVacc5);
            this.vaccine5Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine5Item);
        }

        if (this.vaccine6Item == null) {
            this.vaccine6Item = viewVaccine.findViewById(R.id.chkVacc6);
            this.vaccine6Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine6Item);
        }

        if (this.vaccine7Item == null) {
            this.vaccine7Item = viewVaccine.findViewById(R.id.chkVacc7);
            this.vaccine7Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine7Item);
        }

        if (this.vaccine8Item == null) {
            this.vaccine8Item = viewVaccine.findViewById(R.id.chkVacc8);
            this.vaccine8Item.setOnClickListener(this);
            this.vaccineItems.add(this.vaccine8Item);
        }

        if (this.line2View == null) {
            this.line2View = viewVaccine.findViewById(R.id.line2);
        }

        if (this.line3View == null) {
            this.line3View = viewVaccine.findViewById(R.id.line3);
        }

        if (this.line5View == null) {
            this.line5View = viewVaccine.findViewById(R.id.line5);
        }

        if (this.line6View == null) {
            this.line6View = viewVaccine.findViewById(R.id.line6);
        }

        if (this.line7View == null) {
            this.line7View = viewVaccine.findViewById(R.id.line7);
        }

        // Only the vaccines for the pet kind are shown
        this.vaccine2Item.setEnabled(this.activity.petKind == QNAPostActivity.PET_KIND_DOG);
        this.vaccine3Item.setEnabled(this.activity.petKind == QNAPostActivity.PET_KIND_DOG);
        this.vaccine5Item.setEnabled(this.activity.petKind == QNAPostActivity.PET_KIND_DOG);
        this.vaccine6Item.setEnabled(this.activity.petKind == QNAPostActivity.PET_KIND_CAT);
        this.vaccine7Item.setEnabled(this.activity.petKind == QNAPostActivity.PET_KIND_CAT);
        this.vaccine2Item.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_DOG ? View.VISIBLE : View.GONE);
        this.vaccine3Item.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_DOG ? View.VISIBLE : View.GONE);
        this.vaccine5Item.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_DOG ? View.VISIBLE : View.GONE);
        this.vaccine6Item.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_CAT ? View.VISIBLE : View.GONE);
        this.vaccine7Item.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_CAT ? View.VISIBLE : View.GONE);
        this.line2View.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_DOG ? View.VISIBLE : View.GONE);
        this.line3View.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_DOG ? View.VISIBLE : View.GONE);
        this.line5View.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_DOG ? View.VISIBLE : View.GONE);
        this.line6View.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_CAT ? View.VISIBLE : View.GONE);
        this.line7View.setVisibility(this.activity.petKind == QNAPostActivity.PET_KIND_CAT ? View.VISIBLE : View.GONE);
        // Joins the selected items in vaccineItems order, names with a comma and space and codes
        // with a bare comma. Example: two selected items named A and B with tags a and b give A, B
        // and a,b once the trailing separators are cut. With nothing selected both strings are
        // empty, which clears the saved list.
        viewVaccine.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StringBuilder sbVaccine = new StringBuilder();
                StringBuilder sbCode = new StringBuilder();
                Iterator<ListItemVaccineDialog> iterator = QnaPostStep1Fragment.this.vaccineItems.iterator();

                while (iterator.hasNext()) {
                    ListItemVaccineDialog item = iterator.next();
                    if (item.isSelected()) {
                        sbVaccine.append(item.getName().toString() + ", ");
                        sbCode.append(item.getTag().toString() + ",");
                    }
                }

                // Two deletions remove the trailing comma and space; the length check keeps an
                // empty builder from throwing.
                if (sbVaccine.length() > 0) {
                    sbVaccine.deleteCharAt(sbVaccine.length() - 1);
                    sbVaccine.deleteCharAt(sbVaccine.length() - 1);
                }

                if (sbCode.length() > 0) {
                    sbCode.deleteCharAt(sbCode.length() - 1);
                }

                QnaPostStep1Fragment.this.etVaccine.setText(sbVaccine.toString());
                QnaPostStep1Fragment.this.activity.presenter.setVaccListName(sbVaccine.toString());
                QnaPostStep1Fragment.this.activity.presenter.setVaccListCode(sbCode.toString());
                // Vaccines are not among the required checks, so validateInput here only refreshes
                // the button state.
                QnaPostStep1Fragment.this.vaccineDialog.dismiss();
                QnaPostStep1Fragment.this.validateInput();
            }
        });
        viewVaccine.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QnaPostStep1Fragment.this.vaccineDialog.dismiss();
                QnaPostStep1Fragment.this.validateInput();
            }
        });
        // Every item is set unselected first, so the toggling onClick below turns each matched
        // item on. Example: saved codes VAC001,VAC004 split into two entries; after trim each one
        // matches the item with that tag and selects it. A code with no matching item is ignored.
        Iterator<ListItemVaccineDialog> itemIterator = this.vaccineItems.iterator();

        while (itemIterator.hasNext()) {
            ListItemVaccineDialog item = itemIterator.next();
            item.setSelected(false);
        }

        if (!TextUtils.isEmpty(this.activity.presenter.getVaccListCode())) {
            String[] vaccCode = this.activity.presenter.getVaccListCode().split(",");
            int codeCount = vaccCode.length;

            for (int i = 0; i < codeCount; ++i) {
                String vaccStr = vaccCode[i];
                Iterator<ListItemVaccineDialog> iterator = this.vaccineItems.iterator();

                while (iterator.hasNext()) {
                    ListItemVaccineDialog item = iterator.next();
                    if (vaccStr.trim().equals(item.getTag().toString())) {
                        item.callOnClick();
                    }
                }
            }
        }

        builder.setView(viewVaccine);
        // The dialog is created only when none exists yet; later calls show the existing dialog.
        if (this.vaccineDialog == null) {
            this.vaccineDialog = builder.create();
        }

        this.vaccineDialog.show();
    }

    /**
     * Binding has to come before initView and the keyboard listener, because both use the bound
     * views. The pet list request is sent last, once the views it fills are ready.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        this.initView();
        view.findViewById(R.id.et_dummy).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // When the keyboard closes, the weight cursor is hidden, the form is rechecked and the
        // weight field loses focus.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this.getActivity(), new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
            public void onVisibilityChanged(boolean isOpen) {
                QnaPostStep1Fragment.this.etWeight.setCursorVisible(isOpen);
                if (!isOpen) {
                    QnaPostStep1Fragment.this.validateInput();
                    QnaPostStep1Fragment.this.etWeight.clearFocus();
                }

            }
        });
        this.requestPetList();
    }

    /**
     * Order matters: category first, then the pet fields, then neuter, weight and vaccination from
     * the presenter, and last savePetInfo, which reads sex and birthday back out of the views into
     * the presenter.
     */
    public void restoreAll() {
        this.restoreCategory();
        this.restorePetInfo();
        this.restoreNeuter();
        this.restoreWeight();
        this.restoreVaccination();
        this.savePetInfo();
    }

    /**
     * Deselects all six category buttons so that the next selection is the only one.
     */
    private void clearCategorySelection() {
        this.chkCategory1.setSelected(false);
        this.chkCategory2.setSelected(false);
        this.chkCategory3.setSelected(false);
        this.chkCategory4.setSelected(false);
        this.chkCategory5.setSelected(false);
        this.chkCategory6.setSelected(false);
    }

    /**
     * Deselects both views of all three neuter answers.
     */
    private void clearNeuterSelection() {
        this.imgNN.setSelected(false);
        this.imgNU.setSelected(false);
        this.imgNY.setSelected(false);
        this.chkNeutY.setSelected(false);
        this.chkNeutN.setSelected(false);
        this.chkNeutUnknown.setSelected(false);
    }

    /**
     * Deselects both views of both sexes; it does not touch the presenter.
     */
    private void clearGenderSelection() {
        this.imgFemale.setSelected(false);
        this.chkFemale.setSelected(false);
        this.imgMale.setSelected(false);
        this.chkMale.setSelected(false);
    }

    /**
     * Also disables the vaccine list button; only onVaccY enables it again.
     */
    private void clearVaccinationSelection() {
        this.imgVaccY.setSelected(false);
        this.imgVaccN.setSelected(false);
        this.imgVaccU.setSelected(false);
        this.chkVaccY.setSelected(false);
        this.chkVaccN.setSelected(false);
        this.chkVaccUnknown.setSelected(false);
        this.btnVaccineSelect.setEnabled(false);
    }

    /**
     * Maps the stored code to a button index and replays a click on it. The click goes through
     * onCheckCategory, so the same code is stored again and the form revalidated. Any other code
     * leaves the index at -1 and selects nothing.
     */
    private void restoreCategory() {
        if (!TextUtils.isEmpty(this.activity.presenter.getCategorySelection())) {
            int categoryIdx = -1;
            switch (this.activity.presenter.getCategorySelection()) {
                case "CUS001":
                    categoryIdx = 0;
                    break;
                case "CUS002":
                    categoryIdx = 1;
                    break;
                case "CUS003":
                    categoryIdx = 2;
                    break;
                case "CUS004":
                    categoryIdx = 3;
                    break;
                case "CUS005":
                    categoryIdx = 4;
                    break;
                case "CUS006":
                    categoryIdx = 5;
                    break;
                default:
                    break;
            }

            switch (categoryIdx) {
                case 0:
                    this.chkCategory1.callOnClick();
                    break;
                case 1:
                    this.chkCategory2.callOnClick();
                    break;
                case 2:
                    this.chkCategory3.callOnClick();
                    break;
                case 3:
                    this.chkCategory4.callOnClick();
                    break;
                case 4:
                    this.chkCategory5.callOnClick();
                    break;
                case 5:
                    this.chkCategory6.callOnClick();
            }
        }

    }

    /**
     * Replays the matching handler, which selects the views and writes the same value back. Any
     * non-empty value other than Y or N is shown as unknown; an empty value just clears the
     * selection.
     */
    private void restoreNeuter() {
        if (!TextUtils.isEmpty(this.activity.presenter.getNeutYn())) {
            if (this.activity.presenter.getNeutYn().equals("Y")) {
                this.onNeutY();
            } else if (this.activity.presenter.getNeutYn().equals("N")) {
                this.onNeutN();
            } else {
                this.onNeutU();
            }
        } else {
            this.clearNeuterSelection();
        }

    }

    /**
     * With more than one pet, the pet whose number matches the presenter's is redrawn; with one
     * pet, the first entry is used. An empty list makes get(0) throw, and the catch logs it and
     * leaves the views as they were.
     */
    private void restorePetInfo() {

        if(arrayMyPet.size() > 1){
            try {
                for (PetInfo info : arrayMyPet) {

                    if (activity.presenter.getPetNo() == info.getPetNo()) {
                        // petKind follows the pet's type: D is a dog, anything else a cat.
                        activity.petKind = info.getPetType().equals("D") ? QNAPostActivity.PET_KIND_DOG : QNAPostActivity.PET_KIND_CAT;

                        String petNm = info.getPetNm();

                        if (TextUtils.isEmpty(petNm)) {
                            petNm = info.getPetTempNm();
                        }
                        this.textOnePet.setText(petNm);
                        this.textSelectorPet.setText(petNm);
                        // The pet's own birthday is shown first and then replaced by the
                        // presenter's, so a date the user already picked wins.
                        this.textBirthday.setText(TextUtils.isEmpty(info.getPetBirth()) ? "" : DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", info.getPetBirth()));
                        if (!TextUtils.isEmpty(this.activity.presenter.getPetBirthday())) {
                            this.textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", this.activity.presenter.getPetBirthday()));
                        }
                        // Sex also prefers the presenter's value over the pet record. The click
                        // replay stores it back into the presenter.
                        String petSex = TextUtils.isEmpty(this.activity.presenter.getPetGender()) ? info.getPetSex() : this.activity.presenter.getPetGender();

                        if (!TextUtils.isEmpty(petSex)) {
                            if (petSex.equals("M")) {
                                this.chkMale.callOnClick();
                            } else {
                                this.chkFemale.callOnClick();
                            }
                        } else {
                            this.clearGenderSelection();
                        }

                        // Optional fields are cleared and then refilled from the presenter only
                        // when the pet has a detail record. Without one they stay empty on screen
                        // while the presenter keeps its values.
                        this.clearNeuterSelection();
                        this.clearVaccinationSelection();
                        this.etVaccine.setText("");

                        PetInfoDetail detail = info.getPetDetail();
                        if (detail != null) {
                            this.restoreNeuter();
                            // setText fires the weight watcher, which writes the same weight back
                            // to the presenter.
                            this.etWeight.setText(this.activity.presenter.getWeight());
                            this.restoreVaccination();
                        }
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            try {
                PetInfo info = arrayMyPet.get(0);
                // D maps to 0 and any other type to 1, the same numbers that selectPet and
                // requestPetList write.
                activity.petKind = info.getPetType().equals("D") ? 0 : 1;

                String petNm = info.getPetNm();

                if (TextUtils.isEmpty(petNm)) {
                    petNm = info.getPetTempNm();
                }
                this.textOnePet.setText(petNm);
                this.textSelectorPet.setText(petNm);
                this.textBirthday.setText(TextUtils.isEmpty(info.getPetBirth()) ? "" : DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", info.getPetBirth()));

                // Unlike the many-pet branch, sex is set on the views directly, without writing
                // the presenter. A sex already held in the presenter then overrides the pet's.
                this.clearGenderSelection();

                if (!TextUtils.isEmpty(info.getPetSex())) {
                    if (info.getPetSex().equals("M")) {
                        this.imgMale.setSelected(true);
                        this.chkMale.setSelected(true);
                    } else {
                        this.imgFemale.setSelected(true);
                        this.chkFemale.setSelected(true);
                    }
                }

                if (!TextUtils.isEmpty(this.activity.presenter.getPetBirthday())) {
                    this.textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", this.activity.presenter.getPetBirthday()));
                }

                if (!TextUtils.isEmpty(this.activity.presenter.getPetGender())) {
                    this.clearGenderSelection();
                    if (this.activity.presenter.getPetGender().equals("M")) {
                        this.imgMale.setSelected(true);
                        this.chkMale.setSelected(true);
                    } else {
                        this.imgFemale.setSelected(true);
                        this.chkFemale.setSelected(true);
                    }
                }

                this.clearNeuterSelection();
                this.clearVaccinationSelection();
                this.etVaccine.setText("");

                PetInfoDetail detail = info.getPetDetail();
                if (detail != null) {
                    this.restoreNeuter();
                    this.etWeight.setText(this.activity.presenter.getWeight());
                    this.restoreVaccination();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Replays the handler for the saved answer, then redraws the vaccine list. onVaccN and onVaccU
     * empty the saved codes, so for those answers the list part below does nothing.
     */
    private void restoreVaccination() {
        if (!TextUtils.isEmpty(this.activity.presenter.getVaccYn())) {
            byte vaccIdx = -1;
            // 78, 85 and 89 are the String hash codes of N, U and Y, and equals confirms the
            // match. An unmatched value leaves vaccIdx at -1 and selects nothing.
            switch (this.activity.presenter.getVaccYn().hashCode()) {
                case 78:
                    if (this.activity.presenter.getVaccYn().equals("N")) {
                        vaccIdx = 1;
                    }
                    break;
                case 85:
                    if (this.activity.presenter.getVaccYn().equals("U")) {
                        vaccIdx = 2;
                    }
                    break;
                case 89:
                    if (this.activity.presenter.getVaccYn().equals("Y")) {
                        vaccIdx = 0;
                    }
            }

            switch (vaccIdx) {
                case 0:
                    this.onVaccY();
                    break;
                case 1:
                    this.onVaccN();
                    break;
                case 2:
                    this.onVaccU();
            }
        } else {
            this.clearVaccinationSelection();
        }

        // A saved name string is shown as it is and forces the yes answer. Without names, the
        // codes are turned back into display names from the fixed table below.
        if (!TextUtils.isEmpty(this.activity.presenter.getVaccListCode())) {
            if (!TextUtils.isEmpty(this.activity.presenter.getVaccListName())) {
                this.onVaccY();
                this.etVaccine.setText(this.activity.presenter.getVaccListName());
            } else {
                try {
                    String[] vaccArr = this.activity.presenter.getVaccListCode().split(",");
                    StringBuilder sbVacc = new StringBuilder();
                    StringBuilder sbVaccCode = new StringBuilder();

                    // Example: codes VAC001,VAC004 give two names joined by a comma and space. A
                    // code not in the table adds an empty name, but its separator still appears.
                    for (String vaccCode : vaccArr) {
                        String vaccNm = "";
                        switch (vaccCode) {
                            case "VAC001":
                                vaccNm = "종합 백신";
                                break;
                            case "VAC002":
                                vaccNm = "코로나 장염 예방접종";
                                break;
                            case "VAC003":
                                vaccNm = "켄넬코프 예방접종";
                                break;
                            case "VAC004":
                                vaccNm = "광견병 예방접종";
                                break;
                            case "VAC005":
                                vaccNm = "백혈병 예방접종";
                                break;
                            case "VAC006":
                                vaccNm = "복막염 예방접종";
                                break;
                            case "VAC007":
                                vaccNm = "심장사상충 예방";
                                break;
                            case "VAC009":
                                vaccNm = "인플루엔자 예방접종";
                                break;
                            default:
                                break;
                        }

                        sbVacc.append(vaccNm + ", ");
                        sbVaccCode.append(vaccCode + ",");
                    }

                    // A code list made only of commas splits into no entries and leaves the
                    // builders empty. deleteCharAt then throws, and these catches swallow that.
                    try {
                        sbVacc.deleteCharAt(sbVacc.length() - 1);
                        sbVacc.deleteCharAt(sbVacc.length() - 1);
                    } catch (Exception ignored) {
                    }

                    try {
                        sbVaccCode.deleteCharAt(sbVaccCode.length() - 1);
                    } catch (Exception ignored) {
                    }

                    this.etVaccine.setText(sbVacc.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * An empty saved weight leaves the field unchanged.
     */
    private void restoreWeight() {
        if (!TextUtils.isEmpty(this.activity.presenter.getWeight())) {
            this.etWeight.setText(this.activity.presenter.getWeight());
        }

    }

    /**
     * Stores M when the male option is selected and F otherwise, including when neither is
     * selected. The shown birthday is turned back from yyyy.MM.dd into the yyyyMMdd form the
     * presenter holds, or into an empty string when nothing is shown.
     */
    private void savePetInfo() {
        if (this.chkMale.isSelected()) {
            this.activity.presenter.setPetGender("M");

        } else {
            this.activity.presenter.setPetGender("F");
        }
        activity.presenter.setPetBirthday(TextUtils.isEmpty(textBirthday.getText().toString()) ? "" : DateUtil2.convert("yyyy.MM.dd", "yyyyMMdd", textBirthday.getText().toString()));

    }

    /**
     * The token is the window's, so the keyboard closes whichever field in that window has focus.
     */
    private void hideKeyboard() {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.etWeight.getWindowToken(), 0);
    }

    /**
     * Counterpart of the open branch in onBtnOptional: hides the section and resets the arrow.
     */
    private void hideOptionalSection() {
        this.loOptional.setVisibility(View.GONE);
        this.arrowOptional.setRotation(0.0F);
    }

    /**
     * Opens a date picker that starts at today and is capped at today, so no future birthday can
     * be picked.
     */
    private void showBirthdayPicker() {

        long now = System.currentTimeMillis();
        Date date = new Date(now);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final int sYear = cal.get(Calendar.YEAR);
        final int sMonth = cal.get(Calendar.MONTH);
        final int sDay = cal.get(Calendar.DAY_OF_MONTH);

        ContextThemeWrapper cw = CommonUtil.isBrokenSamsungDevice() ? new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog) : new ContextThemeWrapper(this.getActivity(), android.R.style.Theme_Holo_Light_Dialog);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(cw, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence month + 1. The view gets the dotted form
                // and the presenter gets the same date with no separators; for example, month
                // index 2 and day 5 become 03 and 05 in both.
                String date = String.format("%d.%02d.%02d", year, month + 1, dayOfMonth);
                QnaPostStep1Fragment.this.textBirthday.setText(date);
                date = String.format("%d%02d%02d", year, month + 1, dayOfMonth);
                QnaPostStep1Fragment.this.textCheckBirthday.setVisibility(View.GONE);
                QnaPostStep1Fragment.this.activity.presenter.setPetBirthday(date);
                QnaPostStep1Fragment.this.updateNextButton();
            }
        }, sYear, sMonth, sDay) {
            public void dismiss() {
                super.dismiss();
            }

            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
            }
        };

        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(now);


        // the neutral button clears the birthday
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "지우기", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                long now = System.currentTimeMillis();
                Date date = new Date(now);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int sYear = cal.get(Calendar.YEAR);
                int sMonth = cal.get(Calendar.MONTH);
                int sDay = cal.get(Calendar.DAY_OF_MONTH);
                // Moves the picker back to today before clearing the view and the presenter value.
                datePickerDialog.updateDate(sYear, sMonth, sDay);
                QnaPostStep1Fragment.this.textBirthday.setText("");
                QnaPostStep1Fragment.this.activity.presenter.setPetBirthday("");
                QnaPostStep1Fragment.this.updateNextButton();
            }
        });
        datePickerDialog.show();

    }

    /**
     * Shows the loading dialog, then asks for the member's pets. On a reply the list replaces
     * arrayMyPet, the names are rebuilt and the selector is set up, then the activity switches to
     * post mode and the loading dialog closes.
     */
    private void requestPetList() {

        if (this.activity != null) {
            this.activity.showLoadingDialog(null);
        }

        QnaDataSource source = new QnaDataSource();
        source.requestPetInfo(new ResultCallback<PetInfoResponse>() {
            public void onResult(PetInfoResponse response) {
                // A failed request (null) only closes the loading dialog.
                if (response == null) {
                    if (QnaPostStep1Fragment.this.activity != null) {
                        QnaPostStep1Fragment.this.activity.hideLoadingDialog();
                    }
                    return;
                }
                arrayMyPet = (ArrayList<PetInfo>) response.getData();
                arrayMyPetName.clear();
                int idx = 0;
                // A null data list skips the loop and the selector setup but still reaches
                // onPostMode.
                if (arrayMyPet != null) {
                    int dogIdx = 1;
                    int otherPetIdx = 1;
                    for (PetInfo item : arrayMyPet) {
                        // A pet marked as representative sets petKind; if several are marked, the
                        // last one in the list decides.
                        if (item.getPetRep().equals("Y")) {
                            activity.petKind = item.getPetType().equals("D") ? 0 : 1;
                        }

                        // unnamed pets get a numbered name based on the member's nickname
                        if (item.getPetNm() == null) {
                            // Dogs and other pets are numbered separately from 1 in list order;
                            // for example unnamed dog, unnamed cat, unnamed dog get 1, 1 and 2.
                            // The generated name is also kept as the item's temporary name, which
                            // the other methods show when the real name is empty.
                            String nickname = UserSession.getInstance().getUserInfo().getMemberInfo().getNickname();
                            if (item.getPetType().equals("D")) {
                                arrayMyPetName.add(nickname + "님의 반려견 " + dogIdx);
                                item.setPetTempNm(nickname + "님의 반려견 " + dogIdx);
                                ++dogIdx;
                            } else {
                                arrayMyPetName.add(nickname + "님의 반려묘 " + otherPetIdx);
                                item.setPetTempNm(nickname + "님의 반려묘 " + otherPetIdx);
                                ++otherPetIdx;
                            }
                        } else {
                            arrayMyPetName.add(item.getPetNm() + "");
                        }
                        // Remembers the list index of the pet already chosen in the presenter.
                        if (item.getPetNo() == activity.presenter.getPetNo()) {
                            activity.presenter.setPetSpinnerSelectIdx(idx);
                        }

                        ++idx;
                    }

                    QnaPostStep1Fragment.this.initPetSelector();

                }
                if (QnaPostStep1Fragment.this.activity != null) {
                    QnaPostStep1Fragment.this.activity.onPostMode();
                    QnaPostStep1Fragment.this.activity.hideLoadingDialog();
                }

            }
        });
    }

    /**
     * Both pet views start invisible. One pet is shown as plain text and selected at once; more
     * than one shows a selector that opens the pick dialog; an empty list leaves both hidden.
     */
    public void initPetSelector() {
        this.textOnePet.setVisibility(View.INVISIBLE);
        this.loSelectorPet.setVisibility(View.INVISIBLE);
        if (this.arrayMyPet.size() == 1) {
            this.textOnePet.setVisibility(View.VISIBLE);
            PetInfo petInfo = this.arrayMyPet.get(0);
            this.selectPet(petInfo);
        } else if (this.arrayMyPet.size() > 1) {
            this.loSelectorPet.setVisibility(View.VISIBLE);
            this.loSelectorPet.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    QnaPostStep1Fragment.this.showPetSelectDialog();
                }
            });

        }

    }

    /**
     * Adds one cell per pet, each carrying its list index. A tap selects the pet, stores its index
     * and closes the dialog 100 ms later.
     */
    private void showPetSelectDialog() {
        final AlertDialog dialog = (new android.app.AlertDialog.Builder(this.activity)).create();
        View viewSelectPet = LayoutInflater.from(this.activity).inflate(R.layout.qna_pet_select_dialog, (ViewGroup) null);
        SimpleRecyclerView recyclerView = viewSelectPet.findViewById(R.id.recyclerView);

        for (int i = 0; i < this.arrayMyPet.size(); ++i) {
            final QnaPetSelectDialogAdapter adapter = new QnaPetSelectDialogAdapter(this.arrayMyPet.get(i), i);
            adapter.setOnItemClickListener(new QnaPetSelectDialogAdapter.PetClickListener() {
                public void onClick(PetInfo item) {
                    QnaPostStep1Fragment.this.selectPet(item);
                    QnaPostStep1Fragment.this.activity.presenter.setPetSpinnerSelectIdx(adapter.idx);
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 100L);
                }
            });
            recyclerView.addCell(adapter);
        }

        dialog.setView(viewSelectPet);
        dialog.show();
    }

    /**
     * Makes the given pet the current one: writes its number, kind, birthday and sex, then resets
     * the optional fields and refills them from the pet's detail record if it has one. Anything
     * entered for the previous pet is dropped.
     */
    private void selectPet(PetInfo item) {
        this.activity.presenter.setPetNo(item.getPetNo());
        if (item.getPetType().equals("D")) {
            activity.petKind = 0;
        } else {
            activity.petKind = 1;
        }

        String petNm = item.getPetNm();

        if (TextUtils.isEmpty(petNm)) {
            petNm = item.getPetTempNm();
        }

        this.textOnePet.setText(petNm);
        this.textSelectorPet.setText(petNm);
        // The birthday is stored in the pet's own form and converted from yyyyMMdd for display.
        if (!TextUtils.isEmpty(item.getPetBirth())) {
            this.textBirthday.setText(DateUtil2.convert("yyyyMMdd", "yyyy.MM.dd", item.getPetBirth()));
            this.activity.presenter.setPetBirthday(item.getPetBirth());
        } else {
            this.textBirthday.setText("");
            this.activity.presenter.setPetBirthday("");
        }

        if (!TextUtils.isEmpty(item.getPetSex())) {
            if (item.getPetSex().equals("M")) {
                // The click replay goes through onChkMale or onChkFemale, which also store the
                // sex.
                this.chkMale.callOnClick();
            } else {
                this.chkFemale.callOnClick();
            }
        } else {
            this.clearGenderSelection();
            this.activity.presenter.setPetGender("");
        }

        this.clearNeuterSelection();
        // The weight is emptied in the presenter first, and setText then clears the field; the
        // field watcher writes the same empty value back.
        this.activity.presenter.setWeight("");
        this.etWeight.setText(this.activity.presenter.getWeight());
        this.clearVaccinationSelection();
        this.etVaccine.setText("");

        PetInfoDetail detail = item.getPetDetail();

        if (detail != null) {
            // Neuter is stored before restoreNeuter reads it. Weight is stored first and shown
            // second, so the watcher writes back the same value.
            this.activity.presenter.setNeutYn(detail.getNeutYun());
            this.restoreNeuter();
            this.activity.presenter.setWeight(detail.getWeight());
            this.etWeight.setText(this.activity.presenter.getWeight());
            this.activity.presenter.setVaccYn(detail.getVaccinYun());
            this.activity.presenter.setVaccListCode(detail.getVaccinType());
            this.activity.presenter.setHistory(detail.getMedicalHist());
        } else {
            // No detail record: the optional answers and the history are emptied.
            this.activity.presenter.setNeutYn("");
            this.activity.presenter.setVaccYn("");
            this.activity.presenter.setVaccListCode("");
            this.activity.presenter.setHistory("");
        }

        // Emptying the names makes restoreVaccination rebuild the display text from the codes just
        // stored.
        this.activity.presenter.setVaccListName("");
        this.restoreVaccination();
        this.validateInput();

    }
}
