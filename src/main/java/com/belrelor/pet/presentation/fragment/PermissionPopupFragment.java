/*
 * Explains permissions in a dialog and tells its listener whether the user left through the
 * confirm button. Tapping confirm records the popup in AppPreferences, sets permissionConfirmed
 * and dismisses. onDismiss then reports that flag, so any other way of closing the dialog reports
 * false.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.preference.AppPreferences;

/**
 * 퍼미션 설명 다이얼로그
 *
 */
public class PermissionPopupFragment extends BaseDialogFragment {

    private TextView confirmButton;
    private PermissionDismissListener dismissListener;

    public interface PermissionDismissListener {
        void OnPermissionDismiss(boolean isDismiss);
    }

    /**
     * Only the confirm button sets this flag and nothing resets it, so it stays true for the rest
     * of this instance.
     */
    private boolean permissionConfirmed = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.permission_pop_new, container);

        confirmButton = (TextView) v.findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppPreferences.setPermissionPop();
                permissionConfirmed = true;

                // Dismiss is skipped while the activity is finishing, but the preference and the
                // flag are still set.
                if (!getActivity().isFinishing()) {
                    dismiss();
                }
            }
        });

        return v;
    }

    public void setListener(PermissionDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // No callback is made when no listener was set or when the dialog argument is null.
        if (dismissListener != null) {
            if(dialog != null) {
                if (permissionConfirmed) {
                    dismissListener.OnPermissionDismiss(true);
                } else {
                    dismissListener.OnPermissionDismiss(false);
                }
            }
        }
    }

}// end of class
