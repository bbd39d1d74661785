/*
 * Web page activity that loads a URL with token headers and sends back navigation through the page
 * history first. Callers start it through one of the static startActivity overloads, which put the
 * URL and optionally an animation flag or a toolbar title into the intent. onCreate reads these
 * extras, configures the WebView and loads the page. When a result arrives with request code
 * REQUEST_LOGIN, the same URL is reloaded with a fresh token, and result code 777 passes a
 * certificate value back to the page through a JavaScript call. Adobe Mobile lifecycle collection
 * is paused and resumed with the activity.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.web.SchemeWebViewClient;

import java.util.HashMap;
import java.util.Map;

public class WebContentsActivity extends AppCompatActivity
{
    private final String tag = WebContentsActivity.class.getSimpleName();

    /**
     * Request code for which onActivityResult reloads url with the current token.
     */
    public static final int REQUEST_LOGIN = 0;

    /**
     * Only "Y" turns on the slide transition for finish and back. onCreate overwrites this field
     * with the aniCheck extra, which is null when that extra was not sent, and null also leaves
     * the animation off.
     */
    private String animationFlag = "N";
    private WebView webView;
    private CommonToolbar toolbar;
    private String url;
    private String title;

    /**
     * Only the URL is passed, so the page opens without a toolbar title and without the slide
     * animation.
     */
    public static void startActivity(Context context, String url)
    {
        Intent intent = new Intent(context, WebContentsActivity.class);
        intent.putExtra("extra_url", url);

        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String animationFlag)
    {
        Intent intent = new Intent(context, WebContentsActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("aniCheck", animationFlag);

        context.startActivity(intent);
    }

    /**
     * The title is applied only when hasTitle is true; with false the toolbar is never made
     * visible, even if a title is given.
     */
    public static void startActivity(Context context, String url, String title, boolean hasTitle)
    {
        Intent intent = new Intent(context, WebContentsActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_has_title", hasTitle);

        context.startActivity(intent);
    }

    /**
     * Calling overridePendingTransition after super.finish sets the exit animation for this close.
     */
    @Override
    public void finish() {
        super.finish();
        if("Y".equals(animationFlag)) {
            this.overridePendingTransition(R.anim.myhome_slide_in_left, R.anim.myhome_slide_out_right);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LOGIN:

                // A logged-in session supplies its token and otherwise the stored temporary token
                // is used, so the apiToken header is set either way.
                String apiToken = "";
                if(UserSession.getInstance().checkLogin()) {
                    apiToken = UserSession.getInstance().getToken();
                } else {
                    apiToken = AppPreferences.getTmpToken();
                }
                Map<String, String> header = new HashMap<>();
                header.put("apiToken", apiToken);
                header.put("version", AppPreferences.getLocalAppversion());
                header.put("osType", "A");
                // Reloading the saved url with new headers lets the page pick up the login that
                // just completed.
                webView.loadUrl(url, header);
                break;
            case 777:
                // Only RESULT_OK runs the script; with no result intent, ci stays an empty string.
                if (RESULT_OK == resultCode) {
                    String ci = "";
                    if(data != null) {
                        ci = data.getStringExtra("certCi");
                    }
                    // Escape so the value cannot break out of the JavaScript string literal
                    if(ci != null) {
                        ci = ci.replace("\\", "\\\\").replace("'", "\\'");
                    }
                    // A null ci is written by String.format as the text null inside the quotes.
                    String certCiJsScript = String.format("javascript:registCi('%s')", ci);
                    webView.loadUrl(certCiJsScript);

                    Logger2.d(tag, certCiJsScript);
                }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history before leaving the activity; with the flag set,
        // the slide transition is applied on both paths.
        if("Y".equals(animationFlag)) {
            if(webView.canGoBack()) {
                webView.goBack();
                this.overridePendingTransition(R.anim.myhome_slide_in_left, R.anim.myhome_slide_out_right);
            } else {
                super.onBackPressed();
                this.overridePendingTransition(R.anim.myhome_slide_in_left, R.anim.myhome_slide_out_right);
            }
        } else {
            if(webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_contents_main);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        webView = (WebView) findViewById(R.id.webView);
        // Zoom is off and text zoom is fixed at 100 percent, so system font scaling does not
        // resize the page; a wide viewport with overview mode fits the page width to the screen.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setHapticFeedbackEnabled(false);
        webView.setWebViewClient(new SchemeWebViewClient(this));

        String userAgent = webView.getSettings().getUserAgentString();
        // Appends the mlbSappNm=PET marker to the default user agent, so every request from this
        // WebView carries it.
        webView.getSettings().setUserAgentString(userAgent + "  mlbSappNm=PET");

        // Same header set that the login reload builds: token, app version and osType "A".
        String apiToken = "";
        if(UserSession.getInstance().checkLogin()) {
            apiToken = UserSession.getInstance().getToken();
        } else {
            apiToken = AppPreferences.getTmpToken();
        }
        Map<String, String> header = new HashMap<>();
        header.put("apiToken", apiToken);
        header.put("version", AppPreferences.getLocalAppversion());
        header.put("osType", "A");


        Intent intent = getIntent();
        // Nothing is loaded when there is no intent, and a missing extra_url leaves url null.
        if(intent != null)
        {
            url = intent.getStringExtra("extra_url");
            animationFlag = intent.getStringExtra("aniCheck");

            boolean hasTitle = intent.getBooleanExtra("extra_has_title", false);
            if(hasTitle) {
                title = intent.getStringExtra("extra_title");
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle(title);
                // The left toolbar button runs the same back handling as the system back key.
                toolbar.setOnLeftClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        onBackPressed();
                    }
                });
                toolbar.setOnRightClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                        // HomeActivity in the task and returns the user to it.
                        Intent intent = new Intent(WebContentsActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);
                    }
                });
            }
            Logger2.d("hbc", url);
            webView.loadUrl(url, header);
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Adobe lifecycle collection follows the foreground state: it is paused here and resumed
        // in onResume.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume(){
        super.onResume();
        Config.collectLifecycleData(this);

    }
}
