/*
 * Hosts a web page for address search and hands the chosen address back to the caller. onCreate
 * configures the WebView, exposes AddressJsInterface to page scripts and loads the URL from the
 * launching intent, sending an auth token, app version and OS type as request headers. When the
 * page calls findAddress with a JSON string, three of its fields become result extras and the
 * activity finishes. The optional aniCheck extra turns on slide animations for back navigation and
 * finishing.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.web.SchemeWebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAddressActivity extends BaseActivity2 {
    private CommonToolbar toolbar;
    private WebView webView;
    private String title;
    private AddressJsInterface jsInterface;
    /**
     * Set from the aniCheck extra in onCreate, where it can become null; every check uses
     * "Y".equals, so null counts as off.
     */
    private String animationFlag = "N";

    // receives the address chosen on the web page and returns it to the caller
    private class AddressJsInterface {
        /**
         * Missing keys become empty strings, so a parsed payload always yields all three extras;
         * malformed JSON is caught, no result is set and the activity stays open.
         */
        @JavascriptInterface
        public void findAddress(String data) {
            if (data != null) {
                try {
                    JSONObject json = new JSONObject(data);
                    String zip = json.has("zipNo") ? json.getString("zipNo") : "";
                    String addr1 = json.has("siguEm") ? json.getString("siguEm") : "";
                    String addr2 = json.has("dtlAdr") ? json.getString("dtlAdr") : "";

                    Intent intent = new Intent();
                    intent.putExtra("Zip", zip);
                    intent.putExtra("Addr01", addr1);
                    intent.putExtra("Addr02", addr2);

                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    e.getStackTrace();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish so it replaces the default exit
        // animation; this also covers the finish called from findAddress.
        if("Y".equals(animationFlag)){
            overridePendingTransition(R.anim.myhome_slide_in_left, R.anim.myhome_slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and the activity closes only when there is none; with
        // the flag on, the slide transition is applied in both cases.
        if("Y".equals(animationFlag)) {
            if (webView.canGoBack()) {
                webView.goBack();
                overridePendingTransition(R.anim.myhome_slide_in_left, R.anim.myhome_slide_out_right);
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.myhome_slide_in_left, R.anim.myhome_slide_out_right);
            }
        }else{
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_contents_main);

        View rightView  = findViewById(R.id.v_right);
        View right4View = findViewById(R.id.iv_right);

        toolbar = findViewById(R.id.common_toolbar);

        webView = findViewById(R.id.webView);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);

        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setHapticFeedbackEnabled(false);
        webView.setWebViewClient(new SchemeWebViewClient(this));

        String oldUserAgent = webView.getSettings().getUserAgentString();
        // Appends an app marker to the WebView's default user agent string.
        webView.getSettings().setUserAgentString(oldUserAgent + "  mlbSappNm=PET");

        jsInterface = new AddressJsInterface();
        webView.addJavascriptInterface(jsInterface, "KggAppInterface");

        String token;
        // Logged-in users send their session token; otherwise the stored temporary token is sent
        // as apiToken.
        if(UserSession.getInstance().checkLogin()) {
            token = UserSession.getInstance().getToken();
        }else {
            token = AppPreferences.getTmpToken();
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("apiToken", token);
        headerMap.put("version", AppPreferences.getLocalAppversion());
        headerMap.put("osType", "A");

        right4View.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("extra_url");
            animationFlag = intent.getStringExtra("aniCheck");

            boolean hasTitle = intent.getBooleanExtra("extra_has_title", false);
            if (hasTitle) {
                title = intent.getStringExtra("extra_title");

                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle(title);

                toolbar.setOnLeftClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

                toolbar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WebAddressActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }
            Logs2.Logger2.d("hbc", url);
            // Headers passed to loadUrl apply to this initial request.
            webView.loadUrl(url, headerMap);


            showLoadingDialog(null);
            // Replaces the client set earlier with one that also closes the loading dialog when a
            // page finishes, keeping SchemeWebViewClient's behaviour through the super call.
            webView.setWebViewClient(new SchemeWebViewClient(this) {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideLoadingDialog();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle collection is paused here and resumed in onResume, so the two calls stay
        // paired with the activity's visible period.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }
}
