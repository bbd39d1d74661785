/*
 * Binds a QNADetailActivity's view fields to views looked up by resource id under one root view,
 * and sends clicks on six of those views to the activity's handler methods. The constructor does
 * every lookup in one pass. A missing id or a view of the wrong class throws an error whose
 * message names the field, and the handler where there is one. Each clickable view is also kept in
 * a field here so that unbind can detach its listener later. unbind nulls every activity field the
 * constructor set, then clears the six listeners, and works only once per instance.
 */
package com.belrelor.pet.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.MultiPhotoView;

public class QNADetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays set until unbind, which nulls it and uses that null to detect a
   * second call.
   */
  private QNADetailActivity target;

  /**
   * This and the five fields below hold each clickable view apart from the activity's fields, so
   * unbind can still reach them after nulling the activity's fields.
   */
  private View viewBtnMore;

  private View viewBtnThumbSns;

  private View viewBtnThumbUp;

  private View viewImgDoc;

  private View viewTextHomepage;

  private View viewTextTel;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the whole window. The
   * activity's layout must already be set, or the required lookups below throw.
   */
  public QNADetailActivity_ViewBinding(QNADetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup root for the views. Every lookup below is required, so this view must contain each
   * listed id with a matching class.
   */
  public QNADetailActivity_ViewBinding(final QNADetailActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.textUserNickName = Utils.findRequiredViewAsType(source, R.id.textUserNickName, "field 'textUserNickName'", TextView.class);
    // The description mentions both the field and the handler, so a failed lookup names both in
    // its error.
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'onBtnMore'");
    target.btnMore = Utils.castView(view, R.id.btnMore, "field 'btnMore'", RelativeLayout.class);
    viewBtnMore = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap runs onBtnMore only once. The anonymous listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnMore();
      }
    });
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
    target.textPetInfo = Utils.findRequiredViewAsType(source, R.id.textPetInfo, "field 'textPetInfo'", TextView.class);
    target.textOption = Utils.findRequiredViewAsType(source, R.id.textOption, "field 'textOption'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.textSymptom = Utils.findRequiredViewAsType(source, R.id.text_symptom, "field 'textSymptom'", TextView.class);
    target.textWhen = Utils.findRequiredViewAsType(source, R.id.text_when, "field 'textWhen'", TextView.class);
    target.loAnswer = Utils.findRequiredViewAsType(source, R.id.loAnswer, "field 'loAnswer'", RelativeLayout.class);
    target.imgDocAnswer = Utils.findRequiredViewAsType(source, R.id.imgDocAnswer, "field 'imgDocAnswer'", ImageView.class);
    target.textDocNickName = Utils.findRequiredViewAsType(source, R.id.textDocNickName, "field 'textDocNickName'", TextView.class);
    target.textDocdvc = Utils.findRequiredViewAsType(source, R.id.textDocdvc, "field 'textDocdvc'", TextView.class);
    target.textAnswerTime = Utils.findRequiredViewAsType(source, R.id.textAnswerTime, "field 'textAnswerTime'", TextView.class);
    target.textAnswer = Utils.findRequiredViewAsType(source, R.id.textAnswer, "field 'textAnswer'", TextView.class);
    // Same pattern as btnMore: find the view, cast it to RelativeLayout, keep it for unbind, then
    // attach the debounced handler.
    view = Utils.findRequiredView(source, R.id.btnThumbSns, "field 'btnThumbSns' and method 'onBtnThumbSns'");
    target.btnThumbSns = Utils.castView(view, R.id.btnThumbSns, "field 'btnThumbSns'", RelativeLayout.class);
    viewBtnThumbSns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnThumbSns();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThumbUp, "field 'btnThumbUp' and method 'onBtnThumbUp'");
    // Unlike the other clickable views, this one is stored without castView, so no class check is
    // made and any view with this id is accepted.
    target.btnThumbUp = view;
    viewBtnThumbUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnThumbUp();
      }
    });
    target.textLikeCnt = Utils.findRequiredViewAsType(source, R.id.textLikeCnt, "field 'textLikeCnt'", TextView.class);
    // The image is both a bound field and a click target, checked as an ImageView before its
    // handler is attached.
    view = Utils.findRequiredView(source, R.id.imgDoc, "field 'imgDoc' and method 'onImgDoc'");
    target.imgDoc = Utils.castView(view, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    viewImgDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgDoc();
      }
    });
    target.textDocName = Utils.findRequiredViewAsType(source, R.id.textDocName, "field 'textDocName'", TextView.class);
    target.loProfile = Utils.findRequiredViewAsType(source, R.id.loProfile, "field 'loProfile'", LinearLayout.class);
    target.textDocProfile = Utils.findRequiredViewAsType(source, R.id.textDocProfile, "field 'textDocProfile'", TextView.class);
    target.loHospitalInfo = Utils.findRequiredViewAsType(source, R.id.loHospitalInfo, "field 'loHospitalInfo'", LinearLayout.class);
    target.loAddr = Utils.findRequiredViewAsType(source, R.id.loAddr, "field 'loAddr'", LinearLayout.class);
    target.loRunTime = Utils.findRequiredViewAsType(source, R.id.loRunTime, "field 'loRunTime'", LinearLayout.class);
    target.loHomepage = Utils.findRequiredViewAsType(source, R.id.loHomepage, "field 'loHomepage'", LinearLayout.class);
    target.loTel = Utils.findRequiredViewAsType(source, R.id.loTel, "field 'loTel'", LinearLayout.class);
    target.loImg = Utils.findRequiredViewAsType(source, R.id.loImg, "field 'loImg'", RelativeLayout.class);
    target.textIntro = Utils.findRequiredViewAsType(source, R.id.textIntro, "field 'textIntro'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textRunTime = Utils.findRequiredViewAsType(source, R.id.textRunTime, "field 'textRunTime'", TextView.class);
    // The homepage text doubles as a button, and its clicks go to onHomepage.
    view = Utils.findRequiredView(source, R.id.textHomepage, "field 'textHomepage' and method 'onHomepage'");
    target.textHomepage = Utils.castView(view, R.id.textHomepage, "field 'textHomepage'", TextView.class);
    viewTextHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomepage();
      }
    });
    // The phone text doubles as a button, and its clicks go to onTel.
    view = Utils.findRequiredView(source, R.id.textTel, "field 'textTel' and method 'onTel'");
    target.textTel = Utils.castView(view, R.id.textTel, "field 'textTel'", TextView.class);
    viewTextTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTel();
      }
    });
    // The last two lookups use a project component class and RecyclerView. Either fails if the
    // view with that id is some other class.
    target.multiPhotoView = Utils.findRequiredViewAsType(source, R.id.multi_photo_view, "field 'multiPhotoView'", MultiPhotoView.class);
    target.expertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'expertRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local first so the field can be cleared before the activity's fields are
    // reset.
    QNADetailActivity target = this.target;
    // A second unbind call on the same binding throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so the activity does not keep the view hierarchy alive
    // after unbinding.
    target.commonToolbar = null;
    target.textUserNickName = null;
    target.btnMore = null;
    target.textTime = null;
    target.textType = null;
    target.textPetInfo = null;
    target.textOption = null;
    target.textContent = null;
    target.textSymptom = null;
    target.textWhen = null;
    target.loAnswer = null;
    target.imgDocAnswer = null;
    target.textDocNickName = null;
    target.textDocdvc = null;
    target.textAnswerTime = null;
    target.textAnswer = null;
    target.btnThumbSns = null;
    target.btnThumbUp = null;
    target.textLikeCnt = null;
    target.imgDoc = null;
    target.textDocName = null;
    target.loProfile = null;
    target.textDocProfile = null;
    target.loHospitalInfo = null;
    target.loAddr = null;
    target.loRunTime = null;
    target.loHomepage = null;
    target.loTel = null;
    target.loImg = null;
    target.textIntro = null;
    target.textAddress = null;
    target.textRunTime = null;
    target.textHomepage = null;
    target.textTel = null;
    target.multiPhotoView = null;
    target.expertRv = null;

    // Each listener captured the activity, so detaching it removes the view's path back to the
    // activity. The kept views are needed here because the activity fields above are already null.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnThumbSns.setOnClickListener(null);
    viewBtnThumbSns = null;
    viewBtnThumbUp.setOnClickListener(null);
    viewBtnThumbUp = null;
    viewImgDoc.setOnClickListener(null);
    viewImgDoc = null;
    viewTextHomepage.setOnClickListener(null);
    viewTextHomepage = null;
    viewTextTel.setOnClickListener(null);
    viewTextTel = null;
  }
}
