/*
 * Base class for dialog fragments that opens a full-screen dialog with no title, a transparent
 * background and a dim behind it. Any close request (a back-key release, a tap outside the popup
 * frame, or a call to dismiss or dismissAllowingStateLoss) goes through a one-shot guard. The
 * guard records which of the two paths was taken and then calls performDismiss. Show and dismiss
 * events are also passed on to the hosting context when it implements the matching DialogInterface
 * listener.
 */
package com.belrelor.pet.presentation.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belrelor.pet.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Together these flags make dismissal one-shot. Once either is set, later dismiss calls do
     * nothing, and nothing here resets them.
     */
    private boolean dismissed = false;
    private boolean dismissedAllowingStateLoss = false;

    protected int getThemeResId() {
        return R.style.AppTheme_Fullscreen;
    }

    /**
     * With true, the call goes through the guarded dismiss(), which sets the flag and calls
     * performDismiss. With false, it calls DialogFragment.dismiss() directly, skipping the flags
     * and any performDismiss override.
     */
    public final void dismiss(boolean performDismiss) {
        if (performDismiss) {
            dismiss();
        } else {
            super.dismiss();
        }
    }

    public final void dismissAllowingStateLoss(boolean performDismiss) {
        if (performDismiss) {
            dismissAllowingStateLoss();
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    protected float getDimAmount() {
        return 0.6f;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewGroup viewGroup = new RelativeLayout(getActivity());

        Dialog dialog = new Dialog(getActivity(), getThemeResId());
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewGroup);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Subclasses can override configureWindow to change the window before the dialog is shown.
        configureWindow(window);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                notifyShowListener(dialog);
                onDialogShown();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both DOWN and UP of the back key are consumed by returning true, but dismiss
                // runs only on UP. One press therefore closes the dialog once, and the dialog's
                // default cancel handling never sees the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Context context = getContext();

        // The host is told after the fragment's own dismiss handling has run.
        if (context instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) context).onDismiss(dialog);
        }
    }

    protected void onDialogShown() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When the layout has a popup frame, the frame is made clickable so taps on it are
        // consumed there. Only taps on the surrounding root reach the listener that dismisses. A
        // layout without the frame gets no outside-tap dismissal.
        View contentView = view.findViewById(this.getPopupFrameId());
        if (contentView != null) {
            contentView.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    protected int getPopupFrameId() {
        return R.id.v_popup_frame;
    }

    protected void configureWindow(Window window) {
        // The dim strength comes from getDimAmount: 0.6 by default, and 0.8 where a subclass
        // overrides it. The transparent background leaves only the layout's own frame visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(getDimAmount());

        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void dismiss() {
        // Whichever of the two public dismiss methods runs first wins. A second call of either
        // kind is ignored.
        if (!dismissed && !dismissedAllowingStateLoss) {
            dismissed = true;
            performDismiss();
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        if (!dismissed && !dismissedAllowingStateLoss) {
            dismissedAllowingStateLoss = true;
            performDismiss();
        }
    }

    /**
     * Chooses the underlying DialogFragment call by which flag the guard set. Overrides that still
     * want the dialog closed must call through to this.
     */
    protected void performDismiss() {
        if (dismissedAllowingStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    private void notifyShowListener(DialogInterface dialog) {
        Context context = getContext();
        if (context instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) context).onShow(dialog);
        }
    }
}
