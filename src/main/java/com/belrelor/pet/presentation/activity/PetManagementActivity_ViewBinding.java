/*
 * Connects a PetManagementActivity to its inflated layout. The constructor looks up each view by
 * id and stores it in the activity's fields. It also puts a touch listener on the body container
 * and debounced click listeners on the save, pick and delete buttons, each forwarding to a handler
 * method on the activity. The four views with listeners are also kept in this object's own fields
 * so that unbind can detach them later. Construct this once the layout exists, then call unbind a
 * single time, because a second call throws IllegalStateException.
 */
package com.belrelor.pet.presentation.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class PetManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here is how a repeated unbind is
   * detected.
   */
  private PetManagementActivity target;

  /**
   * Kept only so that unbind can remove the touch listener, because the activity's loBody field is
   * nulled separately.
   */
  private View loBodyView;

  private View btnSaveView;

  private View btnPickView;

  private View btnDelView;

  /**
   * Searches from the window's decor view, so the lookups succeed only after the activity's layout
   * has been put into its window.
   */
  public PetManagementActivity_ViewBinding(PetManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The touch listener below returns the handler's result without calling performClick, which is
   * why this lint check is suppressed.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PetManagementActivity_ViewBinding(final PetManagementActivity target, View source) {
    this.target = target;

    target.loParent = Utils.findRequiredViewAsType(source, R.id.loParent, "field 'loParent'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    View view;
    // The view is fetched untyped first and then cast, because the same instance is needed both
    // for the listener and for the typed field. The description string appears in Butterknife's
    // error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.loBody, "field 'loBody' and method 'onBodyTouch'");
    target.loBody = Utils.castView(view, R.id.loBody, "field 'loBody'", RelativeLayout.class);
    loBodyView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Whatever onBodyTouch returns decides whether the touch is consumed. If it returns true,
        // the body view's own touch handling does not see the event.
        return target.onBodyTouch(v);
      }
    });
    target.loBase = Utils.findRequiredViewAsType(source, R.id.loBase, "field 'loBase'", LinearLayout.class);
    target.favorCatLayer = Utils.findRequiredViewAsType(source, R.id.favor_cat_layer, "field 'favorCatLayer'", RelativeLayout.class);
    target.favorDogLayer = Utils.findRequiredViewAsType(source, R.id.favor_dog_layer, "field 'favorDogLayer'", RelativeLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.etPetName = Utils.findRequiredViewAsType(source, R.id.etPetName, "field 'etPetName'", CommonEditTextWithDel.class);
    target.textCheckPetName = Utils.findRequiredViewAsType(source, R.id.textCheckPetName, "field 'textCheckPetName'", TextView.class);
    // No expected class is passed here, so any view type with this id is accepted without a cast
    // check.
    target.chkDog = Utils.findRequiredView(source, R.id.chkDog, "field 'chkDog'");
    target.textDog = Utils.findRequiredViewAsType(source, R.id.textDog, "field 'textDog'", TextView.class);
    target.textCat = Utils.findRequiredViewAsType(source, R.id.textCat, "field 'textCat'", TextView.class);
    target.chkCat = Utils.findRequiredView(source, R.id.chkCat, "field 'chkCat'");
    target.loSearch = Utils.findRequiredViewAsType(source, R.id.loSearch, "field 'loSearch'", RelativeLayout.class);
    target.textPetBreedName = Utils.findRequiredViewAsType(source, R.id.textPetBreedName, "field 'textPetBreedName'", TextView.class);
    target.textCheckPetSelect = Utils.findRequiredViewAsType(source, R.id.textCheckPetSelect, "field 'textCheckPetSelect'", TextView.class);
    target.loPetColor = Utils.findRequiredViewAsType(source, R.id.loPetColor, "field 'loPetColor'", LinearLayout.class);
    target.loPetColorBg = Utils.findRequiredViewAsType(source, R.id.loPetColorBg, "field 'loPetColorBg'", FlexboxLayout.class);
    target.btnRepPet = Utils.findRequiredViewAsType(source, R.id.btnRepPet, "field 'btnRepPet'", LinearLayout.class);
    target.chkRepPet = Utils.findRequiredView(source, R.id.chkRepPet, "field 'chkRepPet'");
    target.textRepPet = Utils.findRequiredViewAsType(source, R.id.textRepPet, "field 'textRepPet'", TextView.class);
    target.btnOptional = Utils.findRequiredViewAsType(source, R.id.btnOptional, "field 'btnOptional'", RelativeLayout.class);
    target.arrowOptional = Utils.findRequiredView(source, R.id.arrowOptional, "field 'arrowOptional'");
    target.loOptional = Utils.findRequiredViewAsType(source, R.id.loOptional, "field 'loOptional'", LinearLayout.class);
    target.textBirthday = Utils.findRequiredViewAsType(source, R.id.textBirthday, "field 'textBirthday'", TextView.class);
    target.imgMale = Utils.findRequiredView(source, R.id.imgMale, "field 'imgMale'");
    target.chkMale = Utils.findRequiredViewAsType(source, R.id.chkMale, "field 'chkMale'", TextView.class);
    target.imgFemale = Utils.findRequiredView(source, R.id.imgFemale, "field 'imgFemale'");
    target.chkFemale = Utils.findRequiredViewAsType(source, R.id.chkFemale, "field 'chkFemale'", TextView.class);
    target.imgNY = Utils.findRequiredView(source, R.id.imgNY, "field 'imgNY'");
    target.imgNN = Utils.findRequiredView(source, R.id.imgNN, "field 'imgNN'");
    target.imgNU = Utils.findRequiredView(source, R.id.imgNU, "field 'imgNU'");
    target.chkNeutY = Utils.findRequiredViewAsType(source, R.id.chkNeutY, "field 'chkNeutY'", TextView.class);
    target.chkNeutN = Utils.findRequiredViewAsType(source, R.id.chkNeutN, "field 'chkNeutN'", TextView.class);
    target.chkNeutUnknown = Utils.findRequiredViewAsType(source, R.id.chkNeutUnknown, "field 'chkNeutUnknown'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", CommonEditTextWithDel.class);
    target.spinnerWeight = Utils.findRequiredViewAsType(source, R.id.spinnerWeight, "field 'spinnerWeight'", Spinner.class);
    target.imgVaccY = Utils.findRequiredView(source, R.id.imgVaccY, "field 'imgVaccY'");
    target.imgVaccN = Utils.findRequiredView(source, R.id.imgVaccN, "field 'imgVaccN'");
    target.imgVaccU = Utils.findRequiredView(source, R.id.imgVaccU, "field 'imgVaccU'");
    target.chkVaccY = Utils.findRequiredViewAsType(source, R.id.chkVaccY, "field 'chkVaccY'", TextView.class);
    target.chkVaccN = Utils.findRequiredViewAsType(source, R.id.chkVaccN, "field 'chkVaccN'", TextView.class);
    target.chkVaccUnknown = Utils.findRequiredViewAsType(source, R.id.chkVaccUnknown, "field 'chkVaccUnknown'", TextView.class);
    target.etVaccine = Utils.findRequiredViewAsType(source, R.id.etVaccine, "field 'etVaccine'", TextView.class);
    target.btnVaccineSelect = Utils.findRequiredViewAsType(source, R.id.btnVaccineSelect, "field 'btnVaccineSelect'", TextView.class);
    target.etPast = Utils.findRequiredViewAsType(source, R.id.etPast, "field 'etPast'", EditText.class);
    target.textPastLength = Utils.findRequiredViewAsType(source, R.id.textPastLength, "field 'textPastLength'", TextView.class);
    // btnAdd gets a field but no listener in this binding, so any click handling for it has to be
    // attached elsewhere.
    target.btnAdd = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onBtnSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that arrives before the next frame
    // after another debounced click. For example, a fast double tap on save reaches onBtnSave
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSave();
      }
    });
    // btnPick has no activity field, so this binding's reference is the only one used to detach
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnPick, "method 'onBtnPick'");
    btnPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPick();
      }
    });
    // As with btnPick, only the method is bound, and btnDelView is kept just for cleanup.
    view = Utils.findRequiredView(source, R.id.btnDel, "method 'onBtnDel'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDel();
      }
    });
  }

  /**
   * Reverses the constructor by dropping every view reference the activity holds and detaching all
   * four listeners.
   */
  @Override
  public void unbind() {
    PetManagementActivity target = this.target;
    // Guards against a second call, after which target and the listener views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so the check above fails on any later call.
    this.target = null;

    // After this point the activity's view fields are null, and code that touches them once
    // unbound will hit a NullPointerException.
    target.loParent = null;
    target.scroll = null;
    target.commonToolbar = null;
    target.loBody = null;
    target.loBase = null;
    target.favorCatLayer = null;
    target.favorDogLayer = null;
    target.imgPic = null;
    target.etPetName = null;
    target.textCheckPetName = null;
    target.chkDog = null;
    target.textDog = null;
    target.textCat = null;
    target.chkCat = null;
    target.loSearch = null;
    target.textPetBreedName = null;
    target.textCheckPetSelect = null;
    target.loPetColor = null;
    target.loPetColorBg = null;
    target.btnRepPet = null;
    target.chkRepPet = null;
    target.textRepPet = null;
    target.btnOptional = null;
    target.arrowOptional = null;
    target.loOptional = null;
    target.textBirthday = null;
    target.imgMale = null;
    target.chkMale = null;
    target.imgFemale = null;
    target.chkFemale = null;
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
    target.etPast = null;
    target.textPastLength = null;
    target.btnAdd = null;
    target.btnSave = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    loBodyView.setOnTouchListener(null);
    loBodyView = null;
    // The save, pick and delete listeners are removed the same way, each through the view
    // reference saved in the constructor.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnPickView.setOnClickListener(null);
    btnPickView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
