/*
 * Binds PetAddActivity's view fields to views found under a root view, attaches a touch handler to
 * the body layout, and attaches click handlers to the save and pick buttons. The constructor fills
 * the fields once; unbind later clears them and detaches the listeners. Each lookup is a
 * "required" Butter Knife lookup, which fails when the id is missing. The quoted description names
 * the field or method in that failure message.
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

/**
 * One instance per bound activity; it holds the target and the listener-bearing views until
 * unbind.
 */
public class PetAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private PetAddActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners attached to them.
   */
  private View loBodyView;
  private View btnSaveView;
  private View btnPickView;

  public PetAddActivity_ViewBinding(PetAddActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  public PetAddActivity_ViewBinding(final PetAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class in one step.
    target.loParent = Utils.findRequiredViewAsType(source, R.id.loParent, "field 'loParent'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    View view;
    // loBody carries both a field and a touch method, so it is looked up once as a plain View and
    // then cast separately with castView.
    view = Utils.findRequiredView(source, R.id.loBody, "field 'loBody' and method 'onBodyTouch'");
    target.loBody = Utils.castView(view, R.id.loBody, "field 'loBody'", RelativeLayout.class);
    loBodyView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The activity's onBodyTouch result decides whether the touch is consumed.
        return target.onBodyTouch();
      }
    });
    target.loBase = Utils.findRequiredViewAsType(source, R.id.loBase, "field 'loBase'", LinearLayout.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.etPetName = Utils.findRequiredViewAsType(source, R.id.etPetName, "field 'etPetName'", CommonEditTextWithDel.class);
    target.textCheckPetName = Utils.findRequiredViewAsType(source, R.id.textCheckPetName, "field 'textCheckPetName'", TextView.class);
    // Some fields, such as the check marks and image indicators, are bound as plain View with no
    // cast.
    target.chkDog = Utils.findRequiredView(source, R.id.chkDog, "field 'chkDog'");
    target.textDog = Utils.findRequiredViewAsType(source, R.id.textDog, "field 'textDog'", TextView.class);
    target.textCat = Utils.findRequiredViewAsType(source, R.id.textCat, "field 'textCat'", TextView.class);
    target.chkCat = Utils.findRequiredView(source, R.id.chkCat, "field 'chkCat'");
    target.loSearch = Utils.findRequiredViewAsType(source, R.id.loSearch, "field 'loSearch'", RelativeLayout.class);
    target.textPetBreedName = Utils.findRequiredViewAsType(source, R.id.textPetBreedName, "field 'textPetBreedName'", TextView.class);
    target.favorDogLayer = Utils.findRequiredViewAsType(source, R.id.favor_dog_layer, "field 'favorDogLayer'", RelativeLayout.class);
    target.favorCatLayer = Utils.findRequiredViewAsType(source, R.id.favor_cat_layer, "field 'favorCatLayer'", RelativeLayout.class);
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
    // Save is both a field and a click target, so it is bound the same way as loBody.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onBtnSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap triggers onBtnSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnSave();
      }
    });
    // Pick has only a click method and no field, so the view is kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.btnPick, "method 'onBtnPick'");
    btnPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnPick();
      }
    });
  }

  @Override
  public void unbind() {
    PetAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.loParent = null;
    target.scroll = null;
    target.commonToolbar = null;
    target.loBody = null;
    target.loBase = null;
    target.imgPic = null;
    target.etPetName = null;
    target.textCheckPetName = null;
    target.chkDog = null;
    target.textDog = null;
    target.textCat = null;
    target.chkCat = null;
    target.loSearch = null;
    target.textPetBreedName = null;
    target.favorDogLayer = null;
    target.favorCatLayer = null;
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
    target.btnSave = null;

    // Removing the listeners drops the anonymous handlers that reference the activity, and then
    // the saved views are released.
    loBodyView.setOnTouchListener(null);
    loBodyView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnPickView.setOnClickListener(null);
    btnPickView = null;
  }
}
