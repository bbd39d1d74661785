/*
 * Opens the device's SMS app with prefilled text or an attached image. Text shares target the
 * default SMS package when one is set, and otherwise leave the sms: intent implicit. Image shares
 * go through getAvailablePackageName, which may instead show a dialog offering
 * CommonUtil.moveGooglePlay for ANDROID_MESSAGING_PACKAGE_NAME; in that case nothing is sent.
 */
package com.belrelor.pet.util.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;

import androidx.core.content.FileProvider;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.CommonUtil;

import java.io.File;

public class ShareSms {
    public static final String HANGOUTS_PACKAGE_NAME = "com.google.android.talk";
    public static final String ANDROID_MESSAGING_PACKAGE_NAME = "com.google.android.apps.messaging";
    public static final String APP_LINK_URL = "[APP에서 확인하기]\nhttp://link.example/petdown";

    /**
     * Returns the default SMS package. When there is none, or it equals HANGOUTS_PACKAGE_NAME, it
     * shows a dialog and returns null. show() does not wait, so null comes back before the user
     * answers.
     */
    private String getAvailablePackageName(final Context context) {
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        if (defaultSmsPackage == null) {
            String message = "Android 메시지 어플리케이션을 다운로드하시겠습니까?";
            new CommonDialog.CommonDialogBuilder(context).setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int id) {
                            CommonUtil.moveGooglePlay(context, ANDROID_MESSAGING_PACKAGE_NAME);
                        }
                    }).show();
        } else if (HANGOUTS_PACKAGE_NAME.equals(defaultSmsPackage)) {
            String message = "지원 종료된 Message 앱입니다, Android 메시지 어플리케이션을 다운로드하시겠습니까?";
            new CommonDialog.CommonDialogBuilder(context).setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int id) {
                            CommonUtil.moveGooglePlay(context, ANDROID_MESSAGING_PACKAGE_NAME);
                        }
                    }).show();
        } else {
            return defaultSmsPackage;
        }
        return null;
    }


    public void shareCommonContents(Context context, String title, String body) {
        String smsPackageName = Telephony.Sms.getDefaultSmsPackage(context);

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("subject", title);
        // The title also fills the subject extra. For title A and body B the text is A, a newline,
        // B, a blank line, then APP_LINK_URL.
        sendIntent.putExtra("sms_body", title + "\n" + body + "\n\n" + APP_LINK_URL);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Pinning the package skips the app picker. With no default package, the system resolves
        // the sms: data itself.
        if (smsPackageName != null) {
            sendIntent.setPackage(smsPackageName);
        }
        context.startActivity(sendIntent);
    }

    /**
     * Behaves like shareCommonContents, except footer replaces APP_LINK_URL after the blank line.
     */
    public void shareCustomContents(Context context, String title, String body, String footer) {
        String smsPackageName = Telephony.Sms.getDefaultSmsPackage(context);

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("subject", title);
        sendIntent.putExtra("sms_body", title + "\n" + body + "\n\n" + footer);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (smsPackageName != null) {
            sendIntent.setPackage(smsPackageName);
        }
        context.startActivity(sendIntent);
    }

    public void shareImage(Context context, String filePath) {
        String packageName = getAvailablePackageName(context);
        Intent smsIntent;
        // A null package means a dialog was shown instead, so no intent is started.
        if (packageName != null) {
            smsIntent = new Intent(android.content.Intent.ACTION_SEND);
            smsIntent.setData(Uri.parse("sms:"));
            smsIntent.setPackage(packageName);
            smsIntent.setType("image/*");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                smsIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(filePath));
                smsIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            } else {
                smsIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            }
            smsIntent.putExtra("sms_body", APP_LINK_URL);

            // addFlags keeps the read-permission flag set above while adding
            // FLAG_ACTIVITY_NEW_TASK.
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(smsIntent, "SMS"));
        }
    }
}
