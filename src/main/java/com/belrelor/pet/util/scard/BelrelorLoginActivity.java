/*
 * Hosts a WebView that runs a card-authentication web page and returns its result to the activity
 * that started this one. onCreate configures the WebView, appends ScardAuthHelper's user-agent
 * fields, registers JsBridge under the name AppWebInterface and loads the URL from
 * ScardAuthHelper.getURL(), keeping its parsed form in authUri. The page reports back through
 * JsBridge.scAuthCallback. That call finishes the activity with RESULT_OK and the raw response in
 * an extra, but only while the WebView still shows a page with authUri's scheme and authority.
 * AuthWebViewClient consumes links on the app's own scheme for back, home and hide-keyboard
 * actions, and lets every other navigation load in the WebView.
 */
package com.belrelor.pet.util.scard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.HashMap;

import org.json.JSONObject;

public class BelrelorLoginActivity extends AppCompatActivity {
    private WebView webView;
    private JsBridge jsBridge;
    /**
     * Parsed form of the URL loaded in onCreate; scAuthCallback compares the current page's scheme
     * and encoded authority against it, so it is set before the bridge is registered and the page
     * loaded.
     */
    private Uri authUri;

    /**
     * Nothing in this class reads these codes; scAuthCallback passes the response text through
     * without checking it.
     */
    public static final String AUTH_OK = "000000";                  // 인증 성공
    public static final String AUTH_ERROR_TOKEN_REQ = "100001";     // 토큰 발급 실패
    public static final String AUTH_ERROR_AGREE_ERROR = "200001";     // 약관 동의 실패
    public static final String AUTH_ERROR_MEMBER_GRADE = "300001";    // 회원 등급 오류
    public static final String AUTH_ERROR_SYSTEM = "999999";        // 시스템 오류

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, so the activity closes only from the first
        // page loaded.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_contents_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of WebView content is enabled only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // FLAG_SECURE blocks screenshots and keeps the window content out of the recent-apps
        // thumbnail while authentication is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        webView = findViewById(R.id.webView);
        // Together with LOAD_NO_CACHE below, each launch fetches the authentication page from the
        // network rather than from a stored copy.
        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setNeedInitialFocus(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setGeolocationEnabled(true);

        settings.setGeolocationDatabasePath(getFilesDir().getPath());
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page is not allowed to load http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Pins text scaling at 100% so the system font-size setting does not enlarge the
            // page's text.
            settings.setTextZoom(100);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // AuthWebViewClient does not keep the context passed here; it reaches the activity through
        // the WebView's context when it needs one.
        webView.setWebViewClient(new AuthWebViewClient(this));

        final BelrelorLoginActivity activity = this;

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
            {
                // A JavaScript confirm() is shown as the app's own dialog. Returning true tells
                // the WebView that the answer will come later through result.confirm() or
                // result.cancel() from the buttons, so the page's script waits until one of them
                // is pressed.
                new CommonDialog.CommonDialogBuilder(activity)
                        .setMessage( message )
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                Logger2.d("onJsConfirm yes");
                                result.confirm();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                Logger2.d("onJsConfirm no");
                                result.cancel();
                            }
                        })
                        .show();

                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                // An alert() gets a single-button dialog; the page stays blocked until
                // result.confirm() runs.
                new CommonDialog.CommonDialogBuilder(activity)
                        .setMessage( message )
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                Logger2.d("onJsConfirm yes");
                                result.confirm();
                            }
                        })
                        .show();
                return true;
            }
        });

        // Left empty, so the first load sends only the WebView's default headers.
        HashMap<String, String> headers = new HashMap<>();

        String url = ScardAuthHelper.getURL();
        String userAgent = ScardAuthHelper.getUserAgent(this);

        String cur = settings.getUserAgentString();
        // The helper's key=value fields go after the default WebView user agent, separated by a
        // space, so the server receives both the browser identity and the app fields.
        userAgent = cur + " " + userAgent;

        settings.setUserAgentString(userAgent);
        Logger2.d("zzz", String.format("userAgent: [%s]", userAgent));

        Logger2.d("zzz", String.format("url: [%s]", url));

        authUri = Uri.parse(url);
        jsBridge = new JsBridge();
        // AppWebInterface matches the method name that getURL sends in the rspMtdNm parameter
        // (AppWebInterface.scAuthCallback), which is how the page knows which bridge method to
        // call with its result.
        webView.addJavascriptInterface(jsBridge, "AppWebInterface");
        webView.loadUrl(url, headers);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 지원규격 메소드를 제공하는 bridge 객체
     */
    public class JsBridge {

        /**
         * Called from page JavaScript with a JSON string holding rtrnUrl. Only http and https URLs
         * are opened in an external browser. Any other scheme returns quietly. A missing key or
         * malformed JSON throws a JSONException, which the catch below absorbs.
         */
        @JavascriptInterface
        public void outLinkOpenBrowser(String json) {
            try {
                JSONObject payload = new JSONObject(json);

                String rtrnUrl = payload.getString("rtrnUrl");
                Uri uri = Uri.parse(rtrnUrl);

                String scheme = uri.getScheme();
                if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                    return;
                }

                // 웹브라우저 호출
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.setData(uri);
                // If no app can handle the intent, startActivity throws ActivityNotFoundException,
                // which the catch below also absorbs.
                startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Bridge methods are invoked on a WebView background thread, so the work is posted to the
         * UI thread, where webView.getUrl(), setResult and finish may be called.
         */
        @JavascriptInterface
        public void scAuthCallback(final String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 인증 페이지(같은 scheme/host)에서 호출한 결과만 받는다
                    String pageUrl = webView.getUrl();
                    if (pageUrl == null) {
                        return;
                    }
                    Uri page = Uri.parse(pageUrl);
                    if (!TextUtils.equals(authUri.getScheme(), page.getScheme()) || !TextUtils.equals(authUri.getEncodedAuthority(), page.getEncodedAuthority())) {
                        return;
                    }

                    Intent result = new Intent();
                    // The receiving activity must read the response with exactly this key string.
                    result.putExtra("reponse.text", response);
                    setResult(RESULT_OK, result);
                    finish();
                }
            });
        }
    }

    /**
     * Static, so it holds no reference to the activity; it gets the activity from the WebView's
     * context when it needs one.
     */
    private static class AuthWebViewClient extends WebViewClient {

        public AuthWebViewClient(Context context) {
        }

        /**
         * Returns true, consuming the navigation, when the scheme and host match the app's own
         * values; otherwise it returns false and the WebView loads the URL itself. A matching URL
         * with an unlisted path is still consumed and does nothing. For /goBack, the WebView steps
         * back in its history, or the activity finishes when there is no history left.
         */
        private boolean handleAppScheme(WebView view, String url)
        {
            boolean ok = false;

            Uri uri = Uri.parse(url);

            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();

            if( scheme.equals("samsungcardpet") && host.equals("com.belrelor.pet") )
            {
                ok = true;

                Activity context = (Activity) view.getContext();

                if( path.equals("/goBack") )
                {
                    if( view.canGoBack() )
                    {
                        view.goBack();
                    }
                    else
                    {
                        context.finish();
                    }
                }
                else if( path.equals("/goHome") )
                {
                    context.finish();
                }
                else if( path.equals("/hideKeyboard") )
                {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    IBinder windowToken = view.getWindowToken();
                    // Flag 0 hides the keyboard unconditionally, whether it was opened implicitly
                    // or explicitly.
                    imm.hideSoftInputFromWindow(windowToken, 0);
                }
            }

            return ok;
        }

        /**
         * The WebResourceRequest overload exists only from API 21, and older versions call the
         * String overload below. Both overloads route to handleAppScheme, so the behaviour is the
         * same on every version.
         */
        @SuppressLint(value = {"NewApi"})
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return handleAppScheme(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleAppScheme(view, url);
        }
    }
}
