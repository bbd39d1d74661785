/*
 * Connects a QnaEditStep2Fragment to the views of its inflated layout, and later releases that
 * connection. The constructor looks up each required view by id in source and stores it in a
 * fragment field. It also attaches debounced click handlers to four buttons and a touch handler to
 * the body layout, each forwarding to a fragment method. The views that got listeners are also
 * kept in this object's own fields, so unbind can clear the fragment's fields and still detach
 * every listener. unbind is meant to run once; a second call throws IllegalStateException.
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

public class QnaEditStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and also used by unbind to tell whether bindings were
   * already cleared.
   */
  private QnaEditStep2Fragment target;

  /**
   * Each viewBtn field and viewLoBody holds a view that received a listener. btnPrev and loBody
   * have no fragment field, so these are the only references unbind can use to detach their
   * listeners.
   */
  private View viewBtnCamera;

  private View viewBtnVideo;

  private View viewBtnPost;

  private View viewBtnPrev;

  private View viewLoBody;

  @SuppressLint("ClickableViewAccessibility")
  public QnaEditStep2Fragment_ViewBinding(final QnaEditStep2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is not of the requested class. The quoted description names the field in that failure
    // message.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.loContent = Utils.findRequiredViewAsType(source, R.id.loContent, "field 'loContent'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // btnCamera is typed as a plain View, so no cast is needed. The same instance goes to the
    // fragment field and to viewBtnCamera.
    view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onBtnCamera'");
    target.btnCamera = view;
    viewBtnCamera = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
    // onBtnCamera once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideo, "field 'btnVideo' and method 'onBtnVideo'");
    target.btnVideo = view;
    viewBtnVideo = view;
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
    // The view is fetched untyped first and then cast to TextView only for the fragment field. The
    // listener is set on the uncast view, which is the same object.
    view = Utils.findRequiredView(source, R.id.btnPost, "field 'btnPost' and method 'onBtnPost'");
    target.btnPost = Utils.castView(view, R.id.btnPost, "field 'btnPost'", TextView.class);
    viewBtnPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPost();
      }
    });
    target.vgAttachFile = Utils.findRequiredViewAsType(source, R.id.vg_attach_file, "field 'vgAttachFile'", ViewGroup.class);
    target.rvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'rvPhotoList'", RecyclerView.class);
    target.notiLayer = Utils.findRequiredViewAsType(source, R.id.noti_layer, "field 'notiLayer'", LinearLayout.class);
    target.notiHideBtn = Utils.findRequiredViewAsType(source, R.id.noti_hide_btn, "field 'notiHideBtn'", TextView.class);
    target.notiDropBtnLayer = Utils.findRequiredViewAsType(source, R.id.noti_drop_btn_layer, "field 'notiDropBtnLayer'", LinearLayout.class);
    target.notiDropdownLayer = Utils.findRequiredViewAsType(source, R.id.noti_dropdown_layer, "field 'notiDropdownLayer'", LinearLayout.class);
    target.guideTop = Utils.findRequiredViewAsType(source, R.id.guide_top, "field 'guideTop'", LinearLayout.class);
    // dropDownBtn gets no listener here, so only the fragment field refers to it.
    target.dropDownBtn = Utils.findRequiredView(source, R.id.noti_drop_btn, "field 'dropDownBtn'");
    // btnPrev is bound only for its handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.btnPrev, "method 'onBtnPrev'");
    viewBtnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPrev();
      }
    });

        view = Utils.findRequiredView(source, R.id.loBody, "method 'onBodyTouch'");
        viewLoBody = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // Whatever onBodyTouch returns is passed back to the framework; true marks the
                // touch as consumed by this listener.
                return target.onBodyTouch();
            }
        });
  }

  @Override
  public void unbind() {
    QnaEditStep2Fragment target = this.target;
    // Reading into a local and nulling the field right after means any later unbind call fails
    // here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor is reset, so the fragment keeps no
    // references to the layout's views after unbinding.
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
    target.vgAttachFile = null;
    target.rvPhotoList = null;
    target.notiLayer = null;
    target.notiHideBtn = null;
    target.notiDropBtnLayer = null;
    target.notiDropdownLayer = null;
    target.guideTop = null;
    target.dropDownBtn = null;

    // Removing the listeners drops the anonymous handlers, which each capture target, from the
    // views. Each view field is then cleared as well.
    viewBtnCamera.setOnClickListener(null);
    viewBtnCamera = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewBtnPost.setOnClickListener(null);
    viewBtnPost = null;
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
    viewLoBody.setOnTouchListener(null);
    viewLoBody = null;
  }
}
