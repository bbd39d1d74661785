/*
 * Wires the fragment's @BindView fields and handlers to the views of an inflated layout, and
 * undoes that wiring once through unbind. The constructor looks up each id in source, stores the
 * view on the fragment, and attaches click listeners for camera, video and post plus a touch
 * listener on loBody that forward to the fragment's methods. The views that carry listeners are
 * also held here, so unbind can detach them after it nulls the fragment fields. The target
 * reference marks whether the bindings are live: unbind clears it, and a second unbind then
 * throws.
 */
package com.belrelor.pet.presentation.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;

public class QnaPostStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private QnaPostStep2Fragment target;

  /**
   * Held separately because unbind nulls the fragment fields before detaching listeners, and
   * loBody has no fragment field at all.
   */
  private View btnCameraView;
  private View btnVideoView;
  private View btnPostView;
  private View loBodyView;

  /**
   * Suppresses the lint warning about setting an OnTouchListener on loBody without performClick
   * handling.
   */
  @SuppressLint("ClickableViewAccessibility")
  public QnaPostStep2Fragment_ViewBinding(final QnaPostStep2Fragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted description is used in that error.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.loContent = Utils.findRequiredViewAsType(source, R.id.loContent, "field 'loContent'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // btnCamera is a plain View field, so no cast is needed before the listener is attached.
    View view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onBtnCamera'");
    target.btnCamera = view;
    btnCameraView = view;
    // A debouncing listener drops a rapid second tap, so one tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideo, "field 'btnVideo' and method 'onBtnVideo'");
    target.btnVideo = view;
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVideo();
      }
    });
    target.textContentLength = Utils.findRequiredViewAsType(source, R.id.textContentLength, "field 'textContentLength'", TextView.class);
    target.textCheckContent = Utils.findRequiredViewAsType(source, R.id.textCheckContent, "field 'textCheckContent'", TextView.class);
    target.loSymptomLayout = Utils.findRequiredViewAsType(source, R.id.lo_symptom_layout, "field 'loSymptomLayout'", RelativeLayout.class);
    target.etSymptom = Utils.findRequiredViewAsType(source, R.id.et_symptom, "field 'etSymptom'", EditText.class);
    target.textSymptomLength = Utils.findRequiredViewAsType(source, R.id.text_symptom_length, "field 'textSymptomLength'", TextView.class);
    target.textSympTomCheck = Utils.findRequiredViewAsType(source, R.id.text_symptom_check, "field 'textSympTomCheck'", TextView.class);
    target.loWhenLayout = Utils.findRequiredViewAsType(source, R.id.lo_when_layout, "field 'loWhenLayout'", RelativeLayout.class);
    target.etWhen = Utils.findRequiredViewAsType(source, R.id.et_when, "field 'etWhen'", EditText.class);
    target.textWhenLength = Utils.findRequiredViewAsType(source, R.id.text_when_length, "field 'textWhenLength'", TextView.class);
    target.textWhenCheck = Utils.findRequiredViewAsType(source, R.id.text_when_check, "field 'textWhenCheck'", TextView.class);
    target.etPast = Utils.findRequiredViewAsType(source, R.id.etPast, "field 'etPast'", EditText.class);
    target.textPastLength = Utils.findRequiredViewAsType(source, R.id.textPastLength, "field 'textPastLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'onBtnPost'");
    // The view is found once and then cast to TextView, because the same instance also gets the
    // click listener.
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", TextView.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPost();
      }
    });
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    target.vgAttachFile = Utils.findRequiredViewAsType(source, R.id.vg_attach_file, "field 'vgAttachFile'", ViewGroup.class);
    target.notiLayer = Utils.findRequiredViewAsType(source, R.id.noti_layer, "field 'notiLayer'", LinearLayout.class);
    target.notiHideBtn = Utils.findRequiredViewAsType(source, R.id.noti_hide_btn, "field 'notiHideBtn'", TextView.class);
    target.notiDropBtnLayer = Utils.findRequiredViewAsType(source, R.id.noti_drop_btn_layer, "field 'notiDropBtnLayer'", LinearLayout.class);
    target.notiDropdownLayer = Utils.findRequiredViewAsType(source, R.id.noti_dropdown_layer, "field 'notiDropdownLayer'", LinearLayout.class);
    target.guideTop = Utils.findRequiredViewAsType(source, R.id.guide_top, "field 'guideTop'", LinearLayout.class);
    target.dropDownBtn = Utils.findRequiredView(source, R.id.noti_drop_btn, "field 'dropDownBtn'");
    // loBody is looked up only for its touch handler; the handler's return value is passed back to
    // the touch system unchanged.
    view = Utils.findRequiredView(source, R.id.loBody, "method 'onBodyTouch'");
    loBodyView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onBodyTouch();
      }
    });
  }

  @Override
  public void unbind() {
    QnaPostStep2Fragment target = this.target;
    // Clearing target first means a failure later in this method still leaves the binding marked
    // as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references when its views are destroyed.
    target.scroll = null;
    target.loContent = null;
    target.etContent = null;
    target.btnCamera = null;
    target.btnVideo = null;
    target.textContentLength = null;
    target.textCheckContent = null;
    target.loSymptomLayout = null;
    target.etSymptom = null;
    target.textSymptomLength = null;
    target.textSympTomCheck = null;
    target.loWhenLayout = null;
    target.etWhen = null;
    target.textWhenLength = null;
    target.textWhenCheck = null;
    target.etPast = null;
    target.textPastLength = null;
    target.btnPost = null;
    target.rvPhotoList = null;
    target.vgAttachFile = null;
    target.notiLayer = null;
    target.notiHideBtn = null;
    target.notiDropBtnLayer = null;
    target.notiDropdownLayer = null;
    target.guideTop = null;
    target.dropDownBtn = null;

    // The anonymous listeners hold target, so removing them stops the views from keeping the
    // fragment reachable.
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    loBodyView.setOnTouchListener(null);
    loBodyView = null;
  }
}
