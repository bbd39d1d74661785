/*
 * Base activity giving subclasses named navigation helpers plus alert and toast helpers. Every
 * navigation helper forwards directly to startActivity, startActivityForResult or finish; only
 * modalActivity adds anything, an integer "navigationType" extra of 1. A static activeCount tracks
 * how many activities of this hierarchy are started, rising in onStart and falling in onStop.
 * Dialog helpers build non-cancelable AlertDialogs with Korean default labels.
 */
package net.alralia.catsnap.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class CatSnapBaseActivity extends AppCompatActivity {
    /**
     * Static, so shared by every subclass instance; incremented in onStart and decremented in
     * onStop.
     */
    private static int activeCount;

    public void animActivityForResult(Intent intent, int requestCode, int i2, int i3) {
        startActivityForResult(intent, requestCode);
    }

    public void fadeActivity(Intent intent) {
        startActivity(intent);
    }

    public void fadeFinish() {
        super.finish();
    }

    public void finish(boolean z) {
        super.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void modalActivity(Intent intent) {
        // The value 1 is the only difference from pushActivity and fadeActivity.
        intent.putExtra("navigationType", 1);
        startActivity(intent);
    }

    public void modalFinish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        activeCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        int i = activeCount;
        // Guard keeps the count from going below zero if onStop runs without a matching onStart.
        if (i > 0) {
            activeCount = i - 1;
        }
    }

    public void pushActivity(Intent intent) {
        startActivity(intent);
    }

    public void pushActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void pushFinish() {
        super.finish();
    }

    public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // Default buttons are "확인" (OK) and "취소" (Cancel); the cancel listener only dismisses the
        // dialog.
        showConfirmDialog(title, message, "확인", "취소", onClickListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
    }

    public void showDialog(String message) {
        // A null listener still gives an OK button that closes the dialog, as AlertDialog
        // dismisses after button clicks.
        showDialog(message, null);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showConfirmDialog(String message, DialogInterface.OnClickListener onClickListener) {
        // Uses "알림" (Notice) as the title.
        showConfirmDialog("알림", message, onClickListener);
    }

    public void showDialog(String message, DialogInterface.OnClickListener onClickListener) {
        try {
            // Not cancelable, so back or outside touches do not close it; the user must press OK.
            new AlertDialog.Builder(this).setTitle("알림").setMessage(message).setCancelable(false).setPositiveButton("확인", onClickListener).create().show();
        } catch (Exception e) {
            // Any failure while building or showing is printed and swallowed, unlike the
            // six-argument showConfirmDialog, which lets exceptions propagate.
            e.printStackTrace();
        }
    }

    public void showConfirmDialog(String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this).setTitle(title).setCancelable(false).setMessage(message).setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener).create().show();
    }
}
