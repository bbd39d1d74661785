/*
 * Connects a sign-up fragment to the views of its inflated layout. The constructor looks up each
 * required view by resource ID under the given root, stores it into the fragment's fields, and
 * attaches click listeners that forward to the fragment's handler methods. The six views that
 * carry listeners are also kept in this object's own fields so unbind can detach them later.
 * unbind may run only once after construction: it clears every fragment field and every listener
 * so the fragment stops referencing the view hierarchy.
 */
package com.belrelor.pet.presentation.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;

public class SignUpStep2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which uses that
   * null to detect a second unbind call.
   */
  private SignUpStep2Fragment target;

  /**
   * Views with click listeners are stored here, apart from the fragment fields, so unbind can
   * still reach them after it nulls the fragment's fields. btn_toggle_term_04 is kept only here,
   * since the fragment gets no field for it.
   */
  private View llMarketingShadowView;

  private View toggleTerm1View;

  private View toggleTerm2View;

  private View toggleTerm5View;

  private View llCollectShadowView;

  private View toggleTerm4View;

  /**
   * target is final so the anonymous listeners below can capture it, and source is the root of the
   * inflated layout. Each lookup throws an IllegalStateException naming the quoted field or method
   * when the ID is absent under source, so the layout must contain every ID used below.
   */
  public SignUpStep2Fragment_ViewBinding(final SignUpStep2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so a layout element of another type
    // fails here rather than at first use.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.mLlStep1 = Utils.findRequiredViewAsType(source, R.id.vg_step_01, "field 'mLlStep1'", LinearLayout.class);
    target.mEtNick = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNick'", CommonEditTextWithDel.class);
    target.mEtEmailId = Utils.findRequiredViewAsType(source, R.id.et_email_id, "field 'mEtEmailId'", CommonEditTextWithDel.class);
    target.mEtEmailDomain = Utils.findRequiredViewAsType(source, R.id.et_email_domain, "field 'mEtEmailDomain'", CommonEditTextWithDel.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", TextView.class);
    target.textPhoneNoCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_no_check, "field 'textPhoneNoCheck'", TextView.class);
    target.mTvDupCheck = Utils.findRequiredViewAsType(source, R.id.tv_dupCheck, "field 'mTvDupCheck'", TextView.class);
    target.mTvNickCheck = Utils.findRequiredViewAsType(source, R.id.tv_nick_check, "field 'mTvNickCheck'", TextView.class);
    target.mTvEmailCheck = Utils.findRequiredViewAsType(source, R.id.tv_email_check, "field 'mTvEmailCheck'", TextView.class);
    target.mTvAgreeCheck = Utils.findRequiredViewAsType(source, R.id.tv_agree_check, "field 'mTvAgreeCheck'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mSpEmail = Utils.findRequiredViewAsType(source, R.id.sp_email, "field 'mSpEmail'", Spinner.class);
    // The agree checkboxes are bound with findRequiredView, which returns a plain View with no
    // class check, so these fields take whatever view type the layout declares.
    target.mChkAgreeAll = Utils.findRequiredView(source, R.id.chk_agree_all, "field 'mChkAgreeAll'");
    target.loTerm1 = Utils.findRequiredViewAsType(source, R.id.vg_term_01, "field 'loTerm1'", LinearLayout.class);
    target.loTerm2 = Utils.findRequiredViewAsType(source, R.id.vg_term_02, "field 'loTerm2'", LinearLayout.class);
    target.loTerm5 = Utils.findRequiredViewAsType(source, R.id.vg_term_05, "field 'loTerm5'", LinearLayout.class);
    target.loTerm6 = Utils.findRequiredViewAsType(source, R.id.vg_term_06, "field 'loTerm6'", LinearLayout.class);
    target.loTermPush = Utils.findRequiredViewAsType(source, R.id.vg_push_agree, "field 'loTermPush'", LinearLayout.class);
    target.mChkAgree1 = Utils.findRequiredView(source, R.id.chk_agree_01, "field 'mChkAgree1'");
    target.mChkAgree2 = Utils.findRequiredView(source, R.id.chk_agree_02, "field 'mChkAgree2'");
    target.mChkAgree5 = Utils.findRequiredView(source, R.id.chk_agree_05, "field 'mChkAgree5'");
    target.chkAgreeCollectAll = Utils.findRequiredView(source, R.id.chkAgreeCollectAll, "field 'chkAgreeCollectAll'");
    target.chkAgreeCollect = Utils.findRequiredView(source, R.id.chkAgreeCollect, "field 'chkAgreeCollect'");
    target.chkDisagreeCollect = Utils.findRequiredView(source, R.id.chkDisagreeCollect, "field 'chkDisagreeCollect'");
    target.mTvAgreeAll = Utils.findRequiredViewAsType(source, R.id.tv_gree_all, "field 'mTvAgreeAll'", TextView.class);
    target.mTvAgree1 = Utils.findRequiredViewAsType(source, R.id.text_agree_01, "field 'mTvAgree1'", TextView.class);
    target.mTvAgree2 = Utils.findRequiredViewAsType(source, R.id.tv_agree_02, "field 'mTvAgree2'", TextView.class);
    target.mTvAgree5 = Utils.findRequiredViewAsType(source, R.id.tv_agree_05, "field 'mTvAgree5'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field,
    // remembered in a listener field, then given its listener. The description names both uses so
    // a lookup error points at either one.
    view = Utils.findRequiredView(source, R.id.llMarketingShadow, "field 'llMarketingShadow' and method 'clickMarketingShadow'");
    target.llMarketingShadow = Utils.castView(view, R.id.llMarketingShadow, "field 'llMarketingShadow'", LinearLayout.class);
    llMarketingShadowView = view;
    // DebouncingOnClickListener drops clicks, on this or any other debounced view, that arrive
    // before the re-enable it posts to the view has run, so a quick double tap calls
    // clickMarketingShadow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarketingShadow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toggle_term_01, "field 'btnToggleTerm1' and method 'toggleTerm1'");
    target.btnToggleTerm1 = Utils.castView(view, R.id.btn_toggle_term_01, "field 'btnToggleTerm1'", ImageView.class);
    toggleTerm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleTerm1();
      }
    });
    target.webTerm1 = Utils.findRequiredViewAsType(source, R.id.wv_term_01, "field 'webTerm1'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_toggle_term_02, "field 'btnToggleTerm2' and method 'toggleTerm2'");
    target.btnToggleTerm2 = Utils.castView(view, R.id.btn_toggle_term_02, "field 'btnToggleTerm2'", ImageView.class);
    toggleTerm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleTerm2();
      }
    });
    target.webTerm2 = Utils.findRequiredViewAsType(source, R.id.wv_term_02, "field 'webTerm2'", WebView.class);
    // webTerm4 gets a field, but its toggle button btn_toggle_term_04 is bound further down only
    // as a click target.
    target.webTerm4 = Utils.findRequiredViewAsType(source, R.id.wv_term_04, "field 'webTerm4'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_toggle_term_05, "field 'btnToggleTerm5' and method 'toggleTerm5'");
    target.btnToggleTerm5 = Utils.castView(view, R.id.btn_toggle_term_05, "field 'btnToggleTerm5'", ImageView.class);
    toggleTerm5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleTerm5();
      }
    });
    target.webTerm5 = Utils.findRequiredViewAsType(source, R.id.wv_term_05, "field 'webTerm5'", WebView.class);
    // The push-consent checkboxes and their labels are bound in pairs, with the checkboxes again
    // bound as untyped Views.
    target.mChkPushAgree1 = Utils.findRequiredView(source, R.id.chk_push_agree_01, "field 'mChkPushAgree1'");
    target.mTvPushAgree1 = Utils.findRequiredViewAsType(source, R.id.tv_push_agree_01, "field 'mTvPushAgree1'", TextView.class);
    target.mChkPushAgree2 = Utils.findRequiredView(source, R.id.chk_push_agree_02, "field 'mChkPushAgree2'");
    target.mTvPushAgree2 = Utils.findRequiredViewAsType(source, R.id.tv_push_agree_02, "field 'mTvPushAgree2'", TextView.class);
    target.mChkPushAgree3 = Utils.findRequiredView(source, R.id.chk_push_agree_03, "field 'mChkPushAgree3'");
    target.mTvPushAgree3 = Utils.findRequiredViewAsType(source, R.id.tv_push_agree_03, "field 'mTvPushAgree3'", TextView.class);
    target.mChkPushAgree4 = Utils.findRequiredView(source, R.id.chk_push_agree_04, "field 'mChkPushAgree4'");
    target.mTvPushAgree4 = Utils.findRequiredViewAsType(source, R.id.tv_push_agree_04, "field 'mTvPushAgree4'", TextView.class);
    target.mSpIdleCheck = Utils.findRequiredViewAsType(source, R.id.tv_sp_idle_check, "field 'mSpIdleCheck'", TextView.class);
    target.mConfirmCheck = Utils.findRequiredViewAsType(source, R.id.vg_confirm, "field 'mConfirmCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llCollectShadow, "field 'llCollectShadow' and method 'clickCollectShadow'");
    target.llCollectShadow = Utils.castView(view, R.id.llCollectShadow, "field 'llCollectShadow'", LinearLayout.class);
    llCollectShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCollectShadow();
      }
    });
    target.txtAgree = Utils.findRequiredViewAsType(source, R.id.txt_agree, "field 'txtAgree'", TextView.class);
    // No fragment field exists for this button, so the description names only the method and no
    // castView step runs.
    view = Utils.findRequiredView(source, R.id.btn_toggle_term_04, "method 'toggleTerm4'");
    toggleTerm4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleTerm4();
      }
    });
  }

  /**
   * Releases everything the constructor bound. The target is copied to a local and the field is
   * nulled before any clearing, so a second call throws instead of running again, while the local
   * keeps the fragment reachable for the nulling below.
   */
  @Override
  public void unbind() {
    SignUpStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, so the fragment holds no views once
    // its layout is gone. Any fragment code that reads these fields after unbind sees null.
    target.scroll = null;
    target.mLlStep1 = null;
    target.mEtNick = null;
    target.mEtEmailId = null;
    target.mEtEmailDomain = null;
    target.etPhoneNo = null;
    target.textPhoneNoCheck = null;
    target.mTvDupCheck = null;
    target.mTvNickCheck = null;
    target.mTvEmailCheck = null;
    target.mTvAgreeCheck = null;
    target.mTvConfirm = null;
    target.mSpEmail = null;
    target.mChkAgreeAll = null;
    target.loTerm1 = null;
    target.loTerm2 = null;
    target.loTerm5 = null;
    target.loTerm6 = null;
    target.loTermPush = null;
    target.mChkAgree1 = null;
    target.mChkAgree2 = null;
    target.mChkAgree5 = null;
    target.chkAgreeCollectAll = null;
    target.chkAgreeCollect = null;
    target.chkDisagreeCollect = null;
    target.mTvAgreeAll = null;
    target.mTvAgree1 = null;
    target.mTvAgree2 = null;
    target.mTvAgree5 = null;
    target.llMarketingShadow = null;
    target.btnToggleTerm1 = null;
    target.webTerm1 = null;
    target.btnToggleTerm2 = null;
    target.webTerm2 = null;
    target.webTerm4 = null;
    target.btnToggleTerm5 = null;
    target.webTerm5 = null;
    target.mChkPushAgree1 = null;
    target.mTvPushAgree1 = null;
    target.mChkPushAgree2 = null;
    target.mTvPushAgree2 = null;
    target.mChkPushAgree3 = null;
    target.mTvPushAgree3 = null;
    target.mChkPushAgree4 = null;
    target.mTvPushAgree4 = null;
    target.mSpIdleCheck = null;
    target.mConfirmCheck = null;
    target.llCollectShadow = null;
    target.txtAgree = null;

    // Each listener captures the fragment, so removing the listeners stops the views from keeping
    // the fragment reachable. None of these fields can be null here, because the constructor sets
    // all six before it returns.
    llMarketingShadowView.setOnClickListener(null);
    llMarketingShadowView = null;
    toggleTerm1View.setOnClickListener(null);
    toggleTerm1View = null;
    toggleTerm2View.setOnClickListener(null);
    toggleTerm2View = null;
    toggleTerm5View.setOnClickListener(null);
    toggleTerm5View = null;
    llCollectShadowView.setOnClickListener(null);
    llCollectShadowView = null;
    toggleTerm4View.setOnClickListener(null);
    toggleTerm4View = null;
  }
}
