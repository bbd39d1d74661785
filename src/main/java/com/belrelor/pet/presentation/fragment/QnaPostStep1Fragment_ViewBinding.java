/*
 * Connects the views of a layout to the fields of a QnaPostStep1Fragment and sends touches and
 * clicks to the fragment's handler methods, then undoes this. The constructor looks up each view
 * by id under the given root and casts it where needed. It stores the view on the fragment and,
 * for views that take input, keeps a private reference and attaches a listener that calls one
 * fragment method. Several views share a handler: the image and label for each sex, neutering and
 * vaccination choice call the same method, and all six category labels go to onCheckCategory.
 * unbind must be called exactly once after construction; it clears the fragment fields, detaches
 * every listener through the private references, and throws if called again.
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
 * Holds the fragment being bound plus one reference for each view that received a listener. unbind
 * needs those references because it nulls the fragment's fields before it detaches the listeners.
 */
public class QnaPostStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private QnaPostStep1Fragment fragment;

  /**
   * Kept only so unbind can remove the touch listener. Each of the View fields below plays the
   * same role for a click listener.
   */
  private View loBodyView;

  private View chkCategory1View;

  private View chkCategory2View;

  private View chkCategory3View;

  private View chkCategory4View;

  private View chkCategory5View;

  private View chkCategory6View;

  private View imgMaleView;

  private View chkMaleView;

  private View imgFemaleView;

  private View chkFemaleView;

  private View textBirthdayView;

  private View btnOptionalView;

  private View imgNYView;

  private View imgNNView;

  private View imgNUView;

  private View chkNeutYView;

  private View chkNeutNView;

  private View chkNeutUnknownView;

  private View imgVaccYView;

  private View imgVaccNView;

  private View imgVaccUView;

  private View chkVaccYView;

  private View chkVaccNView;

  private View chkVaccUnknownView;

  private View btnVaccineSelectView;

  private View btnNextView;

  /**
   * The touch listener on loBody does not override performClick, and this annotation silences the
   * lint accessibility warning about that.
   */
  @SuppressLint("ClickableViewAccessibility")
  public QnaPostStep1Fragment_ViewBinding(final QnaPostStep1Fragment fragment, View source) {
    this.fragment = fragment;

    fragment.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The description names both the field and the handler, so an error message shows everything
    // that depends on this id. The plain View is looked up first so it can be kept for listener
    // removal, and it is then cast to LinearLayout for the fragment field.
    View view = Utils.findRequiredView(source, R.id.loBody, "field 'loBody' and method 'onBodyTouch'");
    fragment.loBody = Utils.castView(view, R.id.loBody, "field 'loBody'", LinearLayout.class);
    loBodyView = view;
    // Every touch event on the body layout is sent to onBodyTouch, and the boolean it returns
    // becomes the listener result. True consumes the event, and false lets the layout handle it
    // normally.
    view.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            return fragment.onBodyTouch();
          }
        });

    // The six category labels share one handler and pass the clicked view, so onCheckCategory has
    // to tell them apart by the view it receives. DebouncingOnClickListener, here and below, drops
    // a click that arrives while an earlier debounced click is still being handled.
    view = Utils.findRequiredView(source, R.id.chkCategory1, "field 'chkCategory1' and method 'onCheckCategory'");
    fragment.chkCategory1 = Utils.castView(view, R.id.chkCategory1, "field 'chkCategory1'", TextView.class);
    chkCategory1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onCheckCategory(v);
          }
        });

    view = Utils.findRequiredView(source, R.id.chkCategory2, "field 'chkCategory2' and method 'onCheckCategory'");
    fragment.chkCategory2 = Utils.castView(view, R.id.chkCategory2, "field 'chkCategory2'", TextView.class);
    chkCategory2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onCheckCategory(v);
          }
        });

    view = Utils.findRequiredView(source, R.id.chkCategory3, "field 'chkCategory3' and method 'onCheckCategory'");
    fragment.chkCategory3 = Utils.castView(view, R.id.chkCategory3, "field 'chkCategory3'", TextView.class);
    chkCategory3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onCheckCategory(v);
          }
        });

    view = Utils.findRequiredView(source, R.id.chkCategory4, "field 'chkCategory4' and method 'onCheckCategory'");
    fragment.chkCategory4 = Utils.castView(view, R.id.chkCategory4, "field 'chkCategory4'", TextView.class);
    chkCategory4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onCheckCategory(v);
          }
        });

    view = Utils.findRequiredView(source, R.id.chkCategory5, "field 'chkCategory5' and method 'onCheckCategory'");
    fragment.chkCategory5 = Utils.castView(view, R.id.chkCategory5, "field 'chkCategory5'", TextView.class);
    chkCategory5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onCheckCategory(v);
          }
        });

    view = Utils.findRequiredView(source, R.id.chkCategory6, "field 'chkCategory6' and method 'onCheckCategory'");
    fragment.chkCategory6 = Utils.castView(view, R.id.chkCategory6, "field 'chkCategory6'", TextView.class);
    chkCategory6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onCheckCategory(v);
          }
        });

    // These views are only read or updated by the fragment and get no listeners, so no private
    // reference is kept for them.
    fragment.textCheckCategory = Utils.findRequiredViewAsType(source, R.id.textCheckCategory, "field 'textCheckCategory'", TextView.class);
    fragment.textOnePet = Utils.findRequiredViewAsType(source, R.id.textOnePet, "field 'textOnePet'", TextView.class);
    fragment.loSelectorPet = Utils.findRequiredViewAsType(source, R.id.loSelectorPet, "field 'loSelectorPet'", RelativeLayout.class);
    fragment.textSelectorPet = Utils.findRequiredViewAsType(source, R.id.textSelectorPet, "field 'textSelectorPet'", TextView.class);
    fragment.loSpinnerPet = Utils.findRequiredViewAsType(source, R.id.loSpinnerPet, "field 'loSpinnerPet'", RelativeLayout.class);
    fragment.spinnerMyPet = Utils.findRequiredViewAsType(source, R.id.spinnerMyPet, "field 'spinnerMyPet'", Spinner.class);
    fragment.textCheckPet = Utils.findRequiredViewAsType(source, R.id.textCheckPet, "field 'textCheckPet'", TextView.class);
    // The image is stored as a plain View with no cast, so any view type with this id is accepted.
    // Both it and chkMale below call onChkMale, which makes the icon and the label act as one tap
    // target.
    view = Utils.findRequiredView(source, R.id.imgMale, "field 'imgMale' and method 'onChkMale'");
    fragment.imgMale = view;
    imgMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onChkMale();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkMale, "field 'chkMale' and method 'onChkMale'");
    fragment.chkMale = Utils.castView(view, R.id.chkMale, "field 'chkMale'", TextView.class);
    chkMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onChkMale();
          }
        });

    // Same pairing as for male: imgFemale and chkFemale both call onChkFemale.
    view = Utils.findRequiredView(source, R.id.imgFemale, "field 'imgFemale' and method 'onChkFemale'");
    fragment.imgFemale = view;
    imgFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onChkFemale();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkFemale, "field 'chkFemale' and method 'onChkFemale'");
    fragment.chkFemale = Utils.castView(view, R.id.chkFemale, "field 'chkFemale'", TextView.class);
    chkFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onChkFemale();
          }
        });

    fragment.textCheckSex = Utils.findRequiredViewAsType(source, R.id.textCheckSex, "field 'textCheckSex'", TextView.class);
    // The birthday text is clickable, and a tap calls onTextBirthday with no arguments.
    view = Utils.findRequiredView(source, R.id.textBirthday, "field 'textBirthday' and method 'onTextBirthday'");
    fragment.textBirthday = Utils.castView(view, R.id.textBirthday, "field 'textBirthday'", TextView.class);
    textBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onTextBirthday();
          }
        });

    fragment.textCheckBirthday = Utils.findRequiredViewAsType(source, R.id.textCheckBirthday, "field 'textCheckBirthday'", TextView.class);
    // arrowOptional is bound as a plain View and has no listener. Taps on the optional section
    // reach the fragment only through btnOptional below.
    fragment.arrowOptional = Utils.findRequiredView(source, R.id.arrowOptional, "field 'arrowOptional'");
    // btnOptional calls onBtnOptional. The fragment also gets arrowOptional and loOptional, the
    // section bound next.
    view = Utils.findRequiredView(source, R.id.btnOptional, "field 'btnOptional' and method 'onBtnOptional'");
    fragment.btnOptional = Utils.castView(view, R.id.btnOptional, "field 'btnOptional'", RelativeLayout.class);
    btnOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onBtnOptional();
          }
        });

    fragment.loOptional = Utils.findRequiredViewAsType(source, R.id.loOptional, "field 'loOptional'", LinearLayout.class);
    // The three neutering images map to onNeutY, onNeutN and onNeutU. The chkNeut labels below
    // reuse these same three handlers, giving six views and three methods.
    view = Utils.findRequiredView(source, R.id.imgNY, "field 'imgNY' and method 'onNeutY'");
    fragment.imgNY = view;
    imgNYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onNeutY();
          }
        });

    view = Utils.findRequiredView(source, R.id.imgNN, "field 'imgNN' and method 'onNeutN'");
    fragment.imgNN = view;
    imgNNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onNeutN();
          }
        });

    view = Utils.findRequiredView(source, R.id.imgNU, "field 'imgNU' and method 'onNeutU'");
    fragment.imgNU = view;
    imgNUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onNeutU();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkNeutY, "field 'chkNeutY' and method 'onNeutY'");
    fragment.chkNeutY = Utils.castView(view, R.id.chkNeutY, "field 'chkNeutY'", TextView.class);
    chkNeutYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onNeutY();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkNeutN, "field 'chkNeutN' and method 'onNeutN'");
    fragment.chkNeutN = Utils.castView(view, R.id.chkNeutN, "field 'chkNeutN'", TextView.class);
    chkNeutNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onNeutN();
          }
        });

    // The unknown label is named chkNeutUnknown, but it calls the same onNeutU as imgNU.
    view = Utils.findRequiredView(source, R.id.chkNeutUnknown, "field 'chkNeutUnknown' and method 'onNeutU'");
    fragment.chkNeutUnknown = Utils.castView(view, R.id.chkNeutUnknown, "field 'chkNeutUnknown'", TextView.class);
    chkNeutUnknownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onNeutU();
          }
        });

    // The weight field and its spinner are plain lookups. CommonEditTextWithDel is a project type,
    // and castView checks the view against it.
    fragment.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", CommonEditTextWithDel.class);
    fragment.spinnerWeight = Utils.findRequiredViewAsType(source, R.id.spinnerWeight, "field 'spinnerWeight'", Spinner.class);
    // The vaccination choices follow the neutering pattern. imgVaccY, imgVaccN and imgVaccU,
    // together with the chkVacc labels below, go to onVaccY, onVaccN and onVaccU.
    view = Utils.findRequiredView(source, R.id.imgVaccY, "field 'imgVaccY' and method 'onVaccY'");
    fragment.imgVaccY = view;
    imgVaccYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccY();
          }
        });

    view = Utils.findRequiredView(source, R.id.imgVaccN, "field 'imgVaccN' and method 'onVaccN'");
    fragment.imgVaccN = view;
    imgVaccNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccN();
          }
        });

    view = Utils.findRequiredView(source, R.id.imgVaccU, "field 'imgVaccU' and method 'onVaccU'");
    fragment.imgVaccU = view;
    imgVaccUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccU();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkVaccY, "field 'chkVaccY' and method 'onVaccY'");
    fragment.chkVaccY = Utils.castView(view, R.id.chkVaccY, "field 'chkVaccY'", TextView.class);
    chkVaccYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccY();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkVaccN, "field 'chkVaccN' and method 'onVaccN'");
    fragment.chkVaccN = Utils.castView(view, R.id.chkVaccN, "field 'chkVaccN'", TextView.class);
    chkVaccNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccN();
          }
        });

    view = Utils.findRequiredView(source, R.id.chkVaccUnknown, "field 'chkVaccUnknown' and method 'onVaccU'");
    fragment.chkVaccUnknown = Utils.castView(view, R.id.chkVaccUnknown, "field 'chkVaccUnknown'", TextView.class);
    chkVaccUnknownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccU();
          }
        });

    // etVaccine is cast to TextView, not to an edit field, and gets no listener here. The vaccine
    // list is opened through btnVaccineSelect instead.
    fragment.etVaccine = Utils.findRequiredViewAsType(source, R.id.etVaccine, "field 'etVaccine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVaccineSelect, "field 'btnVaccineSelect' and method 'onVaccineList'");
    fragment.btnVaccineSelect = Utils.castView(view, R.id.btnVaccineSelect, "field 'btnVaccineSelect'", TextView.class);
    btnVaccineSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onVaccineList();
          }
        });

    // The handler name onBntNext is spelled exactly as the method that must exist on the fragment.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onBntNext'");
    fragment.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.onBntNext();
          }
        });
  }

  /**
   * Releases the bindings so the fragment holds no views after its view is destroyed. The
   * listeners are also detached so the retained views no longer reference the fragment through the
   * anonymous listener classes.
   */
  @Override
  public void unbind() {
    QnaPostStep1Fragment fragment = this.fragment;
    // A second call finds the field already null and fails fast instead of calling methods on the
    // private view references, which are null by then.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's field is cleared before any other work. A failure later in this method still
    // leaves the binding marked as unbound.
    this.fragment = null;

    // Every fragment field set in the constructor is nulled, including the lookup-only ones. Any
    // fragment code that touches these fields after unbind will see null.
    fragment.scroll = null;
    fragment.loBody = null;
    fragment.chkCategory1 = null;
    fragment.chkCategory2 = null;
    fragment.chkCategory3 = null;
    fragment.chkCategory4 = null;
    fragment.chkCategory5 = null;
    fragment.chkCategory6 = null;
    fragment.textCheckCategory = null;
    fragment.textOnePet = null;
    fragment.loSelectorPet = null;
    fragment.textSelectorPet = null;
    fragment.loSpinnerPet = null;
    fragment.spinnerMyPet = null;
    fragment.textCheckPet = null;
    fragment.imgMale = null;
    fragment.chkMale = null;
    fragment.imgFemale = null;
    fragment.chkFemale = null;
    fragment.textCheckSex = null;
    fragment.textBirthday = null;
    fragment.textCheckBirthday = null;
    fragment.arrowOptional = null;
    fragment.btnOptional = null;
    fragment.loOptional = null;
    fragment.imgNY = null;
    fragment.imgNN = null;
    fragment.imgNU = null;
    fragment.chkNeutY = null;
    fragment.chkNeutN = null;
    fragment.chkNeutUnknown = null;
    fragment.etWeight = null;
    fragment.spinnerWeight = null;
    fragment.imgVaccY = null;
    fragment.imgVaccN = null;
    fragment.imgVaccU = null;
    fragment.chkVaccY = null;
    fragment.chkVaccN = null;
    fragment.chkVaccUnknown = null;
    fragment.etVaccine = null;
    fragment.btnVaccineSelect = null;
    fragment.btnNext = null;

    // The touch listener is removed through the reference saved in the constructor, because
    // fragment.loBody was nulled above.
    loBodyView.setOnTouchListener(null);
    loBodyView = null;

    // Each click listener is removed and its reference dropped, one pair per view that got a
    // listener in the constructor. A view added there with a listener needs a matching pair here.
    chkCategory1View.setOnClickListener(null);
    chkCategory1View = null;
    chkCategory2View.setOnClickListener(null);
    chkCategory2View = null;
    chkCategory3View.setOnClickListener(null);
    chkCategory3View = null;
    chkCategory4View.setOnClickListener(null);
    chkCategory4View = null;
    chkCategory5View.setOnClickListener(null);
    chkCategory5View = null;
    chkCategory6View.setOnClickListener(null);
    chkCategory6View = null;
    imgMaleView.setOnClickListener(null);
    imgMaleView = null;
    chkMaleView.setOnClickListener(null);
    chkMaleView = null;
    imgFemaleView.setOnClickListener(null);
    imgFemaleView = null;
    chkFemaleView.setOnClickListener(null);
    chkFemaleView = null;
    textBirthdayView.setOnClickListener(null);
    textBirthdayView = null;
    btnOptionalView.setOnClickListener(null);
    btnOptionalView = null;
    imgNYView.setOnClickListener(null);
    imgNYView = null;
    imgNNView.setOnClickListener(null);
    imgNNView = null;
    imgNUView.setOnClickListener(null);
    imgNUView = null;
    chkNeutYView.setOnClickListener(null);
    chkNeutYView = null;
    chkNeutNView.setOnClickListener(null);
    chkNeutNView = null;
    chkNeutUnknownView.setOnClickListener(null);
    chkNeutUnknownView = null;
    imgVaccYView.setOnClickListener(null);
    imgVaccYView = null;
    imgVaccNView.setOnClickListener(null);
    imgVaccNView = null;
    imgVaccUView.setOnClickListener(null);
    imgVaccUView = null;
    chkVaccYView.setOnClickListener(null);
    chkVaccYView = null;
    chkVaccNView.setOnClickListener(null);
    chkVaccNView = null;
    chkVaccUnknownView.setOnClickListener(null);
    chkVaccUnknownView = null;
    btnVaccineSelectView.setOnClickListener(null);
    btnVaccineSelectView = null;
    // btnNext is the last view bound and the last one released.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
