/*
 * Shared base activity that supplies a reusable loading dialog, error and notice dialogs, login
 * screen launchers, a my-home entry check and soft-keyboard detection. Subclasses call
 * showLoadingDialog and hideLoadingDialog around their work, and OnCancelDialog forwards a cancel
 * to the listener given last. Keyboard detection starts only when a subclass calls
 * setupKeyboardListener with its content view. From then on, each global layout pass measures that
 * view against the root view, calls the onKeyboardShown or onKeyboardHidden hook and sends a local
 * broadcast. onDestroy dismisses the loading dialog and detaches the layout listener if one was
 * attached.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.MyHomeOpenCheckResponse;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.LoadingDialog;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2.Logger2;

public class BaseActivity2 extends AppCompatActivity
{
    /**
     * Created lazily by showLoadingDialog and reused until hideLoadingDialog or onDestroy sets it
     * back to null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Most recent listener passed to showLoadingDialog; hiding the dialog does not clear it, so
     * OnCancelDialog after a hide still reaches it.
     */
    private LoadingDialogListener loadingListener;
    /**
     * Set together with listenerAttached by setupKeyboardListener; onDestroy reads the flag to
     * know that this view is non-null and that the listener must be removed.
     */
    private ViewGroup contentView;
    private boolean listenerAttached = false;
    /**
     * Pixel height of the status bar, subtracted from the measured keypad height; stays 0 when the
     * system dimension is not found.
     */
    protected int statusBarHeight = 0;

    public interface LoadingDialogListener {
        public void OnCancelLoadingDialog();
    }


    /**
     * Forwards a cancel to the listener from the last showLoadingDialog call, and does nothing if
     * that listener was null.
     */
    public void OnCancelDialog() {
        if(loadingListener != null) {
            loadingListener.OnCancelLoadingDialog();
        }
    }

    /**
     * Nulling the field makes the next showLoadingDialog build a fresh dialog instead of reshowing
     * a dismissed one.
     */
    public void hideLoadingDialog() {
        if(loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public boolean isLogin() {
        return UserSession.getInstance().checkLogin();
    }

    /**
     * Opens MyHomeRenewalActivity for memNo at once when openYn is "Y"; otherwise asks the server
     * through PetInfoService and either opens it or shows the not-open notice for name.
     * Concatenating with "" turns a null openYn into the text null, so null takes the server path
     * instead of throwing.
     */
    public void myHomeCheck(final String name, final int memNo, String openYn) {
        if("Y".equals("" + openYn)) {
            Intent intent = new Intent(this, MyHomeRenewalActivity.class);
            intent.putExtra("memNo", memNo);
            startActivity(intent);
        } else {
            PetInfoService pis = new PetInfoService();
            pis.requestMyHomeOpenCheck(memNo, new ResultCallback<MyHomeOpenCheckResponse>() {
                @Override
                public void onResult(MyHomeOpenCheckResponse response) {
                    // A null response, a failed call or missing data all fall back to the not-open
                    // dialog, the same as an explicit "N".
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        if ("Y".equals("" + response.getData().getMyHomeOpenYn())) {
                            Intent intent = new Intent(BaseActivity2.this, MyHomeRenewalActivity.class);
                            intent.putExtra("memNo", memNo);
                            startActivity(intent);
                        } else {
                            showMyHomeDialog(name);
                        }
                    } else {
                        showMyHomeDialog(name);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        // Dismissing here keeps the dialog from outliving the activity window.
        if(loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // Removing the same keyboardListener instance stops layout callbacks into a destroyed
        // activity; the flag guards against contentView still being null.
        if(listenerAttached) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }

        super.onDestroy();
    }

    public void popupFirstLogin() {
        Intent firstLogin = new Intent(this, GettingStartedActivity.class);
        firstLogin.putExtra("isFirstLogin", true);
        startActivity(firstLogin);
    }

    public void popupLoginActivity() {
        startActivity(new Intent(this, GettingStartedPopupActivity.class));
    }


    /**
     * Shows message with a confirm button and finishes the activity once the dialog is dismissed
     * by any means; nothing is shown while the activity is already finishing.
     */
    public void showErrorDialog(String message)
    {
        if(!isFinishing())
        {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener(){
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }})
                    .show();
        }
    }



    /**
     * The listener is stored even when the activity is finishing, and a second call reshows the
     * same dialog instead of stacking another one.
     */
    public void showLoadingDialog(LoadingDialogListener listener) {
        loadingListener = listener;
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if(!isFinishing())
        {
            loadingDialog.show();
        }
    }

    public void showMyHomeDialog(String name) {
        if(!isFinishing())
        {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(String.format(getString(R.string.label_myhome_not_open_msg), name + ""))
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout()
        {
            // The height the content view lost to the window is taken as the keyboard height; for
            // example, a root of 2400 px over a content view of 1500 px gives 900.
            int keypadHeight = contentView.getRootView().getHeight() - contentView.getHeight();
            int statusBarHeight = BaseActivity2.this.statusBarHeight;
            android.content.Intent intent;
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(BaseActivity2.this);
            // Differences below the pixel value DensityUtil returns for 200 dp count as no
            // keyboard. If that value is 600 px, a difference of 900 counts as shown, and with a
            // 72 px status bar the reported height is 828.
            if (keypadHeight < DensityUtil.dp2Px(BaseActivity2.this, 200.0F))
            {
                onKeyboardHidden();
                // This broadcast goes out on every layout pass while no keyboard is detected, not
                // only when the keyboard closes.
                broadcastManager.sendBroadcast(new android.content.Intent("KeyboardWillHide"));
            }
            else
            {
                onKeyboardShown(keypadHeight - statusBarHeight);
                intent = new android.content.Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", keypadHeight - statusBarHeight);
                broadcastManager.sendBroadcast(intent);
            }
        }
    };

    /**
     * Attaches keyboardListener once; later calls return early, so the first view passed stays the
     * one measured.
     */
    protected void setupKeyboardListener(android.view.ViewGroup contentView)
    {
        if(listenerAttached) {
            return;
        }

        statusBarHeight = 0;
        // Looks up the platform status_bar_height dimension by name; an id of 0 means it was not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        Logger2.d(BaseActivity2.class.getSimpleName(), "titleBar height : " + statusBarHeight);

        this.contentView = contentView;

        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        listenerAttached = true;
    }

    /**
     * Returns the real display height minus the usable display height in pixels, e.g. 2400 real
     * minus 2280 usable gives 120; a negative result is clamped to 0.
     */
    protected int getNavigationBarHeight(){
        int realHeight = 0;
        int nomalHeight = 0;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        nomalHeight = dm.heightPixels;

        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        realHeight = dm.heightPixels - nomalHeight;

        return realHeight > 0 ? realHeight : 0;
    }
    /**
     * Hook for subclasses, called from the layout listener with the keypad height minus
     * statusBarHeight; the base class does nothing here.
     */
    protected void onKeyboardShown(int keyboardHeight)
    {
    }

    /**
     * Hook for subclasses, called on each layout pass that detects no keyboard.
     */
    protected void onKeyboardHidden()
    {
    }

}
