/*
 * Shows a dialog where the user picks reasons for closing the account, ticks an agreement and
 * confirms the withdrawal. onCreate binds a LeaveAccountPresenter to this view. onCreateView wires
 * the buttons, disables confirm and asks the presenter for the reason list, which comes back
 * through setLeaveReasonList and becomes one tappable row per reason. Tapping a row adds or
 * removes its code in selectedReasonIds. The LEV999 row also gets a free-text field with a
 * character counter, enabled only while LEV999 is selected. Confirm shows a loading dialog and
 * then a yes/no dialog. Yes sends the codes and text to the presenter, which reports back through
 * onLeaveAccount or onLeaveAccountFail.
 */
package com.belrelor.pet.presentation.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.FAQRequest;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.LeaveReason;
import com.belrelor.pet.presenter.LeaveAccountPresenter;
import com.belrelor.pet.view.LeaveAccountView;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.ViewUtil;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.Logout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LeaveAccountFragment extends BaseDialogFragment implements LeaveAccountView, View.OnClickListener {

    /**
     * Built in onCreate with this fragment as its view, and used to load reasons and submit the
     * withdrawal.
     */
    private LeaveAccountPresenter presenter;

    private TextView confirmButton;
    private TextView cancelButton;
    /**
     * Created in code only when the reason list contains LEV999; until then it stays null.
     */
    private TextView otherReasonCountText;
    private LinearLayout causeLayout;
    /**
     * Null unless LEV999 is among the loaded reasons, so every use outside addReasonItems is
     * null-guarded.
     */
    private EditText otherReasonEdit; // 기타 선택 했을때 text
    private CheckBox agreeCheckBox;

    private String selectedReasonName;
    private String otherReasonText;
    /**
     * The code of the row tapped most recently.
     */
    private String selectedReasonId = ""; // 탈퇴 사유 아이디
    /**
     * Holds the codes of the currently selected rows in tap order. Each tap adds a code or removes
     * it, so a code appears at most once.
     */
    private List<String> selectedReasonIds = new ArrayList<>(); // 탈퇴 사유 리스트



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LeaveAccountPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.leave_account_main, container);

        Analytics.trackState("Pet|더보기|회원탈퇴", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));


        CommonToolbar toolbar = rootView.findViewById(R.id.common_toolbar);
        // Only the right toolbar button is wired here, and it closes the dialog.
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        agreeCheckBox   = rootView.findViewById(R.id.checkBox);
        confirmButton   = rootView.findViewById(R.id.tv_confirm);
        cancelButton    = rootView.findViewById(R.id.tv_cancel);
        causeLayout     = rootView.findViewById(R.id.leave_cause_layer);

        // The agreement box, confirm and cancel all go to this fragment's onClick. The reason rows
        // get their own listeners.
        agreeCheckBox.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Since the agreement box has not been toggled yet, this leaves confirm disabled.
        refreshConfirmButton();

        // The rows are added later, when the presenter calls setLeaveReasonList.
        presenter.requestLeaveReasonList();

        return rootView;
    }

    /**
     * Gates confirm on the agreement box's selected state, which onClick toggles by hand, not on
     * its checked state. It returns the enabled value it set.
     */
    private boolean updateConfirmEnabled() {
        if (!agreeCheckBox.isSelected()) {
            confirmButton.setEnabled(false);
            return false;
        }
        confirmButton.setEnabled(true);
        return true;
    }


    @Override
    public void onLeaveAccount() {
        // 로그아웃 요청
        Logout kr = new Logout(getActivity());
        kr.request(new APIManager.APICallback() {
            @Override
            public void response(String s, JSONObject jsonObject) {
            }
        });

        // getString needs an attached fragment, so the toast is skipped once this fragment is
        // detached.
        if (isAdded())
            Toast.makeText(getActivity(), getString(R.string.leave_account_done), Toast.LENGTH_SHORT).show();

        // The loading dialog is hidden only while the host activity is still alive.
        if (getActivity() != null && !getActivity().isDestroyed())
            ((BaseActivity2) getActivity()).hideLoadingDialog();

        // Navigates home after a successful withdrawal, whether or not the logout request has
        // finished.
        goToHome();
    }

    @Override
    public void onLeaveAccountFail() {
        ((BaseActivity2) getActivity()).hideLoadingDialog();
    }

    @Override
    public void setLeaveReasonList(List<LeaveReason> reasonList) {
        addReasonItems(reasonList);
    }

    @Override
    protected void configureWindow(Window window) {

    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }

    @Override
    public Activity getAttachedActivity() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkBox : {
                // The box's selected flag is flipped by hand and serves as the agreement state.
                agreeCheckBox.setSelected(!agreeCheckBox.isSelected());
                updateConfirmEnabled();
                break;
            }
            case R.id.tv_confirm : {
                ((BaseActivity2) getActivity()).showLoadingDialog(null);
                //탈퇴 사유 : otherReasonEdit 사용
                String otherReason = selectedReasonIds.indexOf("LEV999") != -1 ? "" + otherReasonEdit.getText().toString() : "" ;
                showLeaveConfirmDialog(selectedReasonIds, otherReason);
                break;
            }
            case R.id.tv_cancel :{
                dismiss();
                break;
            }
        }
    }

    /**
     * Builds one row per reason, keeping the list order. The LEV999 row is followed by its text
     * field and counter.
     */
    private void addReasonItems(List<LeaveReason> reasonList) {
        for (final LeaveReason reason : reasonList) {
            final View itemView = ViewUtil.inflateItemView(causeLayout, R.layout.leave_account_radio_text);
            final CheckBox checkBox = itemView.findViewById(R.id.checkBox);
            final TextView nameText = itemView.findViewById(R.id.tv_text);

            // The row's tag holds the reason code, and the click handler reads the code back from
            // it.
            itemView.setTag(reason.getCodeId()); // 코드 번호
            checkBox.setTag(reason.getCodeId());
            nameText.setText(reason.getCodeNm());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row flips its box. For example, tapping LEV002 twice adds "LEV002"
                    // to the list and then removes it.
                    checkBox.setSelected(!checkBox.isSelected());
                    selectedReasonId   =  ""+ v.getTag();
                    selectedReasonName = "" + reason.getCodeNm();
                    if(checkBox.isSelected()) { // 체크 되었을 경우
                        selectedReasonIds.add(selectedReasonId);
                    } else {
                        selectedReasonIds.remove(selectedReasonIds.indexOf(selectedReasonId));
                    }
                    // Re-evaluates the free-text field after every change, so selecting or
                    // clearing LEV999 takes effect at once.
                    updateOtherReasonEdit();
                }
            });

            causeLayout.addView(itemView);

            if ("LEV999".equals(reason.getCodeId())) {
                // The free-text field starts disabled and becomes usable only when LEV999 is
                // selected.
                otherReasonEdit = (EditText) ViewUtil.inflateItemView(causeLayout, R.layout.leave_account_other_et);
                otherReasonEdit.setEnabled(false);
                otherReasonEdit.addTextChangedListener(new android.text.TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each edit refreshes confirm and updates the counter. For example, 7
                        // typed characters show "7/20".
                        otherReasonText = s.toString();
                        selectedReasonName = reason.getCodeNm();
                        updateConfirmEnabled();
                        if (otherReasonCountText != null)
                            otherReasonCountText.setText(otherReasonEdit.getText().length() + "/20");

                        Logs2.Logger2.d(otherReasonCountText.getClass().getSimpleName(), "" + otherReasonEdit.getText().length());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                causeLayout.addView(otherReasonEdit);

                // The counter is created in code with a fixed colour and a 14 size, aligned to the
                // end, and starts at "0/20".
                otherReasonCountText = new TextView(getActivity());
                otherReasonCountText.setText("0/20");
                otherReasonCountText.setTextColor(Color.parseColor("#7b7e86"));
                otherReasonCountText.setTextSize(14);
                otherReasonCountText.setGravity(View.TEXT_ALIGNMENT_GRAVITY | Gravity.END);

                causeLayout.addView(otherReasonCountText);
            }
        }

    }

    /**
     * Enables the free-text field only while LEV999 is in the selection. The null checks cover
     * reason lists that lack LEV999.
     */
    private void updateOtherReasonEdit() {
        if(!selectedReasonIds.contains("LEV999")){
            if (otherReasonEdit != null) otherReasonEdit.setEnabled(false);
        } else{
            if (otherReasonEdit != null) otherReasonEdit.setEnabled(true);
        }
        updateConfirmEnabled();
    }

    private void showLeaveConfirmDialog(List<String> reasonIds, String specificReason) {

        new CommonDialog.CommonDialogBuilder(getContext())
                .setMessage(getString(R.string.require_leave_account))
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((BaseActivity2) getActivity()).hideLoadingDialog();
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // FAQ history is cleared right after the request is sent, without waiting
                        // to see whether the withdrawal succeeds.
                        presenter.requestLeaveAccount(reasonIds, specificReason);
                        new FAQRequest().deleteAllHistorys();
                    }
                })
                .show();
    }

    private void goToHome() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the current task and starts HomeActivity as
        // its new root, so Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Sets confirm's enabled state again from the value that updateConfirmEnabled has just
     * applied.
     */
    private void refreshConfirmButton() {
        confirmButton.setEnabled(updateConfirmEnabled());
    }
}
