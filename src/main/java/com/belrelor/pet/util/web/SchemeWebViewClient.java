package com.belrelor.pet.util.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrelor.pet.presentation.activity.MoreActivity;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DeepLinkHandler;

public class SchemeWebViewClient extends WebViewClient {
    private Activity activity;

    public SchemeWebViewClient(Activity activity) {
        this.activity = activity;
    }

    private boolean handleUrl(WebView view, String url) {
        if (url != null && url.startsWith("scapp://")) {
            if (CommonUtil.isInstalled(activity, MoreActivity.STAPP_PACKAGE_NAME)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } else {
                CommonUtil.moveGooglePlay(activity, MoreActivity.STAPP_PACKAGE_NAME);
            }
            return true;
        }
        boolean bHandle = DeepLinkHandler.checkNativeScheme(activity, url);
        if (!bHandle) {
            bHandle = DeepLinkHandler.checkWebScheme(activity, view, url);
        }
        return bHandle;
    }

    /**
     * Both overloads delegate to handleUrl. This one is called on API 24 and later, the String one
     * on older versions.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }
}
