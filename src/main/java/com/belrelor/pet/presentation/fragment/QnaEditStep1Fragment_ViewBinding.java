/*
 * Connects a QnaEditStep1Fragment to the views of its inflated layout: the constructor looks up
 * each required view under source, stores it in the matching fragment field, and for interactive
 * views installs a touch or click listener that forwards to a fragment handler method. Several
 * views share one handler, such as a picture and a text for each sex, neutering and vaccination
 * choice, so tapping either calls the same method. unbind reverses everything once, nulling the
 * fragment's fields and detaching every listener so no late event reaches the fragment.
 */
package com.belrelor.pet.presentation.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;

/**
 * Holds the fragment and the listener-bearing views between construction and unbind; it is
 * single-use, since unbind cannot be repeated.
 */
public class QnaEditStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private QnaEditStep1Fragment target;

  /**
   * These private view fields keep only views that received a listener, so unbind can detach
   * listeners after the fragment's own fields have been cleared.
   */
  private View viewLoBody;

  private View viewChkCategory1;

  private View viewChkCategory2;

  private View viewChkCategory3;

  private View viewChkCategory4;

  private View viewChkCategory5;

  private View viewChkCategory6;

  private View viewImgMale;

  private View viewChkMale;

  private View viewImgFemale;

  private View viewChkFemale;

  private View viewTextBirthday;

  private View viewImgNY;

  private View viewImgNN;

  private View viewImgNU;

  private View viewChkNeutY;

  private View viewChkNeutN;

  private View viewChkNeutUnknown;

  private View viewImgVaccY;

  private View viewImgVaccN;

  private View viewImgVaccU;

  private View viewChkVaccY;

  private View viewChkVaccN;

  private View viewChkVaccUnknown;

  private View viewBtnVaccineSelect;

  private View viewBtnNext;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the Butter Knife
   * Utils helpers throw, with the quoted description naming the field and handler, so the layout
   * must contain all these ids.
   */
  @SuppressLint("ClickableViewAccessibility")
  public QnaEditStep1Fragment_ViewBinding(final QnaEditStep1Fragment target, View source) {
    this.target = target;

    // Reused scratch variable: each listener-bearing view is found here once, then both cast into
    // the fragment field and saved in a private field.
    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.loBody, "field 'loBody' and method 'onBodyTouch'");
    target.loBody = Utils.castView(view, R.id.loBody, "field 'loBody'", LinearLayout.class);
    viewLoBody = view;
    // The touch listener returns whatever onBodyTouch returns, so the fragment decides whether the
    // touch on the body is consumed or passed on.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onBodyTouch();
      }
    });
    // The six category views all call onCheckCategory with the clicked view, so the handler must
    // tell the categories apart through that argument.
    view = Utils.findRequiredView(source, R.id.chkCategory1, "field 'chkCategory1' and method 'onCheckCategory'");
    target.chkCategory1 = Utils.castView(view, R.id.chkCategory1, "field 'chkCategory1'", TextView.class);
    viewChkCategory1 = view;
    // DebouncingOnClickListener from Butter Knife ignores rapid repeat clicks, so a quick double
    // tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkCategory2, "field 'chkCategory2' and method 'onCheckCategory'");
    target.chkCategory2 = Utils.castView(view, R.id.chkCategory2, "field 'chkCategory2'", TextView.class);
    viewChkCategory2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkCategory3, "field 'chkCategory3' and method 'onCheckCategory'");
    target.chkCategory3 = Utils.castView(view, R.id.chkCategory3, "field 'chkCategory3'", TextView.class);
    viewChkCategory3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkCategory4, "field 'chkCategory4' and method 'onCheckCategory'");
    target.chkCategory4 = Utils.castView(view, R.id.chkCategory4, "field 'chkCategory4'", TextView.class);
    viewChkCategory4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkCategory5, "field 'chkCategory5' and method 'onCheckCategory'");
    target.chkCategory5 = Utils.castView(view, R.id.chkCategory5, "field 'chkCategory5'", TextView.class);
    viewChkCategory5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCategory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkCategory6, "field 'chkCategory6' and method 'onCheckCategory'");
    target.chkCategory6 = Utils.castView(view, R.id.chkCategory6, "field 'chkCategory6'", TextView.class);
    viewChkCategory6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckCategory(v);
      }
    });
    // Views without a handler are only stored in the fragment; they get no private field because
    // unbind has nothing to detach from them.
    target.textCheckCategory = Utils.findRequiredViewAsType(source, R.id.textCheckCategory, "field 'textCheckCategory'", TextView.class);
    target.textOnePet = Utils.findRequiredViewAsType(source, R.id.textOnePet, "field 'textOnePet'", TextView.class);
    target.loSpinnerPet = Utils.findRequiredViewAsType(source, R.id.loSpinnerPet, "field 'loSpinnerPet'", RelativeLayout.class);
    target.spinnerMyPet = Utils.findRequiredViewAsType(source, R.id.spinnerMyPet, "field 'spinnerMyPet'", Spinner.class);
    target.loSelectorPet = Utils.findRequiredViewAsType(source, R.id.loSelectorPet, "field 'loSelectorPet'", RelativeLayout.class);
    target.textSelectorPet = Utils.findRequiredViewAsType(source, R.id.textSelectorPet, "field 'textSelectorPet'", TextView.class);
    target.textCheckPet = Utils.findRequiredViewAsType(source, R.id.textCheckPet, "field 'textCheckPet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgMale, "field 'imgMale' and method 'onChkMale'");
    // imgMale and the other picture views are stored as plain View without a cast, so the fragment
    // field must be typed View or a supertype of it.
    target.imgMale = view;
    viewImgMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChkMale();
      }
    });
    // chkMale and imgMale both call onChkMale, so the male choice reacts the same whether the
    // picture or the text is tapped; the female pair works likewise.
    view = Utils.findRequiredView(source, R.id.chkMale, "field 'chkMale' and method 'onChkMale'");
    target.chkMale = Utils.castView(view, R.id.chkMale, "field 'chkMale'", TextView.class);
    viewChkMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChkMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFemale, "field 'imgFemale' and method 'onChkFemale'");
    target.imgFemale = view;
    viewImgFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChkFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkFemale, "field 'chkFemale' and method 'onChkFemale'");
    target.chkFemale = Utils.castView(view, R.id.chkFemale, "field 'chkFemale'", TextView.class);
    viewChkFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChkFemale();
      }
    });
    target.textCheckSex = Utils.findRequiredViewAsType(source, R.id.textCheckSex, "field 'textCheckSex'", TextView.class);
    // Tapping the birthday text calls onTextBirthday; textCheckBirthday below is stored without a
    // listener.
    view = Utils.findRequiredView(source, R.id.textBirthday, "field 'textBirthday' and method 'onTextBirthday'");
    target.textBirthday = Utils.castView(view, R.id.textBirthday, "field 'textBirthday'", TextView.class);
    viewTextBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextBirthday();
      }
    });
    target.textCheckBirthday = Utils.findRequiredViewAsType(source, R.id.textCheckBirthday, "field 'textCheckBirthday'", TextView.class);
    // arrowOptional, btnOptional and loOptional are stored with no listener attached here, so any
    // toggling of the optional section must be wired by the fragment itself.
    target.arrowOptional = Utils.findRequiredView(source, R.id.arrowOptional, "field 'arrowOptional'");
    target.btnOptional = Utils.findRequiredViewAsType(source, R.id.btnOptional, "field 'btnOptional'", RelativeLayout.class);
    target.loOptional = Utils.findRequiredViewAsType(source, R.id.loOptional, "field 'loOptional'", LinearLayout.class);
    // Three pictures and three texts map to three neutering handlers: imgNY and chkNeutY call
    // onNeutY, imgNN and chkNeutN call onNeutN, imgNU and chkNeutUnknown call onNeutU.
    view = Utils.findRequiredView(source, R.id.imgNY, "field 'imgNY' and method 'onNeutY'");
    target.imgNY = view;
    viewImgNY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeutY();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNN, "field 'imgNN' and method 'onNeutN'");
    target.imgNN = view;
    viewImgNN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeutN();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNU, "field 'imgNU' and method 'onNeutU'");
    target.imgNU = view;
    viewImgNU = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeutU();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkNeutY, "field 'chkNeutY' and method 'onNeutY'");
    target.chkNeutY = Utils.castView(view, R.id.chkNeutY, "field 'chkNeutY'", TextView.class);
    viewChkNeutY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeutY();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkNeutN, "field 'chkNeutN' and method 'onNeutN'");
    target.chkNeutN = Utils.castView(view, R.id.chkNeutN, "field 'chkNeutN'", TextView.class);
    viewChkNeutN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeutN();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkNeutUnknown, "field 'chkNeutUnknown' and method 'onNeutU'");
    target.chkNeutUnknown = Utils.castView(view, R.id.chkNeutUnknown, "field 'chkNeutUnknown'", TextView.class);
    viewChkNeutUnknown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNeutU();
      }
    });
    // The weight input and its unit spinner are stored only; reading their values is left to the
    // fragment.
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", CommonEditTextWithDel.class);
    target.spinnerWeight = Utils.findRequiredViewAsType(source, R.id.spinnerWeight, "field 'spinnerWeight'", Spinner.class);
    // Vaccination uses the same six-view pattern as neutering: imgVaccY and chkVaccY call onVaccY,
    // the N pair calls onVaccN, and imgVaccU with chkVaccUnknown calls onVaccU.
    view = Utils.findRequiredView(source, R.id.imgVaccY, "field 'imgVaccY' and method 'onVaccY'");
    target.imgVaccY = view;
    viewImgVaccY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccY();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgVaccN, "field 'imgVaccN' and method 'onVaccN'");
    target.imgVaccN = view;
    viewImgVaccN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccN();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgVaccU, "field 'imgVaccU' and method 'onVaccU'");
    target.imgVaccU = view;
    viewImgVaccU = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccU();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkVaccY, "field 'chkVaccY' and method 'onVaccY'");
    target.chkVaccY = Utils.castView(view, R.id.chkVaccY, "field 'chkVaccY'", TextView.class);
    viewChkVaccY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccY();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkVaccN, "field 'chkVaccN' and method 'onVaccN'");
    target.chkVaccN = Utils.castView(view, R.id.chkVaccN, "field 'chkVaccN'", TextView.class);
    viewChkVaccN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccN();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkVaccUnknown, "field 'chkVaccUnknown' and method 'onVaccU'");
    target.chkVaccUnknown = Utils.castView(view, R.id.chkVaccUnknown, "field 'chkVaccUnknown'", TextView.class);
    viewChkVaccUnknown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccU();
      }
    });
    target.etVaccine = Utils.findRequiredViewAsType(source, R.id.etVaccine, "field 'etVaccine'", TextView.class);
    // btnVaccineSelect calls onVaccineList, while etVaccine above is stored without a listener.
    view = Utils.findRequiredView(source, R.id.btnVaccineSelect, "field 'btnVaccineSelect' and method 'onVaccineList'");
    target.btnVaccineSelect = Utils.castView(view, R.id.btnVaccineSelect, "field 'btnVaccineSelect'", TextView.class);
    viewBtnVaccineSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVaccineList();
      }
    });
    // The handler name onBntNext is spelled this way in the fragment and must match it exactly.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onBntNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBntNext();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the field can be nulled before clearing, which makes a
    // second unbind call fail with the exception below.
    QnaEditStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field in the fragment drops its references to the layout's views; the
    // fragment must not touch these fields after unbind.
    target.scroll = null;
    target.loBody = null;
    target.chkCategory1 = null;
    target.chkCategory2 = null;
    target.chkCategory3 = null;
    target.chkCategory4 = null;
    target.chkCategory5 = null;
    target.chkCategory6 = null;
    target.textCheckCategory = null;
    target.textOnePet = null;
    target.loSpinnerPet = null;
    target.spinnerMyPet = null;
    target.loSelectorPet = null;
    target.textSelectorPet = null;
    target.textCheckPet = null;
    target.imgMale = null;
    target.chkMale = null;
    target.imgFemale = null;
    target.chkFemale = null;
    target.textCheckSex = null;
    target.textBirthday = null;
    target.textCheckBirthday = null;
    target.arrowOptional = null;
    target.btnOptional = null;
    target.loOptional = null;
    target.imgNY = null;
    target.imgNN = null;
    target.imgNU = null;
    target.chkNeutY = null;
    target.chkNeutN = null;
    target.chkNeutUnknown = null;
    target.etWeight = null;
    target.spinnerWeight = null;
    target.imgVaccY = null;
    target.imgVaccN = null;
    target.imgVaccU = null;
    target.chkVaccY = null;
    target.chkVaccN = null;
    target.chkVaccUnknown = null;
    target.etVaccine = null;
    target.btnVaccineSelect = null;
    target.btnNext = null;

    // Listeners hold the fragment captured at construction, so removing them from each saved view
    // stops any later touch or click from calling into it; the saved view references are then
    // dropped as well.
    viewLoBody.setOnTouchListener(null);
    viewLoBody = null;
    viewChkCategory1.setOnClickListener(null);
    viewChkCategory1 = null;
    viewChkCategory2.setOnClickListener(null);
    viewChkCategory2 = null;
    viewChkCategory3.setOnClickListener(null);
    viewChkCategory3 = null;
    viewChkCategory4.setOnClickListener(null);
    viewChkCategory4 = null;
    viewChkCategory5.setOnClickListener(null);
    viewChkCategory5 = null;
    viewChkCategory6.setOnClickListener(null);
    viewChkCategory6 = null;
    viewImgMale.setOnClickListener(null);
    viewImgMale = null;
    viewChkMale.setOnClickListener(null);
    viewChkMale = null;
    viewImgFemale.setOnClickListener(null);
    viewImgFemale = null;
    viewChkFemale.setOnClickListener(null);
    viewChkFemale = null;
    viewTextBirthday.setOnClickListener(null);
    viewTextBirthday = null;
    viewImgNY.setOnClickListener(null);
    viewImgNY = null;
    viewImgNN.setOnClickListener(null);
    viewImgNN = null;
    viewImgNU.setOnClickListener(null);
    viewImgNU = null;
    viewChkNeutY.setOnClickListener(null);
    viewChkNeutY = null;
    viewChkNeutN.setOnClickListener(null);
    viewChkNeutN = null;
    viewChkNeutUnknown.setOnClickListener(null);
    viewChkNeutUnknown = null;
    viewImgVaccY.setOnClickListener(null);
    viewImgVaccY = null;
    viewImgVaccN.setOnClickListener(null);
    viewImgVaccN = null;
    viewImgVaccU.setOnClickListener(null);
    viewImgVaccU = null;
    viewChkVaccY.setOnClickListener(null);
    viewChkVaccY = null;
    viewChkVaccN.setOnClickListener(null);
    viewChkVaccN = null;
    viewChkVaccUnknown.setOnClickListener(null);
    viewChkVaccUnknown = null;
    viewBtnVaccineSelect.setOnClickListener(null);
    viewBtnVaccineSelect = null;
    // The next button is the last of the 27 listener-bearing views; each view given a listener in
    // the constructor needs a matching pair of lines here.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
