/*
 * Shows a dialog, using the bottom-sheet theme, that loads a list of popup items through
 * HomeRequests and draws them with dashed dividers, plus one tappable description view. The
 * builder stores listeners in a params object. show() builds the dialog from the Activity passed
 * to setActivity, creates it, applies the params and shows it. onCreate inflates the layout, wires
 * the list to a LoginPopupAdapter built from that Activity, and starts the request, whose callback
 * fills the adapter later. Clicking the description dismisses the dialog and then calls the
 * builder's item listener with which set to 0.
 */
package com.belrelor.pet.presentation.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.presentation.adapter.LoginPopupAdapter;

import java.lang.ref.WeakReference;

public class CloseAdDialog extends AppCompatDialog implements View.OnClickListener {
    private TextView descView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LoginPopupAdapter adapter;
    private CloseAdDialog.CloseAdParams params;
    /**
     * Set in the constructor, which runs before onCreate, so the adapter created there receives
     * it.
     */
    private Activity activity;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_desc:
                // Dismisses first, then notifies. params is null until applyParams runs, so an
                // early click only dismisses.
                dismiss();

                if (params != null) {
                    if (params.clickListener != null) {
                        params.clickListener.onClick(this, 0);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close_ad_dialog);

        // The window gets the dim-behind flag, a 0.7 dim amount and the AnimationPopupStyle window
        // animations.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.7f;
        params.windowAnimations = R.style.AnimationPopupStyle;
        getWindow().setAttributes(params);

        descView = findViewById(R.id.tv_desc);
        descView.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);

        // The dash drawable is drawn between rows. false leaves the last visible row without a
        // divider.
        DashLineDecoration decoration = new DashLineDecoration(ContextCompat.getDrawable(getContext(), R.drawable.dash_line)).setExistLastDivider(false);
        recyclerView.addItemDecoration(decoration);

        adapter = new LoginPopupAdapter(activity);
        recyclerView.setAdapter(adapter);

        HomeRequests api = new HomeRequests();
        // The result arrives later through the callback. A null response leaves the adapter empty,
        // and an empty data list also hides the RecyclerView.
        api.requestClosePopupInfo("E", new ResultCallback<LoginPopupResponse>() {
            @Override
            public void onResult(LoginPopupResponse response) {
                if (response != null) {
                    adapter.setItems(response.getData());
                    adapter.notifyDataSetChanged();
                    if (response.getData().size() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    private CloseAdDialog(@NonNull Activity activity) {
        // The same Activity serves as the dialog's context and is stored for the adapter.
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
    }

    private void applyParams(CloseAdDialog.CloseAdParams params) {
        this.params = params;

        if (params.showListener != null)
            setOnShowListener(params.showListener);

        if (params.cancelListener != null)
            setOnCancelListener(params.cancelListener);

        if (params.dismissListener != null)
            setOnDismissListener(params.dismissListener);

        // No builder setter changes cancelable, so it stays true.
        setCancelable(params.cancelable);
    }

    private static class CloseAdParams {
        DialogInterface.OnClickListener clickListener;
        DialogInterface.OnShowListener showListener;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;

        boolean cancelable = true;
    }

    public static class CloseAdBuilder {
        private final WeakReference<Context> contextRef;
        private final CloseAdDialog.CloseAdParams params;
        /**
         * Separate from contextRef: the dialog is constructed from this field, while contextRef
         * only decides whether show() goes ahead.
         */
        private Activity activity;

        public CloseAdBuilder(Context context) {
            this.contextRef = new WeakReference<>(context);
            this.params = new CloseAdDialog.CloseAdParams();
        }

        public CloseAdDialog.CloseAdBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public CloseAdDialog.CloseAdBuilder setItemButton(DialogInterface.OnClickListener listener) {
            this.params.clickListener = listener;
            return this;
        }

        public CloseAdDialog.CloseAdBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.params.dismissListener = listener;
            return this;
        }

        /**
         * Returns null when the weak Context has been cleared. Otherwise it creates, applies and
         * shows in that order; versions before Lollipop show first, which runs onCreate, and apply
         * the params afterwards.
         */
        public CloseAdDialog show() {
            Context context = this.contextRef.get();
            if (context == null) {
                return null;
            } else {
                CloseAdDialog dialog = new CloseAdDialog(activity);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                    dialog.applyParams(this.params);
                    dialog.show();
                } else {
                    dialog.show();
                    dialog.applyParams(this.params);
                }

                return dialog;
            }
        }
    }
}
