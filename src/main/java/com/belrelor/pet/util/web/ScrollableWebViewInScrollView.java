/*
 * A WebView for use inside a scrolling parent. Each touch asks the parent not to intercept, so
 * drags scroll the page rather than the container.
 */
package com.belrelor.pet.util.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ScrollableWebViewInScrollView extends WebView {

    public ScrollableWebViewInScrollView(Context context) {
        super(context);
        setWebViewClient(webViewClient);
    }

    /**
     * Field initializers run after super() returns and before each constructor's own body, so
     * setWebViewClient receives this instance rather than null.
     */
    private WebViewClient webViewClient = new WebViewClient() {

    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    public ScrollableWebViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(webViewClient);
    }

    public ScrollableWebViewInScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWebViewClient(webViewClient);
    }
}
